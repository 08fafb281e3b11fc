package app.widgets

/** Told when the clear icon of an input has emptied it. */
interface ClearListener {
    fun onClear()
}
