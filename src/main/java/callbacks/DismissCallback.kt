package callbacks

/**
 * What runs after a notice is dismissed: nothing more, the screen stays as it is.
 */
class DismissCallback : () -> Unit {
    override fun invoke() {}
}
