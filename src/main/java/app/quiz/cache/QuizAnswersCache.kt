/*
 * Holds quiz answers in memory: one set of the user's answers, plus three maps keyed by session id
 * for session answers, shared answers and comparison answers. Setters replace a session's whole
 * entry. The list getters return an empty list for an unknown session, while getSharedQuizAnswers
 * returns null. updateUserQuizAnswer rebuilds the user set so that the given answer ends up last
 * in order. clearData empties all four stores.
 */
package app.quiz.cache

import com.cyletix.lasting.data.quiz_answers.QuizAnswersLocalRepository
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswers
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import app.util.AppUtils
import app.logging.Logger
class QuizAnswersCache : QuizAnswersLocalRepository {
    override fun clearData() {
        // A fresh empty set is assigned here, while the maps are cleared in place.
        userQuizAnswers = emptySet()
        sessionComparisonQuizAnswers.clear()
        sessionQuizAnswers.clear()
        sharedQuizAnswers.clear()
    }

    override fun getSessionComparisonQuizAnswers(sessionId: Long): List<SharedComparisonQuizAnswer> {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("getting session comparison quiz answers for session [$sessionId] from local cache")
        // A session that was never set yields an empty list, not null.
        return sessionComparisonQuizAnswers[sessionId] ?: listOf()
    }

    override fun getSessionQuizAnswers(sessionId: Long): List<SessionQuizAnswer> {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("getting session quiz answers for session [$sessionId] from local cache")
        return sessionQuizAnswers[sessionId] ?: listOf()
    }

    override fun getSharedQuizAnswers(sessionId: Long): SessionQuizAnswers? {
        // Unlike the list getters, this returns null for a session with no stored entry.
        return sharedQuizAnswers[sessionId]
    }

    override fun getUserQuizAnswers(): List<SessionQuizAnswer> {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("getting user quiz answers list from local cache")
        // Returns a copy in set order, so callers cannot change the cache through it.
        return userQuizAnswers.toList()
    }

    override fun setSessionComparisonQuizAnswers(
        sessionId: Long,
        sessionComparisonQuizAnswers: List<SharedComparisonQuizAnswer>
    ) {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("setting session comparison quiz answers for session [$sessionId] to local cache")
        // The stored list replaces any earlier one for this session, and it is not copied here.
        this.sessionComparisonQuizAnswers[sessionId] = sessionComparisonQuizAnswers
    }

    override fun setSessionQuizAnswers(sessionId: Long, sessionQuizAnswers: List<SessionQuizAnswer>) {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("setting session quiz answers for session [$sessionId] to local cache")
        this.sessionQuizAnswers[sessionId] = sessionQuizAnswers
    }

    override fun setSharedQuizAnswers(sessionId: Long, sharedQuizAnswers: SessionQuizAnswers) {
        this.sharedQuizAnswers[sessionId] = sharedQuizAnswers
    }

    override fun setUserQuizAnswers(userQuizAnswers: List<SessionQuizAnswer>) {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("setting user quiz answers list to local cache")
        // toSet keeps the first of any equal answers in its original place, so [a, b, a] is stored
        // as [a, b].
        this.userQuizAnswers = userQuizAnswers.toSet()
    }

    override fun updateUserQuizAnswer(userQuizAnswer: SessionQuizAnswer) {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("updating user quiz answer [${userQuizAnswer.id}] in local cache")
        val list = userQuizAnswers.toMutableList()
        // An existing equal answer is moved to the end
        if (list.contains(userQuizAnswer)) {
            // Removing first is what moves the answer: re-adding without it would keep the old
            // slot after toSet, so [a, b] updated with a becomes [b, a].
            list.remove(userQuizAnswer)
            list.add(userQuizAnswer)
        } else {
            list.add(userQuizAnswer)
        }
        userQuizAnswers = list.toSet()
    }

    /**
     * A set, so equal answers are held once, in insertion order.
     */
    private var userQuizAnswers: Set<SessionQuizAnswer> = emptySet()
    private val sessionQuizAnswers = mutableMapOf<Long, List<SessionQuizAnswer>>()
    private val sharedQuizAnswers = mutableMapOf<Long, SessionQuizAnswers>()
    private val sessionComparisonQuizAnswers = mutableMapOf<Long, List<SharedComparisonQuizAnswer>>()
}
