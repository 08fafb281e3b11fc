/*
 * Splits key concepts into method and pitfall lists by a substring of their category. The check is
 * case-sensitive and keeps input order; a concept whose category holds both words lands in both
 * lists, and one with a null category lands in neither.
 */
package com.cyletix.lasting.data.key_concepts

object KeyConceptHelper {

    fun getMethodsKeyConcepts(keyConcepts: List<KeyConcept>): List<KeyConcept> {
        val methodKeyConcepts = ArrayList<KeyConcept>()
        keyConcepts.forEach {
            if (it.category?.contains("METHODS") == true) {
                methodKeyConcepts.add(it)
            }
        }
        return methodKeyConcepts
    }

    fun getPitfallKeyConcepts(keyConcepts: List<KeyConcept>): List<KeyConcept> {
        val pitfallKeyConcepts = ArrayList<KeyConcept>()
        keyConcepts.forEach {
            if (it.category?.contains("PITFALLS") == true) {
                pitfallKeyConcepts.add(it)
            }
        }
        return pitfallKeyConcepts
    }

}
