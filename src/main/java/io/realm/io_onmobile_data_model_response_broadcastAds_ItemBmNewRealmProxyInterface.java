/*
 * Declares getter and setter pairs for six properties. bmId is a primitive int, and status and
 * statusNotif are primitive booleans, so these three can never be null.
 */
package io.realm;

public interface io_onmobile_data_model_response_broadcastAds_ItemBmNewRealmProxyInterface {
    public String realmGet$bmEnd();
    public int realmGet$bmId();
    public String realmGet$bmMsg();
    public String realmGet$bmStart();
    public boolean realmGet$status();
    public boolean realmGet$statusNotif();
    public void realmSet$bmEnd(String value);
    /**
     * Passing a null Integer to realmSet$bmId unboxes it and throws NullPointerException at the
     * caller.
     */
    public void realmSet$bmId(int value);
    public void realmSet$bmMsg(String value);
    public void realmSet$bmStart(String value);
    public void realmSet$status(boolean value);
    public void realmSet$statusNotif(boolean value);
}
