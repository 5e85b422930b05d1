// Stand-in for the map SDK's place data (not to be had here): the small table of places that
// GeoCoder, PoiSearch and LocationClient answer from (positions in gcj02).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Places {
    public static final int NAME = 0, ADDRESS = 1, PROVINCE = 2, CITY = 3, DISTRICT = 4, TOWN = 5;
    /** Farthest a point may lie from every place and still be answered. */
    public static final double COVER_RADIUS = 50000;

    // name|address|province|city|district|town|lat|lng
    private static final String[] ROWS = {
            "天安门广场|北京市东城区东长安街|北京市|北京市|东城区|东华门街道|39.903100|116.397600",
            "故宫博物院|北京市东城区景山前街4号|北京市|北京市|东城区|东华门街道|39.916300|116.397200",
            "王府井步行街|北京市东城区王府井大街|北京市|北京市|东城区|东华门街道|39.913900|116.410800",
            "北京站|北京市东城区毛家湾胡同甲13号|北京市|北京市|东城区|建国门街道|39.903000|116.427200",
            "西单商场|北京市西城区西单北大街120号|北京市|北京市|西城区|西长安街街道|39.910500|116.373800",
            "北京西站|北京市丰台区莲花池东路118号|北京市|北京市|丰台区|太平桥街道|39.895000|116.321400",
            "北京南站|北京市丰台区车站路12号|北京市|北京市|丰台区|大红门街道|39.865200|116.378600",
            "新发地农产品批发市场|北京市丰台区京开高速新发地桥|北京市|北京市|丰台区|花乡|39.808000|116.386000",
            "中国石化加油站|北京市朝阳区东三环北路|北京市|北京市|朝阳区|呼家楼街道|39.923000|116.461000",
            "中国石化加油站|北京市丰台区南四环西路|北京市|北京市|丰台区|花乡|39.833000|116.295000",
            "三元桥|北京市朝阳区三元桥|北京市|北京市|朝阳区|左家庄街道|39.961800|116.456600",
            "国家体育场|北京市朝阳区国家体育场南路1号|北京市|北京市|朝阳区|奥运村街道|39.992900|116.396500",
            "中关村|北京市海淀区中关村大街|北京市|北京市|海淀区|中关村街道|39.984200|116.307400",
            "北京首都国际机场|北京市顺义区首都机场路|北京市|北京市|顺义区|首都机场街道|40.079900|116.603100",
            "东莞市民服务中心|广东省东莞市南城街道鸿福路99号|广东省|东莞市|南城街道|南城街道|23.020700|113.751800",
            "东莞火车站|广东省东莞市石龙镇|广东省|东莞市|石龙镇|石龙镇|23.090000|113.860000",
            "东莞东站|广东省东莞市常平镇|广东省|东莞市|常平镇|常平镇|22.980800|114.016800",
            "虎门大桥|广东省东莞市虎门镇|广东省|东莞市|虎门镇|虎门镇|22.794000|113.616000",
            "中国石化加油站|广东省东莞市南城街道莞太路|广东省|东莞市|南城街道|南城街道|23.000000|113.756000",
            "广州火车站|广东省广州市越秀区环市西路159号|广东省|广州市|越秀区|流花街道|23.148900|113.257400",
            "海珠广场|广东省广州市越秀区海珠广场|广东省|广州市|越秀区|北京街道|23.120500|113.269000",
            "广州塔|广东省广州市海珠区阅江西路222号|广东省|广州市|海珠区|赤岗街道|23.106500|113.324500",
    };

    public static List<String[]> all() {
        List<String[]> rows = new ArrayList<>();
        for (String row : ROWS) rows.add(row.split("\\|"));
        return rows;
    }

    public static LatLng position(String[] row) {
        return new LatLng(Double.parseDouble(row[6]), Double.parseDouble(row[7]));
    }

    /** Places within radius metres of the point, nearest first. */
    public static List<String[]> near(LatLng point, double radius) {
        List<String[]> rows = new ArrayList<>();
        for (String[] row : all()) {
            if (DistanceUtil.getDistance(point, position(row)) <= radius) rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(row -> DistanceUtil.getDistance(point, position(row))));
        return rows;
    }

    /** The nearest place, or null when the point lies outside the table's cover. */
    public static String[] nearest(LatLng point) {
        List<String[]> rows = near(point, COVER_RADIUS);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A fresh PoiInfo for the row (callers may change its fields). */
    public static PoiInfo poi(String[] row) {
        PoiInfo info = new PoiInfo();
        info.name = row[NAME];
        info.address = row[ADDRESS];
        info.province = row[PROVINCE];
        info.city = row[CITY];
        info.area = row[DISTRICT];
        info.location = position(row);
        return info;
    }
}
