/*
 * Serves a pager with two fixed tabs, active tickets first and new tickets second, each with a
 * title of the same index.
 */
package io.onmobile.ui.activityTiketDeposit.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import io.onmobile.ui.activityTiketDeposit.fragment.ActiveTiketFragment
import io.onmobile.ui.activityTiketDeposit.fragment.NewTiketFragment

class TabFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    internal var title: Array<String> = arrayOf("Tiket Aktif", "Tiket Baru")
    private val fragments = ArrayList<Fragment>()

    /**
     * Both fragments are created once, here, and returned by index. Their order must match the
     * order of title, or tabs get the wrong names.
     */
    init {
        fragments.add(ActiveTiketFragment())
        fragments.add(NewTiketFragment())
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * When the pager re-checks positions, for example after notifyDataSetChanged, the active
     * ticket fragment is told to reload its data. The returned position is left to the default,
     * which keeps every page in place.
     */
    override fun getItemPosition(`object`: Any): Int {
        if(`object` is ActiveTiketFragment){
            val fragment = `object`
            fragment.requestData()
            return super.getItemPosition(`object`)
        }else{
            return super.getItemPosition(`object`)

        }

    }

    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }
}
