/*
 * Fills the mine tab from two server calls and opens account screens from its rows. loadUser
 * fetches the session with the stored token and fills the photo, name, company and membership
 * text, and loadPoints fetches the point count for the stored userId. Both calls run on every
 * onResume and on every pull-down, and only loadUser's replies end the refresh animation. The
 * token, userId, share code and update flag are all read from the "user_storage" preferences,
 * where other screens wrote them.
 */
package com.zenreren.ui

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import app.base.BaseFragment
import app.binding.MineFragmentBinding
import app.binding2.FragmentViewBindingDelegate
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.CommonUtils
import app.picture.ImageLoader
import app.picture.JsonUtils
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.activity.PrivacyPolicyActivity
import com.zenreren.ui.activity.TutorialActivity
import com.zenreren.ui.activity.UserAgreementActivity
import com.zenreren.ui.activity.user.AboutWeActivity
import com.zenreren.ui.activity.user.ContactWeActivity
import com.zenreren.ui.activity.user.FeedbackActivity
import com.zenreren.ui.activity.user.IntegralActivity
import com.zenreren.ui.activity.user.MyInfoActivity
import com.zenreren.ui.activity.user.StationActivity
import com.zenreren.ui.bean.UserBean
import com.zenreren.zfbapi.PayActivity
import ext.clickNoRepeat as onClick
import http.ApiObserver
import http.RxSchedulers
import log.LogUtils2
import org.json.JSONObject
import toast.ToastUtils

/**
 * The mine tab: the user's photo, name, company, points and VIP expiry from the server, and the rows
 * that open the account screens. A pull-down and each return to the tab reload the user.
 */
class MineFragment : BaseFragment() {
    /**
     * The binding is tied to this fragment's view, so it is only usable while the view exists.
     */
    private val binding: MineFragmentBinding by FragmentViewBindingDelegate(MineFragmentBinding::class.java)

    override fun getLayoutId() = R.layout.frg_d

    /**
     * BaseFragment hands this view to ImmersionBar as the title bar, so the top bar sits below the
     * status bar.
     */
    override fun getContentView() = binding.toolarLayout

    override fun initRefresh() {
        // Only pull-to-refresh is used here; loading more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        // Both loads start again on pull-down, but only loadUser calls finishRefresh, so the
        // spinner stops when the session reply or its error arrives.
        binding.refreshLayout.setOnRefreshListener { loadUser(); loadPoints() }
    }

    override fun initListeners() {
        binding.myInformationLayout.onClick { open(MyInfoActivity::class.java) }
        binding.integralLayout.onClick { open(IntegralActivity::class.java) }
        binding.payLayout.onClick { open(PayActivity::class.java) }
        binding.stationLayout.onClick { open(StationActivity::class.java) }
        binding.tutorialLayout.onClick { open(TutorialActivity::class.java) }
        binding.contactWeLayout.onClick { open(ContactWeActivity::class.java) }
        binding.feedbackLayout.onClick { open(FeedbackActivity::class.java) }
        binding.aboutLayout.onClick { open(AboutWeActivity::class.java) }
        binding.yonghuLayout.onClick { open(UserAgreementActivity::class.java) }
        binding.yinsiLayout.onClick { open(PrivacyPolicyActivity::class.java) }
        binding.btnSet.onClick { open(SetActivity::class.java) }
        // The share text is the invite code alone, and it is empty when no code was stored.
        binding.shareLayout.onClick {
            // The user's invite code, which MainActivity stored from the session.
            val code = requireActivity().getSharedPreferences("user_storage", Activity.MODE_PRIVATE).getString("shareCode", "")
            // A chooser is always shown, so the user picks the app to share through.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, code), null))
        }
    }

    /**
     * super.onResume calls onVisible from BaseFragment before this code refreshes the tab.
     */
    override fun onResume() {
        super.onResume()
        // MainActivity stores isUpdate after its version check; the dot leads to the settings.
        val prefs = requireActivity().getSharedPreferences("user_storage", Activity.MODE_PRIVATE)
        // The dot is shown only when the stored flag is true; a missing flag hides it.
        binding.redDot.visibility = if (prefs.getBoolean("isUpdate", false)) View.VISIBLE else View.GONE
        loadUser()
        loadPoints()
    }

    /**
     * Each row starts its screen with a plain intent that carries no extras.
     */
    private fun open(screen: Class<out Activity>) = startActivity(Intent(getAttachActivity(), screen))

    /**
     * A missing token becomes an empty string, and that is sent to the server as it is.
     */
    private fun token() = requireActivity().getSharedPreferences("user_storage", Activity.MODE_PRIVATE)
        .getString("token", "").toString()

    private fun loadUser() {
        RetrofitClient.instance.createService(CocalApiService::class.java).getSession(token())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(getAttachActivity()) {
                override fun onSuccess(t: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(t))
                    // The reply is first turned into a JSON string, so it can be read both as a
                    // JSONObject and as a UserBean.
                    val result = JsonUtils.toJson2(t, true)
                    try {
                        val json = JSONObject(result)
                        // Only code 0 fills the views; any other code shows the server's msg as a
                        // toast.
                        if (json.getInt("code") == 0) {
                            val user = Gson().fromJson(result, UserBean::class.java).data
                            // vipFlag is read from the top level of the reply, not from its data
                            // object, and only the value 1 counts as a member.
                            val vip = json.optInt("vipFlag") == 1
                            PictureThreadUtils.runOnUiThread {
                                binding.refreshLayout.finishRefresh()
                                // When fullName is null, the account name is shown in its place.
                                binding.userName.text = user.fullName ?: user.account
                                binding.organId.text = user.companyName
                                // headPicture is a path on the server, joined to a fixed base
                                // address; the profile icon is shown while the image loads and if
                                // it fails.
                                ImageLoader.loadImageWithPlaceholder(getAttachActivity(),
                                    "http://www.app-server.example:8082/cocal_dec/${user.headPicture}", binding.photoId,
                                    R.drawable.icon_profile_picture, R.drawable.icon_profile_picture)
                                // Members see the formatted expiry date after a label, and
                                // everyone else sees a fixed text saying there is no membership.
                                binding.vipTime.text = if (vip) "到期时间：${CommonUtils.formatDate(user.vipExpireDate)}" else "未开通会员"
                            }
                        } else {
                            PictureThreadUtils.runOnUiThread {
                                binding.refreshLayout.finishRefresh()
                                ToastUtils.show(json.getString("msg"))
                            }
                        }
                    } catch (e: Exception) {
                        // A reply that cannot be parsed is only logged, and the views keep what
                        // they showed before.
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }
                }

                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    // A network or server error ends the pull-down and shows the error message.
                    binding.refreshLayout.finishRefresh()
                    ToastUtils.show(errorMsg)
                }
            })
    }

    private fun loadPoints() {
        // A missing userId is sent as "0".
        val userId = requireActivity().getSharedPreferences("user_storage", Activity.MODE_PRIVATE).getInt("userId", 0)
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .getUserPoints(token(), mapOf("userId" to userId.toString()))
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any?>(getAttachActivity()) {
                override fun onSuccess(t: Any?) {
                    try {
                        val json = JSONObject(JsonUtils.toJson2(t, true))
                        val data = json.optJSONObject("data")
                        // Points are shown only for code 0 with a data object; otherwise the last
                        // value stays on screen.
                        if (json.getInt("code") == 0 && data != null) {
                            PictureThreadUtils.runOnUiThread { binding.pointsText.text = data.optInt("points").toString() }
                        }
                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }
                }
            })
    }
}
