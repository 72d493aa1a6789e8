/*
 * Lists freight source entries in a RecyclerView and opens a detail screen when one is tapped.
 * loadData appends five entries built from identical literal strings to goodsList. initView hands
 * that list to a SourceGoodsAdapter attached to binding.recycler, so the adapter is filled with
 * whatever goodsList holds when initView runs. Tapping any row starts SourceGoodsDataActivity.
 */
package app.logistics

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenreren.R
import com.zenreren.ui.adapter.SourceGoodsAdapter
import com.zenreren.ui.bean.SourceGoodsBean
import com.zenreren.ui.logistics.SourceGoodsDataActivity
import app.binding.HomeFrag3Binding
import app.binding2.FragmentViewBindingDelegate
import app.base.BaseFragment

class SourceGoodsFragment : BaseFragment(),OnItemClickListener {
    private val bindingDelegate =
        FragmentViewBindingDelegate(HomeFrag3Binding::class.java)
    /**
     * Resolved through the FragmentViewBindingDelegate built for HomeFrag3Binding, which is where
     * the recycler view used in initView comes from.
     */
    private val binding:HomeFrag3Binding by bindingDelegate

    var goodsList: MutableList<SourceGoodsBean> = ArrayList<SourceGoodsBean>()

    override fun getLayoutId(): Int {
       return R.layout.frg_home3
    }

    override fun initView() {
        val mAdapter = SourceGoodsAdapter(R.layout.item_source_goods_layout)
        binding.recycler.adapter = mAdapter
        mAdapter.setList(goodsList)
        // The fragment itself is registered as the click listener, so row taps arrive at
        // onItemClick below.
        mAdapter.setOnItemClickListener(this)
    }

    override fun initListener() {
    }

    override fun loadData() {
        val bean1 = SourceGoodsBean("巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","网货货源")
        goodsList.add(bean1)
        val bean2 = SourceGoodsBean("巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","网货货源")
        goodsList.add(bean2)
        val bean3 = SourceGoodsBean("巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","网货货源")
        goodsList.add(bean3)
        val bean4 = SourceGoodsBean("巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","网货货源")
        goodsList.add(bean4)
        val bean5 = SourceGoodsBean("巴隆图（铭泰）", "鄂尔多斯市东胜区",
            "巴站惠亚", "鄂尔多斯市伊金霍洛旗","货物名称 煤炭","货物规格 煤炭","车辆类型 不限","计量单位 吨", "车次 2941177 车","运费 37.0 元","网货货源")
        goodsList.add(bean5)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position and adapter arguments are ignored and no extras are put on the Intent, so
        // every row opens the same SourceGoodsDataActivity screen.
        startActivity( Intent(activity, SourceGoodsDataActivity::class.java))
    }
}
