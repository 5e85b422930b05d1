/*
 * Activity with no behaviour of its own: it declares no members.
 */
package com.zalvonix.limit.wxapi

import androidx.appcompat.app.AppCompatActivity

class WXEntryActivity : AppCompatActivity() {
}
