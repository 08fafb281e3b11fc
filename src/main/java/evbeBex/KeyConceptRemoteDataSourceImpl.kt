/*
 * Fetches key concepts with Ktor through performRequest and maps the answers, which are shaped as
 * data, included and relationships, into KeyConcept and KeyConceptContent. The single fetch builds
 * full content blocks from the included items and sets fullDetails. The list fetch copies only id
 * and type for each block from the relationships. In both fetches a missing id becomes 0 and a
 * missing unlock flag becomes false.
 */
package evbeBex

import com.garvovel.core.domain.model.KeyConcept
import com.garvovel.core.domain.model.KeyConceptContent
import app.evbebex.response.KeyConceptData
import app.evbebex.response.KeyConceptListResponse
import app.evbebex.response.KeyConceptResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network.performRequest

class KeyConceptRemoteDataSourceImpl(private val httpClient: HttpClient) : KeyConceptRemoteDataSource {
    override suspend fun fetchKeyConceptById(keyConceptId: Long): KeyConcept {
        // Get data from API
        val keyConceptResponse = performRequest(httpClient) { client ->
            client.get("key_concepts/$keyConceptId").body<KeyConceptResponse>()
        }
        // Get key concept content object data from the API result
        val keyConceptContentData = mutableListOf<KeyConceptContent>()
        // Every included item that has attributes becomes a block, with no check on its type and
        // in the answer's order. Items without attributes are dropped. A missing position becomes
        // -1, matching the class default.
        for (item in keyConceptResponse.included){
            if (item.attributes != null){
                // The id falls back to 0, so several blocks without ids all share id 0.
                keyConceptContentData.add(KeyConceptContent(id=item.id ?: 0,
                type = item.type,
                subject = item.attributes.subject,
                content = item.attributes.content,
                position = item.attributes.position ?: -1,
                backgroundColor = item.attributes.backgroundColor,
                textColor = item.attributes.textColor))
            }
        }
        // Get key concept data object from the API result
        val keyConceptResponseData = keyConceptResponse.data
        // A missing attributes object leaves name, category, tags and image URLs null and
        // isUnlocked false. contents holds the blocks built above, not sorted.
        val keyConceptData = KeyConcept(id = keyConceptResponseData.id ?: 0, type = keyConceptResponseData.type,
        name = keyConceptResponseData.attributes?.conceptName, category = keyConceptResponseData.attributes?.category,
        tagName = keyConceptResponseData.attributes?.tagName, tagColour = keyConceptResponseData.attributes?.tagColour,
        imageURL = keyConceptResponseData.attributes?.imageURL, thumbnailURL = keyConceptResponseData.attributes?.thumbnailURL,
        isUnlocked = keyConceptResponseData.attributes?.isUnlocked ?: false, contents = keyConceptContentData)
        // In the code shown, this fetch is the only one that sets fullDetails; fetchKeyConcepts
        // leaves it as KeyConcept has it.
        keyConceptData.fullDetails = true // Used to determine if the key concept object is full data

        return keyConceptData
    }

    override suspend fun fetchKeyConcepts(): List<KeyConcept>  {
        val keyConceptApiResponse = performRequest(httpClient) { client ->
            client.get("key_concepts").body<KeyConceptListResponse>()
        }
        // Get key concepts data from the API result
        val keyConceptResponseList = keyConceptApiResponse.data

        val mappedKeyConcepts = mutableListOf<KeyConcept>()
        // A null data list gives an empty result rather than an error.
        keyConceptResponseList?.forEach { keyConceptFromResponse ->
            // Get key concept content objects data from the API result
            val keyConceptContentData = mutableListOf<KeyConceptContent>()
            // Only id and type come from each relationship entry. Subject, content and colours
            // stay null and position stays -1; fetchKeyConceptById is the call that fills them.
            keyConceptFromResponse.relationships?.keyConceptContentBlocks?.data?.forEach{keyConceptContent ->
                val keyConceptContentContentData = keyConceptContent as KeyConceptData.KeyConceptsRelationships.KeyConceptContentBlocks.KeyConceptContentData
                keyConceptContentData.add(KeyConceptContent(id=keyConceptContentContentData.id ?: 0, type=keyConceptContentContentData.type))
            }

            // Uses the same attribute mapping and fallbacks as fetchKeyConceptById, with the
            // partial blocks as contents.
            mappedKeyConcepts.add(KeyConcept(id = keyConceptFromResponse.id ?: 0,
            type = keyConceptFromResponse.type, name = keyConceptFromResponse.attributes?.conceptName,
                category = keyConceptFromResponse.attributes?.category,
                tagName = keyConceptFromResponse.attributes?.tagName,
                tagColour = keyConceptFromResponse.attributes?.tagColour,
                imageURL = keyConceptFromResponse.attributes?.imageURL,
                thumbnailURL = keyConceptFromResponse.attributes?.thumbnailURL,
                isUnlocked = keyConceptFromResponse.attributes?.isUnlocked ?: false,
                contents = keyConceptContentData
            ))
        }

        // Concepts keep the order of the answer's data list.
        return mappedKeyConcepts
    }

}
