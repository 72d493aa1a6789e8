/*
 * Checks the version check behind the settings screen's sUpdate row and the update download.
 * serve() writes a seeded 300,000-byte apk into the server's upload folder and starts the server
 * with a single version entry whose versionCode the test chooses. It then logs in, and tapUpdate()
 * opens SetActivity, checks the shown version text and taps sUpdate. A higher versionCode opens
 * the update dialog and an equal one only shows a toast. The dialog's update button downloads the
 * apk and starts the installer on it.
 */
package com.zenreren.ui;

import static com.zenreren.ui.activity.ScreenTests.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenreren.R;
import com.zenreren.ui.activity.ScreenTests;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CocalServer;

/** The version check of the settings (sUpdate) against the server's newest version, and the update's download and install. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpdateDialogTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private CocalServer server;
  /**
   * The same array is compared byte for byte with the downloaded file at the end.
   */
  private final byte[] apk = new byte[300_000];

  /** Starts the server with one app version on it (the app itself is version 8) and that version's apk. */
  private void serve(int versionCode) throws Exception {
    Path dir = tmp.getRoot().toPath();
    // A fixed seed gives the same bytes on every run, so a failure can be repeated.
    new Random(8).nextBytes(apk);
    Files.createDirectories(dir.resolve("upload"));
    Files.write(dir.resolve("upload/coal-1.3.0.apk"), apk);
    // The lambda edits the server's JSON data before it starts; adding versions replaces any
    // existing member of that name with this single entry.
    server = ScreenTests.server(dir, root -> {
      JsonObject version = new JsonObject();
      version.addProperty("id", 1);
      version.addProperty("versionCode", versionCode);
      version.addProperty("versionName", "1.3.0");
      version.addProperty("updateLog", "新增港口配煤");
      version.addProperty("forceUpdate", "0");
      version.addProperty("fileName", "coal-1.3.0.apk");
      JsonArray versions = new JsonArray();
      versions.add(version);
      root.add("versions", versions);
    });
    ScreenTests.login("13800000001", "pass1");
  }

  /**
   * server stays null if serve() failed before starting it, and the guard keeps a second exception
   * from hiding the first.
   */
  @After public void stop() { if (server != null) server.stop(); }

  private Activity tapUpdate() {
    Activity set = Robolectric.buildActivity(SetActivity.class).setup().visible().get();
    assertEquals("V1.2.0", ((TextView) set.findViewById(R.id.update_text)).getText().toString());
    set.findViewById(R.id.sUpdate).performClick();
    return set;
  }

  // L1: a newer version on the server opens the update dialog with its name and notes.
  @Test public void l1_newerVersionOpensTheUpdateDialog() throws Exception {
    serve(9);
    tapUpdate();
    Dialog dialog = await(() -> ShadowDialog.getLatestDialog());
    assertNotNull(dialog);
    assertEquals("1.3.0", ((TextView) dialog.findViewById(R.id.tv_update_name)).getText().toString());
    assertEquals("新增港口配煤", ((TextView) dialog.findViewById(R.id.tv_update_details)).getText().toString());
  }

  // L1: the server's version equal to the app's (8) is no update.
  @Test public void l1_sameVersionIsUpToDate() throws Exception {
    serve(8);
    tapUpdate();
    // The toast only appears after the server answers, so it is awaited before its text is
    // checked.
    assertNotNull(await(() -> ShadowToast.getTextOfLatestToast()));
    assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
    // A null here means no dialog was created at all, not just one that was dismissed.
    assertNull(ShadowDialog.getLatestDialog());
  }

  // L2: 立即更新 downloads the apk and starts the installer on it through the app's FileProvider.
  @Test public void l2_downloadedApkIsInstalledThroughTheFileProvider() throws Exception {
    serve(9);
    Application app = RuntimeEnvironment.getApplication();
    // The media and install permissions are granted up front, so no permission check stops the
    // download or the installer intent.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.REQUEST_INSTALL_PACKAGES);
    Activity set = tapUpdate();
    Dialog dialog = await(() -> ShadowDialog.getLatestDialog());
    dialog.findViewById(R.id.tv_update_update).performClick();

    // The installer intent is started only after the download, so it is awaited.
    Intent install = await(() -> shadowOf(set).getNextStartedActivity());
    assertNotNull(install);
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    // The data uri's authority is the app's FileProvider, so the installer reaches the apk through
    // the provider and not a raw file path.
    assertEquals("com.zenreren.fileprovider", install.getData().getAuthority());
    assertEquals("下载完成，点击安装", ((TextView) dialog.findViewById(R.id.tv_update_update)).getText().toString());
    File[] saved = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
    // Exactly one file in the app's external Downloads folder; its name ends the intent's path,
    // and its bytes must equal the served apk, so the full download is what the installer gets.
    assertEquals(1, saved.length);
    assertTrue(install.getData().getPath().endsWith("/" + saved[0].getName()));
    assertArrayEquals(apk, Files.readAllBytes(saved[0].toPath()));
  }
}
