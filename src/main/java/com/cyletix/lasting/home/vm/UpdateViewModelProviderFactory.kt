/*
 * Reflection-based ViewModel factory that hands its AppUpdateManager to the requested class's
 * public constructor taking exactly that type; any other class throws.
 */
package com.cyletix.lasting.home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.appupdate.AppUpdateManager

class UpdateViewModelProviderFactory(
    private val manager: AppUpdateManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        modelClass.getConstructor(AppUpdateManager::class.java).newInstance(manager)
}
