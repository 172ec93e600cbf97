/*
 * Holds a marker's rectangle in a public field; setBounds returns this so calls can be chained.
 */
package map.marker;

import android.graphics.Rect;

/**
 *
 * marker 坐标矩形
 */

public class MarkerBounds {

    public Rect getBounds() {
        return bounds;
    }


    public MarkerBounds setBounds(Rect bounds) {
        this.bounds = bounds;
        return this;
    }

    public Rect bounds;


}
