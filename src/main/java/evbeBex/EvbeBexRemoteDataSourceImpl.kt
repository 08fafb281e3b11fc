package evbeBex

import com.garvovel.core.domain.model.EvbeBex
import com.garvovel.core.domain.model.EvbeBexContent
import app.evbebex.response.EvbeBexData
import app.evbebex.response.EvbeBexListResponse
import app.evbebex.response.EvbeBexResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network.performRequest

class EvbeBexRemoteDataSourceImpl(private val httpClient: HttpClient) : EvbeBexRemoteDataSource {
    /**
     * Content blocks come from the response's included items, not its relationships, so they carry
     * subject, content, position and colours.
     */
    override suspend fun fetchEvbeBexById(evbeBexId: Long): EvbeBex {
        // Get data from API
        val evbeBexResponse = performRequest(httpClient) { client ->
            client.get("key_concepts/$evbeBexId").body<EvbeBexResponse>()
        }
        // Get key concept content object data from the API result
        val evbeBexContentData = mutableListOf<EvbeBexContent>()
        for (item in evbeBexResponse.included){
            // Included items without attributes are skipped; a missing id becomes 0 and a missing
            // position -1.
            if (item.attributes != null){
                evbeBexContentData.add(EvbeBexContent(id=item.id ?: 0,
                type = item.type,
                subject = item.attributes.subject,
                content = item.attributes.content,
                position = item.attributes.position ?: -1,
                backgroundColor = item.attributes.backgroundColor,
                textColor = item.attributes.textColor))
            }
        }
        // Get key concept data object from the API result
        val evbeBexResponseData = evbeBexResponse.data
        // A missing id maps to 0 and a missing unlock flag to false.
        val evbeBexData = EvbeBex(id = evbeBexResponseData.id ?: 0, type = evbeBexResponseData.type,
        name = evbeBexResponseData.attributes?.conceptName, category = evbeBexResponseData.attributes?.category,
        tagName = evbeBexResponseData.attributes?.tagName, tagColour = evbeBexResponseData.attributes?.tagColour,
        imageURL = evbeBexResponseData.attributes?.imageURL, thumbnailURL = evbeBexResponseData.attributes?.thumbnailURL,
        isUnlocked = evbeBexResponseData.attributes?.isUnlocked ?: false, contents = evbeBexContentData)
        // Only this path sets the flag; list results never set it here and hold just the ids and
        // types of their content.
        evbeBexData.fullDetails = true // Used to determine if the key concept object is full data

        return evbeBexData
    }

    override suspend fun fetchKeyConcepts(): List<EvbeBex>  {
        val evbeBexApiResponse = performRequest(httpClient) { client ->
            client.get("key_concepts").body<EvbeBexListResponse>()
        }
        // Get key concepts data from the API result
        val evbeBexResponseList = evbeBexApiResponse.data

        val mappedKeyConcepts = mutableListOf<EvbeBex>()
        // A null data list yields an empty result rather than an error.
        evbeBexResponseList?.forEach { evbeBexFromResponse ->
            // Get key concept content objects data from the API result
            val evbeBexContentData = mutableListOf<EvbeBexContent>()
            evbeBexFromResponse.relationships?.evbeBexContentBlocks?.data?.forEach{evbeBexContent ->
                val evbeBexContentContentData = evbeBexContent as EvbeBexData.KeyConceptsRelationships.EvbeBexContentBlocks.EvbeBexContentData
                // Summary content keeps only id and type; a missing id becomes 0.
                evbeBexContentData.add(EvbeBexContent(id=evbeBexContentContentData.id ?: 0, type=evbeBexContentContentData.type))
            }

            mappedKeyConcepts.add(EvbeBex(id = evbeBexFromResponse.id ?: 0,
            type = evbeBexFromResponse.type, name = evbeBexFromResponse.attributes?.conceptName,
                category = evbeBexFromResponse.attributes?.category,
                tagName = evbeBexFromResponse.attributes?.tagName,
                tagColour = evbeBexFromResponse.attributes?.tagColour,
                imageURL = evbeBexFromResponse.attributes?.imageURL,
                thumbnailURL = evbeBexFromResponse.attributes?.thumbnailURL,
                isUnlocked = evbeBexFromResponse.attributes?.isUnlocked ?: false,
                contents = evbeBexContentData
            ))
        }

        return mappedKeyConcepts
    }

}
