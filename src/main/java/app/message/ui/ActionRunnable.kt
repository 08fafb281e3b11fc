package app.message.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.ScriptIntrinsicBlur
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.adapters.DefaultTypeAdapters
import app.comparison2.BaseComparisonFragment
import app.databinding.SeriesListBinding
import app.tracking2.CustomerIoOpenEventTask
import callbacks.ActionForwarder
import com.cyletix.lasting.data.notification.NotificationResponse
import com.cyletix.lasting.message.MessageActivity
import com.google.firebase.installations.FirebaseInstallationsException
import splash.BaseSplashFragment
import splash.DeeplinkUriObserver
import java.io.IOException
import timber.log.Timber

// Shared runnable; kind selects which target is updated with flag.
class ActionRunnable(val kind: Int, val target: Any, val flag: Boolean) : Runnable {

    /**
     * kind decides what target is cast to. A kind paired with the wrong target type throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                target as MessageActivityBase
                (target.mBinding as SeriesListBinding).loading = flag
            }
            1 -> {
                target as MessageActivity
                target.keyboardVisible = flag
                (target.mBinding as SeriesListBinding).showEmptyState = target.keyboardVisible
            }
            2 -> {
                target as AppCompatTextView
                val blurView = target
                // The view is drawn into a bitmap of its own size. Before layout, width or height
                // is 0 and createBitmap would fail, so nothing changes until the view is measured.
                if (blurView.width > 0 && blurView.height > 0) {
                    val parent = blurView.parent as ViewGroup
                    val count = parent.childCount
                    var i = 0
                    while (true) {
                        // Only the first AppCompatImageView among the siblings is used. If there
                        // is none, the loop ends without changing visibility.
                        if (i < count) {
                            val viewAt = parent.getChildAt(i)
                            if (viewAt is AppCompatImageView) {
                                // When flag is true, the blurred snapshot replaces the text: the
                                // text goes INVISIBLE (4), which keeps its layout space. When flag
                                // is false, the image goes GONE (8) and the text goes VISIBLE (0).
                                if (flag) {
                                    val imageView = viewAt
                                    // This check runs before any bitmap is allocated, so a throw
                                    // leaves both views as they were.
                                    if (cs.a_2.a == null) {
                                        throw RuntimeException("BlurKit not initialized!")
                                    }
                                    val bitmap = Bitmap.createBitmap(blurView.getWidth(), blurView.getHeight(),
                                        Bitmap.Config.ARGB_8888)
                                    val canvas = Canvas(bitmap)
                                    blurView.draw(canvas)
                                    val dataIn = Allocation.createFromBitmap(cs.a_2.b, bitmap)
                                    // The output allocation shares the input's type, so copyTo
                                    // writes the blurred pixels back over the snapshot in the same
                                    // bitmap.
                                    val dataOut = Allocation.createTyped(cs.a_2.b, dataIn.type)
                                    val blur = ScriptIntrinsicBlur.create(cs.a_2.b,
                                        Element.U8_4(cs.a_2.b))
                                    // 25 is the largest radius ScriptIntrinsicBlur accepts.
                                    blur.setRadius(25.0f)
                                    blur.setInput(dataIn)
                                    blur.forEach(dataOut)
                                    dataOut.copyTo(bitmap)
                                    imageView.setImageBitmap(bitmap)
                                    viewAt.visibility = 0
                                    blurView.visibility = 4
                                    return
                                }
                                viewAt.visibility = 8
                                blurView.visibility = 0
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
                target as BaseComparisonFragment
                target.bindComparisonData(flag)
            }
            4 -> {
                target as BaseSplashFragment
                val activity = target.activity
                val intent = activity?.intent
                // With flag false the user goes to login. With flag true the launch intent is
                // checked in order: data URI, then a "data" JSON extra, then extras carrying
                // deepLinkUrl, and otherwise main.
                if (!flag) {
                    target.navigator.navigateToLogin()
                } else {
                    val data = intent?.data
                    if (data != null) {
                        target.handleDeeplink(data)
                        val task = a00.a_2.g0().a(intent)
                        task.t(target.requireActivity(), ValueForwarder(2, DeeplinkUriObserver(target)))
                        task.s(target.requireActivity(), ActionForwarder(10, target))
                    } else if (intent != null && intent.hasExtra("data")) {
                        val stringExtra = intent.getStringExtra("data")
                        // If parsing fails, the exception goes to Timber and no navigation
                        // follows.
                        try {
                            val gson = DefaultTypeAdapters.createGson()
                            target.handleNotificationOpen(flag, gson.b(NotificationResponse::class.java, stringExtra) as NotificationResponse)
                        } catch (exc: Exception) {
                            Timber.d(exc)
                        }
                    } else if (intent?.extras != null) {
                        val extras = intent?.extras
                        if (extras != null) {
                            if (extras.containsKey("deepLinkUrl")) {
                                val cioDeliveryId = extras.getString("CIO-Delivery-ID")
                                val cioDeliveryToken = extras.getString("CIO-Delivery-Token")
                                // The open event is sent only when both the delivery id and the
                                // token exist. It runs on its own thread, so it never blocks this
                                // runnable.
                                if (!(cioDeliveryId == null || cioDeliveryToken == null)) {
                                    val ioOpenEventTask = CustomerIoOpenEventTask(cioDeliveryId, cioDeliveryToken, 0)
                                    Thread(ioOpenEventTask).start()
                                }
                                target.handleNotificationOpen(flag, NotificationResponse(extras.getString("title"), extras.getString("body"), extras.getString("deepLinkUrl"), extras.getString("notification_type"), extras.getString("message_variant")))
                            } else {
                                target.splashViewModel.loadUserData()
                                target.navigator.navigateToMain()
                            }
                        }
                    } else if (intent?.getStringExtra("TYPE_EXTRA") != null) {
                        target.splashViewModel.loadUserData()
                        target.navigator.navigateToMain()
                    } else {
                        target.splashViewModel.loadUserData()
                        target.navigator.navigateToMain()
                    }
                }
            }
            else -> {
                val installations = target as com.google.firebase.installations.a_2
                // The entry is read under the class-level lock m and under the lock from kz.g_2.a.
                // The second lock may be null, and it is released in finally even if the read
                // throws.
                val entry = synchronized(com.google.firebase.installations.a_2.m) {
                    val app = installations.a
                    app.a()
                    val lock = kz.g_2.a(app.a)
                    try {
                        installations.c.c()
                    } finally {
                        lock?.f()
                    }
                }
                val newEntry = try {
                    // Entries in REGISTER_ERROR or UNREGISTERED go through h. Any other entry goes
                    // through d. When flag is false and installations.d.b(entry) is false, the
                    // method stops with nothing passed on.
                    if (entry.f() != ck.c_2.a_2.REGISTER_ERROR && entry.f() != ck.c_2.a_2.UNREGISTERED) {
                        if (!flag && !installations.d.b(entry)) {
                            return
                        }
                        installations.d(entry)
                    } else {
                        installations.h(entry)
                    }
                } catch (e: FirebaseInstallationsException) {
                    // On failure only i is called, and e, l, k and j are skipped.
                    installations.i(e)
                    return
                }
                // The order is fixed: e with the new entry, then l with the old and new entries,
                // then k for a REGISTERED result, then exactly one of i or j.
                installations.e(newEntry)
                installations.l(entry, newEntry)
                if (newEntry.f() == ck.c_2.a_2.REGISTERED) {
                    installations.k(newEntry.b)
                }
                if (newEntry.f() == ck.c_2.a_2.REGISTER_ERROR) {
                    installations.i(FirebaseInstallationsException())
                } else {
                    val status = newEntry.c
                    // A new entry that ends up NOT_GENERATED or ATTEMPT_MIGRATION is reported as
                    // an IOException rather than passed to j.
                    if (status == ck.c_2.a_2.NOT_GENERATED || status == ck.c_2.a_2.ATTEMPT_MIGRATION) {
                        installations.i(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                    } else {
                        installations.j(newEntry)
                    }
                }
            }
        }
    }
}
