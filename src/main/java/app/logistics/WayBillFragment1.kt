/*
 * Shows a vertical list of waybills, each carrying a status string, and picks one item layout for
 * the whole list from those statuses. loadData appends six waybills that share every field except
 * the status, one for each status that initView handles. initView scans waybills, creates a
 * WayBillAdapter with the matching item layout, then attaches it to binding.list and fills it from
 * waybills. Row taps have no effect here.
 */
package app.logistics

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreren.R
import com.zenreren.ui.logistics.adapter.WayBillAdapter
import com.zenreren.ui.logistics.bean.WayBillBaen
import app.binding.WaybillListBinding
import app.binding2.FragmentViewBindingDelegate
import app.base.BaseFragment

class WayBillFragment1 : BaseFragment(),OnItemClickListener {
    private val bindingDelegate =
        FragmentViewBindingDelegate(WaybillListBinding::class.java)
    private val binding: WaybillListBinding by bindingDelegate

    /**
     * Read by initView both to choose the item layout and as the adapter's data, so its contents
     * at that moment decide what is shown and how.
     */
    var waybills: MutableList<WayBillBaen> = ArrayList<WayBillBaen>()

    override fun getLayoutId(): Int {
        return R.layout.frg_waybill1
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.list.layoutManager = layoutManager

        // Default used when waybills is empty or no status matches a branch below; for example, an
        // empty list skips the loop entirely and keeps item_waybill2.
        var adapter:WayBillAdapter = WayBillAdapter(R.layout.item_waybill2)

        // The item layout ends up following the status of the last waybill in the list
        for (i in 0..<waybills.size){
            // A status outside the six listed strings matches no branch, so the adapter chosen so
            // far is kept and the loop moves on.
            when(waybills[i].status){
                "待确认" ->   adapter = WayBillAdapter(R.layout.item_waybill2)
                "待装货" ->   adapter = WayBillAdapter(R.layout.item_waybill3)
                "运输中" ->   adapter = WayBillAdapter(R.layout.item_waybill4)
                "待签收" ->   adapter = WayBillAdapter(R.layout.item_waybill5)
                "待结算" ->   adapter = WayBillAdapter(R.layout.item_waybill6)
                "已完成" ->   adapter = WayBillAdapter(R.layout.item_waybill7)
            }
        }

        // Attached only after the loop, because the loop may replace the adapter instance several
        // times before the final one is known.
        binding.list.adapter = adapter
        adapter.setList(waybills)
    }

    override fun initListener() {

    }

    override fun loadData() {

        val bean1 = WayBillBaen("YD21387617823612783", "巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","待确认")
        waybills.add(bean1)
        val bean2 = WayBillBaen("YD21387617823612783", "巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","待装货")
        waybills.add(bean2)
        val bean3 = WayBillBaen("YD21387617823612783", "巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","运输中")
        waybills.add(bean3)
        val bean4 = WayBillBaen("YD21387617823612783", "巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","待签收")
        waybills.add(bean4)
        val bean5 = WayBillBaen("YD21387617823612783", "巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","待结算")
        waybills.add(bean5)
        val bean6 = WayBillBaen("YD21387617823612783", "巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","已完成")
        waybills.add(bean6)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
