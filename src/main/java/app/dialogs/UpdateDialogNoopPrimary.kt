/*
 * Marker no-op primary action; UpdateDialog dismisses itself while this is set.
 */
package app.dialogs

object UpdateDialogNoopPrimary : () -> Unit {
    override fun invoke() {
    }
}
