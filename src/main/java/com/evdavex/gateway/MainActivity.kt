/*
 * Hosts the Compose UI in a single activity and keeps the SMS permission state in the view model
 * current. While the activity exists, it registers a receiver for the app's SMS-sent broadcast
 * action, and it removes that receiver in `onDestroy`. On Android 13 and later, it asks for
 * notification permission once at creation. The SEND_SMS grant state reaches `MainViewModel` from
 * two places: the permission dialog result, and a fresh check on every resume.
 */
package com.evdavex.gateway

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import app.main.MainViewModel
import com.evdavex.gateway.sms.SmsSentReceiver

class MainActivity : ComponentActivity() {
  private val viewModel: MainViewModel by viewModels()
  /**
   * Held so `onDestroy` can unregister the same instance. It stays null until `onCreate` registers
   * it.
   */
  private var smsSentReceiver: SmsSentReceiver? = null
  
  /**
   * The launchers are created as property initializers because `registerForActivityResult` must
   * run before the activity reaches STARTED.
   */
  private val permissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      viewModel.onSmsPermissionChanged(isGranted)
    }
  
  private val notificationPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
      if (isGranted) {
        Log.d("MainActivity", "Notification permission granted")
      } else {
        Log.d("MainActivity", "Notification permission denied - foreground service notification will not be shown")
      }
    }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    
    // Register SMS sent broadcast receiver
    if (smsSentReceiver == null) {
      smsSentReceiver = SmsSentReceiver()
      val filter = IntentFilter("com.evdavex.gateway.SMS_SENT")
      // With RECEIVER_NOT_EXPORTED, broadcasts sent by other apps are not delivered to this
      // receiver.
      registerReceiver(smsSentReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
      Log.d("MainActivity", "SmsSentReceiver registered")
    }
    
    // Request notification permission for Android 13+
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
      // The POST_NOTIFICATIONS permission only exists from API 33, which is why this check sits
      // inside the SDK gate.
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
        == PackageManager.PERMISSION_GRANTED
      ) {
        Log.d("MainActivity", "Notification permission already granted")
      } else {
        Log.d("MainActivity", "Requesting notification permission")
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
      }
    }
    
    setContent {
      MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
          // The UI triggers the SEND_SMS request through this callback. The grant result comes
          // back through `permissionLauncher` to the view model.
          AppRoot(
            viewModel = viewModel,
            onRequestSmsPermission = {
              permissionLauncher.launch(Manifest.permission.SEND_SMS)
            })
        }
      }
    }
  }
  
  override fun onDestroy() {
    super.onDestroy()
    // Unregister receiver when the activity is destroyed
    smsSentReceiver?.let {
      // `unregisterReceiver` throws if the receiver is not registered. Catching the exception lets
      // teardown continue and still clears the field below.
      try {
        unregisterReceiver(it)
        Log.d("MainActivity", "SmsSentReceiver unregistered")
      } catch (e: Exception) {
        Log.w("MainActivity", "Error unregistering receiver", e)
      }
    }
    smsSentReceiver = null
  }
  
  /**
   * This also catches grants or revocations the user makes in system settings while the app is in
   * the background.
   */
  override fun onResume() {
    super.onResume()
    // Refresh permission state when activity becomes visible
    viewModel.onSmsPermissionChanged(
      ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS)
              == PackageManager.PERMISSION_GRANTED
    )
  }
}
