/*
 * Shows a two-level expandable list of organizations fetched from the network, or an empty state
 * for certain stored organization types. initData reads "orgType" from the "user_storage"
 * preferences and either hides the port and bidding areas or shows loading and calls
 * requestOrgData. requestOrgData sends the stored token, parses the reply into CityDataBean, and
 * appends one map per top-level org to orgList and a matching list of child maps to childList. The
 * adapter is built once over those two lists and later only notified. Pull-to-refresh clears both
 * lists before refetching, and clicking a child opens AgentUserActivity with that child's id.
 */
package com.zenreren.ui

import app.ui.ExpandableUserAdapter
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ExpandableListView
import app.base.BaseFragment
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.activity.AgentUserActivity
import com.zenreren.ui.activity.port.PortPageActivity
import com.zenreren.ui.bean.CityDataBean
import com.zenreren.widget.StatusLayout
import toast.ToastUtils
import app.binding.BiddingBinding
import app.binding2.FragmentViewBindingDelegate
import app.picture.JsonUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import http.ApiObserver
import http.RxSchedulers
import app.status.Loadable
import app.status.StatusHost

class OrgListFragment : BaseFragment(), StatusHost, Loadable, StatusLayout.OnRetryListener{

    /**
     * Every view access in this fragment goes through this delegate for BiddingBinding.
     */
    private val binding : BiddingBinding by FragmentViewBindingDelegate(BiddingBinding::class.java)

    /**
     * Created on the first successful load over orgList and childList; later loads only call
     * notifyDataSetChanged, so the adapter keeps working on these same two list instances.
     */
    private var adapter: ExpandableUserAdapter? = null // 适配器实例

    /**
     * Decides whether a finished request calls finishRefresh or finishLoadMore; refresh sets it
     * false and onLoadMore sets it true.
     */
    private var loadingMore = false // 加载更多标志
    private var page = 1 // 当前页码
    /**
     * Group rows: each map holds "name", "id" as a string, "showButton" as the root's hasUserFlag
     * in string form, and "isOpen" starting as false.
     */
    private val orgList: MutableList<MutableMap<String, Any>> = ArrayList() // 一级数据列表
    /**
     * childList[i] holds the children of orgList[i]; both are appended in the same loop pass and
     * cleared together, which keeps their indexes aligned.
     */
    private val childList: MutableList<MutableList<MutableMap<String, Any>>> = ArrayList() // 二级数据列表



    override fun getLayoutId(): Int {
        return R.layout.frg_c
    }

    override fun initData() {
        val sharedPreferences = requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // A missing key gives an empty string, which matches none of the listed values and so
        // falls to the else branch that loads the list.
        var orgType = sharedPreferences?.getString("orgType", "").toString()
        // 以下机构类型不展示机构列表，其余类型加载机构数据
        when (orgType) {
            "2" -> {
                // Types "2", "3", "4" and "0" all take this same path: the empty state is shown
                // and both layouts are hidden.
                showEmpty()
                binding.portLayout.visibility = View.GONE
                binding.biddingLayout.visibility = View.GONE

            }

            "3" -> {
                showEmpty()
                binding.portLayout.visibility = View.GONE
                binding.biddingLayout.visibility = View.GONE

            }
            "4" -> {
                showEmpty()
                binding.portLayout.visibility = View.GONE
                binding.biddingLayout.visibility = View.GONE

            }
            "0" -> {
                showEmpty()
                binding.portLayout.visibility = View.GONE
                binding.biddingLayout.visibility = View.GONE

            }
            else -> {
                // Any other type shows both layouts and the loading state until requestOrgData
                // settles it.
                binding.portLayout.visibility = View.VISIBLE
                binding.biddingLayout.visibility = View.VISIBLE
                showLoading()
                requestOrgData()
            }
        }
    }

    override fun getStateTargetView(): View {
        return this.binding.toobar
    }

    /** 请求机构数据 */
    private fun requestOrgData() {
        val sharedPreferences = requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // A missing token becomes an empty string through toString, so the !! below does not
        // throw.
        var token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.getInstance().createService(CocalApiService::class.java).getTreeOrgList(token!!)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                // Request or API failure: the message is toasted, the error state is shown with
                // this fragment as retry listener, and the refresh indicator finishes after a 1000
                // ms delay.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                    showError(this@OrgListFragment)
                    if (!loadingMore) {
                        binding.refreshLayout?.finishRefresh(1000)
                    } else {
                        binding.refreshLayout.finishLoadMore(1000)
                    }
                }

                override fun onSuccess(result: Any?) {
                    LogUtils2.info("返回结果" + Gson().toJson(result))
                    // The result is turned back into a JSON string so it can be read both as a
                    // JSONObject for code and msg and by Gson as CityDataBean.
                    val jsonResponse = JsonUtils.toJson2(result, true)
                    Log.e("jieguo", "响应体: $jsonResponse")
                    if (jsonResponse != null) {
                        // 解析JSON数据并更新列表和扩展列表
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonResponse")
                        try {
                            val jsonObject = JSONObject(jsonResponse)
                            var gson = Gson();

                            // Gson parsing runs before the code check, so a body that does not fit
                            // CityDataBean lands in the catch below even when code is non-zero.
                            var cityDataBean:CityDataBean = gson.fromJson(jsonResponse, CityDataBean::class.java)
                            // optInt returns 0 when "code" is absent, so a body without it is
                            // handled as success.
                            if (jsonObject.optInt("code")==0){
                                PictureThreadUtils.runOnUiThread(Runnable {

                                    // Each top-level org becomes one group. For example, two orgs
                                    // with 3 and 0 children give orgList size 2 and childList
                                    // holding a 3-map list and an empty list.
                                    for (i in cityDataBean.rootOrg.orgList.indices) {
                                        val map: MutableMap<String, Any> = LinkedHashMap()
                                        map["name"] = cityDataBean.rootOrg.orgList[i].orgName
                                        map["id"] = cityDataBean.rootOrg.orgList[i].orgId.toString()
                                        map["showButton"] = cityDataBean.rootOrg.hasUserFlag.toString()
                                        map["isOpen"] = false
                                        orgList.add(map)
                                        val list: MutableList<MutableMap<String, Any>> = ArrayList()
                                        for (j in cityDataBean.rootOrg.orgList[i].orgList.indices) {
                                            val map2: MutableMap<String, Any> = LinkedHashMap()
                                            map2["name"] = cityDataBean.rootOrg.orgList[i].orgList[j].orgName
                                            map2["id"] = cityDataBean.rootOrg.orgList[i].orgList[j].orgId.toString()
                                            list.add(map2)
                                        }
                                        childList.add(list)
                                    }
                                    // Only groups are counted, so groups that have no children
                                    // still switch to the content view.
                                    if (orgList.isEmpty()) {
                                        showEmpty()
                                    } else {
                                        showContent()
                                    }
                                    if (!loadingMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                    // The first success creates and attaches the adapter; later
                                    // successes reuse it because the lists it holds were changed
                                    // in place.
                                    if (adapter == null) {
                                        adapter =
                                            ExpandableUserAdapter(getBaseActivity(), orgList, childList, binding.expandableListView)
                                        binding.expandableListView.setAdapter(adapter)
                                    } else {
                                        adapter!!.notifyDataSetChanged()
                                    }
                                })
                            }else{
                                // Non-zero code: the server's msg is toasted and the error state
                                // is shown, as in onError.
                                PictureThreadUtils.runOnUiThread(Runnable {
                                    ToastUtils.showToast(jsonObject.getString("msg"))
                                    showError(this@OrgListFragment)
                                    if (!loadingMore) {
                                        binding.refreshLayout.finishRefresh(1000)
                                    } else {
                                        binding.refreshLayout.finishLoadMore(1000)
                                    }
                                })
                            }

                        } catch (e: Exception) {
                            // Any exception from JSONObject, Gson or the mapping loop ends here;
                            // the error state and indicator handling match onError, without a
                            // toast.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                            showError(this@OrgListFragment)
                            if (!loadingMore) {
                                binding.refreshLayout?.finishRefresh(1000)
                            } else {
                                binding.refreshLayout.finishLoadMore(1000)
                            }
                        }
                    }
                }
            });
    }

    override fun bindListeners() {
        binding.expandableListView.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(parent: ExpandableListView, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
                // Child rows are read back from the adapter as maps; their "id" was stored as a
                // string and is passed on as the "id" extra.
                val bean = parent.expandableListAdapter.getChild(groupPosition,childPosition) as Map<String, String>
                var id = bean["id"]
                startActivity(Intent(getBaseActivity(), AgentUserActivity::class.java).putExtra("id",id))
                // Returning true marks the child click as handled.
                return true
            }
        })

        binding.expandableListView.setOnGroupClickListener(object : ExpandableListView.OnGroupClickListener {
            override fun onGroupClick(parent: ExpandableListView, v: View?, groupPosition: Int, id: Long): Boolean {

                // Returning false leaves expanding and collapsing to ExpandableListView itself.
                return false
            }
        })

        binding.portLayout.setOnClickListener { startActivity(Intent(getBaseActivity(), PortPageActivity::class.java)) }
    }

    override fun initRefresh() {
        // Only pull-to-refresh is enabled, so the layout does not trigger onLoadMore below.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadingMore = false
                page = 1
                showLoading()
                // Both lists are cleared because requestOrgData appends rather than replaces;
                // clearing them together keeps group and child indexes matched.
                orgList.clear();
                childList.clear();
                requestOrgData()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadingMore = true
                page++
            }
        })
    }



    /**
     * Supplies StatusHost with the binding's statusLayout for the loading, empty and error calls
     * made above.
     */
    override fun getStatusLayout(): StatusLayout? {
        return binding.statusLayout
    }

    /**
     * Retry from the error view refetches without clearing, so new entries are appended after
     * whatever the lists already hold.
     */
    override fun onRetry(layout: StatusLayout) {
        showLoading()
        requestOrgData()
    }
}
