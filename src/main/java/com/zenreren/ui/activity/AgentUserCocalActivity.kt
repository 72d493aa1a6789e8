/*
 * Shows a paged list of coal-source rankings for one company, with a search panel that filters by
 * name, coal type and two numeric ranges, and an agent picker that switches the company. initData
 * reads the company id and agent list from the intent and orgType from the "user_storage"
 * preferences, then loads page 1. orgType "1" uses requestRanking and any other value uses
 * requestRankingSorted. Refresh, search, agent pick and retry all reset page to 1, clear
 * rankingList and request again, while load-more asks for the next page. Each successful reply is
 * appended to rankingList and handed to the adapter by setupAdapter. The filter fields, page,
 * isLoadingMore and companyId are shared state that every request and reply reads, so they must be
 * set before a request starts.
 */
package com.zenreren.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.CocalApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.AgentUserCocalBinding as ActivityAgentUserCocalLayoutBinding
import com.zenreren.ui.adapter.CoalDateRankingAdapter
import com.zenreren.ui.bean.Ranking
import com.zenreren.ui.bean.RankingJSONBean
import com.zenreren.ui.bean.User
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.widget.StatusLayout
import com.module.base.app.BaseActivity
import ext.ViewUtils
import log.LogUtils2
import http.ApiObserver
import http.RxSchedulers
import org.json.JSONObject
import app.status.StatusHost
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Acts as its own StatusHost and StatusLayout retry listener, so the loading, empty, content and
 * error states and the retry button all lead back into this activity.
 */
class AgentUserCocalActivity : BaseActivity(), StatusHost, StatusLayout.OnRetryListener {
    // Inflates the binding reflectively and sets it as the content view on first access.
    private val binding: ActivityAgentUserCocalLayoutBinding by lazy {
        // The static inflate(LayoutInflater) is looked up by name and called with a null receiver,
        // and the result is cast to the binding type.
        val viewBinding = ActivityAgentUserCocalLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAgentUserCocalLayoutBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Fixed list of the four coal-type choices, filled in initData and shown by the coal-type
     * dialog; the chosen entry becomes the coal-type filter only when search is pressed.
     */
    private val coalTypes = mutableListOf<String>()
    /**
     * Runs parallel to users, so index n here names users[n]; onAgentSelected relies on this to
     * map a picked name to its companyId. A null fullName is stored as an empty string.
     */
    private val agentNames = mutableListOf<String>()
    private var users = mutableListOf<User>()
    /**
     * Rows collected from all loaded pages; it is cleared before every page-1 request and appended
     * to on each successful reply.
     */
    private var rankingList = mutableListOf<Ranking>()
    private var adapter: CoalDateRankingAdapter? = null
    /**
     * 1-based number of the page most recently requested, sent as the page parameter with 10 rows
     * per page.
     */
    private var page = 1
    /**
     * Sent as cocalName. A name field holding "ab" gives %ab%; an empty field, cancel and an agent
     * pick all set it back to %%.
     */
    private var cocalNamePattern = "%%"
    private var cocalTypePattern = "%%"
    /**
     * Raw text of the heat and liufen range fields, sent unchanged, or empty strings when no bound
     * is given.
     */
    private var startHots = ""
    private var endHots = ""
    private var startLiufen = ""
    private var endLiufen = ""
    /**
     * Tells a reply whether it closes a refresh or a load-more, and whether a failure must step
     * page back.
     */
    private var isLoadingMore: Boolean = false
    /**
     * "1" picks requestRanking; any other value, including empty, picks requestRankingSorted.
     */
    private var orgType = ""
    /**
     * Company whose sources are listed. It comes from the intent (0 if absent) and is replaced by
     * the picked agent's companyId.
     */
    private var companyId = 0

    /**
     * Sets up the title bar and the pull-to-refresh callbacks. The refresh handler resets state
     * the same way search and retry do.
     */
    override fun initViews() {
        binding.layoutTopTab.run {
            itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
            leftBack.visibility = View.VISIBLE
            rightTitle.visibility = View.INVISIBLE
            rightTitle.text = "添加"
            title.text = "代理煤源库"
            leftBack.setOnClickListener { onBackClick(this@AgentUserCocalActivity, it) }
            rightTitle.setOnClickListener { onAddClick(this@AgentUserCocalActivity, it) }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset must come before the request. The reply calls finishRefresh only while
                // isLoadingMore is false, and it appends to rankingList, so without the clear the
                // first page would land after the old rows.
                isLoadingMore = false
                page = 1
                rankingList.clear()
                // Both branches pass the same filters; only the endpoint and its sort parameters
                // differ.
                if (orgType == "1") {
                    requestRanking(
                        page, cocalNamePattern, cocalTypePattern,
                        startHots, endHots, startLiufen, endLiufen
                    )
                } else {
                    requestRankingSorted(
                        page, cocalNamePattern, cocalTypePattern,
                        startHots, endHots, startLiufen, endLiufen
                    )
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadingMore = true
                // Incremented before the request; a failed load-more steps it back to the last
                // page shown.
                page++
                if (orgType == "1") {
                    requestRanking(
                        page, cocalNamePattern, cocalTypePattern,
                        startHots, endHots, startLiufen, endLiufen
                    )
                } else {
                    requestRankingSorted(
                        page, cocalNamePattern, cocalTypePattern,
                        startHots, endHots, startLiufen, endLiufen
                    )
                }
            }
        })
    }

    /**
     * Runs the first load. The intent must carry a "userList" parcelable list, because the !!
     * throws before any request if it is missing.
     */
    override fun initData() {
        showLoading()
        companyId = intent.getIntExtra("companyId", 0)
        users = intent.getParcelableArrayListExtra("userList")!!
        // Fills agentNames in the order of users so the two lists share indexes.
        for (i in users.indices) {
            agentNames.add(users[i].fullName.orEmpty())
        }
        val sharedPreferencesLogin = getSharedPreferences(
            "user_storage",
            MODE_PRIVATE
        )
        orgType = sharedPreferencesLogin?.getString("orgType", "").toString()
        coalTypes.add("原煤")
        coalTypes.add("粉煤")
        coalTypes.add("煤泥")
        coalTypes.add("矸石")
        if (orgType == "1") {
            requestRanking(
                page, cocalNamePattern, cocalTypePattern,
                startHots, endHots, startLiufen, endLiufen
            )
        } else {
            requestRankingSorted(
                page, cocalNamePattern, cocalTypePattern,
                startHots, endHots, startLiufen, endLiufen
            )
        }
    }

    /**
     * Wires the search panel. Search applies the typed filters and reloads from page 1. Cancel
     * only clears the fields and stored filters, without reloading, so the list keeps its rows
     * until the next search, refresh or agent pick.
     */
    override fun initListeners() {
        ViewUtils.singleClick(binding.searchText) {
            binding.searchLayout.visibility = View.VISIBLE
        }
        ViewUtils.singleClick(binding.searchCloseImage) {
            binding.searchLayout.visibility = View.GONE
        }
        binding.run {
            addresId.setOnClickListener { onAddressClick(this@AgentUserCocalActivity, it) }
            ViewUtils.singleClick(searchButton) {
                binding.searchLayout.visibility = View.GONE
                if (binding.nameEdit.text.toString().isEmpty()) {
                    cocalNamePattern = "%%"
                } else {
                    cocalNamePattern = "%" + binding.nameEdit.text + "%"
                }
                // addresId holds the coal type picked in the coal-type dialog, so its text becomes
                // the cocalType filter in the same wrapped form.
                if (binding.addresId.text.length == 0) {
                    cocalTypePattern = "%%"
                } else {
                    cocalTypePattern = "%" + binding.addresId.text + "%"
                }
                // Range bounds are passed as typed, with no trimming or number check.
                startHots = binding.heatEdit.text.toString()
                endHots = binding.heatTwoEdit.text.toString()
                startLiufen = binding.liufenEdit.text.toString()
                endLiufen = binding.liufenTwoEdit.text.toString()
                isLoadingMore = false
                page = 1
                // Lets load-more work again after an earlier reply reached the last page.
                binding.refreshLayout.resetNoMoreData()
                rankingList.clear()
                if (orgType == "1") {
                    requestRanking(
                        page, cocalNamePattern, cocalTypePattern,
                        startHots, endHots, startLiufen, endLiufen
                    )
                } else {
                    requestRankingSorted(
                        page, cocalNamePattern, cocalTypePattern,
                        startHots, endHots, startLiufen, endLiufen
                    )
                }
            }
            ViewUtils.singleClick(cancelButton) {
                binding.addresId.text = ""
                binding.nameEdit.setText("")
                binding.heatEdit.setText("")
                binding.heatTwoEdit.setText("")
                binding.liufenEdit.setText("")
                binding.liufenTwoEdit.setText("")
                cocalNamePattern = "%%"
                cocalTypePattern = "%%"
                startHots = ""
                endHots = ""
                startLiufen = ""
                endLiufen = ""
            }
            screenLayout.setOnClickListener { onScreenClick(this@AgentUserCocalActivity, it) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agent_user_cocal_layout
    }

    /**
     * Called on the UI thread after each successful reply. The first call attaches a vertical
     * LinearLayoutManager and creates the adapter; later calls only hand it rankingList again, so
     * the view shows every page loaded so far.
     */
    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        if (adapter == null) {
            binding.listView.layoutManager = layoutManager
            adapter = CoalDateRankingAdapter(R.layout.item_coal_date_ranking_daili)
            binding.listView.adapter = adapter
            adapter!!.setList(rankingList)
        } else {
            adapter!!.setList(rankingList)
        }
        // Re-registered on every response. The row is read from the adapter, because rankingList
        // is emptied while a refresh, search or agent pick waits for its reply.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this,
                    CoalStorageDataActivity::class.java
                ).putExtra(
                    "id",
                    (adapter.getItem(position) as Ranking).id
                ).putExtra("matchType", "系统配煤")
            )
        }
    }

    /**
     * Loads one page from selectCocalTemplatePage, asking for 10 rows ordered by id descending.
     * The page argument shadows the field, so the reply code reads the page this request asked
     * for, even if the field has changed since.
     */
    private fun requestRankingSorted(
        page: Int,
        cocalName: String,
        cocalType: String,
        startHots: String,
        endHots: String,
        startLiufen: String,
        endLiufen: String
    ) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        // A missing token is sent as an empty string.
        val token = sharedPreferences?.getString("token", "").toString()
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["limit"] = "10"
        params["order"] = "desc"
        params["sort"] = "id"
        params["cocalName"] = cocalName
        params["cocalType"] = cocalType
        params["startHots"] = startHots
        params["endHots"] = endHots
        params["startLiufen"] = startLiufen
        params["endLiufen"] = endLiufen
        // Read from the field at call time, so an agent pick must set companyId before calling
        // here, as onAgentSelected does.
        params["companyId"] = companyId.toString()
        val webnar = RetrofitClient.instance.create(CocalApiService::class.java)
        webnar.selectCocalTemplatePage(token, params)
            .compose(RxSchedulers.applySchedulers<Any>())
            .subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                // The body arrives untyped. It is turned back into JSON and parsed twice:
                // JSONObject reads code and msg, and Gson fills RankingJSONBean with the page
                // data.
                override fun onSuccess(o: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(o))
                    val responseBody = Gson().toJson(o)
                    Log.e("jieguo", "响应体: " + responseBody)
                    if (responseBody != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $responseBody")
                        try {
                            val jsonObject = JSONObject(responseBody)
                            val rankingjsonBean = Gson().fromJson(
                                responseBody,
                                RankingJSONBean::class.java
                            )
                            // Code 0 means success; any other code shows msg as a toast together
                            // with the error state.
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // Appends rather than replaces, because callers that start at
                                    // page 1 clear the list beforehand.
                                    rankingList.addAll(rankingjsonBean.data.list)
                                    setupAdapter()
                                    if (rankingList.isEmpty()) {
                                        showEmpty()
                                    } else {
                                        showContent()
                                    }
                                    // The 1000 argument delays closing the refresh or load-more
                                    // indicator by 1000 ms.
                                    if (!isLoadingMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    // Compares the requested page with totalPage. With totalPage
                                    // 3, the reply for page 3 turns off further load-more, and an
                                    // empty result with totalPage 0 does the same on page 1.
                                    if (page >= rankingjsonBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.getString("msg"))
                                    showError(this@AgentUserCocalActivity)
                                    if (!isLoadingMore) {
                                        binding.refreshLayout.finishRefresh(false)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(false)
                                        // Example: a load-more for page 4 that fails leaves page
                                        // at 3, so the next pull asks for page 4 again.
                                        this@AgentUserCocalActivity.page = page - 1
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Reached when the body is not a JSON object, has no code or does not
                            // fit RankingJSONBean. It is handled like a server error, but without
                            // a toast.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@AgentUserCocalActivity)
                            if (!isLoadingMore) {
                                binding.refreshLayout.finishRefresh(false)
                            } else {
                                binding.refreshLayout.finishLoadMore(false)
                                this@AgentUserCocalActivity.page = page - 1
                            }
                        }
                    }
                }

                // Failure reported by ApiObserver. It shows errorMsg, switches to the error state
                // and closes whichever indicator is active as failed.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    showError(this@AgentUserCocalActivity)
                    if (!isLoadingMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                        this@AgentUserCocalActivity.page = page - 1
                    }
                }
            })
    }

    /**
     * Same request-and-reply flow as requestRankingSorted, but against getCocalRankingList and
     * without the order and sort parameters.
     */
    private fun requestRanking(
        page: Int,
        cocalName: String,
        cocalType: String,
        startHots: String,
        endHots: String,
        startLiufen: String,
        endLiufen: String
    ) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        val params = mutableMapOf<String, String>()
        params["page"] = page.toString()
        params["limit"] = "10"
        params["cocalName"] = cocalName
        params["cocalType"] = cocalType
        params["startHots"] = startHots
        params["endHots"] = endHots
        params["startLiufen"] = startLiufen
        params["endLiufen"] = endLiufen
        params["companyId"] = companyId.toString()
        val webnar = RetrofitClient.instance.create(CocalApiService::class.java)
        webnar.getCocalRankingList(token, params)
            .compose(RxSchedulers.applySchedulers<Any>())
            .subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                override fun onSuccess(o: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(o))
                    val responseBody = Gson().toJson(o)
                    Log.e("jieguo", "响应体: " + responseBody)
                    if (responseBody != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $responseBody")
                        try {
                            val jsonObject = JSONObject(responseBody)
                            val rankingjsonBean = Gson().fromJson(
                                responseBody,
                                RankingJSONBean::class.java
                            )
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // An empty first page shows the empty state; otherwise the
                                    // list is shown and the adapter is refreshed with all rows.
                                    rankingList.addAll(rankingjsonBean.data.list)
                                    setupAdapter()
                                    if (rankingList.isEmpty()) {
                                        showEmpty()
                                    } else {
                                        showContent()
                                    }
                                    if (!isLoadingMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    // Same last-page check: once the requested page reaches
                                    // totalPage, load-more is turned off.
                                    if (page >= rankingjsonBean.data.totalPage) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    ToastUtils.show(jsonObject.getString("msg"))
                                    showError(this@AgentUserCocalActivity)
                                    if (!isLoadingMore) {
                                        binding.refreshLayout.finishRefresh(false)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(false)
                                        this@AgentUserCocalActivity.page = page - 1
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@AgentUserCocalActivity)
                            if (!isLoadingMore) {
                                binding.refreshLayout.finishRefresh(false)
                            } else {
                                binding.refreshLayout.finishLoadMore(false)
                                this@AgentUserCocalActivity.page = page - 1
                            }
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                    showError(this@AgentUserCocalActivity)
                    if (!isLoadingMore) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(false)
                        this@AgentUserCocalActivity.page = page - 1
                    }
                }
            })
    }

    /**
     * Opens CoalAddActivity with the type extra 系统煤源添加.
     */
    private fun onAddClick(activity: AgentUserCocalActivity, view: View) {
        activity.startActivity(
            Intent(
                activity,
                CoalAddActivity::class.java
            ).putExtra("type", "系统煤源添加")
        )
    }

    /**
     * Opens the coal-type picker so that it writes into addresId.
     */
    private fun onAddressClick(activity: AgentUserCocalActivity, view: View) {
        val addressTextView = activity.binding.addresId
        activity.showAddressDialog(activity, addressTextView)
    }

    private fun onBackClick(activity: AgentUserCocalActivity, view: View) {
        activity.finish()
    }

    /**
     * Gives BaseActivity the title bar's item view. Reading binding here also inflates the layout
     * and sets the content view if this is the first access.
     */
    override fun createRootView(): View {
        return binding.layoutTopTab.itemView
    }

    /**
     * Lists coalTypes in a BottomDialog titled 煤种. The callback receives the tapped row as
     * section, and only that index is used.
     */
    fun showAddressDialog(context: Context, textView: TextView) {
        BottomDialog(context).setData(coalTypes)
            .setTitle("煤种")
            .setListener { section: Int, i: Int, i1: Int, view: View? ->
                onCocalTypeSelected(
                    textView,
                    this,
                    section,
                    i,
                    i1,
                    view
                )
            }
            .show()
    }

    /**
     * Same dialog built on agentNames; picking a name reloads the list for that agent's company.
     */
    fun showAgentDialog(context: Context, textView: TextView) {
        BottomDialog(context).setData(agentNames)
            .setTitle("代理人")
            .setListener { section: Int, i: Int, i1: Int, view: View? ->
                onAgentSelected(
                    textView,
                    this,
                    section,
                    i,
                    i1,
                    view
                )
            }
            .show()
    }

    /**
     * Switches the listing to the picked agent. section indexes both agentNames and users, so
     * picking the third name loads users[2].companyId. All stored filters return to their
     * defaults, but the search fields keep their text, and that text takes effect again only when
     * search is pressed.
     */
    private fun onAgentSelected(
        it: TextView,
        activity: AgentUserCocalActivity,
        section: Int,
        i: Int,
        i1: Int,
        view: View?
    ) {
        it.text = agentNames[section]
        rankingList.clear()
        isLoadingMore = false
        page = 1
        // Clears any earlier last-page state so that load-more works for the new company.
        binding.refreshLayout.resetNoMoreData()
        companyId = users[section].companyId
        cocalNamePattern = "%%"
        cocalTypePattern = "%%"
        startHots = ""
        endHots = ""
        startLiufen = ""
        endLiufen = ""
        if (orgType == "1") {
            activity.requestRanking(
                page, cocalNamePattern, cocalTypePattern,
                startHots, endHots, startLiufen, endLiufen
            )
        } else {
            activity.requestRankingSorted(
                page, cocalNamePattern, cocalTypePattern,
                startHots, endHots, startLiufen, endLiufen
            )
        }
    }

    private fun onCocalTypeSelected(
        it: TextView,
        activity: AgentUserCocalActivity,
        section: Int,
        i: Int,
        i1: Int,
        view: View?
    ) {
        // Only fills the text view; the filter changes on the next search.
        it.text = coalTypes[section]
    }

    /**
     * Opens the agent picker so that it writes into screenText.
     */
    private fun onScreenClick(activity: AgentUserCocalActivity, view: View) {
        val agentTextView = activity.binding.screenText
        activity.showAgentDialog(activity, agentTextView)
    }

    /**
     * Supplies binding.statusLayout as this host's StatusLayout.
     */
    override fun getStatusLayout(): StatusLayout?
        = binding.statusLayout

    /**
     * Retry from the error state. It shows the R.raw.loading animation and reloads page 1 with the
     * current filters and company.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading(R.raw.loading)
        isLoadingMore = false
        page = 1
        rankingList.clear()
        if (orgType == "1") {
            requestRanking(
                page, cocalNamePattern, cocalTypePattern,
                startHots, endHots, startLiufen, endLiufen
            )
        } else {
            requestRankingSorted(
                page, cocalNamePattern, cocalTypePattern,
                startHots, endHots, startLiufen, endLiufen
            )
        }
    }

    /**
     * Adds nothing beyond the base class teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
