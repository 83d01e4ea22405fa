/*
 * Declares a getter and setter for each of the Finance model's four String fields, with bulan
 * stored as a String rather than as a number.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_caching_FinanceRealmProxyInterface {
    public String realmGet$idBiller();
    public void realmSet$idBiller(String value);
    public String realmGet$nameBiller();
    public void realmSet$nameBiller(String value);
    public String realmGet$bulan();
    public void realmSet$bulan(String value);
    public String realmGet$noReg();
    public void realmSet$noReg(String value);
}
