/*
 * Builds the Excel viewer with no extras and checks its title bar texts. It also checks that its
 * WebView loaded example.xlsx from the app's external documents folder as a file URL, and that the
 * back button finishes the screen.
 */
package com.zenreren.ui.activity

import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zenreren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Excel viewer (started by Intent) shows the app's own sheet from its documents folder. */
@RunWith(RobolectricTestRunner::class)
class ExcelDataActivityTest {
    // C15
    @Test fun c15_showsTheAppsSheetAndCloses() {
        val screen = Robolectric.buildActivity(ExcelDataActivity::class.java).setup().get()
        assertEquals("表格详情", screen.findViewById<TextView>(R.id.title_id).text.toString())
        assertEquals("分享", screen.findViewById<TextView>(R.id.right_title_id).text.toString())
        val sheet = File(screen.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "example.xlsx")
        // lastLoadedUrl is the last URL passed to the WebView, which must carry the absolute path
        // under getExternalFilesDir.
        assertEquals("file://${sheet.absolutePath}", shadowOf(screen.findViewById<WebView>(R.id.x5WebView)).lastLoadedUrl)
        screen.findViewById<View>(R.id.left_back).performClick()
        assertTrue(screen.isFinishing)
    }
}
