/*
 * Shows a toolbar with an up arrow and a tabbed pager of reports, passing an optional "status"
 * intent extra into the pager adapter. onCreate injects dependencies and sets the layout before
 * initData, which looks up the views from that layout. initData sets up the toolbar and title,
 * then sets the pager adapter, and only then binds the tab strip to the pager. Both the back key
 * and the home arrow simply finish the activity.
 */
package io.onmobile.ui.activityDailyReport

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.ui.activityDailyReport.adapter.TabFragmentPagerAdapter

class DailyReportActivity : BaseActivity() {
    /**
     * Stays null unless the launching intent carries a "status" extra, and is handed unchanged to
     * the pager adapter.
     */
    private var status: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_daily_report)

        initData()
    }

    override fun onBackPressed() {
        this.finish()
    }

    /**
     * Left empty and without a super call, so the base class's restoring of saved view state does
     * not run here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so any menu selection counts as handled, not only home.
        return true
    }

    private fun initData() {

        val toolBar = this.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolBar)
        val bar = this.supportActionBar
        bar?.setDisplayShowHomeEnabled(true)
        val actionBar = this.supportActionBar

        actionBar?.setDisplayHomeAsUpEnabled(true)
        val actionBarNew = this.supportActionBar
        actionBarNew?.title = resources.getString(R.string.laporan)
        intent.getStringExtra("status")?.let {
            status = it
        }

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = TabFragmentPagerAdapter(this@DailyReportActivity, supportFragmentManager, this@DailyReportActivity.status)

        // Looks up the same pager again; it already has its adapter at this point.
        findViewById<SmartTabLayout>(R.id.tabs).setViewPager(findViewById<ViewPager>(R.id.viewPager))

    }
}
