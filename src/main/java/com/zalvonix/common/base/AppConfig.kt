/*
 * Holds base URLs for the API and H5 hosts in debug, staging and release tiers. The two active
 * getters always return the release tier, and isDebugEnvironment infers the tier from the API URL.
 */
package com.zalvonix.common.base

private const val AppDebugUrl = "http://api.test.app.example"

private const val AppStagingUrl = "http://api.staging.app.example"

private const val AppReleaseUrl = "https://api.app.example"


val hcbAppBaseUrl: String //网络请求地址
    get() {
        return  AppReleaseUrl
    }

private const val H5DebugUrl = "http://activity.test.app.example"

private const val H5StagingUrl = "http://activity.staging.app.example"

private const val H5ReleaseUrl = "https://activity.app.example"

val hcbH5BaseUrl: String //网页地址
    get() {
        return  H5ReleaseUrl
    }

/**
 * True only when the API URL contains "test". The release URL currently returned gives false,
 * while the debug URL would give true.
 */
fun isDebugEnvironment(): Boolean {
    if (hcbAppBaseUrl.contains("test")) {
        return true
    }
    return false
}

val appDebugUrl: String
    get() {
        return AppDebugUrl
    }

val appStagingUrl: String
    get() {
        return AppStagingUrl
    }

val appReleaseUrl: String
    get() {
        return AppReleaseUrl
    }

val h5DebugUrl: String
    get() {
        return H5DebugUrl
    }

val h5StagingUrl: String
    get() {
        return H5StagingUrl
    }

val h5ReleaseUrl: String
    get() {
        return H5ReleaseUrl
    }
