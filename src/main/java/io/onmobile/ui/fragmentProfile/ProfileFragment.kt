/*
 * Builds the profile screen as a ViewPager of tabs with a SmartTabLayout strip. The status
 * argument goes from newInstance into the arguments Bundle and is read back in onAttach. It
 * reaches the pager adapter when initData runs, after the view exists. selectedTabPin lets a tab
 * move the pager to the PIN page.
 */
package io.onmobile.ui.fragmentProfile

import android.content.Context
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import io.onmobile.R
import io.onmobile.base.BaseFragment

/**
 * Hosts the profile tabs (profile, PIN, password, about, EULA) in a ViewPager; "status" names the
 * screen that sent the user here to set a PIN, and is passed to the profile and PIN tabs.
 */
class ProfileFragment : BaseFragment() {

    /**
     * Stays null when no status was given, and the adapter then gets null.
     */
    private var status: String? = null

    override fun getLayout(): Int {
        return R.layout.fragment_profile
    }

    companion object {
        fun newInstance(status: String?): ProfileFragment {
            val fragment = ProfileFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            it.getString("status")?.let {
                status = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreate because initData needs requireView(), which throws
        // before the view is created.
        initData()
    }

    private fun initData() {
        // The adapter uses childFragmentManager, so the tab fragments are children of this
        // fragment.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = TabFragmentPagerAdapter(childFragmentManager, status)
        requireView().findViewById<SmartTabLayout>(R.id.tabs).setViewPager(requireView().findViewById(R.id.viewPager))
    }

    /**
     * Shows the PIN tab; the profile tab calls it when the user was sent here to set a PIN.
     */
    fun selectedTabPin() {
        // Index 1 must match the PIN fragment's position in TabFragmentPagerAdapter; true animates
        // the scroll.
        requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true)
    }
}
