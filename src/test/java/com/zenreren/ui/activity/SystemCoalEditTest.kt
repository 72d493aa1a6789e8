/*
 * Edits the library's first coal as a system source and checks data.json after each step.
 * Cancelling the save dialog leaves the stored name unchanged. Confirming stores the new name and
 * the freight with its point, and keeps the seeded station price. storedCoal rereads the file on
 * each call, so each check sees what the server holds at that moment.
 */
package com.zenreren.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.R
import com.zenreren.ui.activity.ScreenTests.next
import com.zenreren.ui.activity.ScreenTests.row
import com.zenreren.ui.activity.ScreenTests.rows
import com.zenreren.ui.activity.ScreenTests.stored
import com.zenreren.ui.activity.ScreenTests.tapInDialog
import com.zenreren.ui.activity.ScreenTests.texts
import com.zenreren.ui.activity.ScreenTests.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.CocalServer
import java.time.Duration

/** A system coal source edited from the library is saved on 确定, and not on 取消. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-mdpi")
class SystemCoalEditTest {
    @get:Rule val tmp = TemporaryFolder()
    private var server: CocalServer? = null
    private val dir get() = tmp.root.toPath()

    @After fun stop() { server?.stop() }

    // C5: the tax-free freight typed is shown and stored times the freight point 1.09
    @Test fun systemSourceIsSavedOnConfirmOnly() {
        // Every coal becomes a system source with station price 12.5, which the last check expects
        // to find unchanged.
        server = ScreenTests.server(dir) { root -> rows(root, "coals").forEach { it.addProperty("sourceType", "1"); it.addProperty("stationPrice", 12.5) } }  // "1": a system source
        ScreenTests.login("13800000000", "pass0")
        val library = Robolectric.buildActivity(CoalRankingDateActivity::class.java).setup().visible().get()
        val list = library.findViewById<RecyclerView>(R.id.list_id)
        until { list.childCount > 0 }
        val name = texts(list, R.id.item_title)[0]
        row(list, 0).findViewById<View>(R.id.btn_edit).performClick()
        // Taken right after the tap, so this is the dialog the edit tap showed; it must be gone
        // once a result comes back.
        val loading = ShadowDialog.getLatestDialog()
        val edit = next(SystemCoalEditActivity::class.java)
        shadowOf(library).receiveResult(edit.intent, Activity.RESULT_CANCELED, null)   // as when an editor is left without a result
        assertFalse(loading.isShowing)
        // Looks the coal up by the id the library put in the editor's intent.
        fun storedCoal() = rows(stored(dir), "coals").first { it["id"].asInt == edit.intent.getIntExtra("id", 0) }
        fun storedName() = storedCoal()["cocalName"].asString
        val nameEdit = edit.findViewById<TextView>(R.id.name_edit)
        // Waits until the editor shows the name read from the row, which shows its fields have
        // been filled.
        until { nameEdit.text.toString() == name }
        nameEdit.setText("${name}二号")
        val taxFreight = edit.findViewById<TextView>(R.id.tax_freight_id)
        edit.findViewById<TextView>(R.id.taxes_freight_id).setText(".")   // a lone point is no freight yet
        assertEquals("", taxFreight.text.toString())
        // Retypes 100 each round until the derived field moves off 0.0; 100 × 1.09 gives 109.0.
        until { edit.findViewById<TextView>(R.id.taxes_freight_id).setText("100"); taxFreight.text.toString() != "0.0" }
        assertEquals("109.0", taxFreight.text.toString())
        edit.findViewById<View>(R.id.add_sys_coal).performClick()
        tapInDialog(R.id.cancel_id)
        // Gives any save time to reach the server before checking that nothing was stored and that
        // the editor stayed open.
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(edit.isFinishing)
        assertEquals(name, storedName())
        edit.findViewById<View>(R.id.add_sys_coal).performClick()
        tapInDialog(R.id.define_id)
        until { edit.isFinishing }
        assertEquals("${name}二号", storedName())
        // hsPrice holds the freight with its point, 109.0, not the typed 100.
        assertEquals(109.0, storedCoal()["hsPrice"].asDouble, 0.0)
        assertEquals(12.5, storedCoal()["stationPrice"].asDouble, 0.0)   // the station was not picked again
    }
}
