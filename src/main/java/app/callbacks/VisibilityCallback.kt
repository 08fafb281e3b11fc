/*
 * Callback with four visibility events: show, hide, onRefresh2 and dismiss.
 */
package app.callbacks

interface VisibilityCallback {

    fun onShow()
    fun onHide()
    fun onRefresh2()
    fun onDismiss()
}
