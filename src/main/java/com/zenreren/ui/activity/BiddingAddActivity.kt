/*
 * Collects a coal bidding calculation form, checks it, and hands the values to
 * BiddingAddTwoActivity as string extras. At start, initData fetches the company's stations with
 * the stored token into two index-aligned lists, stationData and stationNames. Tapping the address
 * field opens a bottom picker over those names, and a pick fills the field and records that
 * station's price. The count button then applies the required-field checks, the quantity rules and
 * the 5% ratio in that order, stopping at the first failure with a toast. With no stored userId,
 * the station fetch is replaced by a login prompt.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding.BiddingAddBinding
import app.picture.InputFilters
import app.picture.JsonUtils
import app.net.CocalApiService
import app.net.RetrofitClient
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.bean.StationData
import com.zenreren.ui.bean.StationListData
import com.zenreren.ui.dialog.BottomDialog
import com.zenreren.ui.dialog.ClickListener
import com.module.base.app.BaseActivity
import toast.ToastUtils
import dialog.BaseDialog
import http.ApiObserver
import http.RxSchedulers
import dialogs.DialogUtils
import org.json.JSONObject

class BiddingAddActivity : BaseActivity() {
    /**
     * Parallel to stationNames: index i in both lists is the same station, and the picker relies
     * on this when it reads the chosen position from each.
     */
    private var stationData: MutableList<StationData> = mutableListOf()
    private var stationNames: MutableList<String> = mutableListOf()


    private var bhsPrice: String = ""
    /**
     * Set only by the station picker from the chosen station's price; it stays empty until a
     * station is picked and is forwarded as the stationPrice extra.
     */
    private var stationPrice: String = ""


    /**
     * Created on first access, so the first use of binding inflates the layout through
     * BindingInflater.
     */
    private val  binding: BiddingAddBinding by lazy {
        BindingInflater(this, BiddingAddBinding::class.java).invoke() as BiddingAddBinding
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_bidding_add
    }

    /**
     * Loads stations up front so the picker has names by the time the user taps the address field.
     */
    override fun initData() {
        loadStations()
    }

    override fun initListeners() {
        binding.addressId.setOnClickListener {
            // Closes the soft keyboard before the picker opens so it does not sit over the dialog.
            hideKeyboard(binding.addressId)
            showStationPicker(this@BiddingAddActivity)
        }

        binding.countButton.setOnClickListener {
            // The checks run in this fixed order and only the first empty field is reported; the
            // optional fields below (coal ratio, ash, moisture and the rest) are not checked here.
            if (binding.addressId.text.toString().isEmpty()) {
                ToastUtils.show("目标场地不能为空！")
            } else if (binding.heatId.text.toString().isEmpty()) {
                ToastUtils.show("目标热值不能为空！")
            } else if (binding.sulfurId.text.toString().isEmpty()) {
                ToastUtils.show("目标硫分不能为空！")
            } else if (binding.stockId.text.toString().isEmpty()) {
                ToastUtils.show("目标调运量不能为空！")
            } else if (binding.hetongPriceEdit.text.toString().isEmpty()) {
                ToastUtils.show("合同价格不能为空！")
            } else if (binding.biddingHeatId.text.toString().isEmpty()) {
                ToastUtils.show("竞拍煤种热值不能为空！")
            } else if (binding.biddingSulfurId.text.toString().isEmpty()) {
                ToastUtils.show("竞拍煤种硫分不能为空！")
            } else if (binding.biddingPriceEdit.text.toString().isEmpty()) {
                ToastUtils.show("竞拍煤种起拍价不能为空！")
            } else if (binding.biddingStockId.text.toString().isEmpty()) {
                ToastUtils.show("竞拍煤种起拍量不能为空！")
            } else if (binding.biddingFreightEdit.text.toString().isEmpty()) {
                ToastUtils.show("竞拍煤种到达目标场地的运费不能为空！")
            } else {
                // This is reached only when all ten required fields are non-empty. Both amounts
                // must be whole multiples of 100, e.g. 2000 passes and 2050 or 2000.5 is rejected.
                if (binding.stockId.text.toString().toIntOrNull() == 0) {
                    ToastUtils.show("调运量不能为0！")
                } else if (binding.stockId.text.toString().toIntOrNull()?.rem(100) != 0) {
                    ToastUtils.show("调运量必须为100的整倍数！")
                } else if (binding.biddingStockId.text.toString().toIntOrNull()?.rem(100) != 0) {
                    ToastUtils.show("起拍量必须为100的整倍数！")
                } else {
                    // Values go to BiddingAddTwoActivity as strings, exactly as typed.
                    val bundle = Bundle()
                    bundle.putString("arrtiveStation", binding.addressId.text.toString())
                    bundle.putString("arrtiveTons", binding.stockId.text.toString())
                    bundle.putString("targetHots", binding.heatId.text.toString())
                    bundle.putString("targetLiufen", binding.sulfurId.text.toString())
                    bundle.putString("contractPrice", binding.hetongPriceEdit.text.toString())
                    bundle.putString("cocalHots", binding.biddingHeatId.text.toString())
                    bundle.putString("cocalLiufen", binding.biddingSulfurId.text.toString())
                    bundle.putString("startPrice", binding.biddingPriceEdit.text.toString())
                    bundle.putString("targetTons", binding.biddingStockId.text.toString())
                    bundle.putString("cocalFreight", binding.biddingFreightEdit.text.toString())
                    bundle.putString("stationPrice", stationPrice)
                    bundle.putString("cocalName", "竞拍煤")
                    //比例
                    var vv =
                        ((binding.biddingStockId.text.toString().toInt() / binding.stockId.text.toString().toInt().toDouble()) * 100).toInt()
                    // vv is the starting amount as a whole, truncated percent of the transport
                    // amount: 300 of 2000 gives 15, while 100 of 2500 gives 4 and is rejected
                    // here. The toInt() calls above cannot fail, because the earlier checks
                    // already required both amounts to be whole multiples of 100 and the transport
                    // amount to be non-zero.
                    if (vv < 5) {
                        ToastUtils.show("起拍量不能小于调运量的5%，请重新填写")
                    } else {
                        bundle.putString("biddingCocalWeight", "$vv")
                        // Blank optional fields get defaults: maxMnWeight becomes 100 and jztz
                        // below becomes 0, while ash, moisture and the two air-dried fields are
                        // passed on even when empty.
                        if (binding.meiniEdit.text.toString().isNotEmpty()) {
                            bundle.putString("maxMnWeight", binding.meiniEdit.text.toString())
                        } else {
                            bundle.putString("maxMnWeight", "100")
                        }
                        bundle.putString("sdjhScore", binding.ashEdit.text.toString())
                        bundle.putString("quanshui", binding.moistureEdit.text.toString())
                        bundle.putString("kqgzjhfScore", binding.fiveEdit.text.toString())
                        bundle.putString("kqgzjgdt", binding.sixEdit.text.toString())
                        if (binding.sevenEdit.text.toString().isEmpty()) {
                            bundle.putString("jztz", "0")
                        } else {
                            bundle.putString("jztz", binding.sevenEdit.text.toString())
                        }

                        // Reached only when every check above passes; this screen is not finished,
                        // so it stays underneath the next one.
                        startActivity(
                            Intent(
                                this@BiddingAddActivity,
                                BiddingAddTwoActivity::class.java
                            ).putExtras(bundle)
                        )
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "竞拍测算"
        binding.layoutTopTab.backButton.setOnClickListener {
            finish()
        }

        // Each field gets a filter from InputFilters, with the helper's name giving the intended
        // bound or kind; the multiple-of-100 and 5% rules are enforced in the count handler, not
        // by these filters.
        InputFilters.setIntegerFilter10000(binding.heatId)
        InputFilters.setDecimalFilter10(binding.sulfurId)

        InputFilters.setIntegerFilter100(binding.meiniEdit)

        //热值
        InputFilters.setIntegerFilter10000(binding.biddingHeatId)
        InputFilters.setDecimalFilter10(binding.biddingSulfurId)
        //灰分
        InputFilters.setDecimalFilter100(binding.ashEdit)
        //全水分
        InputFilters.setDecimalFilter100(binding.moistureEdit)
        //空气干燥基挥发份
        InputFilters.setDecimalFilter100(binding.fiveEdit)
        InputFilters.setDecimalFilter100(binding.sixEdit)
        //进站
        InputFilters.setFocalFilter(binding.sevenEdit)
    }

    /**
     * Accessing binding here triggers the lazy inflation if nothing has used it yet.
     */
    override fun createRootView(): View? {
        return binding.layoutTopTab.titleBar
    }


    /**
     * The login intent is built first; confirming the prompt dismisses the dialog, opens
     * LoginActivity and finishes this screen.
     */
    private fun showLoginDialog() {
        val b = Intent(
            this,
            LoginActivity::class.java
        )
        DialogUtils.showLoginPrompt(this, object : ClickListener {
            override fun onClick(customDialog: BaseDialog?) {
                customDialog?.dismiss()
                startActivity(b)
                finish()
            }
        })
    }




    private fun loadStations() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        // A missing token becomes an empty string and is still sent with the request.
        val token = sharedPreferences?.getString("token", "").toString()
        // contains is checked first because getInt alone cannot tell a missing key from a stored
        // 0; a missing userId leads to the login prompt.
        val userId = if (sharedPreferences.contains("userId")) sharedPreferences.getInt("userId", 0) else null
        if (userId != null) {
            RetrofitClient.instance.createService(CocalApiService::class.java)
                .getStationListByCompanyId(token)
                .compose(RxSchedulers.io())
                .subscribe(object : ApiObserver<Any?>(mContext){
                    override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                        ToastUtils.show("$errorMsg")
                    }

                    override fun onResponse(data: Any?) {
                        // The response is turned back into JSON text and read twice: JSONObject
                        // for code and msg, and Gson for the typed StationListData.
                        val obj: String? =
                                JsonUtils.toJson2(data, true)
                        Log.e("jieguo", "响应体: $obj")
                        if(obj != null) {
                            Log.d("jieguo", "网络请求成功 onResponse: $obj")
                            try {
                                val jsonObj = JSONObject(obj)
                                val stationListData = Gson().fromJson(obj, StationListData::class.java)
                                // code 0 means success; any other code shows the server's msg
                                // instead.
                                if(jsonObj.getInt("code") == 0) {
                                   // Both lists are replaced together on the UI thread, where the
                                   // picker also reads them, so the picker only sees them between
                                   // updates.
                                   PictureThreadUtils.runOnUiThread {
                                        stationData.clear()
                                        stationData.addAll(stationListData.data)
                                        stationNames.clear()
                                        for(i in stationData.indices){
                                            stationNames.add(stationData[i].name)
                                        }

                                    }
                                }else {
                                    PictureThreadUtils.runOnUiThread {   ToastUtils.show(jsonObj.getString("msg")) }
                                }
                            }catch (e:Exception){
                                // Parse failures are only logged; the lists keep their earlier
                                // contents and the user sees no message.
                                Log.e("jieguo", "JSON 解析错误: ${e.message}")
                            }
                        }
                    }

                })


        }else{
            showLoginDialog()
        }


    }

    /**
     * pos indexes both stationNames and stationData, and the other listener arguments are not
     * used. An empty list means loadStations has not filled it (because it failed, is still
     * pending or found no stations), so the user is asked to add a station instead.
     */
    private fun showStationPicker(context: Context){
           BottomDialog(context)
            .setData(stationNames)
            .setTitle("场地")
            .setListener{pos, pos1, pos2, v ->
                if(stationNames.isNotEmpty()){
                    binding.addressId.setText(stationNames[pos])
                    bhsPrice = stationData[pos].bhsPrice.toString()
                    stationPrice = stationData[pos].price.toString()

                }else{
                    ToastUtils.show("请先添加到场地！")
                }

            }
            .show()
    }
}
