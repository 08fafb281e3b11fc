/*
 * Filters key concepts whose category contains METHODS or PITFALLS as a case-sensitive substring.
 * Concepts with a null category are always left out.
 */
package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.KeyConcept

fun List<KeyConcept>.filterMethods(): List<KeyConcept> =
  this.filter { it.category?.contains("METHODS") == true }

fun List<KeyConcept>.filterPitfalls(): List<KeyConcept> =
  this.filter { it.category?.contains("PITFALLS") == true }
