// Stand-in for the gateway server (another program, not part of this app): a small HTTP server on
// 127.0.0.1 that keeps a queue of SMS jobs loaded from a JSON file, hands them to a caller with
// the right bearer token, records every reported status and serves update info from a file.
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class GatewayServer(port: Int, private val token: String, jobsFile: File, private val updateFile: File?) {

    /** One reported status, as the server received it. */
    data class Report(val hash: String, val status: Int, val message: String?, val device: String?)

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val jobs: List<Map<*, *>> = (json.fromJson(jobsFile.readText()) as List<*>).map { it as Map<*, *> }
    val reports = mutableListOf<Report>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = http.address.port

    init {
        http.createContext("/messages") { ex -> handle(ex, needsToken = true) { offered() } }
        http.createContext("/status") { ex -> handle(ex, needsToken = true) { record(it); "{}" } }
        http.createContext("/update") { ex ->
            handle(ex, needsToken = false) { updateFile?.takeIf { it.exists() }?.readText() }
        }
    }

    fun start(): GatewayServer = apply { http.start() }

    fun stop() = http.stop(0)

    @Synchronized
    private fun offered(): String {
        val reported = reports.map { it.hash }.toSet()
        return json.toJson(jobs.filter { it["hash"] !in reported })
    }

    @Synchronized
    private fun record(body: String) {
        val request = json.fromJson(body) as Map<*, *>
        for (m in request["messages"] as List<*>) {
            m as Map<*, *>
            reports += Report(m["hash"] as String, (m["status"] as Number).toInt(), m["message"] as String?, request["device"] as String?)
        }
    }

    private fun handle(ex: HttpExchange, needsToken: Boolean, answer: (String) -> String?) {
        val body = ex.requestBody.readBytes().decodeToString()
        println("[server] ${ex.requestMethod} ${ex.requestURI} ${body.take(500)}")
        val (code, text) = try {
            when {
                needsToken && ex.requestHeaders.getFirst("Authorization") != "Bearer $token" -> 401 to """{"error":"unauthorized"}"""
                else -> answer(body)?.let { 200 to it } ?: (404 to """{"error":"not found"}""")
            }
        } catch (e: Exception) {
            400 to """{"error":"bad request"}"""
        }
        val bytes = text.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        println("[server] -> $code")
    }

    companion object {
        /** Usage: GatewayServer <port> <token> <jobs.json> [update.json] */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = GatewayServer(args[0].toInt(), args[1], File(args[2]), args.getOrNull(3)?.let(::File)).start()
            println("[server] listening on http://127.0.0.1:${server.port}/")
        }
    }
}
