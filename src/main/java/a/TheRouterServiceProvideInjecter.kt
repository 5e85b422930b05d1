/*
 * Top-level hooks exposed to Java as TheRouterServiceProvideInjecter; three have empty bodies,
 * while initDefaultRouteMap registers the generated routes and prints any Throwable.
 */
@file:JvmName("TheRouterServiceProvideInjecter")

package a

import android.content.Context

import com.therouter.flow.Digraph

fun addFlowTask(context: Context, digraph: Digraph) {
    
}

fun trojan() {
    
}

fun autowiredInject(inject: Any) {
    
}

fun initDefaultRouteMap() {
    
    try {
        RouterMap__TheRouter__1702455991.addRoute()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    
}
