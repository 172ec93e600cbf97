/*
 * Checks Android runtime permissions and requests them through a fragment with no view, added to a
 * FragmentActivity under a fixed tag. The companion's check helpers test grant state against a
 * given context, or the app context when none is given. The request helpers find or add that
 * fragment. It stores each permission and callback by request code, calls requestPermissions, and
 * answers through onGranted or onDenied in onRequestPermissionsResult. A second pair of maps holds
 * checks that wait for the first onStart after the app has gone to the background. That onStart
 * re-tests grant state, calls back once per entry and empties the maps.
 */
package com.didi.sdk.foundation.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.SparseArray
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.ForegroundListeners
import com.didi.sdk.business.api.ForegroundMonitor
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.PermissionRequest

class SystemPermissionChecker {

    companion object {

        /**
         * Delegates to ActivityCompat, so the answer follows the platform's rationale rules for
         * this activity and permission.
         */
        fun shouldShowRationale(
            activity: Activity,
            permission: String
        ): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )

        /**
         * Passing null makes the two-argument overload fall back to the app context from
         * AppContextProvider.
         */
        @JvmStatic
        fun isGranted(permission: String): Boolean = isGranted(null, permission)

        @JvmStatic
        fun isGranted(context: Context?, permission: String): Boolean {
            val ctx = context ?: AppContextProvider.instance.getAppContext()
            return ctx.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun areGranted(
            permissions: Array<String>
        ): Boolean = areGranted(null, permissions)

        @JvmStatic
        fun areGranted(
            context: Context?,
            permissions: Array<String>
        ): Boolean {
            // all() stops at the first permission that is not granted, and returns true for an
            // empty array, so no permissions counts as granted.
            return permissions.all { isGranted(context, it) }
        }

        /**
         * Nothing is requested here: the pair is only queued, and its callback fires in
         * CheckFragment.onStart after the app has been in the background.
         */
        fun requestPermissionOnStart(
            activity: FragmentActivity,
            permission: PermissionRequest.Permission,
            callback: PermissionRequest.Callback?) {
            CheckFragment.getOrCreate(activity).run {
                addPendingCheck(permission, callback)
            }
        }

        fun requestPermission(activity: FragmentActivity,
                              permission: PermissionRequest.Permission,
                              callback: PermissionRequest.Callback?) {
            // Unlike requestPermissionOnStart, this shows the system permission request at once
            // through the shared fragment.
            CheckFragment.getOrCreate(activity).run {
                requestPermission(permission, callback)
            }
        }
    }

    class CheckFragment : Fragment(), ForegroundListeners.StateListener {

        companion object {
            private const val TAG = "CheckFragment"
            private const val PERMISSION_FRAGMENT_TAG = "KfCheckFragment"

            /**
             * Reusing the tagged fragment means every call on one activity shares a single set of
             * maps. commitNowAllowingStateLoss adds it synchronously, so it is attached before
             * requestPermissions needs a host and a second call finds it right away.
             */
            fun getOrCreate(activity: FragmentActivity): CheckFragment {
                val fragmentManager = activity.supportFragmentManager
                val existing = fragmentManager.findFragmentByTag(
                    PERMISSION_FRAGMENT_TAG)
                val fragment: Fragment
                if (existing == null) {
                    fragment = CheckFragment()
                    val transaction = fragmentManager
                        .beginTransaction()
                        .add(fragment, PERMISSION_FRAGMENT_TAG)
                    transaction.commitNowAllowingStateLoss()
                } else {
                    fragment = existing
                }
                // Throws ClassCastException if some other fragment type holds this tag.
                return fragment as CheckFragment
            }
        }

        // 需要用户确认的
        private val permissions = SparseArray<PermissionRequest.Permission>()
        /**
         * Both maps are keyed by requestCode and emptied for that code once a non-empty result
         * arrives.
         */
        private val callbacks = SparseArray<PermissionRequest.Callback?>()

        // onStart再检查的
        private var foregroundStateChangedFlag = false
        /**
         * Filled by addPendingCheck and drained only by onStart, after onForegroundStateChanged
         * has set foregroundStateChangedFlag.
         */
        private val permissionsToCheckOnStart = SparseArray<PermissionRequest.Permission>()
        private val callbacksToCheckOnStart = SparseArray<PermissionRequest.Callback?>()

        private fun savePermission(permission: PermissionRequest.Permission,
                                   callback: PermissionRequest.Callback?) {
            val requestCode = permission.requestCode
            // SparseArray.append replaces the value of an existing key, so two requests sharing
            // code 100 keep only the latest permission and callback.
            permissions.append(requestCode, permission)
            callbacks.append(requestCode, callback)
        }

        fun addPendingCheck(permission: PermissionRequest.Permission,
                            callback: PermissionRequest.Callback?) {
            val requestCode = permission.requestCode
            // The same overwrite rule holds here: a repeated request code keeps only the last
            // queued callback.
            permissionsToCheckOnStart.append(requestCode, permission)
            callbacksToCheckOnStart.append(requestCode, callback)
        }

        private fun checkCamera(permission: PermissionRequest.Permission,
                                callback: PermissionRequest.Callback?) {
            var camera: Camera? = null
            try {
                camera = Camera.open()
                camera.parameters = camera.getParameters()
                callback?.onGranted(permission)
            } catch (e: Exception) {
                callback?.onDenied(permission)
            } finally {
                runCatching { camera?.release() }
            }
        }

        private fun launchPermissionRequest(permission: PermissionRequest.Permission,
                                            callback: PermissionRequest.Callback?,
                                            checkOnPageStart: Boolean = false) {
            savePermission(permission, callback)
            // The system sends the result back to this fragment's onRequestPermissionsResult with
            // the same requestCode, which finds the saved entry.
            requestPermissions(permission.permissions, permission.requestCode)
        }

        fun requestPermission(permission: PermissionRequest.Permission,
                              callback: PermissionRequest.Callback?) {
            // Every branch ends in launchPermissionRequest, so single, camera and multi-permission
            // requests all take the same path.
            if (permission.permissions.size == 1) {
                when (permission.permissions.contains(Manifest.permission.CAMERA)) {
                    true -> launchPermissionRequest(permission, callback)
                    else -> launchPermissionRequest(permission, callback)
                }
            } else {
                launchPermissionRequest(permission, callback)
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registering lets onForegroundStateChanged set the flag that onStart reads; onDestroy
            // removes the listener, so the monitor stops calling a destroyed fragment.
            ForegroundMonitor.instance.addListener(this)

        }

        override fun onDestroy() {
            ForegroundMonitor.instance.removeListener(this)
            Logger.instance.d(TAG, "onDestroy, unregisterForegroundStateChangeListener")

            super.onDestroy()
        }

        override fun onRequestPermissionsResult(requestCode: Int,
                                                permis: Array<out String>,
                                                grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permis, grantResults)
            // Only the first permission is read; any denied result marks the whole request denied.
            // An empty result, as when the request is interrupted, returns here and leaves the
            // saved entry in place.
            val permisToCheck = permis.getOrNull(0) ?: return
            // With grantResults [0, -1] (GRANTED, DENIED), firstOrNull picks -1 and the denied
            // branch runs; with [0, 0] it falls back to element 0.
            val result = grantResults.firstOrNull { it != PackageManager.PERMISSION_GRANTED }
                ?: grantResults.getOrNull(0) ?: return
            // 取出对应的
            val permission = permissions[requestCode]?.takeIf {
                it.requestCode == requestCode
            }
            // An unknown code, as after the fragment was recreated with empty maps, calls back
            // nothing, though removal below still runs.
            if (permission != null) {
                val callback = callbacks[requestCode]
                if (result == PackageManager.PERMISSION_GRANTED) {
                    callback?.onGranted(permission)
                    // A grant also drops any queued onStart check for the same code, so that
                    // callback is not told the result a second time.
                    permissionsToCheckOnStart.remove(requestCode)
                    callbacksToCheckOnStart.remove(requestCode)
                } else {
                    // The denial is reported before the caller's callback runs.
                    PermissionReporter.report(permission)
                    callback?.onDenied(permission)
                }
            }
            permissions.remove(requestCode)
            callbacks.remove(requestCode)
        }

        override fun onStart() {
            super.onStart()
            // Only a move to BACKGROUND sets the flag, so an ordinary start, such as the first one
            // after creation, leaves the queue untouched.
            if (!foregroundStateChangedFlag) return
            foregroundStateChangedFlag = false
            val size = permissionsToCheckOnStart.size()
            for (i in 0 until size) {
                val requestCode = permissionsToCheckOnStart.keyAt(i)
                val permission = permissionsToCheckOnStart.valueAt(i)
                // Grant state is read fresh here, so a permission changed in system settings while
                // the app was in the background is reflected.
                when (areGranted(requireActivity(), permission.permissions)) {
                    true -> { // 权限存在，回调用户
                        callbacksToCheckOnStart.get(requestCode)?.onGranted(permission)
                    }
                    else -> { // 权限不存在，回调用户
                        callbacksToCheckOnStart.get(requestCode)?.onDenied(permission)
                    }
                }
            }
            // Clearing after one pass makes each queued check fire at most once.
            permissionsToCheckOnStart.clear()
            callbacksToCheckOnStart.clear()
        }

        override fun onForegroundStateChanged(newState: Int) {
            // Other states are ignored; the flag stays set until the next onStart consumes it.
            if (newState == ForegroundMonitor.BACKGROUND) {
                foregroundStateChangedFlag = true
            }
        }
    }
}
