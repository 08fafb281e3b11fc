package app.callbacks

/**
 * The home next-up cell's clicks: a locked session asks to subscribe, an open one plays next up,
 * and the series link opens the series.
 */
interface ProgressCallback {
    fun onSubscribeClick()

    fun onNextUpClick()

    fun onNextUpSeriesClick()
}
