/*
 * Drives ImageCompressor.compressImage with real native graphics. A 2000×1500 PNG from a camera
 * byte array must come back as the given file, holding a 720×960 JPEG. Bytes that are not an image
 * return null and leave the file empty.
 */
package image.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aLargeCameraImageBecomesAJpegOf1080x720TurnedByItsDegree() throws Exception {
        Bitmap photo = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream camera = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, camera);
        File file = new File(context.getCacheDir(), "photo.jpg");

        // With degree 90, the 4:3 source fits into 1080×720 as 960×720, and a quarter turn makes
        // it 720 wide and 960 high.
        assertEquals(file, ImageCompressor.compressImage(context, camera.toByteArray(), 90, file));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the header is read, so width, height and MIME type come back without decoding the
        // pixels.
        bounds.inJustDecodeBounds = true;
        byte[] jpeg = Files.readAllBytes(file.toPath());
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(720, bounds.outWidth);
        assertEquals(960, bounds.outHeight);
    }

    @Test
    public void bytesThatAreNoImageGiveNoFileAndLeaveItEmpty() {
        File file = new File(context.getCacheDir(), "broken.jpg");
        assertNull(ImageCompressor.compressImage(context, new byte[]{1, 2, 3}, 0, file));
        // File.length also returns 0 when the file was never created.
        assertEquals(0, file.length());
    }
}
