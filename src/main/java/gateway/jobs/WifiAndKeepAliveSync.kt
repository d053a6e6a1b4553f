/*
 * Matches the service's WiFi lock and keep-alive alarm to the stored preferences: the lock is
 * created once while enabled and released when disabled, and the alarm is scheduled only when
 * keep-alive is on.
 */
package gateway.jobs

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import com.evdavex.gateway.service.SmsGatewayService

internal suspend fun SmsGatewayService.syncWifiAndKeepAlive() {
    // Sync WifiLock with user preference
    val wifiLockEnabled = preferencesDataStore.isWifiLockEnabledSync()
    if (wifiLockEnabled) {
        // An existing lock is kept, so repeated syncs create no second one.
        if (wifiLock == null) {
            val wifiManager =
                this@syncWifiAndKeepAlive.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            // If no WifiManager is returned, wifiLock stays null and the next sync tries again.
            wifiLock = wifiManager?.createWifiLock(
                WifiManager.WIFI_MODE_FULL_HIGH_PERF,
                "SmsGateway::WifiLock"
            )?.apply {
                // Not reference-counted, so one release call frees it however many times it was
                // acquired.
                setReferenceCounted(false)
                acquire()
            }
            Log.d("SmsGatewayService", "WifiLock acquired")
        }
        Log.d("SmsGatewayService", "WiFi lock enabled by user preference")
    } else {
        // A lock held from an earlier sync is released, so the radio leaves high-performance mode.
        wifiLock?.let { if (it.isHeld) it.release() }
        wifiLock = null
        Log.d("SmsGatewayService", "WiFi lock disabled by user preference")
    }

    // Sync Keep-Alive with user preference
    val keepAliveEnabled = preferencesDataStore.isKeepAliveEnabledSync()
    if (keepAliveEnabled) {
        scheduleKeepAliveAlarm()
        Log.d("SmsGatewayService", "Keep-alive alarm enabled by user preference")
    } else {
        Log.d("SmsGatewayService", "Keep-alive alarm disabled by user preference")
    }
}
