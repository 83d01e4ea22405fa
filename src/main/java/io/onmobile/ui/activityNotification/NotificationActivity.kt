/*
 * Shows the stored and fetched messages as a list and lets the user mark them read one at a time
 * or all together. onCreate injects the dependencies and then calls initData, which sets up the
 * toolbar, presenter, swipe refresh and adapter before getDataLocal either fills the list from
 * Preferences or asks the presenter to fetch. The presenter answers through onBroadcast, which
 * parses the bM JSON string, merges it with the two stored lists (ItemBm and ItemBmNew), saves
 * both and refills the adapter. Taps and "read all" set status on adapter items and persist each
 * change through changeDataLocalBm, after which the general unread count is recomputed.
 */
package io.onmobile.ui.activityNotification

import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.broadcastAds.ItemBm
import io.onmobile.data.model.response.broadcastAds.ItemBmNew
import io.onmobile.data.model.response.broadcastAds.ResponseBroadcast
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import kotlinx.android.synthetic.main.activity_notification.*
import org.json.JSONArray
import org.json.JSONException
import javax.inject.Inject

/**
 * Receives presenter callbacks through NotifView and pull-to-refresh events through
 * OnRefreshListener; the adapter's data list and the two Preferences lists are the shared state
 * every method reads and rewrites.
 */
class NotificationActivity : BaseActivity(), NotifView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The lateinit fields are filled by the inject call in onCreate and must be set before
     * initData runs, because it uses all three straight away.
     */
    @Inject
    lateinit var notifAdapter: NotifAdapter

    @Inject
    lateinit var notifPresenter: NotifPresenter

    @Inject
    lateinit var preferences: Preferences

    /**
     * Filled only by getDataLocal, which clears it first, so its items are the ones handed to the
     * adapter on the cached path.
     */
    private var itemBm = ArrayList<ItemBm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before initData; if activityComponent() returns null, nothing is
        // injected and the lateinit fields stay unset.
        activityComponent()?.let { it.inject(this) }
        setContentView(R.layout.activity_notification)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_read, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_read -> showDialogReadAll()
        }
        // Returns true for every item, including ids not matched above, so every menu selection
        // counts as handled here.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initData so the presenter stops holding this view once the
        // activity is gone.
        notifPresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.notifikasi)

        // Must come before getDataLocal and onRefresh, both of which can call getBroadcast and
        // expect results through this view.
        notifPresenter.attachView(this)

        swipe.setOnRefreshListener(this)

        rvContent
            .setUpAsList()

        rvContent.adapter = notifAdapter

        notifAdapter.setOnItemClickListener(object : BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View?, adapterPosition: Int) {
                // Negative positions are ignored, and the empty-list check stops the index lookups
                // below from running on an empty adapter.
                if (adapterPosition >= 0) {
                    val countList = notifAdapter.getData().size
                    if (countList > 0) {
                        // Order matters: the adapter item is marked and redrawn first, then the
                        // same position is persisted, then the detail dialog shows its message.
                        notifAdapter.getData()[adapterPosition].status = true
                        notifAdapter.notifyDataSetChanged()
                        changeDataLocalBm(adapterPosition)
                        showDialogDetailBm(notifAdapter.getData()[adapterPosition].bmMsg)
                    }
                }
            }
        })

        // Runs last so the adapter, click listener and presenter are ready before any data
        // arrives.
        getDataLocal()
    }

    /**
     * Looks the tapped id up in the ItemBmNew store first and otherwise in the ItemBm store, then
     * rebuilds that whole list with the matching entry's status set to true. For example, stored
     * ids [5, 7, 9] with 7 tapped are saved again as [5, 7, 9] in the same order, with only 7
     * changed. If neither store has the id, nothing is saved.
     */
    private fun changeDataLocalBm(position: Int) {
        if (preferences.getBmNewById(notifAdapter.getData()[position].bmId) != null) {
            val objSingleBmNewLocal = preferences.getBmNewById(notifAdapter.getData()[position].bmId)

            val itemBmNew =
                ArrayList<ItemBmNew>()

            val countData = preferences.getListBroadcastMessageNew().size

            for (i in 0 until countData) {
                val bmId = preferences.getListBroadcastMessageNew()[i].bmId

                // When the repeated lookup returns null, every entry is copied over unchanged.
                if (objSingleBmNewLocal != null) {
                    if (bmId == objSingleBmNewLocal.bmId) {
                        // statusNotif is carried over unchanged, so marking an item read does not
                        // touch it.
                        itemBmNew.add(
                            ItemBmNew(
                                objSingleBmNewLocal.bmId,
                                objSingleBmNewLocal.bmMsg,
                                objSingleBmNewLocal.bmStart,
                                objSingleBmNewLocal.bmEnd,
                                true,
                                objSingleBmNewLocal.statusNotif
                            )
                        )
                    } else {
                        itemBmNew.add(
                            ItemBmNew(
                                preferences.getListBroadcastMessageNew()[i].bmId,
                                preferences.getListBroadcastMessageNew()[i].bmMsg,
                                preferences.getListBroadcastMessageNew()[i].bmStart,
                                preferences.getListBroadcastMessageNew()[i].bmEnd,
                                preferences.getListBroadcastMessageNew()[i].status,
                                preferences.getListBroadcastMessageNew()[i].statusNotif
                            )
                        )
                    }
                } else {
                    itemBmNew.add(
                        ItemBmNew(
                            preferences.getListBroadcastMessageNew()[i].bmId,
                            preferences.getListBroadcastMessageNew()[i].bmMsg,
                            preferences.getListBroadcastMessageNew()[i].bmStart,
                            preferences.getListBroadcastMessageNew()[i].bmEnd,
                            preferences.getListBroadcastMessageNew()[i].status,
                            preferences.getListBroadcastMessageNew()[i].statusNotif
                        )
                    )
                }
            }

            // Replaces the whole stored ItemBmNew list with the rebuilt copy.
            preferences.saveBroadcastMessageNew(itemBmNew)
        } else {
            if (preferences.getBmById(notifAdapter.getData()[position].bmId) != null) {
                val objSingleBmLocal =
                    preferences.getBmById(notifAdapter.getData()[position].bmId)

                val itemBm =
                    ArrayList<ItemBm>()

                val countData = preferences.getListBroadcastMessage().size

                for (i in 0 until countData) {
                    val bmId = preferences.getListBroadcastMessage()[i].bmId

                    // Uses a safe call, so if the lookup gave null, only entries whose bmId is
                    // also null would match.
                    if (bmId == objSingleBmLocal?.bmId) {
                        itemBm.add(
                            ItemBm(
                                objSingleBmLocal?.bmId,
                                objSingleBmLocal?.bmMsg,
                                objSingleBmLocal?.bmStart,
                                objSingleBmLocal?.bmEnd,
                                true
                            )
                        )
                    } else {
                        itemBm.add(
                            ItemBm(
                                preferences.getListBroadcastMessage()[i].bmId,
                                preferences.getListBroadcastMessage()[i].bmMsg,
                                preferences.getListBroadcastMessage()[i].bmStart,
                                preferences.getListBroadcastMessage()[i].bmEnd,
                                preferences.getListBroadcastMessage()[i].status
                            )
                        )
                    }
                }

                preferences.saveBroadcastMessage(itemBm)
            }
        }

        // Runs even when no stored list held the id, so the unread count is always recomputed
        // after a tap.
        GeneralMethod.saveGeneralUnreadNotif(preferences)
    }

    override fun onRefresh() {
        // Pull-to-refresh always goes to the presenter; the spinner is driven by onShowLoading and
        // onDismissLoading, and the result comes back through onBroadcast.
        notifPresenter.getBroadcast()
    }

    /**
     * JSONArray construction and the getInt/getString calls throw JSONException on malformed text
     * or missing keys, and nothing here catches it.
     */
    @Throws(JSONException::class)
    override fun onBroadcast(data: ResponseBroadcast) {
        // A non-null errorCode takes priority, and rC is not checked in that case.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                this,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                val bmListFix =
                    ArrayList<ItemBm>()
                // Each array element must carry BMID as an int plus BMMSG, BMSTART and BMEND;
                // every parsed item starts with status false. A null bM leaves bmListFix empty.
                if (data.bM != null) {
                    val dataBmInput = data.bM
                    val jsonCatArray = JSONArray(dataBmInput)
                    val countDaftarBm = jsonCatArray.length()

                    for (i in 0 until countDaftarBm) {
                        val jsonObject = jsonCatArray.getJSONObject(i)
                        val bmId = jsonObject.getInt("BMID")
                        val bmMsg = jsonObject.getString("BMMSG")
                        val bmStart = jsonObject.getString("BMSTART")
                        val bmEnd = jsonObject.getString("BMEND")

                        bmListFix.add(
                            ItemBm(
                                bmId,
                                bmMsg,
                                bmStart,
                                bmEnd,
                                false
                            )
                        )
                    }
                }

                // The empty view shows only when bM is exactly "[]"; a null bM or an empty array
                // written another way leaves it hidden.
                if (data.bM == "[]") {
                    layoutNoData.visibility = View.VISIBLE
                } else {
                    layoutNoData.visibility = View.GONE
                }

                // Cleared before refilling so a refresh replaces the rows rather than adding
                // duplicates.
                notifAdapter.clear()

                // When the ItemBm store already has entries, fetched items it knows keep their
                // stored copy and read status, and all other fetched items go to the ItemBmNew
                // store. They keep status and statusNotif from an existing ItemBmNew entry if
                // there is one; otherwise they are built with the five-argument constructor and
                // status false.
                if (preferences.getListBroadcastMessage().isNotEmpty()) {
                    val bmList =
                        ArrayList<ItemBm>()
                    val bmListNew =
                        ArrayList<ItemBm>()
                    val bmListNewSave =
                        ArrayList<ItemBmNew>()

                    val countCOUNT = bmListFix.size

                    for (i in 0 until countCOUNT) {
                        val objSingleBmLocal =
                            preferences.getBmById(bmListFix[i].bmId)

                        if (objSingleBmLocal != null) {
                            bmList.add(
                                ItemBm(
                                    objSingleBmLocal.bmId,
                                    objSingleBmLocal.bmMsg,
                                    objSingleBmLocal.bmStart,
                                    objSingleBmLocal.bmEnd,
                                    objSingleBmLocal.status
                                )
                            )
                        } else {
                            val objSingleBmNewLocal = preferences.getBmNewById(bmListFix[i].bmId)

                            if (objSingleBmNewLocal != null) {
                                bmListNewSave.add(
                                    ItemBmNew(
                                        bmListFix[i].bmId!!,
                                        bmListFix[i].bmMsg,
                                        bmListFix[i].bmStart,
                                        bmListFix[i].bmEnd,
                                        objSingleBmNewLocal.status,
                                        objSingleBmNewLocal.statusNotif
                                    )
                                )
                            } else {
                                bmListNewSave.add(
                                    ItemBmNew(
                                        bmListFix[i].bmId!!,
                                        bmListFix[i].bmMsg,
                                        bmListFix[i].bmStart,
                                        bmListFix[i].bmEnd,
                                        bmListFix[i].status
                                    )
                                )
                            }
                        }
                    }

                    // Saved before the two status queries below, so those queries see exactly the
                    // fetched items not in the ItemBm store; ids no longer fetched drop out.
                    preferences.saveBroadcastMessageNew(bmListNewSave)

                    val objBmNewUnread =
                        preferences.getBmNewByStatusUnRead()

                    // The list is shown as unread ItemBmNew entries, then known ItemBm entries,
                    // then read ItemBmNew entries. For example, fetched [1, 2, 3], ItemBm store
                    // [1] and 2 already read in ItemBmNew gives the order [3, 1, 2].
                    if (objBmNewUnread != null) {
                        val countDataUnread = objBmNewUnread.size
                        for (i in 0 until countDataUnread) {
                            bmListNew.add(
                                ItemBm(
                                    objBmNewUnread[i].bmId,
                                    objBmNewUnread[i].bmMsg,
                                    objBmNewUnread[i].bmStart,
                                    objBmNewUnread[i].bmEnd,
                                    objBmNewUnread[i].status
                                )
                            )
                        }
                    }

                    bmListNew.addAll(bmList)

                    val objBmNewRead =
                        preferences.getBmNewByStatusRead()

                    if (objBmNewRead != null) {
                        val countDataRead = objBmNewRead.size
                        for (i in 0 until countDataRead) {
                            bmListNew.add(
                                ItemBm(
                                    objBmNewRead[i].bmId,
                                    objBmNewRead[i].bmMsg,
                                    objBmNewRead[i].bmStart,
                                    objBmNewRead[i].bmEnd,
                                    objBmNewRead[i].status
                                )
                            )
                        }
                    }

                    notifAdapter.addAll(bmListNew)

                    // The ItemBm store is cut down to the fetched items it already had, so entries
                    // that are no longer fetched are dropped.
                    preferences.saveBroadcastMessage(bmList)
                } else {
                    // With an empty ItemBm store, the fetched items are shown in server order and
                    // saved there, all with status false, and the ItemBmNew store is left
                    // untouched.
                    notifAdapter.addAll(bmListFix)
                    preferences.saveBroadcastMessage(bmListFix)
                }

                // Recomputed after both saves so the count matches what was just stored.
                GeneralMethod.saveGeneralUnreadNotif(preferences)

            } else if (data.rC == "0011") {
                // rC "0011" opens the session dialog, which is given preferences; onFailed handles
                // the same code the same way.
                DialogFactory.createGenericSessionDialog(
                    this,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(
                    this,
                    data.rCM
                ).show()
            }
        }
    }

    /**
     * Builds a selectable black text view from the HTML-converted message inside a padded
     * FrameLayout; a null message becomes the text "null" through toString. The dialog can only be
     * closed with its positive button.
     */
    private fun showDialogDetailBm(message: String?) {
        val textMessage = TextView(this)
        textMessage.text = GeneralMethod.convertHtml(message.toString())
        textMessage.setTextColor(Color.BLACK)
        textMessage.textSize = 16f
        textMessage.setTextIsSelectable(true)

        val container = FrameLayout(this@NotificationActivity)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = resources.getDimensionPixelSize(R.dimen.dimen_24dp)
        params.rightMargin = resources.getDimensionPixelSize(R.dimen.dimen_24dp)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        textMessage.layoutParams = params

        // Runs after the text is set, so web URLs in the converted message become clickable.
        Linkify.addLinks(textMessage, Linkify.WEB_URLS)

        container.addView(textMessage)

        val builder = AlertDialog.Builder(this@NotificationActivity)
        builder.setView(container)
        builder.setTitle(resources.getString(R.string.informasi))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.oke)) { dialog, id -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onDismissLoading() {
        // Skipped while finishing, and the null check covers the synthetic swipe view being
        // absent; the refreshing flag is only changed when it differs.
        if (!isFinishing) {
            if (swipe != null) {
                if (swipe.isRefreshing) {
                    swipe.isRefreshing = false
                }
            }
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            if (swipe != null) {
                if (!swipe.isRefreshing) {
                    swipe.isRefreshing = true
                }
            }
        }
    }

    /**
     * A message equal to "0011" gets the session dialog, the same as that rC value in onBroadcast;
     * any other message, null included, is shown in the generic error dialog.
     */
    override fun onFailed(message: String?) {
        if (!isFinishing) {
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    this,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(
                    this,
                    message
                ).show()
            }
        }
    }

    /**
     * Cached path: when the ItemBm store has entries, it builds the same unread-new, ItemBm,
     * read-new order as onBroadcast without fetching. Otherwise it asks the presenter, so stored
     * ItemBmNew entries alone never show without a fetch.
     */
    private fun getDataLocal() {
        if (preferences.getListBroadcastMessage().isNotEmpty()) {
            notifAdapter.clear()
            itemBm.clear()

            val bmList =
                ArrayList<ItemBm>()
            val bmListNew =
                ArrayList<ItemBm>()

            val countBM = preferences.getListBroadcastMessage().size

            for (i in 0 until countBM) {
                val bmId = preferences.getListBroadcastMessage()[i].bmId
                val bmMsg = preferences.getListBroadcastMessage()[i].bmMsg
                val bmStart = preferences.getListBroadcastMessage()[i].bmStart
                val bmEnd = preferences.getListBroadcastMessage()[i].bmEnd
                val status = preferences.getListBroadcastMessage()[i].status

                bmList.add(
                    ItemBm(
                        bmId,
                        bmMsg,
                        bmStart,
                        bmEnd,
                        status
                    )
                )
            }

            val objBmNewUnread =
                preferences.getBmNewByStatusUnRead()

            if (objBmNewUnread != null) {
                val countDataUnread = objBmNewUnread.size
                for (i in 0 until countDataUnread) {
                    bmListNew.add(
                        ItemBm(
                            objBmNewUnread[i].bmId,
                            objBmNewUnread[i].bmMsg,
                            objBmNewUnread[i].bmStart,
                            objBmNewUnread[i].bmEnd,
                            objBmNewUnread[i].status
                        )
                    )
                }
            }

            bmListNew.addAll(bmList)

            val objBmNewRead =
                preferences.getBmNewByStatusRead()

            if (objBmNewRead != null) {
                val countDataRead = objBmNewRead.size
                for (i in 0 until countDataRead) {
                    bmListNew.add(
                        ItemBm(
                            objBmNewRead[i].bmId,
                            objBmNewRead[i].bmMsg,
                            objBmNewRead[i].bmStart,
                            objBmNewRead[i].bmEnd,
                            objBmNewRead[i].status
                        )
                    )
                }
            }

            // itemBm was cleared above, so after this it holds exactly the items being shown.
            itemBm.addAll(bmListNew)

            notifAdapter.addAll(itemBm)

            GeneralMethod.saveGeneralUnreadNotif(preferences)
        } else {
            notifPresenter.getBroadcast()
        }
    }

    /**
     * After confirmation, every adapter item is marked read and persisted one by one. Each
     * changeDataLocalBm call rewrites a whole stored list and recomputes the unread count, so n
     * items cause n saves. The adapter is redrawn once after the loop.
     */
    private fun showDialogReadAll() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Apakah anda yakin ingin menandai semua pesan menjadi telah dibaca?")
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
            dialog.dismiss()

            val countList = notifAdapter.getData().size
            for (i in 0 until countList) {
                notifAdapter.getData()[i].status = true
                changeDataLocalBm(i)
            }
            notifAdapter.notifyDataSetChanged()
        }

        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, id -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    // Saved view state is deliberately not restored.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

}
