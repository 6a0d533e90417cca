/*
 * Forwards each proxied call to whatever resolve() returns at that moment; on null, onMissing
 * receives the method and arguments, and the call returns null.
 */
package com.yy.mobile.vivo

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ApiInvocationHandler(
    private val resolve: () -> Any?,
    private val onMissing: (Method, Array<out Any?>?) -> Unit
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val action = resolve() ?: run { onMissing(method, args); return null }
        return method.invoke(action, *(args ?: emptyArray()))
    }
}
