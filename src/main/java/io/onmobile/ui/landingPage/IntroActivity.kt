/*
 * Shows a swipeable intro of five built-in image pages with a dot indicator, then decides which
 * screen the user goes to next. On start it builds the page list, saves it through Preferences
 * when needed, and wires the pager, the indicator and the page listener. The skip button stores
 * the pages' status from the checkbox, then either starts the session check or opens the login or
 * config screen, depending on what Preferences holds. During the session check, SplashPresenter
 * reports back through onShowLoading, onDismissLoading, onSession and onFailed, which pick the
 * next screen or show a dialog.
 */
package io.onmobile.ui.landingPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.LandingPage
import io.onmobile.data.model.response.ResponseCekSession
import io.onmobile.ui.auth.ConfigActivity
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory

import javax.inject.Inject

class IntroActivity : BaseActivity(), SplashView {
    @Inject
    lateinit var splashPresenter: SplashPresenter
    @Inject
    lateinit var preferences: Preferences
    private var currentPosition: Int = 0

    /**
     * Read from the launching intent and forwarded to MainActivity when the session check passes;
     * it stays null when the extra is absent.
     */
    private var slugNotif: String?= null
    /**
     * Shared by the adapter, the dot indicator and the skip handler; addDataIntro fills it once
     * per creation, so it holds five pages.
     */
    val data = ArrayList<LandingPage>()

    private var pagerAdapter: PagerAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_intro)

        initData()
    }

    private fun initData() {
        slugNotif = intent.getStringExtra("slug_notif")
        // The view must be attached before cekSession runs, because that call checks for an
        // attached view; onDestroy detaches it again.
        splashPresenter.attachView(this)

        // Must run before the adapter and indicator are set up, since both read data.size.
        getDataLocal()
        pagerAdapter = LandingPageAdapter(this)
        findViewById<ViewPager>(R.id.pager).adapter = pagerAdapter
        findViewById<DotIndicator>(R.id.dotIndicator).numberOfItems = data.size
        // The box starts checked, so tapping skip without touching it saves every page with status
        // true.
        findViewById<AppCompatCheckBox>(R.id.btnCheckBox).isChecked = true
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(position, true)
                currentPosition = position

            }

        })

        GeneralMethod.changeTheme(findViewById<Button>(R.id.btnSkip).background, preferences, null)
        findViewById<Button>(R.id.btnSkip).setOnClickListener {
            // When the box is unchecked, every page's status is set to false before saving, for
            // example five entries all saved as false.
            if (findViewById<AppCompatCheckBox>(R.id.btnCheckBox).isChecked){
                preferences.saveLandingPage(data)
            }else {
                for (i in 0 until data.size) {
                    data[i].status = false
                }
                preferences.saveLandingPage(data)
            }


            // A stored token plus session triggers a server check, stored bank name plus base URL
            // goes to login, and anything else goes to config.
            if (preferences.token != null&& preferences.session != null) {
                // Hidden while the request runs so it cannot be tapped twice; onFailed makes it
                // visible again.
                findViewById<Button>(R.id.btnSkip).visibility = View.INVISIBLE

                splashPresenter.cekSession()
            } else if (preferences.nameBank != null && preferences.baseUrl != null) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, ConfigActivity::class.java))
                finish()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        splashPresenter.detachView()
    }


    // Saved view state is not restored
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    /**
     * Each branch calls addDataIntro, so the pager always shows the built-in pages. Preferences
     * only decide whether they are written: on first run, or when the stored version differs from
     * the literal, which is then saved.
     */
    private fun getDataLocal(){
        if (preferences.landingPage.isEmpty()) {
            addDataIntro()
            preferences.saveLandingPage(data)
        } else {
            if (preferences.version != "2.3.63") {
                preferences.saveVersion("2.3.63")
                addDataIntro()
                preferences.saveLandingPage(data)
            } else {
                addDataIntro()
            }
        }
    }

    private fun addDataIntro(){
        data.add(
            LandingPage(
                "", "",
                R.drawable.iklan_new_1, true
            )
        )
        data.add(
            LandingPage(
                "", "",
                R.drawable.iklan_new_2, true
            )
        )

        data.add(
            LandingPage(
                "", "",
                R.drawable.iklan_new_3, true
            )
        )

        data.add(
            LandingPage(
                "", "",
                R.drawable.iklan_new_4, true
            )
        )

        data.add(
            LandingPage(
                "", "",
                R.drawable.iklan_new_5, true
            )
        )
    }

    override fun onSession(data: ResponseCekSession) {
        // Only the first code opens the main screen. The second keeps the user here behind a
        // session dialog. Any other code clears the login through logout and reroutes by whether a
        // bank name is still stored.
        if (data.rC == "0000") {
            startActivity(Intent(this, MainActivity::class.java).putExtra("slug_notif", slugNotif))
            finish()
        } else if (data.rC == "0011") {
            val failedDesc = resources.getString(R.string.session_habis)
            val dialog = DialogFactory.createGenericSessionDialog(
                this,
                failedDesc, preferences
            )
            dialog.show()
        } else {
            preferences.logout()
            if (preferences.nameBank != null) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, ConfigActivity::class.java))
                finish()
            }
        }
    }

    override fun onDismissLoading() {
        // Skips view work once the activity is closing, because the response can arrive after
        // finish.
        if (!isFinishing) {
            val pbLoading = findViewById<ProgressBar>(R.id.progressBar)
            if (pbLoading.visibility == View.VISIBLE) {
                pbLoading.visibility = View.GONE
            }
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            val pbLoading = findViewById<ProgressBar>(R.id.progressBar)
            if (pbLoading.visibility == View.GONE) {
                pbLoading.visibility = View.VISIBLE
            }
        }
    }

    override fun onFailed(message: String?) {
        if (!isFinishing) {
            val btnSkip = findViewById<Button>(R.id.btnSkip)

            if (btnSkip.visibility == View.INVISIBLE) {
                btnSkip.visibility = View.VISIBLE
            }

            // The session dialog is shown when the error message equals this code; any other
            // message, including null, goes to the generic error dialog.
            if (message == "0011") {
                val failedDesc = resources.getString(R.string.session_habis)
                val dialog = DialogFactory.createGenericSessionDialog(
                    this,
                    failedDesc, preferences
                )
                dialog.show()
            } else {
                val dialogError = DialogFactory.createGenericErrorDialog(this, message)
                dialogError.show()
            }

        }
    }


    /**
     * Inflates one page per entry of data, with no view reuse; each page view is itself the key
     * object the pager tracks.
     */
    inner class LandingPageAdapter(var mContext: Context) : PagerAdapter() {
        private var mLayoutInflater: LayoutInflater ?= null
        init{
            mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        override fun getCount(): Int {
            return data.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The cast requires item_landing_page to have a ConstraintLayout root, and destroyItem
            // relies on the same cast.
            return view == `object` as ConstraintLayout
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val itemView = mLayoutInflater!!.inflate(R.layout.item_landing_page, container, false)

            // Entries built by addDataIntro always carry a drawable, and their empty title and
            // description leave the text views blank.
            if (data[position].image != null){
                itemView.findViewById<ImageView>(R.id.imageContent).setImageResource(data[position].image!!)

            }

            itemView.findViewById<TextView>(R.id.textTitle).text = data[position].title
            itemView.findViewById<TextView>(R.id.textDesc).text = data[position].desc

            container.addView(itemView)

            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as ConstraintLayout)
        }
    }
}
