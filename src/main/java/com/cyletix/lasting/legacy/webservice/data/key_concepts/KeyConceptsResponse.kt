/*
 * Builds a list of key concepts from the `data` array and hands it to the shared DataController.
 * Each concept is parsed from an item's attributes and gets the item's id and type. Items without
 * attributes, or that Gson parses to null, are skipped.
 */
package com.cyletix.lasting.legacy.webservice.data.key_concepts

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.KeyConcept
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class KeyConceptsResponse(
    // Variables
    private val data: List<BaseResponse.Data> = emptyList()
) : BaseResponse() {

    // Variables
    private var keyConcepts: ArrayList<KeyConcept>? = null

    // Overrides
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        // An empty response leaves `keyConcepts` null and does not touch the controller's
        // concepts.
        if (data.isNotEmpty()) {
            keyConcepts = ArrayList()

            data.forEach { item ->
                item.attributes?.let { attributes ->
                    val keyConcept = GsonHelper.gsonBuilder
                        .fromJson(attributes, KeyConcept::class.java)
                    keyConcept?.let {
                        keyConcept.id = item.id
                        keyConcept.type = item.type
                        keyConcepts?.add(keyConcept)
                    }
                }
            }

            DataController.shared().setKeyConcepts(keyConcepts)
        }
    }
}
