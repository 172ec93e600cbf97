/*
 * Collects string constants naming driver scenes: waiting, pickup, sending off, prospect trip and
 * wait, car pool, ride-share travel detail, self navigation and order playback. The final class
 * holds only these static values, and each value repeats its constant's name in capitalized form.
 */
package driver.presenter;

public final class DriverSceneNames {

    public static final String waitScene = "WaitScene";

    //送驾途中
    public static final String sendOffScene = "SendOffScene";

    /**
     * This is a distinct scene name from sendOffScene, so the two are never treated as equal.
     */
    public static final String sendOffExScene = "SendOffExScene";

    //等待接驾
    public static final String pickUpScene = "PickUpScene";

    public static final String prospectTripScene = "ProspectTripScene";

    public static final String prospectWaitScene = "ProspectWaitScene";

    public static final String carPoolWaitScene = "CarPoolWaitScene";

    //进行中
    public static final String carPoolTripScene = "CarPoolTripScene";

    public static final String hhSfcTravelDetail = "HHSfcTravelDetail";

    //自导航界面
    public static final String selfNavScene = "SelfNavScene";

    public static final String playOrderScene = "PlayOrderScene";

}
