/*
 * Opens a WeChat mini program from the app. It builds a launch request whose path carries extra
 * query parameters, then sends it through one shared API instance that is created on first use.
 */
package com.zalvonix.limit

import android.text.TextUtils
import com.zalvonix.common.base.HcbApp
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

const val S_WX_APP_ID = "YOUR_WX_APP_ID"

object ShareUtils {

    private var mMsgApi: IWXAPI? = null
    /**
     * The first call creates the API and registers it with S_WX_APP_ID, and later calls return
     * that same instance.
     */
    private fun getMsgApi(): IWXAPI {
        if (mMsgApi==null) {
            mMsgApi = WXAPIFactory.createWXAPI(HcbApp.context,null)
            mMsgApi!!.registerApp(S_WX_APP_ID)
        }
        return mMsgApi!!
    }

    fun goToWeiXinMiniProgram(path:String,gId:String,params:String){
        val req = WXLaunchMiniProgram.Req()
        req.userName = gId
        // An empty path leaves req.path unset. Otherwise, params and the from/ver pair are joined
        // with '&' if the path already has a '?', else with '?'. For example, "pages/a" with
        // "id=1" gives "pages/a?id=1&from=android&ver=<version code>".
        if(!TextUtils.isEmpty(path)){

            if(!TextUtils.isEmpty(params)){
                if(path.contains("?")){
                    req.path = path+"&"+params+"&from=android&ver=${BuildConfig.VERSION_CODE}"
                }else{
                    req.path = path+"?"+params+"&from=android&ver=${BuildConfig.VERSION_CODE}"
                }
            }else{
                if(path.contains("?")){
                    req.path = path+"&from=android&ver=${BuildConfig.VERSION_CODE}"
                }else{
                    req.path = path+"?from=android&ver=${BuildConfig.VERSION_CODE}"
                }
            }
        }
        req.miniprogramType = 0
        sendReq(req)
    }

    private fun sendReq(req: BaseReq) {
        getMsgApi().sendReq(req)
    }
}
