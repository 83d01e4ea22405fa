/*
 * Declares a getter and setter for each of the DepositNewTicket model's four String fields, and
 * nominal is held as a String rather than as a number.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_caching_DepositNewTicketRealmProxyInterface {
    public String realmGet$rekBank();
    public void realmSet$rekBank(String value);
    public String realmGet$atasNama();
    public void realmSet$atasNama(String value);
    public String realmGet$nameBank();
    public void realmSet$nameBank(String value);
    public String realmGet$nominal();
    public void realmSet$nominal(String value);
}
