/*
 * Pairs one bitmap with its anchor point for a marker's icon list; every field is public and also
 * reachable through plain getters and setters.
 */
package map.marker;

import com.didi.common.map.model.BitmapDescriptor;

/**
 * marker icon对象
 */
public class MarkerIcon{
    public BitmapDescriptor bitmap;
    /**
     * Leaves bitmap null and both anchors at 0.
     */
    public MarkerIcon() {

    }
    public BitmapDescriptor getBitmap(){
        return bitmap;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public void setAnchorX(float anchorX) {
        this.anchorX = anchorX;
    }

    public void setAnchorY(float anchorY) {
        this.anchorY = anchorY;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public void setBitmap(BitmapDescriptor bitmap) {
        this.bitmap = bitmap;
    }

    public float anchorX;
    public float anchorY;
    public MarkerIcon(BitmapDescriptor bitmap, float anchorX, float anchorY){
            this.bitmap = bitmap;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
    }
}
