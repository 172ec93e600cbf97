/*
 * Resolves the user-facing texts for permission prompts from the app's string resources: window,
 * dialog and card titles and bodies for location, storage, camera, calendar, microphone,
 * Bluetooth, notification and generic permissions. Every getter reads the same lazily cached
 * Resources, and four of them also fill in the lazily cached app name as a format argument. No
 * string is cached, so each call does a fresh lookup. The first call needs AppContextProvider to
 * already hold an application context, and the getters that format with the name also need
 * ApiHolder to supply one.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.ApiHolder
import com.didi.sdk.business.api.AppContextProvider

/**
 * The outer class has no members of its own and only hosts the companion, so callers never need an
 * instance.
 */
class HHPermissionConstants {
    companion object {
        /**
         * Fetched once on first use from the application context, then reused by every getter. By
         * lazy is synchronized by default, so concurrent first calls still get a single value. If
         * the provider throws during that first read, no value is stored and the next getter call
         * tries again.
         */
        private val res: Resources by lazy {
            AppContextProvider.getInstance().appContext.resources
        }
        /**
         * Read once and kept for the life of the process, so the formatting getters never see a
         * later change in what ApiHolder reports.
         */
        private val appName: String by lazy {
            ApiHolder.getInstance().appName
        }

        @JvmStatic
        fun getLocPermissionWindowTitle(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_title)
        }

        @JvmStatic
        fun getLocPermissionWindowContent(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_content)
        }

        @JvmStatic
        fun getSdcardPermissionWindowTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_window_title)
        }

        @JvmStatic
        fun getSdcardPermissionWindowContent(): String {
            // The resource is used as a format string with appName as its only argument, so the
            // string needs a matching placeholder. For example, with appName "Foo" and a pattern
            // "%1$s needs storage", the result is "Foo needs storage".
            return res.getString(R.string.hh_sdcard_permission_tips_window_content, appName)
        }

        @JvmStatic
        fun getCameraPermissionWindowTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_title)
        }

        @JvmStatic
        fun getCameraPermissionWindowContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_content)
        }

        @JvmStatic
        fun getCalendarPermissionWindowTitle(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_title)
        }

        @JvmStatic
        fun getCalendarPermissionWindowContent(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_content)
        }

        @JvmStatic
        fun getMicPermissionWindowTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_title)
        }

        @JvmStatic
        fun getMicPermissionWindowContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_content)
        }

        @JvmStatic
        fun getMicPermissionDialogTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getLocBackgroundPermissionCardTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_card_title)
        }

        @JvmStatic
        fun getLocBackgroundPermissionCardContent(): String {
            // Location-background texts come as a card pair and a dialog pair. Both content
            // strings are formatted with the app name, while both titles are returned as stored.
            return res.getString(R.string.hh_loc_background_permission_tips_card_content,appName)
        }

        @JvmStatic
        fun getLocBackgroundPermissionDialogTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getLocBackgroundPermissionDialogContent(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_content, appName)
        }

        @JvmStatic
        fun getLocForegroundPermissionCardTitle(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_title)
        }

        /**
         * Unlike the background card content above, the foreground card content takes no format
         * argument.
         */
        @JvmStatic
        fun getLocForegroundPermissionCardContent(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_content)
        }

        /**
         * The location-toggle texts cover three cases: off, GPS-only mode and network-only mode.
         * Each case has its own dialog and card title and content, and the caller decides which
         * case applies.
         */
        @JvmStatic
        fun getLocToggleDialogTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)
        }

        @JvmStatic
        fun getLocToggleDialogContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)
        }

        @JvmStatic
        fun getLocToggleCardTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_off)
        }

        @JvmStatic
        fun getLocToggleCardContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_off)
        }

        @JvmStatic
        fun getLocToggleDialogTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)
        }

        @JvmStatic
        fun getLocToggleDialogContentGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)
        }

        @JvmStatic
        fun getLocToggleCardTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)
        }

        @JvmStatic
        fun getLocToggleCardContentGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)
        }

        @JvmStatic
        fun getLocToggleDialogTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)
        }

        @JvmStatic
        fun getLocToggleDialogContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)
        }

        @JvmStatic
        fun getLocToggleCardTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)
        }

        @JvmStatic
        fun getLocToggleCardContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)
        }

        @JvmStatic
        fun getBluetoothPermissionWindowTitle(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_title)
        }

        @JvmStatic
        fun getBluetoothPermissionWindowContent(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_content)
        }

        /**
         * The mic dialog has one title getter, getMicPermissionDialogTitle, but three content
         * getters, one for each situation named in the getter.
         */
        @JvmStatic
        fun getMicPermissionStartOffContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)
        }

        @JvmStatic
        fun getMicPermissionTripCheckContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)
        }

        @JvmStatic
        fun getMicPermissionAutoEndOffContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)
        }

        @JvmStatic
        fun getNotificationPermissionWindowTitle(): String {
            return res.getString(R.string.hh_notification_permission_tips_window_title)
        }

        @JvmStatic
        fun getNotificationPermissionWindowContent(): String {
            // Formatted with appName, in the same way as the storage window content.
            return res.getString(R.string.hh_notification_permission_tips_window_content, appName)
        }

        /**
         * Storage and camera also have dialog texts, separate from their window texts above.
         * Neither dialog content takes the app name.
         */
        @JvmStatic
        fun getSdcardPermissionDialogTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getSdcardPermissionDialogContent(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_content)
        }

        @JvmStatic
        fun getCameraPermissionDialogTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_title)
        }

        @JvmStatic
        fun getCameraPermissionDialogContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_content)
        }

        /**
         * Generic texts that are not tied to one permission and are not formatted with the app
         * name.
         */
        @JvmStatic
        fun getCommonPermissionWindowTitle(): String {
            return res.getString(R.string.hh_common_permission_tips_window_title)
        }

        @JvmStatic
        fun getCommonPermissionWindowContent(): String {
            return res.getString(R.string.hh_common_permission_tips_window_content)
        }
    }
}
