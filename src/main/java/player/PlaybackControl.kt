/*
 * Declares a player's control surface in three groups. State queries cover position, duration,
 * volume and buffering. Capability checks let callers ask before acting. Commands load, start,
 * seek, change volume or speed, and tear down playback.
 */
package player

interface PlaybackControl {
    fun getBufferPercentage(): Int
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun getMaxVolume(): Int
    fun getVolume(): Int
    fun getTcpSpeed(): Long
    fun isBuffering(): Boolean
    fun isPlaying(): Boolean
    fun isLooping(): Boolean
    fun isSeekable(): Boolean
    fun isMuted(): Boolean

    fun canPause() : Boolean
    fun canSeekForward() : Boolean
    fun canSeekBack() : Boolean
    fun canSetVolume() : Boolean
    fun canSetSpeed() : Boolean
    fun canResume() : Boolean
    fun isPrepared(): Boolean
    fun isReady(): Boolean
    fun isLive(): Boolean
    fun setContinueFromLastPosition(continueFromLastPosition: Boolean)

    fun seekTo(pos: Long)
    fun setPlaybackPosition(position: Long)
    fun start()
    fun pause()
    fun prepare()
    fun setVolume(volume: Int)
    fun setSpeed(speed: Float)
    /**
     * Unlike setSpeed, this returns a Float, so the caller gets a speed value back from the
     * implementation.
     */
    fun adjustSpeed(speed: Float) : Float
    fun load(url: String?, headers: Map<String, String>?)
    fun reset()
    fun unload()
    fun release()
    fun stop()
}
