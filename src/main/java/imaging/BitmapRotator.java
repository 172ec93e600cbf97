package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a bitmap by a number of degrees (clockwise).
 */
public final class BitmapRotator {
    private BitmapRotator() {
    }

    /** The turned bitmap (the given one is recycled); the given one for 0 degrees. */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
