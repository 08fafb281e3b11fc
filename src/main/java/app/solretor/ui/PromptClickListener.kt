package app.solretor.ui

import android.view.View

/** The prompt's close icon (0) and its skip action (1): both leave the prompt. */
class PromptClickListener(private val fragment: SolretorPromptFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.navigateBack()
    }
}
