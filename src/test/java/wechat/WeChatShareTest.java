/*
 * Replaces WeChatShare's private api field, by reflection, with a dynamic proxy that records each
 * request passed to sendReq. It then runs two image shares and one payment and checks the recorded
 * requests by send order.
 */
package wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** The requests WeChatShare hands to WeChat, seen by a WeChat stand-in behind the SDK's IWXAPI. */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  // I12: an image goes to the timeline (or a chat) with a thumbnail under WeChat's 32 KB cap; a payment carries the order's fields.
  @Test public void i12_shareAndPayRequests() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    WeChatShare share = new WeChatShare(activity);
    List<BaseReq> sent = new ArrayList<>();
    // The field is replaced after construction, so the calls below never reach what the
    // constructor put there. If WeChatShare has no field named "api", getDeclaredField throws
    // NoSuchFieldException.
    Field api = WeChatShare.class.getDeclaredField("api");
    api.setAccessible(true);
    // Every boolean-returning method answers true and every other method returns null. A method
    // with any other primitive return type would throw NullPointerException through the proxy.
    api.set(share, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class}, (p, m, args) -> {
      if (m.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
      return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
    }));

    // Seeded random pixels give a 400x400 image that PNG cannot shrink much, so the thumbnail must
    // be reduced to pass the 32 KB check. The fixed seed gives the same picture each run.
    int[] noise = new Random(12).ints(400 * 400).toArray();
    Bitmap picture = Bitmap.createBitmap(noise, 400, 400, Bitmap.Config.ARGB_8888);
    File file = tmp.newFile("coal.png");
    try (FileOutputStream os = new FileOutputStream(file)) { picture.compress(Bitmap.CompressFormat.PNG, 100, os); }
    // true sends to the timeline and false to a chat, as the scene checks show; these two calls
    // fill slots 0 and 1 of sent.
    share.shareImage(Uri.fromFile(file), true);
    share.shareImage(Uri.fromFile(file), false);

    SendMessageToWX.Req timeline = (SendMessageToWX.Req) sent.get(0);
    assertEquals(SendMessageToWX.Req.WXSceneTimeline, timeline.scene);
    assertTrue(timeline.transaction.startsWith("image"));
    assertTrue(timeline.message.mediaObject instanceof WXImageObject);
    assertTrue(timeline.message.thumbData.length > 0 && timeline.message.thumbData.length <= 32 * 1024);
    assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) sent.get(1)).scene);

    // Registers a launcher activity for the WeChat package before pay runs; the payment request is
    // then expected at slot 2.
    ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
    ShadowPackageManager pm = shadowOf(activity.getPackageManager());
    pm.addActivityIfNotPresent(wechat);
    IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
    launcher.addCategory(Intent.CATEGORY_LAUNCHER);
    pm.addIntentFilterForActivity(wechat, launcher);
    share.pay("wxapp", "partner1", "prepay9", "Sign=WXPay", "nonce", "1700000000", "signature");
    // Only prepayId, partnerId, packageValue and sign are read back; the app id, nonce and
    // timestamp arguments are not checked.
    PayReq pay = (PayReq) sent.get(2);
    assertEquals("prepay9", pay.prepayId);
    assertEquals("partner1", pay.partnerId);
    assertEquals("Sign=WXPay", pay.packageValue);
    assertEquals("signature", pay.sign);
  }
}
