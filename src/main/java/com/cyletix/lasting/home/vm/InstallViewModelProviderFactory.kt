/*
 * ViewModel factory that builds the requested class by reflection, passing its SplitInstallManager
 * to a public constructor taking exactly that type; other classes throw.
 */
package com.cyletix.lasting.home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.splitinstall.SplitInstallManager

class InstallViewModelProviderFactory(
    private val manager: SplitInstallManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        modelClass.getConstructor(SplitInstallManager::class.java).newInstance(manager)
}
