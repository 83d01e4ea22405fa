/*
 * Runs each time the alarm broadcast arrives. It builds its dependency graph, injects itself,
 * attaches as the presenter's view, re-arms the next alarm and asks the presenter for broadcast
 * messages. The reply comes back through onBroadcast. That method parses the JSON message list and
 * splits the items into ones already stored and ones not stored. It notifies for each unread,
 * un-notified item whose dates pass compareDate, saves both lists and posts a "change_bm" event.
 * Error replies, codes other than "0000" and failures set the alarm status flag in Preferences
 * instead.
 */
package io.onmobile.util.alarm

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import io.onmobile.OnMobileApplication
import io.onmobile.R
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.response.broadcastAds.ItemBm
import io.onmobile.data.model.response.broadcastAds.ItemBmNew
import io.onmobile.data.model.response.broadcastAds.ResponseBroadcast
import io.onmobile.injection.component.AlarmComponent
import io.onmobile.injection.component.ConfigPersistentComponent
import io.onmobile.injection.component.DaggerConfigPersistentComponent
import io.onmobile.injection.module.AlarmModule
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import java.text.ParseException
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException

class AlarmReceiver : BroadcastReceiver(), AlarmView {
    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mRxEventBus: RxEventBus

    @Inject
    lateinit var alarmPresenter: AlarmPresenter

    private var mAlarmComponent: AlarmComponent? = null

    private var configPersistentComponent: ConfigPersistentComponent? = null

    private var mContext: Context? = null

    private var TAG = "AlarmReceiver"

    override fun onReceive(context: Context?, intent: Intent) {
        this.mContext = context
        // The persistent component is built once per receiver instance. The alarm subcomponent and
        // the injection are redone on every onReceive, with this receiver passed to AlarmModule.
        if (configPersistentComponent == null){
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .appComponent(OnMobileApplication.get(mContext!!).component)
                    .build()
        }
        mAlarmComponent = configPersistentComponent?.alarmComponent(AlarmModule(this))
        mAlarmComponent?.inject(this)
        // Attaching must come before getBroadcast, because the presenter checks attachment before
        // it subscribes and sends results back to this receiver.
        alarmPresenter.attachView(this)
        // The alarm is re-armed on every delivery, including boot, so it keeps recurring. Request
        // code 0 with the same target reuses one pending intent, so the new alarm replaces the old
        // one instead of adding another.
        NotificationScheduler.setReminder(mContext!!, AlarmReceiver::class.java, 0, "bm")

        alarmPresenter.getBroadcast()

        // The action only changes the log line, because the fetch has already started for boot and
        // alarm deliveries alike.
        val action = intent.action
        if (action != null) {
            if (action.equals(Intent.ACTION_BOOT_COMPLETED, ignoreCase = true)) {
                Log.d(TAG, "onReceive: BOOT_COMPLETED");
                return
            }
        }
        Log.d(TAG, "onReceive: ");
    }

    override fun onShowLoading() {

    }

    override fun onDismissLoading() {

    }

    @Throws(ParseException::class, JSONException::class)
    override fun onBroadcast(data: ResponseBroadcast) {
        // A non-null errorCode takes priority over rC. The dialog appears only when the context is
        // an Activity, but the alarm status flag is set either way.
        if (data.errorCode != null) {
            if (mContext is Activity)
                DialogFactory.createGenericErrorDialog(mContext!!, data.errorMessage?.indonesian).show()
            preferences.saveAlarmStatus(true)
        } else
            if (data.rC == "0000") {
                // Each JSON object must carry BMID, BMMSG, BMSTART and BMEND. getInt and getString
                // throw JSONException when a key is missing, and this method declares that
                // exception.
                val listItem = ArrayList<ItemBm>()
                if (data.bM != null) {
                    val json = data.bM!!
                    val jsonArray = JSONArray(json)

                    for (i in 0 until jsonArray.length()) {
                        val c = jsonArray.getJSONObject(i)
                        val bmId = c.getInt("BMID")
                        val bmMsg = c.getString("BMMSG")
                        val bmStart = c.getString("BMSTART")
                        val bmEnd = c.getString("BMEND")
                        val item = ItemBm(bmId, bmMsg, bmStart, bmEnd)
                        listItem.add(item)
                    }
                }

                // A null or "[]" list skips all saving, but the unread count and the event below
                // still run for any "0000" reply.
                if (data.bM != null && data.bM != "[]") {
                    // When nothing is stored yet, the whole parsed list is saved as it is and no
                    // notifications are shown for it.
                    if (preferences.listBroadcastMessage.isNotEmpty()) {

                        val listItemOld = ArrayList<ItemBm>()
                        val listItemNew = ArrayList<ItemBmNew>()
                        for (i in 0 until listItem.size) {
                            // An item found in the stored list keeps its stored copy, including
                            // its status. Only items not found there go to the new list.
                            val checkBm = preferences.getBmById(listItem[i].bmId)
                            if (checkBm != null) {
                                listItemOld.add(
                                        ItemBm(checkBm.bmId,
                                                checkBm.bmMsg,
                                                checkBm.bmStart,
                                                checkBm.bmEnd,
                                                checkBm.status))
                            } else {
                                // An item already in the new list keeps its saved status and
                                // statusNotif, so it is not notified again. Any other item starts
                                // from its parsed status.
                                val checkBmNew = preferences.getBmNewById(listItem[i].bmId)
                                if (checkBmNew != null) {
                                    listItemNew.add(ItemBmNew(
                                            listItem[i].bmId!!,
                                            listItem[i].bmMsg,
                                            listItem[i].bmStart,
                                            listItem[i].bmEnd,
                                            checkBmNew.status,
                                            checkBmNew.statusNotif))
                                } else {
                                    listItemNew.add(ItemBmNew(
                                            listItem[i].bmId!!,
                                            listItem[i].bmMsg,
                                            listItem[i].bmStart,
                                            listItem[i].bmEnd,
                                            listItem[i].status))

                                }
                            }
                        }

                        if (listItemNew.isNotEmpty()) {
                            for (i in 0 until listItemNew.size) {
                                // Only items that are neither read nor already notified are
                                // considered. statusNotif turns true once the date check passes
                                // and is saved below, so later alarms skip that item.
                                if (!listItemNew[i].statusNotif && !listItemNew[i].status) {
                                    if (GeneralMethod.compareDate(listItemNew[i].bmStart!!, listItemNew[i].bmEnd!!)) {
                                        val context = mContext
                                        if (context != null)
                                            // The message's bmId is used as the notification id,
                                            // so different messages show as separate notifications
                                            // and the same id replaces its earlier one.
                                            NotificationScheduler.showNotificationUpdate(context, context.getString(R.string.app_name), listItemNew[i].bmMsg.toString(), preferences.session, listItemNew[i].bmId)
                                        listItemNew[i].statusNotif = true
                                    }
                                }
                            }
                        }
                        // Saving after the loop keeps the statusNotif flags set above for the next
                        // alarm.
                        preferences.saveBroadcastMessageNew(listItemNew)
                        preferences.saveBroadcastMessage(listItemOld)
                    } else {
                        preferences.saveBroadcastMessage(listItem)
                    }
                }
                GeneralMethod.saveGeneralUnreadNotif(preferences)

                val bus = EventBus.newBuilder()
                        .key("change_bm")
                        .build()
                mRxEventBus.post(bus)
            } else
                preferences.saveAlarmStatus(true)
    }

    /**
     * Request failures end the same way as error replies, by setting the alarm status flag.
     */
    override fun onFailed(message: String?) {
        preferences.saveAlarmStatus(true)
    }
}
