/*
 * Collects RefreshTruckInfo events from the flow bus, keyed by the event class's simple name, and
 * refreshes the limit map fragment for each one. Each event is handled only when the owner's
 * lifecycle is at least minState. Because observe suspends for as long as collection runs, it
 * needs its own coroutine.
 */
package com.zalvonix.map.limit

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus

class RefreshTruckInfoObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: LimitMapFragment
) {

    suspend fun observe() {
        FlowBus.getFlow(Event.RefreshTruckInfo::class.java.simpleName).collect {
            lifecycleOwner.lifecycle.whenStateAtLeast(minState) {
                handle(it)
            }
        }
    }

    private fun handle(event: Event) {
        if (event is Event.RefreshTruckInfo) {
            // A tag of "refresh" only redraws the UI. Any other tag also refreshes the
            // ad-occupancy status when the controller exists, and reloads the demo limit list.
            if (TextUtils.equals(event.tag, "refresh")) {
                fragment.refreshUi()
            } else {
                // The dialog controller may not be set up yet; skip it in that case
                val controller = try {
                    fragment.mLimitDialogController
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (controller != null) {
                    controller.refreshOccupyAdStatus()
                }
                fragment.refreshUi()
                fragment.mLimitMapViewModel.requestDemoLimitList()
            }
        }
    }

}
