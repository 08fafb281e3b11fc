/*
 * Dismisses the activity's bottom sheet; bottomSheetFragment must be set before invoking.
 */
package app.home3

class DismissBottomSheetLambda(private val activity: CommonMainActivity) : () -> Unit {

    override fun invoke() {
        activity.bottomSheetFragment!!.dismiss()
    }
}
