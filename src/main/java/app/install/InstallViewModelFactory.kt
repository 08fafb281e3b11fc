/*
 * Builds any requested ViewModel by reflection, calling its constructor that takes a single
 * AppUpdateManager and passing in the held manager.
 */
package app.install

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.appupdate.AppUpdateManager

class InstallViewModelFactory(private val manager: AppUpdateManager) : ViewModelProvider.Factory {

    /**
     * A class without a public constructor of that exact shape makes getConstructor throw
     * NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(AppUpdateManager::class.java)
            .newInstance(manager)
    }
}
