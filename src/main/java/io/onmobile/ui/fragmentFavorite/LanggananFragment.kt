/*
 * Shows the user's subscription list in a pull-to-refresh list, driven by an injected presenter
 * that answers through the FavoriteView.Langganan callbacks. After injection in onCreate, initData
 * attaches the view, fills the adapter from the presenter's local copy when there is one, and asks
 * for the server list. Tapping a row sends an "update" request and the floating button sends
 * "create_new". onDataLangganan swaps in the returned list and picks a toast from the status
 * string. One pair of loading callbacks drives a progress dialog and the other drives the swipe
 * spinner.
 */
package io.onmobile.ui.fragmentFavorite

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostListFavorite
import io.onmobile.data.model.response.listFavorite.ListItemLangganan
import io.onmobile.data.model.response.listFavorite.ResponseListLangganan
import io.onmobile.ui.fragmentFavorite.adapter.LanggananAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.customview.CustomRecyclerView

import javax.inject.Inject

class LanggananFragment : BaseFragment(), FavoriteView.Langganan,
    SwipeRefreshLayout.OnRefreshListener{

    @Inject lateinit var langgananPresenter: LanggananPresenter
    @Inject lateinit var langgananAdapter: LanggananAdapter
    @Inject lateinit var preferences: Preferences

    /**
     * Created in initData, so it is null until then; the dialog loading callbacks do nothing while
     * it is null.
     */
    private var mProgressDialog: Dialog? = null

    override fun getLayout(): Int {
        return R.layout.fragment_langganan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, because initData in onActivityCreated uses the injected
        // presenter and adapter at once.
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callbacks call requireView(), which throws once the view is gone, so detaching stops
        // them from reaching this fragment after teardown.
        langgananPresenter.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching when the view is destroyed keeps late presenter results from touching views
        // that no longer exist.
        langgananPresenter.detachView()
    }

    private fun initData(){

        mProgressDialog =
            DialogFactory.progressDialog(mActivity!!, true)

        // Attaching before any request means every result has a view to come back to.
        langgananPresenter.attachView(this)

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(this)
        langgananPresenter.getLangganan()
        requireView().findViewById<CustomRecyclerView>(R.id.rvContent).setUpAsList()

        requireView().findViewById<CustomRecyclerView>(R.id.rvContent)
            .adapter = langgananAdapter

        // Show locally cached subscriptions until the server list arrives
        if(langgananPresenter.getAutoDebetLocal() != null){
            // Clearing first keeps the local items from being added twice if initData runs again.
            langgananAdapter.clear()
            langgananAdapter.addAll(langgananPresenter.getAutoDebetLocal()!!)

            // The no-data panel is hidden only for a non-empty local list; an empty or null local
            // list leaves the layout's default visibility.
            if(langgananPresenter.getAutoDebetLocal()!!.isNotEmpty()){
                requireView().findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.GONE
            }
        }
        // Requests the server list; onDataLangganan then clears the adapter and replaces the local
        // items.
        langgananPresenter.getLangganan()

        // Tapping row i copies that item's module id, custom fields and execute date into a
        // request sent as "update". Sub id and uuid are copied only when they are non-null, so a
        // null value keeps the PostListFavorite default.
        langgananAdapter.onItemClickListener =
            BaseAdapterItemReyclerView.OnItemClickListener { view, i ->
                val postListFavorite = PostListFavorite().apply {
                        idModul = (langgananAdapter.data[i] as ListItemLangganan).ATMODULID
                        custom1 = (langgananAdapter.data[i] as ListItemLangganan).ATCUSTOM1
                        custom2 = (langgananAdapter.data[i] as ListItemLangganan).ATCUSTOM2
                        (langgananAdapter.data[i] as ListItemLangganan).ATSUBID?.let {
                            subId = it
                        }
                        (langgananAdapter.data[i] as ListItemLangganan).ATUUID?.let {
                            uuid = it
                        }
                        excuteDate = (langgananAdapter.data[i] as ListItemLangganan).ATEXECUTEDATE

                }
                langgananPresenter.postCreateLangganan("update", postListFavorite, mActivity!!)
            }

        requireView().findViewById<FloatingActionButton>(R.id.btnFab).setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    val postListFavorite = PostListFavorite()
                    // A new subscription starts from an empty PostListFavorite, sent with status
                    // "create_new".
                    langgananPresenter.postCreateLangganan("create_new", postListFavorite, mActivity!!)
                }
            }
        )
    }
    /**
     * Pull-to-refresh repeats the same list request that initData makes.
     */
    override fun onRefresh() {
        langgananPresenter.getLangganan()
    }

    /**
     * The checks run in this order. Any errorCode opens an error dialog with the Indonesian
     * message. Otherwise rC "0000" refreshes the list, "0011" opens the session-expired dialog,
     * and any other rC shows rCM; null data also ends up in that last branch. After a "0000"
     * refresh, "update" and "delete" show their own toast and return, "list" shows no toast, and
     * any other status, such as "create_new", shows the created toast.
     */
    override fun onDataLangganan(data: ResponseListLangganan?, status: String?) {
        if(data?.errorCode != null){
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            if(data?.rC == "0000"){
                langgananAdapter.clear()
                // A null LIST and an empty LIST have the same result: an empty adapter and a
                // visible no-data panel.
                if(data.lIST != null){
                    if(data.lIST.isNotEmpty()){
                        requireView().findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.GONE
                        langgananAdapter.addAll(data.lIST)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.VISIBLE
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.VISIBLE
                }

                when(status){
                    "update" -> {
                        GeneralMethod.customToast(mActivity!!, "Data berhasil di ubah", Toast.LENGTH_LONG, "success")
                        return
                    }
                    "delete" -> {
                        GeneralMethod.customToast(mActivity!!, "Data berhasil di hapus", Toast.LENGTH_LONG, "success")
                        return
                    }
                }
                if(status != "list"){
                    GeneralMethod.customToast(mActivity!!, "Data berhasil di buat", Toast.LENGTH_LONG, "success")
                }
            } else if(data?.rC == "0011"){
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data?.rCM).show()
            }
        }
    }

    /**
     * Shows the dialog only while the activity is not finishing and only if it is not already
     * showing, so repeated calls do not stack dialogs.
     */
    override fun onLoadingCreate() {
        mActivity?.let {
            if(!it.isFinishing){
                if(mProgressDialog != null){
                    if(mProgressDialog!!.isShowing.not()){
                        mProgressDialog?.show()
                    }
                }
            }
        }

    }

    /**
     * Has the same guards as onLoadingCreate: it dismisses only a dialog that is showing, on a
     * live activity.
     */
    override fun onDismissLoadingCreate() {
        mActivity?.let {
            if(!it.isFinishing){
                if(mProgressDialog != null){
                    if(mProgressDialog!!.isShowing){
                        mProgressDialog?.dismiss()
                    }
                }
            }
        }

    }

    /**
     * Turns off the swipe spinner only if it is running and the activity is not finishing.
     */
    override fun onDismissLoading() {
        mActivity?.let {
            if(!it.isFinishing){
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)?.let {
                    if(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing){
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    }
                }

            }
        }
    }

    /**
     * Starts the swipe spinner for list loads, which is separate from the create/update progress
     * dialog.
     */
    override fun onShowLoading() {
        mActivity?.let {
            if(!it.isFinishing){
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)?.let {
                    if(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing.not()){
                        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
                    }
                }

            }
        }
    }

    /**
     * A message of "0011" is handled like the session-expired rC and opens the session dialog; any
     * other text is shown as an error.
     */
    override fun onFailed(message: String?) {
        mActivity?.let {
            if(!it.isFinishing){
                if(message == "0011"){
                    DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
                } else {
                    DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
                }
            }
        }
    }

}
