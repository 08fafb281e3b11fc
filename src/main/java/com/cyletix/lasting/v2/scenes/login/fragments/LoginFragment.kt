package com.cyletix.lasting.v2.scenes.login.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import auth.LoginCallbackAdapter
import app.createaccount.ui.LoginContactFragment
import com.facebook.FacebookActivity
import com.facebook.FacebookException
import com.garvovel.lasting.R
import org.json.JSONException
import org.json.JSONObject
import qd.b0_2
import qd.s_2
import qd.w_2
import qd.y_2
import app.util.AppUtils
import java.util.UUID
import timber.log.Timber

class LoginFragment : LoginContactFragment(), qc.l_2<y_2> {
	/**
	 * Created once in onCreateView; the isInitialized check keeps a recreated view from replacing
	 * it and its registered Login callback.
	 */
	lateinit var callbackManager: gd.d_2

	override fun I(loginResult: y_2) {
		val logger = Timber.Forest
		logger.tag(AppUtils.getClassNameOf(this))
		logger.i("FacebookCallback> onSuccess")
		viewModel.isFacebookAuth = true
		viewModel.facebookLogin(loginResult.a.v)
	}

	override fun W(error: FacebookException) {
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
				viewModel.isFacebookAuth = true

				// Starts the Facebook login flow asking for read permissions only
				val loginManager = w_2.f.a()
				val callbackAdapter = LoginCallbackAdapter(this)
				val permissions = listOf("public_profile", "email")
				val fragmentActivity = activity
					?: throw FacebookException("Cannot obtain activity context on the fragment $this")

				// Any permission this check flags aborts the login with an exception before a
				// request is built.
				for (permission in permissions) {
					if (w_2.b_2.b(permission)) {
						throw FacebookException("Cannot pass a publish or manage permission ($permission) to a request for read authorization")
					}
				}

				val loginConfig = qd.o_2(permissions)
				var codeChallenge = loginConfig.c
				var codeChallengeMethod = qd.a_2.S256
				// S256 is tried first; if hashing throws, the method falls back to PLAIN and
				// codeChallenge keeps the unhashed value, so the pair still matches.
				try {
					codeChallenge = b0_2.a(codeChallenge, codeChallengeMethod)
				} catch (e: FacebookException) {
					codeChallengeMethod = qd.a_2.PLAIN
				}

				val loginRequest = qd.n_2.d_2(
					loginManager.a,
					loginConfig.a.toSet(),
					loginManager.b,
					loginManager.d,
					qc.r_2.b(),
					UUID.randomUUID().toString(),
					loginManager.e,
					loginConfig.b,
					loginConfig.c,
					codeChallenge,
					codeChallengeMethod)
				loginRequest.w = qc.a_2.b_2.c()
				loginRequest.A = null
				loginRequest.B = false
				loginRequest.D = false
				loginRequest.E = false

				val startDelegate = w_2.a_2(fragmentActivity, callbackAdapter)
				val loginLogger = w_2.c_2.a.a(fragmentActivity)
				if (loginLogger != null) {
					val eventName = if (loginRequest.D) "foa_mobile_login_start" else "fb_mobile_login_start"
					// Logging failures never stop the login: JSON errors drop only the extras, and
					// any other Throwable goes to ld.a_2.a.
					if (!ld.a_2.b(loginLogger)) {
						try {
							val loggingBundle = qd.r_2.a_2.a(loginRequest.v)
							try {
								val extras = JSONObject()
								extras.put("login_behavior", loginRequest.r.toString())
								extras.put("request_code", gd.d_2.c_2.Login.toRequestCode())
								extras.put("permissions", TextUtils.join(",", loginRequest.s))
								extras.put("default_audience", loginRequest.t.toString())
								extras.put("isReauthorize", loginRequest.w)
								val facebookVersion = loginLogger.c
								if (facebookVersion != null) {
									extras.put("facebookVersion", facebookVersion)
								}
								val targetApp = loginRequest.C
								if (targetApp != null) {
									extras.put("target_app", targetApp.toString())
								}
								loggingBundle.putString("6_extras", extras.toString())
							} catch (e: JSONException) {
								// the start event is logged without extras
							}
							loginLogger.b.a(loggingBundle, eventName)
						} catch (e: Throwable) {
							ld.a_2.a(loginLogger, e)
						}
					}
				}

				val loginRequestCode = gd.d_2.c_2.Login
				val requestCode = loginRequestCode.toRequestCode()
				val staticCallback = qd.t(loginManager)
				// Guarded by the shared lock; the first callback registered for this request code
				// wins and is never replaced here.
				synchronized(gd.d_2.b) {
					val staticCallbacks = gd.d_2.c
					if (!staticCallbacks.containsKey(requestCode)) {
						staticCallbacks[requestCode] = staticCallback
					}
				}

				val intent = Intent()
				intent.setClass(qc.r_2.a(), FacebookActivity::class.java)
				intent.action = loginRequest.r.toString()
				val requestBundle = Bundle()
				requestBundle.putParcelable("request", loginRequest)
				intent.putExtra("com.facebook.LoginFragment:Request", requestBundle)

				var success = true
				// The activity must resolve before starting; if it doesn't, or start throws
				// ActivityNotFoundException, the error is reported and then rethrown.
				if (qc.r_2.a().packageManager.resolveActivity(intent, 0) != null) {
					try {
						loginRequestCode.toRequestCode()
						startDelegate.a(intent)
					} catch (e: ActivityNotFoundException) {
						success = false
					}
				} else {
					success = false
				}

				if (!success) {
					val exception = FacebookException(
						"Log in attempt failed: FacebookActivity could not be started."
							+ " Please make sure you added FacebookActivity to the " + "AndroidManifest."
					)
					val registryOwner = startDelegate.a
					w_2.a(registryOwner as? Activity, qd.n_2.e_2.a_2.ERROR, null, exception, false, loginRequest)
					// The exception propagates out of onClick after the error has been reported.
					throw exception
				}
			}
			else -> {
				// Every other click keeps the base fragment's handling.
				super.onClick(v)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		if (!::callbackManager.isInitialized) {
			callbackManager = gd.d_2()
			val loginManager = w_2.f.a()
			val callback = s_2(loginManager, this)
			callbackManager.a.put(gd.d_2.c_2.Login.toRequestCode(), callback)
		}
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	companion object {
		const val INITIAL_FLAG = 0
	}
}
