/*
 * Provides the frg_waybill2 screen as a fragment, with a Waybill2Binding obtained through
 * FragmentViewBindingDelegate. initView, initListener, loadData and onItemClick all have empty
 * bodies, so this fragment loads no data and reacts to no taps beyond whatever BaseFragment itself
 * does.
 */
package app.logistics

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenreren.R
import app.binding.Waybill2Binding
import app.binding2.FragmentViewBindingDelegate
import app.base.BaseFragment

class WayBillFragment2 : BaseFragment(),OnItemClickListener {
    private val bindingDelegate =
        FragmentViewBindingDelegate(Waybill2Binding::class.java)
    private val binding: Waybill2Binding by bindingDelegate

    override fun getLayoutId(): Int {
        return R.layout.frg_waybill2
    }

    override fun initView() {
    }

    override fun initListener() {

    }

    override fun loadData() {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
