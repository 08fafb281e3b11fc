/*
 * Builds one UserSeries from a resource item with an id, attributes and relationships. The
 * attributes give the two completion maps, the completed flag and the display info; the
 * relationships give the series id and the ordered session ids. Callers set data and then call
 * doAdditionalProcessing, which runs the parent's processing first. Each field is copied only when
 * its key is present and not JSON null, so a missing key leaves the UserSeries default in place.
 * An item without attributes builds nothing, and one without relationships ends with userSeries
 * set back to null.
 */
package com.cyletix.lasting.legacy.webservice.data.user_series

import android.util.SparseIntArray
import com.cyletix.lasting.legacy.model.UserSeries
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class UserSeriesResponse : BaseResponse(){
  var data:BaseResponse.Data? = null
  var userSeries:UserSeries? = null

  override fun doAdditionalProcessing() {
    super.doAdditionalProcessing()

    //Double Check to ensure that includes data is valid
    data?.let { responseData ->
      if (responseData.attributes != null) {

        userSeries = UserSeries()
        // The item must carry an id, because !! throws a NullPointerException when it is null.
        userSeries?.id = data?.id!!

        //Completed sessions with their completion times
        val completedSessionWithTimes = data?.attributes?.getAsJsonArray("completed-sessions-with-timestamps")
        // getAsJsonArray returns null when the key is absent, and completedSessionWithDates is
        // then left untouched; a present but empty array yields an empty map.
        if (completedSessionWithTimes != null) {
          val hash:HashMap<Int, Date> = HashMap()
          // Entries that are not objects, or that lack a non-null id or completed-at, are skipped;
          // when an id repeats, the date of its last entry wins.
          for (element in completedSessionWithTimes) {
            if (element is JsonObject) {
              if (element.asJsonObject != null && element.asJsonObject["id"] != null && element.asJsonObject["id"] != JsonNull.INSTANCE && element.asJsonObject["completed-at"] != null && element.asJsonObject["completed-at"] != JsonNull.INSTANCE) {
                  val id = element.asJsonObject["id"].asInt
                  val timestamp: String? = element.asJsonObject["completed-at"].asString
                  // The 'Z' is matched as literal text, not as a zone, so the formatter's zone is
                  // set to UTC.
                  val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                  dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                  if (timestamp != null) {
                    // A timestamp that does not match the pattern is logged through Timber and
                    // only that entry is dropped; the rest of the array still goes in.
                    try {
                      val date = dateFormatter.parse(timestamp)
                      if (date != null){
                        hash[id] = date
                      }
                    }catch (e:ParseException) {
                      Timber.e(e)
                    }
                  }
              }
              
            }
          }

          this.userSeries?.completedSessionWithDates = hash
        }

        //Sessions completed by the partner with their completion times
        val completedSessionsByPartnerTimestamps =
          data?.attributes?.getAsJsonArray("completed-sessions-by-partner")
        // Follows the same rules as the user's own completions, but fills the partner map.
        if (completedSessionsByPartnerTimestamps != null) {
          val hash:HashMap<Int, Date> = HashMap()
          for (element in completedSessionsByPartnerTimestamps) {
            if (element is JsonObject) {
              if (element.asJsonObject != null && element.asJsonObject["id"] != null && element.asJsonObject["id"] != JsonNull.INSTANCE && element.asJsonObject["completed-at"] != null && element.asJsonObject["completed-at"] != JsonNull.INSTANCE) {
                val id = element.asJsonObject["id"].asInt
                val timestamp = element.asJsonObject["completed-at"].asString
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                try {
                  val date = dateFormatter.parse(timestamp)
                  if (date != null){
                    hash[id] = date
                  }
                }catch (e:ParseException) {
                  Timber.e(e)
                }
              }
              
            }
          }

          this.userSeries?.completedSessionByPartnerWithDates = hash
        }

        // completed is set only when it is present and non-null; otherwise the UserSeries default
        // stays.
        if (data?.attributes?.get("completed") != null && data?.attributes?.get("completed") != JsonNull.INSTANCE) {
          userSeries?.completed =
            data?.attributes?.get("completed")?.asBoolean ?: false
        }

        // display-info must be an object; each of its five keys is copied on its own, so one
        // missing key does not stop the others.
        if (data?.attributes?.get("display-info") != null && data?.attributes?.get("display-info") != JsonNull.INSTANCE && data?.attributes?.get("display-info") is JsonObject) {

          val displayInfo = data?.attributes?.get("display-info")?.asJsonObject
          if (displayInfo != null && displayInfo["title"] != null && displayInfo["title"] != JsonNull.INSTANCE) {
            userSeries?.title = displayInfo["title"].asString
          }
          if (displayInfo != null && displayInfo["hero-image"] != null && displayInfo["hero-image"] != JsonNull.INSTANCE) {
            userSeries?.headerImageURLString =
              displayInfo["hero-image"].asString
          }
          if (displayInfo != null && displayInfo["thumbnail-image"] != null && displayInfo["thumbnail-image"] != JsonNull.INSTANCE) {
            userSeries?.thumbnailImageURL =
              displayInfo["thumbnail-image"].asString
          }
          if (displayInfo != null && displayInfo["series-cover-card"] != null && displayInfo["series-cover-card"] != JsonNull.INSTANCE) {
            userSeries?.seriesCoverCard =
              displayInfo["series-cover-card"].asString
          }
          if (displayInfo != null && displayInfo["position"] != null && displayInfo["position"] != JsonNull.INSTANCE) {
            userSeries?.position = displayInfo["position"].asInt
          }
        }

        // Everything parsed so far survives only if the item has relationships; the else branch
        // below discards it.
        if (data?.relationships != null) {

          //Parse out series, and IDs for Sessions
            if (data?.relationships?.get("series") != null && data?.relationships?.get("series") != JsonNull.INSTANCE && data?.relationships?.get("series") is JsonObject) {
              val seriesRel = data?.relationships?.get("series")?.asJsonObject
              if (seriesRel != null && seriesRel["data"] != null && seriesRel["data"] != JsonNull.INSTANCE && seriesRel["data"] is JsonObject) {
                val seriesRelData = seriesRel["data"].asJsonObject
                if (seriesRelData != null && seriesRelData["id"] != null && seriesRelData["id"] != JsonNull.INSTANCE) {
                  userSeries?.seriesID = seriesRelData["id"].asInt
                }
              }
            }

          if (data?.relationships?.get("sessions") != null && data?.relationships?.get("sessions") != JsonNull.INSTANCE && data?.relationships?.get("sessions") is JsonObject) {
            var sessionsRel: JsonArray? = null

            // When the sessions relationship has no data array, sessionIDs keeps its default.
            if (data?.relationships?.getAsJsonObject("sessions")?.getAsJsonArray("data") != null)
            {
              sessionsRel = data?.relationships?.getAsJsonObject("sessions")?.getAsJsonArray("data")
            }

            if (sessionsRel != null) {
                val sessionData = sessionsRel
                // Maps position to session id; SparseIntArray keeps keys in ascending order, and a
                // repeated position keeps the last id put. For entries {id 7, position 2} and {id
                // 4, position 1}, it holds 1→4, then 2→7.
                val sessionWithPositionHash = SparseIntArray()

                for (element in sessionData) {
                    if (element is JsonObject) {
                        if (element.asJsonObject != null && element.asJsonObject["id"] != null && element.asJsonObject["id"] != JsonNull.INSTANCE && element.asJsonObject["position"] != null && element.asJsonObject["position"] != JsonNull.INSTANCE) {

                            val IDInt = element.asJsonObject["id"].asInt
                            sessionWithPositionHash.put(element.asJsonObject["position"].asInt, IDInt)
                        }
                    }
                }

                // sessionIDs takes what Util.asList builds from the array, or an empty list when
                // that returns null.
                userSeries?.sessionIDs = Util.asList(sessionWithPositionHash) ?: ArrayList<Int>()
            }
          }
        } else {
          // With no relationships, the UserSeries built from the attributes is dropped, so callers
          // get null.
          userSeries = null
        }
      }
    }
  }
}
