package app.series

/**
 * A titled section of recommended series cards.
 */
data class SeriesModel(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val items: List<SeriesCardItem>? = null
)
