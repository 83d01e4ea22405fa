/*
 * Builds an Excel worksheet from a collective last-transaction response and hands the file to
 * ExportDataCSVView. showDialogExport opens a dialog whose export and share buttons both call
 * postCreateExcel; they differ only in the status string that reaches onExportData.
 * postCreateExcel runs createExcel on the IO scheduler, shows loading until the stream ends, and
 * sends errors through RetrofitError. One export job is held in mDisposable at a time, and
 * detachView disposes it.
 */
package io.onmobile.ui.generic

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import io.onmobile.R
import io.onmobile.base.BasePresenter
import io.onmobile.base.MvpView
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.collective.lastTrx.DataExcelCollective
import io.onmobile.data.model.response.collective.lastTrx.DataHeaderExcelCollective
import io.onmobile.data.model.response.collective.lastTrx.ResponseLastTrx
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.onmobile.util.worksheet.cellstyles.WorkSheet
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.IOException

import javax.inject.Inject

class ExportDataCSVPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<ExportDataCSVView>() {
   private val mPreferences: Preferences

   private var mDisposable: Disposable? = null
   private var mDisposableSaldo: Disposable? = null

   init {
      mDataManager = dataManager
      mPreferences = preferences
   }

   /**
    * Disposing here stops a running export from calling back after the view has gone.
    */
   override fun detachView() {
      super.detachView()
      if (mDisposable != null) mDisposable!!.dispose()
      if (mDisposableSaldo != null) mDisposableSaldo!!.dispose()
   }

   fun showDialogExport(mActivity: Activity, fileName: String?, data: ResponseLastTrx?, dataGroup: LISTGROUPItem?) {
      // The dialog is built and shown inside the callback passed to checkedPermissionStorage, so
      // nothing appears until that helper invokes it. The dialog cannot be cancelled and is closed
      // only by its buttons.
      GeneralMethod.checkedPermissionStorage(mActivity) {
         val dialog = Dialog(mActivity)
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
         dialog.setContentView(R.layout.dialog_export_csv)
         dialog.setCancelable(false)
         dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
         dialog.findViewById<Button>(R.id.btnExport).setOnClickListener({
            postCreateExcel(mActivity, "export", fileName, data, dataGroup)
            dialog.dismiss()
         })
         dialog.findViewById<Button>(R.id.btnShare).setOnClickListener({
            postCreateExcel(mActivity, "share", fileName, data, dataGroup)
            dialog.dismiss()
         })
         dialog.findViewById<ImageView>(R.id.imageClose).setOnClickListener({
            dialog.dismiss()
         })
         dialog.show()
      }
   }

   fun postCreateExcel(activity: Activity, status: String, fileName: String?, data: ResponseLastTrx?, dataGroup: LISTGROUPItem?) {
      checkViewAttached()
      mvpView?.onShowLoading()
      // Cancels any earlier export before starting a new one, so a second tap replaces the first
      // job instead of running both.
      RxUtil.dispose(mDisposable)
      mDisposable = createExcel(activity, fileName, data, dataGroup)
         .compose(RxUtil.applySchedulersIo())
         .doOnTerminate { mvpView?.onDismissLoading() }
         .subscribe({ pdf ->
            mvpView?.onDismissLoading()
            mvpView?.onExportData(status, pdf)
         }, { error ->
            mvpView?.onDismissLoading()
            // The error reaches the view only while one is attached; otherwise it is dropped.
            if (mvpView != null) RetrofitError.handlerErrorPresenter(mvpView as MvpView, error)
         })
   }

   private fun createExcel(activity: Activity, fileName: String?, data: ResponseLastTrx?, dataGroup: LISTGROUPItem?): Observable<File> {
      val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
      // This folder step runs as soon as createExcel is called, on the caller's thread, not on the
      // IO scheduler.
      if (!folder.exists()) folder.mkdirs()
      // The work runs inside the observable, on the scheduler that applySchedulersIo sets. An
      // IOException is logged and passed on as an error, so the loading indicator is dismissed.
      return Observable.create({ emitter ->
         try {
            var files: File? = null
            var dataTransfer = DataExcelCollective()
            // With no aRRAYRESPONSE, files stays null and files!! below throws. Observable.create
            // passes that throw to the subscriber's error callback, not to the IOException branch.
            if (data?.aRRAYRESPONSE != null) {
               run dataReport@ {
                  var header = DataHeaderExcelCollective()
                  header.setDataHeaderExcel(data?.aRRAYRESPONSE!!)
                  header.setSuksesInq(data?.aRRAYRESPONSE!!)
                  // createdGroup falls back to today's date when there is no group or no
                  // last-inquiry value. With no group, totalAnggota becomes the string "null".
                  header.createdGroup = dataGroup?.CPMEPCGLASTINQ ?: GeneralMethod.getCurrentDates()
                  header.namaGroup = dataGroup?.CPMEPCGNAME
                  header.totalAnggota = dataGroup?.totalMember.toString()
                  val worksheet = WorkSheet.Builder(activity, fileName, header)
                     .setSheet(dataTransfer.getListDataExcel(data?.aRRAYRESPONSE!!))
                     .writeSheet()
                  println("path_worksheet : ${worksheet.getpath()}")
                  // The returned path is rebuilt from the public "worksheets" directory, the
                  // worksheet's getpath() and an .xls suffix, not from the Downloads folder
                  // created above.
                  files = File(Environment.getExternalStoragePublicDirectory("worksheets").absolutePath + File.separator + worksheet.getpath() + ".xls")
               }
            }
            emitter.onNext(files!!)
         } catch (e: IOException) {
            Log.e("ExportDataCSVPresenter", e.message, e)
            emitter.tryOnError(e)
         }
      })
   }

   /**
    * Maps a product code to a name. For example, "m4" gives "pln_prepaid" and "mpbb" gives
    * "pbb_pajak". checkNonTaglis is consulted only after the m3, m4 and m1 checks fail, and any
    * value nothing matches gives an empty string.
    */
   fun checkedName(value: String?): String {
      return if (value == "m3") {
         "telkompay"
      } else if (value == "m4") {
         "pln_prepaid"
      } else if (value == "m1") {
         "pln_postpaid"
      } else if (GeneralMethod.checkNonTaglis(value)) {
         "pln_nontaglis"
      } else if (value == "mbphtb") {
         "bphtb_pajak"
      } else if (value == "m9pajak") {
         "9_pajak"
      } else if (value == "mpbb") {
         "pbb_pajak"
      } else {
         ""
      }
   }
}
