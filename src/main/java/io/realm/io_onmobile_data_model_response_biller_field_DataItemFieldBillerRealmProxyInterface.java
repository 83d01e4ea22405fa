/*
 * Declares String getter and setter pairs for seven properties of one field entry, each of which
 * may be null.
 */
package io.realm;

public interface io_onmobile_data_model_response_biller_field_DataItemFieldBillerRealmProxyInterface {
    public String realmGet$aTTR();
    public String realmGet$input();
    public String realmGet$lABEL();
    /**
     * lENGTH is a String, so a caller that needs a number must parse it and handle null or
     * non-numeric text.
     */
    public String realmGet$lENGTH();
    public String realmGet$mANDATORY();
    public String realmGet$tYPE();
    public String realmGet$value();
    public void realmSet$aTTR(String value);
    public void realmSet$input(String value);
    public void realmSet$lABEL(String value);
    public void realmSet$lENGTH(String value);
    public void realmSet$mANDATORY(String value);
    public void realmSet$tYPE(String value);
    public void realmSet$value(String value);
}
