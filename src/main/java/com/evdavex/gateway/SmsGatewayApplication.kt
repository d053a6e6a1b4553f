/*
 * Application entry point that owns a process-wide coroutine scope. At startup it creates the
 * database and preferences singletons, then restores workers in the background. With
 * SupervisorJob, one failing child coroutine does not cancel the others.
 */
package com.evdavex.gateway

import android.app.Application
import android.util.Log
import app.startup.WorkerRestorer
import com.evdavex.gateway.data.local.AppDatabase
import com.evdavex.gateway.data.local.PreferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import scope.ScopeOwner

class SmsGatewayApplication : Application(), ScopeOwner {

    /// Application-level coroutine scope, lives for the entire process lifetime.
    override val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    
    override fun onCreate() {
        super.onCreate()
        Log.d("SmsGatewayApp", "Application onCreate")
        
        // These calls create the singletons here, so later `getInstance` calls return the same
        // objects.
        AppDatabase.getInstance(this)
        PreferencesDataStore.getInstance(this)
        
        applicationScope.launch {
            // Runs on Dispatchers.Default, so `onCreate` returns without waiting for the restore.
            WorkerRestorer.restore(this@SmsGatewayApplication)
        }
    }
}
