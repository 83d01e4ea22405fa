/*
 * Declares accessors for the InfoCacheBiller model's code and title Strings and its status flag.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_InfoCacheBillerRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * status is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
