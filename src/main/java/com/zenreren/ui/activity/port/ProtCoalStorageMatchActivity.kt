/*
 * Screen where a user picks a destination port and enters a target heat value, target sulfur,
 * shipment quantity and an optional slurry ratio, then asks the server for a system coal blend. On
 * startup it loads the user's port list into portNames, which the bottom picker reads to fill the
 * address field; with no stored userId it shows the login dialog instead. Submission checks the
 * fields in order, stops at the first failure with a toast, and posts the values as JSON with the
 * saved token. A reply with code 0 opens ProtCoalActivity with the new record's id, quantity and
 * station, then closes this screen, and every reply's JSON handling is posted to the UI thread.
 */
package com.zenreren.ui.activity.port

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import app.net.CocalApiService as ApiService
import app.net.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ProtCoalStorageMatchBinding as ActivityProtCoalStorageMatchLayoutBinding
import com.zenreren.ui.LoginActivity
import com.zenreren.ui.bean.Recommend
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ClickListener
import com.module.base.app.BaseActivity
import dialogs.DialogUtils
import http.ApiObserver
import http.FilePathUtils as RequestBodyUtils
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils
import app.picture.InputFilters
import app.picture.JsonUtils
import dialog.BaseDialog
import com.zenreren.ui.activity.BindingInflater

class ProtCoalStorageMatchActivity : BaseActivity(), OnItemClickListener {
    /**
     * Created on first access through BindingInflater, given this activity and the binding class,
     * and then shared by every handler in this class.
     */
    val binding: ActivityProtCoalStorageMatchLayoutBinding by lazy(BindingInflater(this, ActivityProtCoalStorageMatchLayoutBinding::class.java))

    // 1 means the membership is active
    var memberStatus: Int = 0

    /**
     * Read by position in onItemClick, where each entry is cast to Recommend.
     */
    val recommendList: ArrayList<Any> = ArrayList()

    /**
     * Port names from the latest getPortList reply, kept in server order, so the picker's option1
     * index maps straight into this list.
     */
    private val portNames: ArrayList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return  R.layout.activity_prot_coal_storage_match_layout

    }

    /**
     * Only starts the port-list request; portNames stays empty until that reply arrives, so the
     * picker has nothing to offer before then.
     */
    override fun initData() {
        loadPortNames()
    }

    override fun initListeners() {

        binding.addressView.setOnClickListener { view: View -> onPortFieldClick(view) }
        binding.countButton.setOnClickListener { view: View -> onSubmitClick(view) }
    }

    override fun initViews() {
        binding.topTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.topTab.backButton.visibility = View.VISIBLE
        binding.topTab.rightButton.visibility = View.INVISIBLE
        binding.topTab.titleText.text = "煤源库配煤"

        binding.topTab.backButton.setOnClickListener { view: View -> onBackClick(view) }
        //发热量
        InputFilters.setIntegerFilter10000(binding.heatId)
        //硫分
        InputFilters.setDecimalFilter10(binding.sulfurId)
        //煤泥比例
        InputFilters.setIntegerFilter100(binding.meiniEdit)
    }

    override fun createRootView(): View {
        return binding.topTab.titleBar
    }

    private fun onPortFieldClick(view: View?) {
        hideKeyboard(binding.addressView)
        showVenuePicker(this)
    }

    /**
     * Checks the fields in a fixed order: address, heat, sulfur, quantity, then the optional
     * slurry ratio. Only when every check passes are the values parsed and passed to submitMatch.
     */
    private fun onSubmitClick(view: View?) {
        if ("" == binding.addressView.text) {
            ToastUtils.show("运往地不能为空！")
            return
        }

        if ("" == binding.heatId.text.toString()) {
            ToastUtils.show("目标发热量不能为空！")
            return
        }

        if ("" == binding.sulfurId.text.toString()) {
            ToastUtils.show("目标硫分不能为空！")
            return
        }

        if ("" == binding.stockInput.text.toString()) {
            ToastUtils.show("调运量不能为空！")
            return
        }

        // The quantity must be a whole multiple of 100: 300 passes, while 250 leaves a remainder
        // of 50 and is rejected.
        if (Integer.parseInt(binding.stockInput.text.toString()) % 100 != 0) {
            ToastUtils.show("调运量为100的整倍数！")
            return
        }

        // A blank slurry ratio is sent as 100. An entered value above 100, such as 120, is
        // rejected, and a value from 0 to 100 is sent as typed.
        var meiniWeight = 100
        if (binding.meiniEdit.text.toString().isNotEmpty()) {
            if (Integer.parseInt(binding.meiniEdit.text.toString()) > 100) {
                ToastUtils.show("煤泥限制比例不能大于100%")
                return
            }

            meiniWeight = Integer.parseInt(binding.meiniEdit.text.toString())
        }
        //下单配煤
        submitMatch(
            binding.heatId.text.toString().toInt(),
            binding.sulfurId.text.toString().toDouble(),
            binding.stockInput.text.toString().toInt(),
            binding.addressView.text.toString(),
            meiniWeight
        )
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Builds the request body in insertion order, with a fixed matchType, and sends it with the
     * stored token. A reply code of 0 opens the result page, and any other code only shows the
     * server's msg.
     */
    private fun submitMatch(targetHots: Int,targetLiufen: Double, totalCount: Int,portName: String,maxMnWeight: Int) {
        val sharedPreferences = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // The token is read from the user_storage preferences; if none is saved, the empty default
        // is what gets sent.
        val token = sharedPreferences?.getString("token", "").toString()

        val map: MutableMap<String, Any?> =
            LinkedHashMap()
        map["targetHots"] = targetHots
        map["targetLiufen"] = targetLiufen
        map["totalCount"] = totalCount
        map["portName"] = portName
        map["maxMnWeight"] = maxMnWeight
        map["matchType"] = "系统配煤"

        RetrofitClient.instance.apiService(ApiService::class.java)
            .savePortMatchResult(token, RequestBodyUtils.json(map)).compose(
                RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<Any>(getMContext()){
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(data: Any?) {
                    // Serialises the observer's data back to a string so that it can be read as a
                    // JSONObject; a null string skips all handling.
                    val response: String? = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $response")

                    if (response != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $response")
                        try {
                            val jsonObject = JSONObject(response)
                            // Read before the code check but only used on the success branch.
                            val result = jsonObject.optJSONObject("cocalMatchResult")
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread { openRecordPage(jsonObject, result, this@ProtCoalStorageMatchActivity) }
                            } else {
                                PictureThreadUtils.runOnUiThread { showServerMessage(jsonObject) }
                            }
                        } catch (e: Exception) {
                            // Parse failures, including a missing code field (getInt throws for
                            // it), are only logged, and the user sees no message.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }
            })
    }

    /**
     * Shows the server's msg, then opens ProtCoalActivity only when the result carries a non-zero
     * id. Because optInt gives 0 for a missing id, that case takes the else branch, and both
     * branches finish this screen.
     */
    private fun openRecordPage(jsonObject: JSONObject, result: JSONObject, activity: ProtCoalStorageMatchActivity) {
        ToastUtils.show(jsonObject.getString("msg"))
        if (result.optInt("id") != 0) {
            activity.startActivity(
                Intent(
                    activity,
                    ProtCoalActivity::class.java,
                )
                    .putExtra("blendRecordId", result.optInt("id"))
                    .putExtra("totalCount", result.optInt("totalCount"))
                    .putExtra("arrtiveStation", result.optString("arrtiveStation")),
            )
            activity.finish()
        } else {
            activity.finish()
        }
    }

    private fun showServerMessage(jsonObject: JSONObject) {
        ToastUtils.show(jsonObject.getString("msg"))
    }

    /**
     * Reached when no userId is stored. The dialog's click dismisses it, opens LoginActivity and
     * closes this screen, so the user returns here only by opening it again.
     */
    private fun redirectToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        DialogUtils.showLoginDialog(
            this,
            object : ClickListener {
                override fun onClick(dialog: BaseDialog?) {
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    startActivity(intent)
                    finish()
                }
            }
        )
    }

    /**
     * Opens a bottom picker over portNames. The selection callback passes three indexes, but
     * onVenueSelected uses only the first.
     */
    private fun showVenuePicker(context: Context) {
        BottomDialog(context)
            .setData(portNames)
            .setTitle("场地")
            .setListener { option1: Int, option2: Int, option3: Int, view: View? ->
                onVenueSelected(
                    this,
                    option1,
                    option2,
                    option3,
                    view,
                )
            }
            .show()
    }

    private fun onVenueSelected(
        activity: ProtCoalStorageMatchActivity,
        option1: Int,
        option2: Int,
        option3: Int,
        view: View?,
    ) {
        // With an empty list there is nothing to index, so the user is asked to add a venue first
        // and the address stays unchanged.
        if (activity.portNames.isNotEmpty()) {
            activity.binding.addressView.setText(activity.portNames[option1])
        } else {
            ToastUtils.show("请先添加到场地！")
        }
    }

    /**
     * A missing or zero userId counts as not logged in, so no request is made and the login dialog
     * is shown instead. Otherwise the reply is handled like submitMatch's: code 0 fills portNames,
     * and any other code shows msg.
     */
    private fun loadPortNames() {
        val sharedPreferences = getSharedPreferences("user_storage",Context.MODE_PRIVATE)
        val token = sharedPreferences?.getString("token","").toString()
        val userId = sharedPreferences?.getInt("userId",0)
        if(userId != null && userId != 0){
            RetrofitClient.instance.apiService(ApiService::class.java).getPortList(token)
                .compose(
                    RxSchedulers.ioMain()
                ).subscribe(object : ApiObserver<Any>(getMContext()){
                    override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                        ToastUtils.show(errorMsg)
                    }
                    override fun onSuccess(data: Any?) {
                        val response = JsonUtils.toJson2(data, true)
                        Log.e("jieguo", "响应体: $response")
                        if (response != null) {
                            Log.d("jieguo", "网络请求成功 onResponse: $response")
                            try {
                                val jsonObject = JSONObject(response)
                                if (jsonObject.getInt("code") == 0) {
                                    PictureThreadUtils.runOnUiThread { fillPortNames(jsonObject,this@ProtCoalStorageMatchActivity) }
                                } else {
                                    PictureThreadUtils.runOnUiThread { showServerMessage(jsonObject) }
                                }
                            } catch (e: Exception) {
                                Log.e("jieguo", "JSON 解析错误: " + e.message)
                            }
                        }
                    }
                })
        }else {
            redirectToLogin()
        }
    }

    /**
     * Clears the list before copying each entry's portName, so the list is replaced rather than
     * appended to, and a repeated load does not duplicate names.
     */
    private fun fillPortNames(jsonObject: JSONObject, activity: ProtCoalStorageMatchActivity) {
        val id_array = jsonObject.optJSONArray("data")
        activity.portNames.clear()
        for(i in 0 until id_array.length()){
            var id_object  = id_array.optJSONObject(i)
            activity.portNames.add(id_object.optString("portName"))
        }
    }

    /**
     * Opens ProtCoalDataActivity only when memberStatus is 1 and the tapped recommendation has an
     * expressionPrice that is neither NaN nor 0.0. A NaN or zero price shows a no-result toast,
     * and any other membership status shows the renewal toast.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
       if( memberStatus == 1){
           // The same list entry is cast to Recommend again for each field read; the position
           // comes straight from the adapter click.
           if(!(recommendList[position] as Recommend).expressionPrice.isNaN() && (recommendList[position] as Recommend).expressionPrice != 0.0){
               startActivity(
                   Intent(
                       this,
                       ProtCoalDataActivity::class.java,
                   )
                       .putExtra("id",(recommendList[position] as Recommend).id)
                       .putExtra("position", 1)
                       .putExtra("totalCount", (recommendList[position] as Recommend).totalCount)
                       .putExtra("arrtiveStation", (recommendList[position] as Recommend).arrtiveStation)
                       .putExtra("matchType", "系统配煤")
                       .putExtra("type","今日推荐")
                       .putExtra("hots", (recommendList[position] as Recommend).targetHots)
                       .putExtra("sulfur", (recommendList[position] as Recommend).targetLiufen)
               )
           }else{
               ToastUtils.show("暂无匹配结果")
           }
       }else{
           ToastUtils.show("会员到期，请续费")
       }
    }
}
