/*
 * Declares accessor pairs for the JadwalKai model's four String fields, which come as an id and a
 * name for the origin station and an id and a name for the destination station.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_caching_JadwalKaiRealmProxyInterface {
    public String realmGet$idOriginStation();
    public void realmSet$idOriginStation(String value);
    public String realmGet$nameOriginStation();
    public void realmSet$nameOriginStation(String value);
    public String realmGet$idDesStation();
    public void realmSet$idDesStation(String value);
    public String realmGet$nameDesStation();
    public void realmSet$nameDesStation(String value);
}
