package data.keyconcepts

import com.cyletix.lasting.data.key_concepts.responses.EvbeBexListResponse
import com.cyletix.lasting.data.key_concepts.responses.EvbeBexResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface EvbeBexApi {

  @GET("key_concepts")
  fun getKeyConcepts(): Call<EvbeBexListResponse>

  /**
   * The id is substituted into the path, e.g. 42 requests key_concepts/42.
   */
  @GET("key_concepts/{id}")
  fun getEvbeBex(@Path("id") evbeBexId: Long): Call<EvbeBexResponse>
}
