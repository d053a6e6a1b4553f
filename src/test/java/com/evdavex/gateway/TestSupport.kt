package com.evdavex.gateway

import android.content.Context
import android.os.Binder
import android.os.IInterface
import android.os.Looper
import android.telephony.SmsManager
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowSmsManager
import server.GatewayServer
import java.io.File
import java.lang.reflect.Proxy

/** Creates the manifest's start-up provider, which initialises WorkManager (Robolectric starts no providers). */
fun startProviders() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.evdavex.gateway.androidx-startup")
}

/** Runs the main looper until the condition holds (background work posts back to it). */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in time")
        Thread.sleep(20)
    }
}

/** Starts the server stand-in on a free port with the given jobs and points the app at it. */
fun startServer(dir: File, jobs: String, update: String? = null, token: String = "tok"): GatewayServer {
    val jobsFile = File.createTempFile("jobs", ".json", dir).apply { writeText(jobs) }
    val updateFile = update?.let { File.createTempFile("update", ".json", dir).apply { writeText(it) } }
    val server = GatewayServer(0, token, jobsFile, updateFile).start()
    System.setProperty("gateway.server", "http://127.0.0.1:${server.port}/")
    return server
}

/**
 * Robolectric has no SMS service, so SmsManager cannot pick a subscription; this registers one that
 * names subscription 1 and answers every other question with a default.
 */
fun installSmsService() {
    @Suppress("UNCHECKED_CAST")
    val isms = Class.forName("com.android.internal.telephony.ISms") as Class<out IInterface>
    val binder = Binder()
    val service = Proxy.newProxyInstance(isms.classLoader, arrayOf(isms)) { _, method, _ ->
        when {
            method.name == "asBinder" -> binder
            method.returnType == Int::class.javaPrimitiveType -> 1
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Long::class.javaPrimitiveType -> 0L
            else -> null
        }
    } as IInterface
    binder.attachInterface(service, isms.name)
    ShadowServiceManager.addBinderService("isms", isms, service)
}

/**
 * Plays the radio: waits until the app hands an SMS to the SmsManager, then fires its sent
 * PendingIntents with the given result codes (RESULT_OK = -1 for parts not named). Returns the parts.
 */
fun playRadio(context: Context, vararg codes: Int, timeoutMs: Long = 15_000): List<String> {
    val sms = shadowOf(context.getSystemService(SmsManager::class.java)) as ShadowSmsManager
    val deadline = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        val single = sms.lastSentTextMessageParams
        val multi = sms.lastSentMultipartTextMessageParams
        val (parts, intents) = when {
            single != null -> listOf(single.text) to listOf(single.sentIntent).also { sms.clearLastSentTextMessageParams() }
            multi != null -> multi.parts to multi.sentIntents.also { sms.clearLastSentMultipartTextMessageParams() }
            else -> { Thread.sleep(20); continue }
        }
        intents.forEachIndexed { i, pi -> pi.send(context, codes.getOrElse(i) { -1 }, null) }
        shadowOf(Looper.getMainLooper()).idle()
        return parts
    }
    throw AssertionError("no SMS was sent")
}
