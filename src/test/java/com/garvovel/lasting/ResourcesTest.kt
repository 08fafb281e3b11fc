/*
 * Inflates every graph in R.navigation with a NavigatorProvider that holds the real graph and
 * activity navigators plus two stub navigators for fragment and dialog destinations. It walks each
 * graph's destinations, nested graphs included, and checks that each named class loads and is a
 * Fragment or an Activity. Problems are collected per graph and asserted empty once, so one run
 * reports them all.
 */
package com.garvovel.lasting

import android.app.Activity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The navigation graphs inflate onto the program's own screens. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /**
     * Keeps each line's text before its first colon, a source path; the test class cannot be
     * constructed if this file is missing.
     */
    private val leftOut = java.io.File("build/excluded-sources.txt").readLines().map { it.substringBefore(':') }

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
        // Each public static int field of R.navigation gives a graph's name and resource id.
        val graphs = R.navigation::class.java.fields.map { it.name to it.getInt(null) }
        // An empty or stripped R.navigation fails here rather than passing with nothing checked.
        assertTrue(graphs.size >= 6)
        for ((name, id) in graphs) {
            // A graph that fails to inflate is recorded and skipped, so the remaining graphs are
            // still checked.
            val graph = try { NavInflater(app, provider).inflate(id) } catch (e: Exception) { problems.add("$name: $e"); continue }
            fun walk(g: NavGraph) {
                // A NavGraph iterates its direct children only, so nested graphs need the
                // recursive call; other destination kinds are not checked.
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
        // A class that cannot be loaded gives null. It is then excused only if its path is listed
        // in leftOut: for example, a.b.C matches a line starting with "src/main/java/a/b/C.".
        val found = className?.let { runCatching { Class.forName(it) }.getOrNull() }
        // a screen of the sources that the build still leaves out names its file on the build's list (README)
        if (found == null && className != null && className.replace('.', '/').let { f -> leftOut.any { it.startsWith("src/main/java/$f.") } }) return
        if (found == null || !type.isAssignableFrom(found)) problems.add("$graph: $className is no ${type.simpleName} of the program")
    }
}
