/*
 * Hosts the login layout and, on first creation only, shows at most one notice passed in the
 * launching intent. Priority runs auto-logout message, then account-deleted dialog, then a
 * free-form message. The AuthFlowRouter is resolved lazily from Koin with this activity as its
 * parameter. It serves as the base class's router and as the target for deep links. Each start
 * reads the intent's data URI and routes a magic_link host to the magic-link screen.
 */
package com.cyletix.lasting.v2.scenes.login

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import app.ui.base3.BaseActivity
import callbacks.DismissCallback
import com.garvovel.lasting.R
import app.dialogs.AccountDeletedDialogFragment
import app.navigation.AuthFlowRouter
import popups.DismissListener
import app.util.AppUtils
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class LoginActivity : BaseActivity() {

	// Resolved from the dependency container with this activity passed as a parameter
	private val viewModelLazy: Lazy<AuthFlowRouter> = lazy {
		getKoin().get(AuthFlowRouter::class, null, { parametersOf(this) })
	}

	override fun getRouter(): AuthFlowRouter = viewModelLazy.value

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_login)
		// Skipped when state is being restored, so a notice already shown does not come back after
		// the activity is recreated.
		if (savedInstanceState == null) {
			val accountDeleted = intent.getBooleanExtra("ACCOUNT_DELETED_EXTRA", false)
			val autoLoggedOut = intent.getBooleanExtra("AUTO_LOGGED_OUT_EXTRA", false)
			val messageToShow = intent.getStringExtra("SHOW_MESSAGE")
			// Because this is an else-if chain, an intent carrying both flags shows only the
			// auto-logout message.
			if (autoLoggedOut) {
				if (!AppUtils.isContextAlive(this)) return
				val message = getString(R.string.auto_logged_out_message)
				val dismissCallback = DismissCallback()
				var dialog: Dialog? = null
				try {
					if (AppUtils.isContextAlive(this)
						&& !TextUtils.isEmpty(message) && AppUtils.isContextAlive(this)) {
						val messageDialog = android.support.v4.media.a_2.A0(this, null, message)
						val dismissListener = DismissListener(this, messageDialog, dismissCallback)
						messageDialog?.setOnDismissListener(dismissListener)
						dialog = messageDialog
					}
				} catch (ex: Exception) {
					Timber.e(ex)
				}
				dialog?.show()
				// Removing the extra stops the notice from reappearing if this intent is read
				// again.
				intent.removeExtra("AUTO_LOGGED_OUT_EXTRA")
			} else if (accountDeleted) {
				if (!AppUtils.isContextAlive(this)) return
				try {
					if (AppUtils.isContextAlive(this)) {
						val accountDeletedDialogFragment = AccountDeletedDialogFragment()
						accountDeletedDialogFragment.isCancelable = false
						if (!isFinishing) {
							accountDeletedDialogFragment.show(supportFragmentManager, "b")
						}
					}
				} catch (ex: Exception) {
					Timber.e(ex)
				}
				intent.removeExtra("ACCOUNT_DELETED_EXTRA")
			} else if (!messageToShow.isNullOrBlank()) {
				if (!AppUtils.isContextAlive(this)) return
				android.support.v4.media.a_2.A0(this, null, messageToShow)
				intent.removeExtra("SHOW_MESSAGE")
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, not only on creation; any host other than magic_link is ignored.
		if (intent.data != null) {
			val uri = intent.data
			when (uri?.host) {
				"magic_link" -> {
					viewModelLazy.value.navigateToMagicLink()
				}
			}
		}
	}

	companion object {
		const val NO_FLAG = 0
	}
}
