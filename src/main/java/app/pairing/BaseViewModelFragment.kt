/*
 * Abstract base for pairing screens that start an activity for a result; every returned result,
 * whatever its code, calls the subclass's onPairingComplete.
 */
package app.pairing

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import app.base.PartnerBindingFragment
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlin.reflect.KClass
import session.NavigationActions

abstract class BaseViewModelFragment<RouterType : NavigationActions, TDataBinding : ViewDataBinding, TViewModel : BaseViewModelNew> : PartnerBindingFragment<RouterType, TDataBinding, TViewModel> {

    constructor(modelClass: KClass<TViewModel>) : super(modelClass)

    companion object {
        val defaultPosition = 0
    }

    /**
     * This is registered at construction, before the fragment is created, as the activity result
     * API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onPairingComplete()
    }

    abstract fun getDefaultLocation(): String

    abstract fun onPairingComplete()
}
