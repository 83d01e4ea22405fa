/*
 * Builds and sends three signed tax requests for a view: an inquiry on a tax object number, a
 * payment that copies the inquiry's response fields, and a receipt lookup by swref. Each method
 * reads one timestamp, fills the common header fields from Preferences, and hashes the request's
 * toString into a signature header passed through Encrypt.hmacSha with HmacSHA256. It then shows
 * loading, subscribes through DataManager, and routes the result to PajakContentView and errors to
 * RetrofitError. All three share mDisposable, so starting one request replaces the subscription of
 * any earlier one, and detachView disposes it.
 */
package io.onmobile.ui.fragmentPajak

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.pajak.PostInqPajak
import io.onmobile.data.model.authRequest.pajak.PostPayPajak
import io.onmobile.data.model.authRequest.receipt.PostCetakStruk
import io.onmobile.data.model.response.pajak.ResponseInqReqPajak
import io.onmobile.ui.fragmentPajak.PajakView.PajakContentView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PajakPresenter  @Inject constructor(dataManager: DataManager, preferences: Preferences) :
    BasePresenter<PajakContentView>() {

    /**
     * Holds the single in-flight request of any of the three calls; each call hands the previous
     * value to RxUtil.dispose before overwriting it.
     */
    private var mDisposable: Disposable? = null
    private var mDisposableAreaCode: Disposable? = null
    private var mPreferences: Preferences? = null

    init {
        mDataManager = dataManager
        mPreferences = preferences
    }

    /**
     * Disposes both subscriptions after the base detach, so a response arriving later is not
     * delivered to the detached view.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableAreaCode?.dispose()
    }


    /**
     * maxLengthCode is the length of the area code at the start of nop; the area field is sent at
     * least six characters wide, and the rest of nop becomes the nop field.
     */
    fun inquiryReqPajak(nop: String?, modulId: String?, taxType: String?, maxLengthCode: Int) {
        val currentDate = GeneralMethod.currentDate
        val pajak =
            PostInqPajak()
        pajak.sign = "vendorsignature"
        pajak.st = GeneralMethod.generateRandom().toString().trim()
        pajak.uid = mPreferences?.getUid()
        pajak.cc = "02"
        // dt is the same instant as the currentDate header and the signature suffix, only
        // reformatted, so all three agree.
        pajak.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        pajak.mti = "2100"
        pajak.pan = "85000"
        pajak.ss = mPreferences?.getSession()
        pajak.taxType = taxType
        pajak.flag = "0"
        // split the NOP into a zero-padded area code and the remaining object number
        if(maxLengthCode<6) {
            // The zeros make up the difference to six. For example, maxLengthCode 4 gives code
            // "00", so nop "3201234567890" yields area "003201".
            val minLength = 6 - maxLengthCode
            var code = ""
            for (i in 0 until minLength) {
                code += "0"
            }
            pajak.area = code+nop?.substring(0,maxLengthCode)
            // Outside m9pajak the object part starts at maxLengthCode - 4, so maxLengthCode 4
            // keeps the whole nop and 5 drops one character; m9pajak always drops the first six.
            // nop must be long enough for these indexes, or substring throws.
            val substring = if(modulId != "m9pajak") nop?.substring(maxLengthCode - 4) else nop?.substring(6)
            pajak.nop = substring
        }else {
            // With six or more, the area is the first maxLengthCode characters without padding,
            // and nop keeps everything after the second character, or after the sixth for m9pajak.
            pajak.area = nop?.substring(0,maxLengthCode).toString()
            val substring = if(modulId != "m9pajak") nop?.substring(2) else nop?.substring(6)
            pajak.nop = substring
        }

        // Built only after every field is assigned, because the hash is taken over
        // pajak.toString() at this point.
        val SignatureHeader = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(pajak.toString()) + ":" + currentDate

        // The loading indicator shown here is dismissed in doOnTerminate, which runs on both
        // success and error.
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager
            ?.postInqPajak(
                mPreferences?.getBaseUrl(),
                currentDate,
                Encrypt.hmacSha("apikey", SignatureHeader, "HmacSHA256"),
                pajak
            )
            ?.compose(RxUtil.applySchedulersIo())
            ?.doOnTerminate { mvpView?.onDismissLoading() }
            ?.subscribe(
                { response -> mvpView?.onInqPajak(response, "inquiry") }
            ) { e ->
                mvpView?.let {
                    // Errors reach RetrofitError only while a view is set; with no view the error
                    // is dropped.
                    RetrofitError.handlerErrorPresenter(
                        it,
                        e
                    )
                }
            }

    }

    /**
     * Pays using user entries from datax (mti, nop, payAmt, contact fields) and the bill details
     * returned by the earlier inquiry in dataInq; if dataInq is null, every field copied from it
     * is sent as null.
     */
    fun postPayPajak(datax: PostPayPajak, dataInq: ResponseInqReqPajak?, maxLengthCode: Int) {
        val currentDate = GeneralMethod.currentDate
        val pajak =
            PostPayPajak()
        pajak.sign = "vendorsignature"
        pajak.st = GeneralMethod.generateRandom().toString().trim()
        pajak.uid = mPreferences?.getUid()
        pajak.cc = "02"
        pajak.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        pajak.mti = datax.mti
        pajak.pan = "85000"
        pajak.ss = mPreferences?.getSession()
        pajak.nop = datax.nop
        pajak.taxType = dataInq?.tAXTYPE
        pajak.flag = "0"
        pajak.payAmt = datax.payAmt
        pajak.swRef = dataInq?.sWREF
        pajak.tagihan = dataInq?.tAGIHAN
        pajak.totalTagihan = dataInq?.tOTALTAGIHAN
        pajak.biayaLain = dataInq?.bIAYALAIN
        // The email and the free-text name and address fields pass through GeneralMethod helpers
        // before the hash is taken, so the signature covers the processed values.
        pajak.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(datax.nadrEmail)
        pajak.nadrSms = datax.nadrSms
        pajak.denda = dataInq?.dENDA
        pajak.admin = dataInq?.aDMIN
        pajak.areaName = dataInq?.aREANAME
        pajak.taxRef = dataInq?.tAXREF
        pajak.taxName = GeneralMethod.replaceStringReqParameter(dataInq?.tAXNAME)
        pajak.dueDate = dataInq?.dUEDATE
        pajak.subjectName = GeneralMethod.replaceStringReqParameter(dataInq?.sUBJECTNAME)
        pajak.subjectAddress = GeneralMethod.replaceStringReqParameter(dataInq?.sUBJECTADDRESS)
        pajak.subjectKelurahan = dataInq?.sUBJECTKELURAHAN
        pajak.subjectKecamatan = dataInq?.sUBJECTKECAMATAN
        pajak.subjectRtRw = dataInq?.sUBJECTRTRW
        pajak.subjectKabupaten = dataInq?.sUBJECTKABUPATEN
        pajak.subjectZipPost = dataInq?.sUBJECTZIPPOST
        pajak.objectAddress = GeneralMethod.replaceStringReqParameter(dataInq?.oBJECTADDRESS)
        pajak.objectKelurahan = dataInq?.oBJECTKELURAHAN
        pajak.objectKecamatan = dataInq?.oBJECTKECAMATAN
        pajak.objectRtRw = dataInq?.oBJECTRTRW
        pajak.objectKabupaten = dataInq?.oBJECTKABUPATEN
        // Only the area is derived here; unlike the inquiry, nop is sent whole as entered in
        // datax.
        if(maxLengthCode<6) {
            val minLength = 6- maxLengthCode
            var code = ""
            for (i in 0 until minLength) {
                code += "0"
            }
            // As in the inquiry, the area is left-padded with the computed code to six digits.
            pajak.area = code+datax.nop?.substring(0,maxLengthCode)
        }else {
            pajak.area = datax.nop?.substring(0,maxLengthCode).toString()
        }

        val SignatureHeader = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(pajak.toString()) + ":" + currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager
            ?.postPayPajak(
                mPreferences?.getBaseUrl(),
                currentDate,
                Encrypt.hmacSha("apikey", SignatureHeader, "HmacSHA256"),
                pajak
            )
            ?.compose(RxUtil.applySchedulersIo())
            ?.doOnTerminate { mvpView?.onDismissLoading() }
            ?.subscribe(
                { response ->
                    val status = if (datax.mti == "2200") "pay" else "advice"
                    // An mti of "2200" is reported to the view as "pay", and any other mti as
                    // "advice".
                    mvpView?.onPayPajak(response, status)
                }
            ) { e ->
                mvpView?.let {
                    RetrofitError.handlerErrorPresenter(
                        it,
                        e
                    )
                }
            }

    }


    /**
     * Requests a receipt for the trimmed swref. It shares mDisposable, so calling it while a
     * payment is pending replaces that payment's subscription.
     */
    fun cetakStruk(swref: String?) {
        val currentDate = GeneralMethod.currentDate
        val struk =
            PostCetakStruk()
        struk.sign = "vendorsignature"
        struk.st = GeneralMethod.generateRandom().toString().trim()
        struk.uid = mPreferences?.getUid()
        struk.cc = "02"
        struk.pan = "85000"
        struk.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        struk.ss = mPreferences?.getSession()
        struk.mti = "2600"
        struk.pc = "BT"
        struk.swref = swref?.trim()

        val SignatureHeader = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(struk.toString()) + ":" + currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager
            ?.cetakStruk(
                mPreferences?.getBaseUrl(),
                currentDate,
                Encrypt.hmacSha("apikey", SignatureHeader, "HmacSHA256"),
                struk
            )
            ?.compose(RxUtil.applySchedulersIo())
            ?.doOnTerminate { mvpView?.onDismissLoading() }
            ?.subscribe(
                { cetak -> mvpView?.onCetak(cetak) }
            ) { e ->
                mvpView?.let {
                    RetrofitError.handlerErrorPresenter(
                        it,
                        e
                    )
                }
            }

    }

}
