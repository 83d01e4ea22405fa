/*
 * Declares the Realm accessors for a receipt input record: an idModul string and a RealmList of
 * ValueInputReceipt entries, each with its own getter and setter.
 */
package io.realm;

import io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt;

public interface io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface {
    public String realmGet$idModul();
    public RealmList<ValueInputReceipt> realmGet$valueInputReceipt();
    public void realmSet$idModul(String value);
    public void realmSet$valueInputReceipt(RealmList<ValueInputReceipt> value);
}
