/*
 * Backs ItemVoucher objects with rows of a Realm table named ItemVoucher, which holds four
 * nullable string columns and one nullable integer column. A proxy instance reads and writes its
 * row through proxyState and columnInfo, and realm$injectObjectContext takes both from the
 * thread's BaseRealm object context. newProxyInstance sets that context, runs the constructor and
 * then clears it. The static helpers move data in both directions: JSON objects or streams become
 * managed objects, unmanaged objects are copied or inserted as new rows, and managed objects are
 * copied back out to plain ItemVoucher instances. The caches given to copy and to the batch
 * inserts map each source object to its result, so a source that was already handled is not
 * written a second time.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.onmobile.data.model.response.listVoucher.ItemVoucher;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy extends ItemVoucher
    implements RealmObjectProxy, io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface {

    /**
     * Holds the column index of each ItemVoucher field as resolved against the live schema, so the
     * accessors never look columns up by name. The indexes are plain longs that are always copied
     * together. maxColumnIndexValue sizes the OsObjectBuilder that copy uses.
     */
    static final class ItemVoucherColumnInfo extends ColumnInfo {
        long pRICEIndex;
        long nOMINALIndex;
        long pRDETAILIndex;
        long pRCODEIndex;
        long pRINFOIndex;
        long maxColumnIndexValue;

        /**
         * Resolves each field's column from the ItemVoucher object schema. The capacity of 5
         * matches the five columns registered below, and every field uses the same name internally
         * and publicly.
         */
        ItemVoucherColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemVoucher");
            this.pRICEIndex = addColumnDetails("pRICE", "pRICE", objectSchemaInfo);
            this.nOMINALIndex = addColumnDetails("nOMINAL", "nOMINAL", objectSchemaInfo);
            this.pRDETAILIndex = addColumnDetails("pRDETAIL", "pRDETAIL", objectSchemaInfo);
            this.pRCODEIndex = addColumnDetails("pRCODE", "pRCODE", objectSchemaInfo);
            this.pRINFOIndex = addColumnDetails("pRINFO", "pRINFO", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base constructor handles its own state, and then copy(src,
         * this) fills in the five indexes and the maximum column index from src.
         */
        ItemVoucherColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ItemVoucherColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments, so it works only between ItemVoucherColumnInfo instances. Any
         * other ColumnInfo subtype throws ClassCastException here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemVoucherColumnInfo src = (ItemVoucherColumnInfo) rawSrc;
            final ItemVoucherColumnInfo dst = (ItemVoucherColumnInfo) rawDst;
            dst.pRICEIndex = src.pRICEIndex;
            dst.nOMINALIndex = src.nOMINALIndex;
            dst.pRDETAILIndex = src.pRDETAILIndex;
            dst.pRCODEIndex = src.pRCODEIndex;
            dst.pRINFOIndex = src.pRINFOIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both of these fields stay null until realm$injectObjectContext runs. Every accessor
     * dereferences them, so a proxy can only be used after that injection.
     */
    private ItemVoucherColumnInfo columnInfo;
    private ProxyState<ItemVoucher> proxyState;

    /**
     * Reached through newProxyInstance, which prepares the thread's object context first.
     * setConstructionFinished ends the phase in which setters only store defaults, and this line
     * needs proxyState to already be injected when the constructor body runs.
     */
    io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens only once. A later call keeps the state bound by the first call, even
        // if the thread's context has changed since then.
        if (this.proxyState != null) {
            return;
        }
        // The realm, row, default-value flag and excluded fields all come from this single
        // per-thread snapshot, which newProxyInstance filled in just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ItemVoucherColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ItemVoucher>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$pRICE() {
        // checkIfValid throws when the owning Realm is closed or is used from the wrong thread, so
        // every read first confirms that the Realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pRICEIndex);
    }

    /**
     * Writes in one of two modes. While the proxy is under construction, a write only stores a
     * field default, and it is dropped unless defaults are accepted; newProxyInstance passes
     * false, so this path writes nothing for proxies it builds. After construction, the method
     * validates the Realm and writes the row directly. A null value clears the column, which is
     * allowed because pRICE is not a required column.
     */
    @Override
    public void realmSet$pRICE(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the table with the row's index, and the trailing true marks the
                // stored value as a default rather than an explicit write.
                row.getTable().setNull(columnInfo.pRICEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pRICEIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pRICEIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pRICEIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$nOMINAL() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first, because getLong returns a primitive long and cannot
        // report that the column is empty.
        if (proxyState.getRow$realm().isNull(columnInfo.nOMINALIndex)) {
            return null;
        }
        // Narrows the stored long to an int. For example, a stored 4294967297 (2^32 + 1) would
        // read back as 1. Values written through realmSet$nOMINAL always fit, since that setter
        // takes an Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.nOMINALIndex);
    }

    /**
     * Uses the same two-mode logic as realmSet$pRICE. The Integer is unboxed and widened to a long
     * for setLong, so 25000 is stored as 25000L.
     */
    @Override
    public void realmSet$nOMINAL(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nOMINALIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.nOMINALIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nOMINALIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.nOMINALIndex, value);
        }
    }

    /**
     * Performs the same validity check as realmGet$pRICE; an empty pRDETAIL column comes back as
     * null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pRDETAIL() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pRDETAILIndex);
    }

    /**
     * Uses the same two-mode write as realmSet$pRICE, aimed at the pRDETAIL column.
     */
    @Override
    public void realmSet$pRDETAIL(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pRDETAILIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pRDETAILIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pRDETAILIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pRDETAILIndex, value);
        }
    }

    /**
     * Performs the same validity check as realmGet$pRICE, reading the pRCODE column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pRCODE() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pRCODEIndex);
    }

    /**
     * Uses the same two-mode write as realmSet$pRICE, aimed at the pRCODE column.
     */
    @Override
    public void realmSet$pRCODE(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pRCODEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pRCODEIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pRCODEIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pRCODEIndex, value);
        }
    }

    /**
     * Performs the same validity check as realmGet$pRICE, reading the pRINFO column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pRINFO() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.pRINFOIndex);
    }

    /**
     * Uses the same two-mode write as realmSet$pRICE, aimed at the pRINFO column.
     */
    @Override
    public void realmSet$pRINFO(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pRINFOIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pRINFOIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pRINFOIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pRINFOIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 5 persisted properties and 0 computed ones. The three flags on each property
        // are primary key, indexed and required, and all of them are false. As a result every
        // column is nullable, and there is no primary key that rows could be matched on.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemVoucher", 5, 0);
        builder.addPersistedProperty("pRICE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nOMINAL", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("pRDETAIL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pRCODE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pRINFO", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new ColumnInfo on each call, with indexes resolved against the schema passed in.
     * That schema must already contain the ItemVoucher class.
     */
    public static ItemVoucherColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemVoucherColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ItemVoucher";
    }

    /**
     * Holds the same name as getSimpleClassName, which is also the name that the schema lookups in
     * this class use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ItemVoucher";
    }

    /**
     * Always creates a new managed row and then copies only the keys present in json. An absent
     * key leaves that column as the new row holds it, and a JSON null clears the column. For
     * example, {"pRICE":"10","nOMINAL":null} sets pRICE to "10" and nOMINAL to null, and leaves
     * the other three columns alone. Like any row creation, this needs an open write transaction
     * on realm.
     */
    @SuppressWarnings("cast")
    public static ItemVoucher createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ItemVoucher obj = realm.createObjectInternal(ItemVoucher.class, true, excludeFields);
        final io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface objProxy = (io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) obj;
        if (json.has("pRICE")) {
            if (json.isNull("pRICE")) {
                objProxy.realmSet$pRICE(null);
            } else {
                objProxy.realmSet$pRICE((String) json.getString("pRICE"));
            }
        }
        if (json.has("nOMINAL")) {
            if (json.isNull("nOMINAL")) {
                objProxy.realmSet$nOMINAL(null);
            } else {
                // getInt follows org.json conversion: it parses numeric strings and truncates
                // decimals, so "12.9" becomes 12. For a value it cannot convert it throws
                // JSONException, after the row has already been created and the earlier keys have
                // been set.
                objProxy.realmSet$nOMINAL((int) json.getInt("nOMINAL"));
            }
        }
        if (json.has("pRDETAIL")) {
            if (json.isNull("pRDETAIL")) {
                objProxy.realmSet$pRDETAIL(null);
            } else {
                objProxy.realmSet$pRDETAIL((String) json.getString("pRDETAIL"));
            }
        }
        if (json.has("pRCODE")) {
            if (json.isNull("pRCODE")) {
                objProxy.realmSet$pRCODE(null);
            } else {
                objProxy.realmSet$pRCODE((String) json.getString("pRCODE"));
            }
        }
        if (json.has("pRINFO")) {
            if (json.isNull("pRINFO")) {
                objProxy.realmSet$pRINFO(null);
            } else {
                objProxy.realmSet$pRINFO((String) json.getString("pRINFO"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, this fills a plain unmanaged ItemVoucher first and copies it
     * into realm only at the end, so a parse error part-way through creates no row. Keys are
     * matched exactly, an unknown key is skipped together with its whole value, and a repeated key
     * overwrites the earlier value.
     */
    @SuppressWarnings("cast")
    public static ItemVoucher createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ItemVoucher obj = new ItemVoucher();
        final io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface objProxy = (io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pRICE")) {
                // A JSON null must still be consumed with skipValue. Otherwise the reader would
                // remain on the null token, and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pRICE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pRICE(null);
                }
            } else if (name.equals("nOMINAL")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts a quoted number such as "12". It throws
                    // NumberFormatException for a token that is not an exact int, such as 12.5 or
                    // a number outside int range.
                    objProxy.realmSet$nOMINAL((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nOMINAL(null);
                }
            } else if (name.equals("pRDETAIL")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pRDETAIL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pRDETAIL(null);
                }
            } else if (name.equals("pRCODE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pRCODE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pRCODE(null);
                }
            } else if (name.equals("pRINFO")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pRINFO((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pRINFO(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed row is created only here. The method returns the managed copy, not the local
        // unmanaged obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Points the thread's object context at row so the constructor's injection binds this proxy to
     * it, and clears the context again afterward so the next construction starts from an empty
     * context.
     */
    private static io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is built
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemVoucher.class), false, Collections.<String>emptyList());
        io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy obj = new io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when a Realm at the same path already manages it. A managed object
     * whose Realm is on a different thread is rejected with IllegalArgumentException. A managed
     * object from a different file on the same thread falls through and is copied like an
     * unmanaged one. Before copying, the method returns the proxy already cached for object, if
     * there is one.
     */
    public static ItemVoucher copyOrUpdate(Realm realm, ItemVoucherColumnInfo columnInfo, ItemVoucher object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemVoucher) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every field through the proxy interface, so the source may be unmanaged or managed by
     * another Realm. All five columns, nulls included, are written in a single createNewObject
     * call. Repeats the cache check so a direct call also reuses an earlier result.
     */
    public static ItemVoucher copy(Realm realm, ItemVoucherColumnInfo columnInfo, ItemVoucher newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemVoucher) cachedRealmObject;
        }

        final io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface realmObjectSource = (io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) newObject;

        Table table = realm.getTable(ItemVoucher.class);
        // maxColumnIndexValue tells the builder how many column slots to reserve. The indexes
        // added below must not exceed it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pRICEIndex, realmObjectSource.realmGet$pRICE());
        builder.addInteger(columnInfo.nOMINALIndex, realmObjectSource.realmGet$nOMINAL());
        builder.addString(columnInfo.pRDETAILIndex, realmObjectSource.realmGet$pRDETAIL());
        builder.addString(columnInfo.pRCODEIndex, realmObjectSource.realmGet$pRCODE());
        builder.addString(columnInfo.pRINFOIndex, realmObjectSource.realmGet$pRINFO());

        // Create the underlying object and cache its proxy
        Row row = builder.createNewObject();
        io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The new proxy is cached under the original source, so a second copy of the same source
        // within one operation returns the same row instead of a duplicate.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * For an object that a Realm at the same path already manages, this returns its row index and
     * writes nothing. Otherwise it always appends a new row, even when cache already holds the
     * object, and writes only the non-null fields; a null field is left as the fresh row holds it.
     * The final false on each native setter marks the value as an explicit write rather than a
     * default.
     */
    public static long insert(Realm realm, ItemVoucher object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ItemVoucher.class);
        long tableNativePtr = table.getNativePtr();
        ItemVoucherColumnInfo columnInfo = (ItemVoucherColumnInfo) realm.getSchema().getColumnInfo(ItemVoucher.class);
        long objKey = OsObject.createRow(table);
        // The source is cached with its new key before any field is written, so the cache entry
        // exists as soon as the row does.
        cache.put(object, objKey);
        String realmGet$pRICE = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRICE();
        if (realmGet$pRICE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pRICEIndex, objKey, realmGet$pRICE, false);
        }
        // Read as a Number so longValue can widen it for the native call; for example, 25000
        // becomes 25000L.
        Number realmGet$nOMINAL = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$nOMINAL();
        if (realmGet$nOMINAL != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nOMINALIndex, objKey, realmGet$nOMINAL.longValue(), false);
        }
        String realmGet$pRDETAIL = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRDETAIL();
        if (realmGet$pRDETAIL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pRDETAILIndex, objKey, realmGet$pRDETAIL, false);
        }
        String realmGet$pRCODE = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRCODE();
        if (realmGet$pRCODE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pRCODEIndex, objKey, realmGet$pRCODE, false);
        }
        String realmGet$pRINFO = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRINFO();
        if (realmGet$pRINFO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pRINFOIndex, objKey, realmGet$pRINFO, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, the native pointer and the column info once for the whole batch. Every
     * element must be an ItemVoucher, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ItemVoucher.class);
        long tableNativePtr = table.getNativePtr();
        ItemVoucherColumnInfo columnInfo = (ItemVoucherColumnInfo) realm.getSchema().getColumnInfo(ItemVoucher.class);
        ItemVoucher object = null;
        while (objects.hasNext()) {
            object = (ItemVoucher) objects.next();
            // Skipping objects that are already cached means an object repeated in the iterator,
            // or inserted earlier with the same cache, gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // A managed object from the same Realm path is recorded under its existing row
                // index instead of being copied.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$pRICE = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRICE();
            if (realmGet$pRICE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pRICEIndex, objKey, realmGet$pRICE, false);
            }
            Number realmGet$nOMINAL = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$nOMINAL();
            if (realmGet$nOMINAL != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nOMINALIndex, objKey, realmGet$nOMINAL.longValue(), false);
            }
            String realmGet$pRDETAIL = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRDETAIL();
            if (realmGet$pRDETAIL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pRDETAILIndex, objKey, realmGet$pRDETAIL, false);
            }
            String realmGet$pRCODE = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRCODE();
            if (realmGet$pRCODE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pRCODEIndex, objKey, realmGet$pRCODE, false);
            }
            String realmGet$pRINFO = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRINFO();
            if (realmGet$pRINFO != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pRINFOIndex, objKey, realmGet$pRINFO, false);
            }
        }
    }

    /**
     * Follows insert, except that a null field is written as an explicit null instead of being
     * skipped. The schema has no primary key, so no existing row is looked up, and an object that
     * is not already managed here always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ItemVoucher object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ItemVoucher.class);
        long tableNativePtr = table.getNativePtr();
        ItemVoucherColumnInfo columnInfo = (ItemVoucherColumnInfo) realm.getSchema().getColumnInfo(ItemVoucher.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$pRICE = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRICE();
        if (realmGet$pRICE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pRICEIndex, objKey, realmGet$pRICE, false);
        } else {
            // This explicit null is what separates insertOrUpdate from insert, which leaves such a
            // column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.pRICEIndex, objKey, false);
        }
        Number realmGet$nOMINAL = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$nOMINAL();
        if (realmGet$nOMINAL != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nOMINALIndex, objKey, realmGet$nOMINAL.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nOMINALIndex, objKey, false);
        }
        String realmGet$pRDETAIL = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRDETAIL();
        if (realmGet$pRDETAIL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pRDETAILIndex, objKey, realmGet$pRDETAIL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pRDETAILIndex, objKey, false);
        }
        String realmGet$pRCODE = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRCODE();
        if (realmGet$pRCODE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pRCODEIndex, objKey, realmGet$pRCODE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pRCODEIndex, objKey, false);
        }
        String realmGet$pRINFO = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRINFO();
        if (realmGet$pRINFO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pRINFOIndex, objKey, realmGet$pRINFO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pRINFOIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects the same way the batch insert does: cached
     * objects are passed over, and managed objects from the same Realm path only record their row
     * index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ItemVoucher.class);
        long tableNativePtr = table.getNativePtr();
        ItemVoucherColumnInfo columnInfo = (ItemVoucherColumnInfo) realm.getSchema().getColumnInfo(ItemVoucher.class);
        ItemVoucher object = null;
        while (objects.hasNext()) {
            object = (ItemVoucher) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$pRICE = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRICE();
            if (realmGet$pRICE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pRICEIndex, objKey, realmGet$pRICE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pRICEIndex, objKey, false);
            }
            Number realmGet$nOMINAL = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$nOMINAL();
            if (realmGet$nOMINAL != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.nOMINALIndex, objKey, realmGet$nOMINAL.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nOMINALIndex, objKey, false);
            }
            String realmGet$pRDETAIL = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRDETAIL();
            if (realmGet$pRDETAIL != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pRDETAILIndex, objKey, realmGet$pRDETAIL, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pRDETAILIndex, objKey, false);
            }
            String realmGet$pRCODE = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRCODE();
            if (realmGet$pRCODE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pRCODEIndex, objKey, realmGet$pRCODE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pRCODEIndex, objKey, false);
            }
            String realmGet$pRINFO = ((io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) object).realmGet$pRINFO();
            if (realmGet$pRINFO != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pRINFOIndex, objKey, realmGet$pRINFO, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pRINFOIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. For example, with
     * maxDepth 0, a call at depth 0 copies the object and a call at depth 1 returns null. For each
     * source, the cache keeps the detached copy and the smallest depth at which that source was
     * reached.
     */
    public static ItemVoucher createDetachedCopy(ItemVoucher realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemVoucher unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemVoucher();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a smaller depth is returned unchanged. For example, a
                // source cached at depth 1 and requested again at depth 2 gets the cached
                // instance.
                return (ItemVoucher)cachedObject.object;
            } else {
                // This source is now reached at a smaller depth than before, for example cached at
                // 2 and requested at 1. The same instance is kept, its minDepth is lowered, and
                // its fields are written again below.
                unmanagedObject = (ItemVoucher)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) unmanagedObject;
        io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface realmSource = (io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxyInterface) realmObject;
        // All five fields are plain values with no links, so depth only decides whether this
        // object is copied, not how much of it is copied.
        unmanagedCopy.realmSet$pRICE(realmSource.realmGet$pRICE());
        unmanagedCopy.realmSet$nOMINAL(realmSource.realmGet$nOMINAL());
        unmanagedCopy.realmSet$pRDETAIL(realmSource.realmGet$pRDETAIL());
        unmanagedCopy.realmSet$pRCODE(realmSource.realmGet$pRCODE());
        unmanagedCopy.realmSet$pRINFO(realmSource.realmGet$pRINFO());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints "Invalid object" without reading any column. Otherwise the
        // output looks like ItemVoucher =
        // proxy[{pRICE:10},{nOMINAL:null},{pRDETAIL:a},{pRCODE:b},{pRINFO:c}], and a null column
        // is printed as the word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemVoucher = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("pRICE:");
        stringBuilder.append(realmGet$pRICE() != null ? realmGet$pRICE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nOMINAL:");
        stringBuilder.append(realmGet$nOMINAL() != null ? realmGet$nOMINAL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pRDETAIL:");
        stringBuilder.append(realmGet$pRDETAIL() != null ? realmGet$pRDETAIL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pRCODE:");
        stringBuilder.append(realmGet$pRCODE() != null ? realmGet$pRCODE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pRINFO:");
        stringBuilder.append(realmGet$pRINFO() != null ? realmGet$pRINFO() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Stays null until realm$injectObjectContext has run on this instance.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the identity of the row rather than its field values: the Realm path, the table
        // name and the row index. Two proxies fetched separately for the same row therefore hash
        // the same. Changing a field does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its two halves. An index of 5 contributes
        // 5, and 2^32 + 5 contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Uses the same identity as hashCode: the same class, the same Realm path, the same table
        // name and the same row index. Field values are never compared. Because getClass must
        // match, a proxy never equals a plain unmanaged ItemVoucher, even one with identical
        // fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy aItemVoucher = (io_onmobile_data_model_response_listVoucher_ItemVoucherRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aItemVoucher.proxyState.getRealm$realm().getPath();
        // A null path on either side matches only a null path on the other side. The table name
        // check below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aItemVoucher.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aItemVoucher.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
