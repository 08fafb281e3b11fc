/*
 * Calls the version-switcher tap use case with seriesTitle and does not keep its result.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

suspend fun HomeViewModel.versionTapPrefetcher(seriesTitle: String) {
    getHasTappedVersionSwitcherUseCase(seriesTitle)
}
