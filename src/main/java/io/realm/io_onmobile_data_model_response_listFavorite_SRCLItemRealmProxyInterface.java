/*
 * Declares Realm accessors for six String fields: dESC, iDINPUT, lINK, mDESC, mNAME and rEF.
 */
package io.realm;

public interface io_onmobile_data_model_response_listFavorite_SRCLItemRealmProxyInterface {
    public String realmGet$dESC();
    public String realmGet$iDINPUT();
    public String realmGet$lINK();
    public String realmGet$mDESC();
    public String realmGet$mNAME();
    public String realmGet$rEF();
    /**
     * Each setter here matches one of the six getters above and takes a String.
     */
    public void realmSet$dESC(String value);
    public void realmSet$iDINPUT(String value);
    public void realmSet$lINK(String value);
    public void realmSet$mDESC(String value);
    public void realmSet$mNAME(String value);
    public void realmSet$rEF(String value);
}
