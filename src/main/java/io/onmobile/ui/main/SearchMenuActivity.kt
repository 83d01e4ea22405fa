/*
 * Lets the user pick a menu entry from a searchable grid and returns it to the caller. Role menus
 * stored in preferences are copied once into roleMenu, which feeds the adapter. Typing refilters
 * that copy by title. A tap returns the tapped adapter item as the result and finishes.
 */
package io.onmobile.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.ui.fragmentHome.adapter.MenuAdapter
import io.onmobile.util.customview.CustomRecyclerView

import javax.inject.Inject

class SearchMenuActivity : BaseActivity() {

    @Inject
    lateinit var menuAdapter: MenuAdapter

    @Inject
    lateinit var preferences: Preferences

    /**
     * Full unfiltered list; each search filters from here, while the adapter holds only the subset
     * shown.
     */
    private var roleMenu: MutableList<FavoriteMenu> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_search_menu)
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()

        }
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    fun initData() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = "Cari Menu"
        }

        val rvMenu = findViewById<CustomRecyclerView>(R.id.rvMenu)
        // Four columns; the decoration call uses the same count so spacing matches the grid.
        rvMenu.setUpAsGrid(4)
        rvMenu.setUpItemDecoration(4, em = 0, gridChecked = true)
        rvMenu.adapter = menuAdapter

        // If preferences hold no role menu, roleMenu stays empty and every search shows nothing.
        preferences.getListMenuRole()?.run {
            roleMenu.clear()
            for( items in this){
                // Each entry is tagged no_edit and keeps its filter name, filter id, icon name and
                // biller id.
                roleMenu.add(FavoriteMenu(items.mIdFilterName, items.mIdFilter, "no_edit", items.mIconName, items.mBillerId))
            }
            menuAdapter.clear()
            menuAdapter.addAll(roleMenu)

        }

        menuAdapter.setOnItemClickListener(object : BaseAdapterItemReyclerView.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {

                // Reads from getData rather than roleMenu because positions refer to the filtered
                // list on screen. The choice is added to the activity's own launch intent, which
                // is returned with RESULT_OK.
                setResult(Activity.RESULT_OK, intent.putExtra(FavoriteMenu::class.java.simpleName, menuAdapter.getData()[position]))
                finish()

            }
        })

        findViewById<SearchView>(R.id.etSearch).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean { return false }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText ?: return false
                println("value_search : $newText")
                // Case-insensitive substring match on the title; an empty query matches every
                // entry and restores the full list.
                val list = roleMenu.filter { it.title.toString().contains(newText, true) }
                menuAdapter.clear()
                menuAdapter.addAll(list)

                return false
            }
        })

    }
}
