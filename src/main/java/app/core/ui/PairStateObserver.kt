/*
 * Maps user results onto BasePairFragment actions. On success it hands the resource's error to
 * handleResult. While loading, it opens the partner-paired screen if the context is alive and the
 * user is already paired. Null results and other statuses are ignored.
 */
package app.core.ui

import com.garvovel.core.domain.model.User
import app.navigation.PartnerNavigator
import app.core.resource.Resource
import app.util.AppUtils

class PairStateObserver(private val fragment: BasePairFragment) :
    kotlin.jvm.functions.Function1<Resource<*>?, kotlin.Unit> {

    override fun invoke(resource: Resource<*>?) {
        if (resource == null) {
            return
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                fragment.handleResult(resource.error)
            }

            Resource.Status.LOADING -> {
                if (AppUtils.isContextAlive(fragment.context)) {
                    // The cast to PartnerNavigator below assumes the fragment's router implements
                    // it.
                    val user = resource.data as User?
                    if (user != null && user.isPaired) {
                        (fragment.router as PartnerNavigator).showPartnerPaired(false, true)
                    }
                }
            }

            else -> {}
        }
    }
}
