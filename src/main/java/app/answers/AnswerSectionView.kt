/*
 * Renders one answer section. bindCell binds the cell, rebuilds two columns of CellView rows from
 * the user's and the partner's answers, and wires the note field to the cell's state listener
 * through a text watcher and touch and focus listeners. setPreFilledNote writes the note text and
 * then replays a synthetic tap, so the note field's touch handling runs.
 */
package app.answers

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.FormBinding
import app.dialogs.ClickDispatcher
import app.dialogs.SwitchClickListener
import util.DimensionUtils
import com.cyletix.lasting.extensions.value as toPlainText
import session.cell.AnswerSectionCell

class AnswerSectionView @JvmOverloads constructor(
    context: Context,
) : BaseAnswerSectionView(context, null, 0, 0) {

    /**
     * Inflates the form attached to this view and sets this view as the binding's page model
     * variable.
     */
    init {
        val inflater = LayoutInflater.from(context)
        mBinding = FormBinding.inflate(inflater, this, true)
        mBinding.setPageModel(this)
    }

    /**
     * Each call clears both columns before refilling them, so a rebound view does not stack rows;
     * a null or empty answer list leaves that column empty.
     */
    fun bindCell(cell: AnswerSectionCell) {
        bindItem(cell)

        mBinding.bottomContainer.removeAllViews()

        val leftSectionAnswers = cell.userAnswer?.answers

        if (leftSectionAnswers != null && leftSectionAnswers.isNotEmpty()) {
            for (answer in leftSectionAnswers) {
                val answerView = CellView(context, 0)
                answerView.bindItem(answer)
                mBinding.bottomContainer.addView(answerView)
            }
        }

        val rightSectionAnswers = cell.partnerAnswer?.answers

        mBinding.rightColumn.removeAllViews()

        if (rightSectionAnswers != null && rightSectionAnswers.isNotEmpty()) {
            for (answer in rightSectionAnswers) {
                val answerView = CellView(context, 0)
                answerView.bindItem(answer)
                mBinding.rightColumn.addView(answerView)
            }
        }

        // note
        val secondInput = mBinding.inputField
        // The cell's state object receives every note edit through the watcher, which sends
        // nothing when it is null, and is also handed to the focus listener.
        val listener2 = cell.state
        secondInput.addTextChangedListener(NoteTextWatcher(listener2))

        // 13 selects the click action for the note input container
        val clicker = ClickDispatcher(13, this)
        mBinding.footerContainer.setOnClickListener(clicker)

        // Touch listener for the note field.
        val touchListener2 = NoteTouchListener(mBinding, context)
        secondInput.setOnTouchListener(touchListener2)

        // Focus listener tracking when the note field gains or loses focus.
        val focusListener2 = NoteFocusListener(mBinding, listener2, this)
        secondInput.onFocusChangeListener = focusListener2

        val model = mBinding.mHeaderModel
        if (model != null && model.isPrimaryUser) {
            // For example, with two notes and the header expanded, onTick fires with the session
            // id and the model is rebound; with four notes or none it is skipped.
            // executePendingBindings applies the rebind at once instead of on the next frame.
            if (model.notes.size < 4 && model.notes.isNotEmpty() && model.isExpanded) {
                model.state?.onTick(model.sessionId)
                mBinding.setHeaderModel(model)
                mBinding.executePendingBindings()
            }
            val listener = SwitchClickListener(model, 3, this)
            mBinding.secondLabel.setOnClickListener(listener)
        }
    }

    /**
     * measuredHeight stays zero until the container has been measured, so this only returns a
     * meaningful height after a layout pass, plus a 10 dp margin.
     */
    fun getNoteInputContainerHeight(): Int {
        return mBinding.footerContainer.measuredHeight + DimensionUtils.dpToPx(10)
    }

    fun getNoteText(): String {
        return mBinding.inputField.toPlainText()
    }

    /**
     * The tap is posted rather than sent at once, so it reaches the field after the current work
     * on the view's queue.
     */
    fun setPreFilledNote(notePreFill: String) {
        val secondInput = mBinding.inputField
        secondInput.setText(notePreFill)
        secondInput.post(sendTouchEvent(secondInput))
    }

    interface Listener {
        fun onTickAt(id: Long, bodyView: AnswerSectionView)
        fun onTick(id: Long)
        fun onNoteChanged(s: String?)

        fun onFocusChanged(hasFocus: Boolean, bodyView: AnswerSectionView)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        private fun sendTouchEvent(text: AppCompatEditText): Runnable {
            return Runnable {
                dispatchTouch(text)
            }
        }

        /**
         * Sends a lone ACTION_UP at the field's top-left corner, timed 100 ms after its down time.
         * dispatchTouchEvent gives it to the OnTouchListener set in bindCell first, and the event
         * is recycled afterwards.
         */
        private fun dispatchTouch(text: AppCompatEditText) {
            val touchEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100,
                MotionEvent.ACTION_UP, 0.0f, 0.0f, 0
            )
            text.dispatchTouchEvent(touchEvent)
            touchEvent.recycle()
        }
    }
}
