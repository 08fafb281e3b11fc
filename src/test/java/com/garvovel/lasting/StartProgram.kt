package com.garvovel.lasting

import app.setup.BackendUrl
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The program's start command (README), run on demand only (its name is outside Surefire's
 * default includes):
 *
 *     mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the local backend, lets Robolectric create the Application of the manifest, launches the
 * manifest's launcher activity, follows it to the first screen a user sees and prints that
 * screen's visible texts and controls.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        val backend = Backend()
        val url = backend.start(0)
        System.setProperty(BackendUrl.PROPERTY, url)
        try {
            println("backend: $url")
            println("application: " + ProgramStart.application.javaClass.name)
            val chain = ProgramStart.follow(ProgramStart.launcherIntent())
            println("activities: " + chain.joinToString(" -> ") { it.get().javaClass.simpleName })
            val screen = chain.last().get()
            println("screen: " + screen.javaClass.name)
            println("fragments: " + ProgramStart.shownFragments(screen).joinToString { it.javaClass.simpleName })
            println("---")
            ProgramStart.describe(screen).forEach { println(it) }
            println("---")
        } finally {
            backend.stop()
            System.clearProperty(BackendUrl.PROPERTY)
        }
    }
}
