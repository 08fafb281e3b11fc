/*
 * Fetches messages with withForce passed through, then posts the mapped result.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

suspend fun HomeViewModel.messagesFetcher(withForce: Boolean) {
    messagesResult.postValue(mapResultToViewResult(fetchMessagesUseCase(withForce)))
}
