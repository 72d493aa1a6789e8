package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.status.StatusHost
import com.module.base.app.BaseActivity
import com.gyf.immersionbar.ImmersionBar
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

    // The app's fragments name their steps and title views in their own words; run in this order.
    open fun initViews() {}
    open fun initRecycler() {}
    open fun initRefresh() {}
    open fun onPrepare() {}
    open fun setupEmptyView() {}
    open fun onLoadData() {}
    open fun initEvents() {}
    open fun initListeners() {}
    open fun bindListeners() {}
    open fun onSetupListeners() {}
    open fun onVisible() {}
    open fun getContentView(): View? = null
    open fun getStatusView(): View? = null
    open fun getStateTargetView(): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        initView(); initViews(); initRecycler(); initRefresh(); onPrepare(); setupEmptyView()
        initData(); onLoadData()
        initListener(); initEvents(); initListeners(); bindListeners(); onSetupListeners()
        // The title bar sits below the status bar, as in BaseActivity.createRootView.
        (getContentView() ?: getStatusView() ?: getStateTargetView())?.let { ImmersionBar.setTitleBar(this, it) }
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /** A StatusHost fragment's loading state: the status layout's default animation. */
    fun showLoading() = (this as? StatusHost)?.showLoading(R.raw.loading)

    /** The hosting activity, which is always a BaseActivity in this app. */
    fun getBaseActivity(): BaseActivity = requireActivity() as BaseActivity

    fun getAttachActivity(): BaseActivity = getBaseActivity()
}
