package a

import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

class RouterMap__TheRouter__1702455991 : IRouterMapAPT {
    companion object {
        
        const val TAG = "Created by routerbot, and KSP Version is 1.2.1."
        
        const val THEROUTER_APT_VERSION = "1.2.1"
        
        /**
         * ROUTERMAP describes the same routes that addRoute registers, so a change to one
         * entry must be made in the other too.
         */
        const val ROUTERMAP = "[{\"path\":\"/main/MainActivity\",\"className\":\"com.hcb.limit.main.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/wxapi/WXPayEntryActivity\",\"className\":\"com.zalvonix.limit.wxapi.WXPayEntryActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            // Registers /main/MainActivity and the WeChat pay entry with an empty action and description.
            addRouteItem(RouteItem(
                "/main/MainActivity",
                "com.zalvonix.limit.main.MainActivity",
                "",
                ""
            ))
            addRouteItem(RouteItem("/wxapi/WXPayEntryActivity", "com.zalvonix.limit.wxapi.WXPayEntryActivity", "", ""))
        }
    }

}
