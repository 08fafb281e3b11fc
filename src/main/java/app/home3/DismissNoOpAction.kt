/*
 * A do-nothing callback for button slots that require a function.
 */
package app.home3

object DismissNoOpAction : () -> Unit {

    override fun invoke() {
        // no-op
    }
}
