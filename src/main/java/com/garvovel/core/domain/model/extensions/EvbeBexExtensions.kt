package com.garvovel.core.domain.model.extensions

import com.garvovel.core.domain.model.EvbeBex

/**
 * Case-sensitive substring match; a null category is always excluded.
 */
fun List<EvbeBex>.filterMethods(): List<EvbeBex> =
  this.filter { it.category?.contains("METHODS") == true }

fun List<EvbeBex>.filterPitfalls(): List<EvbeBex> =
  this.filter { it.category?.contains("PITFALLS") == true }
