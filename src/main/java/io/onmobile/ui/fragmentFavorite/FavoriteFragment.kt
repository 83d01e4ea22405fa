/*
 * Shows the user's saved favorite transactions grouped by their MDESC value, and keeps a copy of
 * those groups in Preferences. The presenter fetches the list and calls back into onDataFavorite,
 * which regroups the items, saves them and then shows either the full cache or the subset picked
 * by the "status" argument. The list can also be filtered by search text. The mutable header list
 * is shared by every display path: each path clears and refills it, then hands it to a new
 * ParentAdapter. Tapping an item either routes to PayBuyFragment or opens the receipt screen.
 * Deleting an item needs a confirmation, then triggers a refetch.
 */
package io.onmobile.ui.fragmentFavorite

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.dataLocal.ListFavorite
import io.onmobile.data.model.response.listFavorite.HeaderFavorite
import io.onmobile.data.model.response.listFavorite.ResponseListFavorite
import io.onmobile.data.model.response.listFavorite.SRCLItem
import io.onmobile.ui.activityReceipt.RiwayatTransaksiActivity
import io.onmobile.ui.fragmentFavorite.adapter.ParentAdapter
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.realm.RealmList
import kotlinx.android.synthetic.main.fragment_favorite.*
import javax.inject.Inject

class FavoriteFragment : BaseFragment(), FavoriteView.Favorite, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var favoritePresenter: FavoritePresenter

    private var mProgressDialog: Dialog? = null

    @Inject
    lateinit var preferences: Preferences

    /**
     * Copied from the "status" argument in onAttach. It picks which cached groups
     * checkedStatusValue shows, and null means all of them.
     */
    private var status: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onActivityCreated, because initData reads the lateinit
        // presenter and preferences.
        fragmentComponent()?.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.run {
            getString("status")?.let {
                status = it
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initData()
    }

    override fun onStart() {
        super.onStart()

        // This only blanks the field each time the fragment starts. The list itself changes only
        // when the IME search action fires.
        etSearch.setText("")
    }

    private fun initData() {

        favoritePresenter.attachView(this)

        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        swipe.setOnRefreshListener(this)

        rvContent.setUpAsList()
        rvContent.setHasFixedSize(true)

        print("build_favorite")

        // The remote fetch runs in the background, while getDataLocal shows the cached groups
        // right away (or the no-data layout if the cache is empty).
        favoritePresenter.getListFavorite()

        getDataLocal()

        etSearch.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // A non-empty query keeps, from each cached group, only the items whose DESC
                // contains the text, ignoring case. A group left with no matches is dropped, so
                // "pln" keeps "PLN Rumah" but drops "Pulsa". An empty query restores the full
                // cache.
                if (v.text.toString() != "") {
                    val list = preferences.listFavorite

                    header.clear()

                    for (i in 0 until list.size) {
                        // Cached groups whose SRCL is null are skipped, not shown as empty.
                        if (list[i].SRCL != null) {
                            val data = RealmList<SRCLItem>()
                            for (j in 0 until list[i].SRCL!!.size) {
                                if (list[i].SRCL!![j]?.DESC.toString()
                                        .contains(v.text.toString(), true)
                                ) {
                                    data.add(list[i].SRCL!![j])
                                }
                            }

                            if (!data.isEmpty()) {
                                header.add(HeaderFavorite(list[i].title, data))
                            }
                        }
                    }

                    rvContent.adapter = ParentAdapter(header, this)

                } else {
                    getDataFavLocal()
                }


                GeneralMethod.hideSoftKeyboard(mActivity!!)
                // Returning true consumes only the search action; every other editor action goes
                // on to default handling.
                handled = true
            }
            handled
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached both when the view is torn down and again when the fragment is
        // destroyed.
        favoritePresenter.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        favoritePresenter.detachView()
    }

    override fun onRefresh() {
        // Pull-to-refresh refetches; the result arrives through onDataFavorite and the swipe
        // spinner callbacks.
        favoritePresenter.getListFavorite()
    }

    override fun onDetail(data: String?, idInput: String?, mName: String?) {

        // The prefix is taken only when mName has more than two characters, so "87" alone gives ""
        // and falls through to the generic branch, while "87123" gives "87".
        val mNameSub = if (mName != null && mName.length > 2) {
            mName.substring(0, 2)
        } else {
            ""
        }

        // The leading "6" check runs before the "87" check. The mgp route is used only if
        // Preferences still holds a biller for that exact code; otherwise an error is shown
        // instead of navigating.
        if (mName?.get(0).toString() == "6") {
            val stringDataListGpBiiker = preferences.getListGpBillerByCode(mName ?: "")
            if (stringDataListGpBiiker != null) {
                (activity as MainActivity).changeFragment(
                    PayBuyFragment.newInstance("mgp", idInput, mName),
                    "PayBuy"
                )
            } else {
                onFailed("Biller yang anda masukkan di favorit sudah tidak tersedia, harap input data kembali.")
            }
        } else if (mNameSub == "87") {
            (activity as MainActivity).changeFragment(
                PayBuyFragment.newInstance(
                    "PDAM",
                    idInput,
                    null
                ), "PayBuy"
            )
        } else {
            (activity as MainActivity).changeFragment(
                PayBuyFragment.newInstance(
                    GeneralMethod.mNameFavorite(mName, data.toString().replace("-", " ")),
                    idInput,
                    null
                ),
                "PayBuy"
            )
        }
    }

    /**
     * The groups currently on screen, rebuilt in place by search, checkedStatusValue and
     * getDataFavLocal.
     */
    private val header = ArrayList<HeaderFavorite>()
    /**
     * A Realm-backed copy of the grouped server result, written to Preferences in onDataFavorite.
     */
    private val headerLocal = ArrayList<ListFavorite>()

    override fun onDataFavorite(data: ResponseListFavorite, dataItem: ArrayList<SRCLItem>?) {
        // A transport errorCode takes precedence over RC. RC "0000" means success, "0011" shows
        // the session-expired dialog, and anything else shows RCM.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.RC == "0000") {
                dataItem?.let {

                    header.clear()
                    headerLocal.clear()

                    if (it.isEmpty()) {
                        layoutNoData.visibility = View.VISIBLE
                        // An empty server list also wipes the cache, so a later getDataLocal shows
                        // the no-data layout.
                        preferences.deleteListFavorite()
                        rvContent.adapter = ParentAdapter(header, this)
                    } else {

                        layoutNoData.visibility = View.GONE

                        val runner = ArrayList<String>()

                        // The items are reduced to their distinct MDESC values through a HashSet,
                        // so MDESC values A, B, A give two groups. Group order follows HashSet
                        // iteration, not server order.
                        it.mapTo(runner) { item ->
                            item.MDESC.toString()
                        }

                        val set = HashSet<String>()
                        set.addAll(runner)

                        runner.clear()

                        runner.addAll(set)

                        // For each distinct MDESC, every item is scanned and the matching items
                        // are copied into a group.
                        for (v in runner.indices) {

                            println("clear dataItems index $v")

                            val data = ArrayList<SRCLItem>()
                            val realmList = RealmList<SRCLItem>()
                            for (d in it.indices) {
                                if (runner[v] == it[d].MDESC) {
                                    println("data_index $v Value : ${runner[v]} data_index $d Data ITem : ${it[d].MDESC}")
                                    // Two separate SRCLItem instances are built per match, one for
                                    // the display list and one for the RealmList that gets
                                    // persisted.
                                    data.add(
                                        SRCLItem(
                                            it[d].REF,
                                            it[d].MDESC,
                                            it[d].IDINPUT,
                                            it[d].MNAME,
                                            it[d].LINK,
                                            it[d].DESC
                                        )
                                    )
                                    realmList.add(
                                        SRCLItem(
                                            it[d].REF,
                                            it[d].MDESC,
                                            it[d].IDINPUT,
                                            it[d].MNAME,
                                            it[d].LINK,
                                            it[d].DESC
                                        )
                                    )
                                }
                            }
                            headerLocal.add(ListFavorite(runner[v], sRCL = realmList))

                            header.add(HeaderFavorite(runner[v], data))
                        }

                        // The save must come before checkedStatusValue, because that method reads
                        // back from Preferences. Its rebuild replaces the header built above.
                        preferences.saveListFavorite(headerLocal)

                        checkedStatusValue()

                    }
                }
            } else if (data.RC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data.RCM
                ).show()
            }
        }
    }

    private fun checkedStatusValue() {
        status?.let {
            // Known codes map to group titles. For some codes, whitespace in the resource string
            // is replaced by hyphens to match the stored titles, so "A B" is looked up as "A-B".
            // Any other code is treated as an MNAME lookup.
            val list = when (it) {
                "m1" -> preferences.getListFavoriteByTitle(
                    resources.getString(R.string.plnpostpaid).replace(
                        "\\s".toRegex(),
                        "-"
                    )
                ) // pln postpaid
                "m2" -> preferences.getListFavoriteByTitle(resources.getString(R.string.voucher)) // voucher
                "m3" -> preferences.getListFavoriteByTitle(resources.getString(R.string.jastel)) // telpon
                "m4" -> preferences.getListFavoriteByTitle(
                    resources.getString(R.string.plnprepaid).replace(
                        "\\s".toRegex(),
                        "-"
                    )
                ) // pln prepaid
                "m6" -> preferences.getListFavoriteByTitle(
                    resources.getString(R.string.plnnontag).replace(
                        "\\s".toRegex(),
                        "-"
                    )
                ) // pln non taglist
                "m7" -> preferences.getListFavoriteByTitle(resources.getString(R.string.finance)) // finance
                "m8" -> preferences.getListFavoriteByTitle(resources.getString(R.string.pdam)) // pdam
                "m9" -> preferences.getListFavoriteByTitle(resources.getString(R.string.donasi)) // donation
                "mkai" -> preferences.getListFavoriteByTitle("KAI") // kereta api
                else -> preferences.getListFavoriteByMname(it)
            }

            // A null or empty lookup only shows the no-data layout; the adapter and header keep
            // whatever they showed before.
            if (list != null) {
                if (list.isNotEmpty()) {
                    header.clear()

                    for (i in 0 until list.size) {
                        // Each group returned by the lookup is expected to carry a non-null SRCL.
                        header.add(HeaderFavorite(list[i].title, list[i].SRCL!!))
                    }

                    rvContent.adapter = ParentAdapter(header, this)

                } else {
                    if (layoutNoData.visibility == View.GONE) {
                        layoutNoData.visibility = View.VISIBLE
                    }
                }
            } else {
                if (layoutNoData.visibility == View.GONE) {
                    layoutNoData.visibility = View.VISIBLE
                }
            }

        } ?: getDataFavLocal()
    }

    /**
     * Rebuilds header from all cached groups in their saved order.
     */
    private fun getDataFavLocal() {
        header.clear()

        for (i in 0 until preferences.listFavorite.size) {
            header.add(
                HeaderFavorite(
                    preferences.listFavorite[i].title,
                    preferences.listFavorite[i].SRCL!!
                )
            )
        }
        rvContent.adapter = ParentAdapter(header, this)
    }

    override fun onDelete(data: String?) {
        // Nothing is deleted here; the presenter is called only after the user confirms in the
        // dialog.
        showDialogDelete(data)
    }

    override fun onDeleteSuccess(data: ResponseListFavorite) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.RC == "0000") {
                GeneralMethod.customToast(mActivity!!, "Delete item Sukses", Toast.LENGTH_LONG, null)
                // A successful delete refetches, so the cache and screen are refreshed through
                // onDataFavorite.
                favoritePresenter.getListFavorite()
            } else if (data.RC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data.RCM
                ).show()
            }
        }
    }

    /**
     * The modal progress dialog is used only for delete requests; list loading uses the swipe
     * spinner instead. Both check isFinishing before touching UI.
     */
    override fun onLoadingDelete() {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing && mProgressDialog != null) {
                if (!mProgressDialog!!.isShowing) mProgressDialog!!.show()
            }
        }
    }

    override fun onDismissLoadingDelete() {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing && mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) mProgressDialog!!.dismiss()
            }
        }
    }

    /**
     * "trx" opens the payment flow with the item's MDESC, trimmed IDINPUT and trimmed MNAME. Any
     * other status opens the receipt activity, with the item as a Parcelable extra keyed by the
     * simple name of SRCLItem.
     */
    override fun onAdapterAction(data: SRCLItem?, status: String?) {
        if (status == "trx") {
            onDetail(data?.MDESC, data?.IDINPUT?.trim().toString(), data?.MNAME?.trim())
        } else {
            startActivity(
                Intent(mActivity, RiwayatTransaksiActivity::class.java)
                    .putExtra(SRCLItem::class.java.simpleName, data as Parcelable?)
            )
        }
    }

    override fun onDismissLoading() {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing && swipe != null) {
                if (swipe.isRefreshing) swipe.isRefreshing = false
            }
        }
    }

    override fun onShowLoading() {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing && swipe != null) {
                if (!swipe.isRefreshing) swipe.isRefreshing = true
            }
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null) {
            if (!mActivity!!.isFinishing) {
                // The presenter can pass the raw code "0011" as the message, and that code is
                // shown as session expiry rather than as error text.
                if (message == "0011") {
                    DialogFactory.createGenericSessionDialog(
                        mActivity,
                        resources.getString(R.string.session_habis),
                        preferences
                    ).show()
                } else {
                    DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
                }
            }
        }
    }

    private fun showDialogDelete(data: String?) {
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setMessage(resources.getString(R.string.delete_msg))

        // Being non-cancelable forces an explicit yes or no, so a tap outside cannot dismiss the
        // dialog.
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()

            favoritePresenter.deleteFavorite(data)
        }

        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }

        val alert: AlertDialog = builder.create()
        alert.show()
    }

    private fun getDataLocal() {
        // Cached data is shown immediately, filtered by status. With an empty cache the no-data
        // layout is shown and another fetch is started.
        if (preferences.listFavorite.isNotEmpty()) {
            checkedStatusValue()
        } else {
            layoutNoData.visibility = View.VISIBLE

            favoritePresenter.getListFavorite()
        }
    }

    override fun getLayout(): Int = R.layout.fragment_favorite

    companion object {

        /**
         * The status is stored under "status" and read back in onAttach. A null status is stored
         * as null, so the field stays null and the full list is shown.
         */
        fun newInstance(status: String?): FavoriteFragment {

            val fragment = FavoriteFragment()

            val bundle = Bundle()
            bundle.putString("status", status)

            fragment.arguments = bundle

            return fragment
        }
    }
}
