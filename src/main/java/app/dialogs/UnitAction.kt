/*
 * Reusable no-op function object, default secondary action in UpdateDialog.newInstance.
 */
package app.dialogs

object UnitAction : () -> Unit {
    override fun invoke() {
    }
}
