/*
 * Supplies the text for permission and location-setting prompts, read as localized strings from
 * the app's resources, to Kotlin and Java callers. One companion object holds a single Resources
 * instance that is fetched on first use. Every getter passes a fixed R.string id to
 * Resources.getString on that instance. The text itself is never cached: each call repeats the
 * lookup, while the Resources object is captured only once. The application context must be
 * registered with AppContextProvider before the first getter runs.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.AppContextProvider

/**
 * All members live in the companion object, so callers never need an instance, and the class body
 * holds no state.
 */
class KFPermissionConstants {
    companion object {
        // Application resources, resolved on first use
        private val res: Resources by lazy {
            // Kotlin's default lazy mode is synchronized, so concurrent first calls run this
            // lookup once. If the lookup throws, the value stays unset and the next getter call
            // tries again. The Resources object comes from the application context rather than an
            // Activity, so strings follow that context's configuration.
            AppContextProvider.getInstance().getAppContext().resources
        }

        /**
         * Each getter returns the string in the locale of the captured Resources at the time of
         * the call. A missing id raises Resources.NotFoundException instead of returning empty
         * text.
         */
        @JvmStatic
        fun getLocBackgroundPermissionTipsDialogTitle(): String =
                res.getString(R.string.kf_loc_background_permission_tips_dialog_title)

        /**
         * Location-toggle texts come in three variants named by suffix: ForOff, ForModeGpsOnly and
         * ForModeNetOnly. Each variant has a card title and content and a dialog title and
         * content, which makes twelve getters in total.
         */
        @JvmStatic
        fun getLocToggleTipsCardTitleForModeNetOnly(): String =
                res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)

        /**
         * The sdcard, camera, mic and plain location prompts each have a Window title and content.
         * Only sdcard, camera and mic also have a dialog title.
         */
        @JvmStatic
        fun getSdcardPermissionTipsWindowTitle(): String =
                res.getString(R.string.kf_sdcard_permission_tips_window_title)

        @JvmStatic
        fun getLocToggleTipsDialogTitleForModeGpsOnly(): String =
                res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        fun getLocToggleTipsCardTitleForModeGpsOnly(): String =
                res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        fun getSdcardPermissionTipsDialogContent(): String =
                res.getString(R.string.kf_sdcard_permission_tips_dialog_content)

        @JvmStatic
        fun getLocToggleTipsDialogTitleForModeNetOnly(): String =
                res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)

        /**
         * Mic dialog content has three variants (ForTripCheck, ForStartOff and ForAutoEndOff), but
         * only one mic dialog title getter exists.
         */
        @JvmStatic
        fun getMicPermissionTipsDialogContentForTripCheck(): String =
                res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)

        @JvmStatic
        fun getLocToggleTipsCardContentForModeNetOnly(): String =
                res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)

        @JvmStatic
        fun getLocToggleTipsCardContentForOff(): String =
                res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)

        @JvmStatic
        fun getSdcardPermissionTipsDialogTitle(): String =
                res.getString(R.string.kf_sdcard_permission_tips_dialog_title)

        @JvmStatic
        fun getMicPermissionTipsWindowContent(): String =
                res.getString(R.string.kf_mic_permission_tips_window_content)

        @JvmStatic
        fun getCameraPermissionTipsDialogTitle(): String =
                res.getString(R.string.kf_camera_permission_tips_dialog_title)

        @JvmStatic
        fun getLocToggleTipsCardTitleForOff(): String =
                res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        fun getLocForegroundPermissionTipsCardContent(): String =
                res.getString(R.string.kf_loc_foreground_permission_tips_card_content)

        @JvmStatic
        fun getLocToggleTipsCardContentForModeGpsOnly(): String =
                res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)

        @JvmStatic
        fun getLocBackgroundPermissionTipsCardContent(): String =
                res.getString(R.string.kf_loc_background_permission_tips_card_content)

        @JvmStatic
        fun getMicPermissionTipsDialogTitle(): String =
                res.getString(R.string.kf_mic_permission_tips_dialog_title)

        @JvmStatic
        fun getLocToggleTipsDialogContentForModeNetOnly(): String =
                res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)

        @JvmStatic
        fun getLocToggleTipsDialogContentForOff(): String =
                res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)

        @JvmStatic
        fun getMicPermissionTipsDialogContentForStartOff(): String =
                res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        fun getLocToggleTipsDialogContentForModeGpsOnly(): String =
                res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)

        @JvmStatic
        fun getCameraPermissionTipsWindowTitle(): String =
                res.getString(R.string.kf_camera_permission_tips_window_title)

        @JvmStatic
        fun getLocToggleTipsDialogTitleForOff(): String =
                res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)

        /**
         * Foreground location has only card texts here, while background location has both card
         * and dialog texts.
         */
        @JvmStatic
        fun getLocForegroundPermissionTipsCardTitle(): String =
                res.getString(R.string.kf_loc_foreground_permission_tips_card_title)

        @JvmStatic
        fun getSdcardPermissionTipsWindowContent(): String =
                res.getString(R.string.kf_sdcard_permission_tips_window_content)

        @JvmStatic
        fun getMicPermissionTipsDialogContentForAutoEndOff(): String =
                res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)

        @JvmStatic
        fun getCameraPermissionTipsDialogContent(): String =
                res.getString(R.string.kf_camera_permission_tips_dialog_content)

        /**
         * The window texts for location carry no foreground or background split, unlike the
         * location card and dialog getters.
         */
        @JvmStatic
        fun getLocPermissionTipsWindowContent(): String =
                res.getString(R.string.kf_loc_permission_tips_window_content)

        @JvmStatic
        fun getLocPermissionTipsWindowTitle(): String =
                res.getString(R.string.kf_loc_permission_tips_window_title)

        @JvmStatic
        fun getLocBackgroundPermissionTipsDialogContent(): String =
                res.getString(R.string.kf_loc_background_permission_tips_dialog_content)

        @JvmStatic
        fun getCameraPermissionTipsWindowContent(): String =
                res.getString(R.string.kf_camera_permission_tips_window_content)

        @JvmStatic
        fun getLocBackgroundPermissionTipsCardTitle(): String =
                res.getString(R.string.kf_loc_background_permission_tips_card_title)

        /**
         * A new prompt needs a string resource with the kf_ prefix plus a getter in this same
         * one-line shape, so that Java callers get it as a static method.
         */
        @JvmStatic
        fun getMicPermissionTipsWindowTitle(): String =
                res.getString(R.string.kf_mic_permission_tips_window_title)
    }
}
