/*
 * Converts numeric truck codes for fuel type, emission standard and axle count to and from string
 * resources. The get functions map a code to a resource id and return 0 for unknown codes. The
 * toGet functions work in reverse: they test, in a fixed order, whether each resource's text
 * contains the given string. They fall back to a default code when nothing matches or the context
 * is null.
 */
package com.zalvonix.user.truck

import android.content.Context
import com.zalvonix.user.R

object TruckInfoUtils {
    fun getFuelTypeString(fuelType: Int): Int {
        return when (fuelType) {
            1 -> R.string.car_info_fuel_type_diesel_oil
            2 -> R.string.car_info_fuel_type_petrol
            3 -> R.string.car_info_base_new_energy
            4 -> R.string.car_info_fuel_type_other
            else -> 0
        }
    }

    /**
     * The first match wins, and diesel is never tested, so unmatched text gives 1. An empty string
     * is contained in every text, so it yields 2.
     */
    fun toGetFuelTypeFromString(context: Context?, fuelTypeString: String): Int {
        return context?.let {
            when {
                it.getString(R.string.car_info_fuel_type_petrol).contains(fuelTypeString) -> 2
                it.getString(R.string.car_info_base_new_energy).contains(fuelTypeString) -> 3
                it.getString(R.string.car_info_fuel_type_other).contains(fuelTypeString) -> 4
                else -> 1
            }
        } ?: 1
    }

    fun getGBNumStr(gbNum: Int): Int {
        return when (gbNum) {
            3 -> R.string.car_info_gb_num_3
            4 -> R.string.car_info_gb_num_4
            5 -> R.string.car_info_gb_num_5
            6 -> R.string.car_info_gb_num_6
            7 -> R.string.car_info_gb_num_7
            // 100 marks new energy and shares its resource with fuel type 3, so this text maps
            // back to 100 in toGetEmissionFromString.
            100 -> R.string.car_info_base_new_energy
            else -> 0
        }
    }

    /**
     * The default is 3, so unmatched text, an empty string or a null context all give 3.
     */
    fun toGetEmissionFromString(context: Context?, emissionString: String): Int {
        return context?.let {
            when {
                it.getString(R.string.car_info_gb_num_3).contains(emissionString) -> 3
                it.getString(R.string.car_info_gb_num_4).contains(emissionString) -> 4
                it.getString(R.string.car_info_gb_num_5).contains(emissionString) -> 5
                it.getString(R.string.car_info_gb_num_6).contains(emissionString) -> 6
                it.getString(R.string.car_info_gb_num_7).contains(emissionString) -> 7
                it.getString(R.string.car_info_base_new_energy).contains(emissionString) -> 100
                else -> 3
            }
        } ?: 3
    }

    fun getAxleNumStr(axleNum: Int): Int {
        return when (axleNum) {
            2 -> R.string.car_info_axle_num_2
            3 -> R.string.car_info_axle_num_3
            4 -> R.string.car_info_axle_num_4
            5 -> R.string.car_info_axle_num_5
            6 -> R.string.car_info_axle_num_6_and_more
            else -> 0
        }
    }

    /**
     * Code 2 is never tested here because it is the fallback. Its text, unmatched text and a null
     * context all give 2.
     */
    fun toGetAxlesNumFromString(context: Context?, axleString: String): Int {
        return context?.let {
            when {
                it.getString(R.string.car_info_axle_num_3).contains(axleString) -> 3
                it.getString(R.string.car_info_axle_num_4).contains(axleString) -> 4
                it.getString(R.string.car_info_axle_num_5).contains(axleString) -> 5
                it.getString(R.string.car_info_axle_num_6_and_more).contains(axleString) -> 6
                else -> 2
            }
        } ?: 2
    }
}
