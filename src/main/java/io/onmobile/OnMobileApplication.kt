/*
 * Sets up process-wide services at startup: multidex first, then vector drawables, Hawk storage
 * and the Realm database in onCreate. The Dagger AppComponent is built lazily on first read of
 * component and cached for the life of the process. The companion get lets any Context reach this
 * instance. If opening Realm needs a migration, the database file and several Hawk keys are wiped.
 */
package io.onmobile

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex

import com.getkeepsafe.relinker.ReLinker
import com.orhanobut.hawk.Hawk

import io.onmobile.data.model.ConfigModel
import io.onmobile.injection.component.AppComponent
import io.onmobile.injection.component.DaggerAppComponent
import io.onmobile.injection.module.AppModule
import io.onmobile.util.RealmMigrations
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmMigrationNeededException

class OnMobileApplication : Application() {

    private var mApplicationComponent: AppComponent? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate so that classes in secondary dex files can be loaded by the later
        // setup steps.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val context: Context = this

        // Hawk must be initialized before realmSetup, because its failure path deletes Hawk keys.
        Hawk.init(context).build()
        realmSetup()
    }

    val component : AppComponent?
        get() {
            // Built once on first access; later reads return the cached field.
            if (mApplicationComponent == null) {
                mApplicationComponent = DaggerAppComponent.builder()
                        .appModule(AppModule(this))
                        .build()
            }
            return mApplicationComponent
        }

    private fun realmSetup() {
        val contextReLinker = this
        ReLinker.loadLibrary(contextReLinker, "realm-jni")
        Realm.init(this)
        val realmConfig = RealmConfiguration.Builder()
                .name("default.realm")
                .schemaVersion(13)
                .migration(RealmMigrations())
                .build()
        try {
            // Opening an instance forces the schema check here, so a needed migration surfaces at
            // startup.
            Realm.getInstance(realmConfig)
            Realm.setDefaultConfiguration(realmConfig)
        } catch (e: RealmMigrationNeededException) {
            println("RealmMigrationNeededException cuy")
            // The stored data is dropped, and the saved token, config, base URL and first_time
            // flag are cleared with it so they do not outlive it.
            Realm.deleteRealm(realmConfig)
            Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                    .deleteRealmIfMigrationNeeded()
                    .name("default.realm")
                    .schemaVersion(13)
                    .build())
            Hawk.delete("token")
            Hawk.delete(ConfigModel::class.java.simpleName)
            Hawk.delete("baseUrl")
            Hawk.delete("first_time")
            val realm = Realm.getInstance(realmConfig)
            realm.close()
        }
    }

    companion object {
        operator fun get(context: Context): OnMobileApplication {
            // Throws ClassCastException if the application context is not an OnMobileApplication.
            return context.applicationContext as OnMobileApplication
        }
    }

}
