/*
 * Overloads getKeyConcepts: with no argument it fetches the list, while an id, such as 4 for
 * key_concepts/4, fetches one entry as a detail response.
 */
package com.cyletix.lasting.legacy.webservice.services

import com.cyletix.lasting.legacy.webservice.data.key_concepts.KeyConceptsDetailResponse
import com.cyletix.lasting.legacy.webservice.data.key_concepts.KeyConceptsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface KeyConceptsService {
    @GET("key_concepts")
    fun getKeyConcepts(): Call<KeyConceptsResponse>

    @GET("key_concepts/{id}")
    fun getKeyConcepts(@Path("id") keyConceptID: Int): Call<KeyConceptsDetailResponse>
}
