/*
 * Defines an Intent receiver lambda used before launching an activity; its body leaves the Intent
 * unchanged.
 */
package app.session.ui

import android.content.Intent

val _LaunchActivityIntentConfigurer: Intent.() -> Unit = {}
