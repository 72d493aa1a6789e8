/*
 * Pages through the given fragments in list order for a ViewPager2, returning the list's own
 * instance for each position; the page count is the list size.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 多个Fragment管理
 */
class FragmentListAdapter constructor(fragmentActivity: AppCompatActivity, private var fragments: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
