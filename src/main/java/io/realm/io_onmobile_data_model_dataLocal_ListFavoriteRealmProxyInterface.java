/*
 * Declares accessors for the ListFavorite model's title and its sRCL collection.
 */
package io.realm;

import io.onmobile.data.model.response.listFavorite.SRCLItem;

public interface io_onmobile_data_model_dataLocal_ListFavoriteRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * sRCL is a RealmList of SRCLItem, the model's one-to-many field.
     */
    public RealmList<SRCLItem> realmGet$sRCL();
    public void realmSet$sRCL(RealmList<SRCLItem> value);
}
