/*
 * Request body that carries a token, which Gson serializes as `receipt` → `receipt_data`.
 */
package com.cyletix.lasting.legacy.webservice.data.receipt

import com.google.gson.annotations.SerializedName

class ReceiptRequest {

    // Variables
    private var receipt: Receipt? = null

    // Embedded
    private class Receipt {
        @SerializedName("receipt_data")
        var receiptData: String? = null
    }

    // Constructors
    companion object {
        /**
         * This is the only way shown to set the private nested receipt.
         */
        fun make(token: String): ReceiptRequest {
            return ReceiptRequest().apply {
                receipt = Receipt().apply { receiptData = token }
            }
        }
    }

}
