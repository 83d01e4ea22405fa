package io.realm;

/**
 * Declares a getter and setter for each of the Pdam model's four String fields, and Realm routes
 * every read and write of those fields through these methods.
 */
public interface io_onmobile_data_model_dataLocal_caching_PdamRealmProxyInterface {
    public String realmGet$idBiller();
    public void realmSet$idBiller(String value);
    public String realmGet$nameBiller();
    public void realmSet$nameBiller(String value);
    public String realmGet$idTagihan();
    public void realmSet$idTagihan(String value);
    public String realmGet$idPel();
    public void realmSet$idPel(String value);
}
