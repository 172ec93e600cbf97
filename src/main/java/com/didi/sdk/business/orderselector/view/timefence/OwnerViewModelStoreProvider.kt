package com.didi.sdk.business.orderselector.view.timefence

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Builds a producer that returns the [ViewModelStore] of the owner supplied by [ownerProducer].
 */
public inline fun OwnerViewModelStoreProvider(
        noinline ownerProducer:  () -> ViewModelStoreOwner
): () -> ViewModelStore = { ownerProducer().viewModelStore }
