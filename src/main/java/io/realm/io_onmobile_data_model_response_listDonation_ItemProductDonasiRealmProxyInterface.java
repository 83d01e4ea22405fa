/*
 * Declares Realm accessors for a donation product with five String fields: desc, flag, prodCode,
 * prodName and prodPrice.
 */
package io.realm;

public interface io_onmobile_data_model_response_listDonation_ItemProductDonasiRealmProxyInterface {
    public String realmGet$desc();
    public String realmGet$flag();
    public String realmGet$prodCode();
    public String realmGet$prodName();
    /**
     * prodPrice is typed String, so the price is held as text and must be parsed before any
     * arithmetic.
     */
    public String realmGet$prodPrice();
    public void realmSet$desc(String value);
    public void realmSet$flag(String value);
    public void realmSet$prodCode(String value);
    public void realmSet$prodName(String value);
    public void realmSet$prodPrice(String value);
}
