/*
 * Declares accessor pairs for the FavoriteMenu model's five String fields, matching
 * FavoriteMenuLocal's accessors name for name and type for type, so code written against one
 * model's fields reads the same on the other.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_FavoriteMenuRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$mIconName();
    public void realmSet$mIconName(String value);
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
