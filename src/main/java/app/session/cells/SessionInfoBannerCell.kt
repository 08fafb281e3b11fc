package app.session.cells

/**
 * Data cell for the session info banner.
 * Holds session metadata: duration, session count, title and image URL.
 */
data class SessionInfoBannerCell(
    val duration: String?,
    val sessionCount: String?,
    val title: String?,
    val imageUrl: String?
)
