/*
 * Bridges ToggleProvider to the Apollo SDK. allow and getParams look a toggle up by name, and
 * getParams reads a parameter from the toggle's experiment. addStateListener registers an Apollo
 * change callback that forwards each state change to the given listener.
 */
package toggle;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;

import config.ToggleProvider;

public class ApolloToggleAdapter implements ToggleProvider {

    @Override
    public boolean allow(String toggle) {
        return Apollo.thirtythreehyzhxl(toggle).thirtythreeiwwumcca();
    }

    @Override
    public <T> T getParams(String toggle, String param, T defaultVal) {
        IToggle tog = Apollo.thirtythreehyzhxl(toggle);
        // A missing toggle or a missing experiment returns defaultVal without consulting the SDK
        // further.
        if (tog == null) {
            return defaultVal;
        }
        IExperiment exp = tog.thirtythreeafxwt();
        if (exp == null) {
            return defaultVal;
        }
        return exp.thirtythreeoasgb(param, defaultVal);
    }

    @Override
    public void addStateListener(final ToggleProvider.StateListener listener) {
        // Each call wraps the listener in a new anonymous callback object registered with Apollo.
        Apollo.thirtythreeoasgb(new OnToggleStateChangeListener() {
            @Override
            public void onStateChanged() {
                // A null listener is tolerated when the callback fires, though a wrapper is still
                // registered for it.
                if (listener != null)
                    listener.onStateChanged();
            }
        });
    }

    @Override
    public void removeStateListener(final ToggleProvider.StateListener listener) {

    }
}
