/*
 * Reflection-based ViewModel factory that hands its ReviewManager to the requested class's public
 * constructor taking exactly that type; other classes throw.
 */
package com.cyletix.lasting.home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.review.ReviewManager

class ReviewViewModelProviderFactory(
    private val manager: ReviewManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        modelClass.getConstructor(ReviewManager::class.java).newInstance(manager)
}
