package serving.api;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ServingParams {

    void showMessage(Context context, @SceneType int scene, String msg, String cancel);

    void setCancelable(boolean cancelable);

    /**
     * SOURCE retention means the annotation is discarded when compiled and only guides checks on
     * scene.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SceneType {
        int SCENE_ONE    = 3;
        int SCENE_TWO    = 1;
        int SCENE_THREE = 2;
    }

    String KEY_MSG = "params_msg";
    String KEY_SCENE = "params_scene";

}
