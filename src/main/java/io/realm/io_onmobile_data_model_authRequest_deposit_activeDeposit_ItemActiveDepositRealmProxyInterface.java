/*
 * Declares a getter and setter for each persisted field of the ItemActiveDeposit model, and Realm
 * routes reads and writes of those fields through these methods; two fields are Integer and six
 * are String.
 */
package io.realm;

public interface io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface {
    /**
     * aMOUNT is a boxed Integer, so it can hold null as well as a number, which a primitive int
     * could not.
     */
    public Integer realmGet$aMOUNT();
    public void realmSet$aMOUNT(Integer value);
    public Integer realmGet$fLAGSTATUS();
    public void realmSet$fLAGSTATUS(Integer value);
    public String realmGet$bANK();
    public void realmSet$bANK(String value);
    public String realmGet$eXPIRED();
    public void realmSet$eXPIRED(String value);
    public String realmGet$nAMA();
    public void realmSet$nAMA(String value);
    public String realmGet$nOREK();
    public void realmSet$nOREK(String value);
    public String realmGet$oWNERNAME();
    public void realmSet$oWNERNAME(String value);
    public String realmGet$pROSES();
    public void realmSet$pROSES(String value);
}
