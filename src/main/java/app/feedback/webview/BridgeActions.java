/*
 * String constants naming bridge actions: one for the back button, four for appeal steps and one
 * for signing a face agreement.
 */
package app.feedback.webview;

public class BridgeActions {
    public static final String SHOW_BACK_BUTTON = "showBackButton";

    public static final String TAKE_APPEAL_PHOTO = "takeAppealPhoto";
    public static final String SUBMIT_APPEAL = "submitAppeal";
    public static final String NOTICE_APPEAL_RESULT = "noticeAppealResult";
    public static final String GET_APPEAL_INFO = "getAppealInfo";

    public static final String SIGN_FACE_AGREEMENT = "signFaceAgreement";

}
