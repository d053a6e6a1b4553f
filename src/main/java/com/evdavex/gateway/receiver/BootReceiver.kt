/*
 * Listens for boot, quick-boot and own-package-replaced broadcasts and hands each one to
 * BootCompletedHandler on an IO coroutine. It passes along the goAsync result so the broadcast can
 * outlive onReceive, while SupervisorJob keeps one failed launch from cancelling the receiver's
 * scope.
 */
package com.evdavex.gateway.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.boot.BootCompletedHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BootReceiver : BroadcastReceiver() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED ||
                        intent.action == Intent.ACTION_MY_PACKAGE_REPLACED ||
                        intent.action == "android.intent.action.QUICKBOOT_POWERON" ||
                        intent.action == "com.htc.intent.action.QUICKBOOT_POWERON"
        ) {
            Log.d("BootReceiver", "Boot/package update received: ${intent.action}")
            // goAsync has to be called inside onReceive, before it returns. Broadcasts with any
            // other action fall through without it.
            val pendingResult = goAsync()
            scope.launch {
                BootCompletedHandler(context, pendingResult).handle()
            }
        }
    }
}
