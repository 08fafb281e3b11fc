package app.analytics2

import android.content.Context
import app.setup.Environment

/**
 * What an analytics listener is set up with: the application context and the environment.
 */
data class TrackerConfig(
    val context: Context,
    val environment: Environment
)
