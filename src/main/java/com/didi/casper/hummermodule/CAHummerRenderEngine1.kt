/*
 * Runs a coroutine-style body that hands the application context and a builder-chained
 * configuration object (a trace value built from "Casper" and "1.0.0", plus "CasperNamespace") to
 * a static call in the com.didi.hummer package. invoke first builds a fresh instance through
 * create, then runs invokeSuspend on that instance.
 */
package com.didi.casper.hummermodule

import com.didi.casper.core.base.util.CasperUtils
import com.didi.hummer.thirtythreejclari_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Initializes the Hummer SDK with the Casper tracker and namespace.
internal class CAHummerRenderEngine1 : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private lateinit var scope: CoroutineScope

    /**
     * Nothing here suspends, so the body runs to the end in one go and returns Unit as its
     * finished result.
     */
    fun invokeSuspend(): Any? {
        com.didi.hummer.thirtythreeoasgb_2.thirtythreeiwwumcca(
            CasperUtils.getContext(),
            thirtythreejclari_2.thirtythreeiwwumcca_2()
                .thirtythreeiwwumcca(com.didi.hummer.trace.thirtythreeoasgb_2("Casper", "1.0.0"))
                .thirtythreeiwwumcca("CasperNamespace")
                .thirtythreeiwwumcca())

        return Unit
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The continuation p2 is never used, and the work runs on a new instance rather than on
        // this one.
        return create(p1).invokeSuspend()
    }

    fun create(value: Any?): CAHummerRenderEngine1 {
        val engine = CAHummerRenderEngine1()
        // This unchecked cast throws ClassCastException when value is not a CoroutineScope.
        engine.scope = value as CoroutineScope
        return engine
    }
}
