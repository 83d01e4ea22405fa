/*
 * Declares Realm get and set accessors for two String fields, cODE and nAME, read and written as
 * one pair each.
 */
package io.realm;

public interface io_onmobile_data_model_response_listDonation_ItemBadanDonasiRealmProxyInterface {
    public String realmGet$cODE();
    public String realmGet$nAME();
    public void realmSet$cODE(String value);
    public void realmSet$nAME(String value);
}
