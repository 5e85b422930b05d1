/*
 * Qualifier that selects the Default dispatcher binding; binary retention keeps it in class files.
 */
package com.zalravel.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
