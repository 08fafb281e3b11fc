/*
 * A selectable card showing one subscription option, which inflates its own layout and looks up
 * its child views once inflation finishes. Callers fill in the text through the setters or
 * setSkuDetails. setSelected swaps the card background between the selected and plain drawables
 * and records the choice in isButtonSelected.
 */
package com.cyletix.lasting.legacy.ui.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.android.billingclient.api.SkuDetails
import com.cyletix.lasting.R

@Deprecated("Use newer PremiumSubscriptionButton with databinding")
class PremiumSubscriptionButton(context: Context, attrs: AttributeSet?)
    : CardView(context, attrs) {


    /**
     * Throws if read through getSkuDetails before setSkuDetails has been called.
     */
    private lateinit var skuDetails: SkuDetails
    var buttonContainer: CardView? = null
    var type: TextView? = null
    var price: TextView? = null
    var subscriptionLength: TextView? = null
    var selectedView: LinearLayout? = null

    var isButtonSelected: Boolean = false
        private set

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating into this card makes the layout's views its children, which onFinishInflate
        // then looks up.
        inflater.inflate(R.layout.premium_subscription_button, this)
    }

    fun getSkuDetails(): SkuDetails {
        return skuDetails
    }

    /**
     * Keeps the product details and shows their price string.
     */
    fun setSkuDetails(skuDetails: SkuDetails) {
        this.skuDetails = skuDetails
        setPrice(skuDetails.price)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // No elevation and no clipping, so children may draw outside the card's bounds.
        cardElevation = 0f
        clipChildren = false
        clipToPadding = false
        buttonContainer = findViewById(R.id.button_container)
        selectedView = findViewById(R.id.selected_view)
        type = findViewById(R.id.subscription_type_text)
        price = findViewById(R.id.subscription_price_text)
        subscriptionLength = findViewById(R.id.subscription_length_text)
    }

    /**
     * The setters use safe calls, so they do nothing until the child views have been found.
     */
    fun setType(lengthLabel: String) {
        type?.text = lengthLabel
    }

    fun setSubscriptionLength(lengthLabel: String) {
        subscriptionLength?.text = lengthLabel
    }

    fun showMostPopularLabel() {
        selectedView?.visibility = View.VISIBLE
    }

    fun setPrice(priceString: String) {
        price?.text = priceString
    }

    /**
     * Records the flag that isButtonSelected exposes and swaps the container background to match.
     */
    override fun setSelected(selected: Boolean) {
        isButtonSelected = selected
        buttonContainer?.setBackgroundResource(if (selected) R.drawable.premium_card_selected_background else R.drawable.premium_card_background)
    }
}
