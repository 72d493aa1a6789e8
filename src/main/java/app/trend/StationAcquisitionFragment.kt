/*
 * Shows type "2" entries the same way as the port list screen. initData requests the first page,
 * and the success path switches on the response code on the UI thread. On success,
 * handleSuccessResponse refills the shared ports list before setupList builds or updates a
 * vertical RecyclerView and sets its height to two rows. Code 401 and other non-zero codes both
 * only show the server's msg text. Tapping row index 1 opens StationAcquisitionData, while every
 * other row opens AdvertDataActivity, and each receives the row's id.
 */
package app.trend

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentStationAcquisitionBinding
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
import com.zenreren.ui.activity.StationAcquisitionData
import com.zenreren.ui.adapter.StationAcquisitionAdapter
import com.zenreren.ui.bean.PortListData
import com.zenreren.ui.bean.PortMessageBean
import org.json.JSONObject

class StationAcquisitionFragment : BaseFragment() {

    private val binding by FragmentViewBindingDelegate(FragmentStationAcquisitionBinding::class.java)

    /**
     * Stays null until the first successful load; setupList bases its first-time setup on that
     * null.
     */
    private var stationAdapter: StationAcquisitionAdapter? = null
    /**
     * The adapter and the click lookups share this list instance; it is only cleared and refilled,
     * never replaced.
     */
    private var ports = mutableListOf<PortListData>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_station_acquisitio
    }

    /**
     * Left empty; the load starts from initData instead.
     */
    override fun initView() {
    }

    private fun refresh() {
        setupList()
    }

    override fun initData() {
        // Only has an effect while the fragment is attached, which loadPorts checks itself.
        loadPorts()
    }

    private fun setupList() {
        if (stationAdapter == null) {
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.list.layoutManager = layoutManager
            stationAdapter  = StationAcquisitionAdapter(R.layout.item_page_station_layout)
            binding.list.adapter = stationAdapter
            stationAdapter?.setList(ports)
            // The branch depends on the row index, not on any field of the row: with rows [A, B,
            // C], tapping B opens StationAcquisitionData with B's id, and tapping A or C opens
            // AdvertDataActivity.
            stationAdapter?.setOnItemClickListener { adapter, view, position ->
                if(position==1){
                    startActivity(
                        Intent(activity, StationAcquisitionData::class.java)
                            .putExtra("title", "收购详情")
                            .putExtra("position",ports[position].id)
                    )
                }else{
                    startActivity(
                        Intent(activity, AdvertDataActivity::class.java)
                            .putExtra("title", "收购详情")
                            .putExtra("position",ports[position].id)
                    )
                }
            }
        } else {
            stationAdapter?.setList(ports)
        }
        // Deferred with post so the new rows are laid out before row 0's height is read.
        binding.list.post { adjustItemHeight() }
    }

    private fun adjustItemHeight() {
        // Null for an empty list or a row not yet laid out; in that case the height is left alone.
        val viewHolder = binding.list.findViewHolderForAdapterPosition(0)
        val itemHeight = viewHolder?.itemView?.height
        Log.d("RecyclerView", "Item Height: $itemHeight")
        itemHeight?.let {
            // A 100 px first row gives a 200 px list, so with rows of equal height two rows show
            // and the third must be scrolled to.
            val newHeight = it * 2
            val layoutParams = binding.list.layoutParams
            layoutParams.height = newHeight // 列表高度设为首个 Item 高度的两倍
            binding.list.layoutParams = layoutParams
        }
    }

    override fun initListener() {
        // No additional listeners needed
    }

    fun loadPorts() {
        if (isAdded) {
            val sharedPreferences: SharedPreferences? =
                requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
            // A missing token becomes the empty string, and the request is still sent.
            val token: String = sharedPreferences?.getString("token", "").toString()
            val hashMap = java.util.LinkedHashMap<String, String>()
            // Same query as the port screen except for type "2": page 1, up to 3 rows, newest
            // add_time first.
            hashMap["page"] = "1"
            hashMap["limit"] = "3"
            hashMap["sort"] = "add_time"
            hashMap["order"] = "desc"
            hashMap["type"]    ="2"
            val observable =
                RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
                    .getCocalPortMessagePage(token, hashMap).compose(RxSchedulers.applySchedulers())

            observable.subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                override fun onSuccess(response: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(response))
                    val body = JsonUtils.toJson2(response, true)
                    Log.e("jieguo", "响应体: $body")
                    // Nothing happens when the conversion yields null.
                    body?.let { bodyText ->
                        Log.d("jieguo", "网络请求成功 onResponse: $bodyText")
                        try {
                            val jsonObject = JSONObject(bodyText)
                            // Parsed before the code check, so a body that does not map to
                            // PortMessageBean lands in the catch whatever its code.
                            val json = Gson().fromJson(bodyText, PortMessageBean::class.java)

                            // A missing or non-numeric code also falls into the catch, which only
                            // logs.
                            val code = jsonObject.getInt("code")
                            when (code) {
                                0 -> {
                                    PictureThreadUtils.runOnUiThread { handleSuccessResponse(json) }
                                }

                                // Shows the same msg toast as the else branch; nothing else is
                                // done for this code.
                                401 -> PictureThreadUtils.runOnUiThread {
                                    handleUnauthorizedResponse(
                                        jsonObject
                                    )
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
                    // The list keeps whatever it last showed; only errorMsg is toasted.
                    ToastUtils.show(errorMsg)
                }
            })
        }
    }

    private fun handleUnauthorizedResponse(jsonObject: JSONObject) {
        // getString throws when "msg" is missing, and this runs in the posted runnable, outside
        // the try block in onSuccess.
        ToastUtils.show(jsonObject.getString("msg").toString())

    }

    private fun showErrorMessage(jsonObject: JSONObject) {
        ToastUtils.show(jsonObject.getString("msg").toString())

    }

    private fun handleSuccessResponse(json: PortMessageBean) {
        // Clearing and refilling in place keeps the adapter and the click listener on the same
        // list object.
        ports.clear()
        ports.addAll(json.data.list)
        refresh()
    }
}
