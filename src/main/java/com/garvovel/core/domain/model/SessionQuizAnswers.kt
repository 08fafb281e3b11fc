package com.garvovel.core.domain.model

import java.io.Serializable

/**
 * The shared answers of a session, by user id.
 */
data class SessionQuizAnswers(val quizAnswers: Map<Long, List<SharedSessionQuizAnswer>>) : Serializable
