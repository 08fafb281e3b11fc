/*
 * Maps experiment variant strings to pricing variants.
 */
package com.cyletix.lasting.v2.experiments

enum class ExperimentPricingType(val value: String) {
  BASELINE("baseline"),
  VAR_18_49_89("recommend_3_mo"),
  VAR_29_59_89("plus_29_59_89");

  fun value(): String {
    return value
  }

  override fun toString(): String {
    return value
  }

  companion object {
    /**
     * Unknown strings fall back to BASELINE rather than failing.
     */
    fun fromValue(v: String): ExperimentPricingType {
      return values().firstOrNull { it.value == v } ?: BASELINE
    }
  }
}
