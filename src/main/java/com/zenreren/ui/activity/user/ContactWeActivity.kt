/*
 * Shows a contact page with a list of customer service contacts, whose phone numbers open the
 * dialer, plus the company address and a button that offers map navigation. initData starts two
 * independent requests. loadContacts fills the shared contacts list and hands it to the adapter
 * through refreshAdapter, while loadCompanyInfo stores the address text, companyName and
 * coordinates in fields. The navigation click reads those fields when pressed, so before the
 * company request succeeds it passes an empty name and 0.0 coordinates. Each request posts its
 * results to the UI thread and shows the server message as a toast when the code is not 0.
 */
package com.zenreren.ui.activity.user

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.CocalApiService
import app.net.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.ActivityContactWeBinding
import com.zenreren.ui.adapter.ContactWeAdapter
import com.zenreren.ui.bean.ContactWeBean
import com.zenreren.ui.bean.ContactWeData
import com.module.base.app.BaseActivity
import ext.clickNoRepeat as setOnSafeClick
import app.picture.JsonUtils
import log.LogUtils2
import navigation.MapNavigator
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils

/**
 *  联系我们
 */
class ContactWeActivity : BaseActivity() {

    /**
     * Created by refreshAdapter on the first successful contact load, and null until then.
     */
    private var adapter: ContactWeAdapter? = null
    // 联系的人列表
    private val contacts: MutableList<ContactWeData> = mutableListOf()
    /**
     * companyName, latitude and longitude stay at these defaults until loadCompanyInfo succeeds. A
     * missing lat or lon field makes the coordinate NaN, because optDouble returns NaN for absent
     * keys.
     */
    private var companyName = ""
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Replaced by a new Dialog on every call to showNavigationDialog.
     */
    private var dialog: Dialog? = null
    // 通过反射调用 inflate 方法，并设置为内容视图
    private val binding by lazy {
        // The first access inflates the layout through the generated static inflate method and
        // sets its root as the content view; later reads reuse it.
        val inflated = ActivityContactWeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityContactWeBinding
        setContentView(inflated.root)
        inflated
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_contact_we
    }

    /**
     * The two requests run independently, so either may finish first.
     */
    override fun initData() {
        loadContacts()
        loadCompanyInfo()
    }

    override fun initListeners() {
        // Passes the field values as they are at the moment of the click.
        binding.navigationContainer.setOnClickListener {
            showNavigationDialog(companyName,longitude, latitude)
        }
    }

    override fun initViews() {
        binding.layoutTopTab.root.setBackgroundColor(resources.getColor(R.color.touming_back,theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "联系我们"
        binding.layoutTopTab.backButton.setOnClickListener { view: View? ->
            finish()
        }
    }

    override fun createRootView(): View {
        // Reading binding here forces inflation and setContentView if no earlier override has done
        // so.
        return binding.layoutTopTab.root
    }

    /**
     * The first call wires the layout manager, the adapter and the phone click, and later calls
     * only resubmit contacts. Both paths give the adapter the same contacts list that the click
     * handler indexes.
     */
    private fun refreshAdapter() {
        if (adapter == null) {
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.listView.layoutManager = layoutManager
            adapter = ContactWeAdapter(R.layout.item_contact_we_layout)
            binding.listView.adapter = adapter

            adapter!!.setList(contacts)
            // Only taps on phone_text reach the child-click listener below.
            adapter!!.addChildClickViewIds(R.id.phone_text)

            adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // 根据点击的子 View ID 进行不同的操作
                    when (view.id) {
                        R.id.phone_text -> {
                            // 拨打客服电话
                            val customerPhone = contacts[position].customerPhone
                            // ACTION_DIAL only opens the dialer with the number filled in. The
                            // user still places the call.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data= Uri.parse("tel:" + customerPhone)
                            startActivity(intent)
                        }
                    }
                }
            })
        } else {
            // 否则，更新适配器数据
            adapter!!.setList(contacts)
        }
    }

    private fun loadContacts() {
        RetrofitClient.getInstance().create(CocalApiService::class.java)
            .getWxCustomerList()
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(result: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(result))
                    val response = JsonUtils.toJson2(result, true)
                    Log.e("jieguo", "响应体: " + response)
                    response?.let { rest ->
                        Log.d("jieguo", "网络请求成功 onResponse: $rest")
                        try {
                            // 解析整个 JSON 响应
                            val jsonResponse = JSONObject(rest)
                            // The same text is parsed twice: org.json reads code and msg, and Gson
                            // maps it to ContactWeBean for the list items. A Gson failure here is
                            // caught below even when code is 0.
                            val bean = Gson().fromJson(response, ContactWeBean::class.java)

                            // 获取 code 值
                            val code = jsonResponse.getInt("code")

                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // Clearing and then adding keeps the same list object that the
                                    // adapter and click handler share. An empty data array empties
                                    // the list.
                                    contacts.clear()
                                    contacts.addAll(bean.data)
                                    // 刷新适配器以更新列表
                                    refreshAdapter()
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread {
                                    // 返回错误
                                    // 获取错误信息
                                    val errorMsg = jsonResponse.getString("msg")
                                    ToastUtils.showToast(errorMsg)
                                }
                            }
                        } catch (e: Exception) {
                            // Parse errors are only logged, and the list keeps its previous
                            // contents.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }

                    }
                }

                override fun onError(e: Throwable?, errCode: Int, msg: String) {
                    // Request-level failures show the message supplied by ApiObserver.
                    ToastUtils.showToast(msg)
                }
            })
    }
    private fun loadCompanyInfo(){
        val sp = getSharedPreferences("user_storage", MODE_PRIVATE)
        // Uses the same token lookup and endpoint as the about page, but only address,
        // companyName, lon and lat are read from data.
        val token = sp?.getString("token", "").toString()

        RetrofitClient.getInstance().create(CocalApiService::class.java)
            .getSysRecommendInfo(
                token
            )
            .compose(RxSchedulers.io_main<Any?>())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(result: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(result))
                    val response = JsonUtils.toJson2(result, true)
                    Log.e("jieguo", "响应体: " + response)
                    response?.let { rest ->
                        Log.d("jieguo", "网络请求成功 onResponse: $rest")
                        try {
                            // 解析整个 JSON 响应
                            val jsonResponse = JSONObject(rest)

                            // 获取 code 值
                            val code = jsonResponse.getInt("code")

                            if (code == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    val data = jsonResponse.optJSONObject("data")
                                    if (data != null) {
                                        // The address goes straight to the view, while the name
                                        // and coordinates are kept for the navigation dialog.
                                        // optString yields empty strings for absent fields.
                                        binding.addressText.text = data.optString("address")
                                        companyName = data.optString("companyName")
                                        longitude = data.optDouble("lon")
                                        latitude = data.optDouble("lat")
                                    } else {
                                        ToastUtils.showToast("数据异常，请联系平台客服！")
                                    }
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread{
                                    // 返回错误
                                    // 获取错误信息
                                    val errorMsg = jsonResponse.getString("msg")
                                    ToastUtils.showToast(errorMsg)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }

                override fun onError(e: Throwable?, errCode: Int, msg: String) {
                    ToastUtils.showToast(msg)
                }
            })
    }

    /**
     * Builds a fresh dialog on every call. The lambdas use the arguments captured here rather than
     * re-reading the fields, so each option navigates to the values that were current when the
     * dialog opened.
     */
    fun showNavigationDialog(companyName: String, longitude: Double, latitude: Double) {
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.navigation_dialog_layout)

        // 设置对话框背景为透明
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置是否可以点取消，true表示可以取消
        dialog!!.setCancelable(true)
        // 设置是否可以触摸窗口边框之外的区域来取消对话框，true表示可以取消
        dialog!!.setCanceledOnTouchOutside(true)

        // 设置对话框宽度铺满窗口，高度自适应
        dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The views are looked up in the dialog's own layout, which must define these three ids.
        val close = dialog!!.findViewById<ImageView>(R.id.search_close_image)
        val gaode = dialog!!.findViewById<LinearLayout>(R.id.wechat_pay_layout)
        val baidu = dialog!!.findViewById<LinearLayout>(R.id.ali_pay_layout)
        close!!.setOnSafeClick { dialog!!.dismiss() }

        // The view held in gaode opens MapNavigator's chooser, the view held in baidu opens
        // MapNavigator.openMap directly, and close dismisses the dialog. Neither navigation option
        // dismisses the dialog itself.
        gaode.setOnClickListener { view: View? ->
            MapNavigator.openMapChooser(this, longitude, latitude, companyName)
        }
        baidu.setOnSafeClick { MapNavigator.openMap(this, longitude, latitude, companyName) }
        // 显示对话框
        dialog!!.show()
    }
}
