package premiumflow

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import app.core.resource.Resource
import app.premium.DiscountPrivacyClick
import app.premium.DiscountTermsClick
import app.util.AppUtils
import com.android.billingclient.api.SkuDetails
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumDiscountFragment
import com.garvovel.lasting.R
import util.TextFormatter

/**
 * Shows the limited-time offer once the subscription products are loaded: the introductory price
 * next to the struck-through full price of the six-month discount plan, and the billing terms with
 * their terms and privacy links. Errors go to the fragment.
 */
class PremiumLimitedObserver(
    private val fragment: PremiumDiscountFragment,
) : (Resource<List<SkuDetails>>?) -> Unit {

    override fun invoke(result: Resource<List<SkuDetails>>?) {
        if (result == null || !AppUtils.isFragmentAlive(fragment)) return
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // Nothing is shown until the six-month discount product's details exist.
                val product = fragment.viewModel.getProductDetails(fragment.viewModel.sixMonthsDiscountSubscriptionKey) ?: return
                val fullCost = product.price
                val price = SpannableString(product.introductoryPrice + " " + fullCost)
                price.setSpan(StrikethroughSpan(), price.length - fullCost.length, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fragment.binding.discountPrice.text = price

                val termsView = fragment.binding.subscriptionTerms
                val terms = TextFormatter.createLinkedText(
                    fragment.getString(R.string.premium_discount_terms, fullCost),
                    R.color.grey,
                    fragment.getString(R.string.terms_label),
                    DiscountTermsClick(fragment, termsView)
                )
                AppUtils.highlightText(terms, R.color.grey, fragment.getString(R.string.privacy_policy_label), DiscountPrivacyClick(fragment, termsView))
                AppUtils.setTextWithLinks(termsView, terms)
            }
            Resource.Status.ERROR -> fragment.handleResult(result.error)
            else -> Unit
        }
    }
}
