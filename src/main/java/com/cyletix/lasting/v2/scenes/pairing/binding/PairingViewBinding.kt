/*
 * Data-binding adapters for pairing views: one sets a TextView to a PreFillType's message copy,
 * the other builds a label naming the partner, with the name in bold. Both leave the text
 * unchanged when given null.
 */
package com.cyletix.lasting.v2.scenes.pairing.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.cyletix.lasting.R
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.extensions.createBoldText
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType
import com.cyletix.lasting.v2.scenes.pairing.data.messageCopy

class PairingViewBinding {
    companion object {
        @BindingAdapter("prefillTypeMessage")
        @JvmStatic
        fun setPrefillTypeMessageCopy(
            textView: TextView,
            type: PreFillType?,
        ) {
            type?.let {
                textView.text = it.messageCopy
            }
        }

        @BindingAdapter("partnerPairedInfo")
        @JvmStatic
        fun setPartnerPairedInfoLabel(
            textView: TextView,
            user: User?,
        ) {
            user?.let {
                // The blank checks use getUserPartnerName and partnerEmail, while the shown text
                // comes from partner.firstName or partner.email, empty if partner is null; with
                // both blank the name is empty.
                val partnerName =
                    if (user.getUserPartnerName().isNotBlank()) {
                        user.partner?.firstName ?: ""
                    } else if (user.partnerEmail.isNotBlank()) {
                        user.partner?.email ?: ""
                    } else {
                        ""
                    }
                val labelText = textView.context.getString(R.string.paired_desc_p_label, partnerName)
                textView.text = labelText.createBoldText(partnerName)
            }
        }
    }
}
