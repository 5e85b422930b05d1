/*
 * Plain data tree of administrative divisions with a year: provinces hold cities, cities hold
 * areas, and areas hold the innermost level, each node carrying a code and a name. Every level
 * implements PickString by returning its name, so any level's list can feed a picker directly.
 */
package com.zalvonix.user.truck;

import com.wheelpicker.widget.PickString;

import java.util.List;

public class AdministrativeMap {

    public int year;
    /**
     * Public and never initialized here, so each list stays null until assigned.
     */
    public List<Province> provinces;

    public static class Province implements PickString {

        public String code;
        public String name;
        public List<City> city;

        @Override
        public String pickDisplayName() {
            return name;
        }
    }

    public static class City implements PickString {

        public String code;
        public String name;
        public List<Area> areas;

        @Override
        public String pickDisplayName() {
            return name;
        }
    }

    public static class Area implements PickString {

        public String code;
        public String name;
        public List<Country> countries;

        @Override
        public String pickDisplayName() {
            return name;
        }
    }

    public static class Country implements PickString {

        public String code;
        public String name;

        @Override
        public String pickDisplayName() {
            return name;
        }
    }
}
