/*
 * Shows a session page about one key concept and opens its full view on tap. The concept is looked
 * up by the page's keyConceptID in the shared DataController. SessionBaseActivity2 sets page
 * before showing the fragment and uses this class for any page type it does not map otherwise. A
 * found concept fills the title, name and thumbnail and makes the bottom layout tappable. A
 * concept with full details opens KeyConceptsActivity at once; otherwise it is fetched and
 * KeyConceptResponseHandler opens it. Without a page, an id or a cached concept, the bottom layout
 * is hidden.
 */
package app.session.ui

import adapters.BindingAdapters
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.AnalyticsValue
import app.api.ApiCallback
import app.api.ApiClient
import app.controller.DataController
import com.bumptech.glide.Glide
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptResponse
import com.cyletix.lasting.v2.scenes.key_concepts.KeyConceptsActivity
import com.garvovel.core.domain.model.KeyConcept
import com.garvovel.lasting.R
import data.keyconcepts.KeyConceptApi
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import com.jakewharton.rxbinding3.view.clicks
import retrofit2.Callback

class KeyConceptPageFragment : SessionDescriptionFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        var concept: KeyConcept? = null
        val page = page
        if (page != null) {
            val keyConceptID = page.keyConceptID
            if (keyConceptID != null) {
                val longValue = keyConceptID.toLong()
                // The shared controller is created and registered on the event bus on first use
                val dataController = try {
                    // Reading the controller before it is assigned throws
                    // UninitializedPropertyAccessException. The catch then creates and registers
                    // it, ignoring an EventBusException.
                    DataController.dataController
                } catch (e: UninitializedPropertyAccessException) {
                    DataController.dataController = DataController()
                    try {
                        if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                            EventBus.getDefault().register(DataController.dataController)
                        }
                    } catch (ignored: EventBusException) {
                    }
                    DataController.dataController
                }
                // The map is keyed by Int, so the Long id is narrowed; a missing entry leaves
                // concept null.
                concept = dataController.keyConceptById.get(longValue.toInt())
            }
        }
        if (concept != null) {
            binding.subtitleView.setText(concept.name)
            binding.titleView.setText(getString(R.string.key_concept))
            // Glide is bound to the application context, so the load does not follow the
            // fragment's lifecycle.
            Glide.with(MainApplication.getAppContext())
                .load(concept.thumbnailURL)
                .apply(BindingAdapters.thumbnailOptions(requireContext()))
                .into(binding.imageView)
            val keyConcept: KeyConcept = concept
            // throttleFirst passes the first tap and drops the others for 500 ms: of taps at 0,
            // 200 and 600 ms, the first and third are handled.
            binding.bottomLayout.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (keyConcept.fullDetails) {
                        val intentKeyConcept = Intent(
                            sessionActivity,
                            KeyConceptsActivity::class.java
                        )
                        intentKeyConcept.putExtra(
                            "KEY_CONCEPT_ID_EXTRA",
                            keyConcept.id
                        )

                        intentKeyConcept.putExtra(
                            "LOCATION_EXTRA",
                            AnalyticsValue.LOCATION_SESSION.displayName
                        )
                        intentKeyConcept.setData(null)
                        // Started from the session activity, so any result is delivered to that
                        // activity rather than to this fragment.
                        sessionActivity.startActivityForResult(
                            intentKeyConcept,
                            Activity.RESULT_OK, null
                        )
                    } else {
                        // The bottom layout stays disabled until KeyConceptResponseHandler
                        // re-enables it, whatever the reply.
                        showProgress(false)
                        binding.bottomLayout.setEnabled(false)
                        val id = keyConcept.id
                        val handler = KeyConceptResponseHandler(this@KeyConceptPageFragment)
                        // The request is queued and returns at once; the handler runs when the
                        // reply arrives.
                        ApiClient.retrofit.create(KeyConceptApi::class.java).getKeyConcept(id)
                            .enqueue(ApiCallback(handler) as Callback<KeyConceptResponse>)
                    }
                }
        } else {
            binding.bottomLayout.setVisibility(View.GONE)
        }
        return view
    }

    companion object {
        val DEFAULT_INDEX = 0
    }
}
