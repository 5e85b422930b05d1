/*
 * Qualifier that selects the immediate Main dispatcher binding, kept in class files at binary
 * retention.
 */
package com.zalravel.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainImmediateDispatcher
