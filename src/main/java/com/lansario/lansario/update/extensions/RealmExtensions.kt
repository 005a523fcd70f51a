/*
 * Turns Realm's callback-based async transaction into a suspend call that returns when the write
 * commits and throws its error when it fails.
 */
package com.lansario.lansario.update.extensions

import io.realm.Realm
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun Realm.executeSuspend(transaction: (Realm) -> Unit) {
    return suspendCancellableCoroutine { continuation ->
        val transactionTask = executeTransactionAsync(Realm.Transaction {
            transaction.invoke(it)
        }, Realm.Transaction.OnSuccess {
            // The isActive check avoids resuming a coroutine that was already cancelled.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }, Realm.Transaction.OnError {
            if (continuation.isActive) {
                continuation.resumeWithException(it)
            }
        })

        // Cancelling the coroutine also cancels the pending transaction task.
        continuation.invokeOnCancellation { transactionTask?.cancel() }
    }
}
