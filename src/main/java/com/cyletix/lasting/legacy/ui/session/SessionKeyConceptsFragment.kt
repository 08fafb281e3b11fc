/*
 * Builds the end-of-session screen that lists the session's key concepts and lets the user open
 * each one's detail. onCreateView reads the session from the host activity, puts the concept count
 * in the title and inflates one view per concept. Tapping a concept opens its detail at once when
 * it already has one; otherwise the detail is fetched through KeyConceptsHandler first. A per-user
 * counter decides whether a "tap me" hint shows on the first concept. The done button marks every
 * concept unlocked and closes the session.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.databinding.FragmentSessionKeyConceptsBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.KeyConcept
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.key_concepts.KeyConceptsDetailResponse
import com.cyletix.lasting.legacy.webservice.handlers.KeyConceptsHandler
import com.jakewharton.rxbinding3.view.clicks
import java.io.Serializable
import java.util.concurrent.TimeUnit

class SessionKeyConceptsFragment : SessionBaseFragment() {
  lateinit var binding: FragmentSessionKeyConceptsBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_key_concepts, container,
      false)
    val v = binding.root
    // With no session there is nothing to fill, so the activity is finished and the bare inflated
    // view is returned.
    if (activity.session == null) {
      activity.finish()
      return v
    }

    val session = activity.session
    session?.hasLoadedDetails = false

    binding.nextButtonLayout.setButtonText(getString(R.string.all_done))
    // throttleFirst ignores taps within 500 ms of an accepted one, so a double tap runs setSeen
    // and closeSession only once.
    binding.nextButtonLayout.nextButton.clicks()
      .throttleFirst(500, TimeUnit.MILLISECONDS)
      .subscribe {
        setSeen()
        activity.closeSession()
      }

    val keyConcepts = session?.keyConcepts
    val conceptsCount: Int = keyConcepts?.count() ?: 0
    // The suffix makes the title plural: 1 gives "", 3 gives "s", and 0 also gives "".
    val conceptsText = if (conceptsCount >= 2) "s" else ""
    binding.title.text = getString(R.string.key_concepts_congrats, conceptsCount, conceptsText)

    // The hint shows while the stored count is below 2, and each tap stores the incremented value.
    // Stored 0 shows the hint and a tap saves 1. Stored 1 shows it and a tap saves 2. From then on
    // it stays hidden, and taps store 2 again.
    var numSection = DataController.shared().getPersistentDataForUser("numKeyConceptsSeen", Int::class.java) ?: 0
    val showTapMeText = numSection < 2
    if (showTapMeText) {
      numSection++
    }
    // A val copy gives every click listener the same fixed count to store.
    val numSectionConst = numSection
    for (index in keyConcepts?.indices!!) {
      val keyConcept = keyConcepts[index]
      val cv = inflater.inflate(
        R.layout.session_key_concept_view,
        binding.keyConceptsLayout as ViewGroup?,
        false
      ) as SessionEvbeBexView
      // The view takes the domain model and shows only its name and thumbnail.
      cv.setKeyConcept(com.garvovel.core.domain.model.KeyConcept(keyConcept.id.toLong(), name = keyConcept.name, thumbnailURL = keyConcept.thumbnailURL))
      cv.setOnClickListener {
        DataController.shared().storePersistentDataForUser("numKeyConceptsSeen", numSectionConst)
        if (keyConcept.hasDetail) {
          goToKeyConceptDetail(keyConcept)
        }
        else {
          showLoading(false)
          // The view stays disabled until the callback runs, which blocks duplicate fetches. It is
          // re-enabled on any outcome, but only a KeyConceptsDetailResponse opens the detail.
          cv.isEnabled = false
          KeyConceptsHandler.getKeyConceptDetail(keyConcept.id, object : WebserviceResponseHandler {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
              hideLoading()
              cv.isEnabled = true
              if (response is KeyConceptsDetailResponse) {
                goToKeyConceptDetail(response.concept)
              }
            }
          })
        }
        // This runs on every tap, before any fetch returns, so the hint leaves this view at once.
        cv.setTapMeVisible(View.GONE)
      }
      // Only the first concept view can carry the hint.
      val visibility = if (index == 0 && showTapMeText) View.VISIBLE else View.GONE
      cv.setTapMeVisible(visibility)
      binding.keyConceptsLayout.addView(cv)
    }

    adjustLayoutIfNeeded(v)

    context?.let {
      // The grey placeholder stays visible when there is no header image, or until the image
      // loads.
      binding.backgroundImage.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.placeholder_grey))
    }
    if (session.parentSeries != null && session.parentSeries?.headerImage != null) {
      session.parentSeries?.headerImage?.let { url ->
        GlideApp.with(ReduxLastingApplication.getContext())
          .load(url)
          .into(binding.backgroundImage as ImageView)
      }
    }

    return v
  }

  /**
   * When the host is a SessionActivity, its header is hidden on this screen.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is SessionActivity) {
      context.showHeader(false)
    }
  }

  /**
   * Opens PlainActivity in "key_concepts_detail" mode and passes the concept id under "evbeBexID".
   * It does nothing once the fragment has lost its context, as can happen when a fetch returns
   * after the user leaves.
   */
  fun goToKeyConceptDetail(keyConcept: KeyConcept?) {
    if (context != null) {
      val context = context ?: return
      val intent = Intent(context, PlainActivity::class.java)
      intent.putExtra("type", "key_concepts_detail")
      intent.putExtra("evbeBexID", keyConcept?.id as Serializable?)
      intent.putExtra("mixpanel_location", "Congrats Screen")
      intent.data = null
      startActivityForResult(intent, -1, null)
    }
  }

  private fun adjustLayoutIfNeeded(v: View) {
    // Need to measure, not rely on height being 0 right away
    v.viewTreeObserver.addOnGlobalLayoutListener(
      object : ViewTreeObserver.OnGlobalLayoutListener {
        // After the first layout pass, content shorter than the scroll view is stretched to the
        // scroll view's height. The listener then removes itself, so later layouts don't repeat
        // the change.
        override fun onGlobalLayout() {
          val height = binding.scrollview.height
          if (binding.contentLayout.height < height) {
            val params = binding.contentLayout.layoutParams as RelativeLayout.LayoutParams
            params.height = height
            binding.contentLayout.layoutParams = params
          }

          v.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
      }
    )
  }

  /**
   * Marks every concept of the current session as unlocked on the in-memory model.
   */
  private fun setSeen() {
    val session = activity.session
    val keyConcepts = session?.keyConcepts
    for (i in keyConcepts?.indices!!) {
      keyConcepts[i].isUnlocked = true
    }
  }
  companion object {
    @JvmStatic
    fun newInstance() = SessionKeyConceptsFragment()
  }
}
