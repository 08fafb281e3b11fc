/*
 * Builds one exercise comparison card from the shared quiz answers and the notes attached to each
 * answer's page, and shows it in a pull-to-refresh list. Answers arrive through
 * showComparisonAnswers, and a pull asks the view model to refresh them. The card is rebuilt on
 * resume, after the binding is created, when answers arrive and when notes increase. The refresh
 * listener is set in onResume and removed in onPause, so pulls reach the view model only while the
 * fragment is resumed.
 */
package app.comparison2

import app.notes.isUnreadNote
import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.answers.AnswerSectionView
import session.cell.ComparisonAnswersCell
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import app.databinding.SwipeListBinding
import app.dialogs.ClickDispatcher
import app.dialogs.ClickListener
import app.dialogs2.DialogHelper
import org.greenrobot.eventbus.EventBusException
import app.series.session.DialogClickListener2
import util.TextFormatter
import app.util.AppUtils

class ExerciseComparisonFragment : BaseComparisonFragment<SwipeListBinding>() {
  
  @Override
  override fun onResume() {
    super.onResume()
    
    // Initialize header state
    if (activity != null && activity is SessionActivity) {
      (activity as SessionActivity).setupNoCloseHeader()
    }
    
    updateComparisonCard()
    // Enable pull-to-refresh
    mBinding.refreshLayout.setOnRefreshListener(this)
  }
  
  @Override
  override fun onNotesIncreased() {
    updateComparisonCard()
  }
  
  @Override
  override fun getLayoutId(): Int? {
    return R.layout.fragment_session_comparison
  }
  
  @Override
  override fun onBindingCreated() {
    super.onBindingCreated()
    val currentUser: User? = DataController.getInstance().currentUser
    // Title and subtitle are set before updateComparisonCard because it copies them into the card,
    // with null turned into an empty string.
    comparisonTitle = getString(R.string.exercise_comparison_title_label)
    comparisonSubtitle = getString(R.string.exercise_comparison_description_label)

    mBinding.setUser(currentUser)
    updateComparisonCard()
    mBinding.refreshLayout.setEnabled(true)
  }
  
  @Override
  override fun createViewModel(): SessionComparisonViewModel {
    return SessionComparisonViewModel(this)
  }
  
  @Override
  override fun showComparisonAnswers(answers: List<SharedComparisonQuizAnswer>) {
    this.comparisonAnswers = answers
    updateComparisonCard()
  }
  
  override val comparisonItemType: String
    get() = getString(R.string.exercise_comparison)
  
  @Override
  override fun setNoteText(noteText: String) {
    super.setNoteText(noteText)
    // The note button is enabled only for non-blank text, and executePendingBindings applies the
    // binding change at once.
    mBinding.layoutNoteFooter.noteButton.setEnabled(!noteText.isNullOrBlank())
    mBinding.executePendingBindings()
  }
  
  @Override
  override fun allowsNewNote(): Boolean {
    // Returns true only when the warning dialog was shown. The count in the message is the number
    // of active layouts holding text.
    if (!AppUtils.isContextAlive(context) || activeLayouts.isEmpty()) return false
    // Warn only when at least one layout still holds unsent note text
    val hasStagedAnswer: AnswerSectionView? = activeLayouts.firstOrNull { layout -> !layout.getNoteText().isNullOrBlank() }
    if (hasStagedAnswer!=null) {
      // Cancel is handled by DismissDialogListener(1) and continue by DialogClickListener2(2,
      // this); for example, three active layouts with two holding text give the number 2 in the
      // message.
      val dialog: Dialog? = DialogHelper.showAlertDialog(context, null, getString(R.string.unsent_p_notes_message, activeLayouts.count { layout -> !layout.getNoteText().isNullOrBlank() }), getString(R.string.cancel_button), DismissDialogListener(1), getString(R.string.continue_button), DialogClickListener2(2, this))
      dialog?.show()
      return true
    }
    return false
  }  
  @Override
  override fun onDataRefresh() {
    // Each data refresh makes a new LinearLayoutManager and attaches cardAdapter again.
    layoutManager = LinearLayoutManager(context)
    mBinding.list.setLayoutManager(layoutManager)
    mBinding.list.setAdapter(cardAdapter)
  }
  
  @Override
  override fun onAnswerLayoutChanged(refreshing: Boolean) {
    mBinding.setRefreshing(refreshing)
    mBinding.executePendingBindings()
    // Listeners are attached only when absent, so repeated true calls keep the existing ones;
    // false removes only the note button's listener, and the cancel button keeps its own.
    if (refreshing) {
      if (!mBinding.layoutNoteFooter.noteButton.hasOnClickListeners()) {
        mBinding.layoutNoteFooter.noteButton.setOnClickListener(ClickDispatcher(17, this))
      }
      if (!mBinding.layoutNoteFooter.cancelButton.hasOnClickListeners()) {
        mBinding.layoutNoteFooter.cancelButton.setOnClickListener(ClickListener(24, this))
      }
    } else {
      if (mBinding.layoutNoteFooter.noteButton.hasOnClickListeners()) {
        mBinding.layoutNoteFooter.noteButton.setOnClickListener(null)
      }
    }
  }  
  @Override
  override fun bindComparisonData(empty: Boolean) {
    mBinding.setEmpty(empty)
  }

  @Override
  override fun onRefresh() {
    (viewModel as SessionComparisonViewModel).refreshComparisonData()
  }

  override fun onPause() {
    super.onPause()
    mBinding.refreshLayout.setOnRefreshListener(null)
  }
  
  fun updateComparisonCard() {
    // Nothing is built until answers have arrived; a null or empty list leaves the card list as it
    // was.
    if (comparisonAnswers.isNullOrEmpty()) return
    val comparisonAnswers = comparisonAnswers ?: return
    val currentUser: User? = DataController.getInstance().currentUser
    var cLatestNote: Note? = null
    var cTotalNotesCount: Int = 0
    var cUnreadNotesCount: Int = 0
    
    for (answer: SharedComparisonQuizAnswer in comparisonAnswers) {
      // Notes are looked up for each answer by its pageId, and their counts are summed over all
      // answers.
      val notes: List<Note> = DataController.getInstance().getNotesByNotableId(answer.pageId)
      if (!notes.isEmpty()) {
        // Only the first note of each list is compared, and the latest is replaced only when both
        // dates exist and it is strictly earlier; for example, first notes at 9:00 then 11:00 pick
        // the 11:00 note, while equal times keep the first one found.
        if (cLatestNote == null) cLatestNote = notes.first()
        else {
          val cNote2: Note = notes.first()
          val createdAt = cLatestNote.createdAt
          if (createdAt != null && cNote2.createdAt != null && createdAt.before(cNote2.createdAt)) cLatestNote = cNote2
        }
      }
      cTotalNotesCount += notes.size
      // A current user is required here; the !! throws when none is set, even for an answer with
      // no notes.
      val cSelfId: Long = currentUser?.id!!
      // The unread count is accumulated and passed on for exercise cards
      cUnreadNotesCount += notes.filter { note -> isUnreadNote(cSelfId, note) }.size
    }
    
    // The total and unread counts fill the two count arguments. For example, 3 notes with 1 unread pass 3 and 1.
    val card: ComparisonAnswersCell = buildSessionCard(currentUser!!, ComparisonType.EXERCISE, comparisonTitle.orEmpty(), comparisonSubtitle.orEmpty(), comparisonAnswers = comparisonAnswers, sessionNumber = comparisonAnswers.size, notesAddedCount = cTotalNotesCount, notesUnreadCount = cUnreadNotesCount, notesTimestamp = cLatestNote?.createdAt)
    
    // When detached, the card list is left alone. A card equal to one already listed replaces it
    // at the first matching index, otherwise it is appended, and the adapter then receives the
    // whole list.
    if (context != null) {
      val items = cards
      if (items.contains(card)) {
        for (i: Int in items.indices) {
          if (items[i] == card) {
            items[i] = card
            break
          }
        }
      } else {
        items.add(card)
      }
      cardAdapter?.setItems(items)
    }
  }
  
  @Override
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Adjust activity header state if parent is SessionActivity
    if (context is SessionActivity) {
      val sessionActivity: SessionActivity = context as SessionActivity
      sessionActivity.setupNoCloseHeader()
    }
    // Adjust status bar
    if (context is Activity) {
      val activity: Activity = context as Activity
      TextFormatter.setStatusBarColor(activity, R.color.white)
      TextFormatter.setLightStatusBar(activity)
    }
  }
}
