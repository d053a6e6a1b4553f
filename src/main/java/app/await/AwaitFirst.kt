package app.await

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value of the flow. */
suspend fun <T> Flow<T>.awaitFirst(): T = first()
