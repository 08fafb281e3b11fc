/*
 * Extends maps of Long keys to shared quiz answer lists with findExerciseItems.
 */
package com.cyletix.lasting.state.quiz_answers.models

fun Map<Long, List<SharedSessionQuizAnswers>>.findExerciseItems() {

}
