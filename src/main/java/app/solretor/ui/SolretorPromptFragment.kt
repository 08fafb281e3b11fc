package app.solretor.ui

import android.app.Activity
import android.content.Context
import app.analytics2.AnalyticsValue
import app.controller.DataController
import app.databinding.ToggleBinding2
import app.dialogs.ActionClickListener
import util.TextFormatter
import app.ui.base.BaseBindingFragment
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.lasting.R

class SolretorPromptFragment : BaseBindingFragment<ToggleBinding2>() {

    var fromRecommendations = false

    var location: String = AnalyticsValue.LOCATION_HOME_TAB.displayName

    /**
     * The header and status bar setup from onAttach runs again here, so it is reapplied whenever
     * the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        activity?.apply {
            if (this is SessionActivity) setupNextHeader()
            TextFormatter.setStatusBarColor(this, R.color.dark_blue)
            TextFormatter.clearLightStatusBar(this)
        }

    }

    override fun getLayoutId(): Int? = R.layout.fragment_solretor_prompt

    override fun onBindingCreated() {
        val args = arguments

        // Without arguments the defaults above stay in place: not from recommendations, home-tab
        // location.
        args?.apply {
            fromRecommendations = getBoolean("FROM_RECOMMENDATIONS_EXTRA", false)
            location =
                getString("LOCATION_EXTRA") ?: AnalyticsValue.LOCATION_HOME_TAB.displayName
        }

        val user = DataController.getInstance().currentUser
        mBinding.apply {
            setChecked(fromRecommendations)
            // Expanded for premium users, or whenever premium is forced.
            setExpanded((user?.isPremium == true) || DataController.getInstance().forcePremium)
            icon.setOnClickListener(PromptClickListener(this@SolretorPromptFragment, 0))
            actionLayout.primaryText.setOnClickListener(
                ActionClickListener(
                    this@SolretorPromptFragment,
                    2,
                    this
                )
            )
            // Reads expanded as just set, so the secondary action gets a listener only when
            // expanded.
            if (mExpanded) {
                actionLayout.secondaryText.setOnClickListener(
                    PromptClickListener(
                        this@SolretorPromptFragment,
                        1
                    )
                )
            }
        }
    }

    fun navigateBack() {
        activity?.apply {
            // When opened from recommendations inside SessionActivity, this advances to the next
            // result instead of going back.
            if (fromRecommendations) {
                if (this is SessionActivity) advanceResults() else onBackPressed()
            } else onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // context is the host activity at this point; the same setup repeats in onStart.
        if (context is SessionActivity) context.setupNextHeader()
        if (context is Activity) {
            TextFormatter.setStatusBarColor(context, R.color.dark_blue)
            TextFormatter.clearLightStatusBar(context)
        }
    }

    companion object {
        const val defaultRequestCode = 0
    }
}
