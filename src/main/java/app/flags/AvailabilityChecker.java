package app.flags;

import android.content.Context;

import annotation.KeepAnnotation;

/**
 * Marked with KeepAnnotation, as TransferCallback and ServingFacade are.
 */
@KeepAnnotation
public interface AvailabilityChecker {

    /**
     * @param context the context used for the check
     * @return true when available
     */
    boolean isAvailable(Context context);

}
