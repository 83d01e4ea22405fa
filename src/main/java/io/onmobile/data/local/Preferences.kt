/*
 * Persists the app's local state in two stores: Hawk key-value entries for single values such as
 * the token, session, flags and a few whole objects, and the default Realm database for lists and
 * single cached records. Hawk values go through paired save/get methods, and each pair reads and
 * writes one fixed key, either a literal string or the simple name of the stored class. Most Realm
 * writers open the default instance into the shared mRealm field, delete every row of the class,
 * copy the new data in, commit in one transaction and close the instance; a few upsert without
 * clearing. The query methods open an instance, run the query and return its results without
 * closing it. logout and changeAppName chain several of these deletes, and the read-only
 * properties at the end forward to the getters.
 */
package io.onmobile.data.local

import com.orhanobut.hawk.Hawk
import io.onmobile.data.model.ConfigModel
import io.onmobile.data.model.CurrentLocationUser
import io.onmobile.data.model.FirstMenu
import io.onmobile.data.model.LandingPage
import io.onmobile.data.model.ReviewAppsModel
import io.onmobile.data.model.VoucherItem
import io.onmobile.data.model.authRequest.deposit.OItem
import io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit
import io.onmobile.data.model.dataLocal.DataFingerPrint
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.data.model.dataLocal.FavoriteMenuLocal
import io.onmobile.data.model.dataLocal.InfoCacheBiller
import io.onmobile.data.model.dataLocal.ListFavorite
import io.onmobile.data.model.dataLocal.Printers
import io.onmobile.data.model.dataLocal.caching.AreaPajak
import io.onmobile.data.model.dataLocal.caching.BillerPdam
import io.onmobile.data.model.dataLocal.caching.DailyReport
import io.onmobile.data.model.dataLocal.caching.DataFieldBiller
import io.onmobile.data.model.dataLocal.caching.DepositNewTicket
import io.onmobile.data.model.dataLocal.caching.Donation
import io.onmobile.data.model.dataLocal.caching.Finance
import io.onmobile.data.model.dataLocal.caching.JadwalKai
import io.onmobile.data.model.dataLocal.caching.Jastel
import io.onmobile.data.model.dataLocal.caching.MonthlyReport
import io.onmobile.data.model.dataLocal.caching.Pdam
import io.onmobile.data.model.dataLocal.caching.Pln
import io.onmobile.data.model.dataLocal.caching.Receipt
import io.onmobile.data.model.dataLocal.caching.TransferAmanah
import io.onmobile.data.model.dataLocal.caching.Voucher
import io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount
import io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput
import io.onmobile.data.model.response.ResponseDetailProfile
import io.onmobile.data.model.response.biller.ItemListBiller
import io.onmobile.data.model.response.broadcastAds.ItemAds
import io.onmobile.data.model.response.broadcastAds.ItemBm
import io.onmobile.data.model.response.broadcastAds.ItemBmNew
import io.onmobile.data.model.response.cekKai.station.DELItem
import io.onmobile.data.model.response.cekKai.station.ORLItem
import io.onmobile.data.model.response.finance.DETAILItem
import io.onmobile.data.model.response.listDonation.ItemBadanDonasi
import io.onmobile.data.model.response.listFavorite.ListItemLangganan
import io.onmobile.data.model.response.pajak.AreaItemPajak
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam
import io.onmobile.data.model.response.printer.LISTPROFILEItem
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.data.model.response.role.MenuItem
import io.onmobile.data.model.response.transfer.DATAItem
import io.onmobile.data.model.response.transfer.amanah.RESItemBank
import io.onmobile.data.model.response.transfer.bank.ListBankItem
import io.realm.Case
import io.realm.Realm

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Preferences @Inject constructor(){

    /**
     * Shared handle that every Realm method overwrites with a fresh Realm.getDefaultInstance()
     * before using it. Realm instances are confined to the thread that opened them, so the value
     * left here belongs to whichever call ran last. Writers close it when they finish. Readers
     * leave it open, because the results they return can be read only while their Realm is open.
     */
    var mRealm: Realm? = null

    fun saveToken(token: String?) {
        // Stored exactly as given; any whitespace cleanup happens only when getToken reads it
        // back.
        Hawk.put("token", token)
    }

    /**
     * Trims the stored token, then strips every whitespace character left anywhere inside it. For
     * example, " ab c\n" becomes "abc". A missing key gives null, and the safe calls pass that
     * null straight through.
     */
    fun getToken(): String? {
        val token = Hawk.get<String>("token")
        return token?.trim()?.replace("\\s".toRegex(), "")
    }

    fun saveBaseUrl(baseUrl: String) {
        Hawk.put("baseUrl", baseUrl)
    }

    fun getBaseUrl(): String? {
        return Hawk.get<String>("baseUrl")
    }

    /**
     * The key is the class's simple name, so renaming ReviewAppsModel changes the key, and values
     * saved under the old name will no longer be found.
     */
    fun saveReviewApps(data: ReviewAppsModel) {
        Hawk.put(ReviewAppsModel::class.java.simpleName, data)
    }

    fun getReviewApps(): ReviewAppsModel? {
        return Hawk.get<ReviewAppsModel>(ReviewAppsModel::class.java.simpleName)
    }

    /**
     * The ConfigModel is stored whole under its class simple name, despite the method name.
     * getNameBank returns that same object, or null if it was never saved.
     */
    fun saveNameBank(configModel: ConfigModel) {
        Hawk.put(ConfigModel::class.java.simpleName, configModel)
    }

    fun getNameBank(): ConfigModel? {
        return Hawk.get<ConfigModel>(ConfigModel::class.java.simpleName)
    }

    /**
     * Keyed by the simple name of CurrentLocationUser. Each save replaces the previous location;
     * no history is kept.
     */
    fun saveCurrentLocation(currentLocationUser: CurrentLocationUser) {
        Hawk.put(CurrentLocationUser::class.java.simpleName, currentLocationUser)
    }

    fun getCurrentLocation(): CurrentLocationUser? {
        return Hawk.get<CurrentLocationUser>(CurrentLocationUser::class.java.simpleName)
    }

    /**
     * Kept under its own literal key, separate from the ConfigModel entry that saveNameBank
     * writes.
     */
    fun saveNameBankOld(bank: String?) {
        Hawk.put("bank_name_old", bank)
    }

    fun getNameBankOld(): String? {
        return Hawk.get<String>("bank_name_old")
    }

    fun saveSession(session: String?) {
        Hawk.put("session", session)
    }

    /**
     * Applies the same whitespace stripping as getToken. For example, "s1 \t" comes back as "s1".
     */
    fun getSession(): String? {
        val token = Hawk.get<String>("session")
        return token?.trim()?.replace("\\s".toRegex(), "")
    }

    fun saveUid(uid: String?) {
        Hawk.put("uid", uid)
    }

    fun getUid(): String? {
        return Hawk.get<String>("uid")
    }

    fun saveStatusPin(value: String?) {
        Hawk.put("status_pin", value)
    }

    fun getStatusPin(): String? {
        return Hawk.get<String>("status_pin")
    }

    /**
     * The balance is kept as the raw string passed in; no number parsing or formatting happens
     * here.
     */
    fun saveBalance(balance: String?) {
        Hawk.put("balance", balance)
    }

    fun getBalance(): String? {
        return Hawk.get<String>("balance")
    }

    /**
     * Removes the key, so getBalance returns null afterwards. logout deletes the same key.
     */
    fun deleteBalance() {
        Hawk.delete("balance")
    }

    fun saveUsername(username: String?) {
        Hawk.put("username", username)
    }

    fun getUsername(): String? {
        return Hawk.get<String>("username")
    }

    /**
     * Reads the value before deleting it, so the caller gets back the username that was just
     * removed, or null if none was stored.
     */
    fun deleteUsername(): String? {
        val username = Hawk.get<String>("username")
        Hawk.delete("username")
        return username
    }

    /**
     * The parameter is a nullable Boolean, and the getter returns null when nothing was stored.
     * Callers therefore have to handle null separately from false.
     */
    fun saveFirstTime(value: Boolean?) {
        Hawk.put("first_time", value)

    }

    fun getFirstTime(): Boolean? {
        return Hawk.get<Boolean>("first_time")
    }

    fun savePrintLogo(value: Boolean?) {
        Hawk.put("print_logo", value)
    }

    fun getPrintLogo(): Boolean? {
        return Hawk.get<Boolean>("print_logo")
    }

    fun saveResiBulanan(value: Boolean?) {
        Hawk.put("print_resi_bulanan", value)
    }

    fun getResiBulanan(): Boolean? {
        return Hawk.get<Boolean>("print_resi_bulanan")
    }

    fun saveAlarmStatus(value: Boolean?) {
        Hawk.put("alarm_status", value)
    }

    fun getAlarmStatus(): Boolean? {
        return Hawk.get<Boolean>("alarm_status")
    }

    /**
     * The unread count is stored as a String, not a number. Callers parse it themselves.
     */
    fun saveUnreadCountNotif(value: String?) {
        Hawk.put("unread_notif", value)
    }

    fun getUnreadCountNotif(): String? {
        return Hawk.get<String>("unread_notif")
    }

    fun savePinStatusAuth(value: Boolean?) {
        Hawk.put("pin_status_auth", value)
    }

    fun getPinStatusAuth(): Boolean? {
        return Hawk.get<Boolean>("pin_status_auth")
    }
    /**
     * Clears only the status flag. The PIN value under pin_value_auth stays until deletePinAuth is
     * called.
     */
    fun deletePinStatusAuth() {
        Hawk.delete("pin_status_auth")
    }

    fun savePinAuth(value: String?) {
        Hawk.put("pin_value_auth", value)
    }

    fun getPinAuth(): String? {
        return Hawk.get<String>("pin_value_auth")
    }
    /**
     * Removes the stored PIN value. It is independent of deletePinStatusAuth, so a caller that
     * needs both cleared must call both.
     */
    fun deletePinAuth() {
        Hawk.delete("pin_value_auth")
    }

    fun deleteUnreadCountNotif() {
        Hawk.delete("unread_notif")
    }

    fun saveStatusRegTrf(value: String?) {
        Hawk.put("status_reg_trf", value)
    }

    fun getStatusRegTrf(): String? {
        return Hawk.get<String>("status_reg_trf")
    }

    /**
     * Unlike the Realm-backed list in saveBillerPdam, this single BillerPdam is stored in Hawk
     * under its class simple name.
     */
    fun saveDefaultBillerPdam(value: BillerPdam?) {
        Hawk.put(BillerPdam::class.java.simpleName, value)
    }

    fun getDefaultBillerPdam(): BillerPdam? {
        return Hawk.get<BillerPdam>(BillerPdam::class.java.simpleName)
    }

    fun deleteDefaultBillerPdam() {
        Hawk.delete(BillerPdam::class.java.simpleName)
    }

    fun saveVersion(value: String?) {
        Hawk.put("version_app", value)
    }

    fun getVersion(): String? {
        return Hawk.get<String>("version_app")
    }

    /**
     * Stored under the key "imei_apps". Nothing in this class derives or checks the value.
     */
    fun saveImei(value: String?) {
        Hawk.put("imei_apps", value)
    }

    fun getImei(): String? {
        return Hawk.get<String>("imei_apps")
    }

    fun saveReadSkbMoneyTrans(value: Boolean?) {
        Hawk.put("is_read_skb_money_transfer", value)
    }

    fun getReadSkbMoneyTrans(): Boolean? {
        return Hawk.get<Boolean>("is_read_skb_money_transfer")
    }

    /**
     * deleteCacheCashAccount also calls this, so clearing the cash-to-account cache resets the
     * flag too.
     */
    fun deleteReadSkbMoneyTrans() {
        Hawk.delete("is_read_skb_money_transfer")
    }

    fun saveReferrer(value: String?) {
        Hawk.put("value_referrer", value)
    }

    fun getReferrer(): String? {
        return Hawk.get<String>("value_referrer")
    }

    /**
     * Clearing and copying happen inside one transaction, so the commit swaps the whole
     * LandingPage table at once. An empty list leaves the table empty. copyToRealmOrUpdate needs
     * the class to declare a primary key, and it replaces any row that has the same key.
     */
    fun saveLandingPage(data: ArrayList<LandingPage>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(LandingPage::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the live RealmResults from findAll. The instance in mRealm is not closed here,
     * because the list can be read only while that Realm is open.
     */
    fun getLandingPage(): List<LandingPage> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(LandingPage::class.java).findAll()
        return data
    }

    /**
     * Writes FavoriteMenuLocal rows. FavoriteMenu is a separate table, handled by saveMoreMenu,
     * and this save does not affect it.
     */
    fun saveFavoriteMenu(data: ArrayList<FavoriteMenuLocal>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(FavoriteMenuLocal::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * The live results reflect later writes to FavoriteMenuLocal, including the full clear done by
     * saveFavoriteMenu.
     */
    fun getFavoriteMenu(): List<FavoriteMenuLocal> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(FavoriteMenuLocal::class.java).findAll()
        return data
    }

    /**
     * Replaces every ListFavorite row. getListFavoriteByTitle and getListFavoriteByMname query
     * this same table.
     */
    fun saveListFavorite(data: List<ListFavorite>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ListFavorite::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getListFavorite(): List<ListFavorite> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ListFavorite::class.java).findAll()
        return data
    }

    /**
     * Case-insensitive substring match on title. For example, "pln" matches titles "Token PLN" and
     * "Pln Postpaid". An empty list comes back when nothing matches.
     */
    fun getListFavoriteByTitle(title: String): List<ListFavorite> {
        mRealm = Realm.getDefaultInstance()
        val data =
            mRealm!!.where(ListFavorite::class.java).contains("title", title, Case.INSENSITIVE)
                .findAll()
        return data
    }

    /**
     * Queries through a link: "sRCL.mNAME" compares the mNAME field of the object held in each
     * row's sRCL field. The match must be exact and is case-sensitive.
     */
    fun getListFavoriteByMname(mName: String): List<ListFavorite> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ListFavorite::class.java).equalTo("sRCL.mNAME", mName).findAll()
        return data
    }

    /**
     * Removes every ListFavorite row and nothing else. The menu and biller tables stay as they
     * are.
     */
    fun deleteListFavorite() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ListFavorite::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Clears the table first, so at most the one profile passed in remains. getDetailProfile then
     * returns it as the first row.
     */
    fun saveDetailProfile(data: ResponseDetailProfile) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ResponseDetailProfile::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * changeAppName calls this, so a change of app name drops the cached profile.
     */
    fun deleteDetailProfile() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ResponseDetailProfile::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Both the safe calls and the final !! run on the instance that was just assigned. The method
     * returns the live FirstMenu results, which may be empty.
     */
    fun getListFirstMenu(): List<FirstMenu> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm?.where(FirstMenu::class.java)?.findAll()
        return data!!
    }

    /**
     * Replaces the whole FirstMenu table in one transaction with the list given.
     */
    fun saveFirstMenu(data: List<FirstMenu>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(FirstMenu::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteFirstMenu() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(FirstMenu::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Reads FavoriteMenu, a separate table from the FavoriteMenuLocal rows that getFavoriteMenu
     * returns.
     */
    fun getListMoreMenu(): List<FavoriteMenu> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(FavoriteMenu::class.java).findAll()
        return data
    }

    fun saveMoreMenu(data: List<FavoriteMenu>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(FavoriteMenu::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteMoreMenu() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(FavoriteMenu::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Declared nullable, but the value comes straight from findAll. It reflects every MenuItem
     * stored by saveMenuRole.
     */
    fun getListMenuRole(): List<MenuItem>? {
        mRealm = Realm.getDefaultInstance()
        return mRealm!!.where(MenuItem::class.java).findAll()
    }

    /**
     * Matches mIdFilter exactly and returns only the first hit. Any further rows with the same
     * mIdFilter are ignored.
     */
    fun getListMenuRoleById(mid: String): MenuItem? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(MenuItem::class.java).equalTo("mIdFilter", mid).findAll()
        return if (data.isEmpty()) null else data[0]
    }

    /**
     * With no row for mid, the result is true only when mid is "more". Otherwise it checks the
     * first matching row's mTYPE. For example, a row with mTYPE 1 gives true, mTYPE 0 gives false,
     * and an unknown "transfer" gives false.
     */
    fun getMenuRole(mid: String): Boolean {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(MenuItem::class.java).equalTo("mIdFilter", mid).findAll()
        return if (data.isEmpty()) mid == "more" else data?.get(0)?.mTYPE == 1
    }

    /**
     * Filters on mID, not on mIdFilter as the other role lookups do. It returns true when at least
     * one row matches.
     */
    fun checkedMenuRoleByMid(mid: String): Boolean {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(MenuItem::class.java).equalTo("mID", mid).findAll()
        return data.isNotEmpty()
    }

    /**
     * Exact match on mBillerId. With duplicates, the first row in result order wins; with no
     * match, the result is null.
     */
    fun getMenuByBillerId(billerId: String): MenuItem? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(MenuItem::class.java).equalTo("mBillerId", billerId).findAll()
        return if (data.isNotEmpty()) data[0] else null
    }

    /**
     * Replaces the whole role table, so menus missing from the new list stop matching in the role
     * lookups above.
     */
    fun saveMenuRole(data: List<MenuItem>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(MenuItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteMenuRole() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(MenuItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Overwrites all stored ads in one transaction. changeAppName clears them through
     * deleteAdsLocal.
     */
    fun saveAdsLocal(data: List<ItemAds>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemAds::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteAdsLocal() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemAds::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getAdsLocal(): List<ItemAds> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ItemAds::class.java).findAll()
        return data
    }

    fun saveBroadcastMessage(data: List<ItemBm>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemBm::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteBroadcastMessage() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemBm::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getListBroadcastMessage(): List<ItemBm> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ItemBm::class.java).findAll()
        return data
    }

    /**
     * Exact match on bmId. Returns the first row, or null when none has that id.
     */
    fun getBmById(id: Int?): ItemBm? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ItemBm::class.java).equalTo("bmId", id).findAll()
        return if (data.size > 0) data[0] else null
    }

    /**
     * Counts ItemBm rows whose status is false. The bmNotRead property runs this same query on
     * every access.
     */
    fun getBmNotRead(): Int {
        mRealm = Realm.getDefaultInstance()
        return mRealm!!.where(ItemBm::class.java).equalTo("status", false).findAll().size
    }

    /**
     * ItemBmNew is a separate table from ItemBm, so saving one kind of message leaves the other
     * untouched.
     */
    fun saveBroadcastMessageNew(data: List<ItemBmNew>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemBmNew::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteBroadcastMessageNew() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemBmNew::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getListBroadcastMessageNew(): List<ItemBmNew> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ItemBmNew::class.java).findAll()
        return data
    }

    fun getBmNewNotRead(): Int {
        mRealm = Realm.getDefaultInstance()
        return mRealm!!.where(ItemBmNew::class.java).equalTo("status", false).findAll().size
    }

    /**
     * Returns null rather than an empty list when no unread message exists, so callers have to
     * handle null.
     */
    fun getBmNewByStatusUnRead(): List<ItemBmNew>? {
        mRealm = Realm.getDefaultInstance()
        val data =
            mRealm!!.where(ItemBmNew::class.java)
                .equalTo("status", false).findAll()
        return if (data.size > 0) data else null
    }

    /**
     * Mirrors the unread query with status true, and also returns null when there are no rows.
     */
    fun getBmNewByStatusRead(): List<ItemBmNew>? {
        mRealm = Realm.getDefaultInstance()
        val data =
            mRealm!!.where(ItemBmNew::class.java)
                .equalTo("status", true).findAll()
        return if (data.size > 0) data else null
    }

    /**
     * Single lookup by bmId in the ItemBmNew table. Returns the first match, or null.
     */
    fun getBmNewById(id: Int?): ItemBmNew? {
        mRealm = Realm.getDefaultInstance()
        val data =
            mRealm!!.where(ItemBmNew::class.java)
                .equalTo("bmId", id).findAll()
        return if (data.size > 0) data[0] else null
    }

    /**
     * Returns the first profile row, or null. saveDetailProfile clears the table first, so there
     * is at most one row to return.
     */
    fun getDetailProfile(): ResponseDetailProfile? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ResponseDetailProfile::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    /**
     * Live results of every ORLItem row. saveOriginStation replaces them all.
     */
    fun getOriginStation(): List<ORLItem> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ORLItem::class.java).findAll()
        return data
    }

    fun saveOriginStation(data: List<ORLItem>?) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ORLItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteOriginStation() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ORLItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Reads the DELItem table. It is separate from the ORLItem table that getOriginStation reads.
     */
    fun getDestinationStation(): List<DELItem> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DELItem::class.java).findAll()
        return data
    }

    fun saveDestinationStation(data: List<DELItem>?) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DELItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteDestinationStation() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DELItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the first Printers row, or null. saveDefaultPrinter clears the table before writing,
     * so only one default is ever stored.
     */
    fun getDefaultPrinter(): Printers? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(Printers::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveDefaultPrinter(data: Printers) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Printers::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteDefaultPrinter() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Printers::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns every LISTPROFILEItem row; nothing is filtered or sorted.
     */
    fun getFormatPrinter(): List<LISTPROFILEItem> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(LISTPROFILEItem::class.java).findAll()
        return data
    }

    fun saveFormatPrinter(data: List<LISTPROFILEItem>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(LISTPROFILEItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteFormatPrinter() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(LISTPROFILEItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getModulTransReport(): List<ListModulItem> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ListModulItem::class.java).findAll()
        return data
    }

    /**
     * Exact match on modulid. Returns the first match, or null.
     */
    fun getModulTransReportById(id: String): ListModulItem? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ListModulItem::class.java).equalTo("modulid", id).findAll()
        return if (data.isEmpty()) null else data[0]
    }

    fun saveModulTransReport(data: List<ListModulItem>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ListModulItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * logout calls this, so the module list is reloaded after the next login.
     */
    fun deleteModulTransReport() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ListModulItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Reads every DETAILItem row written by saveBillerFinance.
     */
    fun getBillerFinance(): List<DETAILItem> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DETAILItem::class.java).findAll()
        return data
    }

    fun saveBillerFinance(data: List<DETAILItem>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DETAILItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteBillerFinance() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DETAILItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns every DetailItemBillerPdam row. The single default biller is kept in Hawk by
     * saveDefaultBillerPdam.
     */
    fun getBillerPdam(): List<DetailItemBillerPdam> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DetailItemBillerPdam::class.java).findAll()
        return data
    }

    fun saveBillerPdam(data: List<DetailItemBillerPdam>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DetailItemBillerPdam::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Uses a case-sensitive substring match on cODE rather than equality. For example, "12" would
     * match "0123" and "1200", and the first such row is returned.
     */
    fun getBillerPdamByCode(code: String): DetailItemBillerPdam? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DetailItemBillerPdam::class.java).contains("cODE", code).findAll()
        return if (data.isEmpty()) null else data[0]
    }

    fun deleteBillerPdam() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DetailItemBillerPdam::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns every DATAItem row; nothing is filtered.
     */
    fun getProvince(): List<DATAItem> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DATAItem::class.java).findAll()
        return data
    }

    fun saveProvince(data: List<DATAItem>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DATAItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteProvince() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DATAItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getListBankTransfer(): List<ListBankItem> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ListBankItem::class.java).findAll()
        return data
    }

    fun saveListBankTransfer(data: List<ListBankItem>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ListBankItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteListBankTransfer() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ListBankItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns every OItem row written by saveListBankDeposit.
     */
    fun getListBankDeposit(): List<OItem> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(OItem::class.java).findAll()
        return data
    }

    fun saveListBankDeposit(data: List<OItem>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(OItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteListBankDeposit() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(OItem::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns every ItemBadanDonasi row; the list may be empty.
     */
    fun getListBadanDonasi(): List<ItemBadanDonasi> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ItemBadanDonasi::class.java).findAll()
        return data
    }

    fun saveListBadanDonasi(data: List<ItemBadanDonasi>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemBadanDonasi::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteListBadanDonasi() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemBadanDonasi::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Looks up one DataFieldBiller by exact id. Returns null when that id was never saved.
     */
    fun getListFieldBiller(id: String): DataFieldBiller? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DataFieldBiller::class.java).equalTo("id", id).findAll()
        return if (data.isEmpty()) null else data[0]
    }

    /**
     * No clear happens before the copy. Entries for different ids build up, and a save with an
     * existing primary key overwrites only that entry.
     */
    fun saveListFieldBiller(data: DataFieldBiller) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Drops every DataFieldBiller entry, for all ids at once.
     */
    fun deleteListFieldBiller() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DataFieldBiller::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getListGpBiller(): List<ItemListBiller> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ItemListBiller::class.java).findAll()
        return data
    }

    /**
     * Exact match on cODE, unlike the substring match in getBillerPdamByCode.
     */
    fun getListGpBillerByCode(code: String): ItemListBiller? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ItemListBiller::class.java).equalTo("cODE", code).findAll()
        return if (data.isEmpty()) null else data[0]
    }

    fun saveListGpBiller(data: List<ItemListBiller>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemListBiller::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteListGpBiller() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemListBiller::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Replaces all ItemActiveDeposit rows in one transaction.
     */
    fun saveActiveTicket(data: List<ItemActiveDeposit>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ItemActiveDeposit::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getActiveTicket(): List<ItemActiveDeposit> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ItemActiveDeposit::class.java).findAll()
        return data
    }

    fun saveVoucher(data: List<VoucherItem>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(VoucherItem::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * An empty code returns every voucher. Any other code is a case-sensitive substring match on
     * code; for example, "10" matches "X10" and "100".
     */
    fun getVoucher(code: String): List<VoucherItem> {
        mRealm = Realm.getDefaultInstance()
        val data: List<VoucherItem>
        if (code == "") {
            data = mRealm!!.where(VoucherItem::class.java).findAll()
        } else {
            data = mRealm!!.where(VoucherItem::class.java).contains("code", code).findAll()
        }
        return data
    }

    fun saveBankTrans(data: List<RESItemBank>) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(RESItemBank::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getBankTrans(): List<RESItemBank> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(RESItemBank::class.java).findAll()
        return data
    }

    /**
     * Replaces all AreaItemPajak rows in one transaction.
     */
    fun saveAreaCodePajak(data: List<AreaItemPajak>?) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(AreaItemPajak::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getAreaCodePajak(): List<AreaItemPajak> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(AreaItemPajak::class.java).findAll()
        return data
    }

    /**
     * Replaces all ListItemLangganan rows in one transaction.
     */
    fun saveAutoDebet(data: List<ListItemLangganan>?) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ListItemLangganan::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getAutoDebet(): List<ListItemLangganan> {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ListItemLangganan::class.java).findAll()
        return data
    }

    /**
     * Upserts without clearing, so defaults for different modules can sit side by side. Lookups
     * and deletes go by modulId.
     */
    fun saveDefaultAreaPajak(data: AreaPajak?) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * findFirst gives the managed AreaPajak for modulId, or null when none is stored. The object
     * can be read only while mRealm stays open.
     */
    fun getDefaultAreaPajak(modulId: String?): AreaPajak? {
        mRealm = Realm.getDefaultInstance()
        return mRealm?.where(AreaPajak::class.java)?.equalTo("modulId", modulId)?.findFirst()
    }

    /**
     * The lookup runs inside the transaction, so deleteFromRealm is allowed. A missing row skips
     * the delete and still commits.
     */
    fun deleteDefaultAreaPajak(modulId: String?) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        val data =
            mRealm?.where(AreaPajak::class.java)?.equalTo("modulId", modulId)?.findFirst()
        data?.deleteFromRealm()
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Clears the session, balance, uid, PIN status, transfer registration status and token. The
     * username, base URL and most Realm caches are left as they are.
     */
    fun logout() {
        Hawk.delete("session")
        Hawk.delete("balance")
        Hawk.delete("uid")
        Hawk.delete("status_pin")
        Hawk.delete("status_reg_trf")
        // The alarm flag is set to true rather than deleted, so getAlarmStatus returns true after
        // logout instead of null.
        Hawk.put("alarm_status", true)
        Hawk.delete("token")
        // Runs after the Hawk deletes: it rewrites every cached biller info with the third flag
        // set to true, then clears the module list.
        saveCacheInfoBillerLogout()
        deleteModulTransReport()
    }

    /**
     * Clears the ads, profile, username and cached receipt inputs, but leaves the session and
     * token in place.
     */
    fun changeAppName() {
        deleteAdsLocal()
        deleteDetailProfile()
        deleteUsername()
        deleteCacheInputReceipt()
    }

    /**
     * Returns the single cached Receipt, or null. saveCacheReceipt keeps at most one row.
     */
    fun getCacheReceipt(): Receipt? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(Receipt::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    /**
     * Clears the table, then writes the one Receipt, so the table holds exactly one row after
     * commit.
     */
    fun saveCacheReceipt(data: Receipt) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Receipt::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheReceipt() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Receipt::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Same single-record pattern as the receipt cache: first row or null.
     */
    fun getCacheDailyReport(): DailyReport? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DailyReport::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheDailyReport(data: DailyReport) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DailyReport::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheDailyReport() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DailyReport::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the first MonthlyReport row, or null when the cache is empty.
     */
    fun getCacheMonthlyReport(): MonthlyReport? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(MonthlyReport::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheMonthlyReport(data: MonthlyReport) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(MonthlyReport::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheMonthlyReport() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(MonthlyReport::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the cached Finance row, or null.
     */
    fun getCacheFinance(): Finance? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(Finance::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheFinance(data: Finance) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Finance::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheFinance() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Finance::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the cached Pdam record, or null. It is separate from both the DetailItemBillerPdam
     * list and the Hawk default biller.
     */
    fun getCachePdam(): Pdam? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(Pdam::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCachePdam(data: Pdam) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Pdam::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCachePdam() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Pdam::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the single cached JadwalKai row, or null.
     */
    fun getCacheJadwalKai(): JadwalKai? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(JadwalKai::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheJadwalKai(data: JadwalKai) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(JadwalKai::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheJadwalKai() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(JadwalKai::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the cached Jastel row, or null.
     */
    fun getCacheJastel(): Jastel? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(Jastel::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheJastel(data: Jastel) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Jastel::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheJastel() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Jastel::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the cached CashToAccount row, or null.
     */
    fun getCacheCashAccount(): CashToAccount? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(CashToAccount::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheCashAccount(data: CashToAccount) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(CashToAccount::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Beyond clearing the table, this also resets the Hawk read flag for money transfer.
     */
    fun deleteCacheCashAccount() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(CashToAccount::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
        // Runs after the Realm instance is closed, since deleting the Hawk key needs no Realm.
        deleteReadSkbMoneyTrans()
    }

    /**
     * Returns the single cached Voucher form, separate from the VoucherItem list that getVoucher
     * reads.
     */
    fun getCacheVoucher(): Voucher? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(Voucher::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheVoucher(data: Voucher) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Voucher::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheVoucher() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Voucher::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the cached Donation row, or null.
     */
    fun getCacheDonation(): Donation? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(Donation::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheDonation(data: Donation) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Donation::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheDonation() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Donation::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the cached DepositNewTicket row, or null. The cacheDepositNewTicket property
     * forwards here.
     */
    fun getCacheDepositNewTicket(): DepositNewTicket? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DepositNewTicket::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun saveCacheDepositNewTicket(data: DepositNewTicket) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DepositNewTicket::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCacheDepositNewTicket() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DepositNewTicket::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Filters by an exact status string, so one Pln entry can be cached per status. Returns the
     * first match, or null.
     */
    fun getCachePln(status: String): Pln? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(Pln::class.java).equalTo("status", status).findAll()
        return if (data.size > 0) data[0] else null
    }

    /**
     * Upsert with no prior clear, so entries with other primary keys, such as other statuses, stay
     * stored.
     */
    fun saveCachePln(data: Pln) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun deleteCachePln() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(Pln::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Keeps a single TransferAmanah by clearing the table first; getCacheTransAmanah returns it as
     * the first row.
     */
    fun saveCacheTransAmanah(data: TransferAmanah) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(TransferAmanah::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    fun getCacheTransAmanah(): TransferAmanah? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(TransferAmanah::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    /**
     * Exact match on code. A null code is passed straight to equalTo.
     */
    fun getCacheInfoBiller(code: String?): InfoCacheBiller? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(InfoCacheBiller::class.java).equalTo("code", code).findAll()
        return if (data.size > 0) data[0] else null
    }

    /**
     * Returns the live results of every InfoCacheBiller. saveCacheInfoBillerLogout calls this
     * repeatedly.
     */
    fun getAllCacheInfoBiller(): List<InfoCacheBiller>? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(InfoCacheBiller::class.java).findAll()
        return data
    }

    /**
     * Upsert only: other billers' entries stay, and an existing entry with the same primary key is
     * overwritten.
     */
    fun saveCacheInfoBiller(data: InfoCacheBiller) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Rebuilds every cached biller info with its code and title and the third constructor argument
     * set to true, then upserts the batch in one transaction.
     */
    fun saveCacheInfoBillerLogout() {
        val infoCacheBiller = ArrayList<InfoCacheBiller>()
        if (getAllCacheInfoBiller()?.size != null) {
            // Each call to getAllCacheInfoBiller opens a fresh default instance into mRealm. The
            // instance used for the write is reopened below.
            for (i in 0 until getAllCacheInfoBiller()?.size!!) {
                infoCacheBiller.add(
                    InfoCacheBiller(
                        getAllCacheInfoBiller()?.get(i)?.code,
                        getAllCacheInfoBiller()?.get(i)?.title,
                        true
                    )
                )
            }
        }
        // With no cached billers, the list is empty and the transaction commits no changes.
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.copyToRealmOrUpdate(infoCacheBiller)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the live results whose idModul equals the argument; an unknown module gives an empty
     * list.
     */
    fun getAllCacheInputReceipt(idModul: String?): List<ReceipInput>? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(ReceipInput::class.java)
            .equalTo("idModul", idModul)
            .findAll()
        return data
    }

    /**
     * Upserts one input without clearing, so inputs for every module build up until
     * deleteCacheInputReceipt.
     */
    fun saveCacheInputReceipt(data: ReceipInput) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Clears inputs for all modules at once. changeAppName calls it.
     */
    fun deleteCacheInputReceipt() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(ReceipInput::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Clears the table first, so at most one DataFingerPrint is stored.
     */
    fun saveDataFingerPrint(data: DataFingerPrint) {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DataFingerPrint::class.java)
        mRealm!!.copyToRealmOrUpdate(data)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    /**
     * Returns the stored fingerprint data, or null when none has been saved.
     */
    fun getDataFingerPrint(): DataFingerPrint? {
        mRealm = Realm.getDefaultInstance()
        val data = mRealm!!.where(DataFingerPrint::class.java).findAll()
        return if (data.size > 0) data[0] else null
    }

    fun deleteDataFingerPrint() {
        mRealm = Realm.getDefaultInstance()
        mRealm!!.beginTransaction()
        mRealm!!.delete(DataFingerPrint::class.java)
        mRealm!!.commitTransaction()
        mRealm!!.close()
    }

    // The stored values read as properties, as most callers do.
    @get:JvmName("tokenValue") val token: String? get() = getToken()
    @get:JvmName("baseUrlValue") val baseUrl: String? get() = getBaseUrl()
    @get:JvmName("sessionValue") val session: String? get() = getSession()
    @get:JvmName("uidValue") val uid: String? get() = getUid()
    /**
     * Runs getDetailProfile on every access, opening a Realm instance each time; the value is
     * never cached in the property.
     */
    @get:JvmName("detailProfileValue") val detailProfile: ResponseDetailProfile? get() = getDetailProfile()
    @get:JvmName("nameBankValue") val nameBank: ConfigModel? get() = getNameBank()
    @get:JvmName("defaultPrinterValue") val defaultPrinter: Printers? get() = getDefaultPrinter()
    @get:JvmName("balanceValue") val balance: String? get() = getBalance()
    @get:JvmName("unreadCountNotifValue") val unreadCountNotif: String? get() = getUnreadCountNotif()
    @get:JvmName("statusPinValue") val statusPin: String? get() = getStatusPin()
    @get:JvmName("currentLocationValue") val currentLocation: CurrentLocationUser? get() = getCurrentLocation()
    /**
     * The list properties return the getters' live results each time. They are read-only views;
     * writes still go through the save methods.
     */
    @get:JvmName("listFavoriteValue") val listFavorite: List<ListFavorite> get() = getListFavorite()
    @get:JvmName("cacheDepositNewTicketValue") val cacheDepositNewTicket: DepositNewTicket? get() = getCacheDepositNewTicket()
    @get:JvmName("versionValue") val version: String? get() = getVersion()
    @get:JvmName("resiBulananValue") val resiBulanan: Boolean? get() = getResiBulanan()
    @get:JvmName("listBankDepositValue") val listBankDeposit: List<OItem> get() = getListBankDeposit()
    @get:JvmName("landingPageValue") val landingPage: List<LandingPage> get() = getLandingPage()
    @get:JvmName("billerFinanceValue") val billerFinance: List<DETAILItem> get() = getBillerFinance()
    @get:JvmName("areaCodePajakValue") val areaCodePajak: List<AreaItemPajak> get() = getAreaCodePajak()
    @get:JvmName("reviewAppsValue") val reviewApps: ReviewAppsModel? get() = getReviewApps()
    @get:JvmName("modulTransReportValue") val modulTransReport: List<ListModulItem> get() = getModulTransReport()
    @get:JvmName("statusRegTrfValue") val statusRegTrf: String? get() = getStatusRegTrf()
    @get:JvmName("printLogoValue") val printLogo: Boolean? get() = getPrintLogo()
    @get:JvmName("formatPrinterValue") val formatPrinter: List<LISTPROFILEItem> get() = getFormatPrinter()
    @get:JvmName("alarmStatusValue") val alarmStatus: Boolean? get() = getAlarmStatus()
    @get:JvmName("activeTicketValue") val activeTicket: List<ItemActiveDeposit> get() = getActiveTicket()
    @get:JvmName("referrerValue") val referrer: String? get() = getReferrer()
    @get:JvmName("readSkbMoneyTransValue") val readSkbMoneyTrans: Boolean? get() = getReadSkbMoneyTrans()
    @get:JvmName("listMenuRoleValue") val listMenuRole: List<MenuItem>? get() = getListMenuRole()
    @get:JvmName("listGpBillerValue") val listGpBiller: List<ItemListBiller> get() = getListGpBiller()
    @get:JvmName("listBroadcastMessageValue") val listBroadcastMessage: List<ItemBm> get() = getListBroadcastMessage()
    @get:JvmName("firstTimeValue") val firstTime: Boolean? get() = getFirstTime()
    @get:JvmName("favoriteMenuValue") val favoriteMenu: List<FavoriteMenuLocal> get() = getFavoriteMenu()
    @get:JvmName("cacheReceiptValue") val cacheReceipt: Receipt? get() = getCacheReceipt()
    /**
     * Recounts the unread ItemBm rows with a new query on each read.
     */
    @get:JvmName("bmNotReadValue") val bmNotRead: Int get() = getBmNotRead()
    @get:JvmName("bmNewNotReadValue") val bmNewNotRead: Int get() = getBmNewNotRead()
    @get:JvmName("billerPdamValue") val billerPdam: List<DetailItemBillerPdam> get() = getBillerPdam()
    /**
     * Like the other list properties, this returns the current ListItemLangganan results rather
     * than a copy held by the property.
     */
    @get:JvmName("autoDebetValue") val autoDebet: List<ListItemLangganan> get() = getAutoDebet()
}
