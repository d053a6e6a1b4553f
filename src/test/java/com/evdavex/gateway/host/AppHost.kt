package com.evdavex.gateway.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.evdavex.gateway.MainActivity
import com.evdavex.gateway.startProviders
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in its host: Robolectric creates the real SmsGatewayApplication and MainActivity
 * from the manifest (the server from the gateway.server setting), lets the screen settle and saves
 * a picture of it to host.screenshot (default target/main-screen.png). Not part of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppHost {
    @Test
    fun start() {
        startProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("host.screenshot", "target/main-screen.png"))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[host] main screen of ${activity.javaClass.name} saved to ${file.absolutePath}")
    }
}
