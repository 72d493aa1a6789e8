/*
 * Provides the frg_waybill7 screen as a fragment whose view binding, WaybillFragmentBinding, comes
 * from FragmentViewBindingDelegate. Apart from getLayoutId returning that layout, each override
 * has an empty body, so no data is loaded, no listeners are set and item clicks are ignored.
 */
package app.logistics

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenreren.R
import app.binding.WaybillFragmentBinding
import app.binding2.FragmentViewBindingDelegate
import app.base.BaseFragment

class WayBillFragment7 : BaseFragment(),OnItemClickListener {
    private val bindingDelegate =
        FragmentViewBindingDelegate(WaybillFragmentBinding::class.java)
    private val binding: WaybillFragmentBinding by bindingDelegate

    override fun getLayoutId(): Int {
        return R.layout.frg_waybill7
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
