package app.callbacks

/**
 * Seek passes both progress and total, so receivers can scale position without other state.
 */
interface PlaybackCallback {
    fun onStart()

    fun onSeek(progress: Long, total: Long)
}
