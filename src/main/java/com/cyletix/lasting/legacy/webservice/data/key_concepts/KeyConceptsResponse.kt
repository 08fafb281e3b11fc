package com.cyletix.lasting.legacy.webservice.data.key_concepts

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.EvbeBex
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class KeyConceptsResponse(
    // Variables
    private val data: List<BaseResponse.Data> = emptyList()
) : BaseResponse() {

    // Variables
    private var keyConcepts: ArrayList<EvbeBex>? = null

    // Overrides
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        // An empty response leaves the shared list untouched rather than clearing it.
        if (data.isNotEmpty()) {
            keyConcepts = ArrayList()

            data.forEach { item ->
                item.attributes?.let { attributes ->
                    val evbeBex = GsonHelper.gsonBuilder
                        .fromJson(attributes, EvbeBex::class.java)
                    evbeBex?.let {
                        evbeBex.id = item.id
                        evbeBex.type = item.type
                        keyConcepts?.add(evbeBex)
                    }
                }
            }

            // Replaces the whole shared list, not merging with it.
            DataController.shared().setKeyConcepts(keyConcepts)
        }
    }
}
