/*
 * Hosts the main screen: a bottom bar of five tabs over a ViewPager2 of five fragments, plus two
 * startup requests to the backend. At start it checks the stored token, then sends a version check
 * and a session request. Each reply goes to its own ApiObserver, which writes results into the
 * "user_storage" preferences or shows an update dialog or a toast. View setup hides the llWuliu
 * tab for some org types, reuses fragments the fragment manager restored, wires the pager and
 * hands a Bundle to the home fragment. Tab clicks and page changes both go through selectTab.
 */
package com.zenreren.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import app.binding.MainBinding as ActMainBinding
import com.zenreren.ui.bean.UserBean
import com.module.base.app.BaseActivity
import dialogs.DialogUtils
import dialog.UpdateDialog
import app.picture.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import ext.clickNoRepeat as setDebouncedClick

class MainActivity : BaseActivity() {

    override fun getLayoutId(): Int =
        R.layout.act_main
    /**
     * The first access inflates the binding and installs its root as the content view, so
     * whichever method touches binding first sets the screen up.
     */
    val binding: ActMainBinding by lazy {
        ActMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private var homeFragment = RankingAdvertFragment()
    private var categoryFragment = RecordListFragment()
    /**
     * This field is typed as Fragment, so any fragment restored under tag f2 is accepted here.
     */
    private var serviceFragment: Fragment = BiddingListFragment()
    private var logisticsFragment = OrgListFragment()
    private var mineFragment = MineFragment()

    /**
     * Filled by setupFragments. The pager adapter indexes it by position, so it must be filled
     * before the adapter is set.
     */
    private var fragments = mutableListOf<Fragment>()


    override fun initData() {

        val token = "token"
        val pfs = getSharedPreferences("user_storage", MODE_PRIVATE);
        // A missing key falls back to "", so an absent or empty token shows the re-login dialog.
        // Both requests below are still sent afterwards.
        if (pfs.getString(token, "").toString().isEmpty()) {
            DialogUtils.showDialog("登录失效，请重新登录", true)
        }
        // The two requests are independent, and their replies may arrive in either order.
        checkVersion()
        fetchUserInfo()


    }

    override fun initListeners() {
        binding.llHome.setDebouncedClick { selectTab(0) }
        binding.llCategory.setDebouncedClick { selectTab(1) }
        binding.llService.setDebouncedClick { selectTab(2) }
        binding.llWuliu.setDebouncedClick { selectTab(3) }
        binding.llMine.setDebouncedClick { selectTab(4) }
    }

    override fun initViews() {
        enableBackPressExit(true) { exitOnBackPressedTwice() }
        val pfs = getSharedPreferences("user_storage", MODE_PRIVATE)

        // An orgType of "0", "3" or "4" hides the llWuliu tab. Any other value, including a
        // missing one (read as ""), shows it. The pager still holds five pages either way.
        if (pfs?.getString("orgType", "") == "0" || pfs?.getString(
                "orgType",
                ""
            ) == "3" || pfs?.getString("orgType", "") == "4"
        ) {
            binding.llWuliu.visibility = View.GONE

        } else {
            binding.llWuliu.visibility = View.VISIBLE
        }
        // The fragments must be resolved before the pager reads them and before sendDataToHome
        // picks its target.
        setupFragments()
        setupViewPager()
        sendDataToHome()

    }

    /**
     * Receives the version-check reply. The activity is kept for its lifecycleScope and mContext,
     * while activity1 goes to the ApiObserver base.
     */
    private class VersionCheckObserver(
        private val prefs: SharedPreferences,
        private val activity: MainActivity,
        activity1: BaseActivity
    ) : ApiObserver<Any?>(activity1) {

        override fun onSuccess(t: Any?) {
            LogUtils2.log("返回结果" + Gson().toJson(t))
            // The reply object is turned back into a JSON string so that org.json can read its
            // code and data fields. A null result is ignored.
            val result = JsonUtils.toJson2(t, true)
            Log.e("jieguo", "响应体: $result")
            result?.let {
                Log.d("jieguo", "网络请求成功 onResponse: $it")
                try {
                    val json = JSONObject(it)
                    // getInt throws if "code" is missing, and that exception is caught and logged
                    // below. Only code 0 counts as success.
                    if (json.getInt("code") == 0) {
                        val data = json.optJSONObject("data")
                        if (data != null) {
                            val editor = prefs.edit()
                            val versionCode = data.optInt("versionCode")
                            val forceUpdate = data.optString("forceUpdate")
                            val updateLog = data.optString("updateLog")
                            val versionName = data.optString("versionName")
                            val fileName = data.optString("fileName")

                            // Traced example: a versionCode of 9 stores isUpdate=true and shows
                            // the dialog. A versionCode of 8, or 0 (what optInt returns when the
                            // field is missing), stores isUpdate=false and shows nothing.
                            if (versionCode > 8) {
                                editor.putBoolean("isUpdate", true)
                                editor.apply()
                                // Only the exact string "1" makes the update forced. A missing
                                // field reads as "" and gives a normal update.
                                val isForceUpdate = forceUpdate == "1"

                                // 启动协程执行 UI 操作
                                activity.lifecycleScope.launch(Dispatchers.Main) {
                                    // Launched in the activity's lifecycleScope on the main
                                    // dispatcher, so the dialog runs on the UI thread and the
                                    // launch is cancelled once the activity is destroyed.
                                    UpdateDialog.show(
                                        activity.mContext,
                                        versionName,
                                        isForceUpdate,
                                        updateLog,
                                        "http://www.app-server.example:8082/cocal_dec/file/download?fileName=$fileName"
                                    )
                                }
                            } else {
                                editor.putBoolean("isUpdate", false)
                                editor.apply()
                            }
                        } else {
                            // A success code with no data object is reported to the user as a data
                            // error.
                            PictureThreadUtils.runOnUiThread { showDataError() }
                        }
                    } else {
                        PictureThreadUtils.runOnUiThread { showServerMessage(json) }
                    }
                } catch (e: Exception) {
                    Log.e("jieguo", "JSON 解析错误: ${e.message}")
                }
            }
        }

        /**
         * Transport and API failures only show the message supplied by ApiObserver; e and code are
         * not used.
         */
        override fun onError(e: Throwable, code: Int, errorMsg: String) {
            ToastUtils.show(errorMsg)

        }

        companion object {
            /**
             * 显示数据异常提示。
             */
            private fun showDataError() {
                ToastUtils.show("数据异常，请联系平台客服！")
            }

            /**
             * 显示服务器返回的错误消息。
             *
             * @param json 包含错误信息的 JSON 对象。
             */
            private fun showServerMessage(json: JSONObject) {
                ToastUtils.show(json.getString("msg"))
            }
        }
    }

    /**
     * 检查应用版本更新的私有方法。
     * 构造并发送 HTTP 请求以获取最新应用版本信息。
     * 处理服务器响应，检查版本更新。
     * 根据响应信息更新 SharedPreferences 并显示版本更新弹窗。
     */
    private fun checkVersion(
    ) {
        val token = "token"
        val pfs = getSharedPreferences("user_storage", MODE_PRIVATE)
        val tok = pfs?.getString(token, "").toString()
        // The token read above is sent as-is, even when it is "". RxSchedulers.io_main is applied
        // before subscribing.
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java).getNewVersion(
            tok
        )
            .compose(RxSchedulers.io_main())
            .subscribe(VersionCheckObserver(pfs, this, mContext))

    }

    /**
     * Receives the session reply and, on code 0, stores the user's profile fields in prefs.
     */
    private class UserInfoObserver(
        private val prefs: SharedPreferences,
        activity1: BaseActivity
    ) : ApiObserver<Any?>(activity1) {

        override fun onSuccess(t: Any?) {
            LogUtils2.log("返回结果" + Gson().toJson(t))
            val result = JsonUtils.toJson2(t, true)
            Log.e("jieguo", "响应体: $result")
            result?.let {
                Log.d("jieguo", "网络请求成功 onResponse: $it")
                try {
                    val json = JSONObject(it)
                    if (json.getInt("code") == 0) {
                        // The whole reply string is mapped onto UserBean, and the profile is then
                        // read from its data member.
                        val bean = Gson().fromJson(it, UserBean::class.java)
                        PictureThreadUtils.runOnUiThread { saveUserInfo(prefs, bean) }
                    } else {
                        PictureThreadUtils.runOnUiThread { showServerMessage(json) }
                    }
                } catch (e: Exception) {
                    Log.e("jieguo", "JSON 解析错误: ${e.message}")
                }
            }
        }

        override fun onError(e: Throwable, code: Int, errorMsg: String) {
            ToastUtils.show(errorMsg)

        }

        companion object {
            /**
             * 保存用户信息。
             *
             * @param preferences SharedPreferences 实例
             * @param bean UserBean 用户信息
             */
            private fun saveUserInfo(
                preferences: SharedPreferences,
                bean: UserBean
            ) {
                val editor = preferences.edit()
                // Some keys differ from the bean fields: headPicture is stored as "photo" and
                // recommendFlag as "recommend_switch". Readers of these preferences must use the
                // stored key names.
                editor.putString("fullName", bean.data.fullName)
                editor.putString("account", bean.data.account)
                editor.putString("photo", bean.data.headPicture)
                editor.putString("shareCode", bean.data.shareCode)
                editor.putString("recommend_switch", bean.data.recommendFlag)
                editor.putString("companyName", bean.data.companyName)
                // apply() writes asynchronously, so a read right after this sees the in-memory
                // values before they reach disk.
                editor.apply()
            }

            /**
             * 显示服务器返回的错误消息。
             *
             * @param json 包含错误信息的 JSON 对象。
             */
            private fun showServerMessage(json: JSONObject) {
                ToastUtils.show(json.getString("msg"))
            }
        }
    }

    /**
     * 获取用户信息的方法。
     * 构造并发送 HTTP 请求以获取用户信息。
     * 处理服务器响应，保存用户信息。
     * 更新 SharedPreferences。
     */
    private fun fetchUserInfo() {
        val token = "token"
        val pfs = getSharedPreferences("user_storage", MODE_PRIVATE)
        val tok = pfs?.getString(token, "").toString()
        RetrofitClient.lazyHolder.createService(CocalApiService::class.java)
            .getSession(
                tok,
            ).compose(RxSchedulers.io_main())
            .subscribe(UserInfoObserver(pfs, mContext))
    }


    /**
     * FragmentStateAdapter tags each page's fragment "f" plus its item id, which is the position
     * by default. This lookup therefore finds the instance restored after recreation, and returns
     * null on a first start or when the type does not match.
     */
    private inline fun <reified T : Fragment> restoredFragment(position: Int): T? =
        supportFragmentManager.findFragmentByTag("f$position") as? T

    private fun setupFragments() {
        // Restored instances replace the freshly built ones. This keeps the fields pointing at the
        // fragments that are actually shown, which sendDataToHome relies on.
        homeFragment = restoredFragment(0) ?: homeFragment
        categoryFragment = restoredFragment(1) ?: categoryFragment
        serviceFragment = restoredFragment<Fragment>(2) ?: serviceFragment
        logisticsFragment = restoredFragment(3) ?: logisticsFragment
        mineFragment = restoredFragment(4) ?: mineFragment
        // Clearing first keeps a repeated call from adding the five pages twice.
        fragments.clear()
        fragments.add(homeFragment)
        fragments.add(categoryFragment)
        fragments.add(serviceFragment)
        fragments.add(logisticsFragment)
        fragments.add(mineFragment)

    }

    private fun setupViewPager() {
        // Swiping is disabled, so pages change only through the tab clicks.
        binding.viewPager.isUserInputEnabled = false
        // Pages within three positions of the current one stay created. From page 0, pages 1 to 3
        // are built but page 4 is not.
        binding.viewPager.offscreenPageLimit = 3

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Setting currentItem inside selectTab to the page already current does not fire
                // this callback again, so the round trip stops after one pass.
                selectTab(position)
            }
        })

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The fragment is returned from the list rather than built new, so each position
            // always maps to the same instance.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        selectTab(0)

    }

    /**
     * 将数据传递到 RankingAdvertFragment。
     */
    private fun sendDataToHome() {
        val data = "传数据" // 准备要传递的数据
        val result = Bundle().apply {
            putString("bean", data) // 将数据存入 Bundle
        }
        // This is delivered straight to the homeFragment instance chosen in setupFragments, not
        // through the fragment manager's result API.
        homeFragment.handleFragmentResult("type", result) // 发送结果到 Fragment
    }

    private fun selectTab(index: Int) {
        binding.viewPager.currentItem = index

        // An index outside 0 to 4 moves the pager but leaves the previous highlight unchanged.
        when (index) {
            0 -> highlightTab(binding.llHome)
            1 -> highlightTab(binding.llCategory)
            2 -> highlightTab(binding.llService)
            3 -> highlightTab(binding.llWuliu)
            4 -> highlightTab(binding.llMine)
        }

    }

    /**
     * Clears all five tabs before selecting one, so exactly one tab shows as selected, including a
     * hidden llWuliu.
     */
    private fun highlightTab(tab: LinearLayout) {
        binding.llHome.isSelected = false
        binding.llCategory.isSelected = false
        binding.llService.isSelected = false
        binding.llWuliu.isSelected = false

        binding.llMine.isSelected = false
        tab.isSelected = true
    }
}
