/*
 * Waybill center screen that shows seven fragment pages, one per waybill status, under a tab bar.
 * initViews sets up the top bar and calls initTabs, which passes the fragment fields to the
 * adapter and names each tab from a parallel title list. The binding is lazy, so whichever method
 * reads it first inflates the layout and sets the content view.
 */
package com.zenreren.ui.logistics

import app.ui.FragmentListAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zenreren.R
import app.binding.WaybillLayoutBinding as ActivityWaybillLayoutBinding
import com.module.base.app.BaseActivity
import log.LogUtils2
import app.logistics.WayBillFragment1
import app.logistics.WayBillFragment2
import app.logistics.WayBillFragment3
import app.logistics.WayBillFragment4
import app.logistics.WayBillFragment5
import app.logistics.WayBillFragment6
import app.logistics.WayBillFragment7

class WayBillActivity : BaseActivity() {

    // Inflates the binding reflectively and makes its root the content view
    private val binding by lazy {
        val viewBinding = ActivityWaybillLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityWaybillLayoutBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    /**
     * Each status page is a field, created once per activity instance and reused by the adapter
     * built in initTabs.
     */
    private val allOrdersFragment = WayBillFragment1()

    private val pendingConfirmFragment = WayBillFragment2()

    private val pendingLoadFragment = WayBillFragment3()

    private val inTransitFragment = WayBillFragment4()

    private val pendingReceiptFragment = WayBillFragment5()

    private val pendingSettlementFragment =  WayBillFragment6()

    private val completedFragment = WayBillFragment7()

    override fun getLayoutId(): Int {
        return R.layout.activity_waybill_layout
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun initViews() {
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "运单中心"
        binding.layoutTopTab.backButton.setOnClickListener { finish() }
        initTabs()
    }


    private fun initTabs() {
        // Positions 0 to 6 here must line up with the titles list below. Adding a page means
        // adding a title at the same index, or titles[position] throws for the extra page.
        val fragments = arrayListOf<Fragment>().apply {
            add(allOrdersFragment)
            add(pendingConfirmFragment)
            add(pendingLoadFragment)
            add(inTransitFragment)
            add(pendingReceiptFragment)
            add(pendingSettlementFragment)
            add(completedFragment)
        }
        val titles = arrayListOf<String>().apply {
            add("全部")
            add("待确认")
            add("待装货")
            add("运输中")
            add("待签收")
            add("待结算")
            add("已完成")
        }
        binding.viewPager.adapter =
            FragmentListAdapter(mContext, fragments)
        // A limit of 7 keeps every page in range from any position, so all seven fragments are
        // created and kept rather than rebuilt on swipe.
        binding.viewPager.offscreenPageLimit = fragments.size
        // attach requires the adapter set above; it then builds one tab per page, so position 3,
        // for example, gets the in-transit title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun createRootView(): View {
       return binding.layoutTopTab.titleBar
    }

    override fun onResume() {
        super.onResume()
        // Logs the same message at debug and at info level on each resume.
        LogUtils2.d("onResume")
        LogUtils2.i("onResume")
    }
}
