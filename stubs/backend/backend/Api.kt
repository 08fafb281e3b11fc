// Stand-in for the app's backend: the endpoints under /api/v1/, as the app's API interfaces call them.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64

class Req(val method: String, val query: Map<String, String>, val body: JsonObject, val user: User?) {
    var ids: List<Long> = emptyList()
    val me: User get() = user!!
    fun id(i: Int = 0) = ids[i]
}

class Route(val methods: List<String>, val pattern: List<String>, val open: Boolean, val handler: (Req) -> JsonElement) {
    /** The numeric path ids when the segments match ("#" stands for one), else null. */
    fun match(method: String, segs: List<String>): List<Long>? {
        if (method !in methods || segs.size != pattern.size) return null
        val ids = mutableListOf<Long>()
        for ((p, s) in pattern.zip(segs)) {
            if (p == "#") ids += s.toLongOrNull() ?: return null else if (p != s) return null
        }
        return ids
    }
}

class Api(private val st: Store) {
    val routes = mutableListOf<Route>()
    private val c = st.content

    private fun on(methods: String, path: String, open: Boolean = false, h: (Req) -> JsonElement) {
        routes += Route(methods.split("|"), path.split("/"), open, h)
    }

    private fun ok() = JsonObject()
    private fun dataOf(list: List<JsonObject>) = obj("data" to list)

    init { auth(); users(); content(); userSeries(); userSessions(); quiz(); notesAndMessages(); other() }

    private fun auth() {
        on("POST", "user_token", open = true) { r ->
            val a = r.body.child("auth") ?: JsonObject()
            val u = a.str("magic_link_token")?.let { t -> st.users.values.firstOrNull { it.magicToken == t } }
                ?.also { it.magicToken = null }
                ?: st.byEmail(a.str("email"))?.takeIf { it.password == a.str("password") }
                ?: throw Fail(404, "Invalid email or password")
            if (u.suspendedAt != null) throw Fail(401, "This account has been deleted")
            st.authDoc(u, st.issueToken(u))
        }
        on("POST", "facebook_user_token", open = true) { throw Fail(404, "Facebook sign-in is not available") }
        on("POST", "users", open = true) { r ->
            val b = r.body.child("user") ?: JsonObject()
            val email = b.str("email")?.trim().orEmpty()
            val password = b.str("password").orEmpty()
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Fail(422, "Email is invalid")
            if (st.byEmail(email) != null) throw Fail(422, "Email has already been taken")
            if (password.length < 6) throw Fail(422, "Password is too short (minimum is 6 characters)")
            if (!b.str("subscription_code").isNullOrBlank()) throw Fail(422, "Subscription code is invalid")
            val u = User(st.next(), email, password, st.newCode())
            u.allowEmails = b.bool("allow_emails_flg") ?: false
            st.users[u.id] = u
            st.authDoc(u, st.issueToken(u))
        }
        on("POST", "passwords", open = true) { r ->
            val u = st.byEmail(r.body.child("password")?.str("email"))
            u?.resetToken = java.util.UUID.randomUUID().toString()
            u?.let { st.outbox[it.email.lowercase()] = it.resetToken!! }
            u?.let { st.mailedLinks[it.email.lowercase()] = "getlasting://reset_password/${it.resetToken}" }
            obj("sent" to (u != null))
        }
        on("PUT", "passwords", open = true) { r ->
            val b = r.body.child("password") ?: JsonObject()
            val token = b.str("reset_password_token")
            val u = st.users.values.firstOrNull { token != null && it.resetToken == token } ?: throw Fail(422, "Reset link is invalid or expired")
            val password = b.str("password").orEmpty()
            if (password.length < 6) throw Fail(422, "Password is too short (minimum is 6 characters)")
            u.password = password
            u.resetToken = null
            st.tokens.values.removeAll { it == u.id }
            st.authDoc(u, st.issueToken(u))
        }
        on("POST", "magic_links", open = true) { r ->
            val u = st.byEmail(r.body.child("magic_link")?.str("email")) ?: throw Fail(422, "No account was found for this email")
            u.magicToken = java.util.UUID.randomUUID().toString()
            st.outbox[u.email.lowercase()] = u.magicToken!!
            st.mailedLinks[u.email.lowercase()] = "getlasting://magic_link/${u.magicToken}"
            obj("sent" to true)
        }
    }

    private fun users() {
        on("GET", "users/profile") { r -> st.userDoc(r.me) }
        on("PUT|PATCH", "users/#") { r ->
            val u = r.me
            if (r.id() != u.id) throw Fail(403, "You can only update your own account")
            val b = r.body.child("user") ?: JsonObject()
            if (b.has("receipt_data") || b.has("product_id")) throw Fail(422, "The purchase receipt could not be verified")
            if (!b.str("subscription_code").isNullOrBlank()) throw Fail(422, "Subscription code is invalid")
            val partner = b.str("partner_code")?.let { partnerFor(u, it) }
            b.str("email")?.trim()?.let { e ->
                if (!e.contains('@')) throw Fail(422, "Email is invalid")
                if (st.byEmail(e).let { it != null && it !== u }) throw Fail(422, "Email has already been taken")
                u.email = e
            }
            if (b.has("first_name")) u.firstName = b.str("first_name")
            if (b.has("last_name")) u.lastName = b.str("last_name")
            if (b.has("significant_other")) u.partnerName = b.str("significant_other")
            if (b.has("wedding_date")) u.weddingDate = b.get("wedding_date").takeUnless { it.isJsonNull }?.asDouble
            b.bool("allow_emails_flg")?.let { u.allowEmails = it }
            b.bool("allow_partner_notifications")?.let { u.allowPartnerNotifications = it }
            b.bool("allow_session_comparison_notifications")?.let { u.allowComparisonNotifications = it }
            b.bool("allow_partner_message_notifications")?.let { u.allowMessageNotifications = it }
            if (b.has("allow_daily_reflection_notifications_at")) u.dailyReflectionAt = b.str("allow_daily_reflection_notifications_at")?.ifBlank { null }
            if (partner != null && u.partnerId == null) pair(u, partner)
            st.userDoc(u)
        }
        on("PUT|PATCH", "users/unpair") { r ->
            val u = r.me
            val p = st.partnerOf(u) ?: throw Fail(422, "You are not paired with a partner")
            for (x in listOf(u, p)) { x.partnerId = null; x.primary = false; x.codeUsed = false }
            st.notify(p, "partner_unpaired", "Your partner unpaired your accounts", "getlasting://settings/account")
            st.userDoc(u)
        }
        on("PUT|PATCH", "users/suspend") { r ->
            val u = r.me
            st.partnerOf(u)?.let { p -> p.partnerId = null; p.primary = false; p.codeUsed = false }
            u.partnerId = null; u.primary = false; u.codeUsed = false
            u.suspendedAt = Instant.now()
            val doc = st.userDoc(u)
            st.tokens.values.removeAll { it == u.id }
            doc
        }
        on("POST", "users/export_data") { r -> r.me.exportRequestedAt = Instant.now(); ok() }
        on("PUT|PATCH", "users/coaching_chat_opened") { r ->
            val u = r.me
            u.chatOpenedAt = Instant.now()
            st.messages.filter { it.toId == u.id && it.readAt == null }.forEach { it.readAt = u.chatOpenedAt }
            st.userDoc(u)
        }
        on("GET", "users/next_session") { r -> st.sessionDoc(nextSession(r.me) ?: throw Fail(404, "All sessions are completed")) }
        on("GET", "users/workshop_events") { r ->
            dataOf(st.purchases.filter { it.userId == r.me.id }.mapNotNull { c.get("workshop-events", it.eventId)?.deepCopy() })
        }
        on("POST", "users/subscribe") { throw Fail(422, "Subscription code is invalid") }
        on("POST|PUT", "subscription_codes/validate", open = true) { throw Fail(404, "Subscription code not found") }
        on("PUT|POST", "startup") { r ->
            r.me.device = r.body.deepCopy()
            val v = r.body.child("appVersion")
            obj("name" to v?.str("name"), "platform" to (v?.str("platform") ?: r.body.str("platform")),
                "version" to v?.str("version"), "status" to 0, "message" to null)
        }
    }

    /** Pairing: the code is the other user's partner_code; both must be unpaired. */
    private fun partnerFor(u: User, code: String): User {
        val p = st.users.values.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) && it.suspendedAt == null }
            ?: throw Fail(422, "Pairing code is invalid")
        if (p === u) throw Fail(422, "You can't pair with your own code")
        if (u.partnerId != p.id && (u.partnerId != null || p.partnerId != null)) throw Fail(422, "Already paired with a partner")
        return p
    }

    private fun pair(u: User, p: User) {
        u.partnerId = p.id; p.partnerId = u.id
        p.primary = true; u.primary = false
        u.codeUsed = true; p.codeUsed = true
        st.notify(p, "partner_paired", "${u.firstName ?: u.email} paired with you", "getlasting://app")
    }

    private fun nextSession(u: User): JsonObject? {
        val mine = st.userSeries.filter { it.userId == u.id }.map { it.seriesId }.toSet()
        val done = st.completedSessions(u)
        val series = c.of("series").sortedBy { st.position(it) }.filter { mine.isEmpty() || idOf(it) in mine }
        return series.flatMap { s -> c.related(s, "sessions").sortedBy { st.position(it) } }.firstOrNull { idOf(it) !in done }
    }

    private fun content() {
        on("GET", "series") { st.seriesListDoc(c.of("series").sortedBy { st.position(it) }) }
        on("GET", "series/#") { r ->
            val s = st.series(r.id())
            obj("data" to s.deepCopy(), "included" to c.included(listOf(s), listOf("sessions")))
        }
        on("GET", "sessions") { st.sessionListDoc(c.of("sessions")) }
        on("GET", "sessions/#") { r -> st.sessionDoc(st.session(r.id())) }
        on("GET", "sessions/#/series_recommendations") { r ->
            val own = attr(st.session(r.id()), "series-id")?.asLong
            val mine = st.userSeries.filter { it.userId == r.me.id }.map { it.seriesId }.toSet()
            st.seriesListDoc(c.of("series").filter { idOf(it) != own && idOf(it) !in mine }.sortedBy { st.position(it) })
        }
        on("GET", "key_concepts") { r -> dataOf(c.of("key-concepts").map { keyConcept(r.me, it) }) }
        on("GET", "key_concepts/#") { r ->
            val k = c.get("key-concepts", r.id()) ?: throw Fail(404, "Key concept not found")
            obj("data" to keyConcept(r.me, k), "included" to c.included(listOf(k), listOf("key-concept-content-blocks")))
        }
        on("GET", "topics") { dataOf(c.of("topics").map { it.deepCopy() }) }
        on("GET", "topics/#") { r -> obj("data" to (c.get("topics", r.id()) ?: throw Fail(404, "Topic not found")).deepCopy()) }
        on("GET", "reminders") { r ->
            dataOf(c.of("reminders").map { rem ->
                rem.deepCopy().also { x ->
                    val ur = st.userReminders.firstOrNull { it.userId == r.me.id && it.reminderId == idOf(rem) }
                    x.child("attributes")!!.add("user-reminder", js(ur?.let { st.userReminderFlat(it) }))
                }
            })
        }
        on("GET|POST", "single_sessions") { r ->
            val started = st.userSessions.filter { it.userId == r.me.id && it.startedAt != null }.map { it.sessionId }.toSet()
            st.sessionListDoc(c.of("single-sessions").filter { r.query["started"] != "true" || idOf(it) in started })
        }
        on("POST", "single_sessions/#/start") { r -> startSession(r.me, r.id()) }
        on("POST", "single_sessions/#/complete") { r -> completeSingle(r.me, r.id()) }
        on("GET", "workshops") { r ->
            val list = c.of("workshops")
            val paths = listOf("workshop-hosts", "workshop-reviews", "workshop-workshop-categories", "topic-records") +
                (if (r.query["include_events"] == "true") listOf("workshop-events") else emptyList())
            obj("data" to list.map { it.deepCopy() }, "included" to c.included(list, paths))
        }
        on("GET", "workshops/#") { r ->
            val w = c.get("workshops", r.id()) ?: throw Fail(404, "Workshop not found")
            obj("data" to w.deepCopy(), "included" to c.included(listOf(w),
                listOf("workshop-hosts", "workshop-reviews", "workshop-workshop-categories", "topic-records", "workshop-events")))
        }
        on("GET", "workshops/#/events") { r ->
            val w = c.get("workshops", r.id()) ?: throw Fail(404, "Workshop not found")
            dataOf(c.related(w, "workshop-events").map { it.deepCopy() })
        }
        on("POST", "coaching_sessions/current") { r ->
            val day = r.body.str("session_date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now(ZoneOffset.UTC)
            st.coachingDoc(r.me, coachingFor(day))
        }
        on("POST", "coaching_sessions/#/opened") { r ->
            st.coachingState(r.me, r.id()).apply { if (openedAt == null) openedAt = Instant.now() }
            st.coachingDoc(r.me, c.get("coaching-sessions", r.id())!!)
        }
        on("POST", "coaching_sessions/#/completed") { r ->
            st.coachingState(r.me, r.id()).apply { if (completedAt == null) completedAt = Instant.now() }
            st.coachingDoc(r.me, c.get("coaching-sessions", r.id())!!)
        }
        on("POST", "coaching_sessions/#/save_answers") { r ->
            st.coachingState(r.me, r.id()).answers += r.body.deepCopy()
            st.coachingDoc(r.me, c.get("coaching-sessions", r.id())!!)
        }
        on("GET", "coaching_sessions/completed/count") { r ->
            obj("count" to st.coaching.count { it.userId == r.me.id && it.completedAt != null })
        }
    }

    private fun coachingFor(day: LocalDate): JsonObject {
        val list = c.of("coaching-sessions").sortedBy { st.position(it) }
        return list[Math.floorMod(day.toEpochDay(), list.size.toLong()).toInt()]
    }

    /** A key concept is unlocked once the user completed a session that teaches it. */
    private fun keyConcept(u: User, k: JsonObject): JsonObject {
        val done = st.completedSessions(u)
        val unlocked = c.of("sessions").any { s -> idOf(s) in done && c.refs(s, "key-concepts").any { idOf(it) == idOf(k) } }
        return k.deepCopy().also { it.child("attributes")!!.addProperty("is-unlocked", unlocked) }
    }

    private fun userSeries() {
        on("GET", "user_series") { r -> dataOf(st.userSeries.filter { it.userId == r.me.id }.map { st.userSeriesRes(it) }) }
        for (path in listOf("user_series/partner_series", "user_series/partner")) on("GET", path) { r -> partnerSeries(r.me) }
        on("POST", "user_series") { r ->
            val id = r.body.child("user_series")?.long("series_id") ?: throw Fail(422, "series_id is missing")
            obj("data" to st.userSeriesRes(addSeries(r.me, id)))
        }
        on("DELETE", "user_series/#") { r ->
            val us = st.userSeries.firstOrNull { it.id == r.id() && it.userId == r.me.id } ?: throw Fail(404, "User series not found")
            st.userSeries.remove(us)
            ok()
        }
        for (path in listOf("user_series/complete_session_with_timestamp", "user_series/complete_session")) on("POST", path) { r ->
            val b = r.body.child("user_series") ?: r.body
            val sessionId = b.long("session_id") ?: throw Fail(422, "session_id is missing")
            val session = st.session(sessionId)
            val seriesId = b.long("series_id") ?: attr(session, "series-id")?.asLong ?: throw Fail(422, "series_id is missing")
            if (c.refs(st.series(seriesId), "sessions").none { idOf(it) == sessionId }) throw Fail(422, "Session is not in this series")
            val us = addSeries(r.me, seriesId)
            us.done.putIfAbsent(sessionId, Instant.now())
            st.userSession(r.me, sessionId).apply { if (completedAt == null) completedAt = Instant.now() }
            st.notify(st.partnerOf(r.me), "session_completed", "Your partner completed ${attr(session, "title")?.asString}",
                "getlasting://series/$seriesId/session/$sessionId", sessionId, seriesId)
            obj("data" to st.userSeriesRes(us))
        }
    }

    private fun partnerSeries(u: User) = dataOf(st.partnerOf(u)?.let { p -> st.userSeries.filter { it.userId == p.id }.map { st.userSeriesRes(it) } } ?: emptyList())

    private fun addSeries(u: User, seriesId: Long): UserSeries {
        st.series(seriesId)
        return st.userSeries.firstOrNull { it.userId == u.id && it.seriesId == seriesId }
            ?: UserSeries(st.next(), u.id, seriesId).also { st.userSeries += it }
    }

    private fun startSession(u: User, sessionId: Long): JsonObject {
        val x = st.userSession(u, sessionId)
        if (x.startedAt == null) x.startedAt = Instant.now() else x.resumedAt = Instant.now()
        return obj("data" to st.userSessionRes(x))
    }

    private fun completeSingle(u: User, sessionId: Long): JsonObject {
        val x = st.userSession(u, sessionId)
        if (x.startedAt == null) x.startedAt = Instant.now()
        if (x.completedAt == null) x.completedAt = Instant.now()
        return obj("data" to st.userSessionRes(x))
    }

    /** {id} in user_sessions/{id} is the session's id: each user has one user session a session. */
    private fun userSessions() {
        fun forCompare(u: User) = st.userSessions.filter { x ->
            x.userId == u.id && x.shared && !x.compared &&
                st.userSessions.any { it.userId == u.partnerId && it.sessionId == x.sessionId && it.shared }
        }
        on("GET", "user_sessions/list_for_compare") { r ->
            st.sessionListDoc(forCompare(r.me).map { st.session(it.sessionId) })
        }
        on("GET", "user_sessions/list_for_compare_ids") { r -> js(forCompare(r.me).map { it.sessionId }) }
        on("GET", "user_sessions/#") { r -> obj("data" to st.userSessionRes(st.userSession(r.me, r.id()))) }
        on("GET", "user_sessions/#/shared_state") { r -> obj("data" to st.userSessionRes(st.userSession(r.me, r.id()))) }
        on("PUT|PATCH", "user_sessions/#") { r ->
            val x = st.userSession(r.me, r.id())
            val b = r.body.child("user_session") ?: r.body
            b.bool("compared")?.let { x.compared = it }
            b.bool("shared")?.let { setShared(r.me, x, it) }
            obj("data" to st.userSessionRes(x))
        }
        on("POST", "user_sessions") { r ->
            val id = r.body.child("user_session")?.long("session_id") ?: throw Fail(422, "session_id is missing")
            val x = st.userSession(r.me, id)
            setShared(r.me, x, true)
            obj("data" to st.userSessionRes(x))
        }
        on("DELETE", "user_sessions/#") { r ->
            val x = st.userSession(r.me, r.id())
            setShared(r.me, x, false)
            obj("data" to st.userSessionRes(x))
        }
        on("PUT|PATCH|POST", "user_sessions/#/start") { r -> startSession(r.me, r.id()) }
        on("POST", "user_sessions/#") { r -> completeSingle(r.me, r.id()) }
    }

    private fun setShared(u: User, x: UserSession, shared: Boolean) {
        if (shared && !x.shared) {
            val title = attr(st.session(x.sessionId), "title")?.asString
            st.notify(st.partnerOf(u), "session_shared", "Your partner shared their answers to $title",
                "getlasting://session_completed/${x.sessionId}", x.sessionId)
        }
        x.shared = shared
        if (!shared) x.compared = false
    }

    private fun quiz() {
        fun forSession(u: User?, sessionId: Long) = st.answers.filter { it.userId == u?.id && st.sessionOf(it.pageId) == sessionId }
        fun save(r: Req): JsonElement {
            val b = r.body.child("user_quiz_answer") ?: r.body
            val pageId = b.long("page_id") ?: r.ids.firstOrNull() ?: throw Fail(422, "page_id is missing")
            st.page(pageId) ?: throw Fail(404, "Page not found")
            val sel = b.get("selections")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong } ?: emptyList()
            val type = b.str("quiz_type") ?: if (sel.isEmpty()) "Free Form" else "Selection"
            val a = st.answers.firstOrNull { it.userId == r.me.id && it.pageId == pageId }
                ?.apply { quizType = type; answer = b.strings("answer"); selections = sel; updatedAt = Instant.now() }
                ?: Answer(st.next(), r.me.id, pageId, type, b.strings("answer"), sel).also { st.answers += it }
            return obj("data" to st.answerRes(a))
        }
        on("GET", "user_quiz_answers/quiz_answers") { r -> dataOf(st.answers.filter { it.userId == r.me.id }.map { st.answerRes(it) }) }
        on("POST", "user_quiz_answers") { r -> save(r) }
        on("PUT|POST|PATCH", "user_quiz_answers/#") { r -> save(r) }
        on("GET", "user_quiz_answers/#") { r -> dataOf(forSession(r.me, r.id()).map { st.answerRes(it) }) }
        on("GET", "session_quiz_answers/#") { r -> dataOf(forSession(r.me, r.id()).map { st.answerRes(it) }) }
        on("GET", "shared_quiz_answers/#") { r ->
            val p = st.partnerOf(r.me)?.takeIf { p -> st.userSessions.any { it.userId == p.id && it.sessionId == r.id() && it.shared } }
            dataOf(listOfNotNull(r.me, p).map { u ->
                obj("user_id" to u.id, "quiz_answers" to forSession(u, r.id()).map { st.answerFlat(it) })
            })
        }
        for (path in listOf("session_comparisons/#", "comparison_quiz_answers/#")) on("GET", path) { r -> comparison(r.me, r.id()) }
    }

    /** Both partners' answers a quiz page of the session; the partner's only when both shared. */
    private fun comparison(u: User, sessionId: Long): JsonObject {
        val s = st.session(sessionId)
        val shared = st.userSessions.any { it.userId == u.id && it.sessionId == sessionId && it.shared }
        val p = st.partnerOf(u)?.takeIf { p -> shared && st.userSessions.any { it.userId == p.id && it.sessionId == sessionId && it.shared } }
        val pages = c.related(s, "pages").filter { typeOf(it).startsWith("quiz-") && typeOf(it) != "quiz-result-pages" }
        fun items(page: JsonObject, sel: List<Long>?) = sel?.let { ids -> c.refs(page, "quiz-items").filter { idOf(it) in ids } }
        val rows = pages.map { page ->
            val mine = st.answers.firstOrNull { it.userId == u.id && it.pageId == idOf(page) }
            val theirs = p?.let { x -> st.answers.firstOrNull { it.userId == x.id && it.pageId == idOf(page) } }
            val myItems = items(page, mine?.selections)
            val theirItems = items(page, theirs?.selections)
            obj("id" to idOf(page), "page_id" to idOf(page), "page_title" to (attr(page, "title")?.asString ?: ""),
                "user_answer" to mine?.answer, "partner_answer" to theirs?.answer,
                "user_selections" to myItems?.map { it.str("title") }, "partner_selections" to theirItems?.map { it.str("title") },
                "user_tags" to myItems?.map { it.str("tag") }, "partner_tags" to theirItems?.map { it.str("tag") })
        }
        return obj("data" to obj("shared_quiz_answers" to rows))
    }

    private fun notesAndMessages() {
        fun visible(u: User) = st.notes.filter { it.userId in st.couple(u) }
        on("GET", "notes") { r -> dataOf(visible(r.me).map { st.noteRes(it) }) }
        on("GET", "notes/page/#") { r -> dataOf(visible(r.me).filter { it.type == "Page" && it.notableId == r.id() }.map { st.noteRes(it) }) }
        on("GET", "notes/session/#") { r -> dataOf(visible(r.me).filter { it.sessionId == r.id() }.map { st.noteRes(it) }) }
        on("POST", "notes") { r ->
            val b = r.body.child("note") ?: throw Fail(422, "note is missing")
            val type = b.str("notable_type") ?: "Page"
            val id = b.long("notable_id") ?: throw Fail(422, "notable_id is missing")
            val target = if (type == "Session") st.session(id) else st.page(id) ?: throw Fail(404, "Page not found")
            val sessionId = if (type == "Session") id else attr(target, "session-id")?.asLong
            val seriesId = attr(target, "series-id")?.asLong ?: sessionId?.let { attr(st.session(it), "series-id")?.asLong }
            val n = Note(st.next(), r.me.id, type, id, b.str("text").orEmpty(), sessionId, seriesId)
            st.notes += n
            obj("data" to st.noteRes(n))
        }
        on("PUT|PATCH", "notes/#") { r ->
            val n = visible(r.me).firstOrNull { it.id == r.id() } ?: throw Fail(404, "Note not found")
            if (n.userId == r.me.id) r.body.child("note")?.str("text")?.let { n.text = it }
            else if (r.body.bool("read") != false && n.partnerReadAt == null) n.partnerReadAt = Instant.now()
            obj("data" to st.noteRes(n))
        }
        on("GET", "messages") { r ->
            dataOf(st.messages.filter { it.fromId == r.me.id || it.toId == r.me.id }.map { st.messageRes(it) })
        }
        on("POST", "messages") { r ->
            val b = r.body.child("message") ?: throw Fail(422, "message is missing")
            val text = b.str("text")?.takeIf { it.isNotBlank() } ?: throw Fail(422, "Text can't be blank")
            val coachingId = b.long("coaching_session_id") ?: b.long("daily_prompt_id")
            val m = Message(st.next(), r.me.id, r.me.partnerId, text, b.str("client_id").orEmpty(), coachingId)
            st.messages += m
            obj("data" to st.messageRes(m))
        }
        on("POST", "messages/add_todays_coach") { r ->
            val today = coachingFor(LocalDate.now(ZoneOffset.UTC))
            val content = st.content.related(today, "coaching-pages").firstOrNull()?.let { attr(it, "content")?.asString }
            if (st.messages.none { it.toId == r.me.id && it.fromId == null && it.coachingId == idOf(today) &&
                    it.createdAt.atOffset(ZoneOffset.UTC).toLocalDate() == LocalDate.now(ZoneOffset.UTC) }) {
                st.messages += Message(st.next(), null, r.me.id, listOfNotNull(attr(today, "title")?.asString, content).joinToString("\n"), "", idOf(today))
            }
            dataOf(st.messages.filter { it.toId == r.me.id && it.fromId == null }.map { st.messageRes(it) })
        }
    }

    private fun other() {
        on("GET", "activities") { r -> dataOf(st.activities.filter { it.userId == r.me.id }.reversed().map { st.activityRes(it) }) }
        on("PUT|PATCH", "activities/#") { r ->
            val a = st.activities.firstOrNull { it.id == r.id() && it.userId == r.me.id } ?: throw Fail(404, "Activity not found")
            val read = r.body.child("activity")?.bool("read") ?: r.body.bool("read") ?: true
            a.readAt = if (read) a.readAt ?: Instant.now() else null
            obj("data" to st.activityRes(a))
        }
        fun reminder(r: Req, ur: UserReminder?): JsonElement {
            val b = r.body.child("user_reminder") ?: throw Fail(422, "user_reminder is missing")
            val remId = b.long("reminder_id") ?: ur?.reminderId ?: throw Fail(422, "reminder_id is missing")
            c.get("reminders", remId) ?: throw Fail(404, "Reminder not found")
            val x = ur ?: st.userReminders.firstOrNull { it.userId == r.me.id && it.reminderId == remId }
                ?: UserReminder(st.next(), r.me.id, remId).also { st.userReminders += it }
            if (b.has("cadence")) x.cadence = b.str("cadence")
            if (b.has("time")) x.time = b.str("time")
            b.bool("active")?.let { x.active = it }
            if (b.has("day")) x.day = b.str("day")
            if (b.has("day_number")) x.dayNumber = b.get("day_number").takeUnless { it.isJsonNull }?.asInt
            x.updatedAt = Instant.now()
            return obj("data" to st.userReminderRes(x))
        }
        fun ownReminder(r: Req) = st.userReminders.firstOrNull { it.userId == r.me.id && it.id == r.id() }
            ?: st.userReminders.firstOrNull { it.userId == r.me.id && it.reminderId == r.id() }
            ?: throw Fail(404, "User reminder not found")
        on("POST", "user_reminders") { r -> reminder(r, null) }
        on("PUT|PATCH", "user_reminders/#") { r -> reminder(r, ownReminder(r)) }
        on("GET", "user_reminders/#") { r -> obj("data" to st.userReminderRes(ownReminder(r))) }
        on("POST", "images") { r ->
            val raw = r.body.child("image")?.str("image_data") ?: throw Fail(422, "image_data is missing")
            val bytes = runCatching { Base64.getMimeDecoder().decode(raw.substringAfter("base64,")) }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: throw Fail(422, "image_data is not base64")
            val i = Image(st.next(), r.me.id, bytes)
            st.images[i.id] = i
            r.me.imageId = i.id
            obj("data" to st.imageRes(i))
        }
        on("GET", "images/#") { r ->
            val i = st.images[r.id()]?.takeIf { it.userId in st.couple(r.me) } ?: throw Fail(404, "Image not found")
            obj("data" to st.imageRes(i))
        }
        on("GET", "purchased_workshops") { r -> dataOf(st.purchases.filter { it.userId == r.me.id }.map { st.purchaseRes(it) }) }
        on("POST", "purchased_workshops") { r ->
            val b = r.body.child("purchased_workshop") ?: throw Fail(422, "purchased_workshop is missing")
            val eventId = b.long("workshop_event_id") ?: throw Fail(422, "workshop_event_id is missing")
            val e = c.get("workshop-events", eventId) ?: throw Fail(404, "Workshop event not found")
            if (attr(e, "canceled-at") != null) throw Fail(422, "This event was canceled")
            if (st.purchases.any { it.userId == r.me.id && it.eventId == eventId }) throw Fail(422, "Already booked")
            val p = Purchase(st.next(), r.me.id, eventId, b.long("price")?.toString() ?: attr(e, "full-price-amount")?.asString ?: "0")
            st.purchases += p
            obj("data" to st.purchaseRes(p))
        }
        on("DELETE", "purchased_workshops/#") { r ->
            val p = st.purchases.firstOrNull { it.userId == r.me.id && it.id == r.id() }
                ?: st.purchases.firstOrNull { it.userId == r.me.id && it.eventId == r.id() }
                ?: throw Fail(404, "Booking not found")
            st.purchases.remove(p)
            ok()
        }
    }
}
