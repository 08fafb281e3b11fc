/*
 * Sends a GET for "purchased_workshops" through the caller's client and decodes the response body
 * into a purchased-workshop list response.
 */
package remote.workshop

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import workshop2.PurchasedWorkshopListResponse

internal class FetchPurchasedWorkshopsAction {
    suspend operator fun `invoke`(client: HttpClient): PurchasedWorkshopListResponse {
        // The statement is only prepared here and is sent when execute runs.
        val statement: HttpStatement = client.prepareGet("purchased_workshops")
        return statement.execute().body()
    }
}
