/*
 * Bottom-tab screen in which four row views in the binding each map to a page of a ViewPager2, and
 * choosing either one keeps both in step. Tab clicks and page swipes both go through selectTab,
 * which moves the pager and highlights the matching row. The pager's four pages come from the
 * fragments list, whose index equals the tab position.
 */
package com.module.base.common.bottom

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.module.base.R
import com.module.base.app.BaseActivity
import app.binding.ActTabBottomBinding
import ext.ViewUtils

/**
 * 底部导航
 */
class TabBottomAct : BaseActivity() {

    /**
     * The first access inflates the binding and sets it as the content view; within initViews,
     * that first happens in setupViewPager.
     */
    private val binding by lazy {
        ActTabBottomBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    // 目前一个Fragment对应多个Tab，可根据需求修改成多个Fragment对应一个Tab的写法；
    private val homeFragment = HomeFragment()
    private val fragments = mutableListOf<Fragment>() // 用于存放不同的页面


    override fun getLayoutId(): Int = R.layout.act_tab_bottom

    // 初始化数据
    override fun initData() {
    }

    private fun sendFragmentResult() {
        val bundle = Bundle().apply {
            putString("bean", "传数据")
        }
        // A direct method call on the instance, not routed through a FragmentManager;
        // HomeFragment's handler is empty.
        homeFragment.onFragmentResult("type", bundle) // 将数据传给Fragment
    }

    // 初始化视图
    override fun initViews() {
        handleBackPressed(this, true) {
            exitOnBackPressedTwice()
        }
        addFragments()
        setupViewPager()
        sendFragmentResult()
    }


    // 设置监听事件
    override fun initListeners() {
        with(binding) {
            ViewUtils.setClickListener(llHome) { selectTab(0) }
            ViewUtils.setClickListener(llCategory) { selectTab(1) }
            ViewUtils.setClickListener(llService) { selectTab(2) }
            ViewUtils.setClickListener(llMine) { selectTab(3) }
        }
    }


    private fun addFragments() {
        // The order of these adds fixes which page each tab index from 0 to 3 shows.
        fragments.add(homeFragment)
        // A fragment instance can be added once only, so each further page gets its own.
        fragments.add(HomeFragment())
        fragments.add(HomeFragment())
        fragments.add(HomeFragment())
    }


    private fun setupViewPager() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes land here; selectTab then sets currentItem to the page already shown and
                // updates the highlight.
                selectTab(position)
            }
        })

        // 设置 ViewPager2 的适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this@TabBottomAct) {

            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment {
                // 返回 Fragment 实例
                return fragments[position]
            }
        }

        // 默认选中首页
        selectTab(0)  // 选中第一个 Tab
    }


    /**
     * Called from clicks, from the page callback and once at setup; a position outside 0 to 3
     * matches no branch and leaves the highlight as it was.
     */
    private fun selectTab(position: Int) {
        // 切换 ViewPager 的当前页面
        binding.viewPager.currentItem = position
        with(binding) {
            // 更新底部导航栏的选中状态
            when (position) {
                0 -> updateTabSelection(llHome)
                1 -> updateTabSelection(llCategory)
                2 -> updateTabSelection(llService)
                3 -> updateTabSelection(llMine)
            }
        }
    }


    /**
     * Clearing all four first leaves exactly one row selected, because callers only pass one of
     * these four.
     */
    private fun updateTabSelection(selectedTab: LinearLayout) {
        with(binding) {
            llHome.isSelected = false
            llCategory.isSelected = false
            llService.isSelected = false
            llMine.isSelected = false
            selectedTab.isSelected = true
        }
    }

}
