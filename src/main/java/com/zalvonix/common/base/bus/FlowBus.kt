package com.zalvonix.common.base.bus

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Flows are keyed by the event class's simple name. No replay: an event reaches only the
 * collectors present when it is posted.
 */
object FlowBus {
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Event>>()

    /**
     * getFlow and post must agree on the key, which post takes from the class's simple name.
     */
    fun getFlow(key: String): SharedFlow<Event> = flows.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = 64) }

    fun post(event: Event) {
        // tryEmit never suspends; it drops the event once 64 wait for a slow collector.
        flows.getOrPut(event::class.java.simpleName) { MutableSharedFlow(extraBufferCapacity = 64) }.tryEmit(event)
    }
}
