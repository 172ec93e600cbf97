/*
 * Two scene-name constants, each value the lowercase form of its constant's name.
 */
package app.feedback.webview;

public class SceneConst {
    public static final String SCENE_APPEAL = "scene_appeal";
    public static final String SCENE_SIGN_FACE_AGREEMENT = "scene_sign_face_agreement";
}
