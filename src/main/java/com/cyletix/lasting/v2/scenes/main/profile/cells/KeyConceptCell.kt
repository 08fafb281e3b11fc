/*
 * Wraps one KeyConcept as a row item for the key concept list.
 */
package com.cyletix.lasting.v2.scenes.main.profile.cells

import com.cyletix.lasting.data.key_concepts.KeyConcept

data class KeyConceptCell(val keyConcept: KeyConcept)
