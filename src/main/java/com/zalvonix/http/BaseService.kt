package com.zalvonix.http

/**
 * Marker for the Retrofit interfaces that RetrofitManager.getService builds.
 */
interface BaseService
