package io.onmobile.payments

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.ui.fragmentPayBuy.PayBuyChildFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentPayBuy.adapter.MenuAdapter
import io.onmobile.ui.main.MainActivity
import org.robolectric.shadows.ShadowDialog

/** The user's way in for the product tests: log in, the PayBuy tab, a menu of its grid. */
fun AppRunner.openPayBuy(): MainActivity {
    val main = loggedIn() as MainActivity
    main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navBuy
    follow(1000)
    return main
}

fun MainActivity.payBuy(): PayBuyFragment =
    supportFragmentManager.fragments.filterIsInstance<PayBuyFragment>().first()

/** Clicks the grid entry of [menuId] on the PayBuy tab and returns the product fragment it shows. */
fun AppRunner.openMenu(menuId: String): Fragment? {
    val main = openPayBuy()
    val child = main.payBuy().childFragmentManager.fragments.filterIsInstance<PayBuyChildFragment>().first()
    val rv = child.requireView().findViewById<RecyclerView>(R.id.rvMenu)
    layOut(rv)
    val position = (rv.adapter as MenuAdapter).getData().indexOfFirst { it.mId == menuId }
    rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    follow(1500)
    return child.childFragmentManager.fragments.lastOrNull()
}

fun layOut(view: View) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, 6000)
}

fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
fun Fragment.type(id: Int, text: String) = requireView().findViewById<TextView>(id).setText(text)
fun Fragment.error(id: Int): CharSequence? = requireView().findViewById<TextView>(id).error

/** The alert dialogs shown, newest last (the progress dialog left out). */
private fun alerts(): List<Dialog> = ShadowDialog.getShownDialogs()
    .filter { it is androidx.appcompat.app.AlertDialog || it is android.app.AlertDialog }

/** The message of the newest alert still showing. */
fun alertMessage(): String? = alerts().lastOrNull { it.isShowing }
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Presses the positive button of the newest alert still showing. */
fun confirm() {
    when (val d = alerts().last { it.isShowing }) {
        is androidx.appcompat.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        is android.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}

/** Picks entry [index] of the newest list dialog still showing. */
fun pick(index: Int) {
    val list = when (val d = alerts().last { it.isShowing }) {
        is androidx.appcompat.app.AlertDialog -> d.listView
        else -> (d as android.app.AlertDialog).listView
    }
    list.performItemClick(null, index, index.toLong())
}

/** Clicks the nearest clickable view holding the visible text [text] (a list row, a button). */
fun clickText(root: View, text: String): Boolean {
    fun find(v: View): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text?.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }
    var v: View? = find(root)
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    return v?.performClick() ?: false
}

/** Types [typed] into an auto-complete field and takes the suggestion showing [shown]. */
fun AppRunner.suggest(field: android.widget.AutoCompleteTextView, typed: String, shown: String) {
    field.requestFocus()
    field.setText(typed)
    follow(500)
    val adapter = field.adapter
    val filter = (adapter as android.widget.Filterable).filter
    val position = (0 until adapter.count).first { filter.convertResultToString(adapter.getItem(it)).toString().contains(shown) }
    field.setText(shown, false)
    field.onItemClickListener.onItemClick(android.widget.ListView(field.context).apply { this.adapter = adapter }, null, position, 0)
}
