/*
 * Retrofit calls for key concepts: the whole list, or one concept whose id fills the path, so 42
 * requests key_concepts/42 relative to the base URL.
 */
package com.cyletix.lasting.data_source.remote.key_concepts

import com.cyletix.lasting.data.key_concepts.responses.KeyConceptListResponse
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface KeyConceptApiService {

    @GET("key_concepts")
    fun getKeyConcepts(): Call<KeyConceptListResponse>

    @GET("key_concepts/{id}")
    fun getKeyConceptsById(@Path("id") keyConceptId: Long): Call<KeyConceptResponse>

}
