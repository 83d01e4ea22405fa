/*
 * Declares Realm accessors for a voucher item with five fields; nOMINAL is an Integer and the
 * other four are Strings.
 */
package io.realm;

public interface io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface {
    /**
     * nOMINAL is a boxed Integer rather than int, so it can hold null.
     */
    public Integer realmGet$nOMINAL();
    public String realmGet$pRCODE();
    public String realmGet$pRDETAIL();
    public String realmGet$pRICE();
    public String realmGet$pRINFO();
    public void realmSet$nOMINAL(Integer value);
    public void realmSet$pRCODE(String value);
    public void realmSet$pRDETAIL(String value);
    public void realmSet$pRICE(String value);
    public void realmSet$pRINFO(String value);
}
