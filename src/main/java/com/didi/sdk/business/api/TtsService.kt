package com.didi.sdk.business.api

import android.media.MediaPlayer
import app.assistant.ContextHolder
import java.io.File

/**
 * The app's voice playback: voices play one at a time through MediaPlayer, a waiting voice of
 * higher priority before those of lower; each task tells its listener of its start and its end.
 */
class TtsService private constructor() {

    companion object {
        private val INSTANCE = TtsService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    private class Task(val id: Int, val data: ByteArray, val priority: Int, val listener: TtsPlayer.PlayListener)

    private val waiting = mutableListOf<Task>()
    private var playing: Task? = null
    private var player: MediaPlayer? = null
    private var lastId = 0

    /** Queues the voice and returns its task id. */
    @Synchronized
    fun playVoice(
        voiceData: ByteArray,
        @TtsPlayer.Priority priority: Int,
        listener: TtsPlayer.PlayListener,
        msgId: String?,
        extInfo: String?
    ): Int {
        val task = Task(++lastId, voiceData, priority, listener)
        val before = waiting.indexOfFirst { it.priority < priority }
        waiting.add(if (before < 0) waiting.size else before, task)
        if (playing == null) playNext()
        return task.id
    }

    /** Ends a playing task or drops a waiting one; its listener hears onCancel. An unknown id does nothing. */
    @Synchronized
    fun cancel(taskId: Int) {
        val task = if (playing?.id == taskId) playing else waiting.firstOrNull { it.id == taskId }
        if (task == null) return
        if (task === playing) {
            release()
            task.listener.onCancel(taskId)
            playNext()
        } else {
            waiting.remove(task)
            task.listener.onCancel(taskId)
        }
    }

    private fun playNext() {
        val task = waiting.removeFirstOrNull() ?: return
        playing = task
        val file = File(ContextHolder.getAppContext().cacheDir, "tts_voice")
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            file.writeBytes(task.data)
            mediaPlayer.setDataSource(file.path)
            mediaPlayer.setOnCompletionListener { end(task, null) }
            mediaPlayer.setOnErrorListener { _, _, _ -> end(task, task.listener::onError) }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            end(task, task.listener::onError)
            return
        }
        task.listener.onStart(task.id)
    }

    @Synchronized
    private fun end(task: Task, error: ((Int) -> Unit)?): Boolean {
        if (playing !== task) return true
        release()
        if (error == null) task.listener.onComplete(task.id) else error(task.id)
        playNext()
        return true
    }

    private fun release() {
        player?.release()
        player = null
        playing = null
    }
}
