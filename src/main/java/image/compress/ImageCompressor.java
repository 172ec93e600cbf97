/*
 * Turns encoded image bytes into a smaller, rotated JPEG written to a caller-supplied file.
 * compressImage decodes the bytes and shrinks the bitmap to fit a 1080x720 box when its area is
 * larger than that box. It then rotates the bitmap with BitmapRotator, encodes it at quality 75
 * and writes the bytes. The finally block closes the file and byte streams and recycles the bitmap
 * on both success and failure.
 */
package image.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import imaging.BitmapRotator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    /**
     * These two limits set both the area threshold and the bounding box, so changing either one
     * moves both.
     */
    public static final int MAX_LONG_EDGE = 1080;

    public static final int MAX_SHORT_EDGE = 720;

    /**
     * Returns tempFile, or null when the bytes could not be decoded or the JPEG not written; the
     * file may then be empty or partly written.
     */
    public static File compressImage(Context context, byte[] data, int degree, File tempFile) {

        Bitmap bitmap = null;
        FileOutputStream out = null;
        ByteArrayOutputStream jpegStream = null;
        try {
            // The file is opened before decoding, so it is created or truncated even when a later
            // step fails.
            out = new FileOutputStream(tempFile);
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            //re-sample
            int outHeight = bitmap.getHeight(), outWidth = bitmap.getWidth();
            int outSize = outHeight * outWidth;
            // The test compares area with 777,600 pixels, and the target size keeps the aspect
            // ratio within a 1080x720 box (720x1080 for portrait). For example, 4000x3000 becomes
            // 960x720, and 2000x500 (1,000,000 pixels) becomes 1080x270.
            if (outSize > MAX_LONG_EDGE * MAX_SHORT_EDGE) {
                int dirtyWidth = MAX_LONG_EDGE;
                int dirtyHeight = MAX_SHORT_EDGE;
                if (outWidth < outHeight) {
                    dirtyWidth = MAX_SHORT_EDGE;
                    dirtyHeight = MAX_LONG_EDGE;
                }
                // The smaller of the two ratios makes the tighter edge land on its limit: 1000x800
                // gives min(1.08, 0.9) = 0.9, so the result is 900x720.
                float scale = Math.min(1f, Math.min((float) dirtyWidth / outWidth, (float) dirtyHeight / outHeight));
                // Math.max(1, ...) keeps each edge at least one pixel. A 1000000x2 strip scales by
                // 0.00108, which would round its height to 0.
                dirtyWidth = Math.max(1, Math.round(outWidth * scale));
                dirtyHeight = Math.max(1, Math.round(outHeight * scale));
                Bitmap reSampleBitmap = Bitmap.createScaledBitmap(bitmap, dirtyWidth, dirtyHeight, false);
                // The old bitmap is recycled only when a different one comes back, because
                // createScaledBitmap can return the source itself when the size does not change.
                if (reSampleBitmap != null && reSampleBitmap != bitmap) {
                    bitmap.recycle();
                    bitmap = reSampleBitmap;
                }
            }

            //rotate
            bitmap = BitmapRotator.rotate(bitmap, degree);
            jpegStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, jpegStream);
            byte[] byteArray = jpegStream.toByteArray();

            out.write(byteArray);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        finally{
            try {
                if(out != null){
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if(jpegStream != null){
                    jpegStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if(bitmap != null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return tempFile;
    }

}
