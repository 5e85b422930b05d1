/*
 * Data class pairing one province string with a list of letter strings.
 */
package com.victor.widget.license.keyboard.ktx.bean

data class TruckLicenseInvalidBean(
    val province: String,
    val letterList: List<String>,
)
