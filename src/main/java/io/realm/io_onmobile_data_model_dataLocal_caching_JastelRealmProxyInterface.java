package io.realm;

/**
 * Declares accessors for the Jastel model's noTelp and kodeArea Strings and its kodeProduct
 * number.
 */
public interface io_onmobile_data_model_dataLocal_caching_JastelRealmProxyInterface {
    public String realmGet$noTelp();
    public void realmSet$noTelp(String value);
    /**
     * kodeProduct is a boxed Integer, so it may be null.
     */
    public Integer realmGet$kodeProduct();
    public void realmSet$kodeProduct(Integer value);
    public String realmGet$kodeArea();
    public void realmSet$kodeArea(String value);
}
