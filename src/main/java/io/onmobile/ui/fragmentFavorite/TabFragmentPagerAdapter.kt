/*
 * Builds the two tab pages once in the constructor: a FavoriteFragment that receives status, then
 * a LanggananFragment. It returns them by position, and the titles come from an array in the same
 * order.
 */
package io.onmobile.ui.fragmentFavorite

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabFragmentPagerAdapter(fm: FragmentManager, status: String?) : FragmentPagerAdapter(fm) {


    private val fragments = mutableListOf<Fragment>()
    internal var title = arrayOf("Favorit", "Langganan")

    init {
        fragments.add(FavoriteFragment.newInstance(status))
        fragments.add(LanggananFragment())
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemPosition(obj: Any): Int {
        val frag = obj as Fragment
        return super.getItemPosition(obj)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The title array must stay index-aligned with the fragments list, or a tab gets the wrong
        // label.
        return title[position]
    }
}
