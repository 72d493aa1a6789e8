/*
 * Lets the user pick simplified Chinese, traditional Chinese or English. initData reads the app's
 * current locale and checks the matching box. Each row's click calls openTarget, which maps a
 * numeric type to a LanguageHelper locale and switches to it with MainActivity as the target. The
 * binding is inflated lazily on first access.
 */
package com.zenreren.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.hjq.language.MultiLanguages
import com.zenreren.R
import app.binding.LanguageBinding as ActLanguageBinding
import com.module.base.app.BaseActivity
import ext.clickNoRepeat as singleClick
import locale.LanguageHelper
import java.util.Locale

/**
 *    desc  : 语言切换
 */
class LanguageActivity : BaseActivity() {
    // Inflates the binding reflectively and attaches it as the content view on first access
    private val binding: ActLanguageBinding by lazy {
        val inflated = ActLanguageBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActLanguageBinding
        setContentView(inflated.root)
        inflated
    }

    override fun getLayoutId(): Int = R.layout.act_language

    override fun initData() {
        val locale = MultiLanguages.getAppLanguage(mContext)
        val language = locale.language
        // Chinese with country CN checks the first box. Chinese with any other country, including
        // none, checks the Hans box. Languages other than Chinese or English leave every box
        // unchecked.
        if (language == Locale.CHINESE.language) {
            if (locale.country == "CN") {
                selectCheckBox(binding.checkboxCn)
            } else {
                selectCheckBox(binding.checkboxHans)
            }
        } else if (language == Locale.ENGLISH.language) {
            selectCheckBox(binding.checkboxEn)
        }
    }

    override fun initListeners() {
        // The toolbar's left view just closes the screen and changes nothing.
        binding.toolbar.leftView.singleClick {
            finish()
        }
        binding.settingCn.singleClick {
            openTarget(1, "zh-CN")
        }
        binding.settingHans.singleClick {
            openTarget(2, "zh-Hant")
        }
        binding.settingEn.singleClick {
            openTarget(3, "en")
        }
    }

    override fun initViews() {}
    override fun createRootView(): View = binding.toolbar

    /**
     * Only type selects the locale: 1 is simplified, 2 is traditional, 3 is English. Any other
     * value does nothing.
     */
    private fun openTarget(type: Int, language: String) {
        when (type) {
            1 -> {  //简体中文
                LanguageHelper.switchLanguage(LanguageHelper.simplifiedChinese(mContext), mContext, MainActivity::class.java)
            }

            2 -> {  //繁体中文
                LanguageHelper.switchLanguage(LanguageHelper.traditionalChinese(mContext), mContext, MainActivity::class.java)
            }

            3 -> {   //英文
                LanguageHelper.switchLanguage(LanguageHelper.english(mContext), mContext, MainActivity::class.java)
            }
        }

    }

    /**
     * All three boxes are cleared before the chosen one is set, so at most one box is ever
     * checked.
     */
    private fun selectCheckBox(checkBox: AppCompatCheckBox) {
        binding.checkboxCn.isChecked = false
        binding.checkboxHans.isChecked = false
        binding.checkboxEn.isChecked = false
        checkBox.isChecked = true
    }
}
