/*
 * Declares Realm accessors for a transaction record with eight String fields, among them amount,
 * balance, time and type.
 */
package io.realm;

public interface io_onmobile_data_model_response_listTrans_RESItemRealmProxyInterface {
    /**
     * aMT and bAL are Strings, so amounts and balances are kept as text rather than numbers.
     */
    public String realmGet$aMT();
    public String realmGet$bAL();
    public String realmGet$cODE();
    public String realmGet$mOD();
    public String realmGet$rEF();
    public String realmGet$sRCL();
    /**
     * tIME is also text, with no date or time type enforced by this interface.
     */
    public String realmGet$tIME();
    public String realmGet$tYPE();
    public void realmSet$aMT(String value);
    public void realmSet$bAL(String value);
    public void realmSet$cODE(String value);
    public void realmSet$mOD(String value);
    public void realmSet$rEF(String value);
    public void realmSet$sRCL(String value);
    public void realmSet$tIME(String value);
    public void realmSet$tYPE(String value);
}
