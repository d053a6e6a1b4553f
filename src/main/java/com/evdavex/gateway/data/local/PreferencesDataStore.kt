/*
 * Holds the app's settings. Most values live in Jetpack DataStore and are exposed as Flows with
 * defaults, together with suspend one-shot reads and writes. The device name is kept in
 * SharedPreferences instead, so it can be read without suspending. Each save of the name also
 * updates a StateFlow for observers and a static cache for code without an instance. `getInstance`
 * provides one shared object built on the application context.
 */
package com.evdavex.gateway.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.evdavex.gateway.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The top-level delegate yields one DataStore per process for this file name, since two DataStores
 * on the same file in one process fail. Its I/O runs on the IO dispatcher.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
  name = Constants.DS_NAME,
  scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)

class PreferencesDataStore(private val context: Context) {
    // Only the device name is stored here. All other settings go through `dataStore`.
    private val sharedPrefs = context.getSharedPreferences("sms_gateway_shared", Context.MODE_PRIVATE)
    private val DEVICE_NAME_KEY = "device_name_shared"

    companion object {
        @Volatile
        private var INSTANCE: PreferencesDataStore? = null

        /**
         * Static copy of the device name for callers without an instance. It is loaded from
         * SharedPreferences on the first `getInstance` and replaced by every `saveDeviceName`.
         */
        @Volatile
        var cachedDeviceName: String = ""

        fun getInstance(context: Context): PreferencesDataStore {
            // Returns the existing instance if there is one. Otherwise it builds one under the
            // class lock from the application context.
            return INSTANCE ?: synchronized(this) {
                val instance = PreferencesDataStore(context.applicationContext)
                // The value is loaded only while the cache is empty, so a name already set by
                // `saveDeviceName` is kept. If no name is stored, the cache stays empty.
                if (cachedDeviceName.isEmpty()) {
                    cachedDeviceName = instance.sharedPrefs.getString(instance.DEVICE_NAME_KEY, "") ?: ""
                }
                INSTANCE = instance
                instance
            }
        }
    }

    // These key strings are the names stored on disk. Changing a string orphans any value saved
    // under the old name.
    object Keys {
        val AUTH_TOKEN = stringPreferencesKey("auth_token")
        val DEVICE_NAME = stringPreferencesKey("device_name")
        val OWN_PHONE_NUMBER = stringPreferencesKey("own_phone_number")
        val APP_ENABLED = booleanPreferencesKey("app_enabled")
        val HAS_SHOWN_BATTERY_HINT = booleanPreferencesKey("has_shown_battery_hint")
        val LAST_FETCH_TIME = longPreferencesKey("last_fetch_time")
        val LAST_SEND_TIME = longPreferencesKey("last_send_time")
        val WIFI_LOCK_ENABLED = booleanPreferencesKey("wifi_lock_enabled")
        val KEEP_ALIVE_ENABLED = booleanPreferencesKey("keep_alive_enabled")
        val START_ON_BOOT_ENABLED = booleanPreferencesKey("start_on_boot_enabled")
    }

    // Each settings flow maps the whole preferences snapshot to one key and falls back to a
    // default when the key is absent. It emits again whenever any preference in the store changes.
    val authToken: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[Keys.AUTH_TOKEN] ?: ""
    }

    // Reads SharedPreferences directly rather than the StateFlow, and returns an empty string when
    // no name has been saved.
    fun getDeviceNameSync(): String {
        val name = sharedPrefs.getString(DEVICE_NAME_KEY, "") ?: ""
        android.util.Log.d("PreferencesDataStore", "getDeviceNameSync returning: '$name'")
        return name
    }

    // The device name lives in SharedPreferences, mirrored here for observers
    private val _deviceName = kotlinx.coroutines.flow.MutableStateFlow(sharedPrefs.getString(DEVICE_NAME_KEY, "") ?: "")
    // Observers receive the value read when this object was built, and then each name saved
    // through this instance.
    val deviceName: Flow<String> = _deviceName

    fun saveDeviceName(name: String) {
        // Device names are capped at 15 characters
        val truncated = name.take(15)
        android.util.Log.d("PreferencesDataStore", "saveDeviceName saving: '$truncated'")
        // `commit()` writes synchronously on the calling thread and returns whether it succeeded.
        // The read-back below only feeds the log.
        val success = sharedPrefs.edit().putString(DEVICE_NAME_KEY, truncated).commit()
        android.util.Log.d("PreferencesDataStore", "saveDeviceName commit success: $success")
        val verification = sharedPrefs.getString(DEVICE_NAME_KEY, "") ?: ""
        android.util.Log.d("PreferencesDataStore", "saveDeviceName verified read: '$verification'")
        // The StateFlow and the static cache are set after the write, so observers and sync
        // readers get the new name once it has been persisted.
        _deviceName.value = truncated
        cachedDeviceName = truncated
        android.util.Log.d("PreferencesDataStore", "saveDeviceName updated static cache: '$cachedDeviceName'")
    }

    val ownPhoneNumber: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[Keys.OWN_PHONE_NUMBER] ?: ""
    }

    val appEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[Keys.APP_ENABLED] ?: false
    }

    val hasShownBatteryHint: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[Keys.HAS_SHOWN_BATTERY_HINT] ?: false
    }

    val lastFetchTime: Flow<Long> = context.dataStore.data.map { preferences ->
        preferences[Keys.LAST_FETCH_TIME] ?: 0L
    }

    val lastSendTime: Flow<Long> = context.dataStore.data.map { preferences ->
        preferences[Keys.LAST_SEND_TIME] ?: 0L
    }

    val wifiLockEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[Keys.WIFI_LOCK_ENABLED] ?: false
    }

    val keepAliveEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[Keys.KEEP_ALIVE_ENABLED] ?: false
    }

    // Unlike the other switches, start-on-boot counts as on when it has never been set.
    val startOnBootEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[Keys.START_ON_BOOT_ENABLED] ?: true
    }

    // These suspend readers take only the first snapshot of the store, which gives one current
    // value instead of a stream. Their defaults match the corresponding flows.
    suspend fun getAuthTokenSync(): String {
        return context.dataStore.data.first()[Keys.AUTH_TOKEN] ?: ""
    }

    suspend fun getOwnPhoneNumberSync(): String {
        return context.dataStore.data.first()[Keys.OWN_PHONE_NUMBER] ?: ""
    }

    suspend fun isAppEnabledSync(): Boolean {
        return context.dataStore.data.first()[Keys.APP_ENABLED] ?: false
    }

    suspend fun isWifiLockEnabledSync(): Boolean {
        return context.dataStore.data.first()[Keys.WIFI_LOCK_ENABLED] ?: false
    }

    suspend fun isKeepAliveEnabledSync(): Boolean {
        return context.dataStore.data.first()[Keys.KEEP_ALIVE_ENABLED] ?: false
    }

    suspend fun isStartOnBootEnabledSync(): Boolean {
        return context.dataStore.data.first()[Keys.START_ON_BOOT_ENABLED] ?: true
    }

    suspend fun saveAuthToken(token: String) {
        // `edit` runs as an atomic transaction and suspends until the change is persisted, after
        // which the flows above emit again.
        context.dataStore.edit { preferences ->
            preferences[Keys.AUTH_TOKEN] = token
        }
    }

    suspend fun saveOwnPhoneNumber(phone: String) {
        context.dataStore.edit { preferences ->
            preferences[Keys.OWN_PHONE_NUMBER] = phone
        }
        android.util.Log.d("PreferencesDataStore", "saveOwnPhoneNumber saved: '$phone'")
    }

    suspend fun setAppEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[Keys.APP_ENABLED] = enabled
        }
    }

    suspend fun setHasShownBatteryHint(shown: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[Keys.HAS_SHOWN_BATTERY_HINT] = shown
        }
    }

    // Both timestamp updates store the wall-clock time in milliseconds at the moment of the write.
    suspend fun updateLastFetchTime() {
        context.dataStore.edit { preferences ->
            preferences[Keys.LAST_FETCH_TIME] = System.currentTimeMillis()
        }
    }

    suspend fun updateLastSendTime() {
        context.dataStore.edit { preferences ->
            preferences[Keys.LAST_SEND_TIME] = System.currentTimeMillis()
        }
    }

    suspend fun setWifiLockEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[Keys.WIFI_LOCK_ENABLED] = enabled
        }
    }

    suspend fun setKeepAliveEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[Keys.KEEP_ALIVE_ENABLED] = enabled
        }
    }

    suspend fun setStartOnBootEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[Keys.START_ON_BOOT_ENABLED] = enabled
        }
    }
}
