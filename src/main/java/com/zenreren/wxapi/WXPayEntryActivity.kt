/*
 * Receives WeChat Open SDK callbacks: onCreate and onNewIntent both pass the launching intent to
 * handleIntent, which calls back onReq for requests from WeChat and onResp for results. Requests
 * are only logged; a pay response shows a toast for its error code, and any non-null response
 * closes the activity.
 */
package com.zenreren.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import toast.ToastUtils

/**
 * 微信回调
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the intent being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        when (req) {
            is ShowMessageFromWX.Req -> {
                Log.d("WXPayEntryActivity", "收到微信的请求: ShowMessageFromWX.Req")
            }
            is LaunchFromWX.Req -> {
                Log.d("WXPayEntryActivity", "收到微信启动应用的请求: LaunchFromWX.Req")
            }
            else -> {
                Log.d("WXPayEntryActivity", "收到未知类型的微信请求: ${req?.type}")
            }
        }
    }

    override fun onResp(resp: BaseResp?) {
        // 处理支付结果
        if (resp == null) return
        when(resp.type){
            ConstantsAPI.COMMAND_PAY_BY_WX ->{
                // 0 is success, -1 a failure and -2 a user cancel; any other code shows the SDK's
                // error string.
                when (resp.errCode) {
                    0 -> ToastUtils.showMessage("支付成功")
                    -1 -> ToastUtils.showMessage("支付失败")
                    -2 -> ToastUtils.showMessage("支付取消")
                    else -> ToastUtils.showMessage("支付结果：${resp.errStr}")
                }
            }
        }
        // Reached for every non-null response, including types other than pay, which show no
        // toast; a null response returns earlier and leaves the activity open.
        finish()
    }
}
