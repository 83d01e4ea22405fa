/*
 * Hosts the main screen, where a bottom navigation bar swaps fragments into the content container
 * and toolbar buttons open notifications, a help dialog and a chat link built from the stored
 * profile's phone field. onCreate injects dependencies and shows Home on a fresh start. initData
 * then attaches the presenter, applies any launch shortcut, subscribes to the event bus and
 * applies profile branding and theme. valueNavigation holds the title of the last fragment shown,
 * and both back handling and the checked bottom item depend on it. MainPresenter reports through
 * the MainView callbacks; its view is attached in initData and detached, along with the event-bus
 * subscription, in onDestroy.
 */
package io.onmobile.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.orhanobut.hawk.Hawk
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.help.ContentHelp
import io.onmobile.data.model.help.Help
import io.onmobile.data.model.response.ResponseLogout
import io.onmobile.ui.activityNotification.NotificationActivity
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.fragmentFavorite.ParentFavFragment
import io.onmobile.ui.fragmentHome.HomeFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentProfile.ProfileFragment
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.adapter.InfoAdapter
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.RxUtil
import io.onmobile.util.alarm.AlarmReceiver
import io.onmobile.util.alarm.NotificationScheduler
import io.onmobile.util.customview.CustomRecyclerView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity :
    BaseActivity(), MainView {


    // This shared bus is read in doSubscribeRxEventBus and is also used to post follow-up events,
    // such as the requests to open transfer dialogs, for fragments to pick up.
    @Inject
    lateinit var rxEventBus: RxEventBus

    // Profile details, unread count, alarm flag and bank name are read from here each time they
    // are needed, so a change stored elsewhere shows up on the next read.
    @Inject
    lateinit var preferences: Preferences
    // A single adapter that showDialogInfo refills every time the help dialog opens.
    @Inject
    lateinit var infoAdapter: InfoAdapter

    // Attached in initData and detached in onDestroy; logout goes through it and its results come
    // back through the MainView callbacks below.
    @Inject
    lateinit var mainPresenter: MainPresenter

    // Created once in initData; onShowLoading and onDismissLoading do nothing while it is still
    // null.
    private var mProgressDialog: Dialog? = null

    // Title from the last changeFragment or onSetValueNavigation call, for example "Home",
    // "PayBuy", "Favorite", "Profile" or a name containing "child". It stays null after a restore
    // from saved state until the next change, and in that case back press shows Home.
    private var valueNavigation: String? = null

    // One instance is kept, so returning to Home reuses the same fragment object, while PayBuy and
    // Profile get a new instance on every switch.
    private val fragmentHome = HomeFragment()

    // Reused for the Favorite tab, whereas the "favorit" shortcut creates a FavoriteFragment
    // instead of this parent fragment.
    private val fragmentFavorite = ParentFavFragment.newInstance(null)
    private var shortcut: String? = null
    private var slugNotif: String? = null
    // Holds the dispose action of the event-bus subscription; onDestroy invokes it and clears it
    // so the subscriber stops touching this activity's views.
    private var disposeEventBus: (() -> Unit)? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before initData, because the lateinit fields it reads would throw
        // if accessed uninitialised.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_main)

        findViewById<BottomNavigationView>(R.id.navigation)
            .setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // LABELED shows a label under every item, and a null tint list keeps the icons' own
        // colours instead of tinting them.
        navigation.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        navigation.itemIconTintList = null

        // After recreation the fragment manager restores the previous fragment by itself, so Home
        // is only added on a fresh start.
        if (savedInstanceState == null) {
            changeFragment(fragmentHome, "Home")

        }

        // Runs after Home is added, so a launch shortcut applied inside initData places its
        // fragment on top of Home.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached first, then the stored dispose runs; clearing it afterwards
        // makes any second invocation a no-op.
        mainPresenter.detachView()
        disposeEventBus?.invoke()
        disposeEventBus = null

    }

    private fun initData() {
        // The view is attached before anything here can lead the presenter to call back, and the
        // progress dialog is built before any loading callback can need it.
        mainPresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(this, true)
        // A missing extra gives null, which checkedShortCut ignores, so the screen stays on
        // whatever onCreate showed.
        shortcut = intent.getStringExtra("shortcut")

        checkedShortCut()


        // Sets the same listener object and label options as onCreate; assigning them again
        // replaces them with identical values.
        findViewById<BottomNavigationView>(R.id.navigation)
            .setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        findViewById<BottomNavigationView>(R.id.navigation).labelVisibilityMode =
            LabelVisibilityMode.LABEL_VISIBILITY_LABELED

        findViewById<BottomNavigationView>(R.id.navigation).itemIconTintList = null

        // Read here and checked only at the end of initData, so the notification screen opens
        // after branding and theme have been applied.
        slugNotif = intent.getStringExtra("slug_notif")
        val textBundle = findViewById<TextView>(R.id.text_bundle)
        val imageNotification = findViewById<ImageButton>(R.id.image_button_right)
        // The subscription receives the badge text and the bell button so that "change_bm" events
        // can refresh the count and shake the bell.
        doSubscribeRxEventBus(textBundle, imageNotification)

        findViewById<ImageButton>(R.id.image_button_right).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    NotificationActivity::class.java
                )
            )

        }
        findViewById<ImageButton>(R.id.image_button_right_two).setOnClickListener {
            showDialogInfo()
        }
        // Builds a chat number from refCp by taking only the text before the first comma and
        // stripping formatting. For example, "+1 23-45, 67" splits to "+1 23-45", and removing
        // "-", "+" and whitespace leaves "12345".
        findViewById<ImageButton>(R.id.image_button_right_three).setOnClickListener {
            var cp = ""
            if (preferences.detailProfile != null) {
                if (preferences.detailProfile?.refCp != null && preferences.detailProfile?.refCp != "") {
                    // only the first of the comma separated numbers is used
                    val fromString = preferences.detailProfile?.refCp
                    val items = fromString?.split(",")
                    // split on a non-null string always returns at least one element, since text
                    // without commas gives the whole string back, so the loop below ends up with
                    // items[0].
                    if (items == null){
                        cp = preferences.detailProfile?.refCp!!
                    }else if (!items.isNullOrEmpty() ) {
                        cp = ""
                        for (i in items.indices) {
                            if (i == 0) {
                                cp = items[i]
                            }
                        }
                    }


                }
            }

            // When there is no profile or refCp is empty, cp stays "" and the tap does nothing.
            if (cp != "" && cp != null) {
                var cust = cp.replace("-", "")
                cust = cust.replace("+", "")
                // The regex \s removes every whitespace character, including tabs and newlines,
                // not only spaces.
                cust = cust.replace("\\s".toRegex(), "")
                GeneralMethod.whatsapp(this, cust.toString())

            }
        }

        // refLogo2 may hold two parts separated by "|". The first is loaded into the toolbar image
        // and the second is passed to glideImageBitmap, so "a.png|b.png" gives items[0] "a.png"
        // and items[1] "b.png".
        if (preferences.detailProfile != null) {
            if (preferences.detailProfile?.refCp != null && preferences.detailProfile?.refCp != "") {
                findViewById<ImageButton>(R.id.image_button_right_three).visibility = View.VISIBLE
            }
            if (preferences.detailProfile?.refLogo2 != null && preferences.detailProfile?.refLogo2 != "") {
                if (preferences.detailProfile?.refLogo2.toString().contains("|")) {
                    val string = preferences.detailProfile?.refLogo2.toString()
                    // A string containing "|" always splits into at least two parts, so items[1]
                    // exists; any parts after the second are ignored.
                    val items = string.split("|")
                    GeneralMethod.glideImage(this, items[0], toolbarImage, preferences)
                    GeneralMethod.glideImageBitmap(this, items[1])
                } else {
                    // With a single logo, the stored "bitmap_image_logo" entry is removed before
                    // the one image is loaded into the toolbar.
                    Hawk.delete("bitmap_image_logo")
                    GeneralMethod.glideImage(this, preferences.detailProfile?.refLogo2, toolbarImage, preferences)
                }
            } else {
                // With no logo, the bank-name header is used instead and the stored bitmap entry
                // is also removed.
                checkedBankName()
                Hawk.delete("bitmap_image_logo")
            }
            // Shows rEF, falling back to an empty label when it is null or empty.
            textCommunity.text =
                (if (preferences.detailProfile?.rEF != "" && preferences.detailProfile?.rEF != null) preferences.detailProfile?.rEF else "")

        }
        // checkAlarmStatus may schedule the reminder, and checkedTheme then reapplies the logo and
        // community text and also applies colours to the bars.
        checkAlarmStatus()
        checkedTheme()
        // "notification" in the slug_notif extra opens the notification list straight away on top
        // of this screen.
        if (slugNotif == "notification"){
            val intent = Intent(this, NotificationActivity::class.java)
            startActivity(intent)
        }


    }

    // Reapplies the chat button, logo, community text and colour theme from the stored profile; it
    // runs at startup and on every "change_profile" event. Unlike initData it never deletes the
    // stored bitmap entry. The findViewById null checks only skip the work when the navigation
    // view is absent from the layout.
    private fun checkedTheme(){
        if (preferences.detailProfile != null){
            if (preferences.detailProfile?.refCp != null && preferences.detailProfile?.refCp != "") {
                findViewById<ImageButton>(R.id.image_button_right_three).visibility = View.VISIBLE
            }
            if (findViewById<BottomNavigationView>(R.id.navigation) != null){
                if (preferences.detailProfile?.refLogo2 != null && preferences.detailProfile?.refLogo2 != ""){
                    if(preferences.detailProfile?.refLogo2.toString().contains("|")){
                        val string = preferences.detailProfile?.refLogo2.toString()
                        val items = string.split("|")
                        GeneralMethod.glideImage(this, items[0], toolbarImage, preferences)
                        GeneralMethod.glideImageBitmap(this, items[1])
                    }else{
                        GeneralMethod.glideImage(this, preferences.detailProfile?.refLogo2, toolbarImage, preferences)
                    }
                }else{
                    checkedBankName()
                }
                textCommunity.text =
                    (if (preferences.detailProfile?.rEF != "" && preferences.detailProfile?.rEF != null) preferences.detailProfile?.rEF else "")

                // The navigation bar and toolbar backgrounds are themed with the "rGBH2" key,
                // while the community label background is passed a null key.
                val bigNavigation = findViewById<BottomNavigationView>(R.id.navigation).background
               GeneralMethod.changeTheme(bigNavigation, preferences, "rGBH2")

                val bigToolbar = findViewById<Toolbar>(R.id.toolbar).background
                GeneralMethod.changeTheme(bigToolbar, preferences, "rGBH2")

                val bigBackgroundCP = findViewById<TextView>(R.id.textCommunity).background
                GeneralMethod.changeTheme(bigBackgroundCP, preferences, null)
            }

        }else{
            // Without a profile, only the bank-name header is applied.
            if (findViewById<BottomNavigationView>(R.id.navigation) != null){
                checkedBankName()
            }

        }
    }



    // Refreshes the badge every time the screen returns to the foreground, for example after
    // NotificationActivity closes. "0" or null hides the badge, and any other value, even an empty
    // string, shows it.
    override fun onResume() {
        super.onResume()


        if (preferences.unreadCountNotif != null) {
            findViewById<TextView>(R.id.text_bundle).text = preferences.unreadCountNotif
            if (preferences.unreadCountNotif == "0") {
                layout_bundle.visibility = View.GONE
            } else {
                layout_bundle.visibility = View.VISIBLE
            }
        } else {
            layout_bundle.visibility = View.GONE
        }
    }


    // Maps the launch shortcut to a fragment; all four PayBuy variants use the title "PayBuy", so
    // item 1 is checked, and "favorit" uses "Favorite", so item 2 is checked. Unknown values leave
    // the current fragment in place.
    private fun checkedShortCut() {
        if (shortcut != null) {
            when (shortcut) {
                "voucher" -> changeFragment(PayBuyFragment.newInstance("m2", null, null), "PayBuy")
                "plnprepaid" -> changeFragment(PayBuyFragment.newInstance("m4", null, null), "PayBuy")
                "plnpostpaid" -> changeFragment(PayBuyFragment.newInstance("m1", null, null), "PayBuy")
                "favorit" -> changeFragment(FavoriteFragment.newInstance(null), "Favorite")
                "jastel" -> changeFragment(PayBuyFragment.newInstance("m3", null, null), "PayBuy")
            }
        }

    }


    // Does nothing when no bank record is stored; otherwise its nameBank, which may itself be
    // null, is passed to the header helper.
    private fun checkedBankName() {
        if (preferences.nameBank != null) {
            val nameBank = preferences.nameBank?.nameBank
            GeneralMethod.checkedBankNameHeader(nameBank, toolbarImage)
        }
    }

    // When the stored flag is true or missing, it is reset to false and the reminder with id 0 and
    // tag "bm" is scheduled; when it is false, nothing happens. The logout dialog cancels that
    // reminder and sets the flag to true, so the next launch schedules it again exactly once.
    private fun checkAlarmStatus() {
        if (preferences.alarmStatus != null) {
            val getAlarmStatus = preferences.alarmStatus
            when (getAlarmStatus) {
                true -> {
                    println("save alarm status false")
                    preferences.saveAlarmStatus(false)
                    NotificationScheduler.setReminder(
                        this,
                        AlarmReceiver::class.java,
                        0,
                        "bm"
                    )
                }
                else -> {}
            }
        } else {
            println("save alarm status false")
            preferences.saveAlarmStatus(false)
            NotificationScheduler.setReminder(
                this,
                AlarmReceiver::class.java,
                0,
                "bm"
            )
        }
    }

    // Subscribes to every bus item but acts only on EventBus objects whose key is one of those
    // listed here; other objects and other keys are ignored. The subscription stays active until
    // onDestroy disposes it.
    private fun doSubscribeRxEventBus(
        textView: TextView,
        imageNotification: ImageButton
    ) {
        val subscription = rxEventBus.observable()
            .compose(RxUtil.applySchedulersIoFlowable())
            .subscribe(
                {
                    when {
                        it is EventBus -> {

                            val eventBus: EventBus = it
                            when (eventBus.key) {
                                "change_bm" -> {

                                    // Unlike onResume, a null count here leaves the badge as it
                                    // was, but the bell still shakes.
                                    if (preferences.unreadCountNotif != null) {
                                        textView.text = preferences.unreadCountNotif
                                        if (preferences.unreadCountNotif == "0") {
                                            layout_bundle.visibility = View.GONE
                                        } else {
                                            layout_bundle.visibility = View.VISIBLE
                                        }
                                    }
                                    val animation = AnimationUtils.loadAnimation(
                                        this@MainActivity,
                                        R.anim.shake
                                    )

                                    imageNotification.startAnimation(animation)
                                }
                                "pin_dialog_home" -> {
                                    // Goes back first; on Home this finishes the activity, and
                                    // otherwise it shows Home, or PayBuy for a title containing
                                    // lowercase "child". It then posts the
                                    // open_dialog_home_transfer key so a listener can open the
                                    // transfer dialog.
                                    onBackPressed()
                                    val data = EventBus.newBuilder()
                                        .key("open_dialog_home_transfer")
                                        .build()
                                    rxEventBus.post(data)
                                }
                                "pin_dialog_paybuy" -> {
                                    // Switches to a fresh PayBuy fragment with an empty first
                                    // argument, then posts the key asking it to open the transfer
                                    // dialog.
                                    changeFragment(PayBuyFragment.newInstance("", null, null), "PayBuy")
                                    val data = EventBus.newBuilder()
                                        .key("open_dialog_paybuy_transfer")
                                        .build()
                                    rxEventBus.post(data)
                                }
                                "pin_menu" -> {
                                    changeFragment(PayBuyFragment.newInstance("", null, null), "PayBuy")
                                }
                                "change_profile" -> {
                                    // Re-reads the profile so a logo, phone or colour change shows
                                    // without restarting the screen.
                                    checkedTheme()
                                }
                            }


                        }
                    }

                }
            )
        // Wrapping dispose in a lambda lets onDestroy end the subscription without keeping the
        // subscription object as a field.
        disposeEventBus = { subscription.dispose() }

    }


    // Overrides back without calling super, so the back key never pops the fragment back stack. On
    // Home it finishes the activity; a title containing lowercase "child" goes to PayBuy; anything
    // else, including null, goes to Home. For example, from "Profile" one press shows Home and a
    // second press finishes. This check is case-sensitive, so a title containing only "Child"
    // leads to Home, even though changeFragment files it under item 1.
    override fun onBackPressed() {
        when (valueNavigation) {
            "Home" -> {
                // if user press the button on the Home page, it will exit the application
                this.finish()
            }
            else -> {
                if (valueNavigation?.contains("child") == true) {
                    changeFragment(PayBuyFragment.newInstance("", null, null), "PayBuy")
                } else {
                    // user who press button on the other page other than Home page. It will display the Home page
                    changeFragment(fragmentHome, "Home")
                }

            }
        }

    }

    // Each known item replaces the content fragment and returns true so that item shows as
    // selected. Returning true for Logout also marks it as selected, which is why the dialog's
    // negative button calls checkedBottomValue to restore the real tab. Unknown ids return false.
    private val mOnNavigationItemSelectedListener =
        object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.navHome -> {
                        changeFragment(fragmentHome, "Home")
                        return true
                    }
                    R.id.navBuy -> {
                        changeFragment(PayBuyFragment.newInstance("", null, null), "PayBuy")

                        return true
                    }
                    R.id.navProfile -> {
                        changeFragment(ProfileFragment.newInstance(null), "Profile")

                        return true
                    }
                    R.id.navFavorite -> {
                        changeFragment(fragmentFavorite, "Favorite")

                        return true
                    }
                    R.id.navLogout -> {
                        showDialogLogout()

                        return true
                    }

                }
                return false
            }

        }


    // Records the title first, then replaces the content and pushes the transaction onto the back
    // stack, so each call adds one entry. The checked item is then synced by menu position: 0 for
    // Home, 1 for PayBuy or any title containing "child" in any case, 2 for Favorite and 3 for
    // Profile. Other titles leave the selection as it was. The menu must have these four items in
    // this order.
    fun changeFragment(fragment: Fragment, title: String) {
        valueNavigation = title
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .addToBackStack(null)
            .commit()
        if (valueNavigation == "Home") {
            navigation.menu.getItem(0).isChecked = true

        } else {
            // valueNavigation was just set to the non-null title, so the !! cannot fail here.
            if (valueNavigation?.contains("Child", true)!!) {
                navigation.menu.getItem(1).isChecked = true
            } else if (valueNavigation == "PayBuy") {
                navigation.menu.getItem(1).isChecked = true
            } else if (valueNavigation == "Favorite") {
                navigation.menu.getItem(2).isChecked = true
            } else if (valueNavigation == "Profile") {
                navigation.menu.getItem(3).isChecked = true
            }
        }


    }

    // Changes only the recorded title without replacing the fragment, which affects the next back
    // press and checkedBottomValue.
    override fun onSetValueNavigation(data: String) {
        valueNavigation = data
    }


    // Clears stored session data, opens login and finishes this activity so that back from login
    // does not return here.
    override fun onLogout(data: ResponseLogout) {
        preferences.logout()
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }


    override fun onDismissLoading() {
        // Skips dialog work while the activity is finishing; the dialog is dismissed only if it
        // exists and is showing.
        if (!this@MainActivity.isFinishing) {
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing()) {
                    mProgressDialog!!.dismiss()
                }
            }

        }
    }

    override fun onShowLoading() {
        // Shows the dialog only when it exists, is not already showing and the activity is not
        // finishing, so repeated calls show it once.
        if (!this@MainActivity.isFinishing) {
            if (mProgressDialog != null) {
                if (!mProgressDialog!!.isShowing()) {
                    mProgressDialog!!.show()
                }
            }
        }
    }

    override fun onFailed(message: String?) {
        if (!this@MainActivity.isFinishing) {
            // A message equal to this fixed code opens the session dialog, which receives
            // preferences; any other message, including null, goes to the generic error dialog.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    this,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()

            }
        }
    }

    // The dialog cannot be cancelled, so the user must choose. "Yes" cancels the reminder with the
    // same id 0 and tag "bm" that checkAlarmStatus schedules, sets the flag to true and asks the
    // presenter to log out; the result arrives in onLogout or onFailed. "No" only restores the
    // bottom selection.
    private fun showDialogLogout() {
        val builder = AlertDialog.Builder(this@MainActivity)
        builder.setMessage(resources.getString(R.string.logout_msg))
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                NotificationScheduler.cancelReminder(
                    this,
                    AlarmReceiver::class.java,
                    0,
                    "bm"
                )
                preferences.saveAlarmStatus(true)
                mainPresenter.logout()
            })

        builder.setNegativeButton(
            resources.getString(R.string.no)
        ) { dialog, which ->
            dialog.dismiss()
            checkedBottomValue()
        }

        val alertDialog = builder.create()
        alertDialog.show()

    }


    // Builds a new untitled dialog with a transparent window on each tap and fills the shared
    // adapter with Help sections, each holding ContentHelp title and answer pairs.
    private fun showDialogInfo(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_info)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The list layout is set up before the adapter is attached.
        dialog.findViewById<CustomRecyclerView>(R.id.rvInfo).setUpAsList()
        dialog.findViewById<CustomRecyclerView>(R.id.rvInfo).adapter = infoAdapter
        val listInfo = ArrayList<Help>()

        val list1 = ArrayList<ContentHelp>()
        val list2 = ArrayList<ContentHelp>()
        val list3 = ArrayList<ContentHelp>()
        val list4 = ArrayList<ContentHelp>()
        val list5 = ArrayList<ContentHelp>()


        list1.add(ContentHelp("KONTAK HELPDESK (24 JAM)", "Tlp. +62 800-0000-0000 \nEmail helpdesk@mail.example"))
        // Each ContentHelp pairs a question with its answer, and newline characters inside the
        // answer separate the steps as they are displayed.
        list2.add(ContentHelp("Apa itu onMOBILE", "onMOBILE adalah aplikasi mobile dari ONPAYS(R) yang memudahkan anda dalam bertransaksi tagihan online seperti Listrik , token listrik, Telkom ,  BPJS, Pulsa, Tiket dan tagihan online lainya."))
        list2.add(ContentHelp("Apa saja keuntungan menjadi akun onMOBILE", "Layanan Gratis “100%” \nHarga Sangat Murah \nFitur lengkap lebih dari 120 Layanan kebutuhan keluarga anda \nHemat waktu dan lebih mudah" ))
        list2.add(ContentHelp("Bisakah saya menggunakan user onMOBILE yang sama di beberapa ponsel?", "bisa , selama pengisian user dan passwordnya sesuai \nnamun untuk verfikasi/notif akan di informasikan ke nomor yang terdaftar ketika proses registrasi"))
        list2.add(ContentHelp("Akun diblokir karena salah memasukkan password/kata kunci", "jika user salah input user/password sebanyak 5X akun diblokir \nSegera kontak Customer Service kami , untuk proses buka blokir"))
        list2.add(ContentHelp("Bagaimana jika lupa password / kata kunci", "Kalo lupa password, sekarang gak perlu kuatir lagi atau repot-repot menghubungi helpdesk/customer service lagi karena Anda sudah dapat melakukannya sendiri. Dan juga, kami akan memastikan bahwa memang Anda yang melakukan permintaan reset password dengan mengirimkan OTP (One Time Password) via SMS ke nomor HP (user) yang didaftarkan sebelumnya." ))
        list2.add(ContentHelp("Apa bisa merubah profil , pin dan kata kunci", "perubahan profil , pin dan kata kunci/password bisa dilakukan di menu Profil"))

        list3.add(ContentHelp("Informasi Saldo", "Informasi saldo dapat diakses dengan lebih mudah karena hampir ditampilkan di semua halaman yang ada. Jadi gak perlu aksi lebih banyak untuk mengetahui berapa saldo deposit yang Anda miliki"))
        list3.add(ContentHelp("BAGAIMANA CARA PENGISIAN SALDO", "Hanya 4 langkah mudah dalam pengisian saldo deposit : \n\n1. Silahkan Transfer melalui Transfer online/ ATM / SMS Banking / Teller Bank ke Rekening Collecting Agent anda  (No Rekening silahkan cek pengumuman di aplikasi) \n2. Silahkan Transfer sesuai Kode loket anda..contoh kode 25.455..setor 1jt..maka setor 1.025.455..semua masuk sebagai deposit anda \n3. Setelah Transfer Silahkan tunggu maksimal 10 menit atau hubungi no yang tertera \n4. Deposit sudah UP"))

        list3.add(ContentHelp("Berapa Jumlah minimun setoran ", "Saldo minimum Setoran Rp. 10.000,-"))
        list3.add(ContentHelp("Apa ada Setoran maximum", "batas nominal topup mengikuti ketentuan yang berlaku di bank maupun kanal topup yang dipilih. Ketentuan ini dapat berubah sewaktu-waktu tanpa pemberitahuan sebelumnya."))
        list3.add(ContentHelp("Transfer Saldo antar sesama user onMOBILE", "1. masuk menu Transfer \n2. Pilih menu Transfer Saldo \n3. Isi data tujuan Transfer \n4. pastikan Tujuan transfer saldo sudah sesuai , setelah data sudah sesuai lanjutkan ke proses Transfer"))
        list3.add(ContentHelp("Transfer Uang ke Bank Lain", "1. masuk menu Transfer \n2. Pilih menu Transfer Uang \n3. Isi data tujuan Transfer \n4. pastikan Tujuan transfer saldo sudah sesuai , setelah data sudah sesuai lanjutkan ke proses Transfer" +
                " \n5. Biaya layanan Transfer ke bank lain Rp. 6.500,- ( All bank receipt )"))

        // Long answers are joined from several literals with +, so a missing newline or space at a
        // join runs two steps together.
        list4.add(ContentHelp("Bagaimana cara membayar tagihan PLN ( Paska bayar , Non tagihan listrik  ) dan pembelian Token PLN", "kamu dapat membayar Tagihan PLN Paska bayar  dengan cara \n1. masuk ke menu Bayar/Beli \n2. pilih menu 'listrik Pascabayar' \n3. masukan id pelangan lalu klik cek" +
                " \n4. pastikan nama pelangan sudah sesuai , setelah data sudah sesuai lanjutkan ke proses bayar \n\nkamu dapat membayar Tagihan PLN Non Tagihan Listrik  dengan cara \n1. masuk ke menu Bayar/Beli \n2. pilih menu 'Non Tagihan Listrik' \n3. masukan no registrasi lalu klik cek" +
                " \n4. pastikan nama pelangan sudah sesuai , setelah data sudah sesuai lanjutkan ke proses bayar \n\nkamu dapat membeli Token PLN dengan Cara \n1. masuk ke menu Bayar/Beli \n2. pilih menu 'Listrik Pra Bayar' \n3. masukan no meter pelangan/Idpel lalu klik cek" +
                " \n4. pastikan nama pelangan sudah sesuai , pilih nilai pembelian token setelah itu lanjutkan ke proses bayar"))
        list4.add(ContentHelp("Bagaimana cara membayar tagihan TELKOM/Speedy", "1. masuk ke menu Bayar/Beli \n2. Pilih Menu 'TELKOM pay' \n3. pilih menu 'TELKOM Pay' /Speedy/Trans vision \n4. masukan no pelangan/Idpel lalu klik cek" +
                " \n5. pastikan nama pelangan sudah sesuai , setelah data sudah sesuai lanjutkan ke proses bayar"))
        list4.add(ContentHelp("Bagaimana cara membayar tagihan Air/PDAM", "1. masuk ke menu Bayar/Beli \n2. pilih menu 'PDAM' \n3. masukan id pelangan /id tagihan \n4. pilih biller PDAM wilayah yang dimaksud lalu klik cek" +
                " \n5. pastikan nama pelangan sudah sesuai , setelah data sudah sesuai lanjutkan ke proses bayar"))
        list4.add(ContentHelp("Bagaimana cara pembelian voucher pulsa", "1. masuk ke menu Bayar/Beli \n2. pilih menu 'VOUCHER' \n3. masukan no Hp pelangan \n4. pilih produk biller dan denom yang akan di beli" +
                " \n5. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses cek/beli"))

        list4.add(ContentHelp("Bagaimana cara saya membayar tagihan Angsuran kredit/Cicilan? ", "1. masuk ke menu Bayar/Beli \n2. pilih menu 'Angsuran Kredit' \n3. Masukan no registrasi/no kontrak \n4. kosongkan Id tagihan jika oleh pihak leasing tidak di informasikan " +
                "\n5. Pilih Biller/leasing lalu klik Cek \n6. pastikan data sudah sesuai, setelah data sudah sesuai lanjutkan ke proses cek/beli" +
                ""))


        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran Asuransi BPJS Kesehatan? ", "1. masuk ke menu Bayar/Beli \n2. pilih menu 'BPJS Kesehatan'" +
                "\n3. Masukan no peserta / idpelangan , jml bulan , no hp yang pelangan" +
                "\n4. setelah data sudah di isi  klik lanjut" +
                "\n5. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses pembayaran"))

        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran E- SAMSAT - JAWA BARAT ? ", "1. Daftar Online di Aplikasi Sambara untuk mendapatkan kode bayar pajak" +
                "\n2. Setelah dapat kode bayar "+
                "\n3. masuk ke menu Bayar/Beli \n4. pilih menu 'E-SAMSAT JAWA BARAT'" +
                "\n5. Masukan no peserta / idpelangan, jml bulan , no hp yang bayar"+
                "\n6. setelah data di isi klik lanjut"+
                "\n7. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses pembayaran"))
        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran BIG TV", "1. masuk ke menu Bayar/Beli \n2. pilih menu 'BIG TV'" +
                "\n3. Masukan Idpelangan  lalu klik lanjut" +
                "\n4. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses pembayaran"))
        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran INDOVISION/TOPTV/MNC Vision/OkeVision", "1. masuk ke menu Bayar/Beli \n2. pilih menu 'MNC Vision/OkeVision/TOPTV'" +
                "\n3. Masukan Idpelangan  lalu klik lanjut" +
                "\n4. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses pembayaran"))
        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran TELKOMSEL HALO", "1. masuk ke menu Bayar/Beli \n2. pilih menu 'TELKOMSEL HALO'" +
                "\n3. Masukan Idpelangan  lalu klik lanjut" +
                "\n4. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses pembayaran"))
        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran XL Pascabayar", "1. masuk ke menu Bayar/Beli \n2. pilih menu XL Pascabayar" +
                "\n3. Masukan Idpelangan  lalu klik lanjut" +
                "\n4. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses pembayaran"))
        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran TIKET KAI", "1. Setelah nomor pembayaran/kode Booking sudah di dapat ketika reservasi online di web KAI " +
                "\n2. masuk ke menu Bayar/Beli\n2. pilih menu 'Pembayaran Tiket KAI'"+
                "\n3. Masukan nomor pembayaran  lalu klik lanjut"+
                "\n4. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses pembayaran"))

        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembelian TIKET KAI", "1. masuk ke menu Bayar/Beli \n2. pilih menu 'Tiket Kereta'" +
                "\n3. Pilih Beli Tiket Kereta"+
                "\n4. pilih jadwal keberangkatan Kereta "+
                "\n5. pastikan data sudah sesuai , setelah data sudah sesuai lanjutkan ke proses pembelian "))

        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran SAMOLNAS ( Samsat Online Nasional )", "1. Pemohon mendownload dan instal aplikasi SAMOLNAS di Playstore " +
                "\n2. Masuk aplikasi SAMOLNAS , lalu isi biodata sesuai dengan form yg dilampirkan di aplikasi SAMOLNAS'"+
                "\n3.\u00a0Pemohon mendapatkan no SKKP electronic dan Kode billing system"+
                "\n4.\u00a0Setelah mendapatkan Kode billing/kode bayar , silahkan lakukan proses pembayaran di Aplikasi dengan meng-input kode billing/kode bayar "+
                "\n5.\u00a0Setelah selesai melakukan pembayaran , pemohon bisa mengunjungi samsat terdekat untuk pengesahan STNK "))

        list4.add(ContentHelp("Bagaimana cara saya melakukan Pembayaran SIMOLNAS ( SIM Online Nasional )", "1. Pemohon daftar di http://sim.korlantas.polri.go.id , pilih menu pendaftaran SIMONLINE" +
                "\n2.\u00a0Isi data dan pilih metode bayar lainya , dan selesaikan tahapan-tahapan  lainya sampai memperoleh KODE BAYAR'"+
                "\n3.\u00a0Setelah mendapatkan kode bayar , lakukan proses pembayaran di aplikasi dengan cara input kode bayar"+
                "\n4. Setelah melakukan pembayaran ikuti instruksi selanjutnya , sesuai dengan informasi ketika isi " +
                "Form pedaftaran SIMONLINE di http://sim.korlantas.polri.go.id"))


        list4.add(ContentHelp("Bagaimana jika ada Transaksi/Aplikasi yang bermasalah ", "(transaksi gagal tapi saldo terdebet , pembelian pulsa berhasil namun pulsa pelangan tidak bertambah)\n" +
                "Segera hubungi Helpdesk untuk pengecekan lebih lanjut."))
        list4.add(ContentHelp("Bagaimana cara saya melakukan Topup dan update kartu e-money", "1. masuk ke menu E-MONEY\n"+
                "2. masukkan nomor kartu dan pilih nominal\n"+
                "3. Jika sudah yakin, silahkan tekan “Bayar” maka proses pembelian akan di lakukan\n"+
                "4. Untuk melakukan update saldo setelah melakukan top ( fitur ini berfungsi untuk HP yang mempunyai fitur NFC ),\n"+
                "* silahkan tekan tombol 'CEK SALDO'\n"+
                "* Silahkan tempelkan kartu e-money dibagian belakang HP\n"+
                "* Tekan tombol 'UPDATE SALDO'"))


        list5.add(ContentHelp("Proses Percetakan Struk transaksi", "1. pindai printer bluetooth \n" +
                "2. Pairing printer bluetooth yang terdeteksi oleh aplikasi \n" +
                "3. pilih format struk \n" +
                "4. lalu set default"))
        list5.add(ContentHelp("Menu Favorit", "Kini, masing-masing pengguna dapat mengatur menu favoritnya sesuai kebutuhan. Tentunya, masing-masing pengguna memiliki kebutuhan transaksi-yang berbeda-beda baik jenis transaksi maupun urutan prioritas transaksinya. Pengguna dapat menentukan 7 menu layanan favoritnya untuk diakses secara cepat di halaman utama. \n" +
                "1. jika ingin merubah menu Favorit klik 'more' setelah itu klik UBAH ( ada menu  yg di hapus dan ada menu yang ditambahkan "))
        list5.add(ContentHelp("Transaksi Favorit", "Tidak ketinggalan pula, untuk 100 Transaksi Favorit dapat disimpan untuk transaksi yang dilakukan berulang alias sering dilakukan. Transaksi favorit ini juga dapat diakses melalui masing-masing modul/layanan yang diakses. Sebelumnya, fitur ini hanya dapat digunakan melalui menu Favorit. \n" +
                "1. Transaksi favorite bisa di simpan ketika user sudah melakukan proses pembayaran/pembelian \n" +
                "2.  menu transaksi favorit akan muncul ketika proses pembayaran/pembelian berhasil"))
        list5.add(ContentHelp("Informasi Visual", "Untuk menyajikan informasi yang lebih menarik dan lebih lengkap, disediakan fasilitas informasi visual dalam bentuk teks dan gambar yang dapat digunakan untuk berbagai macam keperluan termasuk menginformasikan PROMO-PROMO."))
        list5.add(ContentHelp("Laporan Transaksi", "Laporan transaksi bisa dicek secara harian dan bulanan  \n" +
                "bisa dicetak dan dapat diunduh dalam bentuk file"))
        list5.add(ContentHelp("Cetak Ulang", "1. pilih modul/biller transaksi \n" +
                "2. masukan idpel /no pelangan \n" +
                "3. masukan tgl transaksi \n" +
                "4. Cetak ulang Struk bisa dilakukan untuk transaksi 3 Bln Kebelakang"))

        // The order of these additions is the order in which the sections appear in the dialog.
        listInfo.add(Help("Akun dan Profil", list2))
        listInfo.add(Help("SALDO", list3))
        listInfo.add(Help("TRANSAKSI dan PEMBAYARAN", list4))
        listInfo.add(Help("LAIN LAIN", list5))
        // Clearing first keeps reopened dialogs from appending the same sections a second time.
        infoAdapter.clear()
        infoAdapter.addAll(listInfo)


        // The OK button dismisses the dialog; because it is cancelable, the back key also closes
        // it.
        dialog.findViewById<Button>(R.id.btnOke).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    // Re-checks the bottom item for the current title without replacing the fragment, using the
    // same positions as changeFragment, with "child" matched in any case. A null title does
    // nothing, and an unrecognised title only prints, leaving the selection unchanged.
    private fun checkedBottomValue() {
        if (valueNavigation != null) {
            when (valueNavigation) {
                "Home" -> {
                    navigation.menu.getItem(0).isChecked = true
                }
                "PayBuy" -> {
                    navigation.menu.getItem(1).isChecked = true
                }
                else -> {
                    if (valueNavigation?.contains("child", true)!!) {
                        navigation.menu.getItem(1).isChecked = true
                    } else {
                        when (valueNavigation) {
                            "Favorite" -> {
                                navigation.menu.getItem(2).isChecked = true
                            }
                            "Profile" -> {
                                navigation.menu.getItem(3).isChecked = true
                            }
                            else -> {
                                print("Value is null")
                            }
                        }

                    }
                }
            }
        }
    }



}
