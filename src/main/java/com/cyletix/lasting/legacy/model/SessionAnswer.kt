/*
 * Pairs a page title with one QuizItem answer.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.data.session.QuizItem

class SessionAnswer(@JvmField var title: String, @JvmField var quizItem: QuizItem)
