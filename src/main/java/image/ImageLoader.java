package image;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads images for a page through Glide.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }
}
