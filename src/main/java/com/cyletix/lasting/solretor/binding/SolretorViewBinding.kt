/*
 * Data-binding adapters that build the offer text from the remote-config discount and code and
 * render the code in bold. The main description also names the user as a member or subscriber.
 */
package com.cyletix.lasting.solretor.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.cyletix.lasting.R
import com.cyletix.lasting.data_source.common.remote_config.RemoteConfig
import com.cyletix.lasting.extensions.createBoldText
import java.util.Locale

class SolretorViewBinding {
    companion object {
        @BindingAdapter("solretorDescription")
        @JvmStatic
        fun setSolretorDescription(textView: TextView, isPremium: Boolean) {
            textView.run {
                // For example, a premium user gets the subscriber label lowercased with the
                // default locale; non-premium users get the member label.
                val member = context.getString(if (isPremium) R.string.subscriber_label else R.string.member_label)
                    .lowercase(Locale.getDefault())
                val discount = RemoteConfig.solretorOfferDiscount
                val code = RemoteConfig.solretorOfferCode
                // Argument order is member, discount, code; the footer string below takes code,
                // then discount, so each format string must match its own order.
                val text = context.getString(R.string.solretor_therapist_p_desc_label, member, discount, code)
                setText(text.createBoldText(code))
            }
        }

        @BindingAdapter("solretorFooterDescription")
        @JvmStatic
        fun setSolretorFooterDescription(textView: TextView, isApplicable: Boolean) {
            // When false, the text view is left untouched and keeps whatever text the layout gave
            // it.
            if (isApplicable) {
                textView.run {
                    val discount = RemoteConfig.solretorOfferDiscount
                    val code = RemoteConfig.solretorOfferCode
                    val text = context.getString(R.string.solretor_footer_p_desc_label, code, discount)
                    setText(text.createBoldText(code))
                }
            }
        }
    }
}
