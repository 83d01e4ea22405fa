/*
 * Declares the Realm realmGet$/realmSet$ accessor contract for one profile record. Each of its 29
 * properties has a String getter and a matching String setter, so every read and write goes
 * through these method pairs. Because every type is String, any property may hold null, and no
 * numeric, date or boolean conversion happens at this level.
 */
package io.realm;

public interface io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface {
    /**
     * Getters are sorted by case-sensitive character order, where uppercase letters come before
     * lowercase. That is why rEFLOGO, rGBH1 and rGBH2 come before refCp.
     */
    public String realmGet$aDDRESS();
    public String realmGet$cC();
    public String realmGet$dOB();
    public String realmGet$dT();
    public String realmGet$eM();
    public String realmGet$imeiStatus();
    public String realmGet$lN();
    public String realmGet$mTI();
    public String realmGet$oTP();
    public String realmGet$pAN();
    public String realmGet$pC();
    public String realmGet$pH();
    public String realmGet$rC();
    public String realmGet$rCM();
    public String realmGet$rEF();
    public String realmGet$rEFID();
    public String realmGet$rEFLOGO();
    public String realmGet$rGBH1();
    public String realmGet$rGBH2();
    public String realmGet$refCp();
    public String realmGet$refLogo2();
    public String realmGet$regFp();
    public String realmGet$sIGN();
    public String realmGet$sS();
    public String realmGet$sT();
    /**
     * status is a String here, unlike the primitive boolean status in the Bm interfaces below, so
     * it can be null or any text.
     */
    public String realmGet$status();
    public String realmGet$uID();
    public String realmGet$uNAME();
    public String realmGet$uTYPE();
    /**
     * Setters use the same names and order as the getters. Adding a property means adding both
     * halves with the same String type.
     */
    public void realmSet$aDDRESS(String value);
    public void realmSet$cC(String value);
    public void realmSet$dOB(String value);
    public void realmSet$dT(String value);
    public void realmSet$eM(String value);
    public void realmSet$imeiStatus(String value);
    public void realmSet$lN(String value);
    public void realmSet$mTI(String value);
    public void realmSet$oTP(String value);
    public void realmSet$pAN(String value);
    public void realmSet$pC(String value);
    public void realmSet$pH(String value);
    public void realmSet$rC(String value);
    public void realmSet$rCM(String value);
    public void realmSet$rEF(String value);
    public void realmSet$rEFID(String value);
    public void realmSet$rEFLOGO(String value);
    public void realmSet$rGBH1(String value);
    public void realmSet$rGBH2(String value);
    public void realmSet$refCp(String value);
    public void realmSet$refLogo2(String value);
    public void realmSet$regFp(String value);
    public void realmSet$sIGN(String value);
    public void realmSet$sS(String value);
    public void realmSet$sT(String value);
    public void realmSet$status(String value);
    public void realmSet$uID(String value);
    public void realmSet$uNAME(String value);
    public void realmSet$uTYPE(String value);
}
