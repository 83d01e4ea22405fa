/*
 * Binds one infant passenger row. It shows a header only for the first infant, labels the name
 * field, and reports name and birth-date edits to the BookTrainView together with the row's
 * adapterPosition. Tapping the birth-date field opens a date picker, and the chosen date is
 * written into the field as dd MMM yyyy. That write fires the field's watcher, which converts the
 * text to ddMMyyyy and reports it under "tgl_lahir_bayi".
 */
package io.onmobile.ui.fragmentTrain.adapter

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.cekKai.DataPenumpang
import io.onmobile.ui.fragmentTrain.TrainView
import io.onmobile.ui.generic.GeneralMethod
import java.text.SimpleDateFormat
import java.util.Calendar

class PenumpangBayiHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    trainView: TrainView.BookTrainView?
) : BaseItemRecyclerViewHolder<DataPenumpang>(
    mContext,
    itemView,
    itemClickListener,
    longItemClickListener
) {
    private var trainView: TrainView.BookTrainView? = trainView
    override fun bind(data: DataPenumpang?) {
        // The `!!` throws if data or its title is null, and the case-insensitive match is on the
        // substring "1". Once past this line, data is smart-cast to non-null, so data.title needs
        // no safe call.
        if (data?.title?.contains("1", true)!!) {
            itemView.findViewById<TextView>(R.id.textTitleBayi).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.textTitleBayi).visibility = View.GONE
        }
        itemView.findViewById<TextView>(R.id.textNamePenumpangBayi).text =
            "Nama " + data.title

        // adapterPosition is read when the text changes, not at bind time, so the position
        // reported is the row's current one.
        itemView.findViewById<EditText>(R.id.etNamaPenumpangBayi).addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    trainView?.onChangeValue(
                        adapterPosition,
                        "nama_penumpang_bayi",
                        s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                }

            }
        )

        // The field opens the picker on click instead of being typed into directly.
        itemView.findViewById<EditText>(R.id.etTglLahir).setOnClickListener {
            showDate()
        }

        itemView.findViewById<EditText>(R.id.etTglLahir).addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The shown text dd MMM yyyy is converted back to ddMMyyyy before it is
                    // reported.
                    trainView?.onChangeValue(
                        adapterPosition,
                        "tgl_lahir_bayi", GeneralMethod.changeFormatDates(
                            "dd MMM yyyy",
                            s.toString(),
                            "ddMMyyyy"
                        )
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                }

            }
        )

    }

    // Infant birth date: selectable from three years ago up to today
    private fun showDate() {
        // Today's date is used both as the picker's first selection and, through the same
        // calendar, as its maximum date.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DATE]

        val datePicketDialog = DatePickerDialog(mContext, R.style.DialogTheme,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // This is Kotlin's indexed-set operator for Calendar.set(year, month, day). The
                // picker's zero-based month matches Calendar's, and the time of day stays at the
                // current time.
                calendar[year, month] = dayOfMonth
                // The picked date is formatted with a time and zone pattern so that
                // GeneralMethod.changeFormatDate can turn it into the dd MMM yyyy display text.
                val formater: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                val date: String = formater.format(calendar.time)
                itemView.findViewById<EditText>(R.id.etTglLahir)
                    .setText(GeneralMethod.changeFormatDate(date, "dd MMM yyyy"))
            }, year, month, day
        )
        val calendar3: Calendar = Calendar.getInstance()
        // The earliest selectable date is exactly three years before the current moment.
        calendar3.add(Calendar.YEAR, -3)
        datePicketDialog.datePicker.minDate = calendar3.timeInMillis
        // This stops future birth dates, so the selectable range is from three years ago through
        // today.
        datePicketDialog.datePicker.maxDate = calendar.timeInMillis
        datePicketDialog.show()
    }
}
