/*
 * Converts density-independent (dp) and scale-independent (sp) sizes into whole device pixels
 * using the context's display metrics, for views built in code.
 */
package com.cyletix.lasting.views.code

import android.content.Context
import android.util.TypedValue

internal object Utils {
    internal fun getPixels(context: Context, valueInDp: Int): Int {
        // The float result is truncated, not rounded: 10 dp at density 1.5 gives 15 px, and 3 dp
        // at 1.5 gives 4.5, which becomes 4.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp.toFloat(), context.resources.displayMetrics).toInt()
    }
    internal fun getPixels(context: Context, valueInDp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, context.resources.displayMetrics).toInt()
    }
    internal fun getPixelsSp(context: Context, valueInSp: Int): Int {
        // The sp variants also follow the user's font-size setting, so the same value can give
        // more pixels than its dp counterpart.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, valueInSp.toFloat(), context.resources.displayMetrics).toInt()
    }
    internal fun getPixelsSp(context: Context, valueInSp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, valueInSp, context.resources.displayMetrics).toInt()
    }
}
