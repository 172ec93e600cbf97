/*
 * Returns the permission prompt text (titles and contents for cards, dialogs and windows covering
 * location, location mode, background location, camera, microphone, storage, Bluetooth,
 * notifications and a common window) from one of two string sources, HHPermissionConstants or
 * KFPermissionConstants. Each public getter calls isHhPermission on every invocation, so nothing
 * is cached and a change in business type takes effect on the next lookup. Most getters pair one
 * HH getter with a differently named KF getter. Six getters have no KF branch and always return HH
 * text.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiProvider
import marker.ConverterMarker

/**
 * 根据当前业务类型返回HH或KF的权限提示文案
 */
class PermissionConstants {
    companion object PermissionConstantSelector {
        // 业务类型不为1时使用HH文案
        @JvmStatic
        @ConverterMarker
        private fun isHhPermission(): Boolean =
            BusinessApiProvider.getInstance().getBusinessInfo()?.getBusinessType() != 1

        /**
         * The KF name does not mirror the HH name: "CardContent" becomes "TipsCardContent". When
         * adding a new pair, write both getter names out explicitly rather than deriving one from
         * the other.
         */
        @JvmStatic
        @ConverterMarker
        fun getLocBackgroundPermissionCardContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocBackgroundPermissionCardContent() } else KFPermissionConstants.getLocBackgroundPermissionTipsCardContent()

        /**
         * Titles and contents are separate getters, and each one reads the business type on its
         * own. A screen that fetches a title and then a body therefore makes two independent
         * decisions.
         */
        @JvmStatic
        @ConverterMarker
        fun getSdcardPermissionDialogTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getSdcardPermissionDialogTitle() } else KFPermissionConstants.getSdcardPermissionTipsDialogTitle()

        /**
         * HH mode variants use a bare "GpsOnly" suffix, while the KF getter inserts "Tips" and
         * "ForModeGpsOnly".
         */
        @JvmStatic
        @ConverterMarker
        fun getLocToggleCardContentGpsOnly(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleCardContentGpsOnly() } else KFPermissionConstants.getLocToggleTipsCardContentForModeGpsOnly()

        /**
         * The NetOnly pairing follows the same scheme: a bare "NetOnly" on the HH side,
         * "ForModeNetOnly" with "Tips" on the KF side.
         */
        @JvmStatic
        @ConverterMarker
        fun getLocToggleDialogTitleNetOnly(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleDialogTitleNetOnly() } else KFPermissionConstants.getLocToggleTipsDialogTitleForModeNetOnly()

        @JvmStatic
        @ConverterMarker
        fun getLocBackgroundPermissionDialogTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocBackgroundPermissionDialogTitle() } else KFPermissionConstants.getLocBackgroundPermissionTipsDialogTitle()

        @JvmStatic
        @ConverterMarker
        fun getCameraPermissionDialogTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getCameraPermissionDialogTitle() } else KFPermissionConstants.getCameraPermissionTipsDialogTitle()

        @JvmStatic
        @ConverterMarker
        fun getSdcardPermissionWindowContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getSdcardPermissionWindowContent() } else KFPermissionConstants.getSdcardPermissionTipsWindowContent()

        @JvmStatic
        @ConverterMarker
        fun getLocBackgroundPermissionCardTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocBackgroundPermissionCardTitle() } else KFPermissionConstants.getLocBackgroundPermissionTipsCardTitle()

        /**
         * There is no business-type check here. Business type 1 still gets the HH Bluetooth window
         * title, as it does for the Bluetooth window content getter further down.
         */
        @JvmStatic
        @ConverterMarker
        fun getBluetoothPermissionWindowTitle(): String =
            HHPermissionConstants.getBluetoothPermissionWindowTitle()

        /**
         * The HH name has no "Dialog" in it, but the KF counterpart is a dialog content getter
         * qualified by "ForTripCheck". The start-off and auto-end-off microphone getters follow
         * the same shape.
         */
        @JvmStatic
        @ConverterMarker
        fun getMicPermissionTripCheckContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getMicPermissionTripCheckContent() } else KFPermissionConstants.getMicPermissionTipsDialogContentForTripCheck()

        @JvmStatic
        @ConverterMarker
        fun getMicPermissionStartOffContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getMicPermissionStartOffContent() } else KFPermissionConstants.getMicPermissionTipsDialogContentForStartOff()

        @JvmStatic
        @ConverterMarker
        fun getLocForegroundPermissionCardContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocForegroundPermissionCardContent() } else KFPermissionConstants.getLocForegroundPermissionTipsCardContent()

        @JvmStatic
        @ConverterMarker
        fun getMicPermissionWindowContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getMicPermissionWindowContent() } else KFPermissionConstants.getMicPermissionTipsWindowContent()

        /**
         * Location-off variants map the HH "Off" suffix to the KF "ForOff" suffix, with "Tips"
         * inserted before the role ("CardContent", "DialogTitle").
         */
        @JvmStatic
        @ConverterMarker
        fun getLocToggleCardContentOff(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleCardContentOff() } else KFPermissionConstants.getLocToggleTipsCardContentForOff()

        @JvmStatic
        @ConverterMarker
        fun getLocToggleDialogTitleOff(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleDialogTitleOff() } else KFPermissionConstants.getLocToggleTipsDialogTitleForOff()

        @JvmStatic
        @ConverterMarker
        fun getLocBackgroundPermissionDialogContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocBackgroundPermissionDialogContent() } else KFPermissionConstants.getLocBackgroundPermissionTipsDialogContent()

        /**
         * Foreground location card getters pair directly with the KF
         * "LocForegroundPermissionTipsCard..." getters. Only "Tips" is inserted.
         */
        @JvmStatic
        @ConverterMarker
        fun getLocForegroundPermissionCardTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocForegroundPermissionCardTitle() } else KFPermissionConstants.getLocForegroundPermissionTipsCardTitle()

        @JvmStatic
        @ConverterMarker
        fun getLocToggleDialogContentNetOnly(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleDialogContentNetOnly() } else KFPermissionConstants.getLocToggleTipsDialogContentForModeNetOnly()

        @JvmStatic
        @ConverterMarker
        fun getLocToggleDialogContentOff(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleDialogContentOff() } else KFPermissionConstants.getLocToggleTipsDialogContentForOff()

        /**
         * Camera window, dialog title and dialog content each route through isHhPermission
         * separately, like every other branching getter.
         */
        @JvmStatic
        @ConverterMarker
        fun getCameraPermissionWindowContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getCameraPermissionWindowContent() } else KFPermissionConstants.getCameraPermissionTipsWindowContent()

        @JvmStatic
        @ConverterMarker
        fun getLocToggleCardTitleOff(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleCardTitleOff() } else KFPermissionConstants.getLocToggleTipsCardTitleForOff()

        @JvmStatic
        @ConverterMarker
        fun getMicPermissionWindowTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getMicPermissionWindowTitle() } else KFPermissionConstants.getMicPermissionTipsWindowTitle()

        @JvmStatic
        @ConverterMarker
        fun getCameraPermissionDialogContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getCameraPermissionDialogContent() } else KFPermissionConstants.getCameraPermissionTipsDialogContent()

        @JvmStatic
        @ConverterMarker
        fun getSdcardPermissionDialogContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getSdcardPermissionDialogContent() } else KFPermissionConstants.getSdcardPermissionTipsDialogContent()

        @JvmStatic
        @ConverterMarker
        fun getLocToggleDialogContentGpsOnly(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleDialogContentGpsOnly() } else KFPermissionConstants.getLocToggleTipsDialogContentForModeGpsOnly()

        /**
         * Common window content has no KF branch. It returns HH text for every business type,
         * including type 1.
         */
        @JvmStatic
        @ConverterMarker
        fun getCommonPermissionWindowContent(): String =
            HHPermissionConstants.getCommonPermissionWindowContent()

        /**
         * The common window title is likewise HH-only, so both halves of the common window always
         * come from the same source.
         */
        @JvmStatic
        @ConverterMarker
        fun getCommonPermissionWindowTitle(): String =
            HHPermissionConstants.getCommonPermissionWindowTitle()

        /**
         * Location window text branches on business type, unlike the common, Bluetooth and
         * notification windows.
         */
        @JvmStatic
        @ConverterMarker
        fun getLocPermissionWindowContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocPermissionWindowContent() } else KFPermissionConstants.getLocPermissionTipsWindowContent()

        /**
         * Notification window title has no KF branch. It is HH text for every business type,
         * matching the notification content getter.
         */
        @JvmStatic
        @ConverterMarker
        fun getNotificationPermissionWindowTitle(): String =
            HHPermissionConstants.getNotificationPermissionWindowTitle()

        @JvmStatic
        @ConverterMarker
        fun getLocPermissionWindowTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocPermissionWindowTitle() } else KFPermissionConstants.getLocPermissionTipsWindowTitle()

        @JvmStatic
        @ConverterMarker
        fun getLocToggleDialogTitleGpsOnly(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleDialogTitleGpsOnly() } else KFPermissionConstants.getLocToggleTipsDialogTitleForModeGpsOnly()

        /**
         * The HH "AutoEndOff" maps to the KF "DialogContentForAutoEndOff" getter.
         */
        @JvmStatic
        @ConverterMarker
        fun getMicPermissionAutoEndOffContent(): String =
            if (isHhPermission()) { HHPermissionConstants.getMicPermissionAutoEndOffContent() } else KFPermissionConstants.getMicPermissionTipsDialogContentForAutoEndOff()

        @JvmStatic
        @ConverterMarker
        fun getLocToggleCardTitleGpsOnly(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleCardTitleGpsOnly() } else KFPermissionConstants.getLocToggleTipsCardTitleForModeGpsOnly()

        @JvmStatic
        @ConverterMarker
        fun getLocToggleCardContentNetOnly(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleCardContentNetOnly() } else KFPermissionConstants.getLocToggleTipsCardContentForModeNetOnly()

        /**
         * Notification window content is HH-only, so both halves of the notification window always
         * share one source.
         */
        @JvmStatic
        @ConverterMarker
        fun getNotificationPermissionWindowContent(): String =
            HHPermissionConstants.getNotificationPermissionWindowContent()

        /**
         * Bluetooth window content is HH-only, matching the Bluetooth title getter, so both halves
         * of that window also come from the same source.
         */
        @JvmStatic
        @ConverterMarker
        fun getBluetoothPermissionWindowContent(): String =
            HHPermissionConstants.getBluetoothPermissionWindowContent()

        @JvmStatic
        @ConverterMarker
        fun getMicPermissionDialogTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getMicPermissionDialogTitle() } else KFPermissionConstants.getMicPermissionTipsDialogTitle()

        /**
         * Net-only card title follows the GpsOnly pattern, using "TipsCardTitleForModeNetOnly" on
         * the KF side.
         */
        @JvmStatic
        @ConverterMarker
        fun getLocToggleCardTitleNetOnly(): String =
            if (isHhPermission()) { HHPermissionConstants.getLocToggleCardTitleNetOnly() } else KFPermissionConstants.getLocToggleTipsCardTitleForModeNetOnly()

        @JvmStatic
        @ConverterMarker
        fun getCameraPermissionWindowTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getCameraPermissionWindowTitle() } else KFPermissionConstants.getCameraPermissionTipsWindowTitle()

        /**
         * Storage getters insert "Tips" before the role on the KF side, so "WindowTitle" becomes
         * "TipsWindowTitle". A business type of 1 selects that KF getter, and any other value, or
         * null business info, selects the HH one.
         */
        @JvmStatic
        @ConverterMarker
        fun getSdcardPermissionWindowTitle(): String =
            if (isHhPermission()) { HHPermissionConstants.getSdcardPermissionWindowTitle() } else KFPermissionConstants.getSdcardPermissionTipsWindowTitle()
    }
}
