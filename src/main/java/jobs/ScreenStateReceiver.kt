package jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/** Logs the screen turning off or on and the user unlocking the phone. */
class ScreenStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("SmsGatewayService", "Screen state changed: ${intent?.action}")
    }
}
