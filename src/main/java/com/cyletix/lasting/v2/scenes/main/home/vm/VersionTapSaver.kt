package com.cyletix.lasting.v2.scenes.main.home.vm

import com.cyletix.lasting.data.common.succeeded

suspend fun HomeViewModel.versionTapSaver(seriesTitle: String) {
    // Re-reads for this series title only once the write has succeeded.
    if (setHasTappedVersionSwitcherUseCase(seriesTitle).succeeded) {
        getHasTappedVersion(seriesTitle)
    }
}
