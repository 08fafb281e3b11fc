package com.cyletix.lasting.v2.scenes.main.home.vm

suspend fun HomeViewModel.selleLioTapPrefetcher(selleLio: String) {
    // Runs the lookup without posting its result to any observable field.
    getHasTappedSelleLioSwitcherUseCase(selleLio)
}
