/*
 * Maps each persisted model class of the app to its generated proxy type, so the Realm runtime can
 * build a live object bound to a stored row. newInstance puts the realm, row, column info,
 * default-value flag and excluded field names into the current thread's object context, picks the
 * proxy by exact class match, and clears the context in a finally block whether a proxy was found
 * or not. getModelClasses hands back the static MODEL_CLASSES set, the registry of classes this
 * module covers. A class with no branch in the dispatch chain ends in the missing-proxy exception,
 * so adding a model means adding both a registry entry and a branch.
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * A RealmProxyMediator that aggregates all the Realm Model classes part of this library or project.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registry of the model classes this mediator serves; being static, it is shared by every
     * instance, and getModelClasses returns this same set object rather than building a new one
     * per call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Creates the proxy for clazz by a linear chain of exact class comparisons; the row and schema
     * data are not given to the proxy constructor but passed through the thread's object context,
     * so the set, construct and clear steps must stay in that order.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try so that the finally block can always reach it; it
        // belongs to the calling thread, so concurrent calls on other threads do not see these
        // values.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before any proxy is constructed, so construction happens while the realm,
            // row, column info, acceptDefaultValue and excludeFields are in place; moving this
            // below the dispatch would build proxies against an empty context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try so that if the class check throws, the context set on the line
            // above is still cleared by the finally block.
            checkClass(clazz);
            //noinspection unchecked
            if (clazz.equals(MenuItem.class)) {
                // Proxy names are the model's fully qualified name with dots turned into
                // underscores plus RealmProxy, e.g. io.onmobile.data.model.response.role.MenuItem
                // becomes io_onmobile_data_model_response_role_MenuItemRealmProxy; clazz.cast
                // checks at run time that the proxy is an instance of clazz and throws
                // ClassCastException if not, while the (E) cast only satisfies the generic return
                // type.
                return (E) clazz.cast(new io_onmobile_data_model_response_role_MenuItemRealmProxy());
            } else if (clazz.equals(ListItemLangganan.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy());
            } else if (clazz.equals(SRCLItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy());
            } else if (clazz.equals(AreaItemPajak.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy());
            } else if (clazz.equals(DetailItemBillerPdam.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy());
            } else if (clazz.equals(ItemVoucher.class)) {
                // ItemVoucher, VoucherItem and Voucher are three separate classes in three
                // packages; exact matching keeps each bound to its own proxy, so a branch must not
                // be merged on name similarity.
                return (E) clazz.cast(new io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy());
            } else if (clazz.equals(LISTPROFILEItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy());
            } else if (clazz.equals(ItemProductDonasi.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy());
            } else if (clazz.equals(ItemBadanDonasi.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy());
            } else if (clazz.equals(ItemListBiller.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_biller_ItemListBillerRealmProxy());
            } else if (clazz.equals(DataItemFieldBiller.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy());
            } else if (clazz.equals(ListBankItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy());
            } else if (clazz.equals(DATAItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_transfer_DATAItemRealmProxy());
            } else if (clazz.equals(RESItemBank.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy());
            } else if (clazz.equals(DELItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy());
            } else if (clazz.equals(ORLItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy());
            } else if (clazz.equals(RESItem.class)) {
                // RESItem and RESItemBank share a prefix but live in different packages and have
                // distinct proxies, so each keeps its own branch.
                return (E) clazz.cast(new io_onmobile_data_model_response_listTrans_RESItemRealmProxy());
            } else if (clazz.equals(ResponseDetailProfile.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_ResponseDetailProfileRealmProxy());
            } else if (clazz.equals(ListModulItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_receipt_ListModulItemRealmProxy());
            } else if (clazz.equals(ItemBm.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy());
            } else if (clazz.equals(ItemAds.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy());
            } else if (clazz.equals(ItemBmNew.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy());
            } else if (clazz.equals(DETAILItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_response_finance_DETAILItemRealmProxy());
            } else if (clazz.equals(FirstMenu.class)) {
                // Classes directly in io.onmobile.data.model give the shortest proxy prefix,
                // io_onmobile_data_model_, followed by the simple name, here FirstMenu.
                return (E) clazz.cast(new io_onmobile_data_model_FirstMenuRealmProxy());
            } else if (clazz.equals(OItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_authRequest_deposit_OItemRealmProxy());
            } else if (clazz.equals(ItemActiveDeposit.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy());
            } else if (clazz.equals(VoucherItem.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_VoucherItemRealmProxy());
            } else if (clazz.equals(LandingPage.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_LandingPageRealmProxy());
            } else if (clazz.equals(FavoriteMenuLocal.class)) {
                // FavoriteMenuLocal and FavoriteMenu are different classes in the same package;
                // because matching is exact, neither branch catches the other.
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy());
            } else if (clazz.equals(Printers.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_PrintersRealmProxy());
            } else if (clazz.equals(ListFavorite.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy());
            } else if (clazz.equals(FavoriteMenu.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy());
            } else if (clazz.equals(DataFingerPrint.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy());
            } else if (clazz.equals(Donation.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_DonationRealmProxy());
            } else if (clazz.equals(AreaPajak.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy());
            } else if (clazz.equals(Receipt.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy());
            } else if (clazz.equals(TransferAmanah.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy());
            } else if (clazz.equals(Finance.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy());
            } else if (clazz.equals(Jastel.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_JastelRealmProxy());
            } else if (clazz.equals(Pln.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_PlnRealmProxy());
            } else if (clazz.equals(Pdam.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_PdamRealmProxy());
            } else if (clazz.equals(JadwalKai.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy());
            } else if (clazz.equals(DataFieldBiller.class)) {
                // DataFieldBiller in the caching package is a different class from
                // DataItemFieldBiller in the biller field package handled earlier, and each maps
                // to its own proxy.
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy());
            } else if (clazz.equals(ValueInputReceipt.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy());
            } else if (clazz.equals(ReceipInput.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy());
            } else if (clazz.equals(DataItemCityReceiver.class)) {
                // Receiver and sender city items are separate classes with separate proxies;
                // swapping these two branches would build the wrong proxy type, which clazz.cast
                // would then reject with ClassCastException.
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy());
            } else if (clazz.equals(DataItemCitySender.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy());
            } else if (clazz.equals(CashToAccount.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy());
            } else if (clazz.equals(DailyReport.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy());
            } else if (clazz.equals(DepositNewTicket.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy());
            } else if (clazz.equals(MonthlyReport.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy());
            } else if (clazz.equals(Voucher.class)) {
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy());
            } else if (clazz.equals(InfoCacheBiller.class)) {
                // InfoCacheBiller is the last branch; a model added to the registry without a
                // branch after it reaches the else below.
                return (E) clazz.cast(new io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy());
            } else {
                // Reached for any class without a branch, including subclasses of listed models
                // and classes that the registry does not cover; the exception is thrown while the
                // context is still set, and the finally block below clears it before the exception
                // leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether by return or by exception, so the row and column info of
            // this call are not left on the thread for the next object built there.
            objectContext.clear();
        }
    }

    /**
     * Lets the runtime learn which model classes this module provides; newInstance covers the same
     * classes one branch each.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared static set itself rather than a fresh copy, so every call yields the
        // same object.
        return MODEL_CLASSES;
    }

}
