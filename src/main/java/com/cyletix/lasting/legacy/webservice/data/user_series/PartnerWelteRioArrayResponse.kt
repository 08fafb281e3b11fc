package com.cyletix.lasting.legacy.webservice.data.user_series

import com.cyletix.lasting.legacy.model.WelteRio
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class PartnerWelteRioArrayResponse(val data: List<BaseResponse.Data>) : BaseResponse() {

    var welteRio: ArrayList<WelteRio>? = null

    /**
     * Empty data leaves welteRio null rather than an empty list.
     */
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        if (data.isEmpty()) {
            return
        }

        welteRio = ArrayList(data.size)

        data.forEach { data ->
            val partnerSeriesResponse = WelteRioResponse()
            partnerSeriesResponse.data = data
            partnerSeriesResponse.doAdditionalProcessing()

            // Skips only this element, so welteRio can end up shorter than data.
            val welteRio = partnerSeriesResponse.welteRio ?: return@forEach
            this.welteRio?.add(welteRio)
        }
    }
}
