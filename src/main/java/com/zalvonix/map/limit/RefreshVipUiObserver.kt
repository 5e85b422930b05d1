/*
 * Collects RefreshVipUI events from the flow bus and redraws the limit map fragment for each one,
 * but only when the owner's lifecycle is at least minState; observe keeps suspending for as long
 * as collection runs.
 */
package com.zalvonix.map.limit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus

class RefreshVipUiObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: LimitMapFragment
) {
    suspend fun observe() {
        FlowBus.getFlow(Event.RefreshVipUI::class.java.simpleName).collect {
            lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
                handle(it)
            }
        }
    }

    private fun handle(event: Event) {
        if (event is Event.RefreshVipUI) {
            fragment.refreshUi()
        }
    }
}
