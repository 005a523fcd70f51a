/*
 * Wraps a block's value or error in a Result, but rethrows cancellation so it still propagates.
 */
package com.lansario.lansario.update.extensions

import java.util.concurrent.CancellationException

inline fun <T, R> T.suspendRunCatching(block: T.() -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
