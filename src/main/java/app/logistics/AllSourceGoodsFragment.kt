/*
 * Shows a list of freight-source rows in frg_home3 and opens the freight-source detail screen when
 * a row is tapped. BaseFragment.onViewCreated calls initView, which builds the adapter, gives it
 * goodsList and registers this fragment as the row click handler.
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

/**
 * Tab of SourceGoodsActivity listing every freight source. Rows come from goodsList,
 * which nothing fills yet: the server has no freight-source request.
 */
open class AllSourceGoodsFragment : BaseFragment(), OnItemClickListener {
    private val binding: HomeFrag3Binding by FragmentViewBindingDelegate(HomeFrag3Binding::class.java)

    /**
     * It is public and open to change, so a subclass or host can fill it; it must hold its rows
     * before initView runs for them to be handed to the adapter.
     */
    var goodsList: MutableList<SourceGoodsBean> = ArrayList<SourceGoodsBean>()

    override fun getLayoutId(): Int = R.layout.frg_home3

    override fun initView() {
        val mAdapter = SourceGoodsAdapter(R.layout.item_source_goods_layout)
        binding.recycler.adapter = mAdapter
        mAdapter.setList(goodsList)
        mAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each row opens the same detail screen, because neither the position nor the row's data
        // is put in the intent.
        startActivity(Intent(activity, SourceGoodsDataActivity::class.java))
    }
}
