package com.lansario.lansario.update.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that a presenter can hold as a closeable: closing it cancels every coroutine
 * started in it.
 */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        // This cancels the Job in the context; with no Job it does nothing, so build the context
        // with one.
        coroutineContext.cancel()
    }
}
