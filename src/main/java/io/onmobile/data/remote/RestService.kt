/*
 * Declares the app's HTTP API as Retrofit POST calls and builds the client that runs them. Every
 * call takes its target URL, an X-Auth-Timestamp value, an X-Auth-Signature value and a request
 * model; Gson writes the model as the JSON body and parses the reply into the declared response
 * model, which reaches the caller as an RxJava Observable. Creator.newRestService builds the
 * pieces in order: a Gson instance with a UTC date adapter, then an OkHttp client with its
 * interceptors and timeouts, then a Retrofit instance rooted at the companion's ENDPOINT, which
 * generates the implementation of this interface. The URL and both header values are plain
 * parameters, so every caller must supply them for each request.
 */
package io.onmobile.data.remote

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.readystatesoftware.chuck.ChuckInterceptor

import io.veldanor.data.model.response.pln.ItemDefnomPln
import io.onmobile.data.model.authRequest.PostAds
import io.onmobile.data.model.authRequest.PostDeleteFavorite
import io.onmobile.data.model.authRequest.PostDeposit
import io.onmobile.data.model.authRequest.PostDetailHistory
import io.onmobile.data.model.authRequest.PostDonation
import io.onmobile.data.model.authRequest.PostEmoney
import io.onmobile.data.model.authRequest.PostFavorite
import io.onmobile.data.model.authRequest.PostInqBiller
import io.onmobile.data.model.authRequest.PostInqMultifinance
import io.onmobile.data.model.authRequest.PostLaporanTrans
import io.onmobile.data.model.authRequest.PostListFavorite
import io.onmobile.data.model.authRequest.PostLogin
import io.onmobile.data.model.authRequest.PostLogout
import io.onmobile.data.model.authRequest.PostPasswordUser
import io.onmobile.data.model.authRequest.PostPayFinance
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.PostRegister
import io.onmobile.data.model.authRequest.PostRegisterOtp
import io.onmobile.data.model.authRequest.PostRollback
import io.onmobile.data.model.authRequest.PostSharePdf
import io.onmobile.data.model.authRequest.PostTransfer
import io.onmobile.data.model.authRequest.PostUpdateProfile
import io.onmobile.data.model.authRequest.amanah.PostBankAmanah
import io.onmobile.data.model.authRequest.amanah.PostInqTransferAmanah
import io.onmobile.data.model.authRequest.amanah.PostKonfTransferAmanah
import io.onmobile.data.model.authRequest.cekKai.PostJadwalKai
import io.onmobile.data.model.authRequest.cekKai.PostKai
import io.onmobile.data.model.authRequest.cekKai.booking.PostBookingKai
import io.onmobile.data.model.authRequest.cekKai.inqPay.PostInqPayKai
import io.onmobile.data.model.authRequest.cekKai.pay.PostLanjutPayKai
import io.onmobile.data.model.authRequest.cekKai.pay.PostPayKai
import io.onmobile.data.model.authRequest.cekKai.seat.PostSeatKai
import io.onmobile.data.model.authRequest.cekKai.seat.selected.PostSelectSeatKai
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.authRequest.collective.bulkMember.PostBulkMember
import io.onmobile.data.model.authRequest.collective.inquiryPayment.PostInqPaymentCollective
import io.onmobile.data.model.authRequest.deposit.ResponseBankDeposit
import io.onmobile.data.model.authRequest.deposit.activeDeposit.ResponseActiveDeposit
import io.onmobile.data.model.authRequest.deposit.payDeposit.ResponsePayDeposit
import io.onmobile.data.model.authRequest.donasi.PostInqDonasi
import io.onmobile.data.model.authRequest.donasi.PostListDonasi
import io.onmobile.data.model.authRequest.donasi.PostPayDonation
import io.onmobile.data.model.authRequest.donasi.PostProductList
import io.onmobile.data.model.authRequest.jastel.PostInqJastel
import io.onmobile.data.model.authRequest.jastel.PostPayJastel
import io.onmobile.data.model.authRequest.pajak.PostInqPajak
import io.onmobile.data.model.authRequest.pajak.PostPayPajak
import io.onmobile.data.model.authRequest.password.PostPassword
import io.onmobile.data.model.authRequest.password.PostPasswordOtp
import io.onmobile.data.model.authRequest.pdam.PostInqPdam
import io.onmobile.data.model.authRequest.pdam.PostPayPdam
import io.onmobile.data.model.authRequest.pln.PostPayPlnNontag
import io.onmobile.data.model.authRequest.pln.PostPayPlnPostpaid
import io.onmobile.data.model.authRequest.pln.PostPayPlnPrepaid
import io.onmobile.data.model.authRequest.pln.PostPlnNontaglis
import io.onmobile.data.model.authRequest.pln.PostPlnPostpaid
import io.onmobile.data.model.authRequest.pln.PostPlnPrepaid
import io.onmobile.data.model.authRequest.receipt.PostCetakStruk
import io.onmobile.data.model.authRequest.receipt.PostSendEmail
import io.onmobile.data.model.authRequest.receipt.PostTransCu
import io.onmobile.data.model.authRequest.transBiller.PostTransBiller
import io.onmobile.data.model.authRequest.transfer.PostBank
import io.onmobile.data.model.authRequest.transfer.PostKonfirmTransfer
import io.onmobile.data.model.authRequest.transfer.PostPlace
import io.onmobile.data.model.authRequest.transfer.PostTransfers
import io.onmobile.data.model.authRequest.voucher.PostInqVoucher
import io.onmobile.data.model.authRequest.voucher.PostPayVoucher
import io.onmobile.data.model.authRequest.voucher.PostVoucher
import io.onmobile.data.model.error.ResponseError
import io.onmobile.data.model.requestData.PostData
import io.onmobile.data.model.response.ResponseAddFavorite
import io.onmobile.data.model.response.ResponseCekSession
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.ResponseDetailProfile
import io.onmobile.data.model.response.ResponseInqMultifinance
import io.onmobile.data.model.response.ResponseLogin
import io.onmobile.data.model.response.ResponseLogout
import io.onmobile.data.model.response.ResponsePassword
import io.onmobile.data.model.response.ResponseRegister
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.ResponseSendOtp
import io.onmobile.data.model.response.ResponseTransBukopin
import io.onmobile.data.model.response.ResponseTransInqMoreBank
import io.onmobile.data.model.response.ResponseUpdateProfile
import io.onmobile.data.model.response.biller.ResponseListBiller
import io.onmobile.data.model.response.biller.billerInquiry.ResponseInqBiller
import io.onmobile.data.model.response.biller.field.ResponsePraInqBiller
import io.onmobile.data.model.response.biller.pay.ResponseTransBiller
import io.onmobile.data.model.response.broadcastAds.ResponseAds
import io.onmobile.data.model.response.broadcastAds.ResponseBroadcast
import io.onmobile.data.model.response.cekKai.ResponseCekKAI
import io.onmobile.data.model.response.cekKai.jadwal.ResponseJadwalKai
import io.onmobile.data.model.response.cekKai.payInq.ResponsePayInqKai
import io.onmobile.data.model.response.cekKai.pesan.ResponsePesanTrain
import io.onmobile.data.model.response.cekKai.pesan.lanjut.ResponseLanjutBooking
import io.onmobile.data.model.response.cekKai.seat.ResponseSeat
import io.onmobile.data.model.response.cekKai.seat.selected.ResponseSelectedSeat
import io.onmobile.data.model.response.cekKai.station.ResponseStation
import io.onmobile.data.model.response.collective.ResponseListGroup
import io.onmobile.data.model.response.collective.inqCollective.ResponseInqCollective
import io.onmobile.data.model.response.collective.lastTrx.ResponseLastTrx
import io.onmobile.data.model.response.collective.member.ResponseListMember
import io.onmobile.data.model.response.daftarRekTujuan.ResponseDaftarRekTujuan
import io.onmobile.data.model.response.dataTransferUang.ResponseDetailReceiver
import io.onmobile.data.model.response.dataTransferUang.ResponseDetailSender
import io.onmobile.data.model.response.emoney.ResponseEmoney
import io.onmobile.data.model.response.finance.ResponseListMultifinance
import io.onmobile.data.model.response.jastel.ResponseInqJastel
import io.onmobile.data.model.response.listDonation.ResponseInqDonation
import io.onmobile.data.model.response.listDonation.ResponseListDonation
import io.onmobile.data.model.response.listDonation.ResponsePayDonation
import io.onmobile.data.model.response.listDonation.ResponseProdDonation
import io.onmobile.data.model.response.listFavorite.ResponseListFavorite
import io.onmobile.data.model.response.listFavorite.ResponseListLangganan
import io.onmobile.data.model.response.listTrans.ResponseListLaporanTrans
import io.onmobile.data.model.response.listTrans.detail.ResponseDetailHistoryTrans
import io.onmobile.data.model.response.listVoucher.ResponseInqVoucher
import io.onmobile.data.model.response.listVoucher.ResponseListVoucher
import io.onmobile.data.model.response.listVoucher.ResponsePayVoucher
import io.onmobile.data.model.response.neraca.ResponseNeracaSaldo
import io.onmobile.data.model.response.pajak.ResponseInqReqPajak
import io.onmobile.data.model.response.pajak.ResponseListAreaPajak
import io.onmobile.data.model.response.pdam.ResponseInqPdam
import io.onmobile.data.model.response.pln.ResponseList
import io.onmobile.data.model.response.pln.ResponsePayPln
import io.onmobile.data.model.response.pln.ResponsePlnNontag
import io.onmobile.data.model.response.pln.ResponsePlnPostpaid
import io.onmobile.data.model.response.pln.ResponsePlnPrepaid
import io.onmobile.data.model.response.printer.ResponsePrinter
import io.onmobile.data.model.response.printer.ResponseReqFormat
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseModul
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.receipt.transaksi.ResponseTransReceipt
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.data.model.response.role.ResponseRole
import io.onmobile.data.model.response.transfer.DATAItem
import io.onmobile.data.model.response.transfer.DataItemCity
import io.onmobile.data.model.response.transfer.ResponseInqTransfer
import io.onmobile.data.model.response.transfer.ResponsePayTransfer
import io.onmobile.data.model.response.transfer.ResponseProvince
import io.onmobile.data.model.response.transfer.ResponseRegTransfer
import io.onmobile.data.model.response.transfer.amanah.ResponseBankTujuan
import io.onmobile.data.model.response.transfer.amanah.ResponseInqAmTransfer
import io.onmobile.data.model.response.transfer.bank.ResponseListBank
import io.onmobile.util.ConfigUrl
import io.onmobile.util.RxErrorHandlingCallAdapterFactory
import io.reactivex.Observable

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface RestService {

    /**
     * PostLogin is also the body of postAddLocation, and both replies are read into ResponseLogin.
     * A change to either model therefore affects both endpoints, and Gson leaves any field the
     * JSON lacks unset.
     */
    @POST
    fun login(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostLogin) : Observable<ResponseLogin>

    /**
     * register, registerOtp and rollBack all parse their replies into ResponseRegister, so that
     * one model has to cover the fields of all three replies.
     */
    @POST
    fun register(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostRegister) : Observable<ResponseRegister>

    @POST
    fun sendOtp(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostUpdateProfile) : Observable<ResponseSendOtp>

    @POST
    fun updateProfile(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostUpdateProfile) : Observable<ResponseUpdateProfile>

    /**
     * PostProfile is the body for many calls here, including getBroadcast, getProfile, cekSaldo,
     * cekSession, updatePin, getMenuRole, getListBiller, getStation and postFormatPrinter. Each of
     * these differs from the others only in the URL it is given and in the model its reply is
     * parsed into.
     */
    @POST
    fun getBroadcast(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseBroadcast>

    /**
     * The three voucher calls each take their own request model and reply model. Nothing in this
     * interface links the list, the inquiry and the payment, so any order between them is up to
     * the callers.
     */
    @POST
    fun getListVoucher(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostVoucher) : Observable<ResponseListVoucher>

    @POST
    fun inquiryVoucher(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqVoucher) : Observable<ResponseInqVoucher>

    @POST
    fun postPayVoucher(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayVoucher) : Observable<ResponsePayVoucher>

    /**
     * Four calls share the PostGroup body: getListMemberGroup, postCreateGroup, getListGroup and
     * getLastTrxCollective. Which fields of the body each endpoint reads is decided by the server
     * for that URL.
     */
    @POST
    fun getListMemberGroup(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostGroup) : Observable<ResponseListMember>

    /**
     * postCreateGroup, postMemberBulk and getGenerateShareLinkApp all parse into the generic
     * ResponseData model rather than a model of their own.
     */
    @POST
    fun postCreateGroup(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostGroup) : Observable<ResponseData>

    @POST
    fun postMemberBulk(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostBulkMember) : Observable<ResponseData>

    @POST
    fun getListGroup(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostGroup) : Observable<ResponseListGroup>

    @POST
    fun getLastTrxCollective(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostGroup) : Observable<ResponseLastTrx>

    @POST
    fun postInqPayCollective(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqPaymentCollective) : Observable<ResponseInqCollective>

    @POST
    fun getProfile(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseDetailProfile>

    @POST
    fun cekSaldo(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseSaldo>

    @POST
    fun getStatusRegTrf(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseRegTransfer>

    @POST
    fun postAddLocation(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostLogin) : Observable<ResponseLogin>

    /**
     * Retrofit hands Gson the full return type, type argument included. That is how
     * ResponseProvince<DATAItem> here and ResponseProvince<DataItemCity> in getListPlaceCity
     * decode their items into different classes from one generic model, while both calls send the
     * same PostPlace body.
     */
    @POST
    fun getListPlaceProvince(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPlace) : Observable<ResponseProvince<DATAItem>>

    @POST
    fun getListPlaceCity(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPlace) : Observable<ResponseProvince<DataItemCity>>

    @POST
    fun cekSession(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseCekSession>

    @POST
    fun getListBankAmanah(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostBankAmanah) : Observable<ResponseBankTujuan>

    /**
     * inquiryTransferAmanah and konfirmasiTransferAmanah both parse into ResponseInqAmTransfer, so
     * the inquiry reply and the confirmation reply must fit one shape.
     */
    @POST
    fun inquiryTransferAmanah(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqTransferAmanah) : Observable<ResponseInqAmTransfer>

    @POST
    fun konfirmasiTransferAmanah(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostKonfTransferAmanah) : Observable<ResponseInqAmTransfer>

    @POST
    fun getListBank(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostBank) : Observable<ResponseListBank>

    /**
     * All three Pln payment calls reply with ResponsePayPln, while the three Pln inquiries below
     * each have a reply model of their own.
     */
    @POST
    fun postPayPlnNontag(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayPlnNontag) : Observable<ResponsePayPln>

    @POST
    fun postPayPlnPostpaid(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayPlnPostpaid) : Observable<ResponsePayPln>

    @POST
    fun postPayPlnPrepaid(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayPlnPrepaid) : Observable<ResponsePayPln>

    @POST
    fun inquiryPlnNontaglis(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPlnNontaglis) : Observable<ResponsePlnNontag>

    @POST
    fun inquiryPlnPostpaid(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPlnPostpaid) : Observable<ResponsePlnPostpaid>

    @POST
    fun inquiryPlnPrepaid(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPlnPrepaid) : Observable<ResponsePlnPrepaid>

    /**
     * PostTransfers is also the body of getDataReceiver and getDataSender. The confirming step,
     * konfirmTransfer, takes PostKonfirmTransfer instead and replies with ResponsePayTransfer.
     */
    @POST
    fun inquiryTransfer(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransfers) : Observable<ResponseInqTransfer>

    @POST
    fun konfirmTransfer(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostKonfirmTransfer) : Observable<ResponsePayTransfer>

    @POST
    fun inquiryTransCu(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransCu) : Observable<ResponseTransReceipt>

    @POST
    fun getDataReceiver(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransfers) : Observable<ResponseDetailReceiver>

    @POST
    fun getDataSender(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransfers) : Observable<ResponseDetailSender>

    /**
     * resetPassword and resetPasswordOtp send different bodies but parse their replies into the
     * same ResponsePassword model.
     */
    @POST
    fun resetPassword(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPassword) : Observable<ResponsePassword>

    @POST
    fun resetPasswordOtp(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPasswordOtp) : Observable<ResponsePassword>

    /**
     * updatePin and updatePassword reuse ResponseUpdateProfile, the reply model of updateProfile,
     * although each sends a different body.
     */
    @POST
    fun updatePin(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseUpdateProfile>

    @POST
    fun updatePassword(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPasswordUser) : Observable<ResponseUpdateProfile>

    @POST
    fun registerOtp(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostRegisterOtp) : Observable<ResponseRegister>

    @POST
    fun rollBack(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostRollback) : Observable<ResponseRegister>

    /**
     * The biller inquiry has its own reply model, ResponseInqBiller. The matching payment,
     * postPayBiller, sends PostTransBiller and parses into ResponseTransBiller.
     */
    @POST
    fun inquiryBiller(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqBiller) : Observable<ResponseInqBiller>

    /**
     * postPayMultifinance, near the end of the interface, parses its reply into this same
     * ResponseInqMultifinance model.
     */
    @POST
    fun inquiryMultifinance(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqMultifinance) : Observable<ResponseInqMultifinance>

    @POST
    fun getMenuRole(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseRole>

    @POST
    fun billerInquiryField(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponsePraInqBiller>

    /**
     * The body here is PostDonation, while the reply is read as ResponseListMultifinance.
     */
    @POST
    fun billerCodeFinance(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostDonation) : Observable<ResponseListMultifinance>

    @POST
    fun getListBiller(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseListBiller>

    @POST
    fun getModul(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseModul>

    @POST
    fun getListBankTiket(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseBankDeposit>

    @POST
    fun getListActiveTiket(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseActiveDeposit>

    /**
     * The Kai calls each take a request model from the cekKai packages. Any order between cekKAI,
     * getJadwalKai, the seat calls, booking and payment rests with the callers, since nothing here
     * ties them together.
     */
    @POST
    fun inquiryPayTrain(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqPayKai) : Observable<ResponsePayInqKai>

    @POST
    fun logout(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostLogout) : Observable<ResponseLogout>

    @POST
    fun getStation(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseStation>

    @POST
    fun getFormatPrinter(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponsePrinter>

    /**
     * PostTransCu is the body for inquiryTransCu, inquiryDailyReport, inquiryDailyMonthly and
     * inquiryNeracaSaldo. The two report calls also share ResponseReport, so only the URL tells
     * them apart.
     */
    @POST
    fun inquiryDailyReport(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransCu) : Observable<ResponseReport>

    @POST
    fun inquiryDailyMonthly(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransCu) : Observable<ResponseReport>

    /**
     * inquiryJastel and postPayJastel both parse into ResponseInqJastel, so the inquiry reply and
     * the payment reply use one model.
     */
    @POST
    fun inquiryJastel(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqJastel) : Observable<ResponseInqJastel>

    @POST
    fun getGenerateShareLinkApp(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseData>

    @POST
    fun postPayJastel(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayJastel) : Observable<ResponseInqJastel>

    /**
     * The donation calls each pair a request model from the donasi package with a reply model from
     * listDonation.
     */
    @POST
    fun payDonation(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayDonation) : Observable<ResponsePayDonation>

    @POST
    fun getListDonation(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostListDonasi) : Observable<ResponseListDonation>

    @POST
    fun getProductListDonation(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProductList) : Observable<ResponseProdDonation>

    @POST
    fun postDonationInquiry(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqDonasi) : Observable<ResponseInqDonation>

    /**
     * postTransferBukopin and postTransferMoreBank send the same PostTransfer body but decode
     * their replies into different models.
     */
    @POST
    fun postTransferBukopin(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransfer) : Observable<ResponseTransBukopin>

    @POST
    fun postTransferMoreBank(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransfer) : Observable<ResponseTransInqMoreBank>

    @POST
    fun daftarRekTujuan(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostUpdateProfile) : Observable<ResponseDaftarRekTujuan>

    @POST
    fun cetakStruk(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostCetakStruk) : Observable<ResponseCetak>

    @POST
    fun sendEmailReceipt(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostSendEmail) : Observable<ResponseSendEmail>

    /**
     * The reply here is modelled with ResponseError, the error model, and the body is the generic
     * PostData.
     */
    @POST
    fun oAuth(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostData) : Observable<ResponseError>

    @POST
    fun getAds(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostAds) : Observable<ResponseAds>

    @POST
    fun getDetailHistory(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostDetailHistory) : Observable<ResponseDetailHistoryTrans>

    @POST
    fun cekKAI(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostKai) : Observable<ResponseCekKAI>

    @POST
    fun getJadwalKai(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostJadwalKai) : Observable<ResponseJadwalKai>

    @POST
    fun getSeatKai(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostSeatKai) : Observable<ResponseSeat>

    @POST
    fun postSeatKai(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostSelectSeatKai) : Observable<ResponseSelectedSeat>

    /**
     * bookingKai and infoBookingKai both parse into ResponsePesanTrain. lanjutBookingKai and
     * infoBookingKai also send the same PostLanjutPayKai body.
     */
    @POST
    fun bookingKai(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostBookingKai) : Observable<ResponsePesanTrain>

    @POST
    fun lanjutBookingKai(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostLanjutPayKai) : Observable<ResponseLanjutBooking>

    /**
     * payTiketKai parses into ResponseLanjutBooking, the same model as lanjutBookingKai, even
     * though its body is PostPayKai.
     */
    @POST
    fun payTiketKai(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayKai) : Observable<ResponseLanjutBooking>

    @POST
    fun infoBookingKai(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostLanjutPayKai) : Observable<ResponsePesanTrain>

    /**
     * The reply to this document share is read with ResponseSaldo, the same model as cekSaldo.
     */
    @POST
    fun postShareDoc(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostSharePdf) : Observable<ResponseSaldo>

    /**
     * PostListFavorite is also the body of getListFavorite, but this call decodes into
     * ResponseListLangganan. deleteFavorite's reply uses the same ResponseListFavorite model as
     * the list call.
     */
    @POST
    fun getAutoDebet(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostListFavorite) : Observable<ResponseListLangganan>

    @POST
    fun deleteFavorite(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostDeleteFavorite) : Observable<ResponseListFavorite>

    @POST
    fun getListFavorite(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostListFavorite) : Observable<ResponseListFavorite>

    @POST
    fun addFavorite(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostFavorite) : Observable<ResponseAddFavorite>

    /**
     * getListDefnomPln sends the prepaid inquiry body, PostPlnPrepaid. Its result is a generic
     * ResponseList whose item type, ItemDefnomPln, comes from the io.veldanor package.
     */
    @POST
    fun getListDefnomPln(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPlnPrepaid) : Observable<ResponseList<ItemDefnomPln>>

    /**
     * getListAreaCodePajak and postInqPajak share the PostInqPajak body. postInqPajak and
     * postPayPajak both parse into ResponseInqReqPajak.
     */
    @POST
    fun getListAreaCodePajak(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqPajak) : Observable<ResponseListAreaPajak>

    @POST
    fun postInqPajak(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqPajak) : Observable<ResponseInqReqPajak>

    @POST
    fun postPayPajak(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayPajak) : Observable<ResponseInqReqPajak>

    @POST
    fun inquiryNeracaSaldo(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransCu) : Observable<ResponseNeracaSaldo>

    /**
     * postPayPdam and inquiryPdam both decode into ResponseInqPdam, so one model covers both the
     * inquiry reply and the payment reply.
     */
    @POST
    fun postPayPdam(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayPdam) : Observable<ResponseInqPdam>

    @POST
    fun postPayBiller(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostTransBiller) : Observable<ResponseTransBiller>

    @POST
    fun inquiryPdam(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostInqPdam) : Observable<ResponseInqPdam>

    @POST
    fun postFormatPrinter(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostProfile) : Observable<ResponseReqFormat>

    @POST
    fun getListLaporanTrans(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostLaporanTrans) : Observable<ResponseListLaporanTrans>

    @POST
    fun postDeposit(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostDeposit) : Observable<ResponsePayDeposit>

    @POST
    fun postEmoney(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostEmoney) : Observable<ResponseEmoney>

    @POST
    fun postPayMultifinance(@Url url : String?, @Header("X-Auth-Timestamp") time : String?, @Header("X-Auth-Signature") signature : String?, @Body data : PostPayFinance) : Observable<ResponseInqMultifinance>

    /**
     * Creator holds no state. Each call to newRestService builds a fresh Gson, OkHttp client and
     * Retrofit instance; the client comes from a new OkHttpClient and so carries its own
     * connection pool. Keeping one returned service lets its calls share connections.
     */
    object Creator {

        // The context is used only by ChuckInterceptor. Everything else here is built from fixed
        // settings and ENDPOINT.
        fun newRestService(context: Context): RestService {
            // Dates are parsed and written in this fixed ISO-like pattern in UTC, with milliseconds
            // and a 'Z' suffix. For example, "2020-01-02T03:04:05.678Z" parses as a UTC time, but a
            // value without the ".SSS" part fails to parse as a Date.
            val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .registerTypeAdapter(Date::class.java, utcDateAdapter())
                    .setLenient()
                    .create()

            // newBuilder on a fresh default client gives a builder that starts with OkHttp's
            // defaults. The client Retrofit uses is built from this builder at callFactory, after
            // every interceptor and timeout below has been added.
            val builder = OkHttpClient().newBuilder()
            val logging = HttpLoggingInterceptor()
            // At NONE the logging interceptor passes calls through without writing anything. At
            // HEADERS or BODY it would also log the X-Auth-Timestamp and X-Auth-Signature values
            // of each request.
            logging.level = HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(logging).build()
            // OkHttp runs application interceptors in the order they are added: the logging
            // interceptor first, then Interceptor(), then ChuckInterceptor, with responses passing
            // back in reverse. ChuckInterceptor therefore records each request as Interceptor()
            // leaves it.
            builder.addInterceptor(Interceptor())
            // ChuckInterceptor uses the context to store the HTTP traffic it captures and show it
            // inside the app.
            builder.addInterceptor(ChuckInterceptor(context))
            // All three timeouts are 100 seconds: for connecting, for each wait between reads of
            // the response, and for each wait between writes of the body. Read and write timeouts
            // apply to each socket operation and not to the whole call, so a slow but steady reply
            // can take longer than 100 seconds in total.
            builder.connectTimeout(100, TimeUnit.SECONDS)
            builder.readTimeout(100, TimeUnit.SECONDS)
            builder.writeTimeout(100, TimeUnit.SECONDS)

            // Every method returns Observable, and Retrofit's built-in adapters do not handle that
            // type, so the call adapter from RxErrorHandlingCallAdapterFactory is what makes the
            // methods usable. The Gson converter is given the customised gson, so bodies and
            // replies use the UTC date adapter and lenient parsing.
            val retrofit = Retrofit.Builder()
                    .baseUrl(RestService.ENDPOINT)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                    .callFactory(builder.build())
                    .build()

            // retrofit.create returns a proxy. Retrofit reads each method's annotations the first
            // time that method is called and caches the result in this Retrofit instance, so a
            // badly declared method fails on its first call, not here.
            return retrofit.create(RestService::class.java)
        }

        // Gson consults adapters registered with registerTypeAdapter before the one setDateFormat
        // creates, so this adapter handles java.util.Date. One SimpleDateFormat is shared by
        // reading, writing and every thread using this Gson. SimpleDateFormat keeps working state
        // inside the instance, which is why each use is wrapped in synchronized on it.
        private fun utcDateAdapter(): TypeAdapter<Date> {
            // Locale.US fixes the formatting symbols, so the output does not change with the
            // device's locale.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // With UTC set, a Date at epoch millisecond 0 is written as
            // "1970-01-01T00:00:00.000Z". Without it, the device's time zone would shift the
            // fields while the literal Z would still be printed.
            format.timeZone = TimeZone.getTimeZone("UTC")
            return object : TypeAdapter<Date>() {
                override fun write(out: JsonWriter, value: Date?) {
                    // A null Date is written as JSON null and never passed to format.
                    if (value == null) out.nullValue() else synchronized(format) { out.value(format.format(value)) }
                }

                override fun read(reader: JsonReader): Date? {
                    // A JSON null is consumed with nextNull so the reader moves past the token,
                    // and the field becomes null. Calling nextString on a null token would throw
                    // instead.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        return null
                    }
                    // nextString also accepts a number token and returns its text, which then
                    // fails the pattern. An object or array token throws IllegalStateException
                    // here rather than the JsonSyntaxException below.
                    val text = reader.nextString()
                    try {
                        // parse reads from the start of the text and ignores anything left after a
                        // match. SimpleDateFormat is lenient by default, so
                        // "2021-13-01T00:00:00.000Z" rolls over to 1 January 2022 UTC instead of
                        // failing. The Z in the pattern is a literal, so an offset such as
                        // "+07:00" in its place does not match.
                        return synchronized(format) { format.parse(text) }
                    } catch (e: ParseException) {
                        // Wrapping the ParseException as a JsonSyntaxException, with the offending
                        // text as its message, makes a bad date fail the same way as malformed
                        // JSON. It propagates out of the Gson response conversion for that call.
                        throw JsonSyntaxException(text, e)
                    }
                }
            }
        }
    }

    /**
     * ENDPOINT is read from ConfigUrl once, when the companion is first initialised, so a base URL
     * changed later in ConfigUrl does not reach it. newRestService passes it to Retrofit's
     * baseUrl, which rejects a base whose path does not end in "/".
     */
    companion object {
        val ENDPOINT = ConfigUrl.getBaseUrl()
    }
}
