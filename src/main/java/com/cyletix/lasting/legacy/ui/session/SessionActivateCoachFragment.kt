/*
 * Session screen that offers to turn on a daily reminder and then ends the session. The activate
 * button sends the reminder time to the server. On a user response, it stores a daily user
 * reminder and tracks the event; on failure, it shows a common error. The session closes either
 * way. The next and skip buttons close the session directly. The activate-coach header is shown on
 * attach and again on every resume.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyletix.lasting.R
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.user.converter.UserConverter
import com.cyletix.lasting.data.user.responses.UserResponse
import com.cyletix.lasting.databinding.FragmentSessionActivateCoachBinding
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.controllers.ReminderController
import com.cyletix.lasting.legacy.model.Reminder
import com.cyletix.lasting.legacy.model.UserReminder
import com.cyletix.lasting.legacy.util.DateHelper
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.legacy.webservice.data.user.UpdateAllowDailyReflectionsAtRequest
import com.cyletix.lasting.legacy.webservice.handlers.UserHandler
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class SessionActivateCoachFragment : SessionBaseFragment() {

  lateinit var binding: FragmentSessionActivateCoachBinding

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_activate_coach, container,
        false)

    binding.nextButtonLayout.nextButton.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {
          (activity as SessionActivity).closeSession()
        }

    binding.nextButtonLayout.setButtonText(getString(R.string.next))

    // throttleFirst keeps only the first tap in any 500 ms window, so a quick double tap sends a
    // single request.
    binding.activateButton.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {
          updateUserAllowNotifications()
        }

    binding.nextButtonLayout.nextButton.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {
          (activity as SessionActivity).closeSession()
        }

    binding.skipButton.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe {
          (activity as SessionActivity).closeSession()
        }

    return binding.root
  }

  /**
   * Returns without a request, a spinner or closing the session when there is no current user or
   * the user may not view the coach session, so the screen stays open.
   */
  private fun updateUserAllowNotifications() {
    val reminder = Reminder.personalizedAdviceReminder
    val currentUser = DataController.shared().currentUser
    if (currentUser == null || !currentUser.isAllowedToViewCoachSession()) {
      return
    }

    // The user's own reminder time wins over the reminder's default time. Either one is formatted
    // with a literal 'Z' suffix in the pattern.
    val time = if (reminder.userReminder != null) {
      DateHelper.getDateTimeString(reminder.userReminder?.time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    } else {
      DateHelper.getDateTimeString(reminder.defaultTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    val request = UpdateAllowDailyReflectionsAtRequest.make(currentUser.id.toInt(), time)
    // Loading is shown before the call and hidden first thing in the callback, whatever the
    // outcome.
    showLoading(false)
    UserHandler.updateAllowDailyReflections(request, object : WebserviceResponseHandlerNew {
      override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
        hideLoading()
        // Any response that is not a UserResponse, including a non-null one, goes down the error
        // path.
        if (response == null || response !is UserResponse) {
          ErrorResponse.handleCommonErrors(context, error)
        } else {
          val user = UserConverter.fromResponse(response as UserResponse)

          // Reuses the stored user reminder with id 0, or creates a new one if none exists yet.
          var userReminder = ReminderController.shared().getUserReminderById(0)
          if (userReminder == null) {
            userReminder = UserReminder()
          }

          userReminder.active = true
          // Uses the server's returned time, converted from epoch milliseconds to a Date, and
          // falls back to the default time when the server returns none.
          userReminder.time = user?.allowDailyReflectionNotificationsAt?.let { java.util.Date(it.toEpochMilliseconds()) } ?: reminder.defaultTime

          userReminder.cadence = "daily"
          reminder.userReminder = userReminder

          // track the reminder turn on event
          analyticsTracker.trackEvent("Reminder On",
              mapOf("Location" to "Session 1", "Label" to reminder.title).toList())
        }
        (activity as? SessionActivity)?.closeSession()
      }
    })
  }

  companion object {

    @JvmStatic
    fun newInstance(): SessionActivateCoachFragment {
      return SessionActivateCoachFragment()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Shows the header only when the host is a SessionActivity; onResume casts without this check
    // and assumes that host.
    if (context is SessionActivity) {
      context.showActivateCoachHeader()
    }
  }

  override fun onResume() {
    super.onResume()
    (activity as SessionActivity).showActivateCoachHeader()
  }
}
