/*
 * Builds a Realm model object from a JSON object by finding, through a chain of exact class
 * comparisons, the generated proxy class for the requested model type and delegating to that
 * proxy's static createOrUpdateUsingJsonObject. The requested class first goes through checkClass,
 * then is compared against each imported model class in turn. The first match passes the realm,
 * the JSON and the update flag straight to its proxy, and Class.cast narrows the result back to
 * the caller's type. A class that matches no branch ends in the exception from
 * getMissingProxyClassException, and no state is kept between calls.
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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks the class as a Realm module and overrides RealmProxyMediator's JSON creation by
 * dispatching on the model class; the proxy classes it calls are referenced without imports, so
 * they must be in this same io.realm package.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes the request to the proxy class generated for the model; unknown model classes are rejected.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any comparison, so whatever validation it applies to clazz
        // happens before a proxy is touched; the chain below assumes it returned normally.
        checkClass(clazz);

        // Class.equals is identity for Class objects, so only the exact model class selects a
        // branch; a subclass, or a class with the same simple name from another package, matches
        // nothing here and falls through to the final throw.
        if (clazz.equals(MenuItem.class)) {
            // The proxy name is the model's fully qualified name with dots turned into underscores
            // plus RealmProxy, so MenuItem in io.onmobile.data.model.response.role maps to
            // io_onmobile_data_model_response_role_MenuItemRealmProxy, and a moved or renamed
            // model needs this reference changed to match. clazz.cast checks at run time that the
            // returned object is an instance of E, giving the generic return type without an
            // unchecked cast and throwing ClassCastException if it is not.
            return clazz.cast(io_onmobile_data_model_response_role_MenuItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListItemLangganan.class)) {
            // Every branch passes realm, json and update on unchanged; how update is applied is
            // decided inside each proxy, not in this method.
            return clazz.cast(io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SRCLItem.class)) {
            // Each model class equals only itself, so at most one branch can match and the order
            // of the chain never changes which proxy runs; order only changes how many comparisons
            // a lookup costs, with later models such as InfoCacheBiller paying for every test
            // above them.
            return clazz.cast(io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AreaItemPajak.class)) {
            return clazz.cast(io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DetailItemBillerPdam.class)) {
            return clazz.cast(io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemVoucher.class)) {
            // ItemVoucher, VoucherItem and Voucher are three separate classes from different
            // packages, each with its own branch and proxy; a request for one never reaches
            // another's proxy.
            return clazz.cast(io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LISTPROFILEItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemProductDonasi.class)) {
            return clazz.cast(io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemBadanDonasi.class)) {
            return clazz.cast(io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemListBiller.class)) {
            return clazz.cast(io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataItemFieldBiller.class)) {
            return clazz.cast(io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListBankItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DATAItem.class)) {
            // This DATAItem is the one from the transfer package; the finance package's DETAILItem
            // is a different class further down with its own proxy.
            return clazz.cast(io_onmobile_data_model_response_transfer_DATAItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RESItemBank.class)) {
            // RESItemBank and RESItem below are matched on Class objects, not on name prefixes, so
            // neither can capture a request meant for the other and the order of these two
            // branches does not matter.
            return clazz.cast(io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DELItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ORLItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RESItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_listTrans_RESItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResponseDetailProfile.class)) {
            // ResponseDetailProfile sits directly in the response package, so its proxy name has
            // no subpackage segment between response and the class name.
            return clazz.cast(io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListModulItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemBm.class)) {
            return clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemAds.class)) {
            return clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemBmNew.class)) {
            return clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DETAILItem.class)) {
            return clazz.cast(io_onmobile_data_model_response_finance_DETAILItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FirstMenu.class)) {
            // Models in the top-level model package, such as FirstMenu, give the shortest proxy
            // names: io_onmobile_data_model_ followed by the class name and RealmProxy.
            return clazz.cast(io_onmobile_data_model_FirstMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OItem.class)) {
            return clazz.cast(io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemActiveDeposit.class)) {
            // ItemActiveDeposit is one package deeper than OItem, under deposit.activeDeposit, and
            // that extra segment shows up in its proxy name as deposit_activeDeposit.
            return clazz.cast(io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoucherItem.class)) {
            return clazz.cast(io_onmobile_data_model_VoucherItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LandingPage.class)) {
            return clazz.cast(io_onmobile_data_model_LandingPageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteMenuLocal.class)) {
            // The dataLocal package models use the same dispatch as the response models above;
            // nothing in this method treats them differently.
            return clazz.cast(io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Printers.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_PrintersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListFavorite.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FavoriteMenu.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataFingerPrint.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Donation.class)) {
            // The dataLocal.caching models follow; Donation here and ItemBadanDonasi or
            // ItemProductDonasi above are distinct classes, so each request reaches only its own
            // proxy.
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AreaPajak.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Receipt.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransferAmanah.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Finance.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Jastel.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Pln.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Pdam.class)) {
            // Pdam and DetailItemBillerPdam are likewise separate classes with separate proxies;
            // the match depends on the Class object alone.
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(JadwalKai.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataFieldBiller.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ValueInputReceipt.class)) {
            // ValueInputReceipt and ReceipInput are in the caching.receipt subpackage, and each
            // proxy reference must carry its class name exactly as declared, since the proxy name
            // is built from the qualified class name.
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReceipInput.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataItemCityReceiver.class)) {
            // The three cashToAccount models each have their own branch; the city receiver and
            // sender types are not merged, so a request for one never yields the other.
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DataItemCitySender.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashToAccount.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyReport.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DepositNewTicket.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MonthlyReport.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Voucher.class)) {
            return clazz.cast(io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InfoCacheBiller.class)) {
            // InfoCacheBiller is in dataLocal rather than dataLocal.caching, yet it comes after
            // the caching models; its place in the chain has no effect on the result.
            return clazz.cast(io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // getMissingProxyClassException only builds the exception, and this throw is what ends
            // the call, so every path either returns or throws. Any model class without a branch
            // above lands here, so supporting a new model means adding both its import and an
            // equals branch before this else.
            throw getMissingProxyClassException(clazz);
        }
    }
}
