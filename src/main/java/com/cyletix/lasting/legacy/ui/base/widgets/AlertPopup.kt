/*
 * Helpers that build and show dialogs from a possibly null Context, and return null when the
 * context or a required input is missing. Plain alerts go through createAlert, which registers the
 * dialog with a BaseActivity's managed list and unregisters it on dismiss. showAlert then adds the
 * message, starts a background timer that dismisses the alert after a reading delay, and shows it.
 * The custom dialogs are fragments made non-cancelable and shown through the activity's
 * supportFragmentManager under a tag. They are returned even when the activity is finishing and
 * nothing was shown. Most helpers catch exceptions, log them with Timber and return null.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.cyletix.lasting.R
import com.cyletix.lasting.dialogs.AccountDeletedDialog
import com.cyletix.lasting.dialogs.DiscardAnswerDialog
import com.cyletix.lasting.dialogs.EmailSentDialog
import com.cyletix.lasting.dialogs.ExportInitiatedDialog
import com.cyletix.lasting.dialogs.LogoutDialog
import com.cyletix.lasting.dialogs.UnPairAccountDialog
import com.cyletix.lasting.dialogs.WorkshopPurchasedDialog
import com.cyletix.lasting.extensions.isAvailable
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.state.workshop.WorkshopEvent
import timber.log.Timber

object AlertPopup {

    /**
     * Builds a cancelable LastingAlertDialog with the given title but does not show it. For a
     * BaseActivity, the dialog joins the activity's managed list at once, and a dismiss listener
     * removes it again. A caller that sets its own dismiss listener replaces that removal, so it
     * must remove the dialog itself, as the overloads below do.
     */
    @JvmStatic
    fun createAlert(context: Context?, title: String?): LastingAlertDialog? {
        val builder: LastingAlertDialog

        // Return if the activity is not running
        if (context == null || !context.isAvailable()) {
            return null
        }

        builder = LastingAlertDialog(context)
        builder.setTitle(title)
        builder.setCancelable(true)
        if (context is BaseActivity) {
            context.addManagedAlertDialog(builder)
            builder.setOnDismissListener { context.removeManagedAlertDialog(builder) }
        }
        return builder
    }

    /**
     * Creates the alert via createAlert, sets the message, and shows it only from a running
     * Activity. It returns null when the context is not an Activity, when the activity is
     * finishing, or when show throws.
     */
    @JvmStatic
    fun showAlert(context: Context?, title: String?, message: Spannable): LastingAlertDialog? {
        // Return if the activity is not running
        if (context == null || !context.isAvailable()) {
            return null
        }

        var alertDialog = createAlert(context, title)
        alertDialog?.setMessage(message)

        // Dismiss the dialog automatically once the message had time to be read
        val shownDialog = alertDialog
        // alertDialog is a var that may be set to null further down, so the task works on the
        // fixed copy shownDialog. The timer starts before the show attempt and runs even if the
        // method returns null. In that case it finds the dialog not showing and does nothing.
        object : AsyncTask<Any?, Any?, Any?>() {
            override fun doInBackground(vararg params: Any?): Any? {

                try {
                    // The delay is 125 ms per space-separated word plus 3000 ms. For example,
                    // "Please try again later" has 4 words, giving 500 + 3000 = 3500 ms. An empty
                    // message still splits into one piece, giving 3125 ms.
                    var readDelay = message.toString().split(" ").toTypedArray().size * 125
                    readDelay += 3000 // read delay in ms

                    // Sleeps on the background thread, so the caller is not blocked while the
                    // reading time passes.
                    Thread.sleep(readDelay.toLong())
                    if (shownDialog != null) {
                        if (shownDialog.isShowing) {
                            // Dismisses only if the dialog is still up and its activity is not
                            // finishing, so a dialog the user already closed is left alone.
                            if (!(context as Activity).isFinishing)
                                shownDialog.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                return null
            }
        }.execute()

        // Show the alert dialog
        if (context is Activity) {
            try {
                if (!context.isFinishing) {
                    // Registers the dialog with the BaseActivity before showing it. The dismiss
                    // listener set in createAlert takes it out again.
                    if (context is BaseActivity) {
                        context.addManagedAlertDialog(alertDialog)
                    }
                    alertDialog?.show()
                } else {
                    // A finishing activity gives null even though the dialog object was already
                    // built.
                    alertDialog = null
                }
            } catch (e: Exception) {
                alertDialog = null
            }

        } else {
            alertDialog = null
        }
        return alertDialog
    }

    /**
     * Wraps a non-empty message in a SpannableString and delegates to the Spannable overload. A
     * null context or a null or empty message yields null. Any exception is logged at warning
     * level and turns into null.
     */
    @JvmStatic
    fun showAlert(context: Context?, title: String?, message: String?): LastingAlertDialog? {

        return try {
            if (context == null || message == null || TextUtils.isEmpty(message)) {
                return null
            }
            showAlert(context, title, SpannableString(message))
        } catch (e: Exception) {
            Timber.w(e)
            null
        }

    }

    /**
     * Shows the alert through showAlert, then swaps its dismiss listener for one that removes the
     * dialog from a BaseActivity's managed list before forwarding to the caller's listener, which
     * may be null. It returns null for a null or unavailable context, a null or empty message, or
     * any failure.
     */
    @JvmStatic
    fun createAlert(
            context: Context?, title: String?, message: String?,
            listener: DialogInterface.OnDismissListener?
    ): LastingAlertDialog? {
        return try {
            if (context == null || !context.isAvailable()
                    || message == null || TextUtils.isEmpty(message)) {
                return null
            }

            // Return if the activity is not running
            if (!context.isAvailable()) {
                return null
            }

            val alertDialog = showAlert(context, title, message)
            // This replaces the listener that createAlert installed, so the removal from the
            // managed list has to be repeated here.
            val dismissListener = DialogInterface.OnDismissListener { dialog ->
                if (context is BaseActivity) {
                    context.removeManagedAlertDialog(alertDialog)
                }
                listener?.onDismiss(dialog)
            }
            alertDialog?.setOnDismissListener(dismissListener)
            alertDialog
        } catch (e: Exception) {
            Timber.w(e)
            null
        }

    }

    /**
     * Builds a plain AlertDialog, not a LastingAlertDialog and not registered with BaseActivity,
     * whose message is parsed as HTML in legacy mode. Buttons are added only for non-null labels.
     * The dialog can be cancelled by back or an outside tap only when a negative label is given. A
     * positive-only dialog therefore closes only through its button. The dialog is returned even
     * when the activity is finishing and it was not shown.
     */
    @JvmStatic
    fun showCustomAlert(
            context: Context?, title: String?, message: String?,
            positiveBtn: String?, positiveBtnClickListener: DialogInterface.OnClickListener?,
            negativeBtn: String?, negativeBtnClickListener: DialogInterface.OnClickListener?
    ): AlertDialog? {
        if (context == null || !context.isAvailable()) {
            return null
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        if (message != null) {
            builder.setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        builder.setCancelable(negativeBtn != null)

        if (positiveBtn != null) {
            builder.setPositiveButton(positiveBtn, positiveBtnClickListener)
        }
        if (negativeBtn != null) {
            builder.setNegativeButton(negativeBtn, negativeBtnClickListener)
        }
        val customAlertDialog = builder.create()
        // Show the alert dialog
        if (!(context as Activity).isFinishing) {
            customAlertDialog.show()
        }
        return customAlertDialog
    }

    /**
     * Same as the full overload, with no listener on the negative button, so that button only
     * closes the dialog.
     */
    @JvmStatic
    fun showCustomAlert(
            context: Context?, title: String?, message: String?,
            positiveBtn: String?, positiveBtnClickListener: DialogInterface.OnClickListener?,
            negativeBtn: String?
    ): AlertDialog? {
        return showCustomAlert(
                context,
                title,
                message,
                positiveBtn,
                positiveBtnClickListener,
                negativeBtn,
                null
        )
    }

    /**
     * Shows the standard error and try-again alert, which dismisses itself after the reading
     * delay. It does nothing for a null or unavailable context, and logs failures instead of
     * rethrowing them.
     */
    @JvmStatic
    fun showGenericError(context: Context?) {
        try {

            if (context == null || !context.isAvailable()) {
                return
            }
            showAlert(
                    context, context.getString(R.string.error),
                    context.getString(R.string.error_try_again)
            )
        } catch (e: Exception) {
            Timber.w(e)
        }

    }

    fun showGenericError(context: Context, listener: DialogInterface.OnDismissListener?) {
        if (!context.isAvailable()) return
        val alertDialog = showAlert(
            context, context.getString(R.string.error),
            context.getString(R.string.error_try_again)
        )
        if (listener != null && alertDialog != null) {
            alertDialog.setOnDismissListener { dialog ->
                if (context is BaseActivity) {
                    context.removeManagedAlertDialog(alertDialog)
                }
                listener.onDismiss(dialog)
            }
        }
    }

    /**
     * Only a BaseActivity can host this dialog; any other context returns null. The dialog is
     * shown under ExitSessionDialog.TAG, and is returned unshown if the activity is finishing.
     */
    @JvmStatic
    fun showCustomExitDialog(
            context: Context?,
            listener: ExitSessionDialog.OnExitSessionClickListener?
    ): ExitSessionDialog? {
        try {
            if (context == null || !context.isAvailable() || context !is BaseActivity) {
                return null
            }
            val exitSessionDialog = ExitSessionDialog.newInstance(listener)
            exitSessionDialog.isCancelable = false
            if (!(context as Activity).isFinishing) {
                exitSessionDialog.show(
                        context.supportFragmentManager,
                        ExitSessionDialog.TAG
                )
            }
            return exitSessionDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * Follows the exit-dialog pattern: a BaseActivity is required, the dialog is not cancelable,
     * and the listener is handed to newInstance.
     */
    @JvmStatic
    fun showRateAppDialog(context: Context?, listener: RateAppDialog.OnRateAppClickListener?): RateAppDialog? {
        try {
            if (context == null || !context.isAvailable() || context !is BaseActivity) {
                return null
            }
            val rateAppDialog = RateAppDialog.newInstance(listener)
            rateAppDialog.isCancelable = false
            if (!(context as Activity).isFinishing) {
                rateAppDialog.show(context.supportFragmentManager, RateAppDialog.TAG)
            }
            return rateAppDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * Takes no listener; otherwise it follows the rate-app pattern.
     */
    @JvmStatic
    fun showRateAppCompleteDialog(context: Context?): RateAppCompleteDialog? {
        try {
            if (context == null || !context.isAvailable() || context !is BaseActivity) {
                return null
            }
            val rateAppCompleteDialog = RateAppCompleteDialog.newInstance()
            rateAppCompleteDialog.isCancelable = false
            if (!(context as Activity).isFinishing) {
                rateAppCompleteDialog.show(context.supportFragmentManager, RateAppDialog.TAG)
            }
            return rateAppCompleteDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * Has no BaseActivity check. The context is cast to Activity and then AppCompatActivity, so
     * any other available context throws a ClassCastException, which is logged and yields null.
     * The email goes to newInstance unchanged and may be null.
     */
    @JvmStatic
    fun showCustomExportDialog(context: Context?, email: String?): ExportInitiatedDialog? {
        try {
            if (context == null || !context.isAvailable()) {
                return null
            }
            val exportInitiatedDialog = ExportInitiatedDialog.newInstance(email)
            exportInitiatedDialog.isCancelable = false
            // Show the alert dialog
            if (!(context as Activity).isFinishing) {
                exportInitiatedDialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        ExportInitiatedDialog.TAG
                )
            }
            return exportInitiatedDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * Same casting pattern as the export dialog, with no arguments.
     */
    @JvmStatic
    fun showCustomAccountDeletedDialog(context: Context?): AccountDeletedDialog? {
        try {
            if (context == null || !context.isAvailable()) {
                return null
            }
            val accountDeleteDialog = AccountDeletedDialog.newInstance()
            accountDeleteDialog.isCancelable = false
            // Show the alert dialog
            if (!(context as Activity).isFinishing) {
                accountDeleteDialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        AccountDeletedDialog.TAG
                )
            }
            return accountDeleteDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * The dialog is built only when a listener is given. A null listener makes the method return
     * null without showing anything.
     */
    @JvmStatic
    fun showCustomLogoutDialog(
            context: Context?,
            listener: LogoutDialog.OnLogoutDialogListener?
    ): LogoutDialog? {
        try {
            if (context == null || !context.isAvailable()) {
                return null
            }
            // Show the alert dialog
            val logoutDialog = listener?.let { LogoutDialog(it) }
            logoutDialog?.isCancelable = false
            if (!(context as Activity).isFinishing) {
                if (logoutDialog != null) {
                    logoutDialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            LogoutDialog.TAG
                    )
                }
            }
            return logoutDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * Mirrors the logout helper: with no listener there is no dialog and the method returns null.
     */
    @JvmStatic
    fun showCustomUnPairDialog(
            context: Context?,
            listener: UnPairAccountDialog.OnUnpairAccountDialogListener?
    ): UnPairAccountDialog? {
        try {
            if (context == null || !context.isAvailable()) {
                return null
            }
            // Show the alert dialog
            val unPairAccountDialog = listener?.let { UnPairAccountDialog(it) }
            unPairAccountDialog?.isCancelable = false
            if (!(context as Activity).isFinishing) {
                if (unPairAccountDialog != null) {
                    unPairAccountDialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            UnPairAccountDialog.TAG
                    )
                }
            }
            return unPairAccountDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * Built with its constructor rather than a factory; otherwise it follows the export pattern.
     */
    @JvmStatic
    fun showCustomEmailSentDialog(context: Context?): EmailSentDialog? {
        try {
            if (context == null || !context.isAvailable()) {
                return null
            }
            val emailSentDialog = EmailSentDialog()
            emailSentDialog.isCancelable = false
            // Show the alert dialog
            if (!(context as Activity).isFinishing) {
                emailSentDialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        EmailSentDialog.TAG
                )
            }
            return emailSentDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * Unlike most helpers, it skips the isAvailable check and only tests for null. A missing
     * discardText or listener returns null before anything is built.
     */
    @JvmStatic
    fun showCustomDiscardAnswerDialog(
            context: Context?, discardText: String?,
            listener: DiscardAnswerDialog.OnDiscardAnswerDialogListener?
    ): DiscardAnswerDialog? {
        try {
            if (context == null) {
                return null
            }
            if (discardText == null || listener == null) {
                return null
            }
            val discardAnswerDialog = DiscardAnswerDialog(discardText, listener)
            discardAnswerDialog.isCancelable = false
            // Show the alert dialog
            if (!(context as Activity).isFinishing) {
                discardAnswerDialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        DiscardAnswerDialog.TAG
                )
            }
            return discardAnswerDialog
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }

    }

    /**
     * workshopEvent is non-null in Kotlin, so only the listener is checked. With a listener, the
     * dialog is built via newInstance, made non-cancelable, shown unless the activity is
     * finishing, and returned.
     */
    @JvmStatic
    fun showCustomPurchasedDialog(
        context: Context?, workshopEvent: WorkshopEvent,
        listener: WorkshopPurchasedDialog.PurchasedDialogListener?
    ): WorkshopPurchasedDialog? {
        try {
            if (context == null) {
                return null
            }
            // The inner return leaves the whole method with null. The else branch's last
            // expression is the value the outer return gives back.
            return if (listener == null) {
                return null
            } else {
                val workshopPurchasedDialog = WorkshopPurchasedDialog.newInstance(workshopEvent, listener)
                workshopPurchasedDialog.isCancelable = false
                // Show the alert dialog
                if (!(context as Activity).isFinishing) {
                    workshopPurchasedDialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        WorkshopPurchasedDialog.TAG
                    )
                }
                workshopPurchasedDialog
            }
        } catch (e: Exception) {
            Timber.w(e)
            return null
        }
    }
}
