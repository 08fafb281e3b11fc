/*
 * Retrofit declarations of the two key-concept GETs: the whole list, and one concept whose id is
 * placed into the path. Each returns a Call for the caller to run.
 */
package data.keyconcepts

import com.cyletix.lasting.data.key_concepts.responses.KeyConceptListResponse
import com.cyletix.lasting.data.key_concepts.responses.KeyConceptResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface KeyConceptApi {

  @GET("key_concepts")
  fun getKeyConcepts(): Call<KeyConceptListResponse>

  @GET("key_concepts/{id}")
  fun getKeyConcept(@Path("id") keyConceptId: Long): Call<KeyConceptResponse>
}
