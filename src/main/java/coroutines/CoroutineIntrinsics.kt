/*
 * Starts suspend blocks at once on the calling thread, without dispatching, and sends their
 * outcome to a completion. invokeInScope completes a ScopeCoroutine through makeCompletingOnce and
 * turns its final state into a return value or a thrown exception. The two
 * startCoroutineCancellable overloads apply the completion's thread context during the first run
 * and resume the completion themselves when the block ends without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * 在[ScopeCoroutine]中立即执行[block]，不经过调度。
 * 挂起或仍在等待子协程时返回[COROUTINE_SUSPENDED]，否则返回完成后的结果。
 */
internal fun <T, R> ScopeCoroutine<T>.invokeInScope(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        // The scope coroutine is its own completion, so if the block suspends, its later result
        // completes the coroutine by that path.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped so it passes through makeCompletingOnce like any result
        // and is rethrown at the check below.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // 仍在等待子协程完成
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * 在当前线程立即启动协程，不经过调度；执行期间使用[completion]的上下文。
 */
@Suppress("UNCHECKED_CAST")
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The completion's thread context is in place only for the synchronous part of the block;
        // the finally restores the previous values even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown before the first suspension goes to the completion, not to the
        // caller.
        actualCompletion.resumeWithException(e)
        return
    }
    // A suspended block resumes the completion itself later, so it is resumed here only for an
    // immediate result.
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(value as T)
    }
}

/**
 * 以[receiver]为接收者，在当前线程立即启动协程，不经过调度；执行期间使用[completion]的上下文。
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>) {
    // Same steps as the overload above, with receiver passed to the block.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWithException(e)
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resume(value as T)
    }
}
