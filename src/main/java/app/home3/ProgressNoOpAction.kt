/*
 * A do-nothing callback that fills the secondary button slot of the progress sheet.
 */
package app.home3

object ProgressNoOpAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
