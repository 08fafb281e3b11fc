/*
 * Starts installing the update through the activity's update view model.
 */
package app.home3

class InstallUpdateAction(private val activity: CommonMainActivity) : () -> Unit {

    override fun invoke() {
        activity.updateViewModel.invokeUpdate()
    }
}
