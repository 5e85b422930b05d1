/*
 * Qualifier that selects the Main dispatcher binding; binary retention keeps it in class files.
 */
package com.zalravel.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
