/*
 * Fetches the first page of type "1" entries from getCocalPortMessagePage and shows them in a
 * vertical RecyclerView, whose height is then set to twice the height of its first row. initView
 * starts the request. The observer's success path parses the body, and on code 0 it hands the bean
 * to handleSuccessResponse on the UI thread. That method refills the shared ports list and builds
 * or updates the list through refresh and setupList. The ports list is the one source for both the
 * adapter and item clicks, so it is only changed in place. Other codes and onFailure end in a
 * toast.
 */
package app.trend

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.PortAcquisitionBinding
import app.binding2.FragmentViewBindingDelegate
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.activity.AdvertDataActivity
import com.zenreren.ui.adapter.PortAcquisitionAdapter
import com.zenreren.ui.bean.PortListData
import com.zenreren.ui.bean.PortMessageBean
import org.json.JSONObject

class PortAcquisitionFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(PortAcquisitionBinding::class.java)

    /**
     * Stays null until the first successful response; setupList uses that null to tell first-time
     * setup from later updates.
     */
    private var portAdapter: PortAcquisitionAdapter? = null
    /**
     * handleSuccessResponse clears and refills this list in place and never reassigns it, so the
     * click listener's index lookups always see the latest page.
     */
    private var ports = mutableListOf<PortListData>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_port_acquisitio
    }

    override fun initView() {
        // The request starts as soon as the view is set up; initData stays empty on this screen.
        loadPorts()
    }

    private fun refresh() {
        setupList()
    }

    override fun initData() {
    }

    private fun setupList() {
        if (portAdapter == null) {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.listId.layoutManager = layoutManager
            portAdapter = PortAcquisitionAdapter(R.layout.item_page_port_layout)
            binding.listId.adapter = portAdapter
            portAdapter?.setList(ports)
            // position indexes ports directly, so the adapter must show ports in the same order;
            // the row's id goes out under the "position" extra, not its index.
            portAdapter?.setOnItemClickListener { adapter, view, position ->
                startActivity(
                    Intent(activity, AdvertDataActivity::class.java)
                        .putExtra("title", "收购详情")
                        .putExtra("position",ports[position].id)
                )
            }
        } else {
            portAdapter?.setList(ports)
        }
        // Posted rather than called directly so the RecyclerView can lay out the new rows first;
        // run too early, no view holder exists yet and the height stays unchanged.
        binding.listId.post { adjustItemHeight() }
    }

    private fun adjustItemHeight() {
        // Returns null when the list is empty or row 0 is not laid out yet; the let below then
        // skips the resize.
        val viewHolder = binding.listId.findViewHolderForAdapterPosition(0)
        val itemHeight = viewHolder?.itemView?.height
        Log.d("RecyclerView", "Item Height: $itemHeight")
        itemHeight?.let {
            // For a first row 150 px tall the list becomes 300 px, so with rows of equal height
            // two of the up to three fetched entries are visible.
            val newHeight = it * 2
            val layoutParams = binding.listId.layoutParams
            layoutParams.height = newHeight // 列表高度设为首个 Item 高度的两倍
            binding.listId.layoutParams = layoutParams
        }
    }

    override fun initListener() {
        // No additional listeners needed
    }

    fun loadPorts() {
        // Skipped when the fragment is not attached, because requireActivity would throw.
        if (isAdded) {
            val sharedPreferences: SharedPreferences? =
                requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            // A missing token falls back to the empty string, and the request is still sent with
            // it.
            val token: String = sharedPreferences?.getString("token", "").toString()
            val hashMap = java.util.LinkedHashMap<String, String>()
            // Fixed query: page 1, at most 3 entries, newest add_time first, type "1" for this
            // screen.
            hashMap["page"] = "1"
            hashMap["limit"] = "3"
            hashMap["sort"] = "add_time"
            hashMap["order"] = "desc"
            hashMap["type"] = "1"

            val observable =
                RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
                    .getCocalPortMessagePage(token, hashMap).compose(RxSchedulers.applySchedulers())

            observable.subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                override fun onSuccess(response: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(response))
                    // A null body ends the callback with nothing shown to the user.
                    val body = JsonUtils.toJson2(response, true)
                    Log.e("port", "响应体: $body")
                    body?.let { bodyText ->
                        Log.d("port", "网络请求成功 onResponse: $bodyText")
                        try {
                            val jsonObject = JSONObject(bodyText)
                            // Both parses run before code is checked, so a body that Gson cannot
                            // map sends the whole response into the catch, even for an error code.
                            val json = Gson().fromJson(bodyText, PortMessageBean::class.java)

                            // getInt throws when "code" is missing or not numeric; the catch only
                            // logs, so the user sees nothing.
                            val code = jsonObject.getInt("code")
                            when (code) {
                                0 -> {
                                    // handleSuccessResponse touches views and the list, so it is
                                    // posted to the UI thread.
                                    PictureThreadUtils.runOnUiThread { handleSuccessResponse(json) }
                                }
                                else -> PictureThreadUtils.runOnUiThread {
                                    showErrorMessage(
                                        jsonObject
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }

                override fun onFailure(e: Throwable?, code: Int, errorMsg: String) {
                    // The list keeps its previous content; only errorMsg is toasted.
                    ToastUtils.show(errorMsg)
                }
            })
        }
    }

    private fun showErrorMessage(jsonObject: JSONObject) {
        // Throws if "msg" is absent, and this runs inside the posted runnable, outside the try
        // block in onSuccess.
        ToastUtils.show(jsonObject.getString("msg").toString())

    }

    private fun handleSuccessResponse(json: PortMessageBean) {
        // Clearing and then calling addAll keeps the same list object that the adapter and click
        // listener refer to.
        ports.clear()
        ports.addAll(json.data.list)
        refresh()
    }

}
