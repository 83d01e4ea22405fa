/*
 * Turns a JSON stream into a Realm object of whichever model class the caller asks for. It matches
 * that class against a fixed list of 53 model types and hands the reader to the matching proxy's
 * static createUsingJsonStream. Realm calls the override below with the target class, the realm to
 * write into and a JsonReader. The method checks the class, walks an if-else chain of exact Class
 * comparisons, and returns the proxy's result cast back to the requested type. The mediator holds
 * no fields, so each call depends only on its three arguments. An IOException raised while a proxy
 * reads the stream passes straight out to the caller.
 */
package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * The RealmModule annotation ties this mediator to the set of model classes it serves. Extending
 * RealmProxyMediator lets Realm reach per-class behaviour through this one class instead of
 * calling each proxy type directly.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Suppresses the "cast" warning category for the method below, where every branch passes a
     * proxy's return value through clazz.cast.
     */
    @SuppressWarnings("cast")

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any comparison, so the base class can reject an unusable argument before the
        // chain calls clazz.equals on it.
        checkClass(clazz);
        // Matching uses Class.equals, so only the exact model class is accepted. Passing
        // MenuItem.class enters this branch, but a subclass, or the proxy class
        // io_onmobile_data_model_response_role_MenuItemRealmProxy itself, matches nothing and ends
        // at the final else. Each listed class appears once, so branch order changes only how many
        // comparisons run: 1 for MenuItem, 53 for InfoCacheBiller.
        if (clazz.equals(MenuItem.class)) {
            // Each proxy name is the model's full package path with dots turned into underscores,
            // then the class name, then RealmProxy. For example,
            // io.onmobile.data.model.response.role.MenuItem maps to
            // io_onmobile_data_model_response_role_MenuItemRealmProxy. clazz.cast checks at run
            // time that the returned object is an instance of E, which turns the proxy's concrete
            // return type into the generic one without an unchecked cast.
            return clazz.cast(io_onmobile_data_model_response_role_MenuItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListItemLangganan.class)) {
            // The realm and reader go to the proxy unchanged. The proxy, not this mediator,
            // consumes the JSON tokens, so where the reader stands after the call depends on that
            // proxy.
            return clazz.cast(io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SRCLItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AreaItemPajak.class)) {
            return clazz.cast(io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DetailItemBillerPdam.class)) {
            return clazz.cast(io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemVoucher.class)) {
            return clazz.cast(io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LISTPROFILEItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemProductDonasi.class)) {
            return clazz.cast(io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemBadanDonasi.class)) {
            return clazz.cast(io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemListBiller.class)) {
            return clazz.cast(io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataItemFieldBiller.class)) {
            return clazz.cast(io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListBankItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DATAItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_transfer_DATAItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RESItemBank.class)) {
            return clazz.cast(io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DELItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ORLItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RESItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_listTrans_RESItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ResponseDetailProfile.class)) {
            return clazz.cast(io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListModulItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemBm.class)) {
            return clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemAds.class)) {
            return clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemBmNew.class)) {
            return clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DETAILItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_finance_DETAILItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FirstMenu.class)) {
            return clazz.cast(io_onmobile_data_model_FirstMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OItem.class)) {
            return clazz.cast(io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemActiveDeposit.class)) {
            return clazz.cast(io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherItem.class)) {
            return clazz.cast(io_onmobile_data_model_VoucherItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LandingPage.class)) {
            return clazz.cast(io_onmobile_data_model_LandingPageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteMenuLocal.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Printers.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_PrintersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListFavorite.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FavoriteMenu.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataFingerPrint.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Donation.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AreaPajak.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Receipt.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransferAmanah.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Finance.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Jastel.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Pln.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Pdam.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(JadwalKai.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataFieldBiller.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ValueInputReceipt.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReceipInput.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataItemCityReceiver.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DataItemCitySender.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CashToAccount.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyReport.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DepositNewTicket.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MonthlyReport.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Voucher.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InfoCacheBiller.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Any class not in the list, such as a model type outside this module, lands here. The
            // base class builds the exception, and it is thrown here, so this method never returns
            // null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
