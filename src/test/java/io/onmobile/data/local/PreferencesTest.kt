package io.onmobile.data.local

import org.robolectric.RuntimeEnvironment
import com.orhanobut.hawk.Hawk
import io.onmobile.data.model.dataLocal.ListFavorite
import io.onmobile.data.model.response.ResponseDetailProfile
import io.onmobile.data.model.response.listFavorite.SRCLItem
import io.onmobile.data.model.response.role.MenuItem
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencesTest {

    private val preferences = Preferences()

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        Hawk.init(context).build()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("default.realm").schemaVersion(13).build())
    }

    @Test
    fun whatALoginStoresIsReadBack() {
        preferences.saveToken(" tok en ")
        preferences.saveSession("S1")
        preferences.saveUid("agent1")
        preferences.saveDetailProfile(ResponseDetailProfile().apply { uID = "agent1"; uNAME = "Agen Satu" })
        preferences.saveMenuRole(listOf(MenuItem(mID = "m1", mTYPE = 1, mIdFilter = "m1"), MenuItem(mID = "m4", mTYPE = 0, mIdFilter = "m4")))

        assertEquals("token", preferences.token)
        assertEquals("S1", preferences.session)
        assertEquals("agent1", preferences.uid)
        assertEquals("Agen Satu", preferences.detailProfile?.uNAME)
        assertEquals(2, preferences.listMenuRole?.size)
        assertEquals("m4", preferences.getListMenuRoleById("m4")?.mID)
    }

    @Test
    fun queriesByFieldFindTheRightRowsAndDeleteEmpties() {
        preferences.saveListFavorite(listOf(
                ListFavorite("Token PLN", RealmList<SRCLItem>().apply { add(SRCLItem(mNAME = "Budi")) }),
                ListFavorite("Pulsa", RealmList<SRCLItem>().apply { add(SRCLItem(mNAME = "Ani")) })))

        assertEquals(listOf("Token PLN"), preferences.getListFavoriteByTitle("pln").map { it.title })
        assertEquals(listOf("Pulsa"), preferences.getListFavoriteByMname("Ani").map { it.title })
        assertTrue(preferences.getListFavoriteByMname("ani").isEmpty())

        preferences.deleteListFavorite()
        assertTrue(preferences.listFavorite.isEmpty())
    }
}
