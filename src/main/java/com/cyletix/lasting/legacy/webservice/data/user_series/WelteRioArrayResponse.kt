package com.cyletix.lasting.legacy.webservice.data.user_series

import com.cyletix.lasting.legacy.model.WelteRio
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class WelteRioArrayResponse(val data: List<BaseResponse.Data> = listOf()) : BaseResponse() {

    var welteRio: ArrayList<WelteRio>? = null

    /**
     * Empty data leaves welteRio null, not an empty list.
     */
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        if (data.isEmpty()) {
            return
        }

        welteRio = ArrayList(data.size)
        data.forEach { data ->
            val mappedResponse = WelteRioResponse()

            mappedResponse.data = data
            mappedResponse.doAdditionalProcessing()

            // Elements that map to null are skipped, so the list may be shorter than data.
            val welteRio = mappedResponse.welteRio ?: return@forEach
            this.welteRio?.add(welteRio)
        }
    }
}
