/*
 * Declares a String getter and setter pair for each of two properties, cODE and nAME.
 */
package io.realm;

public interface io_onmobile_data_model_response_biller_ItemListBillerRealmProxyInterface {
    public String realmGet$cODE();
    public String realmGet$nAME();
    public void realmSet$cODE(String value);
    public void realmSet$nAME(String value);
}
