/*
 * Adds two things to LoginFragment: a contact-us link in the title, and the choice of screen after
 * login. onViewReady runs the base setup first. Then, only when a context is attached, it makes
 * part of the title an underlined clickable span that opens an email to the help address with a
 * feedback body. onLoginSuccess sends users with exactly one completed session and an active
 * Stripe subscription to web onboarding, and everyone else to home.
 */
package app.createaccount.ui

import android.content.pm.PackageManager
import android.os.Build
import app.util.AppUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.user_series.UserSeries
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import androidx.core.content.ContextCompat

abstract class LoginContactFragment : LoginFragment() {
    override fun onViewReady() {
        super.onViewReady()
        context?.let { ctx ->
            with(binding!!.titleView) {
                AppUtils.setHighlightedText(
                    this,
                    fullText = getString(R.string.need_help_contact_us_label),
                    clickableText = getString(R.string.contact_us_label),
                    underline = true,
                    onClick = {
                        val help_email = ctx.getString(R.string.help_email)
                        // Subject comes from the text view's own context
                        val subject = context.getString(R.string.email_contact_us_subject)
                        AppUtils.sendEmail(ctx, help_email, subject, AppUtils.buildFeedbackBody(ctx))
                    }
                )
            }
        }
    }

    override fun onLoginSuccess(
        series: UserSeries?,
        user: User,
    ) {
        // A null series, or a count other than one, gives false. For example, a size of 2 fails
        // the == 1 test, so the user goes home.
        val hasCompletedSingleSession =
            series?.completedSessionWithTimestamps?.size == 1
        val shouldRouteToWebOnboarding =
            hasCompletedSingleSession && user.hasActiveStripeSubscriptions()

        if (shouldRouteToWebOnboarding) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that
            // no grant is needed, so reminders and partner notifications are enabled without a
            // check. On 33 and above they stay off unless the permission is already granted, and
            // web onboarding still follows in either case.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val postNotificationPermissionState = ContextCompat.checkSelfPermission(
                    MainApplication.AppContextHolder.appContext,
                    "android.permission.POST_NOTIFICATIONS",
                )
                if (postNotificationPermissionState == PackageManager.PERMISSION_GRANTED) {
                    viewModel.enableDailyReflectionReminder(user)
                    viewModel.enablePartnerNotifications(user)
                }
            } else {
                viewModel.enableDailyReflectionReminder(user)
                viewModel.enablePartnerNotifications(user)
            }
            router.navigateToOnboardingWeb()
        } else {
            router.navigateToHome()
        }
    }
}
