/*
 * Singleton function object that supplies preview request models, built anew on each invoke call.
 */
package com.lorretro.libdynamic.casper.init

import com.didi.casper.core.business.CACasperPreviewRequestModel

/**
 * 构建 Casper 预览下载请求参数。
 */
internal object CasperPreviewRequestModelFactory : () -> CACasperPreviewRequestModel {

    override fun invoke(): CACasperPreviewRequestModel = createRequestModel()

    private fun createRequestModel(): CACasperPreviewRequestModel {
        // No arguments are passed, so each model keeps its constructor defaults.
        return CACasperPreviewRequestModel()
    }
}
