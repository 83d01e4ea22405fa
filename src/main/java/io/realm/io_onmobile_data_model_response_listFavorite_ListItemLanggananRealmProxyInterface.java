/*
 * Declares Realm get and set accessors for eleven String fields of a subscription entry, all
 * prefixed aT. Every field, including the execute date, status and user id, is plain text.
 */
package io.realm;

public interface io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface {
    public String realmGet$aTCUSTOM1();
    public String realmGet$aTCUSTOM2();
    /**
     * The execute date is a String here, so no date format or range is enforced at this level.
     */
    public String realmGet$aTEXECUTEDATE();
    public String realmGet$aTFLAG();
    public String realmGet$aTMODULID();
    public String realmGet$aTPPID();
    public String realmGet$aTSTATUS();
    public String realmGet$aTSTATUSTRANSACTION();
    public String realmGet$aTSUBID();
    public String realmGet$aTUSERID();
    public String realmGet$aTUUID();
    /**
     * The setters match the eleven getters above one for one and in the same order; each takes a
     * String.
     */
    public void realmSet$aTCUSTOM1(String value);
    public void realmSet$aTCUSTOM2(String value);
    public void realmSet$aTEXECUTEDATE(String value);
    public void realmSet$aTFLAG(String value);
    public void realmSet$aTMODULID(String value);
    public void realmSet$aTPPID(String value);
    public void realmSet$aTSTATUS(String value);
    public void realmSet$aTSTATUSTRANSACTION(String value);
    public void realmSet$aTSUBID(String value);
    public void realmSet$aTUSERID(String value);
    public void realmSet$aTUUID(String value);
}
