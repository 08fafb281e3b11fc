package com.cyletix.lasting.v2.scenes.main.home.vm

import com.cyletix.lasting.data.common.succeeded

suspend fun HomeViewModel.selleLioTapSaver(selleLio: String) {
    // Re-reads for this selleLio only once the write has succeeded.
    if (setHasTappedSelleLioSwitcherUseCase(selleLio).succeeded) {
        getHasTappedSelleLio(selleLio)
    }
}
