/*
 * Supplies the two report tabs: daily at position 0 and monthly at 1, both built once from the
 * same status.
 */
package io.onmobile.ui.activityDailyReport.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import io.onmobile.R
import io.onmobile.ui.activityDailyReport.fragment.DailyFragment
import io.onmobile.ui.activityDailyReport.fragment.MonthlyFragment

class TabFragmentPagerAdapter(context: Context, fm: FragmentManager, status: String?) : FragmentPagerAdapter(fm) {
    /**
     * Indexed in step with fragments, so any position past 1 throws in getPageTitle and getItem.
     */
    internal var title: Array<String> = arrayOf(context.resources.getString(R.string.daily), context.resources.getString(R.string.monthly))
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Both fragments are created eagerly here, and getItem returns these same instances each time.
     */
    init {
        fragments.add(DailyFragment.newInstance(status))
        fragments.add(MonthlyFragment.newInstance(status))
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return title[position]
    }

}
