package app.remoteconfig

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import java.util.TreeSet
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlin.time.Duration.Companion.hours

abstract class BaseRemoteConfig(isDebug: Boolean) {

    private val minimumFetchInterval =  if(isDebug) 0L else 1.hours.inWholeSeconds

    private val defaults: HashMap<String, Any?> = hashMapOf()

    private lateinit var setup: Job

    /**
     * The first getConfig call also forces the delegate on an IO coroutine, applying settings and running a
     * first fetch; failures there are only logged.
     */
    private val frc: Lazy<FirebaseRemoteConfig> = lazy { Firebase.remoteConfig }.also { lazyConfig ->
        setup = GlobalScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
            val config = lazyConfig.value
            // The settings block only reads the interval; the applied settings are fixed below
            this@BaseRemoteConfig.minimumFetchInterval
            // Minimum fetch interval of 12 hours, fetch timeout of 60 seconds
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            settingsBuilder.setMinimumFetchIntervalInSeconds(43200L)
            settingsBuilder.setFetchTimeoutInSeconds(60L)
            val configSettings = settingsBuilder.build()
            config.setConfigSettingsAsync(configSettings).await()
            // The properties' in-app values apply until a fetch brings others
            @Suppress("UNCHECKED_CAST")
            config.setDefaultsAsync(defaults.filterValues { it != null } as Map<String, Any>).await()
            try {
                lazyConfig.value.fetchAndActivate().await()
            } catch (e: Exception) {
                io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.WARNING, kv.j_2.q0(this), e, e.message ?: "Remote Config fetch and activate failed")
            }
        }
    }

    protected fun boolean(keyName: String, defaultValue: Boolean): ConfigProperty<Boolean> {
        // The reader reads Firebase, which holds defaultValue among its defaults (the defaults map).
        return ConfigProperty(defaultValue = defaultValue, keyName = keyName) {
            getConfig().getValue(it).asBoolean()
        }
    }

    protected fun string(defaultValue: String, keyName: String? = null): ConfigProperty<String> {
        return ConfigProperty(defaultValue = defaultValue, keyName = keyName, reader = {
            getConfig().getValue(it).asString()
        })
    }

    /**
     * Any exception other than cancellation is logged and turned into false, so callers never see fetch errors.
     */
    suspend fun fetchAndActivate(): Boolean {
        return try {
            getConfig().fetchAndActivate().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            io.github.aakira.napier.Napier.log(io.github.aakira.napier.LogLevel.WARNING, kv.j_2.q0(this), e, e.message ?: "Remote Config fetch and activate failed")
            false
        }
    }

    fun getConfig(): FirebaseRemoteConfig = frc.value.also { setup.start() }


    override fun toString(): String {
        val keys = TreeSet<String>()
        keys.addAll(getConfig().getKeysByPrefix(""))
        // Remote keys from both sources overlay defaults, so fetched values win on a clash.
        return defaults.plus(keys.map { it to getConfig().getValue(it).asString() }.toMap()).toString()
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
            // Until the defaults reach Firebase (set on an IO coroutine), a key has no value there: the in-app one holds
            if (thisRef.getConfig().getValue(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return defaultValue
            return reader(key)
        }

        operator fun provideDelegate(thisRef: BaseRemoteConfig, property: KProperty<*>): ConfigProperty<T> {
            // Without keyName the property name becomes the key.
            key = keyName ?: property.name
            thisRef.defaults[key] = defaultValue
            return this
        }
    }

}
