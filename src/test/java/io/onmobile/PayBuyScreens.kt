/*
 * Shared test helpers, written as extensions on AppRunner and Fragment, drive the screens the way
 * a user does. They open a product from the PayBuy tab, type into and click views, answer alerts,
 * and pick from list dialogs, popup menus and auto-complete suggestions. Each helper that starts
 * work calls follow afterwards, so the app's pending calls and UI posts run before the test
 * asserts. The dialog helpers read Robolectric's record of shown dialogs and act only on the
 * newest alert still showing, so older alerts left open are ignored.
 */
package io.onmobile

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.onmobile.ui.fragmentPayBuy.PayBuyChildFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentPayBuy.adapter.MenuAdapter
import io.onmobile.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The seed agent who logs in (stubs/server/seed.json). */
const val UID = "081234567890"

/** From the main screen: the PayBuy tab, then the product's tile in its menu grid; returns the product screen, if it is a fragment. */
fun AppRunner.openProduct(menuId: String): Fragment? {
    // The current activity must be MainActivity; on any other screen this cast throws.
    val main = activity as MainActivity
    main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navBuy
    follow(1000)
    val payBuy = main.supportFragmentManager.findFragmentById(R.id.content) as PayBuyFragment
    val child = payBuy.childFragmentManager.findFragmentById(R.id.contentsFragment) as PayBuyChildFragment
    val grid = child.requireView().findViewById<RecyclerView>(R.id.rvMenu)
    // The grid is measured and laid out by hand so its rows get view holders; without a layout
    // pass, findViewHolderForAdapterPosition returns null.
    layOut(grid)
    // A menuId missing from the grid gives position -1, and the view holder lookup on the next
    // line then fails the !! check.
    val position = (grid.adapter as MenuAdapter).getData().indexOfFirst { it.mId == menuId }
    grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    follow()
    // This is null when the tile opened an activity instead of putting a fragment into
    // contentsChild.
    return child.childFragmentManager.findFragmentById(R.id.contentsChild)
}

/** The user's way in for a product: log in, then [openProduct]. */
fun AppRunner.openMenu(menuId: String): Fragment? {
    loggedIn()
    return openProduct(menuId)
}

/**
 * Lays the view out 1080 pixels wide and up to 6000 tall, which gives a long RecyclerView room to
 * bind its rows.
 */
fun layOut(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, 6000)
}

/**
 * These helpers look ids up in the fragment's view; requireView throws if the fragment has no view
 * yet.
 */
fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)
fun Fragment.text(id: Int): String = view<TextView>(id).text.toString()
fun Fragment.click(id: Int) = view<View>(id).performClick()
fun Fragment.type(id: Int, text: String) = view<TextView>(id).setText(text)
fun Fragment.error(id: Int): CharSequence? = view<TextView>(id).error

/** Clicks a view, then lets the app run its calls. */
fun AppRunner.tap(view: View) {
    view.performClick()
    follow()
}

/** The alert dialogs shown, newest last (the progress dialog left out). */
private fun alerts(): List<Dialog> = ShadowDialog.getShownDialogs()
    .filter { it is androidx.appcompat.app.AlertDialog || it is android.app.AlertDialog }

/** The message of the newest alert still showing. */
fun alertMessage(): String? = alerts().lastOrNull { it.isShowing }
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Presses the positive button of the newest alert still showing. */
fun confirm() {
    // last throws when no alert is showing; otherwise the dialog is one of the two kinds the
    // filter kept, and its positive button is clicked.
    when (val d = alerts().last { it.isShowing }) {
        is androidx.appcompat.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        is android.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}

/** Answers the newest alert (a confirmation, an error, the session dialog) with its positive button, then lets the app run. */
fun AppRunner.answerYes() {
    confirm()
    follow()
}

/** The list of the newest list dialog still showing (platform or AppCompat). */
private fun dialogList(): ListView = when (val d = alerts().last { it.isShowing }) {
    is androidx.appcompat.app.AlertDialog -> d.listView
    else -> (d as android.app.AlertDialog).listView
}

/** Picks entry [index] of the newest list dialog still showing. */
fun pick(index: Int) = dialogList().performItemClick(null, index, index.toLong())

/** Picks the item labelled [label] in the newest list dialog still showing. */
fun pickItem(label: String) = pickIn(dialogList(), label)

/** Picks the item labelled [label] in the popup menu shown last. */
fun pickPopupItem(label: String) {
    // Searches the popup's view tree depth first and returns the first ListView it finds.
    fun listIn(view: View): ListView? = view as? ListView
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { listIn(g.getChildAt(it)) }.firstOrNull() }
    pickIn(listIn(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!, label)
}

private fun pickIn(list: ListView, label: String) {
    // Items are matched by their toString, so an adapter must render its label that way; first
    // throws when no item matches.
    val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
    // A real row view is built and passed in, so a listener that reads the clicked view gets one.
    list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
}

/** Types [typed] into an auto-complete field and takes the suggestion showing [shown]. */
fun AppRunner.suggest(field: android.widget.AutoCompleteTextView, typed: String, shown: String) {
    // The field is focused before the text is set; follow(500) then lets the suggestions arrive
    // before the adapter is read.
    field.requestFocus()
    field.setText(typed)
    follow(500)
    val adapter = field.adapter
    val filter = (adapter as android.widget.Filterable).filter
    val position = (0 until adapter.count).first { filter.convertResultToString(adapter.getItem(it)).toString().contains(shown) }
    // Passing false for filtering puts the chosen text in without starting another filter pass
    // that would change the adapter.
    field.setText(shown, false)
    // The listener is called directly, with a throwaway ListView that wraps the same adapter. The
    // app can then read the chosen item from the parent's adapter at position, as it would from
    // the dropdown.
    field.onItemClickListener.onItemClick(android.widget.ListView(field.context).apply { this.adapter = adapter }, null, position, 0)
}
