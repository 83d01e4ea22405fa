/*
 * Gives the app a single injected entry point for its remote calls. Each method here passes its
 * arguments on unchanged to one of two service interfaces and returns the RxJava stream it gets
 * back, without mapping, caching, retrying or subscribing to it. The connection check and the
 * token request go through RestServiceToken. Every other call goes through RestService with the
 * same shape: a nullable url, time and signature, followed by a typed request body. The class
 * holds no mutable state, so the caller picks the endpoint URL, supplies the time and signature,
 * and owns subscription, threading and error handling. Nothing here enforces an order of calls
 * (for example, fetching a token before logging in); any such order has to be kept by the callers.
 */
package io.onmobile.data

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
import io.onmobile.data.model.response.ResponseToken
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
import io.onmobile.data.remote.RestService
import io.onmobile.data.remote.RestServiceToken
import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Under javax.inject scoping, the injector hands out one shared DataManager per scoped component.
 * Every caller therefore reaches the same pair of service instances through it.
 */
@Singleton
class DataManager
/**
 * Both services arrive by constructor injection and are public vals. Callers can read them and
 * call the services directly, which skips these wrappers without changing behaviour, since the
 * wrappers add nothing.
 */
@Inject
constructor(
        val mRestService: RestService,
        val mRestServiceToken: RestServiceToken
){
    // This is the only wrapper that returns a Completable, so subscribers learn only of completion
    // or error and get no response body. Its url is non-null, unlike every other method here. A
    // Java caller passing null fails at Kotlin's parameter null check before the service is
    // reached.
    fun checkedConnection(url: String): Completable {
        return mRestServiceToken.checkedConnection(url)
    }

    // The token call takes only a URL and sends no time or signature. Its second argument is fixed
    // to the OAuth 2 client-credentials grant type string, so callers cannot choose another grant.
    // For example, getToken(u) becomes mRestServiceToken.getToken(u, "client_credentials").
    fun getToken(url: String?): Observable<ResponseToken> {
        return mRestServiceToken.getToken(url, "client_credentials")
    }

    // This is the first of the RestService wrappers. From here on, url, time and signature are
    // passed through exactly as given, nulls included, and no check happens in this class. The
    // success item of this stream is typed ResponseError, so callers read the result through that
    // class.
    fun postOAuth(url: String?, time: String?, signature: String?, data: PostData): Observable<ResponseError> {
        return mRestService.oAuth(url, time, signature, data)
    }

    // The PostLogin body and the ResponseLogin result type are also used by postAddLocation. A
    // field added to either class therefore changes what both endpoints send or parse.
    fun login(url: String?, time: String?, signature: String?, data: PostLogin): Observable<ResponseLogin> {
        return mRestService.login(url, time, signature, data)
    }

    // This forwards to the service method of the same name with the same login body and result
    // types as login. The URL the caller passes decides which endpoint is hit.
    fun postAddLocation(url: String?, time: String?, signature: String?, data: PostLogin): Observable<ResponseLogin> {
        return mRestService.postAddLocation(url, time, signature, data)
    }

    // The logout body and result are separate types from the login ones, so a change to PostLogin
    // does not affect this call.
    fun logout(url: String?, time: String?, signature: String?, data: PostLogout): Observable<ResponseLogout> {
        return mRestService.logout(url, time, signature, data)
    }

    // ResponseRegister is the result type shared by register, registerOtp and rollBack. All three
    // streams are parsed into the same class.
    fun register(url: String?, time: String?, signature: String?, data: PostRegister): Observable<ResponseRegister> {
        return mRestService.register(url, time, signature, data)
    }

    // The OTP step has its own PostRegisterOtp body but the same result type as register.
    fun registerOtp(url: String?, time: String?, signature: String?, data: PostRegisterOtp): Observable<ResponseRegister> {
        return mRestService.registerOtp(url, time, signature, data)
    }

    // rollBack shares ResponseRegister with the two registration calls, so a change to that class
    // affects all three.
    fun rollBack(url: String?, time: String?, signature: String?, data: PostRollback): Observable<ResponseRegister> {
        return mRestService.rollBack(url, time, signature, data)
    }

    // Both password-reset calls produce ResponsePassword. They differ only in their body,
    // PostPassword here and PostPasswordOtp next.
    fun resetPassword(url: String?, time: String?, signature: String?, data: PostPassword): Observable<ResponsePassword> {
        return mRestService.resetPassword(url, time, signature, data)
    }

    // The OTP step of the password reset uses the result type of the first step.
    fun resetPasswordOtp(url: String?, time: String?, signature: String?, data: PostPasswordOtp): Observable<ResponsePassword> {
        return mRestService.resetPasswordOtp(url, time, signature, data)
    }

    // PostProfile is the body for many calls in this class, such as broadcasts, balance, menu
    // role, printer format, session check, biller list, station list, module list and deposit
    // lists. Changing PostProfile changes the payload of every one of them.
    fun getBroadcast(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseBroadcast> {
        return mRestService.getBroadcast(url, time, signature, data)
    }

    // This is the only call that takes PostAds; its result is ResponseAds.
    fun getAds(url: String?, time: String?, signature: String?, data: PostAds): Observable<ResponseAds> {
        return mRestService.getAds(url, time, signature, data)
    }

    // The wrapper name differs from the service method it calls, cekSaldo. Search for that name
    // when tracing the request.
    fun getSaldo(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseSaldo> {
        return mRestService.cekSaldo(url, time, signature, data)
    }

    // The body is PostProfile and the result is ResponseRole.
    fun getMenuRole(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseRole> {
        return mRestService.getMenuRole(url, time, signature, data)
    }

    // The get and post printer-format calls take the same PostProfile body but differ in result
    // type, ResponsePrinter here and ResponseReqFormat for postFormatPrinter.
    fun getFormatPrinter(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponsePrinter> {
        return mRestService.getFormatPrinter(url, time, signature, data)
    }

    // This call sends a PostProfile body and returns ResponseReqFormat, not ResponsePrinter.
    fun postFormatPrinter(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseReqFormat> {
        return mRestService.postFormatPrinter(url, time, signature, data)
    }

    // The session check takes only the shared PostProfile body.
    fun cekSession(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseCekSession> {
        return mRestService.cekSession(url, time, signature, data)
    }

    // This forwards to getListLaporanTrans on the service; the wrapper drops the "get" prefix.
    fun listLaporanTrans(url: String?, time: String?, signature: String?, data: PostLaporanTrans): Observable<ResponseListLaporanTrans> {
        return mRestService.getListLaporanTrans(url, time, signature, data)
    }

    // This forwards to getListFavorite on the service, again without the "get" prefix in the
    // wrapper name.
    fun listFavorite(url: String?, time: String?, signature: String?, data: PostListFavorite): Observable<ResponseListFavorite> {
        return mRestService.getListFavorite(url, time, signature, data)
    }

    // This reuses the PostListFavorite body of listFavorite but is parsed into
    // ResponseListLangganan, a different result class.
    fun getAutoDebet(url: String?, time: String?, signature: String?, data: PostListFavorite): Observable<ResponseListLangganan> {
        return mRestService.getAutoDebet(url, time, signature, data)
    }

    // The deletion result is typed ResponseListFavorite, the same class listFavorite returns. Both
    // calls are read through one model.
    fun deleteFavorite(url: String?, time: String?, signature: String?, data: PostDeleteFavorite): Observable<ResponseListFavorite> {
        return mRestService.deleteFavorite(url, time, signature, data)
    }

    // This forwards to getListBiller on the service.
    fun listBiller(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseListBiller> {
        return mRestService.getListBiller(url, time, signature, data)
    }

    // The body is the shared PostProfile and the result is ResponsePraInqBiller.
    fun billerInquiryField(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponsePraInqBiller> {
        return mRestService.billerInquiryField(url, time, signature, data)
    }

    // The wrapper name starts with "post", but the service method it calls is inquiryBiller.
    fun postInqBiller(url: String?, time: String?, signature: String?, data: PostInqBiller): Observable<ResponseInqBiller> {
        return mRestService.inquiryBiller(url, time, signature, data)
    }

    // The pay call uses its own body type, PostTransBiller, and result type, ResponseTransBiller.
    fun postPayBiller(url: String?, time: String?, signature: String?, data: PostTransBiller): Observable<ResponseTransBiller> {
        return mRestService.postPayBiller(url, time, signature, data)
    }

    // Profile details come back as ResponseDetailProfile from a PostProfile body.
    fun getProfile(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseDetailProfile> {
        return mRestService.getProfile(url, time, signature, data)
    }

    // ResponseData is a general result class that postCreateGroup and postMemberBulk also return.
    fun getGenerateShareLinkApp(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseData> {
        return mRestService.getGenerateShareLinkApp(url, time, signature, data)
    }

    // The three update calls (profile, PIN, password) all return ResponseUpdateProfile. Each uses
    // a different body: PostUpdateProfile, PostProfile and PostPasswordUser.
    fun updateProfile(url: String?, time: String?, signature: String?, data: PostUpdateProfile): Observable<ResponseUpdateProfile> {
        return mRestService.updateProfile(url, time, signature, data)
    }

    // The PIN update sends the shared PostProfile body rather than a dedicated request class.
    fun updatePin(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseUpdateProfile> {
        return mRestService.updatePin(url, time, signature, data)
    }

    // The password update sends PostPasswordUser and returns ResponseUpdateProfile.
    fun updatePassword(url: String?, time: String?, signature: String?, data: PostPasswordUser): Observable<ResponseUpdateProfile> {
        return mRestService.updatePassword(url, time, signature, data)
    }

    // The body is PostBank and the result is ResponseListBank.
    fun getListBank(url: String?, time: String?, signature: String?, data: PostBank): Observable<ResponseListBank> {
        return mRestService.getListBank(url, time, signature, data)
    }

    // The province and city lists share the generic ResponseProvince container and the PostPlace
    // body. Only the item type differs, DATAItem here and DataItemCity next.
    fun getListPlaceProvince(url: String?, time: String?, signature: String?, data: PostPlace): Observable<ResponseProvince<DATAItem>>{
        return mRestService.getListPlaceProvince(url, time, signature, data)
    }

    // This uses the same container class as the province list, parameterised with DataItemCity.
    fun getListPlaceCity(url: String?, time: String?, signature: String?, data: PostPlace): Observable<ResponseProvince<DataItemCity>>{
        return mRestService.getListPlaceCity(url, time, signature, data)
    }

    // inquiryTransfer, getDataSender and getDataReceiver all take the PostTransfers body. A field
    // change there reaches all three.
    fun inquiryTransfer(url: String?, time: String?, signature: String?, data: PostTransfers): Observable<ResponseInqTransfer> {
        return mRestService.inquiryTransfer(url, time, signature, data)
    }

    // This sends the shared PostTransfers body and returns ResponseDetailSender.
    fun getDataSender(url: String?, time: String?, signature: String?, data: PostTransfers): Observable<ResponseDetailSender> {
        return mRestService.getDataSender(url, time, signature, data)
    }

    // This sends the same PostTransfers body as the sender lookup and returns
    // ResponseDetailReceiver.
    fun getDataReceiver(url: String?, time: String?, signature: String?, data: PostTransfers): Observable<ResponseDetailReceiver> {
        return mRestService.getDataReceiver(url, time, signature, data)
    }

    // The confirm step takes its own PostKonfirmTransfer body and returns ResponsePayTransfer, not
    // the inquiry type.
    fun konfirmTransfer(url: String?, time: String?, signature: String?, data: PostKonfirmTransfer): Observable<ResponsePayTransfer> {
        return mRestService.konfirmTransfer(url, time, signature, data)
    }

    // The Amanah bank list uses PostBankAmanah and ResponseBankTujuan, which are separate from the
    // PostBank and ResponseListBank pair.
    fun getListBankAmanah(url: String?, time: String?, signature: String?, data: PostBankAmanah): Observable<ResponseBankTujuan> {
        return mRestService.getListBankAmanah(url, time, signature, data)
    }

    // The Amanah inquiry and confirmation calls share ResponseInqAmTransfer. Their bodies differ:
    // PostInqTransferAmanah here and PostKonfTransferAmanah next.
    fun inquiryTransferAmanah(url: String?, time: String?, signature: String?, data: PostInqTransferAmanah): Observable<ResponseInqAmTransfer> {
        return mRestService.inquiryTransferAmanah(url, time, signature, data)
    }

    // The confirmation is parsed into the same ResponseInqAmTransfer class as the inquiry.
    fun konfirmasiTransferAmanah(url: String?, time: String?, signature: String?, data: PostKonfTransferAmanah): Observable<ResponseInqAmTransfer> {
        return mRestService.konfirmasiTransferAmanah(url, time, signature, data)
    }

    // daftarRekTujuan and sendOtp both send PostUpdateProfile, the same body as updateProfile.
    fun daftarRekTujuan(url: String?, time: String?, signature: String?, data: PostUpdateProfile): Observable<ResponseDaftarRekTujuan> {
        return mRestService.daftarRekTujuan(url, time, signature, data)
    }

    // This reuses the PostUpdateProfile body and returns ResponseSendOtp.
    fun sendOtp(url: String?, time: String?, signature: String?, data: PostUpdateProfile): Observable<ResponseSendOtp> {
        return mRestService.sendOtp(url, time, signature, data)
    }

    // This takes PostTransfer (singular), a different class from the PostTransfers used by
    // inquiryTransfer. It forwards to postTransferBukopin on the service.
    fun transferBukopin(url: String?, time: String?, signature: String?, data: PostTransfer): Observable<ResponseTransBukopin> {
        return mRestService.postTransferBukopin(url, time, signature, data)
    }

    // This sends the same PostTransfer body as transferBukopin, forwards to postTransferMoreBank,
    // and returns ResponseTransInqMoreBank.
    fun transferBankMoreInq(url: String?, time: String?, signature: String?, data: PostTransfer): Observable<ResponseTransInqMoreBank> {
        return mRestService.postTransferMoreBank(url, time, signature, data)
    }

    // This is the only call that takes PostFavorite; its result is ResponseAddFavorite.
    fun addFavorite(url: String?, time: String?, signature: String?, data: PostFavorite): Observable<ResponseAddFavorite> {
        return mRestService.addFavorite(url, time, signature, data)
    }

    // This forwards to postDonationInquiry on the service.
    fun donasiInquiry(url: String?, time: String?, signature: String?, data: PostInqDonasi): Observable<ResponseInqDonation>{
        return mRestService.postDonationInquiry(url, time, signature, data)
    }

    // The multifinance biller-code list takes PostDonation as its body and returns
    // ResponseListMultifinance.
    fun billerCodeFinance(url: String?, time: String?, signature: String?, data: PostDonation): Observable<ResponseListMultifinance>{
        return mRestService.billerCodeFinance(url, time, signature, data)
    }

    // The inquiry and pay calls for multifinance share ResponseInqMultifinance.
    fun inquiryMultifinance(url: String?, time: String?, signature: String?, data: PostInqMultifinance): Observable<ResponseInqMultifinance>{
        return mRestService.inquiryMultifinance(url, time, signature, data)
    }

    // The pay step is parsed into the same ResponseInqMultifinance class as the inquiry. Only the
    // body differs, PostPayFinance.
    fun postPayMultifinance(url: String?, time: String?, signature: String?, data: PostPayFinance): Observable<ResponseInqMultifinance>{
        return mRestService.postPayMultifinance(url, time, signature, data)
    }

    // This takes PostPayDonation and returns ResponsePayDonation; its service method has the same
    // name.
    fun payDonation(url: String?, time: String?, signature: String?, data: PostPayDonation): Observable<ResponsePayDonation>{
        return mRestService.payDonation(url, time, signature, data)
    }

    // The body is PostKai and the result is ResponseCekKAI.
    fun cekKAI(url: String?, time: String?, signature: String?, data: PostKai): Observable<ResponseCekKAI>{
        return mRestService.cekKAI(url, time, signature, data)
    }

    // The PDAM inquiry and pay calls share ResponseInqPdam.
    fun inquiryPdam(url: String?, time: String?, signature: String?, data: PostInqPdam): Observable<ResponseInqPdam>{
        return mRestService.inquiryPdam(url, time, signature, data)
    }

    // The pay step reuses the inquiry's result type and sends PostPayPdam.
    fun postPayPdam(url: String?, time: String?, signature: String?, data: PostPayPdam): Observable<ResponseInqPdam>{
        return mRestService.postPayPdam(url, time, signature, data)
    }

    // This forwards to getListDonation on the service.
    fun getListDonasi(url: String?, time: String?, signature: String?, data: PostListDonasi): Observable<ResponseListDonation>{
        return mRestService.getListDonation(url, time, signature, data)
    }

    // This forwards to getProductListDonation on the service.
    fun getProductListDonasi(url: String?, time: String?, signature: String?, data: PostProductList): Observable<ResponseProdDonation>{
        return mRestService.getProductListDonation(url, time, signature, data)
    }

    // The body is PostVoucher and the result is ResponseListVoucher.
    fun getListVoucher(url: String?, time: String?, signature: String?, data: PostVoucher): Observable<ResponseListVoucher>{
        return mRestService.getListVoucher(url, time, signature, data)
    }

    // The wrapper is named postInqVoucher, but the service method it calls is inquiryVoucher.
    fun postInqVoucher(url: String?, time: String?, signature: String?, data: PostInqVoucher): Observable<ResponseInqVoucher>{
        return mRestService.inquiryVoucher(url, time, signature, data)
    }

    // The voucher pay call has its own result type, ResponsePayVoucher, unlike several pay calls
    // here that reuse their inquiry type.
    fun postPayVoucher(url: String?, time: String?, signature: String?, data: PostPayVoucher): Observable<ResponsePayVoucher>{
        return mRestService.postPayVoucher(url, time, signature, data)
    }

    // Each PLN inquiry (prepaid, nontaglis, postpaid) has its own body and result class. The three
    // PLN pay calls all return ResponsePayPln.
    fun inquiryPlnPrepaid(url: String?, time: String?, signature: String?, data: PostPlnPrepaid): Observable<ResponsePlnPrepaid>{
        return mRestService.inquiryPlnPrepaid(url, time, signature, data)
    }

    // Reuses the PostPlnPrepaid body of inquiryPlnPrepaid. ItemDefnomPln is imported from
    // io.veldanor.data, outside the io.onmobile package tree.
    fun getListDefnomPln(url: String?, time: String?, signature: String?, data: PostPlnPrepaid): Observable<ResponseList<ItemDefnomPln>>{
        // ResponseList is generic, and this call fills it with ItemDefnomPln.
        return mRestService.getListDefnomPln(url, time, signature, data)
    }

    // The body is PostPlnNontaglis and the result is ResponsePlnNontag.
    fun inquiryPlnNontaglis(url: String?, time: String?, signature: String?, data: PostPlnNontaglis): Observable<ResponsePlnNontag>{
        return mRestService.inquiryPlnNontaglis(url, time, signature, data)
    }

    // The body is PostPlnPostpaid and the result is ResponsePlnPostpaid.
    fun inquiryPlnPostpaid(url: String?, time: String?, signature: String?, data: PostPlnPostpaid): Observable<ResponsePlnPostpaid>{
        return mRestService.inquiryPlnPostpaid(url, time, signature, data)
    }

    // postPayPlnPrepaid, postPayPlnNontag and postPayPlnPostpaid all parse into ResponsePayPln. A
    // change to that class affects every PLN payment.
    fun postPayPlnPrepaid(url: String?, time: String?, signature: String?, data: PostPayPlnPrepaid): Observable<ResponsePayPln>{
        return mRestService.postPayPlnPrepaid(url, time, signature, data)
    }

    // This sends PostPayPlnNontag and returns the shared ResponsePayPln.
    fun postPayPlnNontag(url: String?, time: String?, signature: String?, data: PostPayPlnNontag): Observable<ResponsePayPln>{
        return mRestService.postPayPlnNontag(url, time, signature, data)
    }

    // This sends PostPayPlnPostpaid and returns the shared ResponsePayPln.
    fun postPayPlnPostpaid(url: String?, time: String?, signature: String?, data: PostPayPlnPostpaid): Observable<ResponsePayPln>{
        return mRestService.postPayPlnPostpaid(url, time, signature, data)
    }

    // The Jastel inquiry and pay calls share ResponseInqJastel.
    fun inquiryJastel(url: String?, time: String?, signature: String?, data: PostInqJastel): Observable<ResponseInqJastel>{
        return mRestService.inquiryJastel(url, time, signature, data)
    }

    // The pay step is parsed into the inquiry's class and sends PostPayJastel.
    fun postPayJastel(url: String?, time: String?, signature: String?, data: PostPayJastel): Observable<ResponseInqJastel>{
        return mRestService.postPayJastel(url, time, signature, data)
    }

    // This takes PostInqPayKai and returns ResponsePayInqKai.
    fun inquiryPayTrain(url: String?, time: String?, signature: String?, data: PostInqPayKai): Observable<ResponsePayInqKai>{
        return mRestService.inquiryPayTrain(url, time, signature, data)
    }

    // The station list uses the shared PostProfile body.
    fun getStation(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseStation>{
        return mRestService.getStation(url, time, signature, data)
    }

    // The wrapper name has a capital L (getJadwaLKai), while the service method is getJadwalKai.
    // Search both spellings when tracing.
    fun getJadwaLKai(url: String?, time: String?, signature: String?, data: PostJadwalKai): Observable<ResponseJadwalKai>{
        return mRestService.getJadwalKai(url, time, signature, data)
    }

    // bookingKai and infoBookingKai both return ResponsePesanTrain, with bodies PostBookingKai and
    // PostLanjutPayKai.
    fun bookingKai(url: String?, time: String?, signature: String?, data: PostBookingKai): Observable<ResponsePesanTrain>{
        return mRestService.bookingKai(url, time, signature, data)
    }

    // infoBookingKai and lanjutBookingKai send the same PostLanjutPayKai body but parse into
    // different classes.
    fun infoBookingKai(url: String?, time: String?, signature: String?, data: PostLanjutPayKai): Observable<ResponsePesanTrain>{
        return mRestService.infoBookingKai(url, time, signature, data)
    }

    // lanjutBookingKai and payTiketKai share ResponseLanjutBooking.
    fun lanjutBookingKai(url: String?, time: String?, signature: String?, data: PostLanjutPayKai): Observable<ResponseLanjutBooking>{
        return mRestService.lanjutBookingKai(url, time, signature, data)
    }

    // The ticket payment takes PostPayKai and is parsed into the same ResponseLanjutBooking class
    // as lanjutBookingKai.
    fun payTiketKai(url: String?, time: String?, signature: String?, data: PostPayKai): Observable<ResponseLanjutBooking>{
        return mRestService.payTiketKai(url, time, signature, data)
    }

    // The seat read and seat post calls use separate body and result types,
    // PostSeatKai/ResponseSeat and PostSelectSeatKai/ResponseSelectedSeat.
    fun getSeatKai(url: String?, time: String?, signature: String?, data: PostSeatKai): Observable<ResponseSeat>{
        return mRestService.getSeatKai(url, time, signature, data)
    }

    // This sends PostSelectSeatKai and returns ResponseSelectedSeat.
    fun postSeatKai(url: String?, time: String?, signature: String?, data: PostSelectSeatKai): Observable<ResponseSelectedSeat>{
        return mRestService.postSeatKai(url, time, signature, data)
    }

    // The module list takes the shared PostProfile body.
    fun getModul(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseModul>{
        return mRestService.getModul(url, time, signature, data)
    }

    // PostTransCu is the body for inquiryTransCu, inquiryDailyReport, inquiryDailyMonth and
    // inquiryNeracaSaldo, so that class feeds four endpoints.
    fun inquiryTransCu(url: String?, time: String?, signature: String?, data: PostTransCu): Observable<ResponseTransReceipt>{
        return mRestService.inquiryTransCu(url, time, signature, data)
    }

    // This takes PostSendEmail and returns ResponseSendEmail.
    fun sendEmailReceipt(url: String?, time: String?, signature: String?, data: PostSendEmail): Observable<ResponseSendEmail>{
        return mRestService.sendEmailReceipt(url, time, signature, data)
    }

    // This takes PostCetakStruk and returns ResponseCetak.
    fun cetakStruk(url: String?, time: String?, signature: String?, data: PostCetakStruk): Observable<ResponseCetak>{
        return mRestService.cetakStruk(url, time, signature, data)
    }

    // The daily and monthly report calls share both the PostTransCu body and the ResponseReport
    // result.
    fun inquiryDailyReport(url: String?, time: String?, signature: String?, data: PostTransCu): Observable<ResponseReport>{
        return mRestService.inquiryDailyReport(url, time, signature, data)
    }

    // This forwards to inquiryDailyMonthly on the service; the wrapper name drops the "ly".
    fun inquiryDailyMonth(url: String?, time: String?, signature: String?, data: PostTransCu): Observable<ResponseReport>{
        return mRestService.inquiryDailyMonthly(url, time, signature, data)
    }

    // This takes the shared PostTransCu body and returns ResponseNeracaSaldo.
    fun inquiryNeracaSaldo(url: String?, time: String?, signature: String?, data: PostTransCu): Observable<ResponseNeracaSaldo>{
        return mRestService.inquiryNeracaSaldo(url, time, signature, data)
    }

    // The two "Tiket" list calls return classes from the deposit model package:
    // ResponseActiveDeposit here and ResponseBankDeposit next.
    fun getListActiveTiket(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseActiveDeposit>{
        return mRestService.getListActiveTiket(url, time, signature, data)
    }

    // This sends the shared PostProfile body and returns ResponseBankDeposit.
    fun getListBankTiket(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseBankDeposit>{
        return mRestService.getListBankTiket(url, time, signature, data)
    }

    // This takes PostDeposit and returns ResponsePayDeposit.
    fun postDeposit(url: String?, time: String?, signature: String?, data: PostDeposit): Observable<ResponsePayDeposit>{
        return mRestService.postDeposit(url, time, signature, data)
    }

    // This takes the shared PostProfile body and returns ResponseRegTransfer.
    fun getStatusRegTrf(url: String?, time: String?, signature: String?, data: PostProfile): Observable<ResponseRegTransfer>{
        return mRestService.getStatusRegTrf(url, time, signature, data)
    }

    // This takes PostDetailHistory and returns ResponseDetailHistoryTrans.
    fun getDetailHistory(url: String?, time: String?, signature: String?, data: PostDetailHistory): Observable<ResponseDetailHistoryTrans>{
        return mRestService.getDetailHistory(url, time, signature, data)
    }

    // postInqPajak and postPayPajak share ResponseInqReqPajak.
    fun postInqPajak(url: String?, time: String?, signature: String?, data: PostInqPajak): Observable<ResponseInqReqPajak>{
        return mRestService.postInqPajak(url, time, signature, data)
    }

    // The area-code list sends PostInqPajak, the same body as the tax inquiry, and returns
    // ResponseListAreaPajak.
    fun getListAreaCodePajak(url: String?, time: String?, signature: String?, data: PostInqPajak): Observable<ResponseListAreaPajak>{
        return mRestService.getListAreaCodePajak(url, time, signature, data)
    }

    // The tax payment is parsed into the same ResponseInqReqPajak class as the inquiry.
    fun postPayPajak(url: String?, time: String?, signature: String?, data: PostPayPajak): Observable<ResponseInqReqPajak>{
        return mRestService.postPayPajak(url, time, signature, data)
    }

    // The document-share call sends PostSharePdf and is parsed into ResponseSaldo, the class used
    // by getSaldo.
    fun postShareDoc(url: String?, time: String?, signature: String?, data: PostSharePdf): Observable<ResponseSaldo>{
        return mRestService.postShareDoc(url, time, signature, data)
    }

    // Group creation returns the general ResponseData, the same class as postMemberBulk and
    // getGenerateShareLinkApp.
    fun postCreateGroup(url: String?, time: String?, signature: String?, data: PostGroup): Observable<ResponseData>{
        return mRestService.postCreateGroup(url, time, signature, data)
    }

    // getListGroup, getListMemberGroup and getLastTrxCollective all send PostGroup, the same body
    // as postCreateGroup.
    fun getListGroup(url: String?, time: String?, signature: String?, data: PostGroup): Observable<ResponseListGroup>{
        return mRestService.getListGroup(url, time, signature, data)
    }

    // This sends the shared PostGroup body and returns ResponseListMember.
    fun getListMemberGroup(url: String?, time: String?, signature: String?, data: PostGroup): Observable<ResponseListMember>{
        return mRestService.getListMemberGroup(url, time, signature, data)
    }

    // Bulk member upload has its own PostBulkMember body and returns ResponseData.
    fun postMemberBulk(url: String?, time: String?, signature: String?, data: PostBulkMember): Observable<ResponseData>{
        return mRestService.postMemberBulk(url, time, signature, data)
    }

    // This takes PostGroup and returns ResponseLastTrx.
    fun getLastTrxCollective(url: String?, time: String?, signature: String?, data: PostGroup): Observable<ResponseLastTrx>{
        return mRestService.getLastTrxCollective(url, time, signature, data)
    }

    // This takes PostInqPaymentCollective and returns ResponseInqCollective.
    fun postInqPayCollective(url: String?, time: String?, signature: String?, data: PostInqPaymentCollective): Observable<ResponseInqCollective>{
        return mRestService.postInqPayCollective(url, time, signature, data)
    }

    // The e-money call takes PostEmoney and returns ResponseEmoney, following the same
    // pass-through pattern as every RestService wrapper above.
    fun postEmoney(url: String?, time: String?, signature: String?, data: PostEmoney): Observable<ResponseEmoney>{
        return mRestService.postEmoney(url, time, signature, data)
    }
}
