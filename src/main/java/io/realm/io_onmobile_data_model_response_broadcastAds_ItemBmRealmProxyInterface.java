/*
 * Declares getter and setter pairs for five properties. Unlike ItemBmNew, it has no statusNotif
 * and keeps bmId as a nullable Integer.
 */
package io.realm;

public interface io_onmobile_data_model_response_broadcastAds_ItemBmRealmProxyInterface {
    public String realmGet$bmEnd();
    /**
     * May return null, so unboxing the result to int without a check throws NullPointerException.
     */
    public Integer realmGet$bmId();
    public String realmGet$bmMsg();
    public String realmGet$bmStart();
    public boolean realmGet$status();
    public void realmSet$bmEnd(String value);
    public void realmSet$bmId(Integer value);
    public void realmSet$bmMsg(String value);
    public void realmSet$bmStart(String value);
    public void realmSet$status(boolean value);
}
