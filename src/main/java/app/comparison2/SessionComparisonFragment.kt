package app.comparison2

import app.notes.isUnreadNote
import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.answers.AnswerSectionView
import session.cell.ComparisonAnswersCell
import com.cyletix.lasting.common.base.BaseViewModel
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

/**
 * Shows one comparison card built from the shared quiz answers. The card's title falls back to
 * "Comparison", and notes are counted only when showNotes is set.
 */
class SessionComparisonFragment : BaseComparisonFragment<SwipeListBinding>() {

  @Override
  override fun onResume() {
    // The refresh listener is attached here and removed in onPause, so pull-to-refresh fires only
    // while the fragment is resumed.
    super.onResume()
    
    // Initialize header state
    if (activity != null && activity is SessionActivity) {
      (activity as SessionActivity).setupNoCloseHeader()
    }
    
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
    val binding = mBinding
    // This may be null. The binding accepts it, but updateComparisonCard needs a user once answers
    // exist.
    val currentUser: User? = DataController.getInstance().currentUser
    binding.setUser(currentUser)
    updateComparisonCard()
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
  
  override val comparisonItemType: String get() {
    // Falls back to the literal "Comparison" while no title is set.
    return if(this.comparisonTitle!=null) this.comparisonTitle!! else "Comparison"
  }
  
  @Override
  override fun setNoteText(noteText: String) {
    super.setNoteText(noteText)
    mBinding.layoutNoteFooter.noteButton.setEnabled(!noteText.isNullOrBlank())
    mBinding.executePendingBindings()
  }
  
  @Override
  override fun allowsNewNote(): Boolean {
    // Returns true only when the warning dialog was shown. The message count is the number of
    // active layouts holding text.
    if (!AppUtils.isContextAlive(context) || activeLayouts.isEmpty()) return false
    // Warn only when at least one layout still holds unsent note text
    val hasStagedAnswer: AnswerSectionView? = activeLayouts.firstOrNull { layout -> !layout.getNoteText().isNullOrBlank() }
    if (hasStagedAnswer!=null) {
      val dialog: Dialog? = DialogHelper.showAlertDialog(context, null, getString(R.string.unsent_p_notes_message, activeLayouts.count { layout -> !layout.getNoteText().isNullOrBlank() }), getString(R.string.cancel_button), DismissDialogListener(0), getString(R.string.continue_button), DialogClickListener2(1, this))
      dialog?.show()
      return true
    }
    return false
  }
  
  @Override
  override fun onDataRefresh() {
    // A new layout manager is created on every refresh and replaces the previous one.
    layoutManager = LinearLayoutManager(context)
    mBinding.list.setLayoutManager(layoutManager)
    mBinding.list.setAdapter(cardAdapter)
  }
  
  @Override
  override fun onAnswerLayoutChanged(refreshing: Boolean) {
    mBinding.setRefreshing(refreshing)
    mBinding.executePendingBindings()
    if (refreshing) {
      // Listeners are set only when none exist, so repeated true calls keep the first listener. On
      // false, only autoboxErrors is cleared and autoboxLayout keeps its listener.
      if (!mBinding.layoutNoteFooter.noteButton.hasOnClickListeners()) {
        mBinding.layoutNoteFooter.noteButton.setOnClickListener(ClickDispatcher(16, this))
      }
      if (!mBinding.layoutNoteFooter.cancelButton.hasOnClickListeners()) {
        mBinding.layoutNoteFooter.cancelButton.setOnClickListener(ClickListener(23, this))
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
    viewModel.refreshComparisonData()
  }
  
  override fun onPause() {
    super.onPause()
    mBinding.refreshLayout.setOnRefreshListener(null)
  }
  
  fun updateComparisonCard() {
    // Nothing is built until answers arrive. An empty list still builds a card with zero counts.
    val comparisonAnswers = comparisonAnswers ?: return
    val currentUser: User? = DataController.getInstance().currentUser
    var cLatestNote: Note? = null
    var unreadNotesCount: Int = 0
    var cTotalNotesCount: Int = 0
    // With showNotes off, both counts stay 0 and the latest date is null.
    if (showNotes) {
      for (answer: SharedComparisonQuizAnswer in comparisonAnswers) {
        val notes: List<Note> = DataController.getInstance().getNotesByNotableId(answer.pageId)
        if (!notes.isEmpty()) {
          // Only the first note of each answer's list is compared. The current pick is replaced
          // only if its createdAt is non-null and earlier. For example, if the pick is 10:00 and
          // the next list starts at 11:00, the 11:00 note wins. A pick with a null createdAt is
          // never replaced.
          if (cLatestNote == null) cLatestNote = notes.first()
          else {
            val cNote2: Note = notes.first()
            val createdAt = cLatestNote.createdAt
            if (createdAt != null && cNote2.createdAt != null && createdAt.before(cNote2.createdAt)) cLatestNote = cNote2
          }
        }
        cTotalNotesCount += notes.size
        // Throws if no user is signed in while notes are counted.
        val cSelfId: Long = currentUser?.id!!
        unreadNotesCount += notes.filter { note -> isUnreadNote(cSelfId, note) }.size
      }
    }
    val card: ComparisonAnswersCell
    if (isComparisonEnabled) {
      // Both branches need a non-null current user.
      card = buildSessionCard(currentUser!!, comparisonType, comparisonTitle.orEmpty(), comparisonSubtitle.orEmpty(), comparisonAnswers = comparisonAnswers, sessionNumber = comparisonAnswers.size, notesAddedCount = cTotalNotesCount, notesUnreadCount = unreadNotesCount, notesTimestamp = cLatestNote?.createdAt)
    } else {
      val isPrimary: Boolean = currentUser!!.isPrimaryUser
      val primaryDisplayName: String = currentUser.userDisplayName
      // Both role flags are !isPrimaryUser, and the same display name is passed twice.
      card = buildComparisonCard(currentUser, comparisonTitle, comparisonSubtitle, !isPrimary, !currentUser.isPrimaryUser, currentUser.userDisplayName, primaryDisplayName, getString(R.string.assessment_2_label), getString(R.string.assessment_1_label), comparisonAnswers, comparisonAnswers.size, false, unreadNotesCount, cTotalNotesCount, cLatestNote?.createdAt)
    }
    if (context != null) {
      val items = cards
      // If an equal card is already present, the new one replaces it at its index, so new counts
      // are shown. The adapter is updated only while a context is attached.
      val index = items.indexOf(card)
      if (index >= 0) items[index] = card else items.add(card)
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
