/*
 * Routes an insert-or-update request for any supported model object to the generated proxy class
 * that knows how to write that model. The single method first resolves the model class of the
 * object. It then tests that class against each supported model class in turn, casts the object to
 * the match and calls that proxy's static insertOrUpdate with the same realm and cache. The cache
 * map is the same reference the caller passed, so whatever the chosen proxy records in it stays
 * visible to the caller. An object whose class matches no branch ends in an exception rather than
 * a silent skip.
 */
package io.realm;

import io.onmobile.data.model.FirstMenu;
import io.onmobile.data.model.LandingPage;
import io.onmobile.data.model.VoucherItem;
import io.onmobile.data.model.authRequest.deposit.OItem;
import io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit;
import io.onmobile.data.model.dataLocal.DataFingerPrint;
import io.onmobile.data.model.dataLocal.FavoriteMenu;
import io.onmobile.data.model.dataLocal.FavoriteMenuLocal;
import io.onmobile.data.model.dataLocal.InfoCacheBiller;
import io.onmobile.data.model.dataLocal.ListFavorite;
import io.onmobile.data.model.dataLocal.Printers;
import io.onmobile.data.model.dataLocal.caching.AreaPajak;
import io.onmobile.data.model.dataLocal.caching.DailyReport;
import io.onmobile.data.model.dataLocal.caching.DataFieldBiller;
import io.onmobile.data.model.dataLocal.caching.DepositNewTicket;
import io.onmobile.data.model.dataLocal.caching.Donation;
import io.onmobile.data.model.dataLocal.caching.Finance;
import io.onmobile.data.model.dataLocal.caching.JadwalKai;
import io.onmobile.data.model.dataLocal.caching.Jastel;
import io.onmobile.data.model.dataLocal.caching.MonthlyReport;
import io.onmobile.data.model.dataLocal.caching.Pdam;
import io.onmobile.data.model.dataLocal.caching.Pln;
import io.onmobile.data.model.dataLocal.caching.Receipt;
import io.onmobile.data.model.dataLocal.caching.TransferAmanah;
import io.onmobile.data.model.dataLocal.caching.Voucher;
import io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount;
import io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver;
import io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender;
import io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput;
import io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt;
import io.onmobile.data.model.response.ResponseDetailProfile;
import io.onmobile.data.model.response.biller.ItemListBiller;
import io.onmobile.data.model.response.biller.field.DataItemFieldBiller;
import io.onmobile.data.model.response.broadcastAds.ItemAds;
import io.onmobile.data.model.response.broadcastAds.ItemBm;
import io.onmobile.data.model.response.broadcastAds.ItemBmNew;
import io.onmobile.data.model.response.cekKai.station.DELItem;
import io.onmobile.data.model.response.cekKai.station.ORLItem;
import io.onmobile.data.model.response.finance.DETAILItem;
import io.onmobile.data.model.response.listDonation.ItemBadanDonasi;
import io.onmobile.data.model.response.listDonation.ItemProductDonasi;
import io.onmobile.data.model.response.listFavorite.ListItemLangganan;
import io.onmobile.data.model.response.listFavorite.SRCLItem;
import io.onmobile.data.model.response.listTrans.RESItem;
import io.onmobile.data.model.response.listVoucher.ItemVoucher;
import io.onmobile.data.model.response.pajak.AreaItemPajak;
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam;
import io.onmobile.data.model.response.printer.LISTPROFILEItem;
import io.onmobile.data.model.response.receipt.ListModulItem;
import io.onmobile.data.model.response.role.MenuItem;
import io.onmobile.data.model.response.transfer.DATAItem;
import io.onmobile.data.model.response.transfer.amanah.RESItemBank;
import io.onmobile.data.model.response.transfer.bank.ListBankItem;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Package-private, so only code in the io.realm package can name this mediator. It holds no fields
 * and no state, so every call works only from its arguments.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Picks the proxy for the model's class (the superclass when the model is already a proxy)
     * and forwards the call to that proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // An object implementing RealmObjectProxy is an instance of a proxy subclass, so
        // getClass() on it would return the proxy type. That type equals none of the model classes
        // below and would reach the exception, so stepping up one level restores the model class;
        // this relies on the proxy directly extending the model. A plain model instance uses its
        // own class. A null object fails the instanceof test and then throws NullPointerException
        // at getClass(), before any branch runs.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Class.equals compares identity, so matching is exact. A subclass of a model that is not
        // a proxy matches no branch and falls to the throw. The order of branches only changes how
        // many comparisons run, never which proxy is picked.
        if (clazz.equals(MenuItem.class)) {
            // Proxy class names follow the model's fully qualified name with dots turned into
            // underscores, followed by RealmProxy. For example,
            // io.onmobile.data.model.response.role.MenuItem maps to
            // io_onmobile_data_model_response_role_MenuItemRealmProxy. The cast cannot fail, since
            // the object is either a MenuItem or a proxy subclass of it.
            io_onmobile_data_model_response_role_MenuItemRealmProxy.insertOrUpdate(realm, (MenuItem) object, cache);
        } else if (clazz.equals(ListItemLangganan.class)) {
            io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.insertOrUpdate(realm, (ListItemLangganan) object, cache);
        } else if (clazz.equals(SRCLItem.class)) {
            io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.insertOrUpdate(realm, (SRCLItem) object, cache);
        } else if (clazz.equals(AreaItemPajak.class)) {
            // AreaItemPajak here and AreaPajak further down are separate classes with separate
            // proxies, and exact matching keeps one from ever being written through the other's
            // proxy.
            io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.insertOrUpdate(realm, (AreaItemPajak) object, cache);
        } else if (clazz.equals(DetailItemBillerPdam.class)) {
            io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.insertOrUpdate(realm, (DetailItemBillerPdam) object, cache);
        } else if (clazz.equals(ItemVoucher.class)) {
            // ItemVoucher, VoucherItem and Voucher are three distinct model classes, each routed
            // to its own proxy in its own branch.
            io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.insertOrUpdate(realm, (ItemVoucher) object, cache);
        } else if (clazz.equals(LISTPROFILEItem.class)) {
            io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.insertOrUpdate(realm, (LISTPROFILEItem) object, cache);
        } else if (clazz.equals(ItemProductDonasi.class)) {
            io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.insertOrUpdate(realm, (ItemProductDonasi) object, cache);
        } else if (clazz.equals(ItemBadanDonasi.class)) {
            io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.insertOrUpdate(realm, (ItemBadanDonasi) object, cache);
        } else if (clazz.equals(ItemListBiller.class)) {
            io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.insertOrUpdate(realm, (ItemListBiller) object, cache);
        } else if (clazz.equals(DataItemFieldBiller.class)) {
            // DataItemFieldBiller is distinct from DataFieldBiller below, and the proxy name
            // repeats the full package, which is what tells the two apart.
            io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.insertOrUpdate(realm, (DataItemFieldBiller) object, cache);
        } else if (clazz.equals(ListBankItem.class)) {
            io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.insertOrUpdate(realm, (ListBankItem) object, cache);
        } else if (clazz.equals(DATAItem.class)) {
            io_onmobile_data_model_response_transfer_DATAItemRealmProxy.insertOrUpdate(realm, (DATAItem) object, cache);
        } else if (clazz.equals(RESItemBank.class)) {
            // RESItemBank never matches the RESItem branch below or the other way round, because
            // equals never matches a parent or child type, so each needs its own branch.
            io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.insertOrUpdate(realm, (RESItemBank) object, cache);
        } else if (clazz.equals(DELItem.class)) {
            io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.insertOrUpdate(realm, (DELItem) object, cache);
        } else if (clazz.equals(ORLItem.class)) {
            io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.insertOrUpdate(realm, (ORLItem) object, cache);
        } else if (clazz.equals(RESItem.class)) {
            io_onmobile_data_model_response_listTrans_RESItemRealmProxy.insertOrUpdate(realm, (RESItem) object, cache);
        } else if (clazz.equals(ResponseDetailProfile.class)) {
            io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.insertOrUpdate(realm, (ResponseDetailProfile) object, cache);
        } else if (clazz.equals(ListModulItem.class)) {
            io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.insertOrUpdate(realm, (ListModulItem) object, cache);
        } else if (clazz.equals(ItemBm.class)) {
            // ItemBm and ItemBmNew are likewise separate, so adding a variant of an existing model
            // needs its own branch here, or inserting it throws.
            io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.insertOrUpdate(realm, (ItemBm) object, cache);
        } else if (clazz.equals(ItemAds.class)) {
            io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.insertOrUpdate(realm, (ItemAds) object, cache);
        } else if (clazz.equals(ItemBmNew.class)) {
            io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.insertOrUpdate(realm, (ItemBmNew) object, cache);
        } else if (clazz.equals(DETAILItem.class)) {
            io_onmobile_data_model_response_finance_DETAILItemRealmProxy.insertOrUpdate(realm, (DETAILItem) object, cache);
        } else if (clazz.equals(FirstMenu.class)) {
            // Models directly under io.onmobile.data.model get shorter proxy names because their
            // package path is shorter, as with FirstMenu here.
            io_onmobile_data_model_FirstMenuRealmProxy.insertOrUpdate(realm, (FirstMenu) object, cache);
        } else if (clazz.equals(OItem.class)) {
            io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.insertOrUpdate(realm, (OItem) object, cache);
        } else if (clazz.equals(ItemActiveDeposit.class)) {
            io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.insertOrUpdate(realm, (ItemActiveDeposit) object, cache);
        } else if (clazz.equals(VoucherItem.class)) {
            io_onmobile_data_model_VoucherItemRealmProxy.insertOrUpdate(realm, (VoucherItem) object, cache);
        } else if (clazz.equals(LandingPage.class)) {
            io_onmobile_data_model_LandingPageRealmProxy.insertOrUpdate(realm, (LandingPage) object, cache);
        } else if (clazz.equals(FavoriteMenuLocal.class)) {
            // FavoriteMenuLocal and FavoriteMenu, two branches on, are separate classes, and the
            // class the object actually has decides the proxy.
            io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.insertOrUpdate(realm, (FavoriteMenuLocal) object, cache);
        } else if (clazz.equals(Printers.class)) {
            io_onmobile_data_model_dataLocal_PrintersRealmProxy.insertOrUpdate(realm, (Printers) object, cache);
        } else if (clazz.equals(ListFavorite.class)) {
            io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.insertOrUpdate(realm, (ListFavorite) object, cache);
        } else if (clazz.equals(FavoriteMenu.class)) {
            io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.insertOrUpdate(realm, (FavoriteMenu) object, cache);
        } else if (clazz.equals(DataFingerPrint.class)) {
            io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.insertOrUpdate(realm, (DataFingerPrint) object, cache);
        } else if (clazz.equals(Donation.class)) {
            io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.insertOrUpdate(realm, (Donation) object, cache);
        } else if (clazz.equals(AreaPajak.class)) {
            io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.insertOrUpdate(realm, (AreaPajak) object, cache);
        } else if (clazz.equals(Receipt.class)) {
            io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.insertOrUpdate(realm, (Receipt) object, cache);
        } else if (clazz.equals(TransferAmanah.class)) {
            io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.insertOrUpdate(realm, (TransferAmanah) object, cache);
        } else if (clazz.equals(Finance.class)) {
            io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.insertOrUpdate(realm, (Finance) object, cache);
        } else if (clazz.equals(Jastel.class)) {
            io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.insertOrUpdate(realm, (Jastel) object, cache);
        } else if (clazz.equals(Pln.class)) {
            io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.insertOrUpdate(realm, (Pln) object, cache);
        } else if (clazz.equals(Pdam.class)) {
            // Pdam is matched only by its own class, and DetailItemBillerPdam earlier plays no
            // part in this dispatch.
            io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.insertOrUpdate(realm, (Pdam) object, cache);
        } else if (clazz.equals(JadwalKai.class)) {
            io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.insertOrUpdate(realm, (JadwalKai) object, cache);
        } else if (clazz.equals(DataFieldBiller.class)) {
            io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.insertOrUpdate(realm, (DataFieldBiller) object, cache);
        } else if (clazz.equals(ValueInputReceipt.class)) {
            io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insertOrUpdate(realm, (ValueInputReceipt) object, cache);
        } else if (clazz.equals(ReceipInput.class)) {
            io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.insertOrUpdate(realm, (ReceipInput) object, cache);
        } else if (clazz.equals(DataItemCityReceiver.class)) {
            // Nested packages add more segments to the proxy name. For example,
            // io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver becomes
            // io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.
            io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.insertOrUpdate(realm, (DataItemCityReceiver) object, cache);
        } else if (clazz.equals(DataItemCitySender.class)) {
            io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.insertOrUpdate(realm, (DataItemCitySender) object, cache);
        } else if (clazz.equals(CashToAccount.class)) {
            // CashToAccount shares the cashToAccount package with the two city classes above but
            // still needs its own branch, since packages group nothing in this dispatch.
            io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.insertOrUpdate(realm, (CashToAccount) object, cache);
        } else if (clazz.equals(DailyReport.class)) {
            io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.insertOrUpdate(realm, (DailyReport) object, cache);
        } else if (clazz.equals(DepositNewTicket.class)) {
            io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.insertOrUpdate(realm, (DepositNewTicket) object, cache);
        } else if (clazz.equals(MonthlyReport.class)) {
            io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.insertOrUpdate(realm, (MonthlyReport) object, cache);
        } else if (clazz.equals(Voucher.class)) {
            io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.insertOrUpdate(realm, (Voucher) object, cache);
        } else if (clazz.equals(InfoCacheBiller.class)) {
            // InfoCacheBiller is the last branch, so it is reached only after every other
            // comparison has failed. A new model appended here costs the most comparisons but
            // behaves the same.
            io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.insertOrUpdate(realm, (InfoCacheBiller) object, cache);
        } else {
            // Reached for any class with no branch above, including a model not listed here or a
            // proxy whose superclass is not a listed model. The exception returned by the
            // inherited getMissingProxyClassException is thrown, so nothing is written and the
            // cache is left as the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

}
