/*
 * Checks the limit rules below the screen. These cover converting backend limit beans into typed
 * infos for a given truck, merging camera times, drawing and clearing overlays, filtering by type
 * bits, time and day rules, distance wording and address lookup. beans builds bean lists the way
 * the backend would: it lays each JSON limit over the limitDefaults object of the stub data file
 * and parses the result with Gson. The converter takes a TruckInfo, so the same beans can become
 * different limit types for a plain truck and for wideTruck.
 */
package com.zalvonix.map

import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zalvonix.AppTest
import com.zalvonix.common.core.TruckInfo
import com.zalvonix.core.HcbCoreCryptic
import com.zalvonix.map.LimitFilterType.ALL
import com.zalvonix.map.LimitFilterType.Camera
import com.zalvonix.map.LimitFilterType.CurTime
import com.zalvonix.map.LimitFilterType.Driving
import com.zalvonix.map.LimitFilterType.Height
import com.zalvonix.map.LimitFilterType.Weight
import com.zalvonix.map.LimitFilterType.Width
import com.zalvonix.map.bean.LimitBean
import com.zalvonix.map.bean.info.BaseLimitInfo
import com.zalvonix.map.bean.info.CameraLimitInfo
import com.zalvonix.map.bean.info.GeneralLimitInfo
import com.zalvonix.map.bean.info.WidthOrHeightLimitInfo
import com.zalvonix.map.drawer.LimitMapDrawer
import com.zalvonix.map.limit.LimitConstants.LimitType
import com.zalvonix.map.limit.LimitInfoConverter
import com.zalvonix.map.limit.LimitInfoGenerator
import com.zalvonix.map.limit.LimitMapRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Calendar

class LimitRulesTest : AppTest() {
    private val beanList = object : TypeToken<List<LimitBean>>() {}.type
    /**
     * Wider and taller than the 2.0 width and 3.5 height limits used below; with a plain
     * TruckInfo() the same width limit converts to a general limit instead.
     */
    private val wideTruck = TruckInfo().apply { plateCity = "B"; width = 2.5; height = 4.0 }

    /** Limits as the backend sends them: each one over the data file's defaults. */
    private fun beans(vararg limits: String): List<LimitBean> {
        val defaults = JsonParser.parseString(File("stubs/backend/backend-data.json").readText()).asJsonObject["limitDefaults"]
        val list = JsonArray()
        // deepCopy leaves the shared defaults untouched, while each limit's own keys overwrite its
        // copy.
        limits.forEach { limit -> list.add(defaults.deepCopy().asJsonObject.also { merged -> JsonParser.parseString(limit).asJsonObject.entrySet().forEach { (k, v) -> merged.add(k, v) } }) }
        return Gson().fromJson(list, beanList)
    }

    @Test
    fun demoPayloadDecodesToLimitsTypedForTheTruck() {
        val answer = runBlocking { LimitMapRepository().requestDemoLimit() }.responseData!!
        // The demo answer's data is encrypted, so it is decrypted before being parsed into beans.
        val beans = Gson().fromJson<List<LimitBean>>(HcbCoreCryptic.decrypt(answer.data), beanList)
        fun byName(truck: TruckInfo) = LimitInfoConverter(truck).convertToLimitInfo(beans).associateBy { it.title }
        val plain = byName(TruckInfo())
        val wide = byName(wideTruck)
        // Without truck sizes the width limit stays general; with wideTruck it becomes a
        // width-or-height limit.
        assertEquals(LimitType.LIMIT_TYPE_GENERAL.num, plain.getValue("人民路限宽").type)
        assertEquals("道路限宽", (wide.getValue("人民路限宽") as WidthOrHeightLimitInfo).heightType)
        assertEquals(LimitType.LIMIT_TYPE_HEIGHT.num, wide.getValue("海珠桥限高").type)
        assertEquals(LimitType.LIMIT_TYPE_CONSTRUCTION.num, plain.getValue("广州大道夜间施工").type)
        val eye = plain.getValue("东风路电子眼") as CameraLimitInfo
        assertEquals(listOf(1001, 1002), eye.mergeIds)
        assertEquals(3, eye.violationCount)
        val outsiders = plain.getValue("外地货车高峰限行区") as GeneralLimitInfo
        assertTrue(outsiders.immigrant)
        assertEquals(2, outsiders.riskLevel)
        assertEquals("交警现场执法", outsiders.lawWay)
        assertEquals(LatLng(23.10, 113.24), plain.getValue("内环路货车限行区").polygon[0])
    }

    @Test
    fun cameraTakesTheMergedTimesAndAnEmptyAreaIsDrawnAtItsCentre() {
        val infos = LimitInfoConverter(TruckInfo()).convertToLimitInfo(beans(
            """{"id":1,"name":"a","quyu":"113.2,23.1;113.3,23.1;113.3,23.2","limitDay":"1;2;3;4;5","limitTime":"07:00~09:00"}""",
            """{"id":2,"name":"b","quyu":"113.2,23.1;113.3,23.1;113.3,23.2","limitDay":"1;2;3;4;5","limitTime":"08:30~10:00"}""",
            """{"id":3,"name":"c","quyu":"113.2,23.1;113.3,23.1;113.3,23.2","limitDay":"6;7","limitTime":"22:00~24:00"}""",
            """{"id":9,"name":"eye","lat":23.15,"lon":113.25,"quyu":"","weizhangdianFlag":1,"mergeIds":[1,2,3]}"""))
        // The camera comes last and merges ids 1, 2 and 3. Its day and time come from the weekday
        // zones only, with 07:00~09:00 and 08:30~10:00 joined to 07:00~10:00; zone 3, on days 6;7,
        // is left out.
        val eye = infos.last()
        assertEquals("1;2;3;4;5" to "07:00~10:00", eye.day to eye.time)
        // merge over the three zones joins the weekday spans and adds the weekend span as a second
        // clause.
        assertEquals("工作日07:00~10:00与周末22:00~24:00", LimitTimeUtils.merge(infos.take(3)))
        // An empty quyu gives an empty polygon, yet the drawer still shows a three-point polygon
        // placed entirely at the camera's lat and lon.
        assertTrue(eye.polygon.isEmpty())

        val map = MapView(RuntimeEnvironment.getApplication()).map
        val drawer = LimitMapDrawer()
        drawer.drawLimit(map, infos)
        drawer.filterAndRefreshLimit()
        val shown = map.overlays.filterIsInstance<Polygon>().filter { it.isVisible }
        assertEquals(listOf(List(3) { LatLng(23.15, 113.25) }), shown.map { it.points })
        drawer.clearLimit()
        assertTrue(map.overlays.none { it is Polygon })
    }

    @Test
    fun generalLimitsShowAMarkerOnlyForAWeightLimitAndLoseItWhenCleared() {
        val area = "113.2,23.1;113.3,23.1;113.3,23.2"
        val infos = LimitInfoConverter(TruckInfo()).convertToLimitInfo(beans(
            """{"id":1,"name":"heavy","quyu":"$area","weight":4.5,"otherWeight":4.5}""",
            """{"id":2,"name":"zone","quyu":"$area","weight":0,"otherWeight":0}"""))
        val map = MapView(RuntimeEnvironment.getApplication()).map
        val drawer = LimitMapDrawer()
        // ALL is set before drawing; only the limit with a weight must get a visible marker.
        drawer.setLimitFilter(ALL.type)
        drawer.drawLimit(map, infos)
        drawer.filterAndRefreshLimit()
        assertEquals(listOf("heavy"), map.overlays.filterIsInstance<Marker>().filter { it.isVisible }.map { it.title })
        drawer.clearLimit()
        // clearLimit must remove the markers too, leaving no overlays at all.
        assertTrue(map.overlays.isEmpty())
    }

    @Test
    fun filterKeepsLimitsByTypeBits() {
        val infos = LimitInfoConverter(wideTruck).convertToLimitInfo(beans(
            """{"id":1,"name":"wide","quyu":"","width":2.0}""",
            """{"id":2,"name":"high","quyu":"","height":3.5}""",
            """{"id":3,"name":"eye","quyu":"","weizhangdianFlag":1}""",
            """{"id":4,"name":"heavy","quyu":"","weight":4.5,"otherWeight":4.5,"limitDay":""}""",
            """{"id":5,"name":"zone","quyu":""}"""))
        // Filter types are bit values combined with or or plus; for example, Width plus Height
        // keeps only wide and high.
        fun kept(type: Int) = LimitFilter(infos).filter(type).map { it.title }
        assertEquals(infos.map { it.title }, kept(ALL.type or Camera.type))
        assertEquals(listOf("wide", "high"), kept(Width.type + Height.type))
        assertEquals(listOf("eye"), kept(Camera.type))
        assertEquals(listOf("heavy"), kept(Weight.type))
        assertEquals(listOf("heavy", "zone"), kept(Driving.type))
        // heavy, whose limitDay is set empty, is the only limit that CurTime drops.
        assertEquals(listOf("wide", "high", "eye", "zone"), kept(CurTime.type))
        // The two infos are passed as zone then wide; the merged result takes id 1 and lists its
        // members as 1 then 5.
        val merged = LimitInfoGenerator.toUILimitInfo(mutableListOf(infos[4], infos[0]))
        assertEquals(1 to listOf(1, 5), merged.id to merged.mergedList.map { it.id })
    }

    @Test
    fun timeAndDayRules() {
        // Both ends count, so 09:00 falls inside 07:00~09:00 and 09:01 does not; ranges are
        // separated by semicolons.
        assertTrue(LimitUtils.isLimitTime("07:00~09:00", 7, 0) && LimitUtils.isLimitTime("07:00~09:00", 9, 0))
        assertFalse(LimitUtils.isLimitTime("07:00~09:00", 9, 1))
        assertTrue(LimitUtils.isLimitTime("00:00~06:00;22:00~24:00", 23, 30))
        fun minutes(time: String) = LimitUtils.getDuration(BaseLimitInfo().apply { this.time = time })
        // Durations add up per range: two 2-hour spans give 240 minutes, and 00:00~24:00 gives the
        // full 1440.
        assertEquals(240L, minutes("07:00~09:00;17:00~19:00"))
        assertEquals(1440L, minutes("00:00~24:00"))
        // Maps Calendar's Sunday-first numbering to a Monday-first one, so Sunday becomes 7 and
        // Saturday 6.
        assertEquals(listOf(7, 1, 6), listOf(Calendar.SUNDAY, Calendar.MONDAY, Calendar.SATURDAY).map { with(LimitUtils) { it.toDayOfWeek() } })
        // A run of three or more consecutive days becomes a range, single days stay listed, and
        // 6;7 becomes the weekend word.
        assertEquals(listOf("周一至三、五", "周一、三至五", "周末"), listOf("1;2;3;5", "1;3;4;5", "6;7").map { LimitTimeUtils.toMergedDayWord(it) })
        // withDisUnit shows 999.9 as 999 metres and 1500 as 1.50 km; getDistanceResult gives empty
        // for 0, 999.0m for 999 and 1.5km for 1500.
        assertEquals(listOf("999米", "1.50公里", "", "999.0m", "1.5km"),
            listOf(withDisUnit(999.9), withDisUnit(1500.0), getDistanceResult(0.0), getDistanceResult(999.0), getDistanceResult(1500.0)))
    }

    @Test
    fun pointsOutsideThePlacesGetNoAddress() {
        val model = MapViewModel()
        // A point outside the backend's places leaves the live data null; a known point fills in
        // the address and passes the marker object through.
        model.queryLocationAddress(LatLng(30.0, 100.0), null)
        idle()
        assertNull(model.mMapLiveData.value)
        model.queryLocationAddress(LatLng(23.1210, 113.2690), "marker")
        idle()
        assertEquals("广东省广州市越秀区海珠广场", model.mMapLiveData.value!!.result.address)
        assertEquals("marker", model.mMapLiveData.value!!.markerObj)
    }
}
