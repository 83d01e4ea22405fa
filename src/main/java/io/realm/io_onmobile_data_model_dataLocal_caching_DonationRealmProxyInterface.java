/*
 * Declares accessor pairs for the Donation model's eight String fields and its one RealmList
 * field, and Realm routes every read and write of these fields through the methods.
 */
package io.realm;

import io.onmobile.data.model.response.listDonation.ItemProductDonasi;

public interface io_onmobile_data_model_dataLocal_caching_DonationRealmProxyInterface {
    public String realmGet$idDonatur();
    public void realmSet$idDonatur(String value);
    public String realmGet$nameProduct();
    public void realmSet$nameProduct(String value);
    public String realmGet$idProduct();
    public void realmSet$idProduct(String value);
    public String realmGet$nameBadan();
    public void realmSet$nameBadan(String value);
    public String realmGet$idBadan();
    public void realmSet$idBadan(String value);
    public String realmGet$panBadanDonasi();
    public void realmSet$panBadanDonasi(String value);
    /**
     * The realmGet$ prefix gives this accessor a different name from Object.hashCode(), so the
     * stored String field called hashCode neither overrides nor clashes with the int-returning
     * hashCode method.
     */
    public String realmGet$hashCode();
    public void realmSet$hashCode(String value);
    public String realmGet$flag();
    public void realmSet$flag(String value);
    /**
     * itemProductDonasi is a RealmList of ItemProductDonasi, the model's only one-to-many field.
     */
    public RealmList<ItemProductDonasi> realmGet$itemProductDonasi();
    public void realmSet$itemProductDonasi(RealmList<ItemProductDonasi> value);
}
