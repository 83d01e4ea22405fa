/*
 * Declares the Realm get and set accessors for the cODE and nAME text fields.
 */
package io.realm;

public interface io_onmobile_data_model_response_finance_DETAILItemRealmProxyInterface {
    public String realmGet$cODE();
    public String realmGet$nAME();
    public void realmSet$cODE(String value);
    public void realmSet$nAME(String value);
}
