/*
 * Holds a failed search's keyword, city code and failure reason.
 */
package com.zalvonix.map

data class PoiNoResultBean(var reason: String = "", val key: String?, val city: String?)
