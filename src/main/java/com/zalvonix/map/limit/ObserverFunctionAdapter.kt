/*
 * LiveData Observer that wraps a Kotlin lambda. Equality and hash are based on the wrapped
 * function, so two adapters around the same lambda count as the same observer, for example when
 * one is removed.
 */
package com.zalvonix.map.limit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(obj: Any?): Boolean =
        obj is Observer<*> && obj is FunctionAdapter && functionDelegate == obj.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(value: Any?) = function(value)
}
