/*
 * Declares String getter and setter pairs for four properties of one item. Each may be null, and
 * nothing here checks the URL values.
 */
package io.realm;

public interface io_onmobile_data_model_response_broadcastAds_ItemAdsRealmProxyInterface {
    public String realmGet$aDURL();
    public String realmGet$iMGTXT();
    public String realmGet$iMGURL();
    public String realmGet$lINKTXT();
    public void realmSet$aDURL(String value);
    public void realmSet$iMGTXT(String value);
    public void realmSet$iMGURL(String value);
    public void realmSet$lINKTXT(String value);
}
