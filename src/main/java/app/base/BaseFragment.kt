package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.status.StatusHost
import com.module.base.app.BaseActivity
import com.zenreren.R

/**
 * Fragment base: inflates getLayoutId(), then runs loadData, initView, initData and initListener once the
 * view exists.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun initData() {}
    open fun initListener() {}
    open fun loadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        initView()
        initData()
        initListener()
    }

    /** A StatusHost fragment's loading state: the status layout's default animation. */
    fun showLoading() = (this as? StatusHost)?.showLoading(R.raw.loading)

    /** The hosting activity, which is always a BaseActivity in this app. */
    fun getBaseActivity(): BaseActivity = requireActivity() as BaseActivity
}
