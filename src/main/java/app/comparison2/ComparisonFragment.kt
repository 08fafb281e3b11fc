/*
 * Shows up to three summary cards (agreement, disagreement, growth) built from a couple's shared
 * comparison quiz answers, each card carrying counts of the related notes. Answers arrive through
 * showComparisonAnswers and are stored in sharedQuizAnswers. buildItems then turns each category
 * into a ComparisonAnswersCell and merges it into the card list through upsertItem. buildItems
 * also runs when the binding is created and when notes increase, but it adds nothing until answers
 * have been stored. The pull-to-refresh listener is registered in onResume and cleared in onPause,
 * and each refresh is handed to the view model's refreshComparisonData.
 */
package app.comparison2

import app.databinding.ComparisonListBinding
import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.controller.DataController
import app.util.AppUtils
import util.TextFormatter
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.data.ComparisonType
import com.cyletix.lasting.data.extensions.models.findDiscussionItems
import com.cyletix.lasting.data.extensions.models.findGrowthItems
import com.cyletix.lasting.data.extensions.models.findPositiveAgreement
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import com.garvovel.lasting.R
import session.cell.ComparisonAnswersCell
import java.util.ArrayList

class ComparisonFragment : BaseComparisonFragment<ComparisonListBinding>() {

    /**
     * Assigned only from a non-empty list in showComparisonAnswers, so it stays uninitialized
     * until then; every read in buildItems is guarded by isInitialized.
     */
    lateinit var sharedQuizAnswers: List<SharedComparisonQuizAnswer>

    override fun bindComparisonData(isEmpty: Boolean) {
        mBinding.setEmpty(isEmpty)
    }

    /**
     * The cast holds because createViewModel returns a SessionComparisonViewModel.
     */
    override fun onRefresh() {
        (viewModel as SessionComparisonViewModel).refreshComparisonData()
    }

    override fun createViewModel(): SessionComparisonViewModel {
        return SessionComparisonViewModel(this)
    }

    override fun getLayoutId(): Int? {
        return R.layout.fragment_session_comparison
    }

    /**
     * Header setup applies only when the host is a SessionActivity, while the white status bar
     * with light styling applies to any Activity host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.setupNoCloseHeader()
        }

        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        // Repeats the header setup from onAttach each time the fragment resumes, not only on first
        // attach.
        if (activity != null) if (activity is SessionActivity) activity.setupNoCloseHeader()
        // The refresh listener is set only while the fragment is resumed and cleared again in
        // onPause.
        mBinding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        mBinding.refreshLayout.setOnRefreshListener(null)
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        val currentUser = DataController.getInstance().currentUser

        mBinding.setUser(currentUser)

        // On first creation this usually adds no cards, because sharedQuizAnswers is still
        // uninitialized.
        buildItems()
    }

    /**
     * Rebuilds the cards so their note counts and latest-note dates reflect the new notes;
     * upsertItem replaces matching cells rather than adding copies.
     */
    override fun onNotesIncreased() {
        buildItems()
    }

    /**
     * An empty list keeps the previously stored answers and cards and only shows the error, while
     * a non-empty list replaces the stored answers and rebuilds.
     */
    override fun showComparisonAnswers(quizAnswers: List<SharedComparisonQuizAnswer>) {
        if (quizAnswers.isNotEmpty()) {
            sharedQuizAnswers = quizAnswers
            buildItems()
        } else {
            showError("There seems to be a problem refreshing your answers for this session.")
        }
    }

    override fun onDataRefresh() {
        // Each refresh creates a new LinearLayoutManager and reattaches the adapter to the list.
        layoutManager = LinearLayoutManager(context)
        mBinding.list.layoutManager = layoutManager
        mBinding.list.setAdapter(cardAdapter)
    }

    /**
     * Replaces a cell in place or appends it, using contains and indexOf, then pushes the whole
     * list to the adapter, which does nothing if cardAdapter is null. For example, with cards [A,
     * B], a cell equal to B gives [A, B'], and any other cell gives [A, B, C2]. Returns early when
     * the fragment has no context.
     */
    fun upsertItem(item: ComparisonAnswersCell) {
        if (context == null) return
        if (cards.contains(item)) {
            val index = cards.indexOf(item)
            if (index >= 0) cards[index] = item
        } else
            cards.add(item)

        cardAdapter?.setItems(cards)
    }

    /**
     * Builds cards in a fixed order: agreement, then disagreement, then growth. A section is
     * skipped when its list is null or empty, so zero to three cards may be upserted.
     */
    private fun buildItems() {
        if (!AppUtils.isContextAlive(context)) return
        if (this::sharedQuizAnswers.isInitialized) {
            val agreements = sharedQuizAnswers.findPositiveAgreement()
            if (agreements != null && agreements.isNotEmpty()) {
                val sharedAgreements = ArrayList<SharedComparisonQuizAnswer>()
                // Only the first matching answer goes into this sample list; the full list and its
                // size are passed separately.
                sharedAgreements.add(agreements.first())

                val user = DataController.getInstance().currentUser

                // keeps the most recently created note across all answers
                var sampleNote: Note? = null
                var noteCount = 0
                var currentUserNewNotes = 0
                agreements.forEach {
                    // Notes are looked up per answer by its pageId, and the totals are summed over
                    // all answers in the category.
                    val notes = DataController.getInstance().getNotesByNotableId(it.pageId)
                    if (notes.isNotEmpty()) {
                        // Each answer's last note is the candidate. It replaces the kept note only
                        // when both dates exist and the kept one is earlier: a kept note at 10:00
                        // is replaced by one at 11:00. A kept note with a null createdAt is never
                        // replaced.
                        val sample = notes.last()
                        val latest = sampleNote
                        if (latest == null) sampleNote = sample else
                            if (sample.createdAt != null && latest.createdAt?.before(sample.createdAt) == true) {
                                sampleNote = sample
                            }
                    }

                    // Counts every note, read or unread.
                    noteCount += notes.size

                    // Requires a current user with a non-null id; otherwise the !! throws at this
                    // point.
                    val userId = user?.id!!
                    // Counts notes not written by the current user that have no partnerReadAt. For
                    // example, of three notes (one by the current user, one read partner note, one
                    // unread partner note) only the last counts, giving 1.
                    val unreadNotes = notes.filter {
                        val note = it as Note
                        (note.userId == null || note.userId != userId) &&
                                note.partnerReadAt == null
                    }

                    currentUserNewNotes += unreadNotes.size
                }

                // Card values passed in order: label and description text, the one-item sample,
                // the full list, the answer count, the total note count, the unread count, and the
                // latest note's date, which is null when the category has no notes.
                upsertItem(
                    buildSessionCard(
                        user!!,
                        ComparisonType.AGREEMENT,
                        getString(R.string.positive_agreement_label),
                        getString(R.string.positive_agreement_desc_label),
                        sharedAgreements,
                        agreements,
                        agreements.size,
                        noteCount,
                        currentUserNewNotes,
                        sampleNote?.createdAt
                    )
                )
            }
        }

        // Same aggregation as the agreement section, applied to discussion items and tagged
        // DISAGREEMENT.
        if (this::sharedQuizAnswers.isInitialized) {
            val disagreements = sharedQuizAnswers.findDiscussionItems()
            if (disagreements != null && disagreements.isNotEmpty()) {
                val sharedAgreements = ArrayList<SharedComparisonQuizAnswer>()
                // Holds only the first discussion item, matching the agreement card's sample.
                sharedAgreements.add(disagreements.first())

                val user = DataController.getInstance().currentUser

                // keeps the most recently created note across all answers
                var sampleNote: Note? = null
                var noteCount = 0
                var currentUserNewNotes = 0
                disagreements.forEach {
                    val notes = DataController.getInstance().getNotesByNotableId(it.pageId)
                    if (notes.isNotEmpty()) {
                        val sample = notes.last()
                        val latest = sampleNote
                        if (latest == null) sampleNote = sample else
                            if (sample.createdAt != null && latest.createdAt?.before(sample.createdAt) == true) {
                                sampleNote = sample
                            }
                    }

                    noteCount += notes.size

                    // The same non-null user id requirement applies here as in the agreement
                    // section.
                    val userId = user?.id!!
                    val unreadNotes = notes.filter {
                        val note = it as Note
                        (note.userId == null || note.userId != userId) &&
                                note.partnerReadAt == null
                    }

                    currentUserNewNotes += unreadNotes.size
                }

                upsertItem(
                    buildSessionCard(
                        user!!,
                        ComparisonType.DISAGREEMENT,
                        getString(R.string.disagreement_label),
                        getString(R.string.discussion_items_description_label),
                        sharedAgreements,
                        disagreements,
                        disagreements.size,
                        noteCount,
                        currentUserNewNotes,
                        sampleNote?.createdAt
                    )
                )
            }
        }

        // Same aggregation again for growth items, producing the last card in the list.
        if (this::sharedQuizAnswers.isInitialized) {
            val growthItems = sharedQuizAnswers.findGrowthItems()
            if (growthItems != null && growthItems.isNotEmpty()) {
                val sharedAgreements = ArrayList<SharedComparisonQuizAnswer>()
                sharedAgreements.add(growthItems.first())

                val user = DataController.getInstance().currentUser

                // keeps the most recently created note across all answers
                var sampleNote: Note? = null
                var noteCount = 0
                var currentUserNewNotes = 0
                growthItems.forEach {
                    val notes = DataController.getInstance().getNotesByNotableId(it.pageId)
                    if (notes.isNotEmpty()) {
                        val sample = notes.last()
                        val latest = sampleNote
                        if (latest == null) sampleNote = sample else
                            if (sample.createdAt != null && latest.createdAt?.before(sample.createdAt) == true) {
                                sampleNote = sample
                            }
                    }

                    noteCount += notes.size

                    val userId = user?.id!!
                    val unreadNotes = notes.filter {
                        val note = it as Note
                        (note.userId == null || note.userId != userId) &&
                                note.partnerReadAt == null
                    }

                    currentUserNewNotes += unreadNotes.size
                }

                // A GROWTH_ITEMS cell replaces an equal existing cell, otherwise it is appended
                // after the cards already present.
                upsertItem(
                    buildSessionCard(
                        user!!,
                        ComparisonType.GROWTH_ITEMS,
                        getString(R.string.growth_items_label),
                        getString(R.string.growth_items_description_label),
                        sharedAgreements,
                        growthItems,
                        growthItems.size,
                        noteCount,
                        currentUserNewNotes,
                        sampleNote?.createdAt
                    )
                )
            }
        }
    }
}
