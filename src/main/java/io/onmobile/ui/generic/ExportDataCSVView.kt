/*
 * Callback that receives an export status and the CSV file, which may be null.
 */
package io.onmobile.ui.generic

import io.onmobile.base.MvpView
import java.io.File

interface ExportDataCSVView : MvpView {
    fun onExportData(status : String, file : File?)
}
