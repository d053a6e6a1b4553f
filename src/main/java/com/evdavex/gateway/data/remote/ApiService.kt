/*
 * Talks to the gateway server over HTTP through one shared OkHttp client. fetchMessages and
 * reportStatuses move to the IO dispatcher and send the bearer token, while checkForUpdate runs on
 * the caller's thread and sends no token. All three build their URL with request and go through
 * call, which executes the request, checks the status and parses the body with a Moshi adapter.
 */
package com.evdavex.gateway.data.remote

import com.evdavex.gateway.Constants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * Client of the gateway server. The base URL is read from Constants.SERVER_URL on every call;
 * every failure comes back as ApiResult.Error, never as a throw.
 */
class ApiService private constructor() {

    sealed class ApiResult<out T> {
        data class Success<out T>(val data: T) : ApiResult<T>()
        /**
         * Error is an ApiResult<Nothing>, so through the out variance one Error fits the result
         * type of every call.
         */
        data class Error(val message: String) : ApiResult<Nothing>()
    }

    companion object {
        @Volatile
        private var INSTANCE: ApiService? = null

        @JvmStatic
        fun getInstance(): ApiService = INSTANCE ?: synchronized(this) {
            INSTANCE ?: ApiService().also { INSTANCE = it }
        }
    }

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    private val moshi = Moshi.Builder().build()
    private val messagesAdapter: JsonAdapter<List<MessageDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageDto::class.java))
    private val reportAdapter = moshi.adapter(StatusReportRequest::class.java)
    private val updateAdapter = moshi.adapter(UpdateInfoDto::class.java)

    suspend fun fetchMessages(authToken: String): ApiResult<List<MessageDto>> = withContext(Dispatchers.IO) {
        call(request("messages", authToken).get().build()) { messagesAdapter.fromJson(it) }
    }

    suspend fun reportStatuses(
        authToken: String,
        statuses: List<StatusUpdateDto>,
        deviceName: String
    ): ApiResult<Unit> = withContext(Dispatchers.IO) {
        val json = reportAdapter.toJson(StatusReportRequest(device = deviceName, messages = statuses))
        // The parse lambda returns Unit, never null, so any 2xx answer counts as success whatever
        // its body holds.
        call(request("status", authToken).post(json.toRequestBody("application/json".toMediaType())).build()) { }
    }

    /** Blocking: callers run it off the main thread. */
    fun checkForUpdate(): ApiResult<UpdateInfoDto> = call(request("update", null).get().build()) {
        updateAdapter.fromJson(it)
    }

    private fun request(path: String, authToken: String?): Request.Builder {
        // Trimming trailing slashes first leaves exactly one slash before the path, whether or not
        // the configured base ends in one.
        val builder = Request.Builder().url(Constants.SERVER_URL.trimEnd('/') + "/" + path)
        if (authToken != null) builder.header("Authorization", "Bearer $authToken")
        return builder
    }

    private fun <T> call(request: Request, parse: (String) -> T?): ApiResult<T> = try {
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            // The message keeps the status code and at most 200 characters of the body, so a
            // refused token shows 401.
            if (!response.isSuccessful) {
                ApiResult.Error("HTTP ${response.code}: ${body.take(200)}")
            } else {
                // A parser result of null becomes an error rather than a success that carries
                // null.
                parse(body)?.let { ApiResult.Success(it) } ?: ApiResult.Error("Empty response body")
            }
        }
    } catch (e: Exception) {
        // Network failures and exceptions thrown while parsing both end up here; an exception
        // without a message is named by its class.
        ApiResult.Error(e.message ?: e.javaClass.simpleName)
    }
}
