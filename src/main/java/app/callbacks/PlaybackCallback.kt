package app.callbacks

/**
 * The featured-workshops cell's clicks: "view all", and one workshop (its id and event id).
 */
interface PlaybackCallback {
    fun onViewAllFeaturedClick()

    fun onSeek(workshopId: Long, workshopEventId: Long)
}
