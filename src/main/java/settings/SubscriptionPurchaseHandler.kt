package settings

import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import app.core.resource.Resource

/**
 * Observer that handles Google Purchases changes from app store.
 *
 * @param owner Subscription screen whose rows are refreshed.
 */
class SubscriptionPurchaseHandler(
    private val owner: SubscriptionFragment2,
) : Observer<Resource<HashSet<Purchase>>> {
    override fun onChanged(value: Resource<HashSet<Purchase>>) {
        // The first purchase the view model maps to a type wins, and HashSet order is unspecified.
        // Null data, an empty set or no match gives null, which both row setters still receive.
        val subscriptionType = value.data?.firstOrNull { owner.viewModel.getSubscriptionType(it) != null }?.let {
            owner.viewModel.getSubscriptionType(it)
        }

        owner.setDetailRows(subscriptionType)
        owner.setActionRows(subscriptionType)
    }
}
