/*
 * Maps prompt audio file names to bundled raw resource ids, so a caller holding a file name can
 * find the matching sound. The static block fills one shared map when the class loads, and
 * findResId then reads it. Keys are full file names including the .mp3 extension and must match
 * exactly, case included.
 */
package dorvonix.app;

import com.didichuxing.security.model.carface.R;

import java.util.HashMap;
import java.util.Map;

public class VoicePrompts {

    /**
     * Each key is an exact file name with extension and each value is the generated raw resource
     * id. The map is public, so other code can add or replace entries after the class has loaded.
     */
    public static final Map<String, Integer> prompts = new HashMap<>();

    static {
        prompts.put("car_guide_closedoubleflash.mp3", R.raw.car_guide_closedoubleflash);
        prompts.put("dorvonix_car_guide_normal.mp3", R.raw.dorvonix_car_guide_normal);
        prompts.put("dorvonix_car_guide_random.mp3", R.raw.dorvonix_car_guide_random);
        prompts.put("dorvonix_car_incomplete.mp3", R.raw.dorvonix_car_incomplete);
        prompts.put("dorvonix_chetouchewei_guide.mp3", R.raw.dorvonix_chetouchewei_guide);
        prompts.put("dorvonix_click_to_focus.mp3", R.raw.dorvonix_click_to_focus);
        prompts.put("dorvonix_focusing_not_move.mp3", R.raw.dorvonix_focusing_not_move);
        prompts.put("dorvonix_good.mp3", R.raw.dorvonix_good);
        prompts.put("dorvonix_good_stay_still.mp3", R.raw.dorvonix_good_stay_still);
        prompts.put("dorvonix_high_light.mp3", R.raw.dorvonix_high_light);
        prompts.put("dorvonix_keep_light.mp3", R.raw.dorvonix_keep_light);
        prompts.put("dorvonix_low_light.mp3", R.raw.dorvonix_low_light);
        prompts.put("dorvonix_no_car.mp3", R.raw.dorvonix_no_car);
        prompts.put("dorvonix_not_detect_plate.mp3", R.raw.dorvonix_not_detect_plate);
        prompts.put("dorvonix_plate_incomplete.mp3", R.raw.dorvonix_plate_incomplete);
        prompts.put("dorvonix_plate_unsharpness.mp3", R.raw.dorvonix_plate_unsharpness);
        prompts.put("dorvonix_recording.mp3", R.raw.dorvonix_recording);
        prompts.put("dorvonix_shoot_failed.mp3", R.raw.dorvonix_shoot_failed);
        prompts.put("dorvonix_shoot_front.mp3", R.raw.dorvonix_shoot_front);
        prompts.put("dorvonix_shoot_rear.mp3", R.raw.dorvonix_shoot_rear);
        // The key uses the same spelling as the resource, so callers must ask for
        // "dorvonix_too_brigtness.mp3" exactly.
        prompts.put("dorvonix_too_brigtness.mp3", R.raw.dorvonix_too_brigtness);
        prompts.put("dorvonix_too_close.mp3", R.raw.dorvonix_too_close);
        prompts.put("dorvonix_too_far.mp3", R.raw.dorvonix_too_far);
        prompts.put("dorvonix_verify.mp3", R.raw.dorvonix_verify);
        prompts.put("dorvonix_verify_video.mp3", R.raw.dorvonix_verify_video);
    }

    /**
     * Returns a constant true and reads no configuration.
     */
    public static boolean isEnabled() {
        return true;
    }

    // Returns the raw resource id for the file name, or -1 if unknown
    public static int findResId(String path) {
        // HashMap accepts a null key, so a null path returns null here and ends up as -1 rather
        // than throwing.
        Integer resId = prompts.get(path);
        if (resId == null) {
            return -1;
        }
        // The Integer is unboxed only after the null check, so this line cannot throw.
        return resId;
    }

}
