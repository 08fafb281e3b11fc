// Stand-in for the app's backend: the in-memory users and what they create, and their JSON.
package backend

import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID

class User(val id: Long, var email: String, var password: String, val code: String) {
    var createdAt: Instant = Instant.now()
    var firstName: String? = null
    var lastName: String? = null
    var partnerName: String? = null
    var weddingDate: Double? = null
    var allowEmails = false
    var allowPartnerNotifications = true
    var allowComparisonNotifications = true
    var allowMessageNotifications = true
    var dailyReflectionAt: String? = null
    var partnerId: Long? = null
    var primary = false
    var codeUsed = false
    var suspendedAt: Instant? = null
    var exportRequestedAt: Instant? = null
    var chatOpenedAt: Instant? = null
    var imageId: Long? = null
    var device: JsonObject? = null
    var resetToken: String? = null
    var magicToken: String? = null
    /** Never set through HTTP: only test code may set a user paid (Backend.setPaid). */
    var paid = false
    /** Paid through the web (a Stripe subscription) rather than the store: also only from test code. */
    var paidOnWeb = false
}

class UserSeries(val id: Long, val userId: Long, val seriesId: Long) {
    val createdAt: Instant = Instant.now()
    val done = LinkedHashMap<Long, Instant>()
}

class Note(val id: Long, val userId: Long, val type: String, val notableId: Long, var text: String,
           val sessionId: Long?, val seriesId: Long?) {
    val createdAt: Instant = Instant.now()
    var partnerReadAt: Instant? = null
}

class Message(val id: Long, val fromId: Long?, val toId: Long?, val text: String, val clientId: String, val coachingId: Long?) {
    val createdAt: Instant = Instant.now()
    var readAt: Instant? = null
}

class Answer(val id: Long, val userId: Long, val pageId: Long, var quizType: String, var answer: List<String>, var selections: List<Long>) {
    val createdAt: Instant = Instant.now()
    var updatedAt: Instant = createdAt
}

class UserSession(val id: Long, val userId: Long, val sessionId: Long) {
    var shared = false
    var compared = false
    var startedAt: Instant? = null
    var resumedAt: Instant? = null
    var completedAt: Instant? = null
}

class UserReminder(val id: Long, val userId: Long, val reminderId: Long) {
    val createdAt: Instant = Instant.now()
    var updatedAt: Instant = createdAt
    var cadence: String? = null
    var time: String? = null
    var active = false
    var day: String? = null
    var dayNumber: Int? = null
}

class Purchase(val id: Long, val userId: Long, val eventId: Long, val price: String) {
    val purchasedAt: Instant = Instant.now()
}

class Image(val id: Long, val userId: Long, val bytes: ByteArray) {
    val updatedAt: Instant = Instant.now()
}

class Activity(val id: Long, val userId: Long, val kind: String, val description: String, val link: String,
               val sessionId: Long?, val seriesId: Long?) {
    val createdAt: Instant = Instant.now()
    var readAt: Instant? = null
}

class Coaching(val userId: Long, val coachingId: Long) {
    var openedAt: Instant? = null
    var completedAt: Instant? = null
    val answers = mutableListOf<JsonObject>()
}

class Store(val content: Content) {
    var fileBase = ""
    private var seq = 0L
    fun next() = ++seq

    val users = LinkedHashMap<Long, User>()
    val tokens = HashMap<String, Long>()
    val outbox = LinkedHashMap<String, String>()
    /** The link each last mail carries, as the app's link filters take it (by lower-cased address). */
    val mailedLinks = LinkedHashMap<String, String>()
    val userSeries = mutableListOf<UserSeries>()
    val notes = mutableListOf<Note>()
    val messages = mutableListOf<Message>()
    val answers = mutableListOf<Answer>()
    val userSessions = mutableListOf<UserSession>()
    val userReminders = mutableListOf<UserReminder>()
    val purchases = mutableListOf<Purchase>()
    val images = LinkedHashMap<Long, Image>()
    val activities = mutableListOf<Activity>()
    val coaching = mutableListOf<Coaching>()

    // ---- users and tokens

    fun byEmail(email: String?): User? = users.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }
    fun partnerOf(u: User): User? = u.partnerId?.let { users[it] }
    fun couple(u: User): Set<Long> = setOfNotNull(u.id, u.partnerId)

    fun issueToken(u: User): String = UUID.randomUUID().toString().also { tokens[it] = u.id }

    fun newCode(): String {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val c = (1..7).map { if (it == 4) '-' else chars.random() }.joinToString("")
            if (users.values.none { it.code == c }) return c
        }
    }

    fun notify(to: User?, kind: String, description: String, link: String, sessionId: Long? = null, seriesId: Long? = null) {
        if (to != null) activities += Activity(next(), to.id, kind, description, link, sessionId, seriesId)
    }

    fun imageUrl(id: Long?): String? = id?.let { "${fileBase}files/images/$it" }

    /** The user as the sign-in answers carry it (snake_case), with the couple nested once. */
    fun authUser(u: User, nest: Boolean = true): JsonObject {
        val p = partnerOf(u)
        val primary = if (nest && p != null) authUser(if (u.primary) u else p, false) else null
        val secondary = if (nest && p != null) authUser(if (u.primary) p else u, false) else null
        return obj(
            "id" to u.id, "email" to u.email, "first_name" to u.firstName, "last_name" to u.lastName, "gender" to null,
            "location" to null, "photo_url" to imageUrl(u.imageId), "image_url" to imageUrl(u.imageId), "image_id" to u.imageId,
            "premium" to u.paid, "partner_code" to u.code, "partner_code_used" to u.codeUsed, "is_primary_user" to u.primary,
            "significant_other" to u.partnerName, "wedding_date" to u.weddingDate, "allow_emails_flg" to u.allowEmails,
            "receipt_data" to null, "has_free_subscription" to false, "organization" to null, "canceled_at" to null,
            "created_at" to u.createdAt, "allow_partner_notifications" to u.allowPartnerNotifications,
            "allow_daily_reflection_notifications_at" to u.dailyReflectionAt,
            "allow_session_comparison_notifications" to u.allowComparisonNotifications,
            "allow_partner_message_notifications" to u.allowMessageNotifications, "stripe_token" to null,
            "device_platform" to u.device?.str("platform"), "start_over_requested_at" to null, "sharing_code" to u.code,
            "stripe_subscription" to null, "stripe_subscription_id" to if (u.paid && u.paidOnWeb) "sub_${u.id}" else null, "subscription_info" to null,
            "third_party_account" to null, "unlimited_workshop_code" to null, "is_connect" to false,
            "is_connect_premium" to false, "assessment_fields" to obj("relationship_status" to if (p != null) "partnered" else null),
            "primary_user" to primary, "secondary_user" to secondary,
        )
    }

    fun authDoc(u: User, token: String) = obj("jwt" to token, "user" to authUser(u))

    /** The user as a JSON:API resource: the snake_case fields with dashes. */
    fun userRes(u: User): JsonObject {
        val attrs = JsonObject()
        authUser(u, false).entrySet().filter { it.key != "id" }.forEach { (k, v) -> attrs.add(k.replace('_', '-'), v) }
        val p = partnerOf(u)
        attrs.add("assessment-fields", obj("relationship-status" to if (p != null) "partnered" else null))
        val primary = if (p == null) null else if (u.primary) u else p
        val secondary = if (p == null) null else if (u.primary) p else u
        return obj("id" to u.id, "type" to "users", "attributes" to attrs, "relationships" to obj(
            "primary-user" to rel(ref("users", primary?.id)), "secondary-user" to rel(ref("users", secondary?.id))))
    }

    /** users/profile and the other user answers: "included" holds the partner, and is left out without one. */
    fun userDoc(u: User): JsonObject = obj("data" to userRes(u)).also { d ->
        partnerOf(u)?.let { d.add("included", js(listOf(userRes(it)))) }
    }

    // ---- content

    fun series(id: Long) = content.get("series", id) ?: throw Fail(404, "Series not found")
    fun session(id: Long) = (content.get("sessions", id) ?: content.get("single-sessions", id)) ?: throw Fail(404, "Session not found")
    fun page(id: Long) = content.find(id) { it.endsWith("-pages") && !it.contains("coaching") }
    fun position(r: JsonObject) = attr(r, "position")?.asInt ?: 0

    fun sessionDoc(s: JsonObject) = obj("data" to s.deepCopy(),
        "included" to content.included(listOf(s), listOf("session-type", "pages", "pages.page-sections")))

    fun seriesListDoc(list: List<JsonObject>) = obj("data" to list.map { it.deepCopy() },
        "included" to content.included(list, listOf("series-category")))

    fun sessionListDoc(list: List<JsonObject>) = obj("data" to list.map { it.deepCopy() },
        "included" to content.included(list, listOf("session-type", "category")))

    fun completedSessions(u: User): Set<Long> =
        userSeries.filter { it.userId == u.id }.flatMap { it.done.keys }.toSet() +
            userSessions.filter { it.userId == u.id && it.completedAt != null }.map { it.sessionId }

    fun sessionOf(pageId: Long): Long? = page(pageId)?.let { attr(it, "session-id")?.asLong }

    // ---- user things as JSON

    fun userSeriesRes(us: UserSeries): JsonObject {
        val s = series(us.seriesId)
        val sessions = content.related(s, "sessions")
        val partner = users[us.userId]?.let { partnerOf(it) }
        val partnerUs = userSeries.firstOrNull { it.userId == partner?.id && it.seriesId == us.seriesId }
        fun stamps(m: Map<Long, Instant>) = m.map { (id, at) -> obj("id" to id, "completed-at" to at) }
        return obj("id" to us.id, "type" to "user-series", "attributes" to obj(
            "completed" to (sessions.isNotEmpty() && sessions.all { us.done.containsKey(idOf(it)) }),
            "completed-sessions-with-timestamps" to stamps(us.done), "created-at" to us.createdAt,
            "completed-sessions-by-partner" to stamps(partnerUs?.done ?: emptyMap()),
            "display-info" to obj("title" to attr(s, "title"), "hero-image" to attr(s, "hero-image-url"),
                "thumbnail-image" to attr(s, "thumbnail-image-url"), "series-cover-card" to attr(s, "series-cover-card-url"),
                "position" to position(s))),
            "relationships" to obj("series" to rel(ref("series", us.seriesId)),
                "sessions" to rel(sessions.map { obj("type" to "sessions", "id" to idOf(it), "position" to position(it)) })))
    }

    fun noteRes(n: Note) = obj("id" to n.id, "type" to "notes", "attributes" to obj(
        "user-id" to n.userId, "text" to n.text, "partner-read-at" to n.partnerReadAt, "notable-type" to n.type,
        "notable-id" to n.notableId, "created-at" to n.createdAt, "series-id" to n.seriesId, "session-id" to n.sessionId))

    fun messageRes(m: Message) = obj("id" to m.id, "type" to "messages", "attributes" to obj(
        "from-user-id" to m.fromId, "text" to m.text, "created-at" to m.createdAt, "client-id" to m.clientId,
        "coaching-session-id" to m.coachingId, "read-at" to m.readAt))

    fun answerRes(a: Answer) = obj("id" to a.id, "type" to "user-quiz-answers", "attributes" to obj(
        "quiz-type" to a.quizType, "quiz_type" to a.quizType, "page-id" to a.pageId, "answer" to a.answer,
        "selections" to a.selections, "created-at" to a.createdAt, "updated-at" to a.updatedAt),
        "relationships" to obj("page" to rel(ref(page(a.pageId)?.let { typeOf(it) } ?: "pages", a.pageId))))

    fun answerFlat(a: Answer) = obj("id" to a.id, "user_id" to a.userId, "page_id" to a.pageId, "quiz-type" to a.quizType,
        "quiz_type" to a.quizType, "answer" to a.answer, "selections" to a.selections, "created_at" to a.createdAt,
        "updated_at" to a.updatedAt, "quiz_item_selected_ids" to a.selections)

    fun userSession(u: User, sessionId: Long): UserSession {
        session(sessionId)
        return userSessions.firstOrNull { it.userId == u.id && it.sessionId == sessionId }
            ?: UserSession(next(), u.id, sessionId).also { userSessions += it }
    }

    fun userSessionRes(x: UserSession): JsonObject {
        val u = users.getValue(x.userId)
        val partnerShared = userSessions.any { it.userId == u.partnerId && it.sessionId == x.sessionId && it.shared }
        return obj("id" to x.id, "type" to "user-sessions", "attributes" to obj(
            "shared" to x.shared, "partner-shared" to partnerShared, "both-users-shared?" to (x.shared && partnerShared),
            "partner-code-used" to u.codeUsed, "compared" to x.compared, "started-at" to x.startedAt,
            "resumed-at" to x.resumedAt, "completed-at" to x.completedAt),
            "relationships" to obj("session" to rel(ref("sessions", x.sessionId))))
    }

    fun userReminderRes(r: UserReminder) = obj("id" to r.id, "type" to "user-reminders", "attributes" to obj(
        "active" to r.active, "default-cadence" to r.cadence, "cadence" to r.cadence, "time" to r.time,
        "day" to r.day, "day-number" to r.dayNumber),
        "relationships" to obj("reminder" to rel(ref("reminders", r.reminderId))))

    fun userReminderFlat(r: UserReminder) = obj("id" to r.id, "type" to "user-reminders", "user-id" to r.userId,
        "reminder-id" to r.reminderId, "time" to r.time, "cadence" to r.cadence, "active" to r.active,
        "created-at" to r.createdAt, "updated-at" to r.updatedAt, "day" to r.day, "day-number" to r.dayNumber)

    fun purchaseRes(p: Purchase): JsonObject {
        val e = content.get("workshop-events", p.eventId)
        return obj("id" to p.id, "type" to "purchased-workshops", "attributes" to obj(
            "workshop-event-id" to p.eventId, "user-id" to p.userId, "purchased-at" to p.purchasedAt, "refunded-at" to null,
            "price" to p.price, "stripe-charge-id" to "", "live-link" to e?.let { attr(it, "live-link") },
            "recording-link" to e?.let { attr(it, "recording-link") }),
            "relationships" to obj("workshop-event" to rel(ref("workshop-events", p.eventId))))
    }

    fun imageRes(i: Image) = obj("id" to i.id, "type" to "images", "attributes" to obj(
        "image-file-name" to "image-${i.id}.jpg", "image-updated-at" to i.updatedAt, "image-url" to imageUrl(i.id)))

    fun activityRes(a: Activity) = obj("id" to a.id, "type" to "activities", "attributes" to obj(
        "session_id" to a.sessionId, "series-id" to a.seriesId, "description" to a.description, "read-at" to a.readAt,
        "created-at" to a.createdAt, "updated-at" to (a.readAt ?: a.createdAt), "link" to a.link, "type" to a.kind))

    fun coachingDoc(u: User, c: JsonObject): JsonObject {
        val state = coaching.firstOrNull { it.userId == u.id && it.coachingId == idOf(c) }
        val data = c.deepCopy()
        data.child("attributes")!!.apply {
            addProperty("is-completed", state?.completedAt != null)
            addProperty("is-opened", state?.openedAt != null)
        }
        return obj("data" to data, "included" to content.included(listOf(c), listOf("coaching-pages", "coaching-pages.coaching-quiz-items")))
    }

    fun coachingState(u: User, id: Long): Coaching {
        content.get("coaching-sessions", id) ?: throw Fail(404, "Coaching session not found")
        return coaching.firstOrNull { it.userId == u.id && it.coachingId == id } ?: Coaching(u.id, id).also { coaching += it }
    }
}
