/*
 * Shows the pending-payment detail screen with a toolbar back arrow and a button that opens
 * NeracaActivity.
 */
package io.onmobile.ui.fragmentCashToAccount

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.ui.activityNeracaSaldo.NeracaActivity

import kotlinx.android.synthetic.main.activity_pending_payment.*

class PendingPayment : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the layout is set.
        super.activityComponent()?.inject(this)
        setContentView(R.layout.activity_pending_payment)
        initData()
    }

    // Skips the default state restoration
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    // True is returned for every item, so all menu selections count as handled.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home->onBackPressed()
        }
        return true
    }

    private fun initData(){
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Detail Payment"
        btnAction?.setOnClickListener {
            // This activity is not finished here, so returning from NeracaActivity comes back to
            // this screen.
            startActivity(Intent(this,NeracaActivity::class.java))
        }
    }

}
