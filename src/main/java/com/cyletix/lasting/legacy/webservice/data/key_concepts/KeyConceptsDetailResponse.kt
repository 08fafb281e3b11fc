/*
 * Turns one key-concept detail payload into the concept that the shared DataController holds. The
 * concept is parsed from `data`, and the controller's instance for that id is reused; if there is
 * none, the parsed one is registered. The concept's contents are then rebuilt from `included`,
 * sorted, and `updateWithDetail` is called with the freshly parsed copy. Everything happens in
 * `doAdditionalProcessing`, after the base class's processing.
 */
package com.cyletix.lasting.legacy.webservice.data.key_concepts

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.KeyConcept
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class KeyConceptsDetailResponse(
    // Variables
    var included: List<BaseResponse.Data> = emptyList()
) : BaseResponse() {

    var data: BaseResponse.Data? = null
    @JvmField
    var concept: KeyConcept? = null

    // Overrides
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        val theConcept = GsonHelper.gsonBuilder
            .fromJson(data?.attributes, KeyConcept::class.java)

        theConcept?.let {
            theConcept.id = data?.id!!
            theConcept.type = data?.type

            // The controller's copy is updated in place, so other holders of that instance see the
            // new contents.
            this.concept = DataController.shared().getKeyConcept(theConcept.id)

            // Unknown concept: use the parsed one and register it
            if (this.concept == null) {
                concept = theConcept
                DataController.shared().addKeyConcept(concept)
            }

            // Contents are replaced rather than appended to, so fetching the same detail again
            // does not duplicate entries.
            concept?.contents = ArrayList()

            included.forEach { item ->
                val content = GsonHelper.gsonBuilder
                    .fromJson(item.attributes, KeyConcept.Content::class.java)
                content.id = item.id
                content.type = item.type
                // Turns the two-character sequence backslash-n in the payload into a real line
                // break.
                content.content =
                    content.content?.replace("\\n", "\n")

                concept?.contents?.add(content)
            }

            // Sorting uses Content's own ordering, so the server's order in `included` does not
            // matter.
            concept?.contents?.sort()
            concept?.updateWithDetail(theConcept)
        }
    }
}
