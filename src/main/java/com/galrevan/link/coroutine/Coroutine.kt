/*
 * A block run as a coroutine (on the IO dispatcher unless told otherwise) whose outcome goes to
 * the handlers chained on it: onSuccess, onError, then onFinally. A handler chained after the block
 * has ended is called at once with the outcome; a failure nobody handles is logged.
 */
package com.galrevan.link.coroutine

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import lie.assist.xlog.XLog

class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T
) {
    companion object {
        private val DEFAULT = CoroutineScope(SupervisorJob())

        fun <T> async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, block)
    }

    private var success: ((T) -> Unit)? = null
    private var error: ((Throwable) -> Unit)? = null
    private var finally: (() -> Unit)? = null
    private var outcome: Result<T>? = null

    private val job: Job = scope.launch(context) {
        val result = try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val handlers = synchronized(this@Coroutine) {
            outcome = result
            Triple(success, error, finally)
        }
        result.onSuccess { handlers.first?.invoke(it) }
            .onFailure { handlers.second?.invoke(it) ?: XLog.e("Coroutine failed: ${Log.getStackTraceString(it)}") }
        handlers.third?.invoke()
    }

    fun onSuccess(handler: (T) -> Unit) = apply {
        synchronized(this) { success = handler; outcome }?.onSuccess(handler)
    }

    fun onError(handler: (Throwable) -> Unit) = apply {
        synchronized(this) { error = handler; outcome }?.onFailure(handler)
    }

    fun onFinally(handler: () -> Unit) = apply {
        synchronized(this) { finally = handler; outcome }?.let { handler() }
    }

    fun cancel() = job.cancel()
}
