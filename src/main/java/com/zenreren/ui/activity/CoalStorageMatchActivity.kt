/*
 * Runs a coal-blending screen: the user picks a destination station, enters target heat, sulfur,
 * shipment quantity and an optional slurry cap, then submits a system blend request, while up to
 * three earlier recommendations are listed below. initData starts three independent requests, each
 * using the token from the "user_storage" preferences: session info, station list and the
 * recommendation page. Every callback turns the response into JSON text, reads "code", and posts
 * the matching UI work through PictureThreadUtils.runOnUiThread; a nonzero code only toasts the
 * server "msg". The stations list feeds the picker, and the recommends list with vipFlag drives
 * item clicks.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.LoginActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CoalStorageMatchBinding
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.InputFilters
import app.picture.JsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.CoalStorageMatchAdapter
import com.zenreren.ui.bean.CoalMatchBean
import com.zenreren.ui.bean.Recommend
import com.zenreren.ui.bean.UserBean
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ClickListener
import com.module.base.app.BaseActivity
import toast.ToastUtils
import dialog.BaseDialog
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import log.LogUtils2
import dialogs.DialogUtils
import org.json.JSONObject

/**
 * Implements OnItemClickListener so the recommendation adapter can route row taps back to
 * onItemClick below.
 */
class CoalStorageMatchActivity:BaseActivity(), OnItemClickListener {
    /**
     * The first access inflates the layout and calls setContentView with its root; every later
     * access reuses that same binding, so views are only valid after this first touch.
     */
    val binding by lazy { CoalStorageMatchBinding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * 当前用户的vip标识 1,VIP
     */
    private var vipFlag=0
    /**
     * Rows for the recommendation list; adapter positions index straight into it, and
     * updateRecommendations appends with addAll rather than replacing.
     */
    private val recommends: MutableList<Recommend> = ArrayList()
    /**
     * Starts empty and is cleared and refilled from the station list response; until then the
     * picker has nothing to show.
     */
    private val stations: MutableList<String> = ArrayList() // 场站列表
    /**
     * Created on the first successful recommendations response; later responses only call setList
     * on it.
     */
    private var adapter: CoalStorageMatchAdapter?=null
    override fun getLayoutId()= R.layout.activity_coal_storage_match_layout

    /**
     * The three requests run concurrently and their responses may arrive in any order;
     * loadStationList shows a login dialog instead of requesting when no userId is stored.
     */
    override fun initData() {
        loadUserInfo()
        loadStationList()
        loadRecommendations()
    }

    override fun initListeners() {
        binding.address.setOnClickListener{ onStationFieldClick(it) }
        binding.countButton.setOnClickListener{ onSubmitClick(it) }
    }

    /**
     * Sets up the title bar with only the back button visible and attaches input filters to the
     * heat, sulfur and slurry fields.
     */
    override fun initViews() {
        binding.topTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back,theme))
        binding.topTab.backButton.visibility=View.VISIBLE
        binding.topTab.rightButton.visibility=View.INVISIBLE
        binding.topTab.titleText.text="煤源库配煤"
        binding.topTab.backButton.setOnClickListener{ onBackClick(it) }
        InputFilters.setIntegerFilter10000(binding.heatEdit)
        InputFilters.setDecimalFilter10(binding.sulfurEdit)
        InputFilters.setIntegerFilter100(binding.meiniEdit)
    }

    override fun createRootView(): View {
        return binding.topTab.titleBar
    }
    /**
     * Sends the stored token to getSession; a missing token is sent as the empty string because
     * getString falls back to "". The callback keeps a reference to this activity to update its
     * views.
     */
    private fun loadUserInfo() {
        val pref = this.getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = pref?.getString("token", "").toString()
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .getSession(token)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SaveUserInfoCallback(pref, this, mContext))
    }
    /**
     * 保存用户信息并更新今日推荐提示
     */
    private class SaveUserInfoCallback(
        private val preferences: SharedPreferences,
        private val activity: CoalStorageMatchActivity,
        actContext: BaseActivity,
    ) : ApiObserver<Any?>(actContext)  {
        /**
         * Only toasts the error; the recommend layout keeps whatever visibility the layout file
         * gives it.
         */
        public override fun onFailure(e: Throwable?, code: Int, errorMsg: String) {
            ToastUtils.show(errorMsg)

        }
        /**
         * Serialises the response, then parses it twice: as a JSONObject to read "code" and with
         * Gson into UserBean. Any parse error, such as a missing "code", is logged and swallowed,
         * leaving the UI unchanged.
         */
        public override fun onSuccess(data: Any?) {
            LogUtils2.debug("返回结果" +Gson().toJson(data))
            val jsonString:String?=JsonUtils.toJson2(data,true)
            Log.e("jieguo", "响应体: $jsonString")
            jsonString?.let {
                Log.d("jieguo", "网络请求成功 onResponse: $it")
                try {
                    val jsonObject = JSONObject(it);
                    val bean= Gson().fromJson(it, UserBean::class.java)
                    if (jsonObject.getInt("code") == 0) {
                        // The callback may not be on the main thread, so view changes are posted
                        // to the UI thread.
                        PictureThreadUtils.runOnUiThread(Runnable { // 更新UI
                            updateUI(bean)
                        })
                    } else {
                        PictureThreadUtils.runOnUiThread(Runnable {
                            showServerMessage(jsonObject)
                        })
                    }
                } catch (e: Exception) {
                    Log.e("jieguo", "JSON 解析错误: " + e.message)
                }
            }
        }
        /**
         * Writes the profile fields into the same "user_storage" preferences with apply, which
         * commits asynchronously, then switches the today-recommend section.
         */
        private fun updateUI(bean: UserBean) {
            val editor=preferences.edit();
            editor.putString("fullName",bean.data.fullName)
            editor.putString("account",bean.data.account)
            editor.putString("photo",bean.data.headPicture)
            editor.putString("shareCode", bean.data.shareCode)
            editor.putString("recommend_switch", bean.data.recommendFlag)
            editor.apply()
            //1：开启
            if(bean.data.recommendFlag!="1") {
                activity.binding.jinriLayout.visibility=View.GONE
                activity.binding.tuijianTishi.text="如需系统每日定点自动计算常用指标，请到[我的]->[设置]->[今日推荐]，打开开关"
            } else{
                activity.binding.jinriLayout.visibility=View.VISIBLE
                activity.binding.tuijianTishi.text="系统为您智能推荐今日固定指标"
            }
        }

        private fun showServerMessage(jsonObject:JSONObject) {
            ToastUtils.show(jsonObject.getString("msg"))
        }

    }
    /**
     * Hides the keyboard tied to the address field before opening the picker so it does not stay
     * open behind the dialog.
     */
    private fun onStationFieldClick(view: View) {
        // 弹出场站选择框
        //隐藏键盘
        hideKeyboard(binding.address)
        showStationPicker(this)
    }
    /**
     * The dialog reports three indices, but this screen uses only option1 as an index into
     * stations.
     */
    private fun showStationPicker(context: Context) {
        BottomDialog(context).setData(stations).setTitle("场地")
            .setListener { option1, option2, option3, view ->
                run {
                    onStationSelected(
                        option1,
                        option2,
                        option3,
                        view
                    )
                }
            }.show()
    }
    /**
     * With an empty list nothing is written and the user is told to add a station first; otherwise
     * option1 selects the station name.
     */
    private fun onStationSelected(option1: Int, option2: Int, option3: Int, view: View?) {
        // 点击确定后显示地址
        if (!stations.isEmpty()) binding.address.setText(stations[option1]) else ToastUtils.show("请先添加到场地！")
    }
    /**
     * Checks run in a fixed order and only the first blank field is reported: address, heat,
     * sulfur, then shipment quantity. Heat and quantity are parsed as Int, sulfur as Double.
     */
    private fun onSubmitClick(view: View) {
        if ("" == binding.address.text.toString()) {
            ToastUtils.show("运往地不能为空！")
        } else if ("" == binding.heatEdit.text.toString()) {
            ToastUtils.show("目标发热量不能为空！")
        } else if ("" == binding.sulfurEdit.text.toString()) {
            ToastUtils.show("目标硫分不能为空！")
        } else if ("" == binding.stockEdit.text.toString()) {
            ToastUtils.show("调运量不能为空！")
        } else {
            // Quantity must be a multiple of 100: for example 1500 % 100 = 0 passes, while 1550 %
            // 100 = 50 shows the multiple-of-100 toast.
            if ((binding.stockEdit.text.toString().toInt() % 100) == 0) {
                // The slurry cap is optional; when the field is blank the request sends 100, and
                // any value above 100 stops submission.
                var maxMnWeight=100;
                if(binding.meiniEdit.text.toString().length>0){
                    if(binding.meiniEdit.text.toString().toInt()>100){
                        ToastUtils.show("煤泥限制比例不能大于100%")
                        return
                    }else{
                        maxMnWeight=binding.meiniEdit.text.toString().toInt()
                    }

                }
                submitBlendRecord(
                    binding.heatEdit.text.toString().toInt(), binding.sulfurEdit.text.toString().toDouble(),
                    binding.stockEdit.text.toString().toInt(), binding.address.text.toString(), maxMnWeight
                )
            } else ToastUtils.show("调运量为100的整倍数！")
        }
    }
    private fun onBackClick(view: View) {
        finish()
    }
    /**
     * On confirm the dialog is dismissed, LoginActivity starts and this screen finishes, so Back
     * does not return here.
     */
    private fun navigateToLogin() {
        val login = Intent(this, LoginActivity::class.java)
        DialogUtils.showLoginDialog(this, object : ClickListener{
            override fun onClick(dialog: BaseDialog?) {
                dialog?.dismiss()
                startActivity(login)
                finish()
            }
        })
    }
    /**
     * contains is checked first because getInt cannot tell a stored 0 from a missing key; only a
     * missing userId leads to the login dialog. The request itself sends just the token.
     */
    private fun loadStationList() {
        val pref = this.getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = pref?.getString("token", "").toString()
        val userId = if (pref.contains("userId")) pref.getInt("userId", 0) else null
        if (null != userId) {
            RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
                .getStationListByCompanyId(token)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<Any?>(mContext) {
                    override fun onFailure(e: Throwable?, code: Int, errorMsg: String) {
                        ToastUtils.show(errorMsg)
                    }

                    public override fun onSuccess(data: Any?) {
                        val jsonString = JsonUtils.toJson2(data, true)
                        Log.e("jieguo", "响应体: $jsonString")
                        jsonString?.let { it ->
                            Log.d("jieguo", "网络请求成功 onResponse: $it")
                            try {
                                val jsonObject = JSONObject(it)
                                if (jsonObject.getInt("code") == 0) {
                                    PictureThreadUtils.runOnUiThread(Runnable { updateStations(jsonObject) })
                                } else {
                                    PictureThreadUtils.runOnUiThread(Runnable { showMessage(jsonObject) })
                                }
                            } catch (e: Exception) {
                                Log.e("jieguo", "JSON 解析错误: " + e.message)
                            }
                        }
                    }

                    // Clears before filling so each response fully replaces the picker contents;
                    // optString gives "" for an item with no "name".
                    private fun updateStations(jsonObject: JSONObject) {
                        val dataArray = jsonObject.optJSONArray("data")
                        stations.clear()
                        for (i in 0 until dataArray.length()) {
                            val itemObject = dataArray.optJSONObject(i)
                            stations.add(itemObject.optString("name"))
                        }
                    }

                    private fun showMessage(jsonObject: JSONObject) {
                        ToastUtils.show(jsonObject.getString("msg"))
                    }
                })
        } else {
            navigateToLogin()
        }
    }
    /**
     * Asks for page 1 with at most three records, newest first by add_time; LinkedHashMap keeps
     * the keys in insertion order.
     */
    fun loadRecommendations() {
        val pref = this.getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = pref?.getString("token", "").toString()
        val params1: MutableMap<String, Any?> = LinkedHashMap()
        params1["page"]=1;
        params1["limit"]=3;
        params1["order"]="desc";
        params1["sort"]="add_time";
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .getBestMatchResultPage(token,params1)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                public override fun onFailure(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
                public override fun onSuccess(data: Any?) {
                    LogUtils2.debug("返回结果" + Gson().toJson(data))
                    val jsonString = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $jsonString")
                    jsonString?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $it")
                        try {
                            val jsonObject = JSONObject(it) // JSONObject
                            // The Gson bean is built before the code check, so a body that fails
                            // Gson parsing is logged and skipped even when "code" is 0.
                            val coalMatchBean=Gson().fromJson(it,CoalMatchBean::class.java)
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread(Runnable { updateRecommendations(coalMatchBean) })
                            } else {
                                PictureThreadUtils.runOnUiThread(Runnable { showMessage(jsonObject) })
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }
                // Sets vipFlag, appends the rows, and picks the hint text by whether the list is
                // empty. The first call builds a vertical LinearLayoutManager, the adapter and the
                // click listener; later calls only refresh the adapter data.
                private fun updateRecommendations(coalMatchBean: CoalMatchBean) {
                    vipFlag=coalMatchBean.vipFlag;
                    recommends.addAll(coalMatchBean.data.list)
                    if(recommends.isEmpty()){
                        binding.tishi.setText("说明：请先添加煤源到您对应的站台，次日便可查看今日推荐。")
                    }else{
                        binding.tishi.setText("说明：点击价格可查看各煤种使用比例及资金使用情况。")
                    }

                    if (null == adapter) {
                        val layoutManager = LinearLayoutManager(this@CoalStorageMatchActivity, LinearLayoutManager.VERTICAL, false)
                        binding.list.layoutManager = layoutManager
                        adapter = CoalStorageMatchAdapter(R.layout.item_coal_match_layout)
                        binding.list.adapter = adapter
                        adapter!!.setList(recommends)
                        adapter!!.setOnItemClickListener(this@CoalStorageMatchActivity)
                    } else {
                        adapter!!.setList(recommends)
                    }
                }
                private fun showMessage(jsonObject: JSONObject) {
                    ToastUtils.show(jsonObject.getString("msg"))
                }
            })
    }
    /**
     * Builds the request body from the validated form values, with keys sent exactly as spelled
     * here and matchType fixed to the system-blend value, and converts the map through
     * FilePathUtils.toRequestBody.
     */
    fun submitBlendRecord(
        targetHots: Int,
        targetLiufen: Double,
        totalCount: Int,
        arriveStation: String,
        maxMnWeight: Int
    ) {
        val pref = this.getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = pref?.getString("token", "").toString()
        var params = LinkedHashMap<String, Any?>()
        params["targetHots"]=targetHots;
        params["targetLiufen"]=targetLiufen;
        params["totalCount"]=totalCount;
        params["arrtiveStation"]=arriveStation;
        params["maxMnWeight"]=maxMnWeight;
        params["matchType"]="系统配煤"
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .saveCocalMatchResult(token,
                FilePathUtils.toRequestBody(params)
            )
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                public override fun onFailure(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                public override fun onSuccess(data: Any?) {
                    val jsonString = JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $jsonString")
                    jsonString?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $it")
                        try {
                            val jsonObject = JSONObject(it) // JSONObject
                            // optJSONObject returns null when the response has no
                            // "cocalMatchResult" object.
                            val cocalMatchResult = jsonObject.optJSONObject("cocalMatchResult")
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread(Runnable {
                                    onSubmitResult(
                                        jsonObject,
                                        cocalMatchResult
                                    )
                                })
                            } else {
                                PictureThreadUtils.runOnUiThread(Runnable { showMessage(jsonObject) })
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }
                // Always toasts the server message. A nonzero id opens CoalActivity with the
                // record id, total count and station, then finishes; an id of 0, which is also
                // what optInt gives for a missing id, just finishes.
                private fun onSubmitResult(jsonObject: JSONObject, cocalMatchResult: JSONObject?) {
                    ToastUtils.show(jsonObject.getString("msg"))
                    if (cocalMatchResult!!.optInt("id") != 0) {
                        val coalData = Intent(
                            this@CoalStorageMatchActivity,
                            CoalActivity::class.java
                        )
                        coalData.putExtra("blendRecordId", cocalMatchResult.optInt("id"))
                        coalData.putExtra("totalCount", cocalMatchResult.optInt("totalCount"))
                        coalData.putExtra("arrtiveStation", cocalMatchResult.optString("arrtiveStation"))
                        startActivity(coalData)
                        finish()
                    } else finish()
                }

                private fun showMessage(jsonObject: JSONObject) {
                    ToastUtils.show(jsonObject.getString("msg"))
                }
            })
    }
    /**
     * Only VIP users (vipFlag 1) can open a recommendation. A price that is NaN or exactly 0.0
     * means no match and only toasts; otherwise CoalDataActivity opens with the record's id,
     * count, station, targets, position 1 and fixed match and type labels.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(vipFlag==1) {
            if( java.lang.Double.isNaN(recommends.get(position).expressionPrice) || recommends.get(position).expressionPrice==0.0){
                ToastUtils.show("暂无匹配结果")
            }else {
                val intent = Intent(this, CoalDataActivity::class.java)
                    .putExtra("id", recommends.get(position).id)
                    .putExtra("position", 1)
                    .putExtra("totalCount", recommends.get(position).totalCount)
                    .putExtra("arrtiveStation", recommends.get(position).arrtiveStation)
                    .putExtra("matchType", "系统配煤")
                    .putExtra("type", "今日推荐")
                    .putExtra("hots", recommends.get(position).targetHots)
                    .putExtra("sulfur", recommends.get(position).targetLiufen)
                startActivity(intent)
            }
        }else{
            ToastUtils.show("会员到期，请续费")
        }
    }
}
