/*
 * Routes Realm's request for a detached copy of a stored object to the generated proxy class that
 * can copy that model type, and reports that the Realm bytecode transformer is in effect.
 * createDetachedCopy first finds the model class behind the incoming object. It then tests that
 * class against each model class of the module in turn and hands the object, the depth limit and
 * the caller's cache to the matching proxy's static copier. The cache map is passed through
 * unchanged, so the proxy works with the same map the caller supplied. An object whose model class
 * matches no branch ends in the mediator's missing-proxy exception instead of a null result.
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
 * Mediator for the default Realm module: the Realm runtime calls it when it needs an operation for
 * a model class it only knows as a RealmModel at that point, and this class picks the concrete
 * generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Returns an unmanaged copy of realmObject made by its model's proxy, following links up to
     * maxDepth levels. The cache is handed to the proxy so it can record and reuse copies made
     * during the same operation.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are instances of Realm's generated proxy subclasses, so the superclass
        // is the model class the branches test for. An unmanaged model instance yields its own
        // parent instead (for example RealmObject or Object), matches nothing and reaches the
        // exception at the end. A null realmObject fails on getClass with a NullPointerException
        // before any branch runs.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        
        // Class objects are compared with equals, which is an exact match, so a subclass of a
        // model class never takes its parent's branch. Each model class appears in one branch
        // only, so the order of tests affects how many comparisons run, not which proxy is chosen.
        if (clazz.equals(MenuItem.class)) {
            // The 0 marks realmObject as the top level of the copy; the proxy weighs the current
            // depth against maxDepth to decide how far to follow links. clazz.cast checks at run
            // time that the returned copy is a MenuItem and throws ClassCastException if not,
            // while the (E) cast is unchecked and only fits the generic return type.
            return (E) clazz.cast(io_onmobile_data_model_response_role_MenuItemRealmProxy.createDetachedCopy((MenuItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListItemLangganan.class)) {
            // Casting realmObject to the model type here cannot fail, because the equals test just
            // proved its superclass is exactly ListItemLangganan, so the proxy instance is a
            // ListItemLangganan too.
            return (E) clazz.cast(io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.createDetachedCopy((ListItemLangganan) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SRCLItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.createDetachedCopy((SRCLItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AreaItemPajak.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.createDetachedCopy((AreaItemPajak) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DetailItemBillerPdam.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.createDetachedCopy((DetailItemBillerPdam) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemVoucher.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.createDetachedCopy((ItemVoucher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LISTPROFILEItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.createDetachedCopy((LISTPROFILEItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemProductDonasi.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.createDetachedCopy((ItemProductDonasi) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemBadanDonasi.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.createDetachedCopy((ItemBadanDonasi) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemListBiller.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.createDetachedCopy((ItemListBiller) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataItemFieldBiller.class)) {
            // Each proxy name is the model's full package path with dots turned into underscores,
            // followed by the class name and RealmProxy. Moving or renaming a model class
            // therefore changes which proxy class exists, and both the test and this call must
            // change with it.
            return (E) clazz.cast(io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.createDetachedCopy((DataItemFieldBiller) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListBankItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.createDetachedCopy((ListBankItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DATAItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_transfer_DATAItemRealmProxy.createDetachedCopy((DATAItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RESItemBank.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.createDetachedCopy((RESItemBank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DELItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.createDetachedCopy((DELItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ORLItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.createDetachedCopy((ORLItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RESItem.class)) {
            // RESItem and RESItemBank live in different packages and have separate proxies; the
            // exact class comparison keeps them apart despite the shared prefix in their names.
            return (E) clazz.cast(io_onmobile_data_model_response_listTrans_RESItemRealmProxy.createDetachedCopy((RESItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResponseDetailProfile.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.createDetachedCopy((ResponseDetailProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListModulItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.createDetachedCopy((ListModulItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemBm.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.createDetachedCopy((ItemBm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemAds.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.createDetachedCopy((ItemAds) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemBmNew.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.createDetachedCopy((ItemBmNew) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DETAILItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_response_finance_DETAILItemRealmProxy.createDetachedCopy((DETAILItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FirstMenu.class)) {
            // Models from the top model package, the deposit request packages and the response
            // packages all dispatch the same way; package placement changes only the proxy name,
            // not the call shape.
            return (E) clazz.cast(io_onmobile_data_model_FirstMenuRealmProxy.createDetachedCopy((FirstMenu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.createDetachedCopy((OItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemActiveDeposit.class)) {
            return (E) clazz.cast(io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.createDetachedCopy((ItemActiveDeposit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VoucherItem.class)) {
            return (E) clazz.cast(io_onmobile_data_model_VoucherItemRealmProxy.createDetachedCopy((VoucherItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LandingPage.class)) {
            return (E) clazz.cast(io_onmobile_data_model_LandingPageRealmProxy.createDetachedCopy((LandingPage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteMenuLocal.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.createDetachedCopy((FavoriteMenuLocal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Printers.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_PrintersRealmProxy.createDetachedCopy((Printers) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListFavorite.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.createDetachedCopy((ListFavorite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FavoriteMenu.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.createDetachedCopy((FavoriteMenu) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataFingerPrint.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.createDetachedCopy((DataFingerPrint) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Donation.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.createDetachedCopy((Donation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AreaPajak.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.createDetachedCopy((AreaPajak) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Receipt.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.createDetachedCopy((Receipt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TransferAmanah.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.createDetachedCopy((TransferAmanah) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Finance.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.createDetachedCopy((Finance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Jastel.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.createDetachedCopy((Jastel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Pln.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.createDetachedCopy((Pln) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Pdam.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.createDetachedCopy((Pdam) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(JadwalKai.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.createDetachedCopy((JadwalKai) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataFieldBiller.class)) {
            // DataFieldBiller here and DataItemFieldBiller earlier are separate model classes with
            // separate proxies; a copy of one never goes through the other's copier.
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.createDetachedCopy((DataFieldBiller) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ValueInputReceipt.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.createDetachedCopy((ValueInputReceipt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReceipInput.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.createDetachedCopy((ReceipInput) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataItemCityReceiver.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.createDetachedCopy((DataItemCityReceiver) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DataItemCitySender.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.createDetachedCopy((DataItemCitySender) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CashToAccount.class)) {
            // CashToAccount and the two city item types each have their own branch, so each can be
            // detached on its own, not only as part of another object.
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.createDetachedCopy((CashToAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyReport.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.createDetachedCopy((DailyReport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DepositNewTicket.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.createDetachedCopy((DepositNewTicket) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MonthlyReport.class)) {
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.createDetachedCopy((MonthlyReport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Voucher.class)) {
            // The Voucher in the caching package and VoucherItem and ItemVoucher elsewhere are
            // distinct classes, each tested and copied on its own.
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.createDetachedCopy((Voucher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InfoCacheBiller.class)) {
            // As the last branch, InfoCacheBiller is reached only after every earlier comparison
            // has failed, so it takes the longest chain of equals calls before its proxy runs.
            return (E) clazz.cast(io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.createDetachedCopy((InfoCacheBiller) realmObject, 0, maxDepth, cache));
        }
        // Reached for any class without a branch above, such as an unmanaged model instance or a
        // model class that is not in this module. The caller gets the exception built by the
        // superclass helper instead of a null copy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Tells the Realm runtime whether the bytecode transformer has been applied to the model
     * classes of this module.
     */
    @Override
    public boolean transformerApplied() {
        // A constant, so the answer does not depend on any state of this mediator or on which
        // model classes are registered.
        return true;
    }

}
