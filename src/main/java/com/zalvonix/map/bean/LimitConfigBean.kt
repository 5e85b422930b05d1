/*
 * Style settings for normal and selected polygons. Colors are stored as hex strings, so whatever
 * uses them must parse them first.
 */
package com.zalvonix.map.bean

data class LimitConfigBean(
    var polygonFillColor: String = "0x35ff0000",//正常区域填充色
    var polygonStrokeColor: String = "0x33ff0000",//正常区域边线色
    var polygonStrokeWidth: Int = 2,//正常区域边线
    var selectPolygonFillColor: String = "0x4AFF0000",//选中区域填充色
    var selectPolygonStrokeColor: String = "0x55880000",//选中区域边线色
    var selectPolygonStrokeWidth: Int = 3//选中区域边线
)
