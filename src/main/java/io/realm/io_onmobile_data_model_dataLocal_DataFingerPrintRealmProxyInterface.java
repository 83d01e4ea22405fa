/*
 * Pairs a getter with a setter for each of the DataFingerPrint model's two String fields.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_DataFingerPrintRealmProxyInterface {
    public String realmGet$dataUserName();
    public void realmSet$dataUserName(String value);
    public String realmGet$dataPasswordUser();
    public void realmSet$dataPasswordUser(String value);
}
