/*
 * Declares an empty singleton object with no members in this package.
 */
package com.cyletix.lasting.data.user_quiz.converter

object UserQuizConverter
