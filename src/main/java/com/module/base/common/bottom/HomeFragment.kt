/*
 * Fragment that shows the frg_home layout; its view, data, listener and result hooks do nothing.
 */
package com.module.base.common.bottom

import android.os.Bundle
import com.module.base.R
import app.base.BaseFragment

class HomeFragment : BaseFragment(){


    override fun getLayoutId() = R.layout.frg_home

    override fun initView() {
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    fun onFragmentResult(requestKey: String, result: Bundle) {
    }

}
