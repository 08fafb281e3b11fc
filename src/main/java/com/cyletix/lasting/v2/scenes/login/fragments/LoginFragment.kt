/*
 * Adds Facebook sign-in to the contact login screen. Tapping the Facebook control starts
 * LoginManager's flow, and the outcome comes back to this fragment's FacebookCallback methods.
 * Success sets isFacebookAuth and passes the access token string to the view model's
 * facebookLogin. Error or cancel only log and clear the flag. Other clicks, including the
 * subtitle, fall through to the parent's handling.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.createaccount.ui.LoginContactFragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.garvovel.lasting.R
import app.util.AppUtils
import timber.log.Timber

class LoginFragment : LoginContactFragment(), FacebookCallback<LoginResult> {
	/**
	 * Assigned in onCreateView, before any click can reach the Facebook login call that needs it.
	 */
	lateinit var callbackManager: CallbackManager

	override fun onSuccess(loginResult: LoginResult) {
		val logger = Timber.Forest
		logger.tag(AppUtils.getClassNameOf(this))
		logger.i("FacebookCallback> onSuccess")
		viewModel.isFacebookAuth = true
		viewModel.facebookLogin(loginResult.accessToken.token)
	}

	override fun onError(error: FacebookException) {
		val logger = Timber.Forest
		logger.tag(AppUtils.getClassNameOf(this))
		logger.w("FacebookCallback> onError: ${error.message}")
		viewModel.isFacebookAuth = false
	}

	override fun onViewReady() {
		super.onViewReady()
		mBinding.subtitleView.setOnClickListener(this)
	}

	override fun onCancel() {
		val logger = Timber.Forest
		logger.tag(AppUtils.getClassNameOf(this))
		logger.i("FacebookCallback> onCancel")
		viewModel.isFacebookAuth = false
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.continueFacebook -> {
				AppUtils.attachActivityFromFragment(this)
				// Set before the flow starts; onError and onCancel later set it back to false.
				viewModel.isFacebookAuth = true

				// Starts the Facebook login flow asking for read permissions only; the result comes
				// back through callbackManager to this fragment's FacebookCallback.
				val permissions = listOf("public_profile", "email")
				LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, permissions)
			}
			else -> {
				super.onClick(v)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// The guard keeps a recreated view from registering a second callback on the LoginManager
		// singleton.
		if (!::callbackManager.isInitialized) {
			callbackManager = CallbackManager.Factory.create()
			LoginManager.getInstance().registerCallback(callbackManager, this)
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	companion object {
		const val INITIAL_FLAG = 0
	}
}
