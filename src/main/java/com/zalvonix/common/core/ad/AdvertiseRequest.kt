/*
 * Request body naming, by key, the advertisement slots to fetch.
 */
package com.zalvonix.common.core.ad

data class AdvertiseRequest(val keys: List<String>)
