/*
 * Maps the setup platform value to its display name, "iOS" or "Android".
 */
package app.startup4

import app.setup.Platform
import app.setup.ReflectiveMerger

fun platformName(): String =
    when (ReflectiveMerger.platform) {
        Platform.IOS -> "iOS"
        Platform.ANDROID -> "Android"
    }
