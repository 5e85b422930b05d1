package com.zalvonix.common.core.download

import android.net.Uri

object UrlUtils {
    /**
     * "scheme://host[:port]/" of the url, the form Retrofit takes as a base url.
     */
    fun getBaseUrl(url: String): String {
        val uri = Uri.parse(url)
        return uri.scheme + "://" + uri.encodedAuthority + "/"
    }
}
