/*
 * Supplies the five profile tabs to a ViewPager. All fragments are created once in init. getItem
 * returns those same instances by position, and getPageTitle reads the title at the same position.
 */
package io.onmobile.ui.fragmentProfile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import io.onmobile.ui.fragmentProfile.child.AboutFragment
import io.onmobile.ui.fragmentProfile.child.EulaFragment
import io.onmobile.ui.fragmentProfile.child.PasswordChildFragment
import io.onmobile.ui.fragmentProfile.child.PinChildFragment
import io.onmobile.ui.fragmentProfile.child.ProfileChildFragment

/**
 * The profile tabs, built once; titles and fragments share their positions.
 */
class TabFragmentPagerAdapter(fm: FragmentManager, status: String?) : FragmentPagerAdapter(fm) {

    private val fragments = mutableListOf<Fragment>()
    /**
     * Must hold one title per fragment, in the same order; a shorter array makes getPageTitle
     * throw for the later positions.
     */
    internal var title = arrayOf("Profil", "PIN", "Password", "Tentang", "EULA")

    init {
        // Only the profile and PIN tabs receive status.
        fragments.add(ProfileChildFragment.newInstance(status))
        fragments.add(PinChildFragment.newInstance(status))
        fragments.add(PasswordChildFragment())
        fragments.add(AboutFragment())
        fragments.add(EulaFragment())
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }
}
