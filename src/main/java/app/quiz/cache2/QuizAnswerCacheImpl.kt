/*
 * Keeps quiz answers in memory for the life of the instance, in three maps keyed by session id
 * plus one set of the user's own answers. Each setter swaps in the given collection for its key.
 * Each list reader falls back to an empty list for an unknown session, while shared answers come
 * back null. Apart from the shared-answer pair, every method logs at INFO before touching the
 * state.
 */
package app.quiz.cache2

import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier

import kv.j_2

class QuizAnswerCacheImpl(

) : QuizAnswerCache {

    private val sessionQuizAnswersBySession =
        mutableMapOf<Long, List<SessionQuizAnswer>>()
    private val sharedQuizAnswersBySession =
        mutableMapOf<Long, SessionQuizAnswers>()
    private val sessionComparisonQuizAnswersBySession =
        mutableMapOf<Long, List<SharedComparisonQuizAnswer>>()

    /**
     * Held as a read-only Set that is replaced whole on each write, so the list from
     * getUserQuizAnswers is a separate copy, and answers that are equal by equals are kept only
     * once.
     */
    private var userQuizAnswers: Set<SessionQuizAnswer> = emptySet()

    override fun saveUserQuizAnswer(userQuizAnswer: SessionQuizAnswer) {
        Napier.log(
            LogLevel.INFO,
            j_2.q0(this),
            null,
            "updating user quiz answer [${userQuizAnswer.id}] in local cache"
        )
        // Copies to a list, moves an equal answer to the end by removing and re-adding it, then
        // turns the list back into an insertion-ordered set; e.g. from [a, b], saving a gives [b,
        // a] and saving a new c gives [a, b, c].
        val updatedQuizAnswersCache: MutableSet<SessionQuizAnswer> = userQuizAnswers.toMutableList().let {
            if (it.contains(userQuizAnswer)) {
                it.remove(userQuizAnswer)
                it.add(userQuizAnswer)
            } else {
                it.add(userQuizAnswer)
            }
            it
        }.toMutableSet()
        userQuizAnswers = updatedQuizAnswersCache
    }

    override fun saveSharedQuizAnswers(sessionId: Long, sharedQuizAnswers: SessionQuizAnswers) {
        sharedQuizAnswersBySession[sessionId] = sharedQuizAnswers
    }

    override fun getUserQuizAnswers(): List<SessionQuizAnswer>  {
        Napier.log(
            LogLevel.INFO,
            j_2.q0(this),
            null,
            "getting user quiz answers list from local cache"
        )
        return userQuizAnswers.toList()
    }

    override fun getSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer> {
        Napier.log(
            LogLevel.INFO,
            j_2.q0(this),
            null,
            "getting session quiz answers for session [$sessionId] from local cache"
        )
        // An unknown session yields an empty list, not null, unlike getSharedQuizAnswers.
        return sessionQuizAnswersBySession[sessionId] ?: listOf()
    }

    override fun getSharedQuizAnswers(sessionId: Long): SessionQuizAnswers? {
        return sharedQuizAnswersBySession[sessionId]
    }

    override fun getSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer> {
        Napier.log(
            LogLevel.INFO,
            j_2.q0(this),
            null,
            "getting session comparison quiz answers for session [$sessionId] from local cache"
        )
        return sessionComparisonQuizAnswersBySession[sessionId] ?: listOf()
    }

    override fun setUserQuizAnswers(userQuizAnswers: List<SessionQuizAnswer>) {
        Napier.log(
            LogLevel.INFO,
            j_2.q0(this),
            null,
            "setting user quiz answers list to local cache"
        )
        // Duplicates in the given list collapse into one entry here, so getUserQuizAnswers can
        // return fewer items than were set.
        this.userQuizAnswers = userQuizAnswers.toMutableSet()
    }

    override fun setSessionQuizAnswers(sessionId: Long, sessionQuizAnswers: List<SessionQuizAnswer>) {
        Napier.log(
            LogLevel.INFO,
            j_2.q0(this),
            null,
            "setting session quiz answers for session [$sessionId] to local cache"
        )
        // Replaces any earlier list for this session outright, with nothing merged.
        sessionQuizAnswersBySession[sessionId] = sessionQuizAnswers
    }

    override fun setSessionComparisonQuizAnswers(
        sessionId: Long,
        sessionComparisonQuizAnswers: List<SharedComparisonQuizAnswer>
    ) {
        Napier.log(
            LogLevel.INFO,
            j_2.q0(this),
            null,
            "setting session comparison quiz answers for session [$sessionId] to local cache"
        )
        sessionComparisonQuizAnswersBySession[sessionId] = sessionComparisonQuizAnswers
    }
}
