/*
 * Declares the Realm accessor pairs for the voucher model: a msisdn string, a nullable selectedId
 * and a list of voucher items.
 */
package io.realm;

import io.onmobile.data.model.response.listVoucher.ItemVoucher;

public interface io_onmobile_data_model_dataLocal_caching_VoucherRealmProxyInterface {
    /**
     * Items are held as a RealmList of ItemVoucher objects rather than as a plain Java list.
     */
    public RealmList<ItemVoucher> realmGet$itemVoucher();
    public String realmGet$msisdn();
    public Integer realmGet$selectedId();
    public void realmSet$itemVoucher(RealmList<ItemVoucher> value);
    public void realmSet$msisdn(String value);
    public void realmSet$selectedId(Integer value);
}
