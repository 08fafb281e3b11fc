package app.ui3

import android.util.Log

class CrashReportingTree : q00.a_2.b_2() {

    override fun f(priority: Int, tag: String?, message: String, t: Exception?) {
        // Only WARN and above reach the reporter.
        when (priority) {
            Log.VERBOSE, Log.DEBUG, Log.INFO -> return
            else -> {}
        }
        // Messages tagged OkHttp are never reported.
        if (tag.isNullOrEmpty().not()) {
            if (tag.equals("OkHttp")) {
                return
            }
        }
        mi.f_2.a()
            .a
            .d("priority", priority.toString())
        if (tag != null) {
            mi.f_2.a()
                .a
                .d("tag", tag)
        }
        mi.f_2.a()
            .a
            .d("message", message)
        // Without a throwable, the message itself is wrapped in an Exception.
        if (t == null) {
            mi.f_2.a().b(Exception(message))
        } else {
            mi.f_2.a().b(t)
        }
    }
}
