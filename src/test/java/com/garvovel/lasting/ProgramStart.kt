package com.garvovel.lasting

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the program as a device would: the Application from the manifest (Robolectric creates it),
 * then the launcher activity of the manifest, then every activity it starts in turn, until one
 * stays. Used by the start test and by StartProgram.
 */
object ProgramStart {

    val application: Application get() = RuntimeEnvironment.getApplication()

    private var installedFor: Application? = null

    /**
     * What installing the app does on a device and Robolectric leaves out: the permissions the
     * manifest requests are granted, and the manifest's content providers (Firebase's init provider
     * among them) are created.
     */
    fun installLikeDevice(app: Application = application) {
        if (installedFor === app) return
        installedFor = app
        val info = app.packageManager.getPackageInfo(app.packageName,
            PackageManager.GET_PERMISSIONS or PackageManager.GET_PROVIDERS)
        info.requestedPermissions?.let { shadowOf(app).grantPermissions(*it) }
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(provider.name) as Class<out ContentProvider>
            Robolectric.buildContentProvider(type).create(provider)
        }
    }

    /** Removes the stored session (SharedPreferences "lasting"): the user is signed out. */
    fun signOut() {
        application.getSharedPreferences("lasting", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /** The launcher intent of the manifest (MAIN / LAUNCHER). */
    fun launcherIntent(): Intent {
        installLikeDevice()
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        val info = application.packageManager.queryIntentActivities(query, 0).firstOrNull()
            ?: error("no launcher activity in the manifest")
        return Intent(query).setClassName(info.activityInfo.packageName, info.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Runs the main looper (and what it posts, also delayed) for about [millis] of waiting. */
    fun runLooper(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        do {
            looper.idle()
            looper.runToEndOfTasks()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        looper.idle()
    }

    /**
     * Launches [intent] and follows the activities it starts (waiting up to [waitMillis] each for
     * background work to post its navigation) until one starts no other. Returns the activities
     * in the order they ran; the last one is the screen the user sees.
     */
    fun follow(intent: Intent, waitMillis: Long = 5_000, maxSteps: Int = 5): List<ActivityController<out Activity>> {
        val chain = ArrayList<ActivityController<out Activity>>()
        var next: Intent? = intent
        while (next != null && chain.size < maxSteps) {
            val controller = launch(next)
            chain.add(controller)
            next = null
            val end = System.currentTimeMillis() + waitMillis
            while (System.currentTimeMillis() < end) {
                runLooper(50)
                val started = shadowOf(controller.get()).nextStartedActivity
                if (started != null) { next = started; break }
            }
        }
        return chain
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): ActivityController<out Activity> {
        val name = intent.component?.className ?: error("intent without a component: $intent")
        // as on a device: an activity the manifest doesn't declare can't be started
        checkNotNull(application.packageManager.resolveActivity(intent, 0)) { "$name is not in the manifest" }
        val type = Class.forName(name) as Class<out Activity>
        val controller = Robolectric.buildActivity(type, intent)
        controller.setup()
        runLooper(50)
        return controller
    }

    /** The fragments shown in [activity], innermost (e.g. inside a NavHostFragment) included. */
    fun shownFragments(activity: Activity): List<Fragment> {
        if (activity !is FragmentActivity) return emptyList()
        val out = ArrayList<Fragment>()
        fun walk(fm: FragmentManager) {
            for (f in fm.fragments) {
                if (f.isAdded && !f.isHidden) {
                    out.add(f)
                    walk(f.childFragmentManager)
                }
            }
        }
        walk(activity.supportFragmentManager)
        return out
    }

    /** The visible texts and controls of [activity]'s view tree, one line each. */
    fun describe(activity: Activity): List<String> {
        val lines = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            when (v) {
                is EditText -> lines.add("[field] " + (v.text?.toString().orEmpty().ifEmpty { "(" + (v.hint ?: "") + ")" }))
                is Button -> lines.add("[button] " + v.text)
                is TextView -> if (!v.text.isNullOrBlank()) lines.add(v.text.toString())
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines
    }
}
