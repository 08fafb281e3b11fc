/*
 * Builds the session's key-concept summary page. It shows a congratulation line with the concept
 * count, a done control that advances the session, one card per cached key concept, and the series
 * header image. Data comes from a shared controller that is created lazily and registered on the
 * default EventBus. Each card tap goes to a KeyConceptClickListener that gets the updated seen
 * count. KeyConceptResponseHandler turns a web reply into a concept and hands it to
 * openKeyConcept, which starts the key-concepts screen.
 */
package app.session.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics2.AnalyticsValue
import app.controller.CommonDataCache
import app.controller.DataController
import app.databinding.ScrollFormBinding
import util.TextFormatter
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.key_concepts.converter.KeyConceptsConverter
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptResponse
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionEvbeBexView
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.scenes.key_concepts.KeyConceptsActivity
import com.jakewharton.rxbinding4.view.clicks
import com.garvovel.core.domain.model.KeyConcept
import com.garvovel.lasting.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import java.util.concurrent.TimeUnit

class KeyConceptsFragment : SessionPageFragment() {
    internal lateinit var binding: ScrollFormBinding

    /**
     * Every attach turns off the host session screen's loading state and resets the status bar.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SessionActivity) {
            context.setLoading(false)
        }

        if (context is Activity) {
            TextFormatter.resetStatusBar(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_key_concepts, container, false, null)
        val view = binding.root

        binding.descriptionText.post {
            binding.scrollContainer.height
        }

        // With no session there is nothing to show, so the host is closed and the bare inflated
        // view is returned before any binding work.
        if (sessionActivity.session == null) {
            sessionActivity.finish()
            return view
        }

        val session = sessionActivity.session
        session?.fullDetails = false

        val doneTextString = getString(R.string.all_done)
        binding.progressLayout.setTitle(doneTextString)

        val onNext: (Unit) -> Unit = { sessionActivity.advanceResults() }
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // advances the results once.
        binding.progressLayout.titleText.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(onNext)

        val keyConceptIds = session?.keyConceptIDs

        val keyConceptCount = keyConceptIds?.size ?: 0
        // Plural suffix for the message: 0 or 1 concepts give an empty suffix, and 2 or more give
        // "s".
        val extraLetter = if (keyConceptCount >= 2) "s" else ""
        val descriptionString = getString(R.string.key_concepts_congrats, keyConceptIds?.size ?: 0, extraLetter)
        binding.descriptionText.text = descriptionString

        // The tap hint is only shown while the stored count is below two.
        val keyNumber = "numKeyConceptsSeen"
        var numKeyConceptsSeen = dataController().loadCachedObject(Int::class.java, keyNumber) as? Int ?: 0
        var showTapMe = false
        // Example: a stored 1 shows the hint and passes 2 to every click listener. A stored 2
        // hides the hint and passes 2 unchanged.
        if (numKeyConceptsSeen < 2) {
            showTapMe = true
            numKeyConceptsSeen++
        }

        // Load and add the Key Concept cards.
        for (index in INITIAL_INDEX..keyConceptIds?.lastIndex!!) {
            // Each ID is looked up as an Int in the controller's cached map. IDs with no cached
            // concept are skipped, so there can be fewer cards than the count in the message.
            val keyConceptId = keyConceptIds[index]

            val observable = dataController().keyConceptById.get(keyConceptId.toInt())
            if (observable != null) {
                val keyConcept = observable

                val keyConceptView = inflater.inflate(R.layout.session_key_concept_view, binding.secondContainer, false) as SessionEvbeBexView
                keyConceptView.setKeyConcept(keyConcept)
                keyConceptView.setOnClickListener(KeyConceptClickListener(numKeyConceptsSeen, keyConcept, this, keyConceptView))
                // Only the card at INITIAL_INDEX can show the tap hint, and only when showTapMe
                // was set above.
                keyConceptView.setTapMeVisible(if (index == INITIAL_INDEX && showTapMe) {
                    View.VISIBLE
                } else {
                    View.GONE
                })
                binding.secondContainer.addView(keyConceptView)
            }
        }

        // Once laid out, stretch the first container to at least the height of the scroll container.
        view.viewTreeObserver.addOnGlobalLayoutListener(KeyConceptLayoutListener(this, view))

        if (context != null) {
            // Sets a grey placeholder background on the icon before any header image is requested.
            binding.iconImage.setBackgroundColor(AppUtils.getColor(requireContext(), R.color.placeholder_grey))
        }

        val seriesId = session?.seriesId
        var series: Series? = null
        if (seriesId != null) {
            // The series is resolved from the session's series ID. With no ID or no matching
            // series, iconUrl stays null and no image is loaded.
            series = dataController().findSeriesById(seriesId.toLong())
        }

        var iconUrl = series?.headerImageUrl

        if (iconUrl != null) {
            if (!"lc_live".endsWith("_live")) {
                if (iconUrl.startsWith("http://")) {
                    iconUrl = iconUrl.replace("http://", "https://")
                }
            }

            // Glide is bound to the application context, so the load follows the application's
            // lifecycle rather than this fragment's.
            Glide.with(MainApplication.AppContextHolder.getAppContext())
                .load(iconUrl).into(binding.iconImage)
        }
        return view

    }

    /**
     * Starts the key-concepts screen for one concept, passing its ID and the session location
     * value. The negative request code means no result is delivered back. Nothing happens once the
     * fragment is detached.
     */
    fun openKeyConcept(keyConcept: KeyConcept) {
        if (context != null) {
            val activity = sessionActivity
            val launchIntent = Intent(activity, KeyConceptsActivity::class.java)
            launchIntent.putExtra("KEY_CONCEPT_ID_EXTRA", keyConcept.id)
            launchIntent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_SESSION.displayName)
            launchIntent.data = null
            activity.startActivityForResult(launchIntent, -1, null)
        }
    }

    // Creates the shared data controller on first use and registers it with the event bus.
    private fun dataController(): CommonDataCache {
        // Because EventBusException is caught and ignored, a failed registration still leaves the
        // new controller stored and returned.
        if (DataController.dataController == null) {
            DataController.dataController = DataController()
            try {
                if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                    EventBus.getDefault().register(DataController.dataController)
                }
            } catch (e: EventBusException) {
            }
        }
        return DataController.dataController
            ?: throw UninitializedPropertyAccessException("lateinit property dataController has not been initialized")
    }

    class KeyConceptResponseHandler(private val fragment: KeyConceptsFragment,
                                    private val view: SessionEvbeBexView) : WebserviceResponseHandlerNew {
        /**
         * Progress is hidden and the card re-enabled for every reply, errors included. Only a
         * KeyConceptResponse is converted and opened.
         */
        override fun handleResponse(responseData: BaseResponse?, errorResponse: ErrorResponse?) {
            fragment.hideProgress()
            view.setEnabled(true)
            if (responseData is KeyConceptResponse) {
                val keyConcept = KeyConceptsConverter.fromResponse(responseData)
                fragment.openKeyConcept(keyConcept)
            }
        }
    }

    companion object {
        /**
         * First index, used both to start the card loop and to place the tap hint.
         */
        const val INITIAL_INDEX = 0
    }
}
