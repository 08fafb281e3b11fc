package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

/**
 * View models of a fragment, from the Koin definitions, created on first read.
 */
object ViewModelLazies {

    fun <T : ViewModel> fragmentViewModels(fragment: Fragment, clazz: KClass<T>): Lazy<T> =
        fragment.viewModel(clazz = clazz)
}
