// Stand-in for Realm Java (io.realm): Realm's native core cannot run on a desktop JVM, so this
// folder holds an in-memory Realm with only the members the app calls.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Emits the results (frozen) once loaded (now, or when findAllAsync's results load) and again
 * after every committed write, until collection stops.
 */
fun <T> RealmResults<T>.toFlow(): Flow<RealmResults<T>> {
    val results = this
    return callbackFlow {
        val listener = RealmChangeListener<RealmResults<T>> { trySend(it.freeze()) }
        results.addChangeListener(listener)
        if (results.isLoaded) send(results.freeze())
        awaitClose { results.removeChangeListener(listener) }
    }
}

/**
 * Emits the object (frozen) once loaded (now, or when findFirstAsync's query loads) and again after
 * every committed write; a deleted (or never found) object is emitted with isValid() false. Null
 * and unmanaged objects are emitted once.
 */
fun <T : RealmModel> T?.toFlow(): Flow<T?> {
    val obj = this ?: return flowOf(null)
    if (!RealmObject.isManaged(obj)) return flowOf(obj)
    return callbackFlow {
        val loaded = RealmObject.isLoaded(obj)
        val live = !loaded || RealmObject.isValid(obj)
        val listener = RealmChangeListener<T> { trySend(RealmObject.freeze(it)) }
        if (live) RealmObject.addChangeListener(obj, listener)
        if (loaded) send(RealmObject.freeze(obj))
        awaitClose { if (live) RealmObject.removeChangeListener(obj, listener) }
    }
}

/** Runs the transaction on the given context (by default Realm's write thread) with an instance of its own. */
suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = Realm.WRITE_EXECUTOR.asCoroutineDispatcher(),
    transaction: (realm: Realm) -> Unit
) {
    val configuration = configuration
    withContext(context) {
        Realm.getInstance(configuration).use { realm ->
            if (isActive) realm.executeTransaction { transaction(it) }
        }
    }
}
