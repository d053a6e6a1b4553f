/*
 * Schedules the service's keep-alive alarm only when the keep-alive preference reads true;
 * otherwise nothing happens.
 */
package gateway.jobs

import com.evdavex.gateway.service.SmsGatewayService

internal suspend fun SmsGatewayService.enableKeepAlive() {
    val keepAliveEnabled = preferencesDataStore.isKeepAliveEnabledSync()
    if (keepAliveEnabled) {
        scheduleKeepAliveAlarm()
    }
}
