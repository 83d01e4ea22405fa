/*
 * Declares a getter and setter for each of the Printers model's four String fields, and Realm
 * reads and writes stored values through these methods rather than through plain field access.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_PrintersRealmProxyInterface {
    public String realmGet$macAddress();
    public void realmSet$macAddress(String value);
    public String realmGet$preformat();
    public void realmSet$preformat(String value);
    public String realmGet$postformat();
    public void realmSet$postformat(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
}
