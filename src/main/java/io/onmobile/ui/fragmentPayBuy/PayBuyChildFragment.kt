/*
 * The pay/buy tab shows a grid of the role's menus, or a product screen in the child container.
 * Arguments are read in onAttach, injection happens in onCreate, and the UI is built in
 * onActivityCreated, once the view exists. Both a grid tap and a non-empty status go through
 * showProduct. showProduct maps the id to a product fragment, hides the grid, swaps the fragment
 * in and tells MainActivity that back should return to the grid. Ids that match nothing leave the
 * grid as it is.
 */
package io.onmobile.ui.fragmentPayBuy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.ui.activityTiketDeposit.TiketTabActivity
import io.onmobile.ui.fragmentBiller.BillerFragment
import io.onmobile.ui.fragmentCashToAccount.CashToAccountFragment
import io.onmobile.ui.fragmentDonation.DonationFragment
import io.onmobile.ui.fragmentEmoney.EmoneyFragment
import io.onmobile.ui.fragmentFinance.FinanceFragment
import io.onmobile.ui.fragmentJastel.JastelFragment
import io.onmobile.ui.fragmentPajak.PajakFragment
import io.onmobile.ui.fragmentPayBuy.adapter.MenuAdapter
import io.onmobile.ui.fragmentPayBuy.adapter.MoreAdapter
import io.onmobile.ui.fragmentPayBuy.adapter.local.MenuAdapterLocal
import io.onmobile.ui.fragmentPayBuy.adapter.local.MoreAdapterLocal
import io.onmobile.ui.fragmentPayTrain.PayTicketTrainFragment
import io.onmobile.ui.fragmentPdam.PdamFragment
import io.onmobile.ui.fragmentPln.PlnFragment
import io.onmobile.ui.fragmentTrain.TicketTrainFragment
import io.onmobile.ui.fragmentVoucher.VoucherFragment
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.customview.CustomRecyclerView

import javax.inject.Inject

/**
 * Content of the pay/buy tab: the grid of the user's menus, or, for a menu id in "status", the
 * product screen of that menu with "values" (a favourite's input) and "codex" (the biller code).
 */
class PayBuyChildFragment : BaseFragment() {

    @Inject
    lateinit var menuAdapter: MenuAdapter
    @Inject
    lateinit var moreAdapter: MoreAdapter
    @Inject
    lateinit var menuAdapterLocal: MenuAdapterLocal
    @Inject
    lateinit var moreAdapterLocal: MoreAdapterLocal
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var payBuyPresenter: PayBuyPresenter

    /**
     * An empty status means only the grid is shown. Missing arguments leave these defaults because
     * the let blocks are skipped.
     */
    private var status: String = ""
    private var values: String? = null
    private var codex: String? = null

    companion object {
        fun newInstance(status: String?, values: String?, codex: String?): PayBuyChildFragment {
            val fragment = PayBuyChildFragment()
            val args = Bundle()
            args.putString("status", status)
            args.putString("values", values)
            args.putString("codex", codex)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the arguments here means a fragment recreated by the system gets the same values
        // back from its bundle.
        arguments?.getString("status")?.let { status = it }
        arguments?.getString("values")?.let { values = it }
        arguments?.getString("codex")?.let { codex = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_pay_buy_child
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    private fun initData() {
        val rvMenu = requireView().findViewById<CustomRecyclerView>(R.id.rvMenu)
        // Four columns with matching item decoration, the same width as Home's grid.
        rvMenu.setUpAsGrid(4)
        rvMenu.setUpItemDecoration(4, 0, true)
        rvMenu.adapter = menuAdapter

        // The grid lists the menus of the user's role, without the "more" entry.
        val roleMenu = ArrayList<FavoriteMenu>()
        preferences.getListMenuRole()?.forEach {
            if (it.mIdFilter != "more")
                roleMenu.add(FavoriteMenu(it.mIdFilterName, it.mIdFilter, "no_edit", it.mIconName, it.mBillerId))
        }
        // Clearing first means a repeated call replaces the list instead of adding duplicates.
        menuAdapter.clear()
        menuAdapter.addAll(roleMenu)

        menuAdapter.setOnItemClickListener(object : BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position check skips -1, RecyclerView's "no position". A grid tap passes no
                // values, since it does not come from a favourite.
                if (position >= 0 && menuAdapter.getData().isNotEmpty()) {
                    val menu = menuAdapter.getData()[position]
                    showProduct(menu.mId.toString(), null, menu.code)
                }
            }
        })

        // With a status, the grid is still built first and then hidden when the product screen
        // opens.
        if (status != "") {
            showProduct(status, values, codex)
        }
    }

    // Opens the product screen of the menu id (or of the favourite's name) below the pay/buy header.
    private fun showProduct(status: String, values: String?, codex: String?) {
        // Branches are tested top to bottom and the first match wins. "m1" opens PLN, "m75" opens
        // Finance, "mgp12" opens the biller screen, and a status starting with "PLN" opens PLN
        // even if it also contains "KAI". "PDAM" reaches PdamFragment as "m8", while ids starting
        // with "m8" are passed as they are.
        val fragment: Fragment? = when {
            status == "m1" || status == "m4" || status == "m6" || status.startsWith("PLN") ->
                PlnFragment.newInstance(status, values)
            status == "m2" || status == "Voucher Pulsa" -> VoucherFragment.newInstance(values)
            status == "m3" || status == "Jastel" -> JastelFragment.newInstance(values)
            status.startsWith("m7") -> FinanceFragment.newInstance(values)
            status.startsWith("m8") || status == "PDAM" ->
                PdamFragment.newInstance(values, if (status == "PDAM") "m8" else status)
            status == "m9" || status == "Donation" -> DonationFragment.newInstance(values)
            // The title is the gp biller's name found by codex, otherwise the role menu's title
            // found by status. A null codex is looked up as the text "null".
            status.startsWith("mgp") -> BillerFragment.newInstance(codex,
                preferences.getListGpBillerByCode(codex.toString())?.nAME
                    ?: preferences.getListMenuRoleById(status)?.mIdFilterName, values)
            GeneralMethod.checkCollectivePbb(status) || status == "mretribusi" ->
                PajakFragment.newInstance(values, status)
            // Train ids with values open the payment screen for them, without values a fresh
            // ticket screen.
            status == "mkai" || status.contains("KAI") -> if (values != null) PayTicketTrainFragment.newInstance(values) else TicketTrainFragment.newInstance()
            status == "memoney" -> EmoneyFragment.newInstance(values)
            status == "trb" || status == "mtrfbank" -> CashToAccountFragment()
            // This id opens an activity instead and yields null, so the grid stays visible.
            status == "mtrfdep" -> {
                startActivity(Intent(mActivity, TiketTabActivity::class.java))
                null
            }
            else -> null
        }
        if (fragment != null) {
            requireView().findViewById<CustomRecyclerView>(R.id.rvMenu).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.contentsChild).visibility = View.VISIBLE
            // replace keeps at most one product screen in the container. commit is asynchronous,
            // so the fragment is added after this call returns.
            childFragmentManager.beginTransaction().replace(R.id.contentsChild, fragment).commit()
            // Back from a product screen returns to this grid instead of Home.
            (activity as? MainActivity)?.onSetValueNavigation("child")
        }
    }
}
