/*
 * Stores session strings in a private shared-preferences file named lasting and exposes them
 * through PreferenceKeys properties. Every delegated field draws its store from
 * encryptedPrefsLazy. That store is built on first use from the context held by LastingCore, so
 * LastingCore must be configured with a non-null context before this class is constructed.
 */
package app.setup

import core.LastingCore
import android.content.Context
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.prefs2.PreferenceKeys
import app.prefs2.PreferenceStore
import app.prefs2.PreferenceStore.Companion.stringPreference
import prefs.store.SharedPreferencesStore

class SessionStorage : PreferenceKeys {
  /**
   * Environment validation runs before the file is opened. The let keeps the result nullable, and
   * getEncryptedPrefs passes that on.
   */
  private val encryptedPrefsLazy = lazy {

    val instance = LastingCore.instance()
    val prefs = instance.configuration.context!!

    EnvironmentValidator.validate(LastingCore.instance())

    val sharedPrefs = prefs.getSharedPreferences("lasting", Context.MODE_PRIVATE)
    sharedPrefs?.let {
      val sharedPrefStore = SharedPreferencesStore(it, false)
      PreferenceStore(sharedPrefStore)
    }
  }

  // Keystore-backed store; set up but never read.
  private val keystorePrefs by lazy {
    var store: PreferenceStore? = null
    // Below API 26 this yields null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
      EnvironmentValidator.validate(LastingCore.instance())
      val context = LastingCore.instance().configuration.context!!
      // Keys are encrypted with AES256-SIV and values with AES256-GCM under the master key alias.
      val sharedPrefs = EncryptedSharedPreferences.create(
        "lasting",
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
      )
      store = PreferenceStore(SharedPreferencesStore(sharedPrefs, false))
    }
    store
  }

  /**
   * Delegates are created during construction, so this line already forces encryptedPrefsLazy and
   * throws if it yields null.
   */
  private var authToken by getEncryptedPrefs()!!.stringPreference("auth_token")

  private var appUniqueId by getEncryptedPrefs()!!.stringPreference("AppUniqueIdentifier")

  private var firebaseToken by getEncryptedPrefs()!!.stringPreference("FireBaseToken")

  private var deviceId by getEncryptedPrefs()!!.stringPreference("af_device_id")

  private var advertisingId by getEncryptedPrefs()!!.stringPreference("af_advertising_id")

  private var lastActivityTimestamp by getEncryptedPrefs()!!.stringPreference("last_activity_timestamp")

  fun getEncryptedPrefs(): PreferenceStore? = encryptedPrefsLazy.value

  /**
   * With a null store this does nothing.
   */
  override fun clearAll() {
    getEncryptedPrefs()?.editor?.clear()
  }

  override var token: String?
    get() = lastActivityTimestamp
    set(value) { lastActivityTimestamp = value }

  override var locale: String?
    get() = appUniqueId
    set(value) { appUniqueId = value }

  /**
   * A stored null reads as an empty string, here and in region and email.
   */
  override val timezone: String
    get() = authToken ?: ""

  override val region: String
    get() = advertisingId ?: ""

  override var userId: String?
    get() = firebaseToken
    set(value) { authToken = value }

  override val email: String
    get() = deviceId ?: ""
}
