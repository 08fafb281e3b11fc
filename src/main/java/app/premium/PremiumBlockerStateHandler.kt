/*
 * Reacts to purchase-state resources for the premium blocker screen. Null and LOADING values are
 * ignored, and ERROR passes the error to the fragment's handleResult. SUCCESS looks up the monthly
 * subscription's product details and puts its price into two views: the main text, and the terms
 * line, whose privacy and terms labels become links. If no product details are found, both views
 * keep their current text.
 */
package app.premium

import app.core.resource.Resource
import app.core.resource.Resource.Status
import app.databinding.FragmentPremiumBlockerBinding
import app.util.AppUtils
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBlockerFragment
import com.garvovel.lasting.R
import util.TextFormatter

class PremiumBlockerStateHandler(
    private val fragment: PremiumBlockerFragment,
) : (Resource<*>?) -> Unit {
    override fun invoke(value: Resource<*>?) {
        if (value == null) return
        when (value.status) {
            Status.LOADING -> Unit

            Status.SUCCESS -> {
                if (AppUtils.isContextAlive(fragment.requireContext())) {
                    val product = fragment.viewModel.getProductDetails(fragment.viewModel.monthlySubscriptionKey)
                    product?.let {
                        val binding = fragment.binding!! as FragmentPremiumBlockerBinding
                        with(binding) {
                            // The product price fills the format argument of premium_blocker_text.
                            text.text = fragment.getString(R.string.premium_blocker_text, it.price)
                        }
                    }
                    // This runs whether or not a product was found, so binding must be set
                    // whenever SUCCESS arrives with a live context; otherwise the !! throws.
                    val binding = fragment.binding!! as FragmentPremiumBlockerBinding
                    with(binding) {
                        val prod = fragment.viewModel.getProductDetails(fragment.viewModel.monthlySubscriptionKey)
                        prod?.let { product ->
                            // Terms text with clickable privacy policy and terms links
                            val whole =
                                TextFormatter.createLinkedText(
                                    fragment.getString(R.string.premium_terms_1, product.price),
                                    R.color.text_highlight,
                                    fragment.getString(R.string.privacy_policy_label),
                                    PrivacyLinkClick(terms)
                                )
                            // Works on the same whole that setTextWithLinks later shows on the
                            // terms view. Its return value is not kept, so both links must end up
                            // in whole.
                            AppUtils.highlightText(
                                whole,
                                R.color.text_highlight,
                                fragment.getString(R.string.terms_label),
                                TermsLinkClick(terms)
                            )
                            AppUtils.setTextWithLinks(terms, whole)
                        }
                    }
                }
            }

            Status.ERROR -> {
                fragment.handleResult(value.error)
            }

            else -> Unit
        }
    }
}
