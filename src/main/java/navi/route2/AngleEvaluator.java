/*
 * Interpolates angles in degrees for Android property animations, turning whichever way round the
 * circle is shorter.
 */
package navi.route2;

import android.animation.TypeEvaluator;

public class AngleEvaluator implements TypeEvaluator<Number> {
    public static final AngleEvaluator instance = new AngleEvaluator();

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        float start = startValue.floatValue();
        float delta = endValue.floatValue() - start;
        // turn the shorter way around the circle
        if (delta > 180.0f) {
            delta -= 360.0f;
        } else if (delta < -180.0f) {
            delta += 360.0f;
        }
        // From 350 to 10, delta -340 becomes 20, and halfway gives 360 % 360 = 0. A negative sum
        // stays negative after the %.
        return (start + fraction * delta) % 360.0f;
    }
}
