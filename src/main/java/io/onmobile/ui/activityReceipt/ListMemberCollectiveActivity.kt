/*
 * Shows a checkable list of members read from the launching intent and returns only the checked
 * ones. initData reads the ResponseListMember extra, fills the injected adapter and wires the
 * clicks. Each item click flips that item's statusCheck and calls checkedAll to keep the
 * select-all icon in step. The action button copies the checked items into dataListMember, puts
 * them into dataContent and sends it back with RESULT_OK. Injection must run before initData,
 * because the adapter is lateinit.
 */
package io.onmobile.ui.activityReceipt

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.data.model.response.collective.member.ResponseListMember
import io.onmobile.ui.activityReceipt.adapter.MemberSelectAdapter
import kotlinx.android.synthetic.main.activity_list_member_collective.*
import javax.inject.Inject

class ListMemberCollectiveActivity : BaseActivity() {

    @Inject
    lateinit var memberSelectAdapter: MemberSelectAdapter

    /**
     * Null when the intent has no extra under this key; the list then stays empty and the result
     * carries null.
     */
    private var dataContent : ResponseListMember? = null
    private var dataListMember: ArrayList<LISTMEMBERItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_list_member_collective)

        initData()
    }

    /**
     * Because super is skipped, saved view state is not restored, so the screen depends only on
     * what initData reads from the intent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // ignore
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so the event counts as handled even when it is not the home
        // button.
        return true
    }

    private fun initData() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(resources.getString(R.string.list_member))

        dataContent = intent.getParcelableExtra(ResponseListMember::class.java.simpleName)

        rvContent.setUpAsList()
        rvContent.adapter = memberSelectAdapter

        val data = dataContent?.lISTMEMBER
        if (data != null) {
            with(memberSelectAdapter) {
                clear()
                addAll(data)
            }
            if (data.isNotEmpty()) {
                layoutNoData.visibility = View.GONE
            } else {
                layoutNoData.visibility = View.VISIBLE
            }
        }

        memberSelectAdapter.setOnItemClickListener(BaseAdapterItemReyclerView.OnItemClickListener { view, position ->
            val checkedItem = (memberSelectAdapter.getData()[position] as LISTMEMBERItem).statusCheck
            (memberSelectAdapter.getData()[position] as LISTMEMBERItem).statusCheck = !checkedItem
            // Refreshing only this row and then calling checkedAll keeps the row and the
            // select-all icon consistent; for example, checking the last unchecked item of three
            // turns the icon green.
            memberSelectAdapter.notifyItemChanged(position)
            checkedAll()
        })

        btnAction?.setOnClickListener {
            dataListMember.clear()
            for (x in memberSelectAdapter.getData()) {
                val item = x as LISTMEMBERItem
                if(item.statusCheck) {
                    dataListMember.add(LISTMEMBERItem(item.cPMEPCMSUBNAME,
                        item.cPMEPCGID,
                        item.cPMEPCMORDER,
                        item.cPMEPCMSUBID,
                        item.cPMEPCMDENOM,
                        item.cPMEPCMTAXTYPE,
                        item.cPMEPAREACODE))
                }
            }

            // Replaces the parcel's list with only the checked members, so unchecked members are
            // left out of the result.
            dataContent?.lISTMEMBER = dataListMember

            setResult(Activity.RESULT_OK, intent.putExtra(ResponseListMember::class.java.simpleName, dataContent))
            finish()
        }

        btnCheckAll.setOnClickListener {
            // The tag mirrors the icon that checkedAll sets. A green tag means every item is
            // checked, so a press clears them all; any other tag value checks them all.
            if(imgCheck.tag == R.drawable.ic_done_green) {
                for (x in memberSelectAdapter.getData()) {
                    (x as LISTMEMBERItem).statusCheck = false
                }
            } else {
                for (x in memberSelectAdapter.getData()) {
                    (x as LISTMEMBERItem).statusCheck = true
                }
            }
            checkedAll()
            memberSelectAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Sets the tag together with the image, because the select-all button decides its action from
     * the tag, not from the drawable.
     */
    private fun checkedAll() {
        if (checkSelected()) {
            imgCheck.tag = R.drawable.ic_done_green
            imgCheck.setImageResource(R.drawable.ic_done_green)
        } else {
            imgCheck.tag = R.drawable.ic_circle
            imgCheck.setImageResource(R.drawable.ic_circle)
        }
    }

    private fun checkSelected(): Boolean {
        for (x in memberSelectAdapter.getData()) {
            if (!(x as LISTMEMBERItem).statusCheck) {
                return false
            }
        }
        // An empty list also reaches this line, so with no members the icon shows as all selected.
        return true
    }

}
