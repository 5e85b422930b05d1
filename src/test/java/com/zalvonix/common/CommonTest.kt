package com.zalvonix.common

import com.zalvonix.AppTest
import com.zalvonix.common.base.bus.Event
import com.zalvonix.common.base.bus.FlowBus
import com.zalvonix.common.core.utils.isMobile
import com.zalvonix.common.core.utils.parseColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CommonTest : AppTest() {

    @Test
    fun flowBusDeliversAnEventToTheCollectorsOfItsClassOnly() {
        val vip = ArrayList<Event>()
        val truck = ArrayList<Event>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { FlowBus.getFlow("RefreshVipUI").collect { vip.add(it) } }
        scope.launch { FlowBus.getFlow("RefreshTruckInfo").collect { truck.add(it) } }
        FlowBus.post(Event.RefreshVipUI("paid"))
        scope.cancel()
        assertEquals(listOf(Event.RefreshVipUI("paid")), vip)
        assertEquals(emptyList<Event>(), truck)
    }

    @Test
    fun colorsAndPhoneNumbersParseInBothForms() {
        assertEquals(0x30ff6600, parseColor("0x30ff6600"))
        assertEquals(0xffff6600.toInt(), "#ff6600".parseColor())
        assertTrue(isMobile("13912345678"))
        assertTrue("19912345678".isMobile())
        assertFalse(isMobile("12912345678"))
        assertFalse("1391234567".isMobile())
    }
}
