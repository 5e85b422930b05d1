/*
 * Wraps a list of province-and-letters entries in a single data class.
 */
package com.victor.widget.license.keyboard.ktx.bean

data class TruckLicenseInvalidData(val list: List<TruckLicenseInvalidBean>)
