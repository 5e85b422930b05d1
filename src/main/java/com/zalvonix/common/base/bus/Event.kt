/*
 * Sealed, so a when over Event can be exhaustive without an else branch.
 */
package com.zalvonix.common.base.bus

sealed class Event {

    data class SendClickLog(var clickLog: Any) : Event()

    data class RefreshWeChatPayResult(var result: String) : Event()

    data class RefreshVipUI(var tag: String) : Event()

    data class RefreshTruckInfo(var tag: String) : Event()

}
