package app.scroll

/** Told, while a results page scrolls, which section title is showing and how far (0 to 1). */
interface ScrollIndicatorCallback {
    fun onScrollProgress(title: String, progress: Float)
}
