/*
 * Declares a getter and setter for each of the DailyReport model's three String fields, including
 * its date, which is kept as a String.
 */
package io.realm;

public interface io_onmobile_data_model_dataLocal_caching_DailyReportRealmProxyInterface {
    public String realmGet$idModul();
    public void realmSet$idModul(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$nameModul();
    public void realmSet$nameModul(String value);
}
