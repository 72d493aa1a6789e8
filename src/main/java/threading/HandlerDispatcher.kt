package threading

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * 在主线程中执行协程任务的CoroutineDispatcher。
 */
@OptIn(InternalCoroutinesApi::class)
internal sealed class HandlerDispatcher: MainCoroutineDispatcher(), Delay
