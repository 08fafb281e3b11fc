/*
 * Runs one of several UI actions on target, chosen by kind, with flag as the only parameter. Each
 * kind casts target to the type it needs. Kinds 0 and 1 set binding flags on a message activity, 2
 * toggles a blurred overlay for a text view, and 3 rebinds a comparison fragment. Kind 4 routes a
 * splash screen to login, a deep link, a notification payload or the main flow. Any other kind
 * runs a Firebase Installations network sync.
 */
package app.message.ui

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapters.DefaultTypeAdapters
import app.comparison2.BaseComparisonFragment
import app.databinding.SeriesListBinding
import app.tracking2.CustomerIoOpenEventTask
import com.cyletix.lasting.data.notification.NotificationResponse
import com.cyletix.lasting.message.MessageActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.installations.FirebaseInstallations
import io.alterac.blurkit.BlurKit
import splash.BaseSplashFragment
import splash.DeeplinkUriObserver
import timber.log.Timber

// Shared runnable; kind selects which target is updated with flag.
class ActionRunnable(val kind: Int, val target: Any, val flag: Boolean) : Runnable {

    /**
     * A target whose type does not match its kind fails with ClassCastException when run, not when
     * the runnable is built.
     */
    override fun run() {
        when (kind) {
            0 -> {
                target as MessageActivityBase
                (target.mBinding as SeriesListBinding).loading = flag
            }
            1 -> {
                // keyboardVisible is written first and then read back, so showEmptyState always
                // matches the flag just stored.
                target as MessageActivity
                target.keyboardVisible = flag
                (target.mBinding as SeriesListBinding).showEmptyState = target.keyboardVisible
            }
            2 -> {
                target as AppCompatTextView
                val blurView = target
                // A view that has not been laid out has zero size, so nothing happens until it has
                // been measured.
                if (blurView.width > 0 && blurView.height > 0) {
                    // The text view's direct parent must be a ViewGroup. Its children are searched
                    // in index order and only the first AppCompatImageView found is toggled. With
                    // no such sibling, nothing changes.
                    val parent = blurView.parent as ViewGroup
                    val count = parent.childCount
                    var i = 0
                    while (true) {
                        if (i < count) {
                            val viewAt = parent.getChildAt(i)
                            if (viewAt is AppCompatImageView) {
                                // With flag set, the image shows the blur and the text becomes
                                // INVISIBLE, keeping its layout space. Without it, the image is
                                // GONE and the text is visible again.
                                if (flag) {
                                    val imageView = viewAt
                                    // This check runs before any bitmap is allocated, so a throw
                                    // leaves both views as they were.
                                    // BlurKit.blur(view, radius): snapshot of the view, blurred in place;
                                    // 25 is the largest radius ScriptIntrinsicBlur accepts.
                                    val bitmap = BlurKit.getInstance().blur(blurView, 25)
                                    imageView.setImageBitmap(bitmap)
                                    viewAt.visibility = View.VISIBLE
                                    blurView.visibility = View.INVISIBLE
                                    return
                                }
                                viewAt.visibility = View.GONE
                                blurView.visibility = View.VISIBLE
                                return
                            }
                            i++
                        } else {
                            return
                        }
                    }
                }
            }
            3 -> {
                target as BaseComparisonFragment<*>
                target.bindComparisonData(flag)
            }
            4 -> {
                target as BaseSplashFragment
                val activity = target.activity
                val intent = activity?.intent
                // A false flag goes straight to login. With true, the intent decides in order: URI
                // data first, then a JSON "data" extra, then extras holding deepLinkUrl, and
                // otherwise the main flow.
                if (!flag) {
                    target.router.showLoginFlow()
                } else {
                    val data = intent?.data
                    if (data != null) {
                        target.handleDeeplink(data)
                        // The URI is handled at once and the dynamic link is also resolved.
                        // requireActivity cannot throw here, because non-null data means the
                        // activity read above was non-null.
                        val task = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                        task.addOnSuccessListener(target.requireActivity(), DeeplinkUriObserver(target)::invoke)
                        task.addOnFailureListener(target.requireActivity()) { e -> Timber.w(e) }
                    } else if (intent != null && intent.hasExtra("data")) {
                        val stringExtra = intent.getStringExtra("data")
                        // If parsing fails, the exception goes to Timber and the main flow is
                        // shown.
                        try {
                            // A missing extra or JSON null makes fromJson return null, and the
                            // non-null cast then throws, so that case also ends in the catch.
                            val gson = DefaultTypeAdapters.createGson()
                            target.handleNotificationOpen(flag, gson.fromJson(stringExtra, NotificationResponse::class.java) as NotificationResponse)
                        } catch (exc: Exception) {
                            Timber.d(exc)
                            target.viewModel.loadUserData()
                            target.router.showMainFlow()
                        }
                    } else if (intent?.extras != null) {
                        val extras = intent?.extras
                        if (extras != null) {
                            if (extras.containsKey("deepLinkUrl")) {
                                val cioDeliveryId = extras.getString("CIO-Delivery-ID")
                                val cioDeliveryToken = extras.getString("CIO-Delivery-Token")
                                // The open event is sent only when both delivery ID and token are
                                // present. It runs on its own thread and routing continues without
                                // waiting for it.
                                if (!(cioDeliveryId == null || cioDeliveryToken == null)) {
                                    val ioOpenEventTask = CustomerIoOpenEventTask(cioDeliveryId, cioDeliveryToken, 0)
                                    Thread(ioOpenEventTask).start()
                                }
                                target.handleNotificationOpen(flag, NotificationResponse(extras.getString("title"), extras.getString("body"), extras.getString("deepLinkUrl"), extras.getString("notification_type"), extras.getString("message_variant")))
                            } else {
                                target.viewModel.loadUserData()
                                target.router.showMainFlow()
                            }
                        }
                    } else if (intent?.getStringExtra("TYPE_EXTRA") != null) {
                        // The TYPE_EXTRA branch and the final else do the same work: load user
                        // data, then show the main flow.
                        target.viewModel.loadUserData()
                        target.router.showMainFlow()
                    } else {
                        target.viewModel.loadUserData()
                        target.router.showMainFlow()
                    }
                }
            }
            else -> {
                // FirebaseInstallations.doNetworkCallIfNecessary(forceRefresh = flag): register an
                // errored or unregistered entry, else refresh an expired (or, with flag, any) auth
                // token, then store the entry and notify its listeners. The library keeps that
                // member private, so it is called by name.
                val installations = target as FirebaseInstallations
                // The parameter type must be the primitive boolean, since the boxed Boolean class
                // would not match and getDeclaredMethod would throw NoSuchMethodException.
                // Exceptions raised inside the method reach the caller wrapped in
                // InvocationTargetException.
                val doNetworkCall = FirebaseInstallations::class.java.getDeclaredMethod("doNetworkCallIfNecessary", Boolean::class.javaPrimitiveType)
                doNetworkCall.isAccessible = true
                doNetworkCall.invoke(installations, flag)
            }
        }
    }
}
