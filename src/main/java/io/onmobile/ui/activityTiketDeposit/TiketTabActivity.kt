/*
 * Hosts the deposit ticket screen: a toolbar with an up arrow and title, plus a ViewPager whose
 * pages come from TabFragmentPagerAdapter and whose tabs are drawn by SmartTabLayout. Injection
 * runs before the layout is set, the layout is set before any view lookup, and the pager has its
 * adapter before the tab strip is tied to it.
 */
package io.onmobile.ui.activityTiketDeposit

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.ui.activityTiketDeposit.adapter.TabFragmentPagerAdapter

class TiketTabActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_tiket_tab)

        initData()
    }

    /**
     * Runs the normal back handling and then finish(), so both the up arrow and the back key close
     * this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    /**
     * Returns true for every menu item, marking all of them handled, though only the home item
     * does anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    private fun initData() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.tiket_deposit)
        findViewById<ViewPager>(R.id.viewPager).adapter = TabFragmentPagerAdapter(supportFragmentManager)

        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // before this line.
        findViewById<SmartTabLayout>(R.id.tabs).setViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    /**
     * Scrolls smoothly to the first tab and then asks the pager to re-check its pages against the
     * adapter.
     */
    fun selectedTabFirst() {
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, true)
        findViewById<ViewPager>(R.id.viewPager).adapter?.notifyDataSetChanged()
    }
}
