/*
 * Shows a searchable, pull-to-refresh list of collective groups and returns a chosen member result
 * to whichever screen started this one. CollectivePresenter loads groups and delivers them through
 * onListGroup into GroupDbAdapter. Tapping a group asks ListMemberPresenter for its members, and
 * onListMember then opens ListMemberCollectiveActivity with request code 90. A RESULT_OK reply
 * from that screen becomes this activity's own result, and this activity then finishes. Both
 * presenters share the idModul taken from the launching intent; they are attached in initData and
 * detached in onDestroy.
 */
package io.onmobile.ui.activityReceipt

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.collective.ResponseListGroup
import io.onmobile.data.model.response.collective.member.ResponseListMember
import io.onmobile.ui.activityCollective.CollectivePresenter
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.activityCollective.listMember.ListMemberPresenter
import io.onmobile.ui.activityReceipt.adapter.GroupDbAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import kotlinx.android.synthetic.main.activity_list_group_collective.*
import javax.inject.Inject

class ListGroupCollectiveActivity : BaseActivity(), CollectiveView.GroupView,
    CollectiveView.MemberView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var collectivePresenter: CollectivePresenter

    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter

    @Inject lateinit var preferences: Preferences

    private var mProgressDialog: Dialog? = null

    @Inject
    lateinit var groupAdapter: GroupDbAdapter

    /**
     * Set only in onActivityResult and passed straight on as this activity's result.
     */
    private var listMemberCollective: ResponseListMember? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection and setContentView must come before initData, which uses the injected
        // presenters and adapter and the synthetic layout views.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_list_group_collective)

        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so no menu selection is passed on to other handlers.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        collectivePresenter.detachView()
        listMemberPresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.collective)
        // Created once here and reused by onShowLoading and onDismissLoading.
        mProgressDialog = DialogFactory.progressDialog(this, true)
        collectivePresenter.attachView(this)
        listMemberPresenter.attachView(this)

        swipe.setOnRefreshListener(this)

        rvContent.setUpAsList()
        rvContent.adapter = this.groupAdapter

        // Copying idModul makes both presenters query the same module. It is null if the intent
        // has no such extra.
        collectivePresenter.idModul = intent.getStringExtra("idModul")
        listMemberPresenter.idModul = collectivePresenter.idModul

        // Initial load uses the current search text. The search button, the keyboard search action
        // and swipe refresh all repeat this same call, so every reload uses whatever query is
        // typed.
        collectivePresenter.getListGroup(etSearch.text.toString(), true)

        // Only the keyboard's search action is consumed; any other action returns false and gets
        // the default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                collectivePresenter.getListGroup(etSearch.text.toString(), true)
                GeneralMethod.hideSoftKeyboard(this)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        btnSearch.setOnClickListener {
            collectivePresenter.getListGroup(etSearch.text.toString(), true)
            GeneralMethod.hideSoftKeyboard(this)
        }

        groupAdapter.setOnItemClickListener(object : BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The tapped row's CPMEPCGID identifies the group whose members are loaded. The
                // answer arrives in onListMember.
                listMemberPresenter.getListMemberGroup(groupAdapter.data[position].CPMEPCGID, true)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 90 is the request code used in onListMember. A cancelled reply, or one without data,
        // leaves this screen open.
        if (requestCode == 90 && resultCode == Activity.RESULT_OK && data != null) {
            listMemberCollective = data.getParcelableExtra(ResponseListMember::class.java.simpleName)
            // The member is put into this activity's own launching intent under the same key, and
            // that intent becomes the result for the caller.
            setResult(Activity.RESULT_OK,
                intent.putExtra(ResponseListMember::class.java.simpleName, listMemberCollective))
            finish()
        }
    }

    override fun onRefresh() {
        collectivePresenter.getListGroup(etSearch.text.toString(), true)
    }

    /**
     * A set errorCode takes priority over rC. Otherwise rC picks the branch: 0000 replaces the
     * list, 0014 empties it, 0011 shows the session dialog, and anything else shows rCM. For
     * example, rC 0000 with an empty LISTGROUP clears the adapter and shows layoutNoData.
     */
    override fun onListGroup(data: ResponseListGroup?) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            when {
                data?.rC=="0000" -> {
                    if (data.lISTGROUP!=null) {
                        if (data.lISTGROUP?.isNotEmpty()!!) {
                            layoutNoData.visibility = View.GONE
                        } else {
                            layoutNoData.visibility = View.VISIBLE
                        }
                    } else {
                        layoutNoData.visibility = View.VISIBLE
                    }
                    // Clearing before addAll replaces earlier search results instead of appending
                    // to them.
                    groupAdapter.clear()
                    groupAdapter.addAll(data.lISTGROUP)
                }
                data?.rC=="0014" -> {
                    // For 0014 the adapter is always cleared; only the empty-state view depends on
                    // LISTGROUP.
                    groupAdapter.clear()
                    if (data.lISTGROUP!=null) {
                        if (data.lISTGROUP?.isNotEmpty()!!) {
                            layoutNoData.visibility = View.GONE
                        } else {
                            layoutNoData.visibility = View.VISIBLE
                        }
                    } else {
                        layoutNoData.visibility = View.VISIBLE
                    }
                }
                data?.rC=="0011" -> {
                    val s = resources.getString(R.string.session_habis)
                    DialogFactory.createGenericSessionDialog(this, s, preferences).show()
                }
                else -> {
                    DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
                }
            }
        }
    }

    /**
     * A member screen opens only for rC 0000 with a non-empty LISTMEMBER. The whole response
     * travels as a parcelable extra keyed by the class's simple name, which is the same key read
     * back in onActivityResult.
     */
    override fun onListMember(data: ResponseListMember?) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            when (data?.rC) {
                "0000" -> {
                    if (data.lISTMEMBER!=null) {
                        if (data.lISTMEMBER?.isNotEmpty()!!) {
                            startActivityForResult(
                                Intent(this, ListMemberCollectiveActivity::class.java)
                                    .putExtra(ResponseListMember::class.java.simpleName, data),
                                90)
                        } else {
                            // An empty list and a null list both end in onFailed with the same
                            // fixed message.
                            onFailed("Mohon maaf data member kosong")
                        }
                    } else {
                        onFailed("Mohon maaf data member kosong")
                    }
                }
                "0011" -> {
                    val s = resources.getString(R.string.session_habis)
                    DialogFactory.createGenericSessionDialog(this, s, preferences).show()
                }
                else -> {
                    DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
                }
            }
        }
    }

    /**
     * The isFinishing check keeps the dialog untouched while the activity is closing. The
     * isShowing check makes repeated calls do nothing.
     */
    override fun onDismissLoading() {
        if (!isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }

    /**
     * Empty body with no super call, so nothing saved in the bundle is restored when the activity
     * is recreated.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onEventBus(data: Any) {
    }

    /**
     * Like the dialog hooks, this only changes the swipe spinner when the activity is not
     * finishing and the state actually differs.
     */
    override fun onDismissLoadingRefresh() {
        if (!isFinishing) {
            if (swipe != null) {
                if (swipe.isRefreshing) {
                    swipe.isRefreshing = false
                }
            }
        }
    }

    override fun onLoadingRefresh() {
        if (!isFinishing) {
            if (swipe != null) {
                if (!swipe.isRefreshing) {
                    swipe.isRefreshing = true
                }
            }
        }
    }

    override fun onFailed(message: String?) {
        if (!isFinishing) {
            // The exact message "0011" is replaced with the transaksi_tidak_dapat_diproses string;
            // any other message is passed to the dialog as given.
            if (message == "0011") {
                DialogFactory.createGenericErrorDialog(
                    this, resources.getString(R.string.transaksi_tidak_dapat_diproses)).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }

    /**
     * These callbacks and onAction do nothing on this screen.
     */
    override fun onSuccess(data: ResponseData?, status: String?) {
    }

    override fun onSuccess(data: ResponseData?, status: String?, position: Int?) {
    }

    override fun onAction(position: Int, status: String?) {
    }
}
