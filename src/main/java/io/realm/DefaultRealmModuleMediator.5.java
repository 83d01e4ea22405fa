/*
 * Routes a single-object insert into a Realm to the static insert method of a generated proxy
 * class, chosen by the exact model class of the object. The method first reduces the object to its
 * model class. It then walks a chain of 53 equality tests, at most one of which can match, casts
 * the object to the matched class and hands over the realm and cache unchanged. The cache map
 * flows straight into whichever proxy insert is chosen, so the caller controls its lifetime and
 * contents. A class with no branch ends in the exception built by getMissingProxyClassException,
 * and then no proxy insert runs.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Holds no fields, so every insert call depends only on its three arguments. Supporting another
 * model class means adding a branch below paired with its generated proxy; without one, inserts of
 * that class throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves the real model class behind a model instance (unwrapping a
     * managed proxy) and forwards the insert to the matching generated proxy
     * class.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // The compiler cannot check the cast from the conditional's wildcard Class type to
        // Class<RealmModel>, hence the suppression. For an instance implementing RealmObjectProxy,
        // the direct superclass is taken as the model class, so a managed object and an unmanaged
        // one of the same model reach the same branch. An unmanaged instance of a user subclass of
        // a listed model is not a proxy, keeps its own class and falls through to the throw. A
        // null object fails here with NullPointerException: instanceof is false, and getClass is
        // then called on null.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses Class.equals, not isAssignableFrom, so only the exact class selects a
        // branch and no two branches can match the same class. Order therefore affects only how
        // many comparisons run; for example, InfoCacheBiller at the end is reached after 52 failed
        // tests.
        if (clazz.equals(io.onmobile.data.model.response.role.MenuItem.class)) {
            // The downcast cannot throw, because clazz equal to MenuItem means the object is a
            // MenuItem or, for a proxy, a direct subclass of it. The realm and the cache map,
            // keyed by model objects with Long values, are passed through untouched; the same
            // pattern repeats in every branch.
            io_onmobile_data_model_response_role_MenuItemRealmProxy.insert(realm, (io.onmobile.data.model.response.role.MenuItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.ListItemLangganan.class)) {
            io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.insert(realm, (io.onmobile.data.model.response.listFavorite.ListItemLangganan) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.SRCLItem.class)) {
            io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.insert(realm, (io.onmobile.data.model.response.listFavorite.SRCLItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.pajak.AreaItemPajak.class)) {
            io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.insert(realm, (io.onmobile.data.model.response.pajak.AreaItemPajak) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class)) {
            io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.insert(realm, (io.onmobile.data.model.response.pdam.DetailItemBillerPdam) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.listVoucher.ItemVoucher.class)) {
            io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.insert(realm, (io.onmobile.data.model.response.listVoucher.ItemVoucher) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.printer.LISTPROFILEItem.class)) {
            io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.insert(realm, (io.onmobile.data.model.response.printer.LISTPROFILEItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class)) {
            io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.insert(realm, (io.onmobile.data.model.response.listDonation.ItemProductDonasi) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class)) {
            io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.insert(realm, (io.onmobile.data.model.response.listDonation.ItemBadanDonasi) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.biller.ItemListBiller.class)) {
            io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.insert(realm, (io.onmobile.data.model.response.biller.ItemListBiller) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.biller.field.DataItemFieldBiller.class)) {
            io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.insert(realm, (io.onmobile.data.model.response.biller.field.DataItemFieldBiller) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.bank.ListBankItem.class)) {
            io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.insert(realm, (io.onmobile.data.model.response.transfer.bank.ListBankItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.DATAItem.class)) {
            io_onmobile_data_model_response_transfer_DATAItemRealmProxy.insert(realm, (io.onmobile.data.model.response.transfer.DATAItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.amanah.RESItemBank.class)) {
            io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.insert(realm, (io.onmobile.data.model.response.transfer.amanah.RESItemBank) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.DELItem.class)) {
            io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.insert(realm, (io.onmobile.data.model.response.cekKai.station.DELItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.ORLItem.class)) {
            io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.insert(realm, (io.onmobile.data.model.response.cekKai.station.ORLItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.listTrans.RESItem.class)) {
            io_onmobile_data_model_response_listTrans_RESItemRealmProxy.insert(realm, (io.onmobile.data.model.response.listTrans.RESItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.ResponseDetailProfile.class)) {
            io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.insert(realm, (io.onmobile.data.model.response.ResponseDetailProfile) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.receipt.ListModulItem.class)) {
            io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.insert(realm, (io.onmobile.data.model.response.receipt.ListModulItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBm.class)) {
            io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.insert(realm, (io.onmobile.data.model.response.broadcastAds.ItemBm) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemAds.class)) {
            io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.insert(realm, (io.onmobile.data.model.response.broadcastAds.ItemAds) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBmNew.class)) {
            io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.insert(realm, (io.onmobile.data.model.response.broadcastAds.ItemBmNew) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.response.finance.DETAILItem.class)) {
            io_onmobile_data_model_response_finance_DETAILItemRealmProxy.insert(realm, (io.onmobile.data.model.response.finance.DETAILItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.FirstMenu.class)) {
            io_onmobile_data_model_FirstMenuRealmProxy.insert(realm, (io.onmobile.data.model.FirstMenu) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.OItem.class)) {
            io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.insert(realm, (io.onmobile.data.model.authRequest.deposit.OItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit.class)) {
            io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.insert(realm, (io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.VoucherItem.class)) {
            io_onmobile_data_model_VoucherItemRealmProxy.insert(realm, (io.onmobile.data.model.VoucherItem) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.LandingPage.class)) {
            io_onmobile_data_model_LandingPageRealmProxy.insert(realm, (io.onmobile.data.model.LandingPage) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenuLocal.class)) {
            io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.FavoriteMenuLocal) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.Printers.class)) {
            io_onmobile_data_model_dataLocal_PrintersRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.Printers) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.ListFavorite.class)) {
            io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.ListFavorite) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenu.class)) {
            io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.FavoriteMenu) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.DataFingerPrint.class)) {
            io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.DataFingerPrint) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Donation.class)) {
            io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.Donation) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.AreaPajak.class)) {
            io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.AreaPajak) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Receipt.class)) {
            io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.Receipt) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.TransferAmanah.class)) {
            io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.TransferAmanah) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Finance.class)) {
            io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.Finance) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Jastel.class)) {
            io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.Jastel) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pln.class)) {
            io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.Pln) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pdam.class)) {
            io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.Pdam) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.JadwalKai.class)) {
            io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.JadwalKai) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DataFieldBiller.class)) {
            io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.DataFieldBiller) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt.class)) {
            io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class)) {
            io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver.class)) {
            io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender.class)) {
            io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount.class)) {
            io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DailyReport.class)) {
            io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.DailyReport) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DepositNewTicket.class)) {
            io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.DepositNewTicket) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.MonthlyReport.class)) {
            io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.MonthlyReport) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Voucher.class)) {
            io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.caching.Voucher) object, cache);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.InfoCacheBiller.class)) {
            io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.insert(realm, (io.onmobile.data.model.dataLocal.InfoCacheBiller) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
