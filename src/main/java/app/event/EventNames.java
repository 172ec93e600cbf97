/*
 * Groups event-name string constants into nested classes for system, navigation, suggestion and
 * traffic-report events. Each value is the snake_case form of its field name. Because these are
 * static final String literals, they are compile-time constants that get inlined into calling
 * classes, so changing a value requires recompiling those callers.
 */
package app.event;

public class EventNames {
    /**
     * Names for device and app-level events such as brightness, volume and map display changes,
     * popup confirm and cancel choices, and network-unavailable exceptions.
     */
    public static class SystemEvents {
        public final static String brightChange = "bright_change";
        public final static String shutdown = "shutdown";
        public final static String exception = "exception";
        public final static String volumeChange = "volume_change";
        public final static String mapScaleChange = "map_scale_change";
        public final static String mapThemeChange = "map_theme_change";
        public final static String televiChange = "televi_change";
        public final static String chatBroadcast = "chat_broadcast";
        public final static String popOptConfirm = "pop_opt_confirm";
        public final static String popOptCancel = "pop_opt_cancel";
        public final static String exceptionNetUnavailable = "exception_net_unavailable";
        public final static String ignore = "ignore";
        public final static String showNaviLine = "show_navi_line";
    }

    /**
     * Names for navigation events, covering function starts and stops, traffic reports, voice,
     * view, mode and route switches, broadcasts, and traffic overlay toggles.
     */
    public static class NaviEvents {
        public final static String etaFuncStart = "eta_func_start";
        public final static String edaFuncStart = "eda_func_start";
        public final static String naviPoiFuncStart = "navi_poi_func_start";
        public final static String naviFuncStart = "navi_func_start";
        public final static String naviFuncStop = "navi_func_stop";
        public final static String trafficReportRequestPosition ="traffic_report_request_position";
        public final static String trafficReportRequestType ="traffic_report_request_type";
        public final static String trafficReportSuccess = "traffic_report_success";
        public final static String roadConditionBroadcast = "road_condition_broadcast";
        /**
         * Voice on, off and max are separate names rather than one event carrying a state value.
         */
        public final static String naviVoiceOn = "navi_voice_on";
        public final static String naviVoiceOff = "navi_voice_off";

        public final static String naviVoiceMax = "navi_voice_max";

        public final static String turnOnVoiceSquare = "turn_on_voice_square";
        public final static String naviViewSwitch = "navi_view_switch";

        public final static String naviViewFull = "navi_view_full";

        public final static String naviViewPart = "navi_view_part";
        public final static String naviPositionCorrect = "navi_position_correct";

        public final static String naviModeSwitch = "navi_mode_switch";

        public final static String naviRouteSwitch = "navi_route_switch";

        /**
         * Each outcome of an end-replacement prompt has its own name, so every outcome is reported
         * as a distinct event.
         */
        public final static String naviEndReplaceCancel = "navi_end_replace_cancel";
        public final static String naviEndReplaceIgnore = "navi_end_replace_ignore";
        public final static String naviEndReplaceSingle = "navi_end_replace_single";
        public final static String naviEndReplaceMultiple = "navi_end_replace_multiple";
        public final static String naviEndReplaceConfirm = "navi_end_replace_confirm";
        public final static String naviEndReplaceNull = "navi_end_replace_null";

        public final static String naviBroadcastChange = "navi_broadcast_change";
        public final static String naviBroadcastNext = "navi_broadcast_next";

        public final static String naviTrafficOn = "navi_traffic_on";

        public final static String naviTrafficOff = "navi_traffic_off";

        public final static String changeRoad = "change_road";

        public final static String refreshRoad = "refresh_road";
    }

    /**
     * Names for suggestion and recommendation function starts; the recFuncStar value matches its
     * field name exactly.
     */
    public static class SuggestEvents {
        public final static String sugFuncStart = "sug_func_start";
        public final static String sugExaFuncStart = "sug_exa_func_start";
        public final static String recFuncStar = "rec_func_star";
    }

    /**
     * Holds only the exit event for traffic reports; the request and success names are in
     * NaviEvents.
     */
    public static class TrafficReportEvents {

        public final static String trafficReportExit = "traffic_report_exit";
    }
}
