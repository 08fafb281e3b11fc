/*
 * No-op default for UpdateDialog's secondaryAction field, distinct from UnitAction.
 */
package app.dialogs

object UpdateDialogNoopSecondary : () -> Unit {
    override fun invoke() {
    }
}
