/*
 * Small handle for an image overlay that sets its bitmap with SDK options, reports its id and
 * removes it; it does not extend MapElement.
 */
package mapadapter;

import android.graphics.Bitmap;

public interface ImageOverlay {
    void setImage(Bitmap bitmap, com.didi.common.map.model.ImageOverlayOptions imageOverlayOptions);

    String getId();

    void remove();
}
