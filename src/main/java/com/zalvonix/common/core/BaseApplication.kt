/*
 * Open Application subclass with no behavior of its own, meant for extending.
 */
package com.zalvonix.common.core

import android.app.Application

open class BaseApplication : Application()
