/*
 * Returns the result of cfg.c.e called with the analytics instance and values read from it, and
 * throws when analytics.r.b is null.
 */
package app.analytics

import com.segment.analytics.kotlin.core.Analytics

private class CreateStoreLambda(private val analytics: Analytics) : () -> Any {
    override fun invoke(): Any {
        val cfg = analytics.r
        val f = cfg.c
        val wk = cfg.a
        val d = analytics.c()
        val s = analytics.e()
        return f.e(analytics, s, wk, d, analytics.r.b!!)
    }
}
