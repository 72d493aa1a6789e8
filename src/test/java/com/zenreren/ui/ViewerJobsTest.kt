/*
 * Tests the picture preview opened from a coal source's detail page and the in-app WebActivity.
 * Setup starts the server with a filePath added to the first coal in its data, then logs in.
 * detail(index) opens CoalStorageDataActivity for the coal at that index of the stored data and
 * waits until its title shows that coal's name. The browser test calls the WebView client's
 * callbacks directly and checks the progress bar and the error hint.
 */
package com.zenreren.ui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.module.base.library.picture.ImagePerViewAdapter
import com.module.base.library.picture.ImagePreviewActivity
import com.zenreren.R
import com.zenreren.ui.activity.CoalStorageDataActivity
import com.zenreren.ui.activity.ScreenTests
import com.zenreren.widget.StatusLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.CocalServer

/** The viewers: a detail page's picture in the image preview, and the in-app browser. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ViewerJobsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: CocalServer

    @Before fun start() {
        server = ScreenTests.server(tmp.root.toPath()) { root ->   // the first coal source has a lab report
            root.getAsJsonArray("coals")[0].asJsonObject.addProperty("filePath", "upload/lab.png")
        }
        ScreenTests.login("13800000002", "pass2")
    }

    @After fun stop() = server.stop()

    private fun detail(index: Int): CoalStorageDataActivity {
        // Reading the stored data gives the id and name the server holds, so the test needs no
        // fixed ids.
        val coal = ScreenTests.stored(tmp.root.toPath()).getAsJsonArray("coals")[index].asJsonObject
        val intent = Intent(ScreenTests.app(), CoalStorageDataActivity::class.java).putExtra("id", coal["id"].asInt).putExtra("matchType", "系统配煤")
        val screen = Robolectric.buildActivity(CoalStorageDataActivity::class.java, intent).setup().visible().get()
        val name = screen.findViewById<TextView>(R.id.title_name_id)
        // The title is filled from the server's answer, so once it matches, image_see acts on the
        // loaded coal.
        ScreenTests.await { if (name.text.toString() == coal["cocalName"].asString) name else null }
        return screen
    }

    // K1: image preview from a coal source's detail page (image_see): its lab report, or a toast where it has none
    @Test fun labReportOpensInThePreview() {
        detail(0).findViewById<View>(R.id.image_see).performClick()
        val preview = ScreenTests.next(ImagePreviewActivity::class.java)
        // The single lab report gives the indicator 1/1, and the adapter holds its relative
        // filePath joined to the file server's base.
        assertEquals("1/1", preview.findViewById<TextView>(R.id.tv_image_preview_indicator).text.toString())
        val pager = preview.findViewById<ViewPager2>(R.id.vp_image_preview_pager)
        assertEquals(listOf("http://files.example:8082/cocal_dec/upload/lab.png"), (pager.adapter as ImagePerViewAdapter).data)

        detail(1).findViewById<View>(R.id.image_see).performClick()
        // The second coal has no filePath, so no preview opens and the toast is shown instead.
        assertEquals("该煤源没有上传化验单！", ShadowToast.getTextOfLatestToast())
    }

    // K3: in-app browser (Intent only): loads the page it is given, progress while loading; on an error a tap on the hint reloads
    @Test fun browserLoadsThePageAndReloadsAfterAnError() {
        val url = "http://www.app-server.example:8082/cocal_dec/upload/lab.png"
        val browser = Robolectric.buildActivity(WebActivity::class.java, Intent(ScreenTests.app(), WebActivity::class.java).putExtra("url", url)).setup().visible().get()
        val page = browser.findViewById<WebView>(R.id.wv_browser_view)
        val hint = browser.findViewById<StatusLayout>(R.id.hl_browser_hint)
        // The url from the intent extra is loaded when the activity starts.
        assertEquals(url, shadowOf(page).lastLoadedUrl)
        val progress = browser.findViewById<View>(R.id.pb_browser_progress)
        // The callbacks are invoked on the client the activity set on its WebView, so its handling
        // of page start and finish is tested directly.
        shadowOf(page).webViewClient.onPageStarted(page, url, null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(page).webViewClient.onPageFinished(page, url)
        assertEquals(listOf(false, View.GONE), listOf(hint.isShowing(), progress.visibility))

        // -2 is WebViewClient.ERROR_HOST_LOOKUP, which matches the name-not-resolved description.
        shadowOf(page).webViewClient.onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", url)
        // Idling runs any main-thread work the error posted before the hint is checked.
        ShadowLooper.idleMainLooper()
        assertEquals(true, hint.isShowing())
        // The retry target is taken as the hint's last child, and one tap must cause exactly one
        // reload.
        hint.getChildAt(hint.childCount - 1).performClick()
        assertEquals(1, shadowOf(page).reloadInvocations)
    }
}
