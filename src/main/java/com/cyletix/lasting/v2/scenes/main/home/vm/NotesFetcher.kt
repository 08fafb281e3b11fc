/*
 * Fetches notes, forwarding withForce, and posts the mapped result with postValue.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

suspend fun HomeViewModel.notesFetcher(withForce: Boolean) {
    notesResult.postValue(mapResultToViewResult(fetchNotesUseCase(withForce)))
}
