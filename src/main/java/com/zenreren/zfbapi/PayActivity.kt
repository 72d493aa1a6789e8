/*
 * Shows the user's avatar, name and VIP expiry, loads purchasable VIP plans into a three-column
 * grid, and sends a chosen plan through a server-created order and then the WeChat or Alipay
 * client SDK. The pay button opens a dialog for the selected plan. Each payment row there makes a
 * fresh order number, posts it with the plan's fields to the backend, and passes the returned
 * result object to the matching SDK. Alipay outcomes come back through payWithAlipay and
 * handlePayResult, which may open a company dialog depending on accountType, set when the pay
 * dialog opened. Every request reads its token from the "user_storage" preferences, and onResume
 * re-fetches the session so the expiry text updates after a payment.
 */
package com.zenreren.zfbapi

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.net.CocalApiService
import app.net.RetrofitClient
import ext.clickNoRepeat
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.PayLayoutBinding as ActivityPayLayoutBinding
import com.zenreren.ui.activity.VipAgreementActivity
import com.zenreren.ui.adapter.VipAdapter
import com.zenreren.ui.bean.UserBean
import com.zenreren.ui.bean.Vip
import com.module.base.app.BaseActivity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import grid.GridSpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.LogUtils2
import http.ApiObserver
import http.FilePathUtils
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils
import app.picture.CommonUtils
import app.picture.ImageLoader
import app.picture.JsonUtils
import wechat.WeChatShare
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PayActivity : BaseActivity() {
    private lateinit var wxApi: IWXAPI
    /**
     * Inflating here also calls setContentView, so the first access to binding, from whichever
     * lifecycle method reaches it first, installs the layout; later accesses reuse the same
     * instance.
     */
    private val binding by lazy {
        ActivityPayLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Filled only by loadVipList; the pay button takes the first entry whose isSelected is true,
     * so a null or false flag counts as unselected.
     */
    private val vipList = mutableListOf<Vip>()
    /**
     * Set by showPayDialog from the plan name and read by handlePayResult after a successful
     * Alipay payment, so it holds the value from the most recently opened dialog.
     */
    private var accountType = "个人"

    private val wxAppId = "YOUR_WECHAT_APP_ID"

    private val permissions = arrayListOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO"
    )

    override fun getLayoutId(): Int = R.layout.activity_pay_layout

    override fun initData() {
        val sharedPreferences = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // A missing photo or fullName key yields an empty string rather than null.
        val photo = sharedPreferences?.getString("photo", "").toString()
        val fullName = sharedPreferences?.getString("fullName", "").toString()

        val defaultImg = R.drawable.icon_profile_picture
        ImageLoader.loadImageWithPlaceholder(mContext,"http://www.app-server.example:8082/cocal_dec/${photo}",binding.photoId ,defaultImg,defaultImg)
        binding.userName.text = fullName
        // This is only the initial text: loadUserInfo, called from onResume, replaces it with the
        // formatted expiry once the session request succeeds.
        binding.vipTime.text = intent.getStringExtra("vipTime")

        // Runs once per activity creation, unlike loadUserInfo, which repeats on every onResume.
        loadVipList()
    }

    override fun initListeners() {
        binding.btnPay.apply {
            clickNoRepeat {
                val selected = vipList.firstOrNull { it.isSelected == true }
                if (selected != null) showPayDialog(selected)
                else ToastUtils.show("请先选择套餐！")
            }
        }

        binding.vipAgreement.setOnClickListener {
            startActivity(Intent(this,VipAgreementActivity::class.java))
        }
    }

    override fun initViews() {
        binding.layoutTopTab.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.leftBack.visibility = View.VISIBLE
        binding.layoutTopTab.rightImage.visibility = View.GONE
        binding.layoutTopTab.title.visibility = View.VISIBLE
        binding.layoutTopTab.rightTitle.visibility = View.GONE
        binding.layoutTopTab.title.text = ""
        binding.layoutTopTab.leftBack.setOnClickListener { finish() }
        // Posted so it runs after layout, when the heights have been measured; read inline they
        // would still be 0. Example: an info height of 300 px and a text height of 41 px give 300
        // - 20 + 20 = 300, because 41 / 2 truncates to 20.
        binding.myInformationLayout.post {
            val myInfoHeight = binding.myInformationLayout.height
            val logoTextHeight = binding.logoText.height
            val layoutParams = binding.logoText.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = myInfoHeight - (logoTextHeight / 2) + 20
            binding.logoText.layoutParams = layoutParams
        }

        // Selects the Alipay SDK's online environment before payWithAlipay can create a PayTask.
        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE)
        // 初始化微信 SDK
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
    }

    override fun createRootView(): View = binding.layoutTopTab.itemView

    /**
     * Converts dp to px with the system density and truncates: 6.5 at density 3.0 is 19.5, giving
     * 19.
     */
    private fun Double.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Kept as a field so handlePayResult can dismiss it; each showPayDialog call replaces it with
     * a new dialog.
     */
    private var payDialog: Dialog? = null

    /**
     * Builds a 20-character order number from a 14-character yyyyMMddHHmmss stamp plus a random
     * value from 100000 to 999999, which always has six digits.
     */
    private fun createOutTradeNo(): String {
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val randomNum = (100000..999999).random()
        return timestamp + randomNum
    }

    override fun onResume() {
        super.onResume()
        // Because this refreshes on every resume, returning from a payment app updates the expiry
        // text.
        loadUserInfo()
    }
    private fun loadVipList() {
        val sharedPreferences = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // An absent token becomes an empty string and is still sent.
        val token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.instance
            .createService(CocalApiService::class.java)
            .getUsedPayList(token)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onFailure(error: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))

                    // The response is re-serialised to a JSON string and parsed with JSONObject;
                    // any parse error or missing key, such as no "code", is caught below and only
                    // logged.
                    val responseJson = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $responseJson")
                    responseJson?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $responseJson")
                        try {
                            val jsonObject = JSONObject(responseJson)
                            val code = jsonObject.getInt("code")

                            if (code == 0) {
                                // The list and adapter are rebuilt on the UI thread, and vipList
                                // is cleared first, so a repeated load replaces entries rather
                                // than appending them.
                                PictureThreadUtils.runOnUiThread {
                                    val dataArray = jsonObject.optJSONArray("data")
                                    if (dataArray != null) {
                                        vipList.clear()
                                        for (i in 0 until dataArray.length()) {
                                            val item = dataArray.optJSONObject(i)
                                            val id = item.optInt("id")
                                            val payTitle = item.optString("payTitle")
                                            // optInt returns 0 for a missing money, originalMoney,
                                            // days or addPoints field.
                                            val payMoney = item.optInt("money")
                                            val originalPayMoney = item.optInt("originalMoney")
                                            val days = item.optInt("days")
                                            val addPoints = item.optInt("addPoints")
                                            vipList.add(Vip(id,payTitle,payMoney,originalPayMoney,days,addPoints))
                                        }

                                        val vipAdapter = VipAdapter()
                                        // Each successful load installs a new three-column layout
                                        // manager and a new adapter.
                                        binding.recyclerView.layoutManager = GridLayoutManager(this@PayActivity, 3)
                                        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, 6.5.dpToPx(), true))
                                        binding.recyclerView.adapter = vipAdapter
                                        vipAdapter.setList(vipList)
                                    } else {
                                        ToastUtils.show("数据异常，请联系平台客服！")
                                    }
                                }
                            } else {
                                // A non-zero code shows the server's msg, and the existing list is
                                // left unchanged.
                                PictureThreadUtils.runOnUiThread { ToastUtils.show(jsonObject.getString("msg")) }
                            }

                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
            })
    }

    private fun showPayDialog(vip: Vip) {
        // Any plan whose name contains "公司" marks the purchase as a company one; every other plan
        // is "个人".
        accountType = if (vip.name.contains("公司")) "公司" else "个人"

        payDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.vippay_dialog_layout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        val closeImg = payDialog!!.findViewById<ImageView>(R.id.search_close_image)
        val wechatLine = payDialog!!.findViewById<LinearLayout>(R.id.wechat_pay_layout)
        val alipayLine = payDialog!!.findViewById<LinearLayout>(R.id.ali_pay_layout)

        closeImg.clickNoRepeat {
            payDialog!!.dismiss()
        }

        // The row with id wechat_pay_layout calls requestAliPayOrder, which posts to payWechat and
        // passes the reply to WeChatShare.pay. Each tap dismisses the dialog and makes a new order
        // number.
        wechatLine.setOnClickListener {
            payDialog!!.dismiss()
            val orderNo = createOutTradeNo()
            // The plan id is passed as the last argument, which requestAliPayOrder sends under
            // payTypeId.
            requestAliPayOrder(vip.name,orderNo,vip.payMoney.toString(),vip.id.toString())
            //跳转支付
        }

        // The row with id ali_pay_layout calls requestWxPayOrder, which posts to payAlipay and
        // then runs PayTask through payWithAlipay; only this path reaches handlePayResult.
        alipayLine.clickNoRepeat {
            payDialog!!.dismiss()
            val orderNo = createOutTradeNo()
            requestWxPayOrder(vip.name,orderNo,vip.payMoney.toString(),vip.days.toString(),vip.addPoints.toString())
            //跳转支付
        }
        payDialog!!.show()
    }

    /**
     * Opened only from handlePayResult after a "9000" result on a company plan; back presses and
     * outside taps do not close it, only its close image does.
     */
    private fun showCompanyDialog() {
        val companyDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.vippay_gongsi_dialog_layout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        companyDialog.findViewById<ImageView>(R.id.search_close_image).clickNoRepeat {
            companyDialog.dismiss()
        }

        companyDialog.show()
    }

    private fun payWithAlipay(orderInfo: String) {
        // PayTask.payV2 blocks, so it runs off the main thread
        GlobalScope.launch(Dispatchers.IO) {
            val alipay = PayTask(this@PayActivity)
            val result = alipay.payV2(orderInfo, true)

            // Switches back to the main thread because handlePayResult shows toasts and dialogs.
            withContext(Dispatchers.Main) {
                handlePayResult(result)
            }
        }
    }

    /**
     * Maps resultStatus as follows. "9000" shows the success toast, dismisses the pay dialog and,
     * for company plans, opens the company dialog. "8000" reports that confirmation is pending.
     * Any other value, including a missing key, shows the failure toast with memo appended.
     */
    private fun handlePayResult(result: MutableMap<String, String>) {
        val status = result["resultStatus"]
        when (status) {
            "9000" -> {
                ToastUtils.show("支付成功")
                payDialog?.dismiss()
                if (accountType == "公司" && !isFinishing && !isDestroyed) {
                    showCompanyDialog()
                }
            }

            "8000" -> ToastUtils.show("支付结果确认中...")
            else -> ToastUtils.show("支付失败: " + result["memo"])
        }
    }

    private fun requestAliPayOrder(subject: String, orderId: String, amount: String,attach: String) {
        val sharedPreferences = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        // getInt with a default of 0 means a missing userId is sent as "0".
        val userId = sharedPreferences?.getInt("userId", 0).toString()

        val params = mutableMapOf<String, Any>()
        params["subject"] = subject
        params["orderId"] = orderId
        params["amount"] = amount
        // The stored userId goes under attach, and this method's attach argument, the plan id,
        // goes under payTypeId.
        params["attach"] = userId
        params["payTypeId"] = attach

        RetrofitClient.instance
            .createService(CocalApiService::class.java)
            .payWechat(token, FilePathUtils.toRequestBody(params))
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onFailure(error: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))

                    val responseJson = JsonUtils.toJson2(t, true)

                    val jsonObject = JSONObject(responseJson)
                    val code = jsonObject.optInt("code")

                    if (code == 0) {
                        PictureThreadUtils.runOnUiThread {
                            val resultObj = jsonObject.optJSONObject("result") // 获取 result 对象

                            Log.e("www",resultObj.optString("orderStr"))
                            val wechat = WeChatShare(this@PayActivity)
                            // The result fields are passed positionally to WeChatShare.pay, with
                            // the package value fixed to "Sign=WXPay"; optString turns any missing
                            // field into an empty string.
                            wechat.pay(
                                resultObj.optString("appid"),
                                resultObj.optString("partnerId"),
                                resultObj.optString("orderStr"),
                                "Sign=WXPay",
                                resultObj.optString("nonceStr"),
                                resultObj.optString("timestamp"),
                                resultObj.optString("sign")
                            )
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(jsonObject.optString("msg"))
                        }
                    }
                }
            })


    }

    private fun requestWxPayOrder(subject: String, orderId: String, amount: String,duration: String,addPoints: String) {
        val sharedPreferences = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        val userId = sharedPreferences?.getInt("userId", 0).toString()

        val params = mutableMapOf<String, Any>()
        // Example: userId 7, duration "30" and addPoints "100" give
        // "userId=7&duration=30&addPoints=100". Duration comes from the plan's days, and the
        // values are inserted as-is.
        params["callback"] = "userId=${userId}&duration=${duration}&addPoints=${addPoints}"
        params["subject"] = subject
        params["orderId"] = orderId
        // The amount is the plan's integer payMoney as text, so 30 becomes "30"; unlike
        // requestAliPayOrder, no plan id is sent.
        params["amount"] = amount

        RetrofitClient.instance
            .createService(CocalApiService::class.java)
            .payAlipay(token, FilePathUtils.toRequestBody(params))
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onFailure(error: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))

                    val responseJson = JsonUtils.toJson2(t, true)

                    val jsonObject = JSONObject(responseJson)
                    val code = jsonObject.optInt("code")

                    if (code == 0) {
                        PictureThreadUtils.runOnUiThread {
                            // The server's msg is toasted even on success, before the Alipay
                            // client starts.
                            ToastUtils.show(jsonObject.optString("msg"))
                            val resultObj = jsonObject.optJSONObject("result") // 获取 result 对象

                            val orderStr = resultObj.optString("orderStr")
                            // orderStr goes straight to PayTask, and the outcome comes back
                            // through handlePayResult.
                            payWithAlipay(orderStr)
                            Log.e("www",resultObj.optString("orderStr"))
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread {
                            ToastUtils.show(jsonObject.optString("msg"))
                        }
                    }
                }
            })
    }

    private fun loadUserInfo() {
        val sharedPreferences = getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.instance
            .createService(CocalApiService::class.java)
            .getSession(token)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onFailure(error: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))

                    val responseJson = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $responseJson")
                    responseJson?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $responseJson")
                        try {
                            val jsonObject = JSONObject(responseJson)
                            val code = jsonObject.getInt("code")

                            // The reply is parsed twice: with JSONObject for code and msg, and
                            // with Gson into UserBean for the expiry. An error in either is caught
                            // and only logged, leaving the previous text shown.
                            val result = Gson().fromJson(responseJson, UserBean::class.java)
                            if (code == 0) {
                                // CommonUtils.formatDate converts vipExpireDate for display after
                                // the expiry label.
                                PictureThreadUtils.runOnUiThread { binding.vipTime.text = "到期时间：${CommonUtils.formatDate(result.data.vipExpireDate)}" }
                            } else {
                                PictureThreadUtils.runOnUiThread { ToastUtils.show(jsonObject.getString("msg")) }
                            }

                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }
            })
    }
}
