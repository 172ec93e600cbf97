package com.lorretro.libdynamic.casper.init

import kotlinx.coroutines.CoroutineScope

/**
 * Activity 切换时启动的协程，不执行任何操作。
 */
internal suspend fun CoroutineScope.onActivityChanged() {
}
