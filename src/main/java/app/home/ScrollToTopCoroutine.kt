/*
 * Waits 200 ms, then smoothly scrolls the fragment's recycler view to position 0; if the binding,
 * recycler view or layout manager is missing, the scroll is skipped.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ScrollToTopCoroutine(private val fragment: HomeFragment2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        fragment.binding?.recyclerView?.let { it.layoutManager?.smoothScrollToPosition(it, null, 0) }
    }
}
