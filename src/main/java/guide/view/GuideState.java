/*
 * Holds the state of a guide screen as public, mutable fields with no logic, so any code holding
 * the object reads or changes each field directly.
 */
package guide.view;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.business.model.GuideResponseResult;

import java.util.List;

public class GuideState {
    public List<String> items;
    public String message;
    public String title;
    public String scene;
    public int step;
    public int code;
    public boolean skippable;
    public boolean required;
    public boolean enabled;
    public boolean visible;
    public BIZ_TYPE bizType;

    public GuideResponseResult.Card card;

    public int  index;
}
