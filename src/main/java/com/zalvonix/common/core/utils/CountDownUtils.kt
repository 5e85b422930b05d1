package com.zalvonix.common.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Ticks once a second on the main thread with the count left (total - start down to 1), then
 * calls onCountDownFinished. The scope handed to onStart cancels it; a cancelled countdown calls
 * neither finished nor error.
 */
fun countDown(
    start: Int = 0,
    total: Int,
    onStart: (CoroutineScope) -> Unit,
    onCountDownFinished: () -> Unit,
    onCountDownTickTime: (Int) -> Unit,
    onCountDownError: () -> Unit
) {
    // Main dispatcher: every callback runs on the main thread.
    val scope = CoroutineScope(Dispatchers.Main)
    onStart(scope)
    // An error in the ticks gives onCompletion a non-null cause, so only onCountDownError runs.
    flow {
        // E.g. start 0, total 3 ticks 3, 2, 1 a second apart; start >= total finishes at once.
        for (i in start until total) {
            emit(total - i)
            // It also waits after the last tick, so finished comes a second after tick 1.
            delay(1000)
        }
    }.onEach { onCountDownTickTime(it) }
        .onCompletion { if (it == null) onCountDownFinished() }
        .catch { onCountDownError() }
        .launchIn(scope)
}
