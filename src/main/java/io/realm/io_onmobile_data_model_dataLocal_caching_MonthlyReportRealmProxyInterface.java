package io.realm;

/**
 * Declares a getter and setter for each of the MonthlyReport model's four String fields, with
 * month and years both kept as Strings.
 */
public interface io_onmobile_data_model_dataLocal_caching_MonthlyReportRealmProxyInterface {
    public String realmGet$idModul();
    public void realmSet$idModul(String value);
    public String realmGet$month();
    public void realmSet$month(String value);
    public String realmGet$nameModul();
    public void realmSet$nameModul(String value);
    public String realmGet$years();
    public void realmSet$years(String value);
}
