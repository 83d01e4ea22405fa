/*
 * Writes a whole collection of Realm model objects by handing them to the generated proxy helper
 * that matches their model class. The class comes from the first element alone, with a proxy
 * instance unwrapped to the model class it extends. That element goes through the helper's
 * single-object overload. Then the same iterator, now at the second element, goes to the same
 * helper's iterator overload. One HashMap from object to Long is made per call and passed to both
 * helper calls. An empty collection writes nothing, and a class that matches no branch ends in the
 * exception from getMissingProxyClassException.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Extends RealmProxyMediator and carries the RealmModule annotation. The dispatch below is keyed
 * by exact model Class, so each model class this collection write accepts needs its own branch in
 * both chains of insertOrUpdate.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Takes the Realm to write into and any collection of model objects. The first element fixes
     * the target class, and later elements are not checked here: whatever their class, they go to
     * the helper chosen for the first one. So callers pass a collection of a single model class.
     * The method returns nothing; its only outcomes are the helpers' writes or a thrown exception.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. The next() call below takes the first element, and the
        // rest call gets this iterator in its advanced state. Creating a second iterator for the
        // rest call would hand the first element to the helper again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The initial capacity comes from objects.size(): a 3-element list gives an initial
        // capacity of 3, which HashMap rounds up to a table of 4. The map is local to this call,
        // so nothing in it carries over to the next insertOrUpdate, and the same instance goes to
        // both helper calls below.
        java.util.HashMap<RealmModel,java.lang.Long> cache = new java.util.HashMap<RealmModel,java.lang.Long>(objects.size());
        // An empty collection skips everything. No class is resolved, no helper is called and no
        // exception is thrown, since there is no element to name a class.
        if (iterator.hasNext()) {
            //  the first element determines the table type
            //  If table type is managed, all elements are considered to be managed.
            RealmModel object = iterator.next();
            // A managed object is an instance of a generated proxy subclass, so getSuperclass()
            // gives back the model class. For a managed MenuItem, getClass() is the proxy type and
            // its superclass is MenuItem, so clazz becomes MenuItem. A plain unmanaged MenuItem is
            // not a RealmObjectProxy, so getClass() already yields MenuItem. The unchecked cast is
            // needed because getSuperclass() returns Class<? super T>.
            Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();
            // Matching uses Class.equals, which needs an exact match. An unmanaged instance of a
            // subclass of MenuItem gets that subclass from getClass(), fails every branch and
            // reaches the throw at the end of the chain. Because a matching branch ends the chain,
            // the order of branches never changes which helper runs.
            if (clazz.equals(io.onmobile.data.model.response.role.MenuItem.class)) {
                // The single-object overload writes only the first element. The cast holds because
                // clazz equals MenuItem here, so object is a MenuItem or, when managed, a subclass
                // of it. Every branch in this chain follows the same pattern with its own model
                // type and proxy.
                io_onmobile_data_model_response_role_MenuItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.role.MenuItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.ListItemLangganan.class)) {
                // ListItemLangganan and SRCLItem share the listFavorite response package but are
                // separate keys. An object of one never reaches the other's proxy, because a
                // branch is taken only on equality with its own Class object.
                io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.listFavorite.ListItemLangganan) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.SRCLItem.class)) {
                io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.listFavorite.SRCLItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.pajak.AreaItemPajak.class)) {
                io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.pajak.AreaItemPajak) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class)) {
                // DetailItemBillerPdam, in the response pdam package, is a different key from
                // caching.Pdam further down. Matching compares whole Class objects, so similar
                // names in other packages never collide.
                io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.pdam.DetailItemBillerPdam) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listVoucher.ItemVoucher.class)) {
                io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.listVoucher.ItemVoucher) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.printer.LISTPROFILEItem.class)) {
                io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.printer.LISTPROFILEItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class)) {
                io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.listDonation.ItemProductDonasi) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class)) {
                io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.listDonation.ItemBadanDonasi) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.biller.ItemListBiller.class)) {
                io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.biller.ItemListBiller) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.biller.field.DataItemFieldBiller.class)) {
                // The nested biller.field package keeps DataItemFieldBiller apart from both
                // ItemListBiller above and caching.DataFieldBiller below, so each of the three has
                // its own proxy call.
                io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.biller.field.DataItemFieldBiller) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.transfer.bank.ListBankItem.class)) {
                io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.transfer.bank.ListBankItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.transfer.DATAItem.class)) {
                // transfer.DATAItem, transfer.bank.ListBankItem and transfer.amanah.RESItemBank
                // are three separate keys. A RESItemBank object matches only its own branch and
                // not the listTrans RESItem branch further down, since Class.equals ignores any
                // likeness of names.
                io_onmobile_data_model_response_transfer_DATAItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.transfer.DATAItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.transfer.amanah.RESItemBank.class)) {
                io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.transfer.amanah.RESItemBank) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.DELItem.class)) {
                io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.cekKai.station.DELItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.ORLItem.class)) {
                io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.cekKai.station.ORLItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.listTrans.RESItem.class)) {
                io_onmobile_data_model_response_listTrans_RESItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.listTrans.RESItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.ResponseDetailProfile.class)) {
                io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.ResponseDetailProfile) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.receipt.ListModulItem.class)) {
                io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.receipt.ListModulItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBm.class)) {
                io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.broadcastAds.ItemBm) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemAds.class)) {
                io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.broadcastAds.ItemAds) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBmNew.class)) {
                io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.broadcastAds.ItemBmNew) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.response.finance.DETAILItem.class)) {
                io_onmobile_data_model_response_finance_DETAILItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.response.finance.DETAILItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.FirstMenu.class)) {
                // FirstMenu, VoucherItem and LandingPage come straight from the model package.
                // VoucherItem here, ItemVoucher above and caching.Voucher below are three separate
                // keys, each with its own proxy.
                io_onmobile_data_model_FirstMenuRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.FirstMenu) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.OItem.class)) {
                // OItem and activeDeposit.ItemActiveDeposit are matched one by one. Even if one
                // extended the other, an unmanaged object would take only the branch equal to its
                // exact class.
                io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.authRequest.deposit.OItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit.class)) {
                io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.VoucherItem.class)) {
                io_onmobile_data_model_VoucherItemRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.VoucherItem) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.LandingPage.class)) {
                io_onmobile_data_model_LandingPageRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.LandingPage) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenuLocal.class)) {
                // FavoriteMenuLocal and FavoriteMenu, two branches apart, are distinct keys. An
                // object matches only the one equal to its resolved class, however the two types
                // relate.
                io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.FavoriteMenuLocal) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.Printers.class)) {
                io_onmobile_data_model_dataLocal_PrintersRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.Printers) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.ListFavorite.class)) {
                io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.ListFavorite) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenu.class)) {
                io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.FavoriteMenu) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.DataFingerPrint.class)) {
                io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.DataFingerPrint) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Donation.class)) {
                io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.Donation) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.AreaPajak.class)) {
                io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.AreaPajak) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Receipt.class)) {
                io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.Receipt) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.TransferAmanah.class)) {
                io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.TransferAmanah) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Finance.class)) {
                io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.Finance) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Jastel.class)) {
                io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.Jastel) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pln.class)) {
                io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.Pln) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pdam.class)) {
                io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.Pdam) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.JadwalKai.class)) {
                io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.JadwalKai) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DataFieldBiller.class)) {
                io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.DataFieldBiller) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt.class)) {
                // ValueInputReceipt and ReceipInput in caching.receipt are separate from
                // caching.Receipt above. Each Class literal here must name an existing type, or
                // the file fails to compile rather than falling through to the throw at runtime.
                io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class)) {
                io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver.class)) {
                io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender.class)) {
                io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount.class)) {
                // DataItemCityReceiver, DataItemCitySender and CashToAccount each have a branch. A
                // receiver and a sender object in one collection would both go to whichever proxy
                // the first element picked.
                io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DailyReport.class)) {
                io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.DailyReport) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DepositNewTicket.class)) {
                io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.DepositNewTicket) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.MonthlyReport.class)) {
                io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.MonthlyReport) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Voucher.class)) {
                io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.caching.Voucher) object, cache);
            } else if (clazz.equals(io.onmobile.data.model.dataLocal.InfoCacheBiller.class)) {
                // InfoCacheBiller is the last class matched here. A model class added to this
                // chain must be added to the rest chain in the same way, and it may go in either
                // position, since order does not affect matching.
                io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.insertOrUpdate(realm, (io.onmobile.data.model.dataLocal.InfoCacheBiller) object, cache);
            } else {
                // No branch matched, so the first element was not written and the iterator is not
                // touched again. The exception built from clazz ends the method with nothing
                // written by this call.
                throw getMissingProxyClassException(clazz);
            }
            // With one element, next() has already drained the iterator, and this test ends the
            // method after the single write. With three elements, the first was written above, and
            // this branch hands the remaining two to the iterator overload.
            if (iterator.hasNext()) {
                // This chain repeats the classes of the first chain. Since clazz has already
                // matched there, the only call made here is the iterator overload of that same
                // proxy.
                if (clazz.equals(io.onmobile.data.model.response.role.MenuItem.class)) {
                    // The iterator overload gets the iterator past the first element, so it starts
                    // at the second. It also gets the same cache instance that the single-object
                    // call just used.
                    io_onmobile_data_model_response_role_MenuItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.ListItemLangganan.class)) {
                    io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.SRCLItem.class)) {
                    io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.pajak.AreaItemPajak.class)) {
                    io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class)) {
                    io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listVoucher.ItemVoucher.class)) {
                    io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.printer.LISTPROFILEItem.class)) {
                    io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class)) {
                    io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class)) {
                    io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.biller.ItemListBiller.class)) {
                    // Unlike the first chain, these calls have no cast: the remaining elements
                    // pass as Iterator<? extends RealmModel>, and the helper for clazz receives
                    // each one whatever its class.
                    io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.biller.field.DataItemFieldBiller.class)) {
                    io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.transfer.bank.ListBankItem.class)) {
                    io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.transfer.DATAItem.class)) {
                    io_onmobile_data_model_response_transfer_DATAItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.transfer.amanah.RESItemBank.class)) {
                    io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.DELItem.class)) {
                    io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.ORLItem.class)) {
                    io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.listTrans.RESItem.class)) {
                    io_onmobile_data_model_response_listTrans_RESItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.ResponseDetailProfile.class)) {
                    // A collection holding one ResponseDetailProfile never gets here. One of two
                    // or more sends the first element through the earlier single-object call and
                    // the rest through this one.
                    io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.receipt.ListModulItem.class)) {
                    io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBm.class)) {
                    io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemAds.class)) {
                    io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBmNew.class)) {
                    io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.response.finance.DETAILItem.class)) {
                    io_onmobile_data_model_response_finance_DETAILItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.FirstMenu.class)) {
                    io_onmobile_data_model_FirstMenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.OItem.class)) {
                    io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit.class)) {
                    io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.VoucherItem.class)) {
                    // clazz was resolved once, before either chain, so both chains test the same
                    // Class value and pick the same proxy for the first element and for the rest.
                    io_onmobile_data_model_VoucherItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.LandingPage.class)) {
                    io_onmobile_data_model_LandingPageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenuLocal.class)) {
                    io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.Printers.class)) {
                    io_onmobile_data_model_dataLocal_PrintersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.ListFavorite.class)) {
                    io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenu.class)) {
                    io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.DataFingerPrint.class)) {
                    io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Donation.class)) {
                    io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.AreaPajak.class)) {
                    // The caching classes repeat in the same order as in the first chain. Keeping
                    // that order is not required, since only equality decides, but it keeps each
                    // pair of branches easy to compare.
                    io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Receipt.class)) {
                    io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.TransferAmanah.class)) {
                    io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Finance.class)) {
                    io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Jastel.class)) {
                    io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pln.class)) {
                    io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pdam.class)) {
                    io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.JadwalKai.class)) {
                    io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DataFieldBiller.class)) {
                    io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt.class)) {
                    io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class)) {
                    // The iterator call for ReceipInput uses the same proxy class as its
                    // single-object call in the first chain, so the first element and the rest go
                    // through one proxy.
                    io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver.class)) {
                    io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender.class)) {
                    io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount.class)) {
                    io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DailyReport.class)) {
                    io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DepositNewTicket.class)) {
                    io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.MonthlyReport.class)) {
                    io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Voucher.class)) {
                    io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(io.onmobile.data.model.dataLocal.InfoCacheBiller.class)) {
                    // This last branch again covers InfoCacheBiller, and with it each class
                    // matched in the first chain has a counterpart here.
                    io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This throw is reached only if clazz matched in the first chain yet has no
                    // branch here. In that case the first element was already written through its
                    // single-object call before the exception is thrown.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
