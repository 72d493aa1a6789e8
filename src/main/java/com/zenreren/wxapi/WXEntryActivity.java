/*
 * Activity that receives WeChat Open SDK callbacks. onCreate builds the API object and hands it
 * the launching intent, which the SDK answers through onReq or onResp on this handler. onResp
 * routes login and share responses to their handlers by type and logs any other type, then
 * finishes the activity. Login results are only logged. Share results are logged and also shown as
 * a toast.
 */
package com.zenreren.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import toast.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("WXEntryActivity", "onReq: " + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WXEntryActivity", "onResp: type = " + baseResp.getType() + ", errCode = " + baseResp.errCode);
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                // 微信登录
                handleLoginResult(baseResp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // 微信分享
                handleShareResult(baseResp);
                break;
            default:
                Log.w("WXEntryActivity", "Unknown callback type: " + baseResp.getType());
                break;
        }
        // Runs for every response type, unknown ones included.
        finish();
    }

    /**
     * 处理微信登录结果
     */
    public final void handleLoginResult(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            Log.d("WXEntryActivity", "微信登录成功");
        } else {
            // Covers every non-OK code, user cancel included. Nothing happens beyond the log.
            Log.w("WXEntryActivity", "微信登录失败或取消: " + baseResp.errCode);
        }
    }

    /**
     * 处理微信分享结果
     */
    public final void handleShareResult(BaseResp baseResp) {
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            Log.d("WXEntryActivity", "微信分享成功");
            ToastUtils.show("分享成功");
        } else {
            // Any non-OK code, cancel included, shows the same failure toast.
            Log.w("WXEntryActivity", "微信分享失败或取消: " + baseResp.errCode);
            ToastUtils.show("分享失败");
        }
    }

}
