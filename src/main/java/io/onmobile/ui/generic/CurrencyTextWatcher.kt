package io.onmobile.ui.generic

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.DecimalFormat
import java.util.Locale

class CurrencyTextWatcher(private val editText: EditText) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // The watcher is detached during the rewrite because setText would otherwise call
        // afterTextChanged again and recurse.
        editText.removeTextChangedListener(this)
        try {
            var orgString = editable.toString()
            if (orgString.contains(".")) {
                // This removes the separators added on the previous pass. For example, "1.234"
                // followed by a typed 5 becomes 12345, which is formatted again as "12.345".
                orgString = orgString.replace("[.]".toRegex(), "")
            }
            val longVal : Double? = java.lang.Double.parseDouble(orgString)

            val formatter = DecimalFormat.getInstance(
                Locale("in", "ID")
            ) as DecimalFormat
            val formattedString = formatter.format(longVal)
            editText.setText(formattedString)
            editText.setSelection(editText.text!!.length)
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
        // The watcher is reattached on every path, including a parse failure, so the next edit is
        // also formatted.
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
