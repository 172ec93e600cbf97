/*
 * Lets a suspending render block be invoked on a CoroutineScope receiver, returning the block's
 * view unchanged.
 */
package com.didi.casper.core.render

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * 在CoroutineScope接收者上调用renderBlock的挂起Block
 * this指针指向CoroutineScope
 */
private class RenderViewExViewBlock(private val renderBlock: suspend () -> View?) {
    suspend operator fun CoroutineScope.invoke(): View? {
        return renderBlock()
    }
}
