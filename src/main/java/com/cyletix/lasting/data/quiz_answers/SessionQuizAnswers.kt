/*
 * Wraps shared answers as a map from Long keys to answer sets.
 */
package com.cyletix.lasting.data.quiz_answers

import java.io.Serializable
import java.util.HashMap

data class SessionQuizAnswers(var quizAnswers: HashMap<Long, Set<SharedSessionQuizAnswer>>) :
    Serializable
