/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of
 * the transfer model, one pair per field, with getters listed before setters.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_caching_TransferAmanahRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$jenisId();
    /**
     * Boxed Integer, so the stored position can be null, and unboxing a null result into an int
     * throws NullPointerException.
     */
    public Integer realmGet$jenisIdPosition();
    public String realmGet$jumlah();
    public String realmGet$pesan();
    public String realmGet$tujuan();
    public Integer realmGet$tujuanPosition();
    public void realmSet$id(String value);
    public void realmSet$jenisId(String value);
    public void realmSet$jenisIdPosition(Integer value);
    public void realmSet$jumlah(String value);
    public void realmSet$pesan(String value);
    public void realmSet$tujuan(String value);
    public void realmSet$tujuanPosition(Integer value);
}
