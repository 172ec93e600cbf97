/*
 * Checks ModelFiles.copyAssetDir. An asset folder's files are copied into a temporary directory
 * with their content intact, and a folder absent from the assets creates nothing at the
 * destination.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelFilesTest {

    @Test
    public void copiesTheAssetDirectory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh temporary directory keeps runs apart.
        File dest = Files.createTempDirectory("models").toFile();
        ModelFiles.copyAssetDir(context, "VDRSDK", dest.getPath());
        assertEquals("tcn dnn model v1\n",
                new String(Files.readAllBytes(new File(dest, "tcn_dnn_v1.model").toPath()), StandardCharsets.UTF_8));
        File none = new File(dest, "none");
        ModelFiles.copyAssetDir(context, "no-such-dir", none.getPath());
        // The destination path is not created for the missing folder.
        assertFalse(none.exists());
    }
}
