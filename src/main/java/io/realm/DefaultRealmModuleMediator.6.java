/*
 * Inserts a whole collection of Realm model objects through the one proxy class that matches the
 * collection's element type. The insert method finds the model class of the first element and
 * calls that proxy's single-object insert for it. It then calls the same proxy's iterator-based
 * insert for the elements the iterator still holds. One map created per call is passed to both
 * proxy calls, so whatever the first insert records is visible while the rest are written. Both
 * dispatch chains test the same classes, and a class matched by neither ends in the exception from
 * the inherited getMissingProxyClassException.
 */
package io.realm;

import io.onmobile.data.model.FirstMenu;
import io.onmobile.data.model.VoucherItem;
import io.onmobile.data.model.authRequest.deposit.OItem;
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
import io.onmobile.data.model.response.finance.DETAILItem;
import io.onmobile.data.model.response.listTrans.RESItem;
import io.onmobile.data.model.response.listVoucher.ItemVoucher;
import io.onmobile.data.model.response.pajak.AreaItemPajak;
import io.onmobile.data.model.response.receipt.ListModulItem;
import io.onmobile.data.model.response.role.MenuItem;
import io.onmobile.data.model.response.transfer.DATAItem;
import io.onmobile.data.model.response.transfer.amanah.RESItemBank;
import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides RealmProxyMediator.insert to write every element of objects through a single
     * proxy. Only the first element's class is examined, and the remaining elements go to that
     * same proxy without being checked here. An empty collection returns at once without touching
     * realm. A null objects throws NullPointerException at objects.iterator(). A null first
     * element throws NullPointerException at first.getClass(), because instanceof is false for
     * null.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps. The first next() consumes element one, and the same
        // iterator, now positioned at element two, is later handed to the proxy. This way no
        // element is skipped or passed twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The initial capacity is objects.size(), for example 3 for a three-element list. The map
        // is created before the empty check, so an empty call still allocates it. The same
        // instance goes to both the single-object insert and the iterator insert, which lets the
        // second call see the entries the first one added.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards all of the dispatch. With no elements there is no class to resolve, so nothing is
        // inserted and no exception is thrown, even for a collection whose declared element type
        // has no branch here.
        if (iterator.hasNext()) {
            //  The class of the first element decides which proxy handles the whole collection.
            RealmModel first = iterator.next();
            // Objects implementing RealmObjectProxy are instances of a proxy subclass of their
            // model class, so the superclass is taken to get the model class back; other objects
            // already are the model class. For example, a DailyReport read from a Realm resolves
            // through its superclass to DailyReport.class, while new DailyReport() resolves to
            // DailyReport.class directly. A subclass of a model class that is not a proxy keeps
            // its own class and matches none of the branches, which leads to the exception.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();

            // Matching uses equals on Class objects, so only the exact model class selects a
            // branch. The cast in each branch holds because first is either that class or a proxy
            // subclass of it, as shown by the superclass step above.
            if (clazz.equals(MenuItem.class)) {
                // Inserts only the first element, passing realm and the shared cache along with
                // it.
                io_onmobile_data_model_response_role_MenuItemRealmProxy.insert(realm, (MenuItem) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.ListItemLangganan.class)) {
                io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.insert(realm, (io.onmobile.data.model.response.listFavorite.ListItemLangganan) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.SRCLItem.class)) {
                io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.insert(realm, (io.onmobile.data.model.response.listFavorite.SRCLItem) first, cache);
            } else if (clazz.equals(AreaItemPajak.class)) {
                io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.insert(realm, (AreaItemPajak) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class)) {
                io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.insert(realm, (io.onmobile.data.model.response.pdam.DetailItemBillerPdam) first, cache);
            } else if (clazz.equals(ItemVoucher.class)) {
                io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.insert(realm, (ItemVoucher) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.printer.LISTPROFILEItem.class)) {
                io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.insert(realm, (io.onmobile.data.model.response.printer.LISTPROFILEItem) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class)) {
                io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.insert(realm, (io.onmobile.data.model.response.listDonation.ItemProductDonasi) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class)) {
                io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.insert(realm, (io.onmobile.data.model.response.listDonation.ItemBadanDonasi) first, cache);
            } else if (clazz.equals(ItemListBiller.class)) {
                io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.insert(realm, (ItemListBiller) first, cache);
            } else if (clazz.equals(DataItemFieldBiller.class)) {
                io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.insert(realm, (DataItemFieldBiller) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.transfer.bank.ListBankItem.class)) {
                io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.insert(realm, (io.onmobile.data.model.response.transfer.bank.ListBankItem) first, cache);
            } else if (clazz.equals(DATAItem.class)) {
                io_onmobile_data_model_response_transfer_DATAItemRealmProxy.insert(realm, (DATAItem) first, cache);
            } else if (clazz.equals(RESItemBank.class)) {
                io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.insert(realm, (RESItemBank) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.DELItem.class)) {
                io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.insert(realm, (io.onmobile.data.model.response.cekKai.station.DELItem) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.ORLItem.class)) {
                io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.insert(realm, (io.onmobile.data.model.response.cekKai.station.ORLItem) first, cache);
            } else if (clazz.equals(RESItem.class)) {
                io_onmobile_data_model_response_listTrans_RESItemRealmProxy.insert(realm, (RESItem) first, cache);
            } else if (clazz.equals(ResponseDetailProfile.class)) {
                io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.insert(realm, (ResponseDetailProfile) first, cache);
            } else if (clazz.equals(ListModulItem.class)) {
                io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.insert(realm, (ListModulItem) first, cache);
            } else if (clazz.equals(ItemBm.class)) {
                io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.insert(realm, (ItemBm) first, cache);
            } else if (clazz.equals(ItemAds.class)) {
                io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.insert(realm, (ItemAds) first, cache);
            } else if (clazz.equals(ItemBmNew.class)) {
                io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.insert(realm, (ItemBmNew) first, cache);
            } else if (clazz.equals(DETAILItem.class)) {
                io_onmobile_data_model_response_finance_DETAILItemRealmProxy.insert(realm, (DETAILItem) first, cache);
            } else if (clazz.equals(FirstMenu.class)) {
                io_onmobile_data_model_FirstMenuRealmProxy.insert(realm, (FirstMenu) first, cache);
            } else if (clazz.equals(OItem.class)) {
                io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.insert(realm, (OItem) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit.class)) {
                io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.insert(realm, (io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit) first, cache);
            } else if (clazz.equals(VoucherItem.class)) {
                io_onmobile_data_model_VoucherItemRealmProxy.insert(realm, (VoucherItem) first, cache);
            } else if (clazz.equals(io.onmobile.data.model.LandingPage.class)) {
                io_onmobile_data_model_LandingPageRealmProxy.insert(realm, (io.onmobile.data.model.LandingPage) first, cache);
            } else if (clazz.equals(FavoriteMenuLocal.class)) {
                io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.insert(realm, (FavoriteMenuLocal) first, cache);
            } else if (clazz.equals(Printers.class)) {
                io_onmobile_data_model_dataLocal_PrintersRealmProxy.insert(realm, (Printers) first, cache);
            } else if (clazz.equals(ListFavorite.class)) {
                io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.insert(realm, (ListFavorite) first, cache);
            } else if (clazz.equals(FavoriteMenu.class)) {
                io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.insert(realm, (FavoriteMenu) first, cache);
            } else if (clazz.equals(DataFingerPrint.class)) {
                io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.insert(realm, (DataFingerPrint) first, cache);
            } else if (clazz.equals(Donation.class)) {
                io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.insert(realm, (Donation) first, cache);
            } else if (clazz.equals(AreaPajak.class)) {
                io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.insert(realm, (AreaPajak) first, cache);
            } else if (clazz.equals(Receipt.class)) {
                io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.insert(realm, (Receipt) first, cache);
            } else if (clazz.equals(TransferAmanah.class)) {
                io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.insert(realm, (TransferAmanah) first, cache);
            } else if (clazz.equals(Finance.class)) {
                io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.insert(realm, (Finance) first, cache);
            } else if (clazz.equals(Jastel.class)) {
                io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.insert(realm, (Jastel) first, cache);
            } else if (clazz.equals(Pln.class)) {
                io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.insert(realm, (Pln) first, cache);
            } else if (clazz.equals(Pdam.class)) {
                io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.insert(realm, (Pdam) first, cache);
            } else if (clazz.equals(JadwalKai.class)) {
                io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.insert(realm, (JadwalKai) first, cache);
            } else if (clazz.equals(DataFieldBiller.class)) {
                io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.insert(realm, (DataFieldBiller) first, cache);
            } else if (clazz.equals(ValueInputReceipt.class)) {
                io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insert(realm, (ValueInputReceipt) first, cache);
            } else if (clazz.equals(ReceipInput.class)) {
                io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.insert(realm, (ReceipInput) first, cache);
            } else if (clazz.equals(DataItemCityReceiver.class)) {
                io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.insert(realm, (DataItemCityReceiver) first, cache);
            } else if (clazz.equals(DataItemCitySender.class)) {
                io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.insert(realm, (DataItemCitySender) first, cache);
            } else if (clazz.equals(CashToAccount.class)) {
                io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.insert(realm, (CashToAccount) first, cache);
            } else if (clazz.equals(DailyReport.class)) {
                io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.insert(realm, (DailyReport) first, cache);
            } else if (clazz.equals(DepositNewTicket.class)) {
                io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.insert(realm, (DepositNewTicket) first, cache);
            } else if (clazz.equals(MonthlyReport.class)) {
                io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.insert(realm, (MonthlyReport) first, cache);
            } else if (clazz.equals(Voucher.class)) {
                io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.insert(realm, (Voucher) first, cache);
            } else if (clazz.equals(InfoCacheBiller.class)) {
                io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.insert(realm, (InfoCacheBiller) first, cache);
            } else {
                // Reached when the first element's class has no branch. The exception is thrown
                // before any proxy insert runs, so a rejected collection writes nothing to realm
                // through this call.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here after the single insert. Otherwise the rest goes
            // through the iterator. For five Pln objects, element one was inserted above, and the
            // Pln proxy now receives the iterator with four elements left.
            if (iterator.hasNext()) {
                // Dispatches again on the clazz already resolved above rather than on the later
                // elements. Each branch pairs with the branch of the same class in the first chain
                // and passes the iterator instead of a cast object.
                if (clazz.equals(MenuItem.class)) {
                    // Receives the iterator after first was consumed, together with the same cache
                    // map that the single insert for first just used.
                    io_onmobile_data_model_response_role_MenuItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.ListItemLangganan.class)) {
                    io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.SRCLItem.class)) {
                    io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AreaItemPajak.class)) {
                    io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class)) {
                    io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemVoucher.class)) {
                    io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.printer.LISTPROFILEItem.class)) {
                    io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class)) {
                    io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class)) {
                    io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemListBiller.class)) {
                    io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DataItemFieldBiller.class)) {
                    io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.transfer.bank.ListBankItem.class)) {
                    io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DATAItem.class)) {
                    io_onmobile_data_model_response_transfer_DATAItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RESItemBank.class)) {
                    io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.DELItem.class)) {
                    io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.ORLItem.class)) {
                    io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RESItem.class)) {
                    io_onmobile_data_model_response_listTrans_RESItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ResponseDetailProfile.class)) {
                    io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListModulItem.class)) {
                    io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemBm.class)) {
                    io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemAds.class)) {
                    io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ItemBmNew.class)) {
                    io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DETAILItem.class)) {
                    io_onmobile_data_model_response_finance_DETAILItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FirstMenu.class)) {
                    io_onmobile_data_model_FirstMenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OItem.class)) {
                    io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit.class)) {
                    io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherItem.class)) {
                    io_onmobile_data_model_VoucherItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.LandingPage.class)) {
                    io_onmobile_data_model_LandingPageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteMenuLocal.class)) {
                    io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Printers.class)) {
                    io_onmobile_data_model_dataLocal_PrintersRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ListFavorite.class)) {
                    io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FavoriteMenu.class)) {
                    io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DataFingerPrint.class)) {
                    io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Donation.class)) {
                    io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AreaPajak.class)) {
                    io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Receipt.class)) {
                    io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransferAmanah.class)) {
                    io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Finance.class)) {
                    io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Jastel.class)) {
                    io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Pln.class)) {
                    io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Pdam.class)) {
                    io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(JadwalKai.class)) {
                    io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DataFieldBiller.class)) {
                    io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ValueInputReceipt.class)) {
                    io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReceipInput.class)) {
                    io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DataItemCityReceiver.class)) {
                    io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DataItemCitySender.class)) {
                    io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CashToAccount.class)) {
                    io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyReport.class)) {
                    io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DepositNewTicket.class)) {
                    io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MonthlyReport.class)) {
                    io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Voucher.class)) {
                    io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InfoCacheBiller.class)) {
                    io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only when this chain lacks a class that the first chain has. In
                    // that case the first element has already been inserted into realm before the
                    // exception is thrown, leaving a partial write. Changing the chains together
                    // keeps this else unreachable for every class the first chain accepts.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }
}
