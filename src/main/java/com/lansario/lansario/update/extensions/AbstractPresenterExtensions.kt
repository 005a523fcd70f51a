/*
 * Gives each presenter one lazily made main-thread coroutine scope, stored under a fixed key so
 * later reads reuse it.
 */
package com.lansario.lansario.update.extensions

import com.lansario.lansario.mvp.AbstractPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val JOB_KEY = "PresenterCoroutineScope.JOB_KEY"

val AbstractPresenter<*>.presenterScope: CoroutineScope
    get() {
        val scope = getCloseable<CloseableCoroutineScope>(JOB_KEY)
        if (scope != null) {
            return scope
        }
        // SupervisorJob keeps one failed child from cancelling its siblings.
        return CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { addCloseable(JOB_KEY, it) }
    }
