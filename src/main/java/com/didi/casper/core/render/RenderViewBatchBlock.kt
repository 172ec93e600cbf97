/*
 * Renders one card as a suspending call, timing it and reporting the outcome. The context, cache,
 * engine instance and delegate are added to the renderer before renderCard runs. On success, the
 * duration goes to the listener and a monitor event with type 1 is sent. On failure, the event has
 * type 0. The rendered view is returned, or null.
 */
package com.didi.casper.core.render

import android.content.Context
import android.view.View
import com.didi.casper.core.base.protocol.CACasperEventReporter
import com.didi.casper.core.base.protocol.CACasperManagerDelegate
import com.didi.casper.core.business.model.CACasperCardModel

/**
 * 异步渲染挂起函数Block
 **/
private class RenderViewBatchBlock(
    private val renderer: CARenderEngineInstance,
    private val owner: CARenderEngineManager,
    private val context: Context,
    private val casperDelegate: CACasperManagerDelegate?,
    private val cardModel: CACasperCardModel,
    private val batchCardRenderStartTimeBlock: ((
        CACasperCardModel,
        Long
    ) -> Long?)?,
    private val batchRenderDurationListener: ((CACasperCardModel, Long) -> Unit)?
) {

    suspend operator fun invoke(): View? {
        val startTime = System.currentTimeMillis()
        // The optional block may move the start used for the listener's duration; if the block is
        // absent or returns null, this call's own start time is used.
        val renderStartTime = batchCardRenderStartTimeBlock?.invoke(cardModel, startTime) ?: startTime

        renderer.addParam(context)
        renderer.addParam(owner.getCache())
        renderer.addParam(owner.getRenderEngineInstance())
        renderer.addParam(casperDelegate)

        val result = renderer.renderCard(cardModel)

        result.onSuccess {
            val endTime = System.currentTimeMillis()
            // The listener measures from renderStartTime, while the event measures from startTime.
            // For example, if the block returns startTime minus 50 and rendering takes 200 ms, the
            // listener gets 250 and the event gets 200.
            val renderDuration = endTime - renderStartTime
            batchRenderDurationListener?.invoke(cardModel, renderDuration)

            val rst = hashMapOf<String, Any?>(
                "type" to 1
            )
            rst["duration"] = endTime - startTime
            rst.putAll(cardModel.toMonitorMap())
            CACasperEventReporter.onCAEvent("tech_casper_monitor_instance_render_result", rst)
        }

        result.onFailure {
            val rst = hashMapOf<String, Any?>(
                "type" to 0
            )
            rst.putAll(cardModel.toMonitorMap())
            CACasperEventReporter.onCAEvent("tech_casper_monitor_instance_render_result", rst)
        }

        // A failed render yields null here and its exception is not rethrown.
        return result.getOrNull()
    }
}
