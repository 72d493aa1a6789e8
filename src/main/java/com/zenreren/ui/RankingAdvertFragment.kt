/*
 * Runs the home screen: it loads an advert banner, a ranking gallery and the three newest
 * information items, and hosts two ViewPager2 pagers, one of trend fragments and one of
 * acquisition tabs. Each loader reads the token from the "user_storage" preferences, runs an Rx
 * request and, when the reply's code is 0, fills one of the shared lists and its adapter on the UI
 * thread. Two self-rescheduling 5-second timers run alongside: bannerInter pages viewpagerTrend,
 * and galleryTimer scrolls the ranking gallery. Each timer is disposed before it is restarted, and
 * both are disposed in onDestroy. initView must run before the loaders reply, because their
 * callbacks use zixunAdapter and the binding, and pull-to-refresh clears every list and reissues
 * every load.
 */
package com.zenreren.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.module.base.R as BaseR
import com.zenreren.ui.activity.AdvertDataActivity
import com.zenreren.ui.activity.AdvertMoreListActivity
import com.zenreren.ui.activity.BuiltCoalActivity
import com.zenreren.ui.activity.CoalAddActivity
import com.zenreren.ui.activity.CoalRankingDateActivity
import com.zenreren.ui.activity.CoalStorageDataActivity
import com.zenreren.ui.activity.CoalStorageMatchActivity
import com.zenreren.ui.activity.ParentCoalRankingDataActivity
import com.zenreren.ui.activity.TutorialActivity
import com.zenreren.ui.adapter.PagePeiMeiAdapter
import com.zenreren.ui.adapter.PagePeiMeiNoAdapter
import com.zenreren.ui.adapter.PageZiXunAdapter
import com.zenreren.ui.bean.Advert
import com.zenreren.ui.bean.AdvertBean
import com.zenreren.ui.bean.Information
import com.zenreren.ui.bean.InformationBean
import com.zenreren.ui.bean.Ranking
import com.zenreren.ui.bean.RankingJSONBean
import com.zenreren.widget.tools.GalleryLayoutManager
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils
import toast.ToastUtils
import app.base.BaseFragment
import app.binding.FragmentHomeBinding
import app.binding2.FragmentViewBindingDelegate
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.ImageLoader
import app.picture.JsonUtils
import app.trend.PortAcquisitionFragment
import app.trend.StationAcquisitionFragment
import app.trend.TrendChartFragment
import app.trend.TrendFragment
import app.trend.TrendFragment2
import app.ui.FragmentListAdapter
import ext.ViewUtils
import http.ApiObserver
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Acts as the item-click listener for the ranking adapter; the chart-listener methods have empty
 * bodies.
 */
class RankingAdvertFragment : BaseFragment(), OnItemClickListener, OnChartValueSelectedListener {


    private val binding: FragmentHomeBinding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java)


    /**
     * Holds the last page returned by loadRankings and is appended to rankings again each time the
     * gallery nears its end.
     */
    private val rankingData = ArrayList<Ranking>()    //榜单true数据
    /**
     * The list bound to the ranking gallery: it starts equal to rankingData and grows by whole
     * copies of it as the user scrolls.
     */
    private val rankings = ArrayList<Ranking>()        //榜单加载数据
    private val adverts = ArrayList<Advert>()          //广告内容
    private val informations = ArrayList<Information>()   //资讯内容
    /**
     * Filled in initData from the "orgType" preference; openRankingDetail picks its target
     * activity from this value.
     */
    private var orgType = ""                //权限身份类型
    /**
     * Handle of the pending gallery-scroll tick; every tick replaces it, so only the newest one
     * can be disposed.
     */
    private var galleryTimer: Disposable? = null
    private var rankingScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Index the auto-scroll moves to next; the scroll listener also overwrites it with the
     * selected position, so auto-scroll resumes from where the user stopped.
     */
    private var galleryPosition = 0
    /**
     * Handle of the pending tick that pages viewpagerTrend, not the image banner.
     */
    private var bannerInter: Disposable? = null
    /**
     * Page of viewpagerTrend shown on the next tick; it wraps at fragments.size.
     */
    private var bannerIndex = 0


    /**
     * Created once in initView; loadInformations dereferences it with !!, so the view must be set
     * up before that reply arrives.
     */
    private var zixunAdapter: PageZiXunAdapter? = null    //资讯内容适配器


    /**
     * Pages of viewpagerTrend in the order initFragments adds them; the pager adapter returns
     * these same instances.
     */
    private val fragments = mutableListOf<Fragment>()
    /**
     * Kept as fields so that onRefresh can call each page's load method directly.
     */
    private val trendChartFragment = TrendChartFragment()
    private val trendFragment2 = TrendFragment2()
    private val trendFragment = TrendFragment()
    /**
     * Pages of the tabbed viewPager; their order matches the tab titles in initView.
     */
    private val tabFragments = mutableListOf<Fragment>()
    private val portAcquisitionFragment = PortAcquisitionFragment()
    private val stationAcquisitionFragment = StationAcquisitionFragment()


    /**
     * Requests page 1 with 3 items, newest id first, and appends the items to informations. It
     * appends rather than replaces, so a caller must clear informations first, as onRefresh does.
     */
    private fun loadInformations() {
        val sharedPref = requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sharedPref?.getString("token", "").toString()
        val map = LinkedHashMap<String, Any>().apply {
            this["page"] = 1
            this["limit"] = 3
            this["order"] = "desc"
            this["sort"] = "id"
        }
        // ioToMain makes the request run off the main thread and delivers the observer callbacks
        // on the main thread.
        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java).getConsultPage(token, map)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onFailure(throwable: Throwable?, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val discribleResult = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $discribleResult")
                    discribleResult?.let { result ->
                        Log.d("jieguo", "网络请求成功 onResponse: $result")
                        try {
                            // The body is parsed twice: as a JSONObject to read code and msg, and
                            // with Gson into the bean. A malformed body throws inside the try and
                            // is only logged.
                            val jsonObj = JSONObject(result)
                            val informationMode: InformationBean = Gson().fromJson(result, InformationBean::class.java)
                            val code = jsonObj.getInt("code")
                            if (code == 0) {
                                // The list and the adapter are updated together on the UI thread,
                                // so the adapter never sees a half-filled list.
                                PictureThreadUtils.runOnUiThread {
                                    informations.addAll(informationMode.data.list)
                                    zixunAdapter!!.setList(informations)
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread { ToastUtils.show(jsonObj.getString("msg")) }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
            })
    }

    /**
     * Called once from initView; a second call would add the same three fragments again.
     */
    private fun initFragments() {
        fragments.add(trendChartFragment)
        fragments.add(trendFragment2)
        fragments.add(trendFragment)
    }

    private fun initViewPager() {
        binding.viewpagerTrend.isUserInputEnabled = true
        // A limit of 2 keeps all three trend pages alive whichever one is showing.
        binding.viewpagerTrend.offscreenPageLimit = 2
        binding.viewpagerTrend.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }
        })
        // createFragment returns the stored instance for each position instead of building a new
        // one, so the fields above remain the live pages that onRefresh reloads.
        binding.viewpagerTrend.adapter = object : FragmentStateAdapter(this@RankingAdvertFragment) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

    }

    /**
     * Moves bannerIndex forward before the wait. Then, 5 seconds later, it shows that page and
     * calls itself again. With 3 pages and bannerIndex 0, the pages shown are 1, 2, 0, 1 and so
     * on. Each call overwrites bannerInter, so callers dispose the old handle first to keep a
     * single chain running.
     */
    private fun scheduleBannerSwitch() {
        val total = fragments.size
        if (bannerIndex + 1 < total) bannerIndex += 1 else bannerIndex = 0
        bannerInter = ViewUtils.startTimer(5000, this) {
            binding.viewpagerTrend.setCurrentItem(bannerIndex, true)
            scheduleBannerSwitch()
        }
    }


    /**
     * Builds a new adapter on every call. With true, it shows the layout with only the add button.
     * With false, it shows the ranking cards and sets up item clicks, the "more" link, endless
     * appending and auto-scroll.
     */
    private fun setRankingAdapterLayout(isNoAdapterIs: Boolean) {
        val rankingAdapter: BaseQuickAdapter<Ranking, *> = if (isNoAdapterIs) { //没有煤源，展示添加布局
            PagePeiMeiNoAdapter(R.layout.item_coal_page_quesheng_ranking)

        } else {  //采购展示榜单
            PagePeiMeiAdapter(R.layout.item_coal_page_ranking)

        }
        // The gallery layout manager, padding and clipping are set up only on the first call;
        // later calls just swap the adapter.
        if (binding.listView.layoutManager == null) {
            val layoutManager = GalleryLayoutManager(0)
            layoutManager.attach(binding.listView, if (isNoAdapterIs) 1 else 0)
            layoutManager.setItemTransformer(com.zenreren.widget.tools.GalleryItemTransformer())
            val dimensionPixelSize = resources.getDimensionPixelSize(BaseR.dimen.dp_10)
            binding.listView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0)
            binding.listView.setClipToPadding(false)
            binding.listView.setClipChildren(false)
        }
        // Removes the previous scroll listener so that repeated loads do not stack listeners. In
        // the empty layout no listener is added back, so nothing is appended there.
        rankingScrollListener?.let { binding.listView.removeOnScrollListener(it) }
        binding.listView.setAdapter(rankingAdapter)
        if (isNoAdapterIs) {
            val pagePeiMeiNoAdapter = rankingAdapter as PagePeiMeiNoAdapter
            pagePeiMeiNoAdapter.addChildClickViewIds(R.id.add_layout)
            pagePeiMeiNoAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.add_layout) {    //添加煤源
                    // Stops the gallery auto-scroll before leaving; onResume reloads the rankings,
                    // which restarts it in the non-empty case.
                    galleryTimer?.dispose()
                    startActivity(
                        Intent(activity, CoalAddActivity::class.java).putExtra(
                            "type", "系统煤源添加"
                        )
                    )
                }
            }
        } else {
            val pagePeiMeiAdapter = rankingAdapter as PagePeiMeiAdapter
            pagePeiMeiAdapter.addChildClickViewIds(R.id.coal_more_layout)
            pagePeiMeiAdapter.setOnItemChildClickListener { adapter, view, position ->
                galleryTimer?.dispose()
                if (view.id == R.id.coal_more_layout) {
                    openRankingDetail()
                }
            }
            pagePeiMeiAdapter.setOnItemClickListener(this)
            binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast holds because the layout manager set on first use is always a
                    // GalleryLayoutManager.
                    galleryPosition = (recyclerView.layoutManager as GalleryLayoutManager).getCurSelectedPosition()
                    // Fires when the selected card is second from last. For example, with 10
                    // rankings, selecting index 8 appends the 10 rows of rankingData, making 20.
                    if (galleryPosition + 2 == rankings.size) { //数据是否等于当前显示的数据，再有新的加载
                        rankings.addAll(rankingData)
                        pagePeiMeiAdapter.setList(rankings)
                    }
                }

            }.also { rankingScrollListener = it })

            // Disposes any running chain before starting a new one, so only one timer drives the
            // gallery.
            galleryTimer?.dispose()
            scheduleGalleryScroll(binding.listView.layoutManager as GalleryLayoutManager)
        }
        // Both layouts are given the same rankings list.
        rankingAdapter.setList(rankings)

    }

    /**
     * Gives BaseFragment the toolbar as the view for its status handling.
     */
    public override fun getStatusView(): View {
        return binding.toolbar
    }

    /**
     * Replaces the banner adapter with one built from this reply's list. Position 0 opens the
     * tutorial; any other position opens the advert detail screen with that advert's id.
     */
    private fun setBannerAdapter(list: List<Advert>) {
        binding.banner.setAdapter(BannerAdapter(list))
        binding.banner.setOnBannerListener { data, position ->
            if (position==0){
                startActivity(Intent(getBaseActivity(), TutorialActivity::class.java))
            }else{
                startActivity(
                    Intent(activity, AdvertDataActivity::class.java)
                        .putExtra("title", "广告详情")
                        .putExtra("position", list[position].id)
                )
            }
        }
    }

    /**
     * @desrc 广告列表
     */
    private fun loadAdvertList() {
        // Requests page 1 with 10 adverts sorted by id ascending; on code 0, it shows them in the
        // banner and appends them to adverts.
        val sharedPref = requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sharedPref?.getString("token", "").toString()   //token

        val map = LinkedHashMap<String, Any>().apply {
            this["page"] = 1
            this["limit"] = 10
            this["order"] = "asc"
            this["sort"] = "id"
        }
        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java).getAdverPage(token, map).compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onFailure(throwable: Throwable?, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    val discribleResult = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $discribleResult")
                    discribleResult?.let { result ->
                        Log.d("jieguo", "网络请求成功 onResponse: $result")
                        try {
                            val jsonObj = JSONObject(result)
                            val advertBeanJSONMode: AdvertBean = Gson().fromJson(result, AdvertBean::class.java)
                            val code = jsonObj.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    setBannerAdapter(advertBeanJSONMode.data.list)
                                    adverts.addAll(advertBeanJSONMode.data.list)
                                }

                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObj.getString("msg"))
                                }
                            }

                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
            })
    }

    /**
     * Both timer chains are disposed here; neither chain is disposed in onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        galleryTimer?.dispose()
        bannerInter?.dispose()
    }


    /**
     * Stops auto-scroll first so that the gallery does not move while the detail screen opens.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        galleryTimer?.dispose()
        // Reads the adapter's row, a copy of rankings with its repeated copies; rankings itself is
        // empty while a refresh waits for its reply.
        startActivity(Intent(activity, CoalStorageDataActivity::class.java).putExtra("id", (adapter.getItem(position) as Ranking).id).putExtra("matchType", "系统配煤"))

    }

    override fun onNothingSelected() {
    }

    /**
     * Reloads the rankings on every resume. It disposes the banner timer before rescheduling so
     * that returning to the screen does not start a second paging chain.
     */
    override fun onResume() {
        super.onResume()
        loadRankings()
        bannerInter?.dispose()
        scheduleBannerSwitch()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }


    /*******************************************************以下自定义******************************************************************/
    /**
     * @desrc 榜单加载
     */
    private fun loadRankings() {
        // The sort field depends on the role: "1" sorts by cocal_price, and every other value,
        // including a missing one, sorts by update_time, both ascending.
        val sharedPref = activity?.getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sharedPref?.getString("token", "").toString()   //token
        val loginType = sharedPref!!.getString("orgType", "")   //权限身份类型
        var valueSort = ""  //排序字段
        if (loginType == "1") {    //权限身份是煤矿
            valueSort = "cocal_price"
        } else {    //其他权限，按照时间排序
            valueSort = "update_time"
        }
        // Unlike the other two loaders, this one sends every parameter as a String.
        val map = LinkedHashMap<String, String>().apply {
            this["page"] = "1"
            this["limit"] = "10"
            this["order"] = "asc"
            this["sort"] = valueSort
        }
        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java).getCocalTemplatePage(token, map).compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                override fun onFailure(throwable: Throwable?, errorCode: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(data: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(data))
                    // Here the reply is serialized with Gson directly, while the other loaders go
                    // through JsonUtils.toJson2.
                    val discribleResult = Gson().toJson(data)
                    Log.e("jieguo", "响应体: $discribleResult")
                    discribleResult?.let { result ->
                        Log.d("jieguo", "网络请求成功 onResponse: $result")
                        try {
                            val jsonObj = JSONObject(result)
                            val rankingJSONMode: RankingJSONBean = Gson().fromJson(result, RankingJSONBean::class.java)
                            val code = jsonObj.getInt("code")
                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // Both lists are cleared and refilled from the same reply, so
                                    // after a load rankings starts as an exact copy of
                                    // rankingData.
                                    rankingData.clear()
                                    rankings.clear()
                                    rankingData.addAll(rankingJSONMode.data.list)
                                    rankings.addAll(rankingJSONMode.data.list)
                                    // When the server returns no rankings, three identical Ranking
                                    // rows are added so that the add-layout adapter has cards to
                                    // draw. rankingData stays empty, so no appending can happen.
                                    if (rankings.isEmpty()) {
                                        rankings.add(Ranking(
                                            "123", 456, 1231233L, 123, "as", 0.0, 0.0, "sdad", "141", "2", 52, "adsad",
                                            "asdasdasd", 0.0, 1231, 43.0, 12, "is", "val jztz: String", 0.0, 0.0, 3,
                                            "val listType: String", 1.2, "val mobile1: String", "val mobile2: String",
                                            "val mobile3: String", "val orgType: String", "val personName1: String",
                                            "val personName2: String", "val personName3: String", 0.0, 0.0, 0.0, 0.0, "0", 0.0, 1000.0,
                                            12.0, 10.0, 100.0, 12312323L, 0, ""
                                            ))
                                        rankings.add(Ranking(
                                            "123", 456, 1231233L, 123, "as", 0.0, 0.0, "sdad", "141", "2", 52, "adsad",
                                            "asdasdasd", 0.0, 1231, 43.0, 12, "is", "val jztz: String", 0.0, 0.0, 3,
                                            "val listType: String", 1.2, "val mobile1: String", "val mobile2: String",
                                            "val mobile3: String", "val orgType: String", "val personName1: String",
                                            "val personName2: String", "val personName3: String", 0.0, 0.0, 0.0, 0.0, "0", 0.0, 1000.0,
                                            12.0, 10.0, 100.0, 12312323L, 0, ""
                                            ))
                                        rankings.add(Ranking(
                                            "123", 456, 1231233L, 123, "as", 0.0, 0.0, "sdad", "141", "2", 52, "adsad",
                                            "asdasdasd", 0.0, 1231, 43.0, 12, "is", "val jztz: String", 0.0, 0.0, 3,
                                            "val listType: String", 1.2, "val mobile1: String", "val mobile2: String",
                                            "val mobile3: String", "val orgType: String", "val personName1: String",
                                            "val personName2: String", "val personName3: String", 0.0, 0.0, 0.0, 0.0, "0", 0.0, 1000.0,
                                            12.0, 10.0, 100.0, 12312323L, 0, ""
                                            ))
                                        setRankingAdapterLayout(true)
                                    } else {
                                        setRankingAdapterLayout(false)
                                    }
                                }

                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObj.getString("msg"))
                                }
                            }

                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }

                }
            })
    }

    /**
     * Returns the layout resource that BaseFragment inflates for this screen.
     */
    override fun getLayoutId(): Int {
        return R.layout.frg_a
    }

    //更多榜单
    private fun openRankingDetail() {
        // Role "1" opens the parent ranking screen, and roles 0, 2, 3 and 4 open the dated ranking
        // screen. Any other value, including an empty one, opens nothing.
        when (orgType) {
            "0", "2", "3", "4" -> startActivity(Intent(getBaseActivity(), CoalRankingDateActivity::class.java))
            "1" -> {   //煤矿口
                startActivity(Intent(getBaseActivity(), ParentCoalRankingDataActivity::class.java))
            }
        }
    }


    /**
     * Reads the role once. Each async block returns as soon as its Rx request is subscribed, so
     * both awaits finish before any reply arrives. The results are applied later in the observers.
     */
    override fun initData() {

        val sharedPref = requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        orgType = sharedPref?.getString("orgType", "").toString()
        lifecycleScope.launch {
            try {
                val advertJob = async { loadAdvertList() }
                val informationJob = async { loadInformations() }
                advertJob.await()
                informationJob.await()
                Log.d("AFragment", "所有初始化数据加载完成")
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show("加载失败，请稍后重试")
            }
        }
    }

    override fun initListeners() {
        // setSingleClick is used for the "more information" entry, while the two tiles below use
        // plain click listeners.
        ViewUtils.setSingleClick(binding.zixunPeimeiMore) {
            startActivity(Intent(activity, AdvertMoreListActivity::class.java))
        }
        binding.coalMatchId.setOnClickListener {
            startActivity(Intent(activity, CoalStorageMatchActivity::class.java))
        }
        binding.builtCoalId.setOnClickListener {
            startActivity(Intent(activity, BuiltCoalActivity::class.java))
        }

    }

    /**
     * Builds the static UI. The tab pager, the trend pager and the information list must exist
     * before the data loaders reply, because their callbacks write into them.
     */
    override fun initView() {
        binding.banner.setIndicator(CircleIndicator(activity))
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        binding.banner.setIndicatorMargins(IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, BannerUtils.dp2px(12f)))
        binding.banner.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val newHeight = binding.banner.measuredHeight
        Log.e("tag", newHeight.toString())
        tabFragments.add(stationAcquisitionFragment)
        tabFragments.add(portAcquisitionFragment)
        val tabList = ArrayList<String>().apply {
            add("站台收购")
            add("港口收购")
        }
        val customTypeface = ResourcesCompat.getFont(getBaseActivity(), R.font.pingfang_blod) // 直接加载字体资源
        // 初始化适配器
        val adapter = FragmentListAdapter(getBaseActivity(), tabFragments)
        // 设置TabLayout
        val tabCount = binding.tabLayout.tabCount
        // Gives each tab already in the TabLayout a TextView with the bold font and a
        // 15sp-dimension size, keeping a custom view if the tab already has one.
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            val tabView = tab?.customView as? TextView ?: TextView(getBaseActivity()).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(BaseR.dimen.sp_15))
                setTypeface(customTypeface) // 直接应用缓存的字体
            }
            tab?.setCustomView(tabView)
            tabView.text = tab?.text
        }
        // 绑定ViewPager2
        binding.viewPager.adapter = adapter
        // With a limit equal to the tab count, both acquisition pages stay alive.
        binding.viewPager.offscreenPageLimit = tabFragments.size // 预加载所有页面
        // The mediator titles each tab from tabList by position, so tabList must stay in the same
        // order as tabFragments.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(tabList[position]) }.attach()
        // initFragments must come before initViewPager, because the pager adapter reads fragments
        // for its size and pages.
        initFragments()
        initViewPager()



        // Only pull-to-refresh is enabled; onLoadMore is left empty.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Stops both timers and clears every shared list before reloading, so the replies
                // refill the lists from empty instead of appending to old data.
                galleryTimer?.let { it.dispose() }
                bannerInter?.let { it.dispose() }
                // Resetting to 0 means the restarted chain shows page 1 first.
                bannerIndex = 0
                adverts.clear()
                rankingData.clear()
                rankings.clear()
                informations.clear()
                loadAdvertList()   //轮播广告
                loadRankings()  //下面榜单加载
                // The child fragments reload through their own methods on the same pull.
                trendChartFragment.loadTrend()
                trendFragment2.loadTrendData()
                trendFragment.requestTrend()
                stationAcquisitionFragment.loadPorts()
                portAcquisitionFragment.loadPorts()
                scheduleBannerSwitch()
                loadInformations()  //资讯加载
                // Ends the refresh animation after 1000 ms whether or not the requests have
                // replied.
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
            }
        })
        // Creates the adapter only once; on a later initView it just rebinds the same informations
        // list.
        if (zixunAdapter == null) {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.listZixunView.layoutManager = layoutManager
            zixunAdapter = PageZiXunAdapter(R.layout.item_page_zixun_layout)
            binding.listZixunView.adapter = zixunAdapter
            zixunAdapter!!.setList(informations)
            // The click handler reads informations by position, which matches the adapter because
            // both share that list.
            zixunAdapter!!.setOnItemClickListener { adapter, view, position ->
                startActivity(
                    Intent(activity, AdvertDataActivity::class.java)
                        .putExtra("title", "资讯详情")
                        .putExtra("position", informations[position].id)
                )

            }
        } else {
            zixunAdapter!!.setList(informations)
        }


    }

    fun handleFragmentResult(requestKey: String, result: Bundle) {
    }


    /**
     * Declared inner so that it can reach the fragment's getBaseActivity when loading images.
     */
    inner class BannerAdapter(list: List<Advert>) : BannerImageAdapter<Advert>(list) {
        override fun onBindView(holder: BannerImageHolder?, data: Advert?, position: Int, size: Int) {
            loadBannerImage(holder, data, position, size)
        }

        /**
         * Joins a fixed host prefix with the advert's img path and loads it with a loading
         * drawable and a failure drawable. holder and data are dereferenced with !!, so both must
         * be non-null.
         */
        private fun loadBannerImage(holder: BannerImageHolder?, data: Advert?, position: Int, size: Int) {
            val imageView = holder!!.imageView
            ImageLoader.loadImage(
                getBaseActivity(), "http://www.app-host.example:8082/cocal_dec/" + data!!.img, imageView!!, R.drawable.icon_loading, R.drawable.icon_load_fail
            )
        }
    }

    private fun scheduleGalleryScroll(layoutManager: GalleryLayoutManager) {
        // Advances one step per tick and resets to 0 once galleryPosition + 1 would reach
        // rankings.size. With 10 rankings, positions run 1 through 9 and then 0.
        if (galleryPosition + 1 < rankings.size) galleryPosition += 1 else galleryPosition = 0
        // Each tick scrolls to galleryPosition and then reschedules, which replaces galleryTimer
        // with the new chain's handle.
        galleryTimer = ViewUtils.startTimer(5000, this) {
            // A new RecyclerView.State is passed to the layout manager on each tick instead of the
            // RecyclerView's own state.
            layoutManager.smoothScrollToPosition(binding.listView, RecyclerView.State(), galleryPosition)
            scheduleGalleryScroll(layoutManager)
        }
    }
}
