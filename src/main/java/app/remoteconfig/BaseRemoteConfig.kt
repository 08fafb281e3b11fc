package app.remoteconfig

import java.util.TreeSet
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseRemoteConfig(isDebug: Boolean) {

    private val minimumFetchInterval =  if(isDebug) 0L else a00.a_2.i(0, 0, 0, 1, 0, 0, 0L).e()

    private val defaults: HashMap<String, Any?> = hashMapOf()

    /**
     * Building the delegate also forces it on an IO coroutine, applying settings and running a
     * first fetch; failures there are only logged.
     */
    private val frc: Lazy<yr.a_2> = lazy { ah.d_2.b0() }.also { lazyConfig ->
        GlobalScope.launch(Dispatchers.IO) {
            val config = lazyConfig.value
            // The settings block only reads the interval; the applied settings are fixed below
            val configure: yr.b_2.() -> Unit = { this@BaseRemoteConfig.minimumFetchInterval }
            configure(yr.b_2(0))
            // Minimum fetch interval of 12 hours, fetch timeout of 60 seconds
            val settingsBuilder = uk.c_2.a_2()
            settingsBuilder.b(43200L)
            settingsBuilder.a(60L)
            val configSettings = uk.c_2(settingsBuilder)
            val androidConfig = config.a
            ze.a_2.q(qf.j_2.c(androidConfig.b, a3.g_2(androidConfig, 4, configSettings)))
            try {
                lazyConfig.value.a()
            } catch (e: Exception) {
                io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.WARNING, kv.j_2.q0(this), e, e.message ?: "Remote Config fetch and activate failed")
            }
        }
    }

    protected fun booleanProperty(keyName: String, defaultValue: Boolean): ConfigProperty<Boolean> {
        // The reader never uses defaultValue; it only fills the defaults map.
        return ConfigProperty(defaultValue = defaultValue, keyName = keyName) {
            getConfig().b(it).s.d()
        }
    }

    protected fun stringProperty(defaultValue: String, keyName: String? = null): ConfigProperty<String> {
        return ConfigProperty(defaultValue = defaultValue, keyName = keyName, reader = {
            getConfig().b(it).f()
        })
    }

    /**
     * Any exception is logged and turned into false, so callers never see fetch errors.
     */
    suspend fun fetchAndActivate(): Boolean {
        return try {
            getConfig().a()
        } catch (e: Exception) {
            io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.WARNING, kv.j_2.q0(this), e, e.message ?: "Remote Config fetch and activate failed")
            false
        }
    }

    fun getConfig(): yr.a_2 = frc.value


    override fun toString(): String {
        val handler = getConfig().a.f
        val keys = TreeSet<String>()
        vk.d_2.b(handler.c)?.let { keys.addAll(vk.d_2.d(it, "")) }
        vk.d_2.b(handler.d)?.let { keys.addAll(vk.d_2.d(it, "")) }
        // Remote keys from both sources overlay defaults, so fetched values win on a clash.
        return defaults.plus(keys.map { it to getConfig().b(it).f() }.toMap()).toString()
    }

    class ConfigProperty<T>(
        private val defaultValue: T,
        private val keyName: String? = null,
        private val reader: (String) -> T,
    ) {
        private var key: String by Delegates.notNull()

        /**
         * key is set only by setValue; reading earlier throws IllegalStateException from
         * Delegates.notNull.
         */
        operator fun getValue(thisRef: BaseRemoteConfig, property: KProperty<*>): T {
            return reader(key)
        }

        fun setValue(thisRef: BaseRemoteConfig, property: KProperty<*>) {
            // Without keyName the property name becomes the key.
            key = keyName ?: property.name
            thisRef.defaults[key] = defaultValue
        }
    }

}
