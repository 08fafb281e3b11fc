package app.setup

/** Base URL of the REST backend: the system property "lasting.backend.url" (e.g. http://127.0.0.1:PORT/api/v1/,
 *  set by runs and tests that start the local backend) when present, else the URL written at the call site. */
object BackendUrl {
    const val PROPERTY = "lasting.backend.url"
    @JvmStatic fun override(): String? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }
    @JvmStatic fun resolve(written: String): String = override() ?: written
}
