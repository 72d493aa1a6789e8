/*
 * Base screen that builds a paged, pull-to-refresh list from parts supplied by subclasses and
 * keeps the page counter for it. initViews asks the subclass for its view setup, adapter,
 * RecyclerView and refresh container in a fixed order, wires them together, then hands over to
 * initData2. Pull-to-refresh and scrolling to the end both end in the subclass's loadData: a
 * refresh resets the counter to firstPage, and a load-more advances it by one.
 */
package com.module.base.app

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.module.base.R
import com.module.base.widget.layout.CustomLoadMoreView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import log.LogUtils2
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * RecyclerView页面基类
 * @param T 数据类型
 * @param VH ViewHolder类型
 */
abstract class RvActivity<T, VH : BaseViewHolder> : BaseActivity(), OnLoadMoreListener {

    // 组件声明
    protected lateinit var recyclerView: RecyclerView
    /**
     * Assigned inside initViews; reading it before that, or after a failure there, throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var adapter: BaseQuickAdapter<T, VH>
    protected lateinit var refreshLayout: SmartRefreshLayout

    // 当前页码
    private var page = 0

    // 定义后台分页的第一页页码（子类可覆盖）
    open val firstPage = 0

    // 每页数量（可根据需求调整）
    protected val pageSize = 10

    /** 初始化视图：按顺序创建组件并初始化数据 */
    override fun initViews() {
        // An exception from any step is printed and logged, and the steps after it are skipped, so
        // later lateinit fields can stay unassigned.
        try {
            // Runs first, before any of the factories below is called.
            initViews2()  // 执行UI初始化配置

            // The adapter must exist before the empty view, the load-more view and the
            // RecyclerView binding below use it.
            adapter = createAdapter() // 创建适配器
            adapter.setEmptyView(createEmptyView()) // 设置空视图
            adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()  // 上拉加载更多 自定义样式
            recyclerView = createRecyclerView()  // 创建RecyclerView(布局管理器/适配器)
            recyclerView.layoutManager = createLayoutManager()
            recyclerView.itemAnimator = createItemAnimator()
            recyclerView.adapter = adapter

            refreshLayout = createRefreshLayout()
            // The refresh layout does not trigger load-more while the list content does not fill
            // the screen.
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false)

            //禁用加载更多
            if (!shouldDisableLoadMore()) {
                //设置加载更多监听器
                adapter.loadMoreModule.setOnLoadMoreListener(this)
            }
            //设置刷新监听器
            refreshLayout.setOnRefreshListener(::onRefresh)

            // Last step, so data loading finds the adapter and both listeners already wired.
            initData2()  // 执行数据初始化
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils2.e(e.toString())
        }
    }

    /** 初始化数据 */
    override fun initData() {
        // 数据加载由子类实现
    }

    /** 初始化视图，子类实现相关布局和视图初始化 */
    protected abstract fun initViews2()

    /** 初始化数据，子类实现数据加载等操作 */
    protected abstract fun initData2()

    /** 创建Adapter */
    protected abstract fun createAdapter(): BaseQuickAdapter<T, VH>

    /**
     * 创建RecyclerView的布局管理器，默认为LinearLayoutManager
     * 如果需要GridLayoutManager，子类可覆盖此方法
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(getMContext())
    }

    /**
     * 创建RecyclerView的ItemAnimator，默认为DefaultItemAnimator
     * 如果需要其他动画效果，子类可覆盖此方法提供自定义动画
     */
    protected open fun createItemAnimator(): RecyclerView.ItemAnimator {
        return DefaultItemAnimator() // 默认动画，可根据子类需求覆盖
    }

    /** 创建空布局视图 */
    protected open fun createEmptyView(): View {
        return LayoutInflater.from(getMContext()).inflate(R.layout.layout_no_data, null)
    }

    /** 创建recyclerView */
    protected abstract fun createRecyclerView(): RecyclerView

    /** 创建刷新容器 */
    protected abstract fun createRefreshLayout(): SmartRefreshLayout

    /** 刷新监听器 */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    /**
     * 是否禁用加载更多功能
     * 子类可覆盖此方法返回true来禁用加载更多
     */
    protected open fun shouldDisableLoadMore(): Boolean {
        return false // 默认否
    }

    /**
     *  刷新
     */
    protected open fun refreshData() {
        // Resets the counter before loading, so the next load-more continues from firstPage + 1.
        page = firstPage
        loadData()
    }

    /** 加载更多监听器 */
    override fun onLoadMore() {
        // Example with firstPage 0: after a refresh page is 0, the first load-more makes it 1, and
        // the second makes it 2.
        page++
        loadData()
    }

    /** 加载数据（子类实现网络请求） */
    abstract fun loadData()
}
