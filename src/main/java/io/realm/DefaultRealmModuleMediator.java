/*
 * Declares the set of persistent model classes for the default Realm module and supplies the
 * schema description that the Realm runtime expects for each of them. A static initializer fills
 * an unmodifiable set of 53 model classes once, when the class is first initialized.
 * getExpectedObjectSchemaInfoMap builds a fresh map on every call, pairing each of those same 53
 * classes with the schema info from its matching RealmProxy class. The two lists must stay in
 * step: a class added to one and not the other leaves the set of known classes and the schema map
 * disagreeing.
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
import io.onmobile.data.model.response.biller.field.DataItemFieldBiller;
import io.onmobile.data.model.response.broadcastAds.ItemAds;
import io.onmobile.data.model.response.broadcastAds.ItemBm;
import io.onmobile.data.model.response.broadcastAds.ItemBmNew;
import io.onmobile.data.model.response.cekKai.station.DELItem;
import io.onmobile.data.model.response.cekKai.station.ORLItem;
import io.onmobile.data.model.response.finance.DETAILItem;
import io.onmobile.data.model.response.listFavorite.ListItemLangganan;
import io.onmobile.data.model.response.listTrans.RESItem;
import io.onmobile.data.model.response.transfer.DATAItem;
import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Extends Realm's RealmProxyMediator, the hook through which the runtime reaches per-class proxy
 * code, and is annotated as a Realm module. Any model class that should be persisted through this
 * module needs an entry both in MODEL_CLASSES and in the schema map below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Written exactly once, in the static block that follows, and read-only afterwards because it
     * holds an unmodifiable view. The builder set is a local variable that is never stored
     * anywhere else, so no other code can reach it to change the contents.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 53 is only an initial capacity hint, and the set grows as needed. A HashSet keeps no
        // insertion order, so the order of the add calls below carries no meaning. Adding the same
        // class twice would silently keep a single entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(53);
        // Written with the full package path while other classes use imports. Entries are keyed by
        // Class object, not by simple name, so classes from different packages never collide here.
        modelClasses.add(io.onmobile.data.model.response.role.MenuItem.class);
        modelClasses.add(ListItemLangganan.class);
        modelClasses.add(io.onmobile.data.model.response.listFavorite.SRCLItem.class);
        modelClasses.add(io.onmobile.data.model.response.pajak.AreaItemPajak.class);
        modelClasses.add(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class);
        modelClasses.add(io.onmobile.data.model.response.listVoucher.ItemVoucher.class);
        modelClasses.add(io.onmobile.data.model.response.printer.LISTPROFILEItem.class);
        modelClasses.add(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class);
        modelClasses.add(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class);
        modelClasses.add(io.onmobile.data.model.response.biller.ItemListBiller.class);
        modelClasses.add(DataItemFieldBiller.class);
        modelClasses.add(io.onmobile.data.model.response.transfer.bank.ListBankItem.class);
        modelClasses.add(DATAItem.class);
        modelClasses.add(io.onmobile.data.model.response.transfer.amanah.RESItemBank.class);
        modelClasses.add(DELItem.class);
        modelClasses.add(ORLItem.class);
        modelClasses.add(RESItem.class);
        modelClasses.add(io.onmobile.data.model.response.ResponseDetailProfile.class);
        modelClasses.add(io.onmobile.data.model.response.receipt.ListModulItem.class);
        modelClasses.add(ItemBm.class);
        modelClasses.add(ItemAds.class);
        modelClasses.add(ItemBmNew.class);
        modelClasses.add(DETAILItem.class);
        modelClasses.add(FirstMenu.class);
        modelClasses.add(OItem.class);
        modelClasses.add(ItemActiveDeposit.class);
        modelClasses.add(VoucherItem.class);
        modelClasses.add(LandingPage.class);
        // From this point the set also holds local-only models under the dataLocal package, beside
        // the response models above. All of them are registered in the same way, with one entry in
        // this set and one in the schema map.
        modelClasses.add(FavoriteMenuLocal.class);
        modelClasses.add(Printers.class);
        modelClasses.add(ListFavorite.class);
        modelClasses.add(FavoriteMenu.class);
        modelClasses.add(DataFingerPrint.class);
        modelClasses.add(Donation.class);
        modelClasses.add(AreaPajak.class);
        modelClasses.add(Receipt.class);
        modelClasses.add(TransferAmanah.class);
        modelClasses.add(Finance.class);
        modelClasses.add(Jastel.class);
        modelClasses.add(Pln.class);
        modelClasses.add(Pdam.class);
        modelClasses.add(JadwalKai.class);
        modelClasses.add(DataFieldBiller.class);
        modelClasses.add(ValueInputReceipt.class);
        modelClasses.add(ReceipInput.class);
        modelClasses.add(DataItemCityReceiver.class);
        modelClasses.add(DataItemCitySender.class);
        modelClasses.add(CashToAccount.class);
        modelClasses.add(DailyReport.class);
        modelClasses.add(DepositNewTicket.class);
        modelClasses.add(MonthlyReport.class);
        modelClasses.add(Voucher.class);
        modelClasses.add(InfoCacheBiller.class);
        // Wrapping the set makes any later add or remove on MODEL_CLASSES throw
        // UnsupportedOperationException. Because this runs inside class initialization, the set is
        // complete before any instance method can read it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Gives the runtime the expected object schema for every model class, keyed by class. Realm
     * uses these descriptions when a Realm opens, to create the matching tables or to check the
     * existing ones. Each call invokes all 53 static getExpectedObjectSchemaInfo methods and
     * returns a new HashMap, so a caller may change its copy without affecting any other caller.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The same capacity hint of 53 as the class set, matching the 53 put calls below. A
        // HashMap keeps no insertion order either, so callers must look entries up by class rather
        // than rely on iteration order.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(53);
        // Each proxy class name is the model's full package path with dots replaced by
        // underscores, followed by RealmProxy. For example,
        // io.onmobile.data.model.response.role.MenuItem maps to
        // io_onmobile_data_model_response_role_MenuItemRealmProxy. Renaming or moving a model
        // class therefore also means renaming the proxy it is paired with here.
        infoMap.put(io.onmobile.data.model.response.role.MenuItem.class, io_onmobile_data_model_response_role_MenuItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListItemLangganan.class, io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.listFavorite.SRCLItem.class, io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.pajak.AreaItemPajak.class, io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class, io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.listVoucher.ItemVoucher.class, io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.printer.LISTPROFILEItem.class, io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class, io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class, io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.biller.ItemListBiller.class, io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DataItemFieldBiller.class, io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.transfer.bank.ListBankItem.class, io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.getExpectedObjectSchemaInfo());
        // DATAItem comes from the transfer package through its import, so its proxy name uses
        // response_transfer. For example, io.onmobile.data.model.response.transfer.DATAItem
        // becomes io_onmobile_data_model_response_transfer_DATAItemRealmProxy. This follows the
        // same rule as the fully qualified entries above it.
        infoMap.put(DATAItem.class, io_onmobile_data_model_response_transfer_DATAItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.transfer.amanah.RESItemBank.class, io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.getExpectedObjectSchemaInfo());
        // DELItem and ORLItem come from the same station package and get separate proxies, one per
        // class. Each key maps to exactly one schema, and putting the same key twice would
        // overwrite the earlier value.
        infoMap.put(DELItem.class, io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ORLItem.class, io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RESItem.class, io_onmobile_data_model_response_listTrans_RESItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.ResponseDetailProfile.class, io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(io.onmobile.data.model.response.receipt.ListModulItem.class, io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemBm.class, io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemAds.class, io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemBmNew.class, io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DETAILItem.class, io_onmobile_data_model_response_finance_DETAILItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FirstMenu.class, io_onmobile_data_model_FirstMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OItem.class, io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemActiveDeposit.class, io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoucherItem.class, io_onmobile_data_model_VoucherItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LandingPage.class, io_onmobile_data_model_LandingPageRealmProxy.getExpectedObjectSchemaInfo());
        // Local-only models are registered the same way as the response models. For example,
        // FavoriteMenuLocal in io.onmobile.data.model.dataLocal pairs with
        // io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.
        infoMap.put(FavoriteMenuLocal.class, io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Printers.class, io_onmobile_data_model_dataLocal_PrintersRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ListFavorite.class, io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FavoriteMenu.class, io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DataFingerPrint.class, io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Donation.class, io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AreaPajak.class, io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Receipt.class, io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TransferAmanah.class, io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Finance.class, io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Jastel.class, io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Pln.class, io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Pdam.class, io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(JadwalKai.class, io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DataFieldBiller.class, io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.getExpectedObjectSchemaInfo());
        // Nested caching packages simply lengthen the prefix. For example, ValueInputReceipt under
        // dataLocal.caching.receipt becomes
        // io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.
        infoMap.put(ValueInputReceipt.class, io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReceipInput.class, io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DataItemCityReceiver.class, io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DataItemCitySender.class, io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CashToAccount.class, io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DailyReport.class, io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DepositNewTicket.class, io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MonthlyReport.class, io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Voucher.class, io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.getExpectedObjectSchemaInfo());
        // InfoCacheBiller comes last here, just as it is the last add in the static block. That
        // matching position makes it easy to check that the set and the map hold the same 53
        // classes.
        infoMap.put(InfoCacheBiller.class, io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain mutable HashMap, not wrapped, and is not cached, so the
        // next call builds every entry again.
        return infoMap;
    }

}
