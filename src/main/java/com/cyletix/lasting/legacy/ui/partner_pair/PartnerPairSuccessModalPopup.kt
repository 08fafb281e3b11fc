/*
 * Modal popup that, after inflation, finds its got-it button and wires it to a click listener tied
 * to this popup.
 */
package com.cyletix.lasting.legacy.ui.partner_pair

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.garvovel.lasting.R

import j6.PopupClickListener

import com.cyletix.lasting.legacy.ui.base.widgets.BaseModalPopup

class PartnerPairSuccessModalPopup constructor(context: Context, attrs: AttributeSet) :
    BaseModalPopup(context, attrs) {
    var gotItButton: TextView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only after inflation, so gotItButton stays null until then; the safe
        // call below also skips layouts without this id.
        gotItButton = findViewById(R.id.got_it_button)
        gotItButton?.setOnClickListener(PopupClickListener(this, 9))
    }
}
