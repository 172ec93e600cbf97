package tts

/**
 * Told of each TTS task's engine events, by task id.
 */
interface TtsTaskCallback {
    fun onStart(taskId: Int)

    fun onProgress(taskId: Int, data: ByteArray, progress: Int)

    fun onFinish(taskId: Int)

    fun onCancel(taskId: Int)

    fun onError(taskId: Int)
}
