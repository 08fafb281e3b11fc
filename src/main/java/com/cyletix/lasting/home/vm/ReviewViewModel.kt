package com.cyletix.lasting.home.vm

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds the in-app review request of the main screen: the ReviewInfo is requested early
 * (preWarmReview) so that it is ready when the prompt is due, and the prompt is asked only once.
 */
class ReviewViewModel
@Keep
constructor(private val reviewManager: ReviewManager) : ViewModel() {

    private var reviewInfo: Deferred<ReviewInfo?>? = null

    /** True once the system review flow was launched. */
    var alreadyAskedForReview = false

    /** Starts the ReviewInfo request, unless one is running or the review was already asked. */
    fun preWarmReview() {
        if (!alreadyAskedForReview && reviewInfo == null) {
            reviewInfo = viewModelScope.async {
                try {
                    reviewManager.requestReviewFlow().await()
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    fun notifyAskedForReview() {
        alreadyAskedForReview = true
    }

    /** The ReviewInfo if it arrives within a second, else null (the caller then shows its own modal). */
    suspend fun obtainReviewInfo(): ReviewInfo? = withTimeoutOrNull(1000L) {
        reviewInfo?.await()
    }
}
