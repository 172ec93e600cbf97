/*
 * String constants that identify pages, each used as a page name value, plus a member-less marker
 * annotation for page types.
 */
package app.alletor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PageNames {
    public static final String MAIN_PAGE = "main_page";
    /**
     * 乘客分享轨迹界面是 PASSENGER_SHARE_TRACK_PAGE
     */
    public static final String PASSENGER_SHARE_TRACK_PAGE = "passenger_share_track_page";
    public static final String DEPARTURE_CONFIRM_PAGE = "departure_confirm_page";
    public static final String WAIT_RSP_PAGE = "wait_rsp_page";

    /**
     * Source retention means the annotation is dropped at compile time and is absent from class
     * files and at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {

    }
}
