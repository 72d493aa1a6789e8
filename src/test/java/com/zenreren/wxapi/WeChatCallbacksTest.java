package com.zenreren.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens WeChat opens with its answers (the SDK's classes load on this host). */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbacksTest {

  // J2: a payment answer is told to the user by its code and closes the screen; a cancel is no success.
  @Test public void j2_payAnswerIsShownAndCloses() {
    WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
    PayResp cancel = new PayResp();
    cancel.errCode = -2;
    pay.onResp(cancel);
    assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
    assertTrue(pay.isFinishing());

    PayResp other = new PayResp();
    other.errCode = -3;
    other.errStr = "签名错误";
    Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(other);
    assertEquals("支付结果：签名错误", ShadowToast.getTextOfLatestToast());
  }

  // J2: a share answer: success and failure are told apart, and the screen closes.
  @Test public void j2_shareAnswerIsShownAndCloses() {
    WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    SendMessageToWX.Resp done = new SendMessageToWX.Resp();
    done.errCode = 0;
    entry.onResp(done);
    assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    assertTrue(entry.isFinishing());

    SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
    cancelled.errCode = -2;
    Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(cancelled);
    assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
  }
}
