/*
 * Tests how SystemPermissionChecker answers permission requests under Robolectric, using the
 * shadow application to preset which permissions the system grants or denies. Each test builds a
 * HomeActivity, asks for a permission, and idles the main looper before checking what was
 * answered. For permissions the system does not already grant, the test takes the request the
 * shadow activity recorded and feeds a result back through onRequestPermissionsResult. That
 * simulates the user's answer.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.didi.sdk.business.api.PermissionRequest;
import com.didichuxing.omega.sdk.Omega;
import com.peltelin.driver.app.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemPermissionCheckerTest {
    /**
     * Each callback answer is recorded here as "granted <code>" or "denied <code>", so an
     * assertion can check both which request was answered and how many answers came. JUnit makes a
     * new test instance per test, so the list starts empty each time.
     */
    private final List<String> answers = new ArrayList<>();
    private final PermissionRequest.Callback callback = new PermissionRequest.Callback() {
        @Override
        public void onGranted(PermissionRequest.Permission permission) {
            answers.add("granted " + permission.requestCode);
        }

        @Override
        public void onDenied(PermissionRequest.Permission permission) {
            answers.add("denied " + permission.requestCode);
        }
    };

    @Test
    public void grantedPermissionAnsweredGranted() {
        // The permission is granted before the request, so no user answer has to be simulated for
        // it to be answered granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SystemPermissionChecker.Companion.requestPermission(activity,
                new PermissionRequest.Permission(7, Manifest.permission.CAMERA), callback);
        // Idling runs anything requestPermission queued on the main thread, so the callback has
        // had its chance to fire before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("granted 7"), answers);
        // isGranted is called on the class itself, not through Companion, and must agree with the
        // granted answer.
        assertTrue(SystemPermissionChecker.isGranted(Manifest.permission.CAMERA));
    }

    @Test
    public void deniedPermissionAnsweredDeniedAndReported() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SystemPermissionChecker.Companion.requestPermission(activity,
                new PermissionRequest.Permission(8, Manifest.permission.RECORD_AUDIO), callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The request code the checker chose is read back from the shadow, so the simulated result
        // matches the pending request rather than a guessed code.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The grant results array lines up index by index with asked.requestedPermissions. Here
        // one permission maps to one denial.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("denied 8"), answers);
        // A denial must also leave an Omega event with id "permission_denied" whose "permission"
        // attribute names the denied permission.
        assertTrue(Omega.getEvents().stream().anyMatch(e -> e.getEventId().equals("permission_denied")
                && Manifest.permission.RECORD_AUDIO.equals(e.getAllAttrs().get("permission"))));
    }

    @Test
    public void oneDeniedPermissionAnswersTheRequestDenied() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One request for two permissions, of which the system grants only CAMERA.
        SystemPermissionChecker.Companion.requestPermission(activity, new PermissionRequest.Permission(9,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), callback);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The results follow the requested order: the first permission is granted and the second
        // is denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // A single denial among the results makes the whole request answer denied, and only once.
        // There is no separate granted answer for CAMERA.
        assertEquals(List.of("denied 9"), answers);
    }
}
