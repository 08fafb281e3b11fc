// Stand-in for com.google.android.play:review-ktx (not served by the registry): the coroutine form of ReviewManager.launchReviewFlow from the served review library.
@file:JvmName("ReviewManagerKtxKt")
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/** Launches the in-app review flow and suspends until it ends (the flow never says whether a review was given). */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}
