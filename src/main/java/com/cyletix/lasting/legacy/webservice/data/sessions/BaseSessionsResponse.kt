package com.cyletix.lasting.legacy.webservice.data.sessions

import com.cyletix.lasting.legacy.model.Session
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.JsonArray
import com.google.gson.JsonNull

/**
 * For processing a base response object from session request to
 */
open class BaseSessionsResponse(
		// base data array node
		val data: List<BaseResponse.Data> = emptyList()
) : BaseResponse() {

	// included data node for query types in base data
	var included: JsonArray? = null

	// sessions processed into array for use in further responses
	var sessions: ArrayList<Session>? = null

	override fun doAdditionalProcessing() {
		super.doAdditionalProcessing()

		// With no data and no included node, sessions stays null instead of becoming an empty
		// list.
		if (data.isEmpty() && included == null) {
			return
		}

		sessions = ArrayList(data.size)

		// Session-type id to type, built from included; a later entry with the same id replaces
		// the earlier one.
		val sessionsMapping = HashMap<Int, Session.Type>()
		if (included != null) {
			included?.forEach {
				val sessionType = Session.Type()
				if (it.asJsonObject != null && it.asJsonObject.get("id") != null &&
						it.asJsonObject.get("id") != JsonNull.INSTANCE && it.asJsonObject.get("attributes") != null &&
						it.asJsonObject.get("attributes") != JsonNull.INSTANCE) {
					val sessionTypeAttr = it.asJsonObject.get("attributes").asJsonObject
					// Types without a title are left out of the mapping.
					if (sessionTypeAttr == null || sessionTypeAttr.get("title") == JsonNull.INSTANCE) {
						return@forEach
					}

					sessionType.id = it.asJsonObject.get("id").asInt
					sessionType.title = it.asJsonObject.get("attributes").asJsonObject.get("title").asString
					sessionsMapping[sessionType.id] = sessionType
				}
			}
		}

		data.forEach {
			// Entries without attributes are dropped, so sessions can be shorter than data.
			val session = SessionResponse.processSessionData(it) ?: return@forEach

			// Set session type id before processing session type included mapping
			var sessionTypeID = -1
			if (it.relationships != null && it.relationships?.get("session-type") != null && it.relationships?.get("session-type") != JsonNull.INSTANCE) {
				val sessionTypeObject = it.relationships?.get("session-type")?.asJsonObject
				val dataObject = if (sessionTypeObject != null && sessionTypeObject.get("data") != null && sessionTypeObject.get("data") != JsonNull.INSTANCE) {
					sessionTypeObject.get("data").asJsonObject
				} else {
					null
				}

				sessionTypeID = if (dataObject != null && dataObject.get("id") != null && dataObject.get("id") != JsonNull.INSTANCE) {
					dataObject.get("id").asInt
				} else {
					-1
				}
			}

			// Without a session type id the session keeps its current type
			if (sessionTypeID != -1) {
				// An id missing from the mapping sets the type to null.
				session.sessionType = sessionsMapping[sessionTypeID]
			}

			sessions?.add(session)
		}
	}

}
