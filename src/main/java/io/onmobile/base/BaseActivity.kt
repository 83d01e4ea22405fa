/*
 * Base activity that gives each screen a Dagger ActivityComponent built from a
 * ConfigPersistentComponent that survives configuration changes, and that reads the install
 * referrer on every creation. An id is assigned on first creation, saved in the instance state,
 * and used as the key into a static map of components. onDestroy drops the map entry only when the
 * activity is not being recreated. Once connected, the referrer client saves the referrer string
 * through the injected Preferences and then closes the connection.
 */
package io.onmobile.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.collection.LongSparseArray

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

import io.onmobile.OnMobileApplication
import io.onmobile.data.local.Preferences
import io.onmobile.injection.component.ActivityComponent
import io.onmobile.injection.component.ConfigPersistentComponent
import io.onmobile.injection.component.DaggerConfigPersistentComponent
import io.onmobile.injection.module.ActivityModule

import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject

import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {

    private var mActivityId: Long = 0
    private var mActivityComponent: ActivityComponent? = null

    /**
     * Because this is lateinit, it must be injected before the referrer callback reads it;
     * otherwise UninitializedPropertyAccessException is thrown and caught in the OK branch.
     */
    @Inject
    lateinit var mBasePreferences : Preferences
    private lateinit var referrerClient: InstallReferrerClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored bundle keeps the old id, so a recreated activity finds its component again.
        // For example, the first launch takes id 0, and a rotation restores 0 and reuses that map
        // entry.
        mActivityId = if (savedInstanceState != null)
            savedInstanceState.getLong(KEY_ACTIVITY_ID)
        else
            NEXT_ID.getAndIncrement()

        var component = sComponentsMap[mActivityId]
        // There is no entry on first creation, or after a process restart, because the static map
        // then starts empty.
        if (component == null) {
            Timber.i("Creating new ConfigPersistentComponent id=%d", mActivityId)
            component = DaggerConfigPersistentComponent.builder()
                    .appComponent(OnMobileApplication[this].component)
                    .build()
            sComponentsMap.put(mActivityId, component)
        }
        // The ActivityComponent itself is rebuilt with the new activity instance on every
        // creation.
        mActivityComponent = component?.activityComponent(ActivityModule(this))

        getReferrerValue()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_ACTIVITY_ID, mActivityId)
    }

    override fun onDestroy() {
        // Keeps the component across a rotation; otherwise removes it so the map does not keep it
        // after the activity is gone.
        if (!isChangingConfigurations) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", mActivityId)
            sComponentsMap.remove(mActivityId)
        }
        super.onDestroy()
    }

    fun activityComponent(): ActivityComponent? {
        return mActivityComponent
    }
    fun getReferrerValue(){
        try {
            referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Response codes other than these three fall straight through to
                    // endConnection.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established.
                            try {
                                println("init_referrer_success")
                                val response: ReferrerDetails = referrerClient.installReferrer
                                val referrerUrl: String = response.installReferrer
                                println("value_referrer : $referrerUrl")
                                mBasePreferences.saveReferrer(referrerUrl)

                            } catch (e: Exception) {
                                println("error_referrer_client : ${e.message}")
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // API not available on the current Play Store app
                            try {
                                println("init_referrer_not_supported")

                            } catch (e: Exception) {
                                println("error_referrer_client : ${e.message}")
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // Connection couldn't be established
                            try {
                                println("init_referrer_service_unavailable")

                            } catch (e: Exception) {
                                println("error_referrer_client : ${e.message}")
                            }
                        }
                    }
                    // Closes the client once a setup result has been handled, whatever the code
                    // was.
                    referrerClient.endConnection()
                }
                override fun onInstallReferrerServiceDisconnected() {
                    // Reconnect right away when the service drops.
                    referrerClient.startConnection(this)
                }
            })
        }catch (e:Exception){
            println(e.message)
            referrerClient.endConnection()
        }
    }

    companion object {
        private const val KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID"
        /**
         * Process-wide counter; each fresh creation takes the next value, starting at 0.
         */
        private val NEXT_ID = AtomicLong(0)
        private val sComponentsMap = LongSparseArray<ConfigPersistentComponent>()
    }
}
