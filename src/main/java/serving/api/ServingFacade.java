/*
 * Declares the serving entry points: opening or showing serving from an activity, cancelling,
 * resetting and releasing it, and reading its enabled, ready, active and started flags. It also
 * hands out the controller, parameters, callback, order repository, order API and cancel
 * processor, each marked @NonNull; ServingProxy implements it by forwarding to a registry-supplied
 * implementation.
 */
package serving.api;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.serving.CancelProcessor;
import com.didi.sdk.business.api.t1_2;

import annotation.KeepAnnotation;

@KeepAnnotation
public interface ServingFacade {

    void openServing(Activity activity, String returnPage);

    @NonNull
    ServingController getController();

    void reset();

    void showServing(FragmentActivity activity, String scenario);

    @NonNull
    ServingParams getParams();


    /**
     * Fields in a nested interface are implicitly public static final; TIMEOUT_SECONDS is an int,
     * the other two are strings.
     */
    interface ServingTypes {
      String TYPE_TRAVEL = "travel";
      int TIMEOUT_SECONDS = 60;
      String TYPE_WITHDRAW = "withdraw";
    }

    void cancelServing(String reason);

    void release();


    boolean isEnabled();

    boolean isReady();

    boolean isActive();

    @NonNull
    ServingCallback getCallback();

    boolean isStarted();

    boolean canHandle(Activity activity);

    @NonNull
    OrderRepository getRepository();

    @NonNull
    ServingApi getServingApi();
    @NonNull
    CancelProcessor getCancelProcessor();

    @NonNull
    t1_2.thirtythreeiwwumcca_2 getOrderInfo();
}
