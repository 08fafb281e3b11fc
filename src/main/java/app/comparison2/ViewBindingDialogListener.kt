/*
 * On a prefill choice, dismisses the dialog and stores the note prefill on the fragment. It then
 * posts a DispatchRunnable with code 8 and the chosen cell to the answer section view, to run
 * later on the UI thread.
 */
package app.comparison2

import androidx.databinding.ViewDataBinding
import app.answers.AnswerSectionView
import session.cell.NoteAnswerCell
import app.dispatch.DispatchRunnable
import app.dialogs.PreFilledNotesFragment

class ViewBindingDialogListener(val fragment: BaseComparisonFragment<*>, val cellType: AnswerSectionView) :
    PreFilledNotesFragment.PreFillSelectionListener {

    override fun onPreFillSelected(dialogFragment: PreFilledNotesFragment, prefillNote: NoteAnswerCell) {
        dialogFragment.dismiss()

        fragment.notePreFill = prefillNote.notePreFill

        cellType.post(DispatchRunnable(cellType, 8, prefillNote))
    }
}
