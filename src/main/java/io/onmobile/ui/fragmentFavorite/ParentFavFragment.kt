/*
 * Hosts two tabs, favorites and subscriptions, in a ViewPager linked to a SmartTabLayout. The
 * "status" string passed to newInstance is stored in the fragment arguments, read back in
 * onAttach, and passed to the pager adapter once the view exists.
 */
package io.onmobile.ui.fragmentFavorite

import android.content.Context
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import io.onmobile.R
import io.onmobile.base.BaseFragment

class ParentFavFragment : BaseFragment() {

    private var status: String? = null

    override fun getLayout(): Int {
        return R.layout.fragment_parent_fav
    }

    companion object {
        fun newInstance(status: String?) : ParentFavFragment {
            val favFrag = ParentFavFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            favFrag.arguments = bundle
            return favFrag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the arguments in onAttach sets status before onActivityCreated builds the
        // adapter; a missing key leaves it null.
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
        initData()
    }

    private fun initData(){
        // childFragmentManager makes the tab fragments children of this fragment, so their
        // lifecycle follows it.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = TabFragmentPagerAdapter(childFragmentManager, status)
        requireView().findViewById<SmartTabLayout>(R.id.tabs).setViewPager(requireView().findViewById(R.id.viewPager))
    }
}
