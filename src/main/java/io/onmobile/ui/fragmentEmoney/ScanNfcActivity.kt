/*
 * Reads an e-money card over NFC and runs a multi-step card update with a server, one presenter
 * request per step. Reader mode (on in onResume, off in onPause) hands each tag to
 * onTagDiscovered, which opens an IsoDep link, sends a select command and passes the hex reply to
 * checkedValueNfc on the UI thread. checkedValueNfc shows the balance and card number and fills
 * the shared postEmoney request. Server replies reach onDataEmoney with a step name; each may run
 * the server's command on the card and post the card's answer as the next step. The fields
 * statusCurrent, cardMessageUpdate, dataResponse and postConfirmUpdate carry state between these
 * calls, so a card read after a finished update ends in a confirm request, and one after a
 * finished reversal starts a new balance request.
 */
package io.onmobile.ui.fragmentEmoney

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostEmoney
import io.onmobile.data.model.response.emoney.ResponseEmoney
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.Utils

import java.io.IOException

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_scan_nfc.*

class ScanNfcActivity : BaseActivity() , EmoneyView, NfcAdapter.ReaderCallback {
    // Injected in onCreate before initData, which attaches this activity to it.
    @Inject
    lateinit var emoneyPresenter: EmoneyPresenter
    @Inject
    lateinit var preferences: Preferences

    // Null on devices without NFC; reader-mode calls use safe calls, so they do nothing then.
    private var nfcAdapter : NfcAdapter? = null
    // Starts false because this initializer reads nfcAdapter while it is still null; initData sets
    // it to true once getDefaultAdapter returns an adapter.
    private var isNfcSupported = nfcAdapter != null
    // Link to the last discovered tag. Every later transceive reuses it, including those made in
    // answer to server replies, so a card taken away between steps shows up as not connected.
    private var isoDep : IsoDep? = null
    private var dataCommand : String? = null
    private var cardMessageUpdate : String? = null
    // Last successful non-confirm server reply; checkedValueNfc reads its flagFinish, and the
    // reconnect dialog replays a reversal from it.
    private var dataResponse: ResponseEmoney? = null
    // Reply kept from the balance step; its card fields and keys replace those in postEmoney when
    // the confirm step is posted.
    private var postConfirmUpdate: ResponseEmoney? = null
    private var mProgressDialog : Dialog? = null
    // Single request object shared by every step; values set earlier (cardUuid, session, keys,
    // message) stay in it until a later step overwrites them.
    private var postEmoney : PostEmoney = PostEmoney()
    // Step names, compared with == against the status argument and statusCurrent, and passed to
    // the presenter as the request type.
    private var statusBalance : String = "balance"
    private var statusUpdate : String = "update"
    private var statusReverse : String = "reverse"
    private var statusReverseRepeat : String = "reverse_repeat"
    private var statusConfirmUpdate : String = "confirm_update"
    // Step of the latest successful reply; empty before any step and again after a confirmed
    // update. checkedValueNfc branches on it.
    private var statusCurrent : String = ""
    // Card number without spaces from the last full read; the top-up button returns it.
    private var valueCardNumber : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before initData, which uses emoneyPresenter and preferences.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_scan_nfc)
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

    override fun onDestroy() {
        super.onDestroy()
        // The link is closed only if still connected.
        if (isoDep != null) {
            if (isoDep!!.isConnected) {
                isoDep?.close()
            }
        }
        emoneyPresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.scan_nfc)
        // Attached before any request, so every reply and loading callback has a view.
        emoneyPresenter.attachView(this)
        // Shown and hidden only through onShowLoading and onDismissLoading.
        mProgressDialog = DialogFactory.progressDialog(this, true)
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter != null){
            isNfcSupported = true
        }
        // The info text shows whether an adapter was found.
        if (!isNfcSupported){
            textInfoKartu.text = "Fitur NFC tidak tersedia untuk perangkat ini"
        }else{
            textInfoKartu.text = "Fitur NFC tersedia untuk perangkat ini\nTempelkan Kartu pada bagian belakang Smartphone Anda"
        }
        btnUpdateSaldoKartu?.setOnClickListener{
            // Dropping any pending server command means the next card read will not resend an old
            // command.
            cardMessageUpdate = null
            // Does nothing if no tag has been discovered yet.
            requestBalance(statusBalance)
        }
        btnTopUp?.setOnClickListener {
            // Only after a card read; an empty string still passes this check, because the check
            // is for null only.
            if(valueCardNumber != null){
                setResult(Activity.RESULT_OK, intent.putExtra("cardNumber" , valueCardNumber))
                finish()
            }
        }
    }

    // Reader mode calls this off the main thread, so the screen work is posted with runOnUiThread.
    // IsoDep.get gives null for tags without IsoDep, and the safe calls then leave responseData
    // null.
    override fun onTagDiscovered(tag: Tag?) {
        isoDep = IsoDep.get(tag)
        // select the e-money applet on the card
        val responseData = try {
            isoDep?.connect()
            isoDep?.transceive(Utils.hexStringToByteArray("00A40400080000000000000001"))
        } catch (e : IOException) {
            println(e.message)
            return
        }
        println("TAG_UUID_CUY : ${tag?.id}")
        // The tag id as hex is kept in postEmoney as cardUuid for every later request.
        if(tag?.id != null){
            println("TAG_UUID_CUY_CONVERT_BYTE : ${Utils.toHex(tag.id)}")
            postEmoney.cardUuid = Utils.toHex(tag.id)
        }
        // A new tap starts with no pending server command.
        cardMessageUpdate = null
        runOnUiThread {
            // A null reply stays null, so checkedValueNfc takes its error branch.
            var response_data_nfc = responseData?.let { Utils.toHex(it) }
            println("response_data_nfc_cuy : $response_data_nfc")
            checkedValueNfc(response_data_nfc)
        }
    }

    // Only the exact reply "9000" continues; any other text, or null, opens the not-supported
    // dialog. On "9000" it first sends any pending server command, then reads balance, card data
    // and type from the card, fills the screen and postEmoney, and finally starts a confirm or a
    // new balance request according to statusCurrent.
    fun checkedValueNfc(responseData : String?) {
       try {
           when(responseData){
               "9000" -> {
                   var data_command : String = responseData
                   try {
                       // A dropped link returns quietly, leaving the screen as it was.
                       if (isoDep == null || !isoDep!!.isConnected){
                           return
                       }
                       // Set by an update reply, this command is sent before the reads below so
                       // they see the card after it. If the current step is update and the last
                       // reply had flagFinish "1", the step moves to confirm.
                       if (cardMessageUpdate!= null){
                           var responseDataCommandBytes = isoDep?.transceive(Utils.hexStringToByteArray(cardMessageUpdate!!))
                           var responseDataCommand = Utils.toHex(responseDataCommandBytes!!)
                           println("response_data_nfc_update_final : $cardMessageUpdate")
                           println("response_data_nfc_update_final_value : $responseDataCommand")

                           if (statusCurrent == statusUpdate){
                               if (dataResponse?.rESPONSE?.flagFinish =="1"){
                                   statusCurrent = statusConfirmUpdate
                               }
                           }
                       }
                       // Its reply replaces data_command; any transceive failure in this block
                       // returns quietly.
                       var responseDataMessageBaru = isoDep?.transceive(Utils.hexStringToByteArray("00B500000A"))
                       data_command = Utils.toHex(responseDataMessageBaru!!)
                   }catch (e : Exception){
                       println(e.message)
                       return
                   }
                   // Stays 0 if the reply is shorter than 8 hex characters or the conversion
                   // throws.
                   var value_balance = 0

                   try {
                       // The first 8 hex characters, that is 4 bytes, are handed to
                       // Encrypt.toLittleEndian, whose Int becomes the balance.
                       var valueCurrentBalance  = data_command?.substring(0,8)
                       value_balance = Encrypt.toLittleEndian(valueCurrentBalance!!)
                   }catch (e : Exception){

                   }

                   try {
                       var data_certificate = isoDep?.transceive(Utils.hexStringToByteArray("00B300003F"))
                       var data_card_no = Utils.toHex(data_certificate!!)
                       var values_no_card =""
                       try {
                           // Groups the first 16 hex characters in fours, for example
                           // "1234567890ABCDEF..." becomes "1234 5678 90AB CDEF". A shorter reply
                           // throws here and leaves the text empty.
                           values_no_card = "${data_card_no.substring(0,4)} ${data_card_no.substring(4,8)} ${data_card_no.substring(8,12)} ${data_card_no.substring(12,16)}"
                       }catch (e : Exception){

                       }

                       var data_app_type_bytes = isoDep?.transceive(Utils.hexStringToByteArray("00F210000B"))
                       var data_app_type = Utils.toHex(data_app_type_bytes!!)

                       // Hides the tap prompt and shows the card details panel.
                       layoutDetailNfc.visibility = View.GONE
                       layoutDetailSaldo.visibility = View.VISIBLE
                       textValueNoKartu1.text = values_no_card
                       textValueSaldoKartu.text = GeneralMethod.setKursIndo(value_balance.toString())
                       // The shown time is the phone's current time, not a value from the card.
                       textDate.text = GeneralMethod.changeFormatDates("yyyy-MM-dd'T'HH:mm:ss.SSSz", GeneralMethod.getCurrentDate(), "dd-MM-yyyy HH:mm:ss")
                       // Removes the grouping spaces, so "1234 5678 90AB CDEF" becomes
                       // "1234567890ABCDEF".
                       var text = values_no_card!!.replace("\\s".toRegex(), "")
                       valueCardNumber = text.trim()
                       // Values read from the card now; in the confirm step the block below
                       // replaces them.
                       postEmoney.cardBalance = value_balance.toString()
                       postEmoney.cardNo = valueCardNumber
                       postEmoney.cardInfo = data_card_no
                       postEmoney.cardAttribute = data_app_type
                       // After a finished update, the values from postConfirmUpdate, including
                       // session and key, go into postEmoney and a confirm request is posted. Its
                       // success reply reaches the branch of onDataEmoney that clears
                       // statusCurrent.
                       if(statusCurrent == statusConfirmUpdate){
                           var postConfirm = postConfirmUpdate
                           postEmoney.cardBalance = postConfirm?.rESPONSE?.cARDBALANCE
                           postEmoney.cardNo = postConfirm?.rESPONSE?.cARDNO
                           postEmoney.cardInfo = postConfirm?.rESPONSE?.cARDINFO
                           postEmoney.cardAttribute = postConfirm?.rESPONSE?.cARDATTRIBUTE
                           postEmoney.cardUuid = postConfirm?.rESPONSE?.cARDUUID
                           postEmoney.session = postConfirm?.rESPONSE?.sESSION
                           postEmoney.updateCardKey = postConfirm?.rESPONSE?.uPDATECARDKEY
                           emoneyPresenter.postEmoney(statusConfirmUpdate, postEmoney)
                       }
                       // After a finished reversal, a new balance request starts the update again
                       // from the data just read.
                       if (statusCurrent == statusReverseRepeat || statusCurrent == statusReverse){
                           cardMessageUpdate = null
                           requestBalance(statusBalance)
                       }
                   }catch (e : Exception){
                       println(e.message)
                   }
               }
               else -> {
                    // Shown for a null or any non-"9000" select reply.
                    val message = resources.getString(R.string.info_nfc_not_support)
                   DialogFactory.createGenericErrorDialog(this, message).show()
               }
           }
       }catch (e : Exception){
           println(e.message)
       }
    }

    override fun onResume() {
        super.onResume()
        // Reader mode only while the activity is in the foreground, for NFC-A tags and without an
        // NDEF check, so tags go to onTagDiscovered.
        nfcAdapter?.enableReaderMode(this, this, NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
    }

    override fun onPause() {
        super.onPause()
        nfcAdapter?.disableReaderMode(this)
    }

    // Checks errorCode first, then the result code rC: "0000" continues the current step, "0063"
    // starts a reversal, "0011" opens the session dialog and any other code shows rCM. For "0000",
    // applet type "0" or "1" picks how the card is driven, and flagFinish "0" or "1" picks between
    // sending the server's next command and re-reading the card.
    @Throws(IOException::class)
    override fun onDataEmoney(data: ResponseEmoney, status: String?) {
        var responseDataCommand : ByteArray?
        if (data.errorCode != null){
            DialogFactory.createGenericErrorDialog(this,data.errorMessage?.indonesian).show()
        }else if(data.rC == "0000") {
            // Stored before branching so that checkedValueNfc, run at the end of a step, sees this
            // step.
            statusCurrent = status.toString()
            println("status_current : $statusCurrent")
            // A confirm reply does no card work.
            if(status != statusConfirmUpdate){
                dataResponse = data
                // With no tag discovered, a successful reply is dropped.
                if (isoDep != null){
                    if (isoDep!!.isConnected){
                        if (data.rESPONSE?.aPPLETTYPE == "0"){
                            dataResponse = data
                            postEmoney.updateCardKey = data.rESPONSE.uPDATECARDKEY
                            postEmoney.session = data.rESPONSE.sESSION
                            // Balance step, type "0": the first update request sends the card info
                            // read earlier as its message.
                            if (status == statusBalance){
                                postConfirmUpdate = data
                                postEmoney.message = postEmoney.cardInfo
                                emoneyPresenter.postEmoney(statusUpdate, postEmoney)
                            }else if (status == statusUpdate) {
                                // flagFinish "0": the server's command goes to the card and the
                                // card's hex answer is posted as another update. This repeats
                                // until a reply has flagFinish "1".
                                if (data.rESPONSE.flagFinish =="0"){
                                    cardMessageUpdate = data.rESPONSE.message
                                    if (cardMessageUpdate != null) {
                                        responseDataCommand = isoDep?.transceive(Utils.hexStringToByteArray(cardMessageUpdate!!))
                                        var response_data_nfc_update = Utils.toHex(responseDataCommand!!)
                                        println("response_data_nfc_update$status : $response_data_nfc_update")
                                        postEmoney.message = response_data_nfc_update
                                    }
                                    emoneyPresenter.postEmoney(statusUpdate, postEmoney)
                                }else if (data.rESPONSE.flagFinish =="1"){
                                    // The command from the last step is already on the card, so
                                    // the read below goes straight to the confirm step.
                                    if (cardMessageUpdate != null) {
                                        statusCurrent = statusConfirmUpdate
                                    }
                                    cardMessageUpdate = null
                                    // Selects again and re-reads on the UI thread; with
                                    // cardMessageUpdate cleared and statusCurrent at confirm,
                                    // checkedValueNfc posts the confirm request.
                                    responseDataCommand = isoDep?.transceive(
                                            Utils.hexStringToByteArray("00A40400080000000000000001"))
                                    runOnUiThread {
                                        var response_data_nfc = Utils.toHex(responseDataCommand!!)
                                        println("response_data_nfc_cuy$status : $response_data_nfc")
                                        checkedValueNfc(response_data_nfc)
                                    }
                                }
                            }else if (status == statusReverse || status == statusReverseRepeat){
                                // Each reversal round sends the server command, then posts the
                                // card's answer with the reversal key as reverse_repeat.
                                if (data.rESPONSE.flagFinish =="0"){
                                    cardMessageUpdate = data.rESPONSE.message
                                    if (cardMessageUpdate != null) {
                                        responseDataCommand = isoDep?.transceive(Utils.hexStringToByteArray(cardMessageUpdate!!))
                                        var response_data_nfc_update = Utils.toHex(responseDataCommand!!)
                                        println("response_data_nfc_update_$status : $response_data_nfc_update")
                                        postEmoney.message = response_data_nfc_update
                                    }
                                    postEmoney.reverseCardKey = data.rESPONSE.rEVERSECARDKEY
                                    emoneyPresenter.postEmoney(statusReverseRepeat, postEmoney)
                                }else if (data.rESPONSE.flagFinish =="1"){
                                    // After a finished reversal the card is re-read;
                                    // checkedValueNfc sees a reverse status and requests the
                                    // balance again.
                                    GeneralMethod.customToast(this,"Proses update kartu sedang dalam proses", Toast.LENGTH_LONG , "success")
                                    responseDataCommand = isoDep?.transceive(
                                            Utils.hexStringToByteArray("00A40400080000000000000001"))
                                    runOnUiThread {
                                        var response_data_nfc = Utils.toHex(responseDataCommand!!)
                                        println("response_data_nfc_cuy$status : $response_data_nfc")
                                        checkedValueNfc(response_data_nfc)
                                    }
                                }
                            }
                        }else if (data.rESPONSE?.aPPLETTYPE == "1"){
                            dataResponse = data
                            postEmoney.updateCardKey = data.rESPONSE.uPDATECARDKEY
                            postEmoney.session = data.rESPONSE.sESSION
                            if(status == statusBalance){
                                postConfirmUpdate = data
                                // The command data is the date text from getCurrentDateNfc, two
                                // fixed zero blocks, then the session, institution reference,
                                // account source, pending amount as hex and merchant data, in that
                                // order.
                                var datetime = GeneralMethod.getCurrentDateNfc()
                                var dataCommand =""
                                dataCommand += datetime
                                dataCommand += "0000000000000000"
                                dataCommand += "000000000000"
                                dataCommand += data.rESPONSE.sESSION
                                dataCommand += data.rESPONSE.iNSTITUTIONREFF
                                dataCommand += data.rESPONSE.sOURCEOFACCOUNT
                                // The pending amount goes through toString and toInt; text that is
                                // not an integer makes toInt throw NumberFormatException.
                                dataCommand += Utils.toHex(Encrypt.toArray(data.rESPONSE.pENDINGAMOUNT.toString().toInt()))
                                dataCommand += data.rESPONSE.mERCHANTDATA
                                var value_length = "46"
                                println("value_length : $value_length")
                                val value_length_hex = value_length.toUpperCase()
                                // The final command is "00E50000", then the fixed length text
                                // "46", then the data built above.
                                this.dataCommand = "00E50000$value_length_hex$dataCommand"
                                println("dataCommand : ${this.dataCommand}")
                                var pending_amount = Utils.toHex(Encrypt.toArray(data.rESPONSE.pENDINGAMOUNT.toString().toInt()))
                                println("pending_amount : $pending_amount")
                                responseDataCommand = isoDep?.transceive(
                                        Utils.hexStringToByteArray("${this.dataCommand}"))

                                // Every "9000" in the hex text is removed before the two answers
                                // are joined into the message.
                                var data_command = Utils.toHex(responseDataCommand!!).replace("9000", "")

                                responseDataCommand = isoDep?.transceive(
                                        Utils.hexStringToByteArray("00E0000000"))
                                var data_certificate = Utils.toHex(responseDataCommand!!).replace(
                                        "9000", "")
                                println("data_command_cuy : $data_command")
                                println("data_certificate_cuy : $data_certificate")
                                postEmoney.message = data_command+data_certificate
                                emoneyPresenter.postEmoney(statusUpdate, postEmoney)
                            }else if (status == statusUpdate) {
                                if (data.rESPONSE.flagFinish =="0"){
                                    cardMessageUpdate = data.rESPONSE.message
                                    if (cardMessageUpdate != null) {
                                        responseDataCommand = isoDep?.transceive(Utils.hexStringToByteArray(cardMessageUpdate!!))
                                        var response_data_nfc_update = Utils.toHex(responseDataCommand!!)
                                        println("response_data_nfc_update$status : $response_data_nfc_update")
                                        postEmoney.message = response_data_nfc_update
                                    }
                                    emoneyPresenter.postEmoney(statusUpdate, postEmoney)
                                }else if (data.rESPONSE.flagFinish =="1"){
                                    // Unlike type "0", the server message is kept, so after the
                                    // select checkedValueNfc sends it first. Since statusCurrent
                                    // is update and dataResponse has flagFinish "1", it then moves
                                    // to confirm and posts the confirm request.
                                    cardMessageUpdate = data.rESPONSE.message
                                    responseDataCommand = isoDep?.transceive(
                                            Utils.hexStringToByteArray("00A40400080000000000000001"))
                                    runOnUiThread {
                                        var response_data_nfc = Utils.toHex(responseDataCommand!!)
                                        println("response_data_nfc_cuy$status : $response_data_nfc")
                                        checkedValueNfc(response_data_nfc)
                                    }
                                }
                            }else if (status == statusReverse || status == statusReverseRepeat){
                                // Reversal rounds work as for type "0".
                                if (data.rESPONSE.flagFinish =="0"){
                                    cardMessageUpdate = data.rESPONSE.message
                                    if (cardMessageUpdate != null) {
                                        responseDataCommand = isoDep?.transceive(Utils.hexStringToByteArray(cardMessageUpdate!!))
                                        var response_data_nfc_update = Utils.toHex(responseDataCommand!!)
                                        println("response_data_nfc_update_$status : $response_data_nfc_update")
                                        postEmoney.message = response_data_nfc_update
                                    }
                                    postEmoney.reverseCardKey = data.rESPONSE.rEVERSECARDKEY
                                    emoneyPresenter.postEmoney(statusReverseRepeat, postEmoney)
                                }else if (data.rESPONSE.flagFinish =="1"){
                                    GeneralMethod.customToast(this,"Proses update kartu sedang dalam proses", Toast.LENGTH_LONG , "success")
                                    responseDataCommand = isoDep?.transceive(
                                            Utils.hexStringToByteArray("00A40400080000000000000001"))
                                    runOnUiThread {
                                        var response_data_nfc = Utils.toHex(responseDataCommand!!)
                                        println("response_data_nfc_cuy$status : $response_data_nfc")
                                        checkedValueNfc(response_data_nfc)
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // The link dropped; choosing yes in the dialog replays a reversal from
                        // dataResponse.
                        showDialogConfirm("Koneksi dengan kartu teputus, harap tap kembali kartu dibelakang smartphone, untuk melanjutkan transaksi")
                    }
                }
            }else{
                // The reply to the confirm step ends the flow and clears the step.
                statusCurrent = ""
                GeneralMethod.customToast(this,"Update kartu berhasil dilakukan", Toast.LENGTH_LONG , "success")
            }
        }else if(data.rC == "0063") {
            if (isoDep != null){
                if (isoDep!!.isConnected){
                    if (data.rESPONSE?.aPPLETTYPE != null){
                        postEmoney.updateCardKey = data.rESPONSE.uPDATECARDKEY
                        postEmoney.session = data.rESPONSE.sESSION
                        requestReversal(statusReverse, data)
                    }
                    GeneralMethod.customToast(this,"${data.rCM}\nKeterangan :\nMinimal mencoba update kartu 3x", Toast.LENGTH_LONG , "error")
                }
                else {
                    // With no tag discovered at all, this code does nothing.
                    showDialogConfirm("Koneksi dengan kartu teputus, harap tap kembali kartu dibelakang smartphone, untuk melanjutkan transaksi \nKeterangan :\nMinimal mencoba update kartu 3x")
                }
            }
        }else if(data.rC == "0011") {
            // The session dialog gets preferences as well as the message.
            val message = this.resources.getString(R.string.session_habis)
            DialogFactory.createGenericSessionDialog(this, message, preferences).show()
        }else{
            // Any other result code shows the server's rCM text.
            DialogFactory.createGenericErrorDialog(this, data.rCM).show()
        }
    }

    // Both applet types send the same command; type "1" also sends "00E0000000", removes every
    // "9000" from both answers and joins them. The message is posted under the given status, and
    // with no tag nothing happens.
    private fun requestReversal(status: String, data: ResponseEmoney) {
        if (isoDep!= null){
            if (isoDep!!.isConnected){
                var responseDataCommand: ByteArray?
                if (data.rESPONSE?.aPPLETTYPE == "0"){
                    responseDataCommand = isoDep?.transceive(
                            Utils.hexStringToByteArray("00E70000"))
                    var reversal_old_card = Utils.toHex(responseDataCommand!!)
                    println("reversal_old_card_cuy")
                    postEmoney.message = reversal_old_card
                    emoneyPresenter.postEmoney(status, postEmoney)
                }else if (data.rESPONSE?.aPPLETTYPE == "1"){
                    responseDataCommand = isoDep?.transceive(
                            Utils.hexStringToByteArray("00E70000"))
                    var data_command = Utils.toHex(responseDataCommand!!).replace("9000", "")
                    responseDataCommand = isoDep?.transceive(
                            Utils.hexStringToByteArray("00E0000000"))
                    var data_certificate = Utils.toHex(responseDataCommand!!).replace(
                            "9000", "")
                    println("reversal_new_card_cuy")
                    postEmoney.message = data_command+data_certificate
                    emoneyPresenter.postEmoney(status, postEmoney)
                }
            }else {
                showDialogConfirm("Koneksi dengan kartu teputus, harap tap kembali kartu dibelakang smartphone, untuk melanjutkan transaksi")
            }
        }
    }

    // Posts postEmoney as the last card read left it; does nothing without a tag and shows the
    // reconnect dialog if the link dropped.
    private fun requestBalance(status: String) {
        if (isoDep!= null){
            if (isoDep!!.isConnected){
                emoneyPresenter.postEmoney(status, postEmoney)
            }else {
                showDialogConfirm("Koneksi dengan kartu teputus, harap tap kembali kartu dibelakang smartphone, untuk melanjutkan transaksi")
            }
        }
    }

    // Not cancellable. Yes replays a reversal from dataResponse, if any; that call checks the link
    // again and can open this dialog once more.
    private fun showDialogConfirm(message : String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(message)
        alertDialog.setTitle(resources.getString(R.string.logout_title))
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
                resources.getString(R.string.yes),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    dataResponse?.let { requestReversal(statusReverse, it) }
                })
        alertDialog.setNegativeButton(
                resources.getString(R.string.no),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
        val alert = alertDialog.create()
        alert.show()
    }

    override fun onDismissLoading() {
        // The isShowing checks make repeated calls harmless.
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog?.dismiss()
        }
    }

    override fun onShowLoading() {
        if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog?.show()
        }
    }

    // The code "0011" opens the session dialog, like the same rC in onDataEmoney; any other text
    // is shown as it is.
    override fun onFailed(message: String?) {
        when (message) {
            "0011" -> {
                val message = this.resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this, message, preferences).show()
            }
            else -> DialogFactory.createGenericErrorDialog(this, message).show()
        }
    }

}
