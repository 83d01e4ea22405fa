/*
 * Declares the Realm accessor pairs for one sender city record: eight fields, two of them Integer
 * ids and six strings. These mirror the receiver city record member for member.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface {
    public String realmGet$cSMKKTCREATED();
    public String realmGet$cSMKKTFLAG();
    /**
     * The city and province ids are nullable Integer values, while the parent model stores sender
     * ids as strings, so lookups between them need a conversion.
     */
    public Integer realmGet$cSMKKTIDKOTA();
    public Integer realmGet$cSMKKTIDPROV();
    public String realmGet$cSMKKTNAMA();
    public String realmGet$cSMKKTSANDIKOTA();
    public String realmGet$cSMKKTSAVE();
    public String realmGet$cSMKKTUPDATE();
    public void realmSet$cSMKKTCREATED(String value);
    public void realmSet$cSMKKTFLAG(String value);
    public void realmSet$cSMKKTIDKOTA(Integer value);
    public void realmSet$cSMKKTIDPROV(Integer value);
    public void realmSet$cSMKKTNAMA(String value);
    public void realmSet$cSMKKTSANDIKOTA(String value);
    public void realmSet$cSMKKTSAVE(String value);
    public void realmSet$cSMKKTUPDATE(String value);
}
