/*
 * Shows one key concept on a detail screen. onCreateView finds the concept in this order: a saved
 * id, an id extra on the activity intent, or a sticky event bus event; setup then builds the view
 * from it. setup binds the concept, logs a view event, sets the category, loads the header image
 * and adds one section view per content entry. When no concept can be found, the hosting activity
 * is finished. Only the concept id survives recreation, and validateKeyConceptId resolves it
 * again.
 */
package com.cyletix.lasting.legacy.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.databinding.FragmentKeyConceptsDetailBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.KeyConcept
import com.cyletix.lasting.legacy.ui.base.BaseFragment
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.key_concepts.KeyConceptsDetailResponse
import com.cyletix.lasting.legacy.webservice.handlers.KeyConceptsHandler
import org.greenrobot.eventbus.EventBus

class KeyConceptsDetailFragment : BaseFragment() {

    lateinit var binding: FragmentKeyConceptsDetailBinding
    /**
     * Stays null until one of the lookups in onCreateView succeeds; setup reads it, so setup must
     * only run after it is assigned.
     */
    var keyConcept: KeyConcept? = null
    /**
     * Kept because setup can run later, inside a web callback, and needs it to inflate section
     * views.
     */
    var inflater: LayoutInflater? = null
    /**
     * Read from the intent only while null, so a value set before setup is kept.
     */
    var location : String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_key_concepts_detail,
            container,
            false
        )
        val view = binding.root

        // Restored state with no concept uses the saved id, then the intent extra, then -1, which
        // leads validateKeyConceptId to finish the activity.
        if(savedInstanceState != null && keyConcept == null) {
            validateKeyConceptId(savedInstanceState.getInt("evbeBexID", activity?.intent?.getIntExtra("evbeBexID", -1) ?: -1))
        } else if(savedInstanceState == null && keyConcept == null && activity?.intent?.hasExtra("evbeBexID") == true) {
            validateKeyConceptId(activity?.intent?.getIntExtra("evbeBexID", -1) ?: -1)
        } else if(keyConcept == null) {
            // The sticky event is removed after reading, so a later screen does not pick up the
            // same concept.
            keyConcept = EventBus.getDefault().getStickyEvent(KeyConcept::class.java)
            EventBus.getDefault().removeStickyEvent(KeyConcept::class.java)
            if(keyConcept != null) {
                setup()
            } else if(activity != null) {
                activity?.finish()
            }
        } else {
            // A concept already set on the instance is shown directly, with no lookup.
            setup()
        }

        return view
    }

    private fun validateKeyConceptId(keyConceptID: Int) {
        // A negative id means none was supplied. The local DataController cache is tried first,
        // and the network only on a miss.
        if(keyConceptID >= 0) {
            keyConcept = DataController.shared().getKeyConcept(keyConceptID)
            if(keyConcept != null) {
                setup()
            } else {
                // The request is asynchronous, so setup runs in the callback. Any response that is
                // not a detail response, including null, closes the screen.
                KeyConceptsHandler.getKeyConceptDetail(keyConceptID, object : WebserviceResponseHandler {
                    override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                        if(response is KeyConceptsDetailResponse) {
                            keyConcept = response.concept
                            setup()
                        } else if(activity != null) {
                            activity?.finish()
                        }
                    }

                })
            }
        } else if(activity != null) {
            activity?.finish()
        }
    }

    fun setup() {
        binding.keyConcept = keyConcept

        if(location == null) {
            location = if(activity != null) activity?.intent?.getStringExtra("mixpanel_location") else null
        }

        // Title and location are sent as pairs; either value may be null.
        analyticsTracker.trackEvent("Key Concept Viewed", mapOf("Title" to keyConcept?.name, "Location" to location).toList())

        // A tag such as "A|B" gives the category "A". Splitting a non-null string always yields at
        // least one element, so only a null tagName skips this.
        val split = keyConcept?.tagName?.split("|")
        if(split.isNullOrEmpty()) {
            // DO NOTHING
        } else {
            binding.category.text = split.first()
        }

        // Uses the application context for loading. The progress placeholder is only supplied
        // while the fragment has a context.
        GlideApp.with(ReduxLastingApplication.getContext()).load(keyConcept?.imageURL).placeholder(
            context?.let { Util.getCirclularProgressDrawableForImageLoading(it) }
        ).into(binding.headerImage)
        // Sections are appended in content order, and null entries are skipped.
        keyConcept?.contents?.forEachIndexed { index, _ ->
            val content = keyConcept?.contents?.get(index)

            if(content != null) {
                val section = content.subject
                val text = content.content

                val keyConceptsSection = inflater?.inflate(
                    R.layout.key_concepts_section,
                    binding.keyConceptsLayout,
                    false
                ) as KeyConceptsSection
                keyConceptsSection.heading?.text = section
                keyConceptsSection.body?.text = text
                // Both colour strings must be accepted by Color.parseColor (for example
                // "#RRGGBB"); otherwise it throws.
                keyConceptsSection.setBackgroundColor(Color.parseColor(content.backgroundColor))
                keyConceptsSection.heading?.setTextColor(Color.parseColor(content.textColor))
                keyConceptsSection.body?.setTextColor(Color.parseColor(content.textColor))

                // When two adjacent entries share a background, the later one loses its top
                // padding, so they read as one block. For example, entries 0 and 1 both "#FFFFFF"
                // give entry 1 a top padding of 0.
                if(index > 0) {
                    val previousContent = keyConcept?.contents?.get(index - 1)

                    if(previousContent != null && previousContent.backgroundColor == content.backgroundColor) {
                        keyConceptsSection.setPadding(
                            keyConceptsSection.paddingLeft,
                            0,
                            keyConceptsSection.paddingRight,
                            keyConceptsSection.paddingBottom
                        )
                    }
                }

                binding.keyConceptsLayout.addView(keyConceptsSection)
            }
        }

        binding.closeButton.setOnClickListener { activity?.finish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the id is saved; on restore it is resolved again through the cache or the network.
        keyConcept?.let { outState.putInt("evbeBexID", it.id) }
    }
}
