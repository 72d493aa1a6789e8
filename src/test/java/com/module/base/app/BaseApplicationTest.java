package com.module.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hjq.language.MultiLanguages;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.PrefsStore;

/** The application class boots under Robolectric and runs its start-up. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

  @Test
  public void startUpConfiguresRefreshLocaleX5AndPrefs() {
    BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
    assertSame(app, BaseApplication.instance);
    // X5 stand-in got the settings and ran its init callback path
    assertEquals(true, QbSdk.getTbsSettings().get("use_speedy_classloader"));
    assertTrue(QbSdk.getDownloadWithoutWifi());
    // SmartRefreshLayout's global defaults: the Chinese texts and the classic header
    assertEquals("下拉可以刷新", ClassicsHeader.REFRESH_HEADER_PULLING);
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    SmartRefreshLayout layout = new SmartRefreshLayout(activity);
    activity.setContentView(layout);
    assertTrue(layout.getRefreshHeader() instanceof ClassicsHeader);
    // the key-value store is configured, and a chosen language wraps new contexts
    PrefsStore.INSTANCE.putString("k", "v");
    assertEquals("v", PrefsStore.INSTANCE.getString("k", null));
    MultiLanguages.setAppLanguage(app, Locale.ENGLISH);
    assertEquals("en", MultiLanguages.attach(app).getResources().getConfiguration().getLocales().get(0).getLanguage());
  }
}
