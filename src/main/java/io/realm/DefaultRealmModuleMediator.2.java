/*
 * Maps each persisted model class to its generated Realm proxy and to the short class name
 * reported for it. Both methods make the same base-class call first. Each then walks one chain of
 * exact Class.equals tests over the same 53 model classes, in the same order. On a match,
 * createColumnInfo hands the schema info to that class's proxy factory, and getSimpleClassNameImpl
 * returns a fixed string. When nothing matches, each throws what getMissingProxyClassException
 * builds. The class holds no fields, so its two methods can be called in any order and any number
 * of times.
 */
package io.realm;

/**
 * The set of supported classes is closed and written out twice. A model class gets a result only
 * if it has a branch in both methods. If a branch is added to one chain but not the other, that
 * class succeeds in one method and throws in the other.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Builds the column metadata for one model class by calling the static createColumnInfo of the
     * proxy named after that class's full package path, with dots turned into underscores and
     * RealmProxy appended. For example, Printers under dataLocal goes to the dataLocal_Printers
     * proxy. The schema info passed in is forwarded unchanged, and whatever that proxy returns is
     * returned directly.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        // The check runs before the chain, so its outcome comes ahead of any match and ahead of
        // the missing-proxy exception at the end.
        checkClass(clazz);
        // Matching uses Class.equals, which is an exact test. A subclass of a listed model, or a
        // class with the same simple name in another package, falls past every branch. Cost grows
        // with position: MenuItem needs one comparison, while InfoCacheBiller is reached only
        // after all 52 earlier tests fail.
        if (clazz.equals(io.onmobile.data.model.response.role.MenuItem.class)) {
            return io_onmobile_data_model_response_role_MenuItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.ListItemLangganan.class)) {
            return io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.SRCLItem.class)) {
            return io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.pajak.AreaItemPajak.class)) {
            return io_onmobile_data_model_response_pajak_AreaItemPajakRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class)) {
            return io_onmobile_data_model_response_pdam_DetailItemBillerPdamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.listVoucher.ItemVoucher.class)) {
            return io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.printer.LISTPROFILEItem.class)) {
            return io_onmobile_data_model_response_printer_LISTPROFILEItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class)) {
            return io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class)) {
            return io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.biller.ItemListBiller.class)) {
            return io_onmobile_data_model_response_biller_ItemListBillerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.biller.field.DataItemFieldBiller.class)) {
            return io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.bank.ListBankItem.class)) {
            return io_onmobile_data_model_response_transfer_bank_ListBankItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.DATAItem.class)) {
            return io_onmobile_data_model_response_transfer_DATAItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.amanah.RESItemBank.class)) {
            return io_onmobile_data_model_response_transfer_amanah_RESItemBankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.DELItem.class)) {
            return io_onmobile_data_model_response_cekKai_station_DELItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.ORLItem.class)) {
            return io_onmobile_data_model_response_cekKai_station_ORLItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.listTrans.RESItem.class)) {
            return io_onmobile_data_model_response_listTrans_RESItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.ResponseDetailProfile.class)) {
            return io_onmobile_data_model_response_ResponseDetailProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.receipt.ListModulItem.class)) {
            return io_onmobile_data_model_response_receipt_ListModulItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBm.class)) {
            return io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemAds.class)) {
            return io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBmNew.class)) {
            return io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.response.finance.DETAILItem.class)) {
            return io_onmobile_data_model_response_finance_DETAILItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.FirstMenu.class)) {
            return io_onmobile_data_model_FirstMenuRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.OItem.class)) {
            return io_onmobile_data_model_authRequest_deposit_OItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit.class)) {
            return io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.VoucherItem.class)) {
            return io_onmobile_data_model_VoucherItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.LandingPage.class)) {
            return io_onmobile_data_model_LandingPageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenuLocal.class)) {
            return io_onmobile_data_model_dataLocal_FavoriteMenuLocalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.Printers.class)) {
            return io_onmobile_data_model_dataLocal_PrintersRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.ListFavorite.class)) {
            return io_onmobile_data_model_dataLocal_ListFavoriteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenu.class)) {
            return io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.DataFingerPrint.class)) {
            return io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Donation.class)) {
            return io_onmobile_data_model_dataLocal_caching_DonationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.AreaPajak.class)) {
            return io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Receipt.class)) {
            return io_onmobile_data_model_dataLocal_caching_ReceiptRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.TransferAmanah.class)) {
            return io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Finance.class)) {
            return io_onmobile_data_model_dataLocal_caching_FinanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Jastel.class)) {
            return io_onmobile_data_model_dataLocal_caching_JastelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pln.class)) {
            return io_onmobile_data_model_dataLocal_caching_PlnRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pdam.class)) {
            return io_onmobile_data_model_dataLocal_caching_PdamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.JadwalKai.class)) {
            return io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DataFieldBiller.class)) {
            return io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt.class)) {
            return io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class)) {
            return io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver.class)) {
            return io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender.class)) {
            return io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount.class)) {
            return io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DailyReport.class)) {
            return io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DepositNewTicket.class)) {
            return io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.MonthlyReport.class)) {
            return io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Voucher.class)) {
            return io_onmobile_data_model_dataLocal_caching_VoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.InfoCacheBiller.class)) {
            return io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached by any class outside the 53 listed. There is no default column info, so the
            // method throws the exception built for clazz instead of returning null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a literal string for each listed model class, and each literal equals that class's
     * own simple name. For example, ListBankItem from transfer.bank gives "ListBankItem". The 53
     * strings are pairwise distinct, so no two listed classes report the same name. A new model
     * sharing a simple name with an existing one, such as a second Voucher in another package,
     * would break that.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The same base-class call as in createColumnInfo, made before the chain, so both lookups
        // start from the same check.
        checkClass(clazz);

        // Branch order here mirrors createColumnInfo exactly. Keeping the two chains aligned makes
        // it simple to confirm that every class with a column-info branch also has a name branch.
        if (clazz.equals(io.onmobile.data.model.response.role.MenuItem.class)) {
            return "MenuItem";
        } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.ListItemLangganan.class)) {
            return "ListItemLangganan";
        } else if (clazz.equals(io.onmobile.data.model.response.listFavorite.SRCLItem.class)) {
            return "SRCLItem";
        } else if (clazz.equals(io.onmobile.data.model.response.pajak.AreaItemPajak.class)) {
            return "AreaItemPajak";
        } else if (clazz.equals(io.onmobile.data.model.response.pdam.DetailItemBillerPdam.class)) {
            return "DetailItemBillerPdam";
        } else if (clazz.equals(io.onmobile.data.model.response.listVoucher.ItemVoucher.class)) {
            // "ItemVoucher", "VoucherItem" and "Voucher" are three separate names for three
            // separate classes. Because each string is tied to one exact class, they cannot
            // collide.
            return "ItemVoucher";
        } else if (clazz.equals(io.onmobile.data.model.response.printer.LISTPROFILEItem.class)) {
            return "LISTPROFILEItem";
        } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemProductDonasi.class)) {
            return "ItemProductDonasi";
        } else if (clazz.equals(io.onmobile.data.model.response.listDonation.ItemBadanDonasi.class)) {
            return "ItemBadanDonasi";
        } else if (clazz.equals(io.onmobile.data.model.response.biller.ItemListBiller.class)) {
            return "ItemListBiller";
        } else if (clazz.equals(io.onmobile.data.model.response.biller.field.DataItemFieldBiller.class)) {
            return "DataItemFieldBiller";
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.bank.ListBankItem.class)) {
            return "ListBankItem";
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.DATAItem.class)) {
            // The literal keeps the class's capitalization. Java string comparison is
            // case-sensitive, so "DATAItem" and a spelling such as "DataItem" would count as
            // different names.
            return "DATAItem";
        } else if (clazz.equals(io.onmobile.data.model.response.transfer.amanah.RESItemBank.class)) {
            return "RESItemBank";
        } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.DELItem.class)) {
            return "DELItem";
        } else if (clazz.equals(io.onmobile.data.model.response.cekKai.station.ORLItem.class)) {
            return "ORLItem";
        } else if (clazz.equals(io.onmobile.data.model.response.listTrans.RESItem.class)) {
            return "RESItem";
        } else if (clazz.equals(io.onmobile.data.model.response.ResponseDetailProfile.class)) {
            return "ResponseDetailProfile";
        } else if (clazz.equals(io.onmobile.data.model.response.receipt.ListModulItem.class)) {
            return "ListModulItem";
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBm.class)) {
            return "ItemBm";
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemAds.class)) {
            return "ItemAds";
        } else if (clazz.equals(io.onmobile.data.model.response.broadcastAds.ItemBmNew.class)) {
            return "ItemBmNew";
        } else if (clazz.equals(io.onmobile.data.model.response.finance.DETAILItem.class)) {
            // "DETAILItem" from response.finance is distinct from DetailItemBillerPdam and from
            // any other Detail-named class. The case and full spelling of the literal are what
            // make it unique.
            return "DETAILItem";
        } else if (clazz.equals(io.onmobile.data.model.FirstMenu.class)) {
            return "FirstMenu";
        } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.OItem.class)) {
            return "OItem";
        } else if (clazz.equals(io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit.class)) {
            return "ItemActiveDeposit";
        } else if (clazz.equals(io.onmobile.data.model.VoucherItem.class)) {
            return "VoucherItem";
        } else if (clazz.equals(io.onmobile.data.model.LandingPage.class)) {
            return "LandingPage";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenuLocal.class)) {
            return "FavoriteMenuLocal";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.Printers.class)) {
            // "Printers" is returned in the plural because the matched class is named that way.
            // Each string follows its class name exactly.
            return "Printers";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.ListFavorite.class)) {
            return "ListFavorite";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.FavoriteMenu.class)) {
            return "FavoriteMenu";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.DataFingerPrint.class)) {
            return "DataFingerPrint";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Donation.class)) {
            return "Donation";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.AreaPajak.class)) {
            return "AreaPajak";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Receipt.class)) {
            return "Receipt";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.TransferAmanah.class)) {
            return "TransferAmanah";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Finance.class)) {
            return "Finance";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Jastel.class)) {
            return "Jastel";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pln.class)) {
            return "Pln";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Pdam.class)) {
            return "Pdam";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.JadwalKai.class)) {
            return "JadwalKai";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DataFieldBiller.class)) {
            return "DataFieldBiller";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt.class)) {
            return "ValueInputReceipt";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class)) {
            // "ReceipInput" is returned exactly as the matched class is spelled, keeping this name
            // and the class in step.
            return "ReceipInput";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver.class)) {
            return "DataItemCityReceiver";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender.class)) {
            return "DataItemCitySender";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount.class)) {
            return "CashToAccount";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DailyReport.class)) {
            return "DailyReport";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.DepositNewTicket.class)) {
            return "DepositNewTicket";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.MonthlyReport.class)) {
            return "MonthlyReport";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.caching.Voucher.class)) {
            return "Voucher";
        } else if (clazz.equals(io.onmobile.data.model.dataLocal.InfoCacheBiller.class)) {
            // InfoCacheBiller is the last listed class in both chains. Any class that reaches past
            // this test is unsupported.
            return "InfoCacheBiller";
        } else {
            // The same fallback as in createColumnInfo. An unlisted class gets the exception
            // rather than a guessed name, so no class is reported under a name this mediator does
            // not list.
            throw getMissingProxyClassException(clazz);
        }
    }

}
