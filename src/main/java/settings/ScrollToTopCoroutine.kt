package settings

import kotlinx.coroutines.delay

/**
 * Waits briefly, then smoothly scrolls the settings content back to the top.
 *
 * @receiver [CommonSettingsFragment2].
 */
suspend fun CommonSettingsFragment2.scrollToTop() {
    // If the caller is cancelled during the 200 ms wait, the scroll never happens.
    delay(200)
    binding!!.scrollView.smoothScrollTo(0, 0)
}
