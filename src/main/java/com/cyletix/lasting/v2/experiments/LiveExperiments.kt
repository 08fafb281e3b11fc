/*
 * Reads Taplytics-assigned experiment variables once, when the object is first initialized, and
 * turns them into a pricing variant and three feature flags. Each flag is true only when its
 * variable equals one expected string.
 */
package com.cyletix.lasting.v2.experiments

import com.taplytics.sdk.TaplyticsVar

object LiveExperiments {

  private fun getAssignedVariable(name: String, default: String = " "): String =
    TaplyticsVar(name, default).value

  private val androidPlusIteration =
    getAssignedVariable("tl_lasting_android_plus_iteration")
  private val androidPremiumScreen = getAssignedVariable("tl_android_premium_screen")

  /**
   * The plus-iteration variable wins when it names VAR_29_59_89 or BASELINE. Otherwise a
   * premium-screen value of "recommend_3_mo" gives VAR_18_49_89, and anything else gives BASELINE.
   */
  val pricingExperiment: ExperimentPricingType
    get() = when {
      androidPlusIteration == ExperimentPricingType.VAR_29_59_89.value -> ExperimentPricingType.VAR_29_59_89
      androidPlusIteration == ExperimentPricingType.BASELINE.value -> ExperimentPricingType.BASELINE
      androidPremiumScreen == ExperimentPricingType.VAR_18_49_89.value -> ExperimentPricingType.VAR_18_49_89
      else -> ExperimentPricingType.BASELINE
    }

  val showSinglePremiumPricing: Boolean =
    getAssignedVariable("tl_android_premium_screen_5.2020") == "single_price"

  val showWorkshopAfterRecommendations: Boolean =
    getAssignedVariable("TL_Android_Workshops_List_After_Recommendations") == "show_list"

  val showNewWorkshopScreen: Boolean =
    getAssignedVariable("tl_android_workshops_detail_page") == "new_workshops_page"
}
