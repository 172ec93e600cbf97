/*
 * Runs GlideWrapper inside a Robolectric HomeActivity and checks both ends of a load. A real PNG
 * written to the cache directory ends up as the ImageView's drawable. A file that does not exist
 * reaches a TargetWrapper as a start followed by a failure. Loads finish asynchronously, so each
 * test polls with NetTestServer.await before it asserts.
 */
package glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.didi.sdk.foundation.net.NetTestServer;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import imageloader.TargetWrapper;

/**
 * Images load through GlideWrapper and the registered image loader (Glide).
 */
@RunWith(RobolectricTestRunner.class)
public class GlideWrapperTest {

    @Test
    public void localFileLoadedIntoTheView() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        File file = new File(activity.getCacheDir(), "car.png");
        // A 12×8 RGB image is written with ImageIO so that the load has a decodable file on disk.
        ImageIO.write(new BufferedImage(12, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(24, 24));
        GlideWrapper.INSTANCE.loadInto(GlideWrapper.with(view).load(file), view);
        // Waits until the drawable appears, since loadInto returns before the image is decoded.
        NetTestServer.await(() -> view.getDrawable() != null);
        assertNotNull(view.getDrawable());
        // Height 16 matches the 12×8 image scaled by 2 to fill the 24-wide box, which gives 24×16.
        assertEquals(16, view.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void missingFileReportedFailed() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        // applyTarget delivers results to the TargetWrapper callbacks instead of to a view; only
        // the three load callbacks record events here.
        GlideWrapper.INSTANCE.applyTarget(GlideWrapper.with(activity).load(new File(activity.getCacheDir(), "none.png")),
                new TargetWrapper<Drawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        events.add("started");
                    }

                    @Override
                    public void onResourceReady(Drawable resource) {
                        events.add("ready");
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        events.add("failed");
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onDestroy() {
                    }
                });
        NetTestServer.await(() -> events.contains("failed"));
        // The list must be exactly started then failed, so both the order and the absence of a
        // ready event are checked.
        assertEquals(List.of("started", "failed"), events);
    }
}
