/*
 * Shows the user's active deposit tickets in a swipe-to-refresh list. The list is first filled
 * from a copy cached in Preferences, then from the presenter's network response. The fragment is
 * injected in onCreate, attaches itself to the presenter in onActivityCreated and detaches in
 * onDestroyView, so presenter callbacks reach it only between those points. The presenter drives
 * the refresh spinner through onShowLoading and onDismissLoading, then reports through
 * onActiveDeposit or onFailed. A successful response replaces the adapter contents and overwrites
 * the cache.
 */
package io.onmobile.ui.activityTiketDeposit.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.deposit.activeDeposit.ResponseActiveDeposit
import io.onmobile.ui.activityTiketDeposit.TiketView
import io.onmobile.ui.activityTiketDeposit.adapter.ActiveTiketAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import kotlinx.android.synthetic.main.fragment_active_tiket.*
import javax.inject.Inject

class ActiveTiketFragment:
    BaseFragment(),
    TiketView.TiketActive ,
    SwipeRefreshLayout.OnRefreshListener{

    @Inject
    lateinit var activeTiketAdapter: ActiveTiketAdapter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var activeTiketPresenter: ActiveTiketPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_active_tiket
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onActivityCreated, because initData uses the
        // lateinit adapter, preferences and presenter.
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activeTiketPresenter.detachView()
    }

    private fun initData(){
        swipe.setOnRefreshListener(this)
        // Attaching before the request on the lines below lets onShowLoading and the result reach
        // this view.
        activeTiketPresenter.attachView(this)
        activeTiketAdapter.setupView(this)
        // The cached rows appear immediately, and the request that follows replaces them once it
        // succeeds.
        getDataLocal()
        activeTiketPresenter.getListActiveTicket()
        rvContent.setUpAsList()
        rvContent.adapter = activeTiketAdapter
    }

    /**
     * Starts the same request as a pull-to-refresh, for callers outside the fragment.
     */
    fun requestData() {
        activeTiketPresenter.getListActiveTicket()
    }

    override fun onActiveDeposit(data: ResponseActiveDeposit) {
        // A non-null errorCode takes precedence over rC, and its errorMessage.indonesian text is
        // shown as is.
        if(data.errorCode == null) {
            if (data.rC == "0000") {
                // A null O would throw here. An empty list shows the no-data layout but still
                // clears the adapter and saves the empty list to the cache.
                if (data.O?.isEmpty()!!) {
                    layoutNoData.visibility = View.VISIBLE
                } else {
                    layoutNoData.visibility = View.GONE
                }
                activeTiketAdapter.clear()
                activeTiketAdapter.addAll(data.O)
                // Saving the list lets getDataLocal show it the next time this view is created.
                preferences.saveActiveTicket(data.O)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    getMActivity(),
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(getMActivity()!!, data.rCM).show()
            }
        }else{
            DialogFactory.createGenericErrorDialog(getMActivity()!!, data.errorMessage?.indonesian).show()
        }
    }


    override fun onRefresh() {
        activeTiketPresenter.getListActiveTicket()
    }

    override fun onCopyData(data: String) {
        GeneralMethod.copy(getMActivity()!!, data)
        GeneralMethod.customToast(getMActivity()!!, "Data berhasil di copy", Toast.LENGTH_LONG, null)
    }

    override fun onDismissLoading() {
        // The activity check keeps the fragment from touching a finishing activity. The swipe null
        // check covers the synthetic view lookup returning null once the view is gone.
        if(getMActivity() != null && !getMActivity()!!.isFinishing){
            if(swipe != null && swipe.isRefreshing){
                swipe.isRefreshing = false
            }
        }
    }

    override fun onShowLoading() {
        if(getMActivity() != null && !getMActivity()!!.isFinishing) {
            if(swipe != null && !swipe.isRefreshing){
                swipe.isRefreshing = true
            }
        }
    }

    override fun onFailed(message: String?) {
        if(getMActivity() != null && !getMActivity()!!.isFinishing) {
            // A failure message equal to "0011" is handled like the response code of the same
            // value.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    getMActivity(),
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(getMActivity()!!, message).show()
            }
        }
    }

    // Shows the cached ticket list until the fresh one arrives
    private fun getDataLocal() {
        if (preferences.activeTicket.isNotEmpty()){
            activeTiketAdapter.clear()
            activeTiketAdapter.addAll(preferences.activeTicket)
        }
    }

}

/**
 * A private extension that reads BaseFragment.mActivity, which the calls above use.
 */
private fun BaseFragment.getMActivity() = mActivity
