/*
 * Sets up the app inside its constructor: a log writer when debugging, an asynchronous remote
 * config fetch, and replacement of the global analytics listeners.
 */
package app.setup

import android.content.Context
import app.analytics2.Analytics
import app.analytics2.AnalyticsListener
import app.analytics2.TrackerConfig
import app.logging.CrashReporter
import app.logging.CrashReportingTree
import app.remoteconfig.RemoteConfigValues
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class AppConfiguration(
  val context: Context?,
  val environment: Environment,
  val debugEnabled: Boolean,
  crashReporter: CrashReporter?,
  initConfig: Boolean,
  trackers: ArrayList<AnalyticsListener>?,
) {

  init {
    // setup logging: register a log writer with the logger
    if (debugEnabled) {
      // Without a crash reporter, logs use the debug writer; otherwise they go through the crash
      // reporter. With debugging off, no writer is registered.
      if (crashReporter == null) {
        val writer = io.github.aakira.napier.DebugAntilog()
        io.github.aakira.napier.Napier.base(writer)
      } else {
        val writer = CrashReportingTree(crashReporter)
        io.github.aakira.napier.Napier.base(writer)
      }
    }

    // fetch config async
    if (initConfig) {
      // The fetch runs on the IO dispatcher in GlobalScope, so the constructor returns before it
      // finishes.
      GlobalScope.launch(Dispatchers.IO) {
        RemoteConfigValues.fetchAndActivate()
      }
    }

    // setup trackers: tear down the current ones, then set up the given ones
    if (!trackers.isNullOrEmpty()) {
      // Passing trackers requires a non-null context, or the !! throws. Null or empty trackers
      // leave the current listeners in place.
      val trackerConfig = TrackerConfig(context!!, environment)
      val tag = kv.j_2.q0(Analytics)
      val message = "setting up analytics tracker(s) [" + trackers.size + "]"
      io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.DEBUG, tag, null, message)
      io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.DEBUG, kv.j_2.q0(Analytics), null, "terminate")
      // Old listeners are terminated before the list is cleared. New ones are set up only after
      // all of them have been added.
      for (tracker in Analytics.listeners) {
        tracker.terminate()
      }
      Analytics.listeners.clear()
      Analytics.listeners.addAll(trackers)
      for (tracker in Analytics.listeners) {
        tracker.setup(trackerConfig)
      }
    }
  }
}
