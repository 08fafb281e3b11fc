package app.dialogs2

import android.view.View

/**
 * Taps in the rate-app dialog: 0 closes it, 1 records the choice to leave a review, asks the
 * listener to open the store and closes it.
 */
class AnswerClickCallback(private val dialog: RateAppDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 1) {
            dialog.serviceLazy.value.trackEvent(
                "Rating Modal Action",
                mapOf("step" to "Leave a Review", "variant" to "1-step full-screen")
            )
            dialog.listener?.onConfirm()
        }
        dialog.dismiss()
    }
}
