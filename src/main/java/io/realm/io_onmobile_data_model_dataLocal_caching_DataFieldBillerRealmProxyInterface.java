/*
 * Declares accessors for the DataFieldBiller model's id String and its detailItem collection.
 */
package io.realm;

import io.onmobile.data.model.response.biller.field.DataItemFieldBiller;

public interface io_onmobile_data_model_dataLocal_caching_DataFieldBillerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * detailItem is a RealmList, so one DataFieldBiller links to many DataItemFieldBiller entries.
     */
    public RealmList<DataItemFieldBiller> realmGet$detailItem();
    public void realmSet$detailItem(RealmList<DataItemFieldBiller> value);
}
