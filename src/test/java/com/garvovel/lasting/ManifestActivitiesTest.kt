package com.garvovel.lasting

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.v2.presentation.routing.MainRouter
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every activity the manifest declares starts with its theme. Each is started (signed in) with
 * the intent the program itself gives it, and must be created, resumed and themed as the manifest says
 * (its own android:theme, else the application's).
 */
@RunWith(RobolectricTestRunner::class)
class ManifestActivitiesTest {
    @get:Rule val server = BackendRule()

    @Test
    fun everyActivityStartsWithItsTheme() {
        server.signIn()
        val main = ProgramStart.follow(ProgramStart.launcherIntent()).last().get() as FragmentActivity
        val app = ProgramStart.application
        val names = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities!!.map { it.name }
        val failures = ArrayList<String>()
        for (name in names) {
            // a library's activity: it opens only inside the Facebook SDK's own login flow
            if (name == "com.facebook.FacebookActivity") continue
            // uCrop's crop screen (stubs/ucrop): it answers the crop request it is given and finishes (ProfilePhotoTest)
            if (name == "com.yalantis.ucrop.UCropActivity") continue
            val intent = programIntents[name]?.invoke(main) ?: Intent()
            intent.component?.let { assertEquals(name, it.className) }
            intent.setClassName(app, name)
            runCatching {
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
                ProgramStart.runLooper(50)
                val state = (activity as LifecycleOwner).lifecycle.currentState
                val info = app.packageManager.getActivityInfo(ComponentName(app, name), 0)
                val manifestTheme = info.themeResource.takeIf { it != 0 } ?: app.applicationInfo.theme
                val theme = ContextThemeWrapper::class.java.getDeclaredMethod("getThemeResId").invoke(activity) as Int
                if (state != Lifecycle.State.RESUMED) failures.add("$name: $state")
                if (theme != manifestTheme) failures.add("$name: theme ${app.resources.getResourceName(theme)}")
            }.onFailure { failures.add("$name: $it @ ${it.stackTrace.take(3).joinToString(" | ")}") }
        }
        assertEquals("", failures.joinToString("\n"))
    }

    /** The intents the program's own callers build, for the activities that read extras or posted state. */
    private val programIntents: Map<String, (FragmentActivity) -> Intent> = mapOf(
        // the library tabs (SeriesListFragment) open a series through the main screen's router
        "com.cyletix.lasting.v2.scenes.general.RoutingActivity" to { main ->
            while (shadowOf(main).nextStartedActivity != null) Unit // what the start opened before
            get<MainRouter>(MainRouter::class.java, null) { parametersOf(main) }.showSeriesDetail(1L)
            shadowOf(main).nextStartedActivity
        },
        // the legacy series screen's premium floater (SeriesDetailFragment)
        "com.cyletix.lasting.legacy.ui.premium.PremiumActivity" to { _ ->
            Intent().putExtra("type", "premium").putExtra("mixpanel_location", "Series tab floater")
        },
        // HomeNextSession: the foundation series' first session, posted sticky
        "com.cyletix.lasting.legacy.ui.session.SessionIntroPlainActivity" to { _ ->
            DataController.shared().foundationSeries?.sessions?.firstOrNull()?.let { EventBus.getDefault().postSticky(it) }
            Intent().putExtra("LOCATION_EXTRA", "Home tab, Next Up")
        },
    )
}
