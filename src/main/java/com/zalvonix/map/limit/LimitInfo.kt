/*
 * Declares an empty class with no members or behaviour.
 */
package com.zalvonix.map.limit

class LimitInfo {
}
