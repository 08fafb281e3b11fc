/*
 * Inflates fragment_premium_discount with DataBindingUtil and checks the generated
 * FragmentPremiumDiscountBinding. Each named view must be present. The included footer binding
 * must carry the purchase title and the discount subtitle.
 */
package com.cyletix.lasting.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts whose mapper class is one of com.cyletix.lasting.databinding give their bound views. */
@RunWith(RobolectricTestRunner::class)
class CyletixBindingsTest {
    /**
     * The layout is inflated in this AppTheme context so that theme attributes it refers to
     * resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun premiumDiscountLayoutBindsItsViewsAndTheFooterInclude() {
        // The FrameLayout only supplies layout params; with attachToParent false the root is not
        // added to it.
        val binding = DataBindingUtil.inflate<FragmentPremiumDiscountBinding>(inflater, R.layout.fragment_premium_discount, FrameLayout(context), false)
        // Applies the bound expressions now, so title and subtitle hold their values before the
        // asserts read them.
        binding.executePendingBindings()
        listOf(binding.closeButton, binding.hourGlass, binding.timer, binding.discountPrice, binding.purchaseButtonLayout.actionView)
            .forEach { assertNotNull(it) }
        assertEquals(context.getString(R.string.purchase_button), binding.purchaseButtonLayout.title)
        assertEquals(context.getString(R.string.premium_discount_button_label), binding.purchaseButtonLayout.subtitle)
    }
}
