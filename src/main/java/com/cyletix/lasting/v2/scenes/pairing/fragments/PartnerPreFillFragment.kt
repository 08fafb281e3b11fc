/*
 * Shows a pre-fill screen with one selectable cell per PreFillType and preselects one from the
 * session page and recommended series passed in through Factory.newInstance. onViewReady takes one
 * of three paths. With a page but no series, it requests the session's series recommendations and
 * leaves the response to PreFillResponseHandler. With both, loadStressFromSession derives the
 * state. With no page, it selects STRESS. renderButtons rebuilds the cells, while onItemSelected,
 * called back by the cells, only flips the selected flag on the existing cells and rebinds them.
 * Either way, the chosen state is also passed to the binding's setUserState.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import android.os.Bundle
import androidx.core.view.iterator
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import app.api.ApiCallback
import app.api.ApiClient
import app.base.ActivityRouterFragment
import app.controller.DataController
import app.controller.QuizAnswerStore
import app.core.ui.PreFillResponseHandler
import app.databinding.UserStateBinding
import app.dialogs.ActionClickListener
import app.dialogs.SwitchClickListener
import app.navigation.NavigatorContract
import app.prefill.cell.PrefillCellView
import com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType
import app.session.remote.SessionApiService
import app.session.ui.SessionResultCallback
import util.TextFormatter
import app.util.AppUtils
import activity.contract.StartActivityForResultContract
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.responses.SeriesListResponse
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.legacy.model.SessionAnswers
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import retrofit2.Callback

class PartnerPreFillFragment : ActivityRouterFragment<NavigatorContract, UserStateBinding>(),
    PrefillCellView.PrefillSelectionListener {

    /**
     * Set only by Factory.newInstance and kept outside the arguments Bundle, so a fragment rebuilt
     * by the system from saved state starts with page and seriesList null, and onViewReady takes
     * the STRESS branch.
     */
    private var page: Page? = null
    var seriesList: List<Series>? = null
    private var fromRecommendations: Boolean = false


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; results go to SessionResultCallback.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResultContract(),
            SessionResultCallback(5, this)
        )


    override fun getLayoutId(): Int = R.layout.fragment_partner_prefill


    override fun onViewReady() {
        // Retrieve fromRecommendations flag
        arguments?.let {
            fromRecommendations = it.getBoolean(FROM_REC_ARG, false)
        }
        val b = binding as UserStateBinding
        b.setLoggedIn(fromRecommendations)
        val p = page
        val r = seriesList
        // A page with a null or empty seriesList fetches the series here, while a non-empty list
        // goes straight to loadStressFromSession.
        if (p != null && (r.isNullOrEmpty())) {

            b.setShowBadge(true)
            // If the page has no sessionId, the request is skipped and this path renders no
            // buttons.
            val num = page?.sessionId
            if (num != null) {
                val localId: Long = num.toLong()
                val responseHandler = PreFillResponseHandler(this)
                @Suppress("UNCHECKED_CAST")
                val callback = ApiCallback(responseHandler) as Callback<SeriesListResponse>
                ApiClient.retrofit.create(SessionApiService::class.java)
                    .fetchSessionSeriesRecommendations(localId)
                    .enqueue(callback)
            }
        } else if (p != null) {
            loadStressFromSession()
        } else {

            renderButtons(PreFillType.STRESS)
        }


        val bindClick1 = ActionClickListener(this, 7, b)
        b.avatarView.setOnClickListener(bindClick1)

        val bindClick2 = SwitchClickListener(b, 8, this)
        b.nameView.setOnClickListener(bindClick2)

    }

    fun loadStressFromSession() {
        // Preselect a state from the session's strength answers and the recommended series

        val session = page?.sessionId?.let { QuizAnswerStore.getInstance().getQuizData(it.toLong()) }
        if (session != null) {

            // Create the shared controller and subscribe it to the event bus on first use
            if (DataController.dataController == null) {
                DataController.dataController = DataController()
                // EventBus.register throws EventBusException when the subscriber has no @Subscribe
                // methods; the exception is swallowed, and the new controller stays assigned
                // either way.
                try {
                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                        EventBus.getDefault().register(DataController.dataController)
                    }
                } catch (e: EventBusException) {
                }
            }
            // The !! cannot fail, because the block above assigns the controller whenever it is
            // null.
            val data = DataController.dataController!!.findSessionById(page?.sessionId)
            val sessionAnswer: SessionAnswers? =
                data?.let {
                    session.getSelectionsForSession(
                        it,
                        TagType.STRENGTH,
                        true
                    )
                }
            val stresser = sessionAnswer?.titlesInOrder

            // The number of strength titles serves as the score, and missing answers give
            // DEFAULT_INDEX, which is 0.
            val stressScore = stresser?.size ?: DEFAULT_INDEX

            // The cases are checked in order: 4 titles gives DEEPER_COMMUNICATION whatever the
            // series; 12 titles with a series titled exactly Conflict gives CONFLICT even if Sex
            // is also present; 12 titles with only Sex gives LOW_DESIRE; anything else gives
            // STRESS.
            val suggestedState = when {
                stressScore < 10 -> PreFillType.DEEPER_COMMUNICATION
                seriesList?.firstOrNull { it.title == "Conflict" } != null -> PreFillType.CONFLICT
                seriesList?.firstOrNull { it.title == "Sex" } != null -> PreFillType.LOW_DESIRE
                else -> PreFillType.STRESS
            }
            renderButtons(suggestedState)
        }
    }

    fun renderButtons(selectedState: PreFillType) {

        // When the context is no longer alive, the whole rebuild is skipped and the previous cells
        // stay in place.
        if (AppUtils.isContextAlive(requireContext())) {
            val b = binding as UserStateBinding
            b.buttonsContainer.removeAllViews()
            for (state in PreFillType.values()) {
                val cell = PrefillCellView(requireContext())
                cell.bindItem(
                    PreFillItemCell(
                        state,
                        state == selectedState,
                        this
                    )
                )
                b.buttonsContainer.addView(cell)
            }

            b.setUserState(selectedState)
        }
    }

    override fun onItemSelected(state: PreFillType) {
        val b = binding as UserStateBinding

        // The existing cells are updated in place instead of being rebuilt, and a cell whose
        // binding has no itemState is left untouched.
        for (child in b.buttonsContainer.iterator()) {
            if (child is PrefillCellView) {
                val binding = child.mBinding
                binding.itemState?.let {
                    it.selected = it.type == state
                    child.bindItem(it)
                }
            }
        }
        b.setUserState(state)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume for any host, so the white light status bar is applied even
        // after onAttach reset it for PartnerPairingActivity.
        activity?.let { a ->
            if (a is SessionActivity) {
                a.setupSkipHeader()
            }

            TextFormatter.setStatusBarColor(a, R.color.white)
            TextFormatter.setLightStatusBar(a)
        }
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.setupSkipHeader()

            TextFormatter.setStatusBarColor(context, R.color.white)
            TextFormatter.setLightStatusBar(context)
        } else if (context is PartnerPairingActivity) {
            TextFormatter.resetStatusBar(context)
        }
    }

    companion object {
        /**
         * It is also the fallback score when no strength answers are found; being below 10, it
         * leads to DEEPER_COMMUNICATION.
         */
        const val DEFAULT_INDEX: Int = 0
        private const val FROM_REC_ARG = "FROM_RECOMMENDATIONS_EXTRA"
    }

    object Factory {
        @JvmStatic
        fun newInstance(
            sessionState: Page?,
            recommendedSeries: List<Series>?
        ): PartnerPreFillFragment {
            val fragment = PartnerPreFillFragment()
            fragment.page = sessionState
            fragment.seriesList = recommendedSeries
            val args = Bundle()
            args.putBoolean(FROM_REC_ARG, true)
            fragment.arguments = args
            return fragment
        }
    }
}
