/*
 * Cargo listing screen with three tabbed fragment pages and filter fields for origin, destination
 * and vehicle type. initData fills the vehicle type list that showCarTypeDialog later displays, so
 * the dialog has no entries if it opens before initData runs. The city pickers parse city.json
 * from assets on every tap and write the chosen province, city and area into the tapped TextView.
 * The binding is lazy, so the first method that reads it inflates the layout and sets the content
 * view.
 */
package com.zenreren.ui.logistics

import app.ui.FragmentListAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenreren.R
import app.binding.SourceGoodsBinding as ActivitySourceGoodsLayoutBinding
import com.zenreren.ui.bean.ProvinceBean
import com.zenreren.ui.dialog.BottomDialog
import com.module.base.app.BaseActivity
import com.module.base.dialog.BottomPickerDialog
import ext.clickNoRepeat
import log.LogUtils2
import app.logistics.AllSourceGoodsFragment
import app.logistics.CollectedSourceGoodsFragment
import app.logistics.SourceGoodsFragment
import app.picture.AssetReader

class SourceGoodsActivity : BaseActivity() {

    // Inflates the binding reflectively and makes its root the content view
    private val binding by lazy {
        val viewBinding = ActivitySourceGoodsLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySourceGoodsLayoutBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Holds the vehicle type names shown by the car type dialog; the index the dialog returns maps
     * straight back into this list.
     */
    private val carTypeList = mutableListOf<String>()

    /**
     * The page fragments are created once per activity instance and are passed to the adapter in
     * initTabs in declaration order.
     */
    private val allFragment = AllSourceGoodsFragment()

    private val collectedFragment = CollectedSourceGoodsFragment()

    private val exclusiveFragment = SourceGoodsFragment()

    override fun getLayoutId(): Int {
        return R.layout.activity_source_goods_layout
    }

    override fun initData() {
        // Each call appends, so every entry appears once only if initData runs once per instance;
        // index 0 is the no-restriction choice.
        carTypeList.add("不限")
        carTypeList.add("重型半挂牵引车")
        carTypeList.add("轻型仓棚式货车")
        carTypeList.add("重型自卸货车")
        carTypeList.add("重型仓棚式货车")
        carTypeList.add("重型普通货车")
        carTypeList.add("自卸低俗货车")
        carTypeList.add("轻型普通货车")
        carTypeList.add("重型特殊结构货车")
        carTypeList.add("重型仓棚式半挂车")
        carTypeList.add("重型普通半挂车")
        carTypeList.add("重型厢式半挂车")
        carTypeList.add("重型平板半挂车")
        carTypeList.add("重型自卸半挂车")
        carTypeList.add("中型普通半挂车")
        carTypeList.add("中型自卸半挂车")
        carTypeList.add("中型仓棚式半挂车")
        carTypeList.add("普通低速货车")
        carTypeList.add("重型箱式货车")
        carTypeList.add("重型罐式货车")
    }

    override fun initListeners() {
        // Both address fields use showCitySelect and differ only in which TextView receives the
        // result.
        binding.originId.setOnClickListener {
            showCitySelect(binding.originId)
        }
        binding.destinationId.clickNoRepeat {
            showCitySelect(binding.destinationId)
        }
        binding.carTypeView.setOnClickListener {
            showCarTypeDialog(this)
        }

    }

    override fun initViews() {
        binding.topTabLayout.backButton.visibility = View.VISIBLE
        binding.topTabLayout.rightButton.visibility = View.INVISIBLE
        binding.topTabLayout.titleText.text = "货源大厅"
        binding.topTabLayout.backButton.setOnClickListener { finish() }
        initTabs()
    }

    private fun initTabs() {
        // Fragment order must match the titles order below, because the mediator looks up a tab's
        // title by page position.
        val fragments = arrayListOf<Fragment>().apply {
            add(allFragment)
            add(collectedFragment)
            add(exclusiveFragment)
        }
        val titles = arrayListOf<String>().apply {
            add("全部货源")
            add("收藏货源")
            add("专属货源")
        }
        binding.viewPager.adapter =
            FragmentListAdapter(mContext, fragments)
        // With the limit equal to the page count, every page is within range from any position, so
        // pages are created and kept rather than rebuilt on swipe.
        binding.viewPager.offscreenPageLimit = fragments.size
        // attach requires the adapter to be set first, which the lines above do; it then creates
        // one tab per page and names it from titles.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun createRootView(): View {
      return  binding.topTabLayout.titleBar
    }

    private fun showCitySelect(view: TextView){
        //加载省市json
        val json = AssetReader.readAsset(mContext, "city.json")
        val list: MutableList<ProvinceBean> =
            Gson().fromJson(json, object : TypeToken<MutableList<ProvinceBean>>() {}.type)
        // Builds three parallel structures: province names, city names per province, and area
        // lists per city, all indexed the same way as the picker columns.
        val stringList = list.map { provinceBean ->
            provinceBean.name
        }
        val city = list.map { provinceBean ->
            provinceBean.city.map {
                it.name
            }
        }
        val region = list.map { provinceBean ->
            provinceBean.city.map {
                it.area
            }
        }
        // The listener receives three column indices and joins the matching names with dashes. For
        // picks 0, 1 and 2 the result is stringList[0]-city[0][1]-region[0][1][2], written into
        // the TextView that opened the dialog.
        BottomPickerDialog(mContext)
            .setTitle("省市区")
            .setConfirmText(getString(R.string.dialog_confirm))
            .setCancelText(getString(R.string.dialog_cancel))
            .setData(stringList, city, region)
            .setListener { item1, item2, item3, _ ->
                view.text =
                    "${stringList[item1]}-${city[item1][item2]}-${region[item1][item2][item3]}"
            }
            .show()
    }

    private fun showCarTypeDialog(context: Context){
        // Only the first index from the listener is used; it selects the carTypeList entry whose
        // text replaces the vehicle type field.
        BottomDialog(context)
            .setData(carTypeList)
            .setTitle("车型")
            .setListener { item1, item2, item3, view ->
                binding.carTypeView.text = carTypeList[item1]
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Logs the same message at debug and at info level each time the activity resumes.
        LogUtils2.d("onResume")
        LogUtils2.i("onResume")
    }
}
