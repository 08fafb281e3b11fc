package app.analytics

import com.segment.analytics.kotlin.core.Analytics
import ir.j_2

private class CreateTimelineLambda(private val analytics: Analytics) : () -> j_2 {
    override fun invoke(): j_2 {
        // Each call creates a new j_2 bound to this analytics instance.
        return j_2().apply {
            this.b = this@CreateTimelineLambda.analytics
        }
    }
}
