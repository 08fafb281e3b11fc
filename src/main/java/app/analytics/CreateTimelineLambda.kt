package app.analytics

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.platform.Timeline

private class CreateTimelineLambda(private val analytics: Analytics) : () -> Timeline {
    override fun invoke(): Timeline {
        // Each call creates a new Timeline bound to this analytics instance.
        return Timeline().apply {
            this.analytics = this@CreateTimelineLambda.analytics
        }
    }
}
