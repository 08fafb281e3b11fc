/*
 * Chooses a text color from a HeaderTheme and applies it to a TextView's text and to every
 * compound drawable it holds. applyTextColor asks ColorResolver for the color, then tints both the
 * absolute and the relative drawable sets.
 */
package app.text

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import com.garvovel.lasting.R
import ui.header.HeaderTheme
import app.util.AppUtils

/**
 * 文本颜色工具类。
 * 用于根据主题动态设置 TextView 的文本颜色及其 Drawable 的颜色。
 */
object TextColorUtils {

    /**
     * 应用文本颜色到 TextView，并着色其 Drawables。
     * @param textView 目标 TextView。
     * @param theme 当前应用的 [HeaderTheme]。
     */
    @JvmStatic
    fun applyTextColor(textView: TextView, theme: HeaderTheme?) {
        val context = textView.context
        val color = ColorResolver.resolveColor(context, theme)

        textView.setTextColor(color)

        // The two sets can hold the same drawable, and tinting it twice with the same filter gives
        // the same result.
        val drawablesCompat = textView.compoundDrawables.filterNotNull()
        val drawablesRelativeCompat = textView.compoundDrawablesRelative.filterNotNull()

        if (drawablesCompat.isNotEmpty()) {
            for (drawable in drawablesCompat) {
                // SRC_IN keeps the drawable's alpha shape and replaces its colors with the chosen
                // color.
                drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
        if (drawablesRelativeCompat.isNotEmpty()) {
            for (drawable in drawablesRelativeCompat) {
                drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * 颜色解析辅助对象。
     */
    object ColorResolver {
        /**
         * 根据主题和上下文解析文本颜色。
         */
        @JvmStatic
        fun resolveColor(context: Context, theme: HeaderTheme?): Int {
            return when (theme) {
                // For example, DARK gives white, while LIGHT, TRANSPARENT and a null theme all
                // give black.
                HeaderTheme.DARK -> AppUtils.getColorRes(context, R.color.white)
                HeaderTheme.TRANSPARENT, HeaderTheme.LIGHT -> AppUtils.getColorRes(context, R.color.black)
                null -> AppUtils.getColorRes(context, R.color.black) // 默认黑色
            }
        }
    }
}
