/*
 * Turns a JSON:API-style resource into a UserSession model after the base class has run its own
 * processing. The attributes object is parsed with the shared Gson builder. The resource id and,
 * when the relationship exists, the related session id are then copied onto the model.
 */
package com.cyletix.lasting.legacy.webservice.data.user_sessions

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.model.UserSession
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.JsonNull
import com.google.gson.JsonObject

open class UserSessionResponse : BaseResponse() {

    var data: BaseResponse.Data? = null

    var userSession: UserSession? = null

    override fun doAdditionalProcessing() {
        // Base processing runs first, and data must already be assigned, as
        // UserSinglesArrayResponse does before it calls this method.
        super.doAdditionalProcessing()

        data?.let { data ->
            // user single model
            data.attributes?.let { attributes ->
                // inner object
                userSession = GsonHelper.gsonBuilder.fromJson(attributes, UserSession::class.java)
                userSession?.let {
                    it.id = data.id

                    // check if the relationship object has the session object
                    var session: JsonObject? = null
                    data.relationships?.let {
                        // An explicit JSON null under session is treated as absent, so
                        // asJsonObject is never called on it.
                        session = it["session"]?.let { if (it == JsonNull.INSTANCE) null else it.asJsonObject }
                    }

                    // sessionID is set only when session.data is an object whose id is not JSON
                    // null. For example, {"session":{"data":{"id":7}}} yields 7. Otherwise
                    // sessionID is left as the attributes parse produced it.
                    session?.let { sesJsonO ->
                        if (sesJsonO["data"]?.isJsonObject == true && sesJsonO["data"].asJsonObject["id"] != JsonNull.INSTANCE) {
                            userSession?.let { us ->
                                us.sessionID =
                                        data.relationships?.let {
                                            it["session"]?.let {
                                                if (it == JsonNull.INSTANCE) null else it.asJsonObject["data"]?.asJsonObject?.get("id")?.asInt
                                            }
                                        }
                            }
                        }
                    }
                }
            }
        }
    }

}
