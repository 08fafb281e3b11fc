/*
 * Models a coaching-session response in a JSON:API-like layout for kotlinx.serialization: a
 * primary session under data, and its pages in a separate included list. Relationships hold lists
 * of linkage entries (CoachPageData, CoachingQuizItemData) with no fields of their own, while page
 * content sits in CoachingPages attributes. Every class hand-writes equals, hashCode and toString
 * over its constructor properties, combining hashes with the 31-multiplier scheme and treating a
 * null property as hash 0. Each nested type carries its own fixed @SerialName, so renaming a
 * Kotlin class does not change its serial name.
 */
package coaching.response

import app.domain.response.BaseResponse2
import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data property has no default, so a JSON body without a "data" key fails to decode, though
 * "data": null is accepted; included may be absent and then stays null.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse")
class CoachingResponse2(
    val data: CoachingSession2?,

    @SerialName("included")
    val included: MutableList<CoachingPages>? = null
) : SerializableResponse() {

    /**
     * Both properties lack defaults, so "attributes" and "relationships" must appear as keys even
     * when their values are null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingSession")
    class CoachingSession2(
        val attributes: CoachingAttributes?,

        val relationships: CoachingRelationships?

    ) : BaseResponse2() {
        /**
         * Defaults apply only when a key is missing; an explicit JSON null still yields null, so
         * title can come out as "" or null, and equals treats those two as different.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingSession.CoachingAttributes")
        class CoachingAttributes(
            @SerialName("title")
            val title: String? = "",

            @SerialName("position")
            val position: Int? = null,

            @SerialName("source")
            val source: String? = "",

            @SerialName("session-id")
            val sessionId: Long? = null,

            @SerialName("series-id")
            val seriesId: Long? = null,

            @SerialName("is-completed")
            val isComplete: Boolean? = false,

            @SerialName("is-opened")
            val isOpened: Boolean? = false
        ) {

            /**
             * The class is final by Kotlin default, so the is-check keeps equality symmetric; all
             * seven properties must match, with null equal only to null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CoachingAttributes) return false

                if (title != other.title) return false
                if (position != other.position) return false
                if (source != other.source) return false
                if (sessionId != other.sessionId) return false
                if (seriesId != other.seriesId) return false
                if (isComplete != other.isComplete) return false
                if (isOpened != other.isOpened) return false

                return true
            }

            /**
             * A null property contributes 0; for example, if only title is set, with hash h, the
             * result is h multiplied by 31 six times.
             */
            override fun hashCode(): Int {
                var result = title?.hashCode() ?: 0
                result = 31 * result + (position?.hashCode() ?: 0)
                result = 31 * result + (source?.hashCode() ?: 0)
                result = 31 * result + (sessionId?.hashCode() ?: 0)
                result = 31 * result + (seriesId?.hashCode() ?: 0)
                result = 31 * result + (isComplete?.hashCode() ?: 0)
                result = 31 * result + (isOpened?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "CoachingAttributes(title=$title, position=$position, source=$source, sessionId=$sessionId, seriesId=$seriesId, isComplete=$isComplete, isOpened=$isOpened)"
            }
        }

        /**
         * The coaching-pages key is required, but its value may be null.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingSession.CoachingRelationships")
        class CoachingRelationships(
            @SerialName("coaching-pages")
            val coachingPages: CoachPage2?
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CoachingRelationships) return false
                if (coachingPages != other.coachingPages) return false
                return true
            }

            override fun hashCode(): Int {
                return coachingPages?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "CoachingRelationships(coachingPages=$coachingPages)"
            }

            /**
             * Unlike most properties here, data is non-null and has no default, so "data": null or
             * a missing key fails to decode; an empty array gives an empty list.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingSession.CoachingRelationships.CoachPage")
            class CoachPage2(

                @SerialName("data")
                val data: MutableList<CoachPageData>

            ) {

                /**
                 * List equality is by element order and element equals, so the same entries in a
                 * different order are unequal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is CoachPage2) return false
                    if (data != other.data) return false
                    return true
                }

                override fun hashCode(): Int {
                    return data.hashCode()
                }

                override fun toString(): String {
                    return "CoachPage(data=$data)"
                }

                /**
                 * Declares no properties of its own and passes 0L and null to BaseResponse2, so
                 * its decoded content and equality come from that base class.
                 */
                @Serializable
                @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingSession.CoachingRelationships.CoachPage.CoachPageData")
                class CoachPageData : BaseResponse2(0L, null)
            }
        }

        /**
         * Two sessions match only when both attributes and relationships are equal under the
         * nested equals methods.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CoachingSession2) return false

            if (attributes != other.attributes) return false
            if (relationships != other.relationships) return false

            return true
        }

        /**
         * attributes is nullable, and Kotlin's nullable hashCode() extension returns 0 for null,
         * matching the explicit ?: 0 used for relationships.
         */
        override fun hashCode(): Int {
            var result = attributes.hashCode()
            result = 31 * result + (relationships?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CoachingSession(attributes=$attributes, relationships=$relationships)"
        }
    }

    /**
     * Each entry of the top-level included list is one page; like the session, it needs both keys
     * present even if null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingPages")
    class CoachingPages(
        val attributes: CoachingPageAttributes?,

        val relationships: CoachingPagesRelationships?
    ) : BaseResponse2() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CoachingPages) return false
            if (attributes != other.attributes) return false
            if (relationships != other.relationships) return false
            return true
        }

        override fun hashCode(): Int {
            var result = attributes.hashCode()
            result = 31 * result + (relationships?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CoachingPages(attributes=$attributes, relationships=$relationships)"
        }


        /**
         * Every property defaults to null, so an empty JSON object decodes into an instance with
         * all fields null.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingPages.CoachingPageAttributes")
        class CoachingPageAttributes(
            @SerialName("coaching-session-id")
            val coachingSessionId: Long? = null,

            @SerialName("coaching-page-id")
            val coachingPageId: Long? = null,

            @SerialName("type")
            val type: String? = null,

            @SerialName("title")
            val title: String? = null,

            @SerialName("content")
            val content: String? = null,

            @SerialName("cta")
            val cta: String? = null,

            @SerialName("position")
            val position: Int? = null,

            @SerialName("next-page-id")
            val nextPageId: Long? = null
        ) {

            /**
             * All eight properties are compared in declaration order, and the first mismatch
             * returns false.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CoachingPageAttributes) return false

                if (coachingSessionId != other.coachingSessionId) return false
                if (coachingPageId != other.coachingPageId) return false
                if (type != other.type) return false
                if (title != other.title) return false
                if (content != other.content) return false
                if (cta != other.cta) return false
                if (position != other.position) return false
                if (nextPageId != other.nextPageId) return false

                return true
            }

            /**
             * The first two terms call the nullable hashCode() extension, so a null id adds 0, the
             * same as the ?: 0 used for the later terms.
             */
            override fun hashCode(): Int {
                var result = coachingSessionId.hashCode()
                result = 31 * result + coachingPageId.hashCode()
                result = 31 * result + (type?.hashCode() ?: 0)
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (content?.hashCode() ?: 0)
                result = 31 * result + (cta?.hashCode() ?: 0)
                result = 31 * result + (position?.hashCode() ?: 0)
                result = 31 * result + (nextPageId?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "CoachingPageAttributes(coachingSessionId=$coachingSessionId, coachingPageId=$coachingPageId, type=$type, title=$title, content=$content, cta=$cta, position=$position, nextPageId=$nextPageId)"
            }
        }


        /**
         * The coaching-quiz-items key has no default, so it must be present in a page's
         * relationships, though its value may be null.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingPages.CoachingPagesRelationships")
        class CoachingPagesRelationships(
            @SerialName("coaching-quiz-items")
            val coachingQuizItem: CoachingQuizItems?
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CoachingPagesRelationships) return false
                if (coachingQuizItem != other.coachingQuizItem) return false
                return true
            }

            override fun hashCode(): Int {
                return coachingQuizItem?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "CoachingPagesRelationships(coachingQuizItem=$coachingQuizItem)"
            }

            /**
             * Same shape as CoachPage2: a required, non-null data array whose order counts in
             * equals and hashCode.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingPages.CoachingPagesRelationships.CoachingQuizItems")
            class CoachingQuizItems(
                @SerialName("data")
                val data: MutableList<CoachingQuizItemData>
            ) {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is CoachingQuizItems) return false
                    if (data != other.data) return false
                    return true
                }

                override fun hashCode(): Int {
                    return data.hashCode()
                }

                override fun toString(): String {
                    return "CoachingQuizItems(data=$data)"
                }

                /**
                 * Like CoachPageData, it adds no properties and relies on BaseResponse2, given 0L
                 * and null, for its content and equality.
                 */
                @Serializable
                @SerialName("com.garvovel.core.domain.usecase.coaching.responses.CoachingResponse.CoachingPages.CoachingPagesRelationships.CoachingQuizItems.CoachingQuizItemData")
                class CoachingQuizItemData : BaseResponse2(0L, null)
            }
        }
    }

    /**
     * Compares the session and the included list; two responses whose included lists hold the same
     * pages in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoachingResponse2) return false

        if (data != other.data) return false
        if (included != other.included) return false

        return true
    }

    /**
     * With both properties null the hash is 0; with data hashing to h and included null, it is 31
     * * h.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (included?.hashCode() ?: 0)
        return result
    }

    /**
     * The label printed is CoachingResponse rather than the Kotlin class name, so log output does
     * not show the 2 suffix.
     */
    override fun toString(): String {
        return "CoachingResponse(data=$data, included=$included)"
    }
}
