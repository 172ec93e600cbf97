package ocr.guide;

import navigation.GuideStep;

/**
 * Hears the step that the guide page's user chose.
 */
public interface GuideListener {
    void onStep(GuideStep step);
}
