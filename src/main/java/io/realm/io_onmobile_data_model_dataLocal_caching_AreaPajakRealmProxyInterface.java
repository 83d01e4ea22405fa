/*
 * Declares accessor pairs for the AreaPajak model's three String fields, each getter matched by a
 * setter of the same type.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_caching_AreaPajakRealmProxyInterface {
    public String realmGet$modulId();
    public void realmSet$modulId(String value);
    public String realmGet$codeAreaPajak();
    public void realmSet$codeAreaPajak(String value);
    public String realmGet$nameAreaPajak();
    public void realmSet$nameAreaPajak(String value);
}
