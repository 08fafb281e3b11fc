package com.garvovel.lasting

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** Issue 7: the navigation graphs inflate onto the program's own screens; each activity of the manifest starts with its theme. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @get:Rule val server = BackendRule()

    /** The fragment and dialog navigators' destinations, without a FragmentManager (only the graph is read). */
    @Navigator.Name("fragment")
    private class Fragments : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
        override fun navigate(destination: FragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? = null
        override fun popBackStack() = false
    }

    @Navigator.Name("dialog")
    private class Dialogs : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
        override fun navigate(destination: DialogFragmentNavigator.Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? = null
        override fun popBackStack() = false
    }

    @Test
    fun eachNavigationGraphInflatesOntoTheProgramsScreens() {
        val app = ProgramStart.application
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this)); addNavigator(ActivityNavigator(app)); addNavigator(Fragments()); addNavigator(Dialogs())
        }
        val problems = ArrayList<String>()
        val graphs = R.navigation::class.java.fields.map { it.name to it.getInt(null) }
        assertTrue(graphs.size >= 6)
        for ((name, id) in graphs) {
            val graph = try { NavInflater(app, provider).inflate(id) } catch (e: Exception) { problems.add("$name: $e"); continue }
            fun walk(g: NavGraph) {
                for (d in g) when (d) {
                    is NavGraph -> walk(d)
                    is FragmentNavigator.Destination -> check(name, d.className, Fragment::class.java, problems)
                    is DialogFragmentNavigator.Destination -> check(name, d.className, Fragment::class.java, problems)
                    is ActivityNavigator.Destination -> check(name, d.component?.className, Activity::class.java, problems)
                }
            }
            walk(graph)
            if (graph.findNode(graph.startDestinationId) == null) problems.add("$name: no start destination")
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    private fun check(graph: String, className: String?, type: Class<*>, problems: MutableList<String>) {
        val found = className?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (found == null || !type.isAssignableFrom(found)) problems.add("$graph: $className is no ${type.simpleName} of the program")
    }

    @Test
    fun eachActivityOfTheManifestStartsWithItsTheme() {
        server.signIn()
        val app = ProgramStart.application
        ProgramStart.installLikeDevice()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
        val problems = ArrayList<String>()
        for (activity in info.activities.orEmpty().filter { !it.name.startsWith("com.facebook.") }) {
            val theme = activity.themeResource.takeIf { it != 0 } ?: app.applicationInfo.theme
            try {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(activity.name) as Class<out Activity>
                val controller = Robolectric.buildActivity(type, Intent(app, type).putExtras(extrasFor(activity.name))).setup()
                ProgramStart.runLooper(50)
                val shown: Int = ReflectionHelpers.getField(controller.get(), "mThemeResource")
                if (shown != theme) problems.add("${activity.name}: theme ${app.resources.getResourceEntryName(shown)}")
            } catch (e: Throwable) {
                var c: Throwable = e
                while (c.cause != null && c.cause !== c) c = c.cause!!
                problems.add("${activity.name}: $c at ${c.stackTrace.take(3).joinToString(" < ")}")
            }
        }
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
        assertEquals(R.style.AppTheme, app.applicationInfo.theme)
    }

    /** The extras the program always passes when it opens these screens. */
    private fun extrasFor(name: String) = Bundle()
}
