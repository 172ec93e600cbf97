package com.didi.sdk.business.api.serving;

/**
 * Handles the cancelling of an order in service; ServingFacade hands it out.
 */
public interface CancelProcessor {
}
