/*
 * Lets the user choose which server URL the app uses, from a JSON array string stored in
 * nameBank.linkUrl. Each onResume rebuilds the spinner with the labels "Server 1" to "Server N",
 * then moves the selection to the entry that matches the saved baseUrl. The chosen index is kept
 * in positionServer. Submit reads the URL at that index and saves it as the new base URL.
 */
package io.onmobile.ui.auth

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.ui.generic.GeneralMethod
import kotlinx.android.synthetic.main.activity_change_server.*
import org.json.JSONArray
import javax.inject.Inject

class ChangeServerActivity : BaseActivity() {

    @Inject
    lateinit var preferences: Preferences

    /**
     * Index into the linkUrl array, shared by the spinner listener, checkedServer and Submit. It
     * starts at 0, so the first server stays in use until another row is selected.
     */
    private var positionServer: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_change_server)
        btnSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Saves only when nameBank and linkUrl are both present; the toast and finish
                // below run in either case.
                preferences.nameBank?.linkUrl?.let { linkUrl ->
                    val array = JSONArray(linkUrl)
                    val str = array.getString(positionServer)
                    preferences.saveBaseUrl(str)
                }
                GeneralMethod.customToast(
                    this@ChangeServerActivity, "Server Berhasil Disimpan", Toast.LENGTH_LONG, "success"
                )
                finish()
            }

        })
        btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Order matters: the adapter must be set before checkedServer calls setSelection, or there
        // are no rows to select.
        setupSpinnerServer()
        preferences.baseUrl?.let { checkedServer(it) }
    }

    private fun setupSpinnerServer() {
        val array = JSONArray(preferences.nameBank?.linkUrl)
        val lst = mutableListOf<String>()
        // Labels follow position only, so label i+1 maps to array index i; for three URLs the
        // spinner shows Server 1, Server 2 and Server 3.
        for (i in 0 until array.length()) {
            lst.add("Server ${i + 1}")
        }
        val items = lst.toList()
        // Create an ArrayAdapter using a simple spinner layout and the server names
        val aa = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
        // Set layout to use when the list of choices appear
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Set Adapter to Spinner
        spinnerServer?.adapter = aa
        // Listener called when spinner items are selected
        spinnerServer?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
            // Records the chosen row as the index that Submit will read; the row number equals the
            // array index.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Action to perform when any item of the spinner is selected
                try {
                    if (spinnerServer != null && spinnerServer?.selectedItem != null) {
                        positionServer = position
                        println("selected_server_spinner : ${preferences.baseUrl}")
                    }
                } catch (e: Exception) {
                    println(e.message)
                }
            }
        }
    }

    private fun checkedServer(server: String) {
        val array = JSONArray(preferences.nameBank?.linkUrl)
        var i = 0
        // Searches linearly for the saved URL and stops at the first match. If there is no match,
        // positionServer keeps its previous value (0 on the first resume), and the spinner shows
        // that row.
        while (i < array.length()) {
            if (array.getString(i) == server) {
                positionServer = i
                break
            }
            i++
        }
        spinnerServer?.setSelection(positionServer)
    }
}
