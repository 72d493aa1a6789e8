/*
 * Shows a purchase-inquiry form prefilled from the "user_storage" preferences, lists contact
 * people fetched from the server, and submits the form. initData fills the fields and starts
 * loadContacts. The submit button runs onSubmitClick, which checks four fields in order and, when
 * all are filled, opens a confirmation dialog whose callback calls postPurchase. Both network
 * calls read the reply body as JSON, treat a "code" of 0 as success and switch to the UI thread
 * before touching views. The activity owns the contacts list and hands it to the adapter, which
 * refreshAdapter builds only once.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.CocalApiService
import app.net.RetrofitClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.ContactWeAdapter
import com.zenreren.ui.bean.ContactWeBean
import com.zenreren.ui.bean.ContactWeData
import com.zenreren.ui.dialog.ConfirmListener
import com.module.base.app.BaseActivity
import com.youth.banner.util.LogUtils
import app.binding.BuyCoalBinding
import dialogs.DialogUtils
import log.LogUtils2
import http.ApiObserver
import http.FilePathUtils as ParamUtils
import http.RxSchedulers
import org.json.JSONObject
import toast.ToastUtils
import app.picture.JsonUtils
import dialog.BaseDialog
import java.util.ArrayList

///采购煤炭的界面
class BuyCoalActivity : BaseActivity() {
    /**
     * BindingInflater builds the binding on the first read of binding, and the same instance is
     * reused for the life of the activity.
     */
    private val bindingLazy = lazy(BindingInflater(this, BuyCoalBinding::class.java))
    val binding: BuyCoalBinding
        get() = bindingLazy.value as BuyCoalBinding
    /**
     * Stays null until the first successful contact load; refreshAdapter uses this null check to
     * choose between building the list and only replacing its data.
     */
    private var contactAdapter: ContactWeAdapter?=null
/**
 * Backing data for the contact list: loadContacts replaces its contents, and the phone-click
 * handler indexes into it by adapter position.
 */
private var contacts=ArrayList<ContactWeData>()
    override fun getLayoutId(): Int {
        return R.layout.activity_buy_coal
    }

    /**
     * A missing preference key falls back to the empty default, which leaves that field blank. The
     * field named taxId receives the stored fullName, and the form later validates it and sends it
     * as the user's name.
     */
    override fun initData() {
        val sharedPref: SharedPreferences? =
            getSharedPreferences("user_storage", MODE_PRIVATE)
        val companyName: String = sharedPref?.getString("companyName", "").toString()
        val accounts: String = sharedPref?.getString("fullName", "").toString()
        val phone: String = sharedPref?.getString("account", "").toString()
        binding.nameEdit.setText(companyName)
        binding.taxId.setText(accounts)
        binding.userNamePhoneEdit.setText(phone)
        loadContacts()
    }

    override fun initListeners() {
        binding.addSysCoal.setOnClickListener {
            onSubmitClick(it)
        }
    }

    /**
     * Checks name, phone, purchase quantity and destination in that order and toasts only the
     * first empty one. For example, with both phone and quantity empty, only the phone message
     * appears. A field that holds only spaces is not empty, so it passes.
     */
    private fun onSubmitClick(view: View) {
        if (binding.taxId.text.toString().isEmpty()) {
            ToastUtils.show("姓名不能为空！")
        } else if (binding.userNamePhoneEdit.text.toString().isEmpty()) {
            ToastUtils.show("联系电话不能为空！")
        } else if (binding.taxesId.text.toString().isEmpty()) {
            ToastUtils.show("采购量不能为空！")
        } else if (binding.taxesFreightId.text.toString().isEmpty()) {
            ToastUtils.show("采购到场地不能为空！")
        } else {
            showSubmitConfirm()
        }
    }

    override fun initViews() {
        binding.topTabLayout.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.topTabLayout.leftBack.visibility = View.VISIBLE
        // INVISIBLE hides the right side of the bar but keeps its space in the layout.
        binding.topTabLayout.rightLayout.visibility = View.INVISIBLE
        binding.topTabLayout.title.setText("采购咨询")
        binding.topTabLayout.leftBack.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun createRootView(): View = binding.topTabLayout.itemView
    private fun onBackClick(view: View) {
        finish()
    }

    /** 提交确认弹窗 **/
    private fun showSubmitConfirm() {
        // Each callback dismisses the dialog it receives. The dialog is shown only after
        // onSubmitClick has passed all four checks.
        DialogUtils.showConfirmDialog(
            this,
            "确定要提交吗？",
            listener = object : ConfirmListener {

                override fun onConfirm(e: BaseDialog?) {
                    e?.dismiss()
                }

                override fun onCancel(e: BaseDialog?) {
                    e?.dismiss()
                    postPurchase()
                }


            }

        )
    }


    /** 提交咨询 **/
    private fun postPurchase() {
        // The token is read again for every submit and is passed as a separate argument, not
        // inside the form parameters.
        val sharedPref: SharedPreferences? = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token: String = sharedPref?.getString("token", "").toString()

        // Every value is sent as a string. A missing "id" extra or a missing stored userId becomes
        // "0", so the request still goes out with a zero id instead of failing here.
        val params: MutableMap<String, String> = mutableMapOf(
            "sourceCocalId" to intent.getIntExtra("id", 0).toString(),
            "userId" to sharedPref?.getInt("userId", 0).toString(),
            "companyName" to binding.nameEdit.text.toString(),
            "userName" to binding.taxId.text.toString(),
            "userPhone" to binding.userNamePhoneEdit.text.toString(),
            "userStock" to binding.taxesId.text.toString(),
            "userStation" to binding.taxesFreightId.text.toString()
        )

        RetrofitClient.getLazyHolder()
            .createService(CocalApiService::class.java)
            .saveCocalShareUserMessage(token, ParamUtils.convert(params))
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {

                // Both branches show the server message on the UI thread; only failures whose code
                // is not 500 also log the throwable's message.
                override fun onFailure(e: Throwable?, code: Int, message: String) {
                    if (code == 500) {
                        runOnUiThread { ToastUtils.show(message) }
                    } else {
                        runOnUiThread {
                            LogUtils.e(e?.message)
                            ToastUtils.show(message)
                        }
                    }
                }

                // The reply is judged by the "code" field inside the body, not by transport
                // success. A code of 0 toasts msg and closes the screen; any other code toasts msg
                // and keeps the form open. A body without a numeric code throws inside the try and
                // is only logged, so the user gets no feedback.
                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))

                    // 使用 JsonUtils.toJson2 格式化
                    val formattedJson = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $formattedJson")

                    run {
                             Log.d("jieguo", "网络请求成功 onResponse: $formattedJson")

                            try {
                                val jsonObject = JSONObject(formattedJson)
                                val code = jsonObject.getInt("code")
                                if (code == 0) {
                                    //  更新 UI 必须放主线程
                                    PictureThreadUtils.runOnUiThread {
                                        // optString gives an empty string when msg is absent, so a
                                        // successful submit still finishes the activity.
                                        ToastUtils.show(jsonObject.optString("msg"))
                                        finish()
                                    }
                                 }else{
                                    PictureThreadUtils.runOnUiThread {
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            }
                    }
                }
            })
    }


    //获取联系人列表
    private fun loadContacts() {
        // The contact list request carries no token.
        RetrofitClient.getLazyHolder()
            .createService(CocalApiService::class.java)
             .getWxCustomerList()

            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(mContext) {

                override fun onFailure(e: Throwable?, code: Int, message: String) {
                    ToastUtils.show(message)
                }

                // The body is read twice: once as a JSONObject for the code, and once through Gson
                // into ContactWeBean for the data. Any parse error skips the whole update and
                // leaves the previous list on screen.
                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))

                    // 使用 JsonUtils.toJson2 格式化
                    val formattedJson = JsonUtils.toJson2(t, true)
                    Log.e("jieguo", "响应体: $formattedJson")

                    run {
                        if (formattedJson != null) {
                            Log.d("jieguo", "网络请求成功 onResponse: $formattedJson")

                            try {
                                val jsonObject = JSONObject(formattedJson)
                                val grade = Gson().fromJson(formattedJson, ContactWeBean::class.java)
                                val code = jsonObject.getInt("code")

                                if (code == 0) {
                                    //  更新 UI 必须放主线程
                                    PictureThreadUtils.runOnUiThread {
                                        // Clearing before adding stops a repeated load from
                                        // duplicating entries. For example, 3 old contacts
                                        // followed by a load of 2 new ones leaves exactly 2.
                                        contacts.clear()
                                        contacts.addAll(grade.data)
                                        refreshAdapter()
                                    }
                                }else{
                                    PictureThreadUtils.runOnUiThread {
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            }
                        }                    }
                }
            })
    }

    /**
     * The first call sets up the layout manager, the adapter and the phone-click handler. Every
     * later call only passes the contacts list again, so the handler is registered once.
     */
    private fun refreshAdapter() {
        if (contactAdapter == null) {
            val linearLayoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
            binding.listView.layoutManager = linearLayoutManager

            contactAdapter = ContactWeAdapter(
                R.layout.item_contact_we_layout
            )

            binding.listView.adapter = contactAdapter
            contactAdapter!!.setList(contacts)
            // Only the phone_text child is registered, so clicks elsewhere on a row never reach
            // the listener below.
            contactAdapter!!.addChildClickViewIds(R.id.phone_text)
            contactAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user.
                    if (view.id == R.id.phone_text) {
                        // position comes from the adapter, so it matches contacts as long as the
                        // adapter was last given this same list.
                        val phoneNumber = contacts[position].customerPhone
                        // 创建拨号Intent
                        val dialIntent = Intent(Intent.ACTION_DIAL);
                        // 设置数据Uri，这里是电话号码
                        dialIntent.setData(Uri.parse("tel:${phoneNumber}"));
                        // 启动拨号Activity
                        startActivity(dialIntent);
                    }

                }
            })

        } else {
            contactAdapter?.setList(contacts)
        }
    }

}
