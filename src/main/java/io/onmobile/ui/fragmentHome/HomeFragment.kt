/*
 * Drives the home screen. It shows the cached balance and refreshes it through HomePresenter, runs
 * an auto-advancing ad slider fed from ads saved in Preferences, and lays out a grid of favourite
 * menu entries that open PayBuyFragment. Presenter callbacks such as onSaldo, onAds and
 * onCheckRegTransfer, plus the loading hooks, come back into this fragment. Each response callback
 * checks errorCode first and then branches on rC, and "0011" leads to the session dialog. A bottom
 * sheet edits working copies of the favourite and "more" lists, which reach PayBuyPresenter only
 * through Save; dismissing the sheet rebuilds the lists from storage. Transfers pass a
 * registration check and a PIN check, and an unset PIN routes to ProfileFragment.
 */
package io.onmobile.ui.fragmentHome

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.broadcastAds.ItemAds
import io.onmobile.data.model.response.broadcastAds.ResponseAds
import io.onmobile.data.model.response.broadcastAds.ResponseBroadcast
import io.onmobile.data.model.response.transfer.ResponseRegTransfer
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityNeracaSaldo.NeracaActivity
import io.onmobile.ui.activityPrinter.PrinterActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.activityReport.ReportActivity
import io.onmobile.ui.activityTiketDeposit.TiketTabActivity
import io.onmobile.ui.activityTransfer.TransferActivity
import io.onmobile.ui.fragmentHome.adapter.MenuAdapter
import io.onmobile.ui.fragmentHome.adapter.SliderAdapter
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyPresenter
import io.onmobile.ui.fragmentPayBuy.PayBuyView
import io.onmobile.ui.fragmentPayBuy.adapter.local.DragManageFavoriteAdapter
import io.onmobile.ui.fragmentPayBuy.adapter.local.DragManageMoreAdapter
import io.onmobile.ui.fragmentPayBuy.adapter.local.MenuAdapterLocal
import io.onmobile.ui.fragmentPayBuy.adapter.local.MoreAdapterLocal
import io.onmobile.ui.fragmentProfile.ProfileFragment
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.ui.main.PhotoViewActivity
import io.onmobile.ui.main.SearchMenuActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.RxUtil
import io.onmobile.util.customview.CustomRecyclerView
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_transfer.*
import kotlinx.android.synthetic.main.dialog_view_ads.*

import org.json.JSONArray
import org.json.JSONException

/**
 * Implements both HomeView and PayBuyView, so the two injected presenters can call back into the
 * same fragment. The slider-click and ViewPagerEx page listener interfaces come from the slider
 * library.
 */
class HomeFragment : BaseFragment(), HomeView, PayBuyView, BaseSliderView.OnSliderClickListener,
    ViewPagerEx.OnPageChangeListener {

    /**
     * Attached in initData and detached on teardown. It receives the balance, ads, broadcast,
     * biller-list and transfer-registration requests made below.
     */
    @Inject
    lateinit var homePresenter: HomePresenter
    /**
     * Fills dataFavorite in setupMenu, saves the edited favourite and more lists on Save, and
     * answers the blank-title and duplicate-title checks used while editing.
     */
    @Inject
    lateinit var payBuyPresenter: PayBuyPresenter
    /**
     * Adapter of the main home grid. The click listener set in initData decides between opening
     * the bottom sheet and opening PayBuyFragment.
     */
    @Inject
    lateinit var menuAdapter: MenuAdapter
    /**
     * Favourite grid inside the bottom sheet. It is given this fragment as its view in initData,
     * and its click listener is set each time the sheet opens.
     */
    @Inject
    lateinit var menuAdapterLocal: MenuAdapterLocal
    /**
     * Grid of the remaining "more" entries inside the bottom sheet. It is refilled from
     * dataMoreLocal after every change to that list.
     */
    @Inject
    lateinit var moreAdapterLocal: MoreAdapterLocal
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Created once in initData and shared by onShowLoading and onDismissLoading. Both guard
     * against it being null or already in the wanted state.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Index of the page the auto-slider requests next. updateSlider advances it, and
     * onPageSelected overwrites it whenever the pager lands on a page, including after manual
     * swipes.
     */
    private var currentPage = 0
    private var pagerAdapter: PagerAdapter? = null
    /**
     * Rebuilt from the ads cached in Preferences by getDataLocal. It backs both the slider pages
     * and showDialogAds, which indexes it with the position the slider reports.
     */
    private val advertising: ArrayList<ItemAds?> = ArrayList()
    /**
     * Bound to the looper of the thread that creates the fragment. Timer ticks post updateSlider
     * through it instead of touching the ViewPager from the Timer's own thread.
     */
    private val handler = Handler()
    /**
     * True only until the first setSlider call. That first call starts the timer without trying to
     * stop an earlier one.
     */
    private var statusSwipeTimer = true
    /**
     * Page count at which updateSlider wraps back to the first page; set from the item count in
     * setSlider.
     */
    private var numPageAds = 0
    /**
     * Null whenever no auto-slide is scheduled. setSwipeTimer assigns a fresh Timer and
     * stopSwipeTimer clears it.
     */
    private var swipeTimer: Timer? = null
    /**
     * Favourites shown in the main grid. PayBuyPresenter fills it in setupMenu, and it is the
     * source list copied into the bottom sheet.
     */
    private val dataFavorite: ArrayList<FavoriteMenu> = ArrayList()
    /**
     * Snapshot of the favourites taken when the sheet opens. onDataItem compares the edited
     * favourite data against it to tell whether anything moved.
     */
    private var dataFavoriteLocal: ArrayList<FavoriteMenu> = ArrayList()
    /**
     * Working "more" list for the sheet. setupMenu refills it from Preferences, and the sheet's
     * click handlers add to and remove from it in place while the sheet is open.
     */
    private var dataMoreLocal: ArrayList<FavoriteMenu> = ArrayList()
    /**
     * True while the favourite grid still matches dataFavoriteLocal. btnEdit is hidden again only
     * when this and statusDragMore are both true.
     */
    private var statusDragFavorite = true
    private var statusDragMore = true
    /**
     * The open bottom sheet, kept as a field so onDataItem and the adapter click handlers can
     * reach its btnEdit.
     */
    var dialog: BottomSheetDialog?=null
    /**
     * Origin tag handed to ProfileFragment by showDialogPin. Menu taps set "pin_menu" and the
     * transfer dialog buttons set "pin_dialog_home"; it stays null if neither has run.
     */
    private var statusPin : String? = null
    /**
     * Subscription made in initData and disposed first in onDestroyView, so bus events stop
     * reaching views that are about to be released.
     */
    private var busDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onActivityCreated runs initData, because initData
        // reads every injected field.
        fragmentComponent()?.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData relies on requireView(), which throws while no view exists, so it runs only
        // after the view has been created.
        initData()
    }

    override fun onDestroyView() {
        // Stops everything that could still touch the view: bus events, future timer ticks,
        // runnables already posted to handler, and presenter callbacks.
        busDisposable?.dispose()
        stopSwipeTimer()
        handler.removeCallbacks(updateSlider)
        homePresenter.detachView()
        payBuyPresenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeats the teardown in case the fragment is destroyed without a view teardown first.
        // stopSwipeTimer does nothing when swipeTimer is already null.
        stopSwipeTimer()
        handler.removeCallbacks(updateSlider)
        homePresenter.detachView()
        payBuyPresenter.detachView()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun initData() {
        // The presenters and local adapters get their view before any request below can call back
        // into it.
        homePresenter.attachView(this)
        payBuyPresenter.attachView(this)
        menuAdapterLocal.setAdapterView(this)
        moreAdapterLocal.setAdapterView(this)
        // The dialog is built here once; onShowLoading will not show anything until this line has
        // run.
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        val textBalance: TextView = requireView().findViewById(R.id.textValueBalance)
        // The subscription writes balance updates into this captured TextView.
        doSubscribeRxEventBus(textBalance)
        ///setting recycle view menu
        requireView().findViewById<CustomRecyclerView>(R.id.rvContent).setUpAsGrid(4)
        requireView().findViewById<CustomRecyclerView>(R.id.rvContent)
            .setUpItemDecoration(4, 0, true)
        requireView().findViewById<CustomRecyclerView>(R.id.rvContent).setAdapter(menuAdapter)
        // setupMenu has to fill dataFavorite and the main grid before the click listener below
        // reads menuAdapter.getData().
        setupMenu()
        ///show saved balance, fetch it when there is none
        if (preferences.getBalance() != null) {
            requireView().findViewById<TextView>(R.id.textValueBalance).text =
                GeneralMethod.setKursIndo("${preferences.getBalance()}")
        }
        // getDataLocal shows any cached ads right away. getAds then asks for fresh ones, and onAds
        // rebuilds the slider only when they differ from the cache.
        getDataLocal()
        homePresenter.getAds()
        if (preferences.getBalance() == null) {
            homePresenter.getSaldo(true)
        }
        // An entry with mId "more" opens the bottom sheet with the current favourites. An entry
        // with an empty mId, such as a blanked slot, does nothing. Any other entry tags statusPin
        // "pin_menu" and opens PayBuyFragment with its mId and code.
        menuAdapter.setOnItemClickListener(object :BaseAdapterItemReyclerView.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                if (position >= 0) {
                    if(menuAdapter.getData().isNotEmpty()){
                        if(menuAdapter.getData()[position].mId =="more"){
                            showDialogMoreItem(dataFavorite)
                        }else if(menuAdapter.getData()[position].mId !=""){
                            statusPin = "pin_menu"
                            (activity as MainActivity).changeFragment(
                                PayBuyFragment.newInstance("${menuAdapter.getData()[position].mId}",null,menuAdapter.getData()[position].code),
                                "PayBuy"
                            )
                        }

                    }


                }
            }

        })
        requireView().findViewById<ConstraintLayout>(R.id.btnTransfer).setOnClickListener {
            showDialogTransfer()
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnReceipt).setOnClickListener {
            startActivity(Intent(mActivity, ReceiptActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnReport).setOnClickListener {
            startActivity(Intent(mActivity, DailyReportActivity::class.java))
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnPrinter).setOnClickListener {
            startActivity(Intent(mActivity, PrinterActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.btnRefresh).setOnClickListener {
            // Refresh always calls getSaldo(true), even when a cached balance is on screen.
            homePresenter.getSaldo(true)
        }
        requireView().findViewById<ConstraintLayout>(R.id.btnDeposit).setOnClickListener {
            startActivity(Intent(mActivity, TiketTabActivity::class.java))
        }
        // Tapping the balance opens the balance and history choice dialog.
        requireView().findViewById<TextView>(R.id.textValueBalance).setOnClickListener {
            showDialogHistory()
        }
        requireView().findViewById<TextView>(R.id.etSearch).setOnClickListener {
            // The chosen menu comes back through onActivityResult under request code 92.
            startActivityForResult(Intent(mActivity,SearchMenuActivity::class.java),92)
        }


    }

    /**
     * Only request 92 with RESULT_OK is handled. A null intent or a missing extra does nothing;
     * otherwise the chosen entry opens PayBuyFragment the same way as a grid tap.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 92 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
               // The FavoriteMenu is read from the extra keyed by its simple class name, shadowing
               // the intent parameter.
               val data = data.getParcelableExtra<FavoriteMenu>(FavoriteMenu::class.java.simpleName)
                if(data!=null){
                    (activity as MainActivity).changeFragment(
                        PayBuyFragment.newInstance("${data.mId}",null,data.code),
                        "PayBuy"
                    )
                }

            }
        }
    }

    /**
     * Handles three EventBus keys. "change_value" redraws the balance from Preferences,
     * "open_dialog_home_transfer" opens the transfer dialog, and "change_profile" re-themes the
     * top layout. Any other object or key is ignored.
     */
    private fun doSubscribeRxEventBus(textBalance: TextView) {
        busDisposable = rxEventBus.observable().compose(RxUtil.applySchedulersIoFlowable())
            .subscribe(object : Consumer<Any?> {
                override fun accept(obj: Any?) {
                    if (obj is EventBus) {
                        if (obj.getKey() == "change_value") {
                            ///check balance
                            if (preferences.getBalance() != null) {
                                textBalance.text =
                                    GeneralMethod.setKursIndo("${preferences.getBalance()}")
                            }
                        } else if (obj.getKey() == "open_dialog_home_transfer") {
                            showDialogTransfer()
                        }else if(obj.getKey() =="change_profile"){
                            if(requireView().findViewById<ConstraintLayout>(R.id.layoutTop) !=null){
                                val layoutId = requireView().findViewById<ConstraintLayout>(R.id.layoutTop)
                                GeneralMethod.changeTheme(layoutId.background,preferences,null)
                            }
                        }
                    }
                }
            })
    }


    //////setting slider ///////
    private fun setSlider(item: List<ItemAds?>) {
        // Only non-null ads go to SliderAdapter, together with this fragment as the HomeView it
        // calls back into.
        pagerAdapter = SliderAdapter(mActivity, item.filterNotNull(), this as HomeView)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        // The dot indicator is reset to item.size dots with the first one selected on every
        // rebuild.
        requireView().findViewById<DotIndicator>(R.id.dotIndicator).setNumberOfItems(item.size)
        requireView().findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(0,true)
        numPageAds = item.size
        // The first call only starts the timer. Later calls, such as after onAds saves new ads,
        // stop the running timer before starting another, so a single Timer keeps ticking.
        if (statusSwipeTimer) {
            statusSwipeTimer = false
            setSwipeTimer()
        } else {
            stopSwipeTimer()
            setSwipeTimer()
        }

        // Keeps currentPage and the dots in line with the page actually shown, whether it was
        // reached by the timer or by a swipe.
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                requireView().findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(
                    currentPage,
                    true
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }


    ///Timer auto sliding///


    private fun stopSwipeTimer() {
        // cancel stops future runs and purge drops the cancelled tasks. Both are skipped when no
        // timer exists, and clearing the field lets setSwipeTimer start cleanly.
        swipeTimer?.cancel()
        swipeTimer?.purge()
        swipeTimer = null
    }

    private fun setSwipeTimer() {
        // After an initial 3000 ms delay, and then every 3000 ms, the Timer thread posts
        // updateSlider to handler instead of changing the pager itself.
        swipeTimer = Timer()
        swipeTimer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(updateSlider)
            }
        }, 3000, 3000)
    }

    /**
     * Wraps before moving. For example, with numPageAds 3 and currentPage 3 it resets to 0 and
     * requests page 0. The postfix increment passes the current value and then raises it, so
     * currentPage ends one past the page just requested.
     */
    private val updateSlider = Runnable {
        if (currentPage == numPageAds) {
            currentPage = 0
        }
        // The safe call skips the update if the pager is not found; requireView() still needs the
        // view to exist.
        requireView().findViewById<ViewPager>(R.id.viewPager)?.setCurrentItem(
            currentPage++,
            true
        )
    }

    //// callback data ///////

    override fun onSaldo(data: ResponseSaldo) {
        // A non-null errorCode takes priority over rC, and the Indonesian text of errorMessage is
        // shown.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            // Only rC "0000" saves bAL to Preferences and shows it formatted. "0011" opens the
            // session dialog, and any other rC shows rCM.
            if (data.rC == "0000") {
                preferences.saveBalance(data.bAL)
                requireView().findViewById<TextView>(R.id.textValueBalance).text =
                    GeneralMethod.setKursIndo("${data.bAL}")
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }

        }
    }

    /**
     * JSONArray throws JSONException when bM is not valid JSON array text; the annotation passes
     * that exception on to the caller.
     */
    @Throws(JSONException::class)
    override fun onBroadcast(data: ResponseBroadcast) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                val arrayBroadcast = JSONArray(data.bM)
                if (arrayBroadcast.length() > 0) {
                    for (i in 0 until arrayBroadcast.length()) {
                    }
                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Decides whether the cache and slider change. For example, with cache [A, B] a response of
     * [A, B] changes nothing, while [A, C] is saved and getDataLocal rebuilds the slider. With an
     * empty cache and an empty response nothing is saved and no slider is built.
     */
    override fun onAds(data: ResponseAds, item: List<ItemAds>) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()

        } else {
            if (data.rC == "0000") {
                if (preferences.getAdsLocal().isNotEmpty()) {
                    // List != compares element by element with equals, so a change in order or in
                    // any field counts as different.
                    if (preferences.getAdsLocal() != item) {
                        preferences.saveAdsLocal(item)
                        getDataLocal()
                    }
                } else {
                    if (item.isNotEmpty()) {
                        preferences.saveAdsLocal(item)
                        getDataLocal()
                    }
                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Runs the transfer registration flow, keyed by the status the request was sent with. A
     * "check" request with approval "2" or "" sends "reg". A "reg" response sends "recheck".
     * Approval "0" shows the waiting toast. Any other approval under "check", or "1" under
     * "recheck", goes on to checkedStatusPin.
     */
    override fun onCheckRegTransfer(data: ResponseRegTransfer, status: String) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                if (status == "check") {
                    if (data.sTATUSAPPROVE == "2" || data.sTATUSAPPROVE == "") {
                        homePresenter.checkedTransferUang("reg")

                    } else if (data.sTATUSAPPROVE == "0") {
                        GeneralMethod.customToast(
                            mActivity!!,
                            "Registrasi sudah dibuat, harap tunggu approval admin",
                            1,
                            null
                        )
                    } else {
                        checkedStatusPin(data)
                    }
                } else if (status == "reg") {
                    // Right after registering, the status is requested again. The "recheck" branch
                    // continues only if approval is already "1"; otherwise only the toast below
                    // remains.
                    homePresenter.checkedTransferUang("recheck")
                    GeneralMethod.customToast(
                        mActivity!!,
                        "Registrasi sudah dibuat, harap tunggu approval admin",
                        1,
                        null
                    )

                } else if (status == "recheck") {
                    // Any other approval value under "recheck" produces no message at all.
                    if (data.sTATUSAPPROVE == "1") {
                        checkedStatusPin(data)
                    }

                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Required by ViewPagerEx.OnPageChangeListener and left empty. Page tracking for the home
     * pager happens in the listener added in setSlider.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }


    /**
     * The bundle's "url" value "-" and any URL rejected by isValidUrl skip the intent. Exceptions
     * from startActivity, for example when no app handles ACTION_VIEW, are only printed.
     */
    override fun onSliderClick(slider: BaseSliderView?) {
        val url: Any? = slider?.bundle?.get("url")
        if(url !="-"){
            if (GeneralMethod.isValidUrl("${url}")) {
                try {
                    mActivity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("${url}")
                        )
                    )
                } catch (e: Exception) {
                    println(e.message)
                }

            }
        }

    }


    /**
     * Slider page tap reported through HomeView. The position is used as an index into
     * advertising.
     */
    override fun onShowAds(position: Int) {
        showDialogAds(position)
    }




    /**
     * Saves sTATUSACTIVE as the transfer registration status before routing. A stored PIN status
     * of "1" opens PayBuyFragment with "trb"; any other value, or none, shows the PIN dialog.
     */
    private fun checkedStatusPin(data: ResponseRegTransfer) {
        preferences.saveStatusRegTrf(data.sTATUSACTIVE)
        if (preferences.getStatusPin() != null) {
            if (preferences.getStatusPin() == "1") {
                (activity as MainActivity).changeFragment(
                    PayBuyFragment.newInstance("trb", null, null),
                    "PayBuy"
                )
            } else {
                showDialogPin()
            }
        } else {
            showDialogPin()
        }

    }

    /**
     * Tracks whether the sheet's lists differ from their snapshots. Favourites are compared by
     * toString and the more list by list equality. For example, moving one favourite into the more
     * list makes statusDragFavorite false, and Save is offered only if no slot is blank. Once both
     * lists match their snapshots again, btnEdit is hidden.
     */
    override fun onDataItem(data: List<FavoriteMenu>, status: String) {
        if (status == "favorite") {
            statusDragFavorite = (dataFavoriteLocal.toString() == data.toString())
            if (!statusDragFavorite) {
                if (dialog?.findViewById<Button>(R.id.btnEdit)?.visibility == View.GONE) {
                    ///check all field is have a value
                    if (!payBuyPresenter.checkedValueTitleEmpty(menuAdapterLocal.getData())) {
                        dialog?.findViewById<Button>(R.id.btnEdit)?.text =
                            resources.getString(R.string.save)
                        dialog?.findViewById<Button>(R.id.btnEdit)?.visibility = View.VISIBLE
                    }

                }
            } else {
                // The button is hidden only if the more list is also unchanged; a pending change
                // there keeps Save visible.
                if (dialog?.findViewById<Button>(R.id.btnEdit)?.visibility == View.VISIBLE) {
                    if (statusDragMore) {
                        dialog?.findViewById<Button>(R.id.btnEdit)?.visibility = View.GONE
                    }

                }
            }
        } else {
            // Any difference in the more list, including order, offers Save without the
            // blank-title check used for favourites.
            statusDragMore = (dataMoreLocal == data)
            if (!statusDragMore) {
                if (dialog?.findViewById<Button>(R.id.btnEdit)?.visibility == View.GONE) {
                    dialog?.findViewById<Button>(R.id.btnEdit)?.text =
                        resources.getString(R.string.save)
                    dialog?.findViewById<Button>(R.id.btnEdit)?.visibility = View.VISIBLE
                }
            } else {
                if (dialog?.findViewById<Button>(R.id.btnEdit)?.visibility == View.VISIBLE) {
                    if (statusDragFavorite) {
                        dialog?.findViewById<Button>(R.id.btnEdit)?.visibility = View.GONE
                    }
                }

            }
        }

    }

    /**
     * Swaps the balance text for the progress bar. The visibility check makes repeated calls
     * no-ops, and nothing happens once the activity is finishing.
     */
    override fun onLoadingAds() {
        if (mActivity != null && !(mActivity!!.isFinishing)) {
            if ((requireView().findViewById<ProgressBar>(R.id.progressBar).visibility == View.GONE)) {
                requireView().findViewById<TextView>(R.id.textValueBalance).visibility =
                    View.INVISIBLE
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }

        }
    }

    /**
     * Reverses onLoadingAds only if the progress bar is currently visible, so an unmatched call
     * leaves the balance untouched.
     */
    override fun onDismissLoadingAds() {
        if (mActivity != null && !(mActivity!!.isFinishing)) {
            if ((requireView().findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE)) {
                requireView().findViewById<TextView>(R.id.textValueBalance).visibility =
                    View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        }
    }

    override fun onShowLoadingTransfer() {

    }

    /**
     * Dismisses only a dialog that is showing and only while the activity is alive.
     */
    override fun onDismissLoading() {
        if (mActivity != null && !(mActivity!!.isFinishing)) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun onDismissLoadingTransfer() {
    }

    /**
     * Skips showing when the activity is gone or finishing, when initData has not yet created the
     * dialog, or when it is already on screen.
     */
    override fun onShowLoading() {
        if (mActivity != null && !(mActivity!!.isFinishing) && mProgressDialog != null && !(mProgressDialog!!.isShowing)) {
            mProgressDialog!!.show()
        }
    }

    /**
     * A message of "0011" is treated like rC "0011" and opens the session dialog; any other text,
     * including null, goes to the generic error dialog.
     */
    override fun onFailed(message: String?) {
        if (mActivity != null && !(mActivity!!.isFinishing)) {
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



    ///Dialog ////
    private fun showDialogHistory() {
        // Reuses the transfer dialog layout with relabelled buttons: the first opens
        // NeracaActivity and the second opens ReportActivity. Because it is not cancelable, back
        // presses and outside taps do not close it; only the close icon or a button does.
        val dialog = Dialog(mActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_transfer)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.btnTransferSaldo.text = "Neraca Saldo"
        dialog.btnTransferUang.text = "History Transaksi"

        dialog.btnTransferSaldo.setOnClickListener {
            startActivity(Intent(mActivity, NeracaActivity::class.java))
            dialog.dismiss()
        }
        dialog.btnTransferUang.setOnClickListener {
            startActivity(Intent(mActivity, ReportActivity::class.java))
            dialog.dismiss()
        }
        dialog.imageClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Offers balance transfer and money transfer. Each button dismisses the dialog and sets
     * statusPin before its checks, so a later PIN dialog reports "pin_dialog_home".
     */
    private fun showDialogTransfer() {
        val dialog = Dialog(mActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_transfer)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The money transfer button appears only when the stored menu roles include mId "trb".
        if(preferences.checkedMenuRoleByMid("trb")){
            dialog.btnTransferUang.visibility = View.VISIBLE
        }else{
            dialog.btnTransferUang.visibility = View.GONE
        }

        // Balance transfer needs only the PIN check.
        dialog.btnTransferSaldo.setOnClickListener {
            dialog.dismiss()
            statusPin = "pin_dialog_home"
            if (preferences.getStatusPin() != null) {
                if (preferences.getStatusPin() == "1") {
                    startActivity(Intent(mActivity, TransferActivity::class.java))
                } else {
                    showDialogPin()
                }
            } else {
                showDialogPin()
            }
        }
        // Money transfer also needs registration. When checkedStatusRegTransfer is false, the
        // presenter check starts the onCheckRegTransfer flow with status "check".
        dialog.btnTransferUang.setOnClickListener {
            dialog.dismiss()
            statusPin = "pin_dialog_home"
            if (GeneralMethod.checkedStatusRegTransfer(preferences)) {
                if (preferences.getStatusPin() != null) {
                    if (preferences.getStatusPin() == "1") {
                        (activity as MainActivity).changeFragment(
                            PayBuyFragment.newInstance("trb", null, null),
                            "PayBuy"
                        )
                    } else {
                        showDialogPin()
                    }
                } else {
                    showDialogPin()
                }
            } else {
                homePresenter.checkedTransferUang("check")
            }
        }
        dialog.imageClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Reached whenever the stored PIN status is not "1". Its only button carries statusPin to
     * ProfileFragment, and the dialog cannot be dismissed any other way.
     */
    private fun showDialogPin() {
        AlertDialog.Builder(context!!)
            .setTitle("Peringatan")
            .setCancelable(false)
            .setMessage(resources.getString(R.string.pin_null))
            .setPositiveButton(
                "OK"
            ) { dialog, which ->
                dialog.dismiss()
                ///to profile page
                (activity as MainActivity).changeFragment(
                    ProfileFragment.newInstance(statusPin),
                    "Profile"
                )
            }.create().show()
    }



    /**
     * Cached ads rebuild advertising and the slider, while an empty cache requests broadcast, ads
     * and biller list instead. The theme and the deposit button visibility are applied either way.
     */
    private fun getDataLocal() {
        if (preferences.getAdsLocal().isNotEmpty()) {
            advertising.clear()
            // Each cached item is copied into a new ItemAds with the same four fields, after
            // advertising has been cleared.
            for (i in 0 until (preferences.getAdsLocal().size)) {
                val adUrl: String? = preferences.getAdsLocal()[i].aDURL
                val imgUrl: String? = preferences.getAdsLocal()[i].iMGURL
                val imgTxt: String? = preferences.getAdsLocal()[i].iMGTXT
                val linkTxt: String? = preferences.getAdsLocal()[i].lINKTXT
                advertising.add(
                    ItemAds(
                        adUrl,
                        imgUrl,
                        imgTxt,
                        linkTxt
                    )
                )
            }
            // The slider is built only from a non-empty list, so an empty cache leaves any
            // previous slider as it was.
            if (advertising.isNotEmpty()) {
                setSlider(advertising)
            }
        } else {
            homePresenter.getBroadcast()
            homePresenter.getAds()
            homePresenter.getListBiller()
        }
        val layoutId = requireView().findViewById<ConstraintLayout>(R.id.layoutTop)
        // The theme is reapplied on every call, not only at start-up.
        GeneralMethod.changeTheme(layoutId.background,preferences,null)
        // The deposit button is shown only for the bank named "Bank VELDANOR".
        if(preferences.getNameBank()?.nameBank == "Bank VELDANOR"){
            requireView().findViewById<ConstraintLayout>(R.id.btnDeposit).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.btnDeposit).visibility = View.GONE
        }

    }


    /**
     * Refills dataFavorite and the main grid, then rebuilds dataMoreLocal from the stored more
     * list with new FavoriteMenu objects. A null stored entry becomes a FavoriteMenu whose fields
     * are all null. Because this also runs when the sheet closes, unsaved edits to the more list
     * are discarded.
     */
    private fun setupMenu() {
        payBuyPresenter.setupDataMenu(dataFavorite)
        menuAdapter.clear()
        menuAdapter.addAll(dataFavorite)
        dataMoreLocal.clear()
        for (i in 0 until preferences.getListMoreMenu().size) {
            dataMoreLocal.add(
                FavoriteMenu(
                    preferences.getListMoreMenu()[i]?.title,
                    preferences.getListMoreMenu()[i]?.mId,
                    preferences.getListMoreMenu()[i]?.type,
                    preferences.getListMoreMenu()[i]?.mIconName,
                    preferences.getListMoreMenu()[i]?.code
                )
            )
        }
    }


    /**
     * Opens the edit sheet. The favourites are copied into dataFavoriteLocal so that edits cannot
     * reach dataFavorite before Save, while the more grid works on dataMoreLocal directly.
     */
    private fun showDialogMoreItem(dataItem: ArrayList<FavoriteMenu>) {
        val bottomSheetView: View = layoutInflater.inflate(R.layout.more_dialog, null)
        dialog = BottomSheetDialog(context!!)
        dialog?.setContentView(bottomSheetView)
        dialog?.setCancelable(true)
        ///setup recycleview
        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvFavoriteDialog).setUpAsGrid(4)
        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvFavoriteDialog)
            .setUpItemDecoration(4, 0, true)
        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvFavoriteDialog)
            .setAdapter(menuAdapterLocal)

        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvMoreDialog).setUpAsGrid(4)
        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvMoreDialog)
            .setUpItemDecoration(4, 0, true)
        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvMoreDialog)
            .setAdapter(moreAdapterLocal)


        // Captured by the button listener. It is false when edit mode starts and true once Save is
        // pressed, and it is passed to the drag callbacks at each step.
        var statusAdd = false
        dataFavoriteLocal.clear()
        dataFavoriteLocal.addAll(copyMenu(dataItem))
        menuAdapterLocal.clear()
        menuAdapterLocal.addAll(dataFavoriteLocal)
        moreAdapterLocal.clear()
        moreAdapterLocal.addAll(dataMoreLocal)

        // btnEdit acts by its current text. Text equal to R.string.edit attaches drag helpers,
        // marks every entry type "edit" and hides the button. Text equal to R.string.save stores
        // both lists through PayBuyPresenter, refreshes the main grid and closes the sheet.
        bottomSheetView.findViewById<Button>(R.id.btnEdit).setOnClickListener {
            if (bottomSheetView.findViewById<Button>(R.id.btnEdit).visibility == View.VISIBLE) {
                if (bottomSheetView.findViewById<Button>(R.id.btnEdit).text == resources.getString(
                        R.string.edit
                    )
                ) {
                    setupTouchListner(
                        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvFavoriteDialog),
                        statusAdd
                    )
                    setupTouchListnerMoreAdapter(
                        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvMoreDialog),
                        statusAdd
                    )
                    bottomSheetView.findViewById<Button>(R.id.btnEdit).visibility = View.GONE
                    // Type "edit" is what the two click handlers check to move entries instead of
                    // opening them.
                    for (i in 0 until dataFavoriteLocal.size) {
                        dataFavoriteLocal[i].type = "edit"
                    }
                    menuAdapterLocal.clear()
                    // Copies again, so blanking slots in the adapter leaves dataFavoriteLocal
                    // unchanged for onDataItem's comparison.
                    menuAdapterLocal.addAll(copyMenu(dataFavoriteLocal))
                    for (i in 0 until dataMoreLocal.size) {
                        dataMoreLocal[i].type = "edit"
                    }
                    moreAdapterLocal.clear()
                    moreAdapterLocal.addAll(dataMoreLocal)
                } else if (bottomSheetView.findViewById<Button>(R.id.btnEdit).text == resources.getString(
                        R.string.save
                    )
                ) {
                    statusAdd = true
                    setupTouchListner(
                        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvFavoriteDialog),
                        statusAdd
                    )
                    setupTouchListnerMoreAdapter(
                        bottomSheetView.findViewById<CustomRecyclerView>(R.id.rvMoreDialog),
                        statusAdd
                    )
                    println("data_drag: ${menuAdapterLocal.getData()}")
                    payBuyPresenter.saveDataFavorite(menuAdapterLocal.getData())
                    payBuyPresenter.saveDataMore(moreAdapterLocal.getData())
                    // The main grid is refreshed before the dismiss listener runs setupMenu a
                    // second time.
                    setupMenu()

                    GeneralMethod.customToast(mActivity!!, "Simpan Data", 1, null)
                    dialog?.dismiss()
                }
            } else {
                bottomSheetView.findViewById<Button>(R.id.btnEdit).visibility = View.GONE
            }

        }

        // In edit mode, a tap on a filled favourite other than "More" appends it to the more list
        // and blanks its slot in place. Outside edit mode, a tap on an entry with an mId closes
        // the sheet and opens PayBuyFragment.
        menuAdapterLocal.setOnItemClickListener(object :BaseAdapterItemReyclerView.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                if (position >= 0) {
                    if(menuAdapterLocal.getData().isNotEmpty()){
                        if (menuAdapterLocal.getData()[position].type == "edit"
                            && menuAdapterLocal.getData()[position].title != ""
                            && menuAdapterLocal.getData()[position].title != "More"
                        ) {
                            println("data_on_click $position title ${menuAdapterLocal.getData()[position].title}")
                            dataMoreLocal.add(
                                FavoriteMenu(
                                    menuAdapterLocal.getData()[position].title,
                                    menuAdapterLocal.getData()[position].mId,
                                    menuAdapterLocal.getData()[position].type,
                                    menuAdapterLocal.getData()[position].mIconName,
                                    menuAdapterLocal.getData()[position].code
                                )
                            )
                            moreAdapterLocal.clear()
                            moreAdapterLocal.addAll(dataMoreLocal)
                            // Blanking keeps the slot, so the favourite grid keeps its size and
                            // positions.
                            menuAdapterLocal.getData()[position].title = ""
                            menuAdapterLocal.getData()[position].mId = ""
                            menuAdapterLocal.getData()[position].type = ""
                            menuAdapterLocal.getData()[position].code = ""
                            menuAdapterLocal.getData()[position].mIconName = ""
                            menuAdapterLocal.notifyItemChanged(position)
                            // A blank slot now exists, so Save is withdrawn until the slot is
                            // filled again.
                            if (dialog?.findViewById<Button>(R.id.btnEdit)?.visibility == View.VISIBLE) {
                                dialog?.findViewById<Button>(R.id.btnEdit)?.visibility = View.GONE
                            }


                        } else if (menuAdapterLocal.getData()[position].title != "More"
                            && menuAdapterLocal.getData()[position].mId != ""
                        ) {
                            dialog?.dismiss()
                            statusPin = "pin_menu"
                            (activity as MainActivity).changeFragment(
                                PayBuyFragment.newInstance("${menuAdapterLocal.getData()[position].mId}",null,menuAdapterLocal.getData()[position].code),
                                "PayBuy"
                            )

                        }

                    }

                }
            }
        })
        ///moreadapter

        moreAdapterLocal.setOnItemClickListener(object :BaseAdapterItemReyclerView.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                if (position >= 0) {
                    if(moreAdapterLocal.getData().isNotEmpty()){
                        // In edit mode, the tapped more entry fills the first favourite slot whose
                        // title is empty, unless that title is already among the favourites. The
                        // loop stops after either outcome, and with no empty slot nothing changes.
                        // For example, with favourites [A, "", C], tapping B fills slot 1 and
                        // removes B from the more list.
                        if (dataMoreLocal[position].type == "edit") {
                            for (i in 0 until menuAdapterLocal.getData().size) {

                                if (menuAdapterLocal.getData()[i].title == "") {
                                    if (!payBuyPresenter.sameValueFavorite(
                                            menuAdapterLocal.getData(),
                                            dataMoreLocal[position].title!!
                                        )
                                    ) {
                                        menuAdapterLocal.getData()[i].title = dataMoreLocal[position].title
                                        menuAdapterLocal.getData()[i].mId = dataMoreLocal[position].mId
                                        menuAdapterLocal.getData()[i].type = dataMoreLocal[position].type
                                        menuAdapterLocal.getData()[i].code = dataMoreLocal[position].code
                                        menuAdapterLocal.getData()[i].mIconName = dataMoreLocal[position].mIconName
                                        menuAdapterLocal.notifyItemChanged(i)
                                        if (!payBuyPresenter.checkedValueTitleEmpty(
                                                menuAdapterLocal.getData()
                                            )
                                        ) {
                                            // Save appears only when checkedValueTitleEmpty
                                            // reports false for the filled favourites.
                                            dialog?.findViewById<Button>(R.id.btnEdit)?.visibility =
                                                View.VISIBLE
                                            dialog?.findViewById<Button>(R.id.btnEdit)?.text =
                                                resources.getString(R.string.save)
                                        }
                                        Toast.makeText(
                                            context!!,
                                            "Menu : ${dataMoreLocal[position].title} berhasil ditambah",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // The entry is removed only after the toast has read its
                                        // title; the more grid is then refilled to match.
                                        dataMoreLocal.removeAt(position)
                                        moreAdapterLocal.clear()
                                        moreAdapterLocal.addAll(dataMoreLocal)
                                        break

                                    } else {
                                        Toast.makeText(
                                            context!!,
                                            "Menu : ${dataMoreLocal[position].title} sudah tersedia",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        break
                                    }


                                } else {
                                    continue
                                }

                            }


                        } else {
                            // Outside edit mode, the tapped more entry opens PayBuyFragment with
                            // its mId and code.
                            dialog?.dismiss()
                            statusPin = "pin_menu"
                            (activity as MainActivity).changeFragment(
                                PayBuyFragment.newInstance("${moreAdapterLocal.getData()[position].mId}",null,moreAdapterLocal.getData()[position].code),
                                "PayBuy"
                            )

                        }

                    }

                }
            }
        })
        // Dismissing for any reason, including after Save, runs setupMenu so the main grid and
        // dataMoreLocal reflect what is stored.
        dialog?.setOnDismissListener { dialog -> setupMenu() }
        dialog?.show()
    }


    /**
     * Builds new FavoriteMenu objects with the same five fields, so later field writes on the
     * result do not touch the source list's objects.
     */
    private fun copyMenu(items: List<FavoriteMenu>): ArrayList<FavoriteMenu> {
        return ArrayList(items.map { FavoriteMenu(it.title, it.mId, it.type, it.mIconName, it.code) })
    }

    /**
     * Each call attaches a new ItemTouchHelper that uses DragManageFavoriteAdapter with the given
     * status.
     */
    private fun setupTouchListner(customRecyclerView: CustomRecyclerView?, status: Boolean) {
        val callback: ItemTouchHelper.Callback = DragManageFavoriteAdapter(
            menuAdapterLocal, status
        )
        ItemTouchHelper(callback).attachToRecyclerView(customRecyclerView)
    }

    /**
     * Does the same for the more grid, using DragManageMoreAdapter.
     */
    private fun setupTouchListnerMoreAdapter(customRecyclerView: CustomRecyclerView?, status: Boolean) {
        val callback: ItemTouchHelper.Callback = DragManageMoreAdapter(
            moreAdapterLocal, status
        )
        ItemTouchHelper(callback).attachToRecyclerView(customRecyclerView)
    }

    ///Dialog
    private fun showDialogAds(position: Int) {
        // Shows the ad at the given position in advertising. The link button is visible only when
        // aDURL is not "-" and passes isValidUrl, and its click repeats both checks before firing
        // ACTION_VIEW.
        val dialog = Dialog(mActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_view_ads)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if(advertising[position]?.aDURL != "-"){
            if (GeneralMethod.isValidUrl("${advertising[position]?.aDURL}")) {
                dialog.btnLinkAds.visibility = View.VISIBLE
            } else {
                dialog.btnLinkAds.visibility = View.GONE
            }
        }else{
            dialog.btnLinkAds.visibility = View.GONE
        }

        dialog.btnLinkAds.setOnClickListener {
            dialog.dismiss()
            if(advertising[position]?.aDURL != "-"){
                if (GeneralMethod.isValidUrl("${advertising[position]?.aDURL}")) {
                    try {
                        mActivity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(advertising[position]?.aDURL)
                            )
                        )
                    } catch (e: Exception) {
                        // A failed start, such as no app handling the link, is only printed.
                        println(e.message)
                    }

                }
            }
        }
        // Opens the ad in PhotoViewActivity, passing the ItemAds under its simple class name.
        dialog.btnImageAds.setOnClickListener {
            dialog.dismiss()
            startActivity(
                Intent(mActivity, PhotoViewActivity::class.java)
                    .putExtra(ItemAds::class.java.simpleName,advertising[position])
            )
        }
        dialog.imageCloseAds.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }




}
