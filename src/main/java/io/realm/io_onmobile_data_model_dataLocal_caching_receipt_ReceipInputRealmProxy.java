/*
 * Maps the ReceipInput model onto a Realm table keyed by the nullable string column idModul, which
 * also holds an ordered list of links to ValueInputReceipt rows. A proxy instance reads and writes
 * through the Row kept in its ProxyState, with column positions taken from ReceipInputColumnInfo.
 * Static helpers build managed objects from a JSONObject, a JSON stream or an unmanaged instance
 * (copyOrUpdate, copy, update), write rows straight through the native table (insert,
 * insertOrUpdate), and build depth-limited unmanaged copies. Each linked item is handed to the
 * matching ValueInputReceipt proxy helper. Identity-keyed cache maps passed through these
 * recursive helpers make each source object resolve to one row, even when links form a cycle.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy whose getters and setters go to the underlying Row rather than to fields. The
 * constructor dereferences proxyState, so realm$injectObjectContext must have filled it from the
 * thread-local object context first. Every construction site below sets BaseRealm.objectContext
 * before calling new and clears it afterwards.
 */
@SuppressWarnings("all")
public class io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy extends io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput
    implements RealmObjectProxy, io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface {

    /**
     * Holds the column positions of the two persisted fields in the "ReceipInput" table, resolved
     * by name against the live schema. It is shared by every proxy of this type through
     * realm$injectObjectContext.
     */
    static final class ReceipInputColumnInfo extends ColumnInfo {
        long idModulIndex;
        long valueInputReceiptIndex;
        long maxColumnIndexValue;

        ReceipInputColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity of 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceipInput");
            this.idModulIndex = addColumnDetails("idModul", "idModul", objectSchemaInfo);
            this.valueInputReceiptIndex = addColumnDetails("valueInputReceipt", "valueInputReceipt", objectSchemaInfo);
            // Upper bound on column positions in the table, used to size the OsObjectBuilder in
            // copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy with the given mutability; the base constructor handles the flag and
         * copy(src, this) transfers this class's three index fields.
         */
        ReceipInputColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReceipInputColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReceipInputColumnInfo src = (ReceipInputColumnInfo) rawSrc;
            final ReceipInputColumnInfo dst = (ReceipInputColumnInfo) rawDst;
            dst.idModulIndex = src.idModulIndex;
            dst.valueInputReceiptIndex = src.valueInputReceiptIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ReceipInputColumnInfo columnInfo;
    private ProxyState<io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput> proxyState;
    /**
     * Lazily created wrapper around the row's link list; once set, realmGet$valueInputReceipt
     * returns this same instance on every call.
     */
    private RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptRealmList;

    io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per instance; a second call leaves the existing state
        // untouched.
        if (this.proxyState != null) {
            return;
        }

        // Reads what the caller stored with objectContext.set: the Realm, the row, the column
        // info, whether setters during construction may apply default values, and which fields to
        // exclude from those defaults.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReceipInputColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$idModul() {
        // Validates the owning Realm before the row is touched, then reads the key straight from
        // the idModul column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idModulIndex);
    }

    public void realmSet$idModul(String value) {
        // During construction the setter does nothing, because the key is supplied when the row
        // itself is created.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Outside construction this always ends in an exception, even when the new value equals
        // the stored key.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'idModul' cannot be changed after object was created.
        throw new RealmException("Primary key field 'idModul' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> realmGet$valueInputReceipt() {
        // The list is read live from the row, so only the wrapper is cached, not its contents.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (valueInputReceiptRealmList != null) {
            return valueInputReceiptRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valueInputReceiptIndex);
            valueInputReceiptRealmList = new RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt>(io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt.class, osList, proxyState.getRealm$realm());
            return valueInputReceiptRealmList;
        }
    }

    public void realmSet$valueInputReceipt(RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> value) {
        // During construction a value is applied only when default values are accepted and this
        // field is not excluded; createOrUpdateUsingJsonObject excludes it when the JSON supplies
        // its own list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("valueInputReceipt")) {
                return;
            }
            // An unmanaged list is rebuilt with managed items: null and already managed items are
            // kept as they are, others are copied in with copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> original = value;
                value = new RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt>();
                for (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valueInputReceiptIndex);
        // Equal lengths rewrite the links position by position; different lengths clear the list
        // and append. For example, 3 stored links and 3 new items give three setRow calls, while 3
        // stored and 2 new give removeAll and then two addRow calls.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt linkedObject = (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt) value.get(i);
                // Each linked item is checked with checkValidObject before its row index is read
                // and stored in the link list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value takes this branch unless the stored list is also empty, leaving the
            // list empty; with an empty stored list the loop above runs zero times.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt linkedObject = (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table as two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReceipInput", 2, 0);
        // The key column is indexed and, because REQUIRED is negated, nullable, so one row may
        // have a null idModul.
        builder.addPersistedProperty("idModul", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("valueInputReceipt", RealmFieldType.LIST, "ValueInputReceipt");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReceipInputColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceipInputColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ReceipInput";
    }

    public static final class ClassNameHelper {
        /**
         * Table name used internally for this model, the same text as getSimpleClassName returns.
         */
        public static final String INTERNAL_CLASS_NAME = "ReceipInput";
    }

    /**
     * With update set, an existing row whose key matches the JSON's idModul is wrapped and reused;
     * otherwise a new row is created with that key. The list field is then filled from the JSON. A
     * JSON object without idModul ends in IllegalArgumentException unless update finds a row with
     * a null key, since JSONObject.isNull also returns true for a missing name.
     */
    public static io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput obj = null;
        if (update) {
            Table table = realm.getTable(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
            ReceipInputColumnInfo columnInfo = (ReceipInputColumnInfo) realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
            long pkColumnIndex = columnInfo.idModulIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key searches for the row whose key column is null.
            if (json.isNull("idModul")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("idModul"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled with acceptDefaultValue set to false and no excluded
                    // fields, and the finally block clears it even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class), false, Collections.<String> emptyList());
                    obj = new io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list stops a default value from being written during construction when
            // the JSON is about to supply the list anyway.
            if (json.has("valueInputReceipt")) {
                excludeFields.add("valueInputReceipt");
            }
            if (json.has("idModul")) {
                if (json.isNull("idModul")) {
                    // A null key is accepted here because the key column is nullable.
                    obj = (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput) realm.createObjectInternal(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class, null, true, excludeFields);
                } else {
                    obj = (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput) realm.createObjectInternal(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class, json.getString("idModul"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idModul'.");
            }
        }
        final io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface objProxy = (io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) obj;
        // If the JSON has no valueInputReceipt entry, the stored list is left as it is. An
        // explicit null clears it. An array replaces its contents, with each element created or
        // updated by the ValueInputReceipt helper using the same update flag and appended in array
        // order.
        if (json.has("valueInputReceipt")) {
            if (json.isNull("valueInputReceipt")) {
                objProxy.realmSet$valueInputReceipt(null);
            } else {
                objProxy.realmGet$valueInputReceipt().clear();
                JSONArray array = json.getJSONArray("valueInputReceipt");
                for (int i = 0; i < array.length(); i++) {
                    io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt item = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$valueInputReceipt().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ReceipInput and then copies it into the Realm in a
     * single step. Names other than the two fields are skipped, and idModul must be present,
     * though its value may be null.
     */
    public static io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance is filled here, so the setters called below act on it rather than
        // on a row.
        final io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput obj = new io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput();
        final io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface objProxy = (io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idModul")) {
                // A JSON null key is consumed with skipValue and stored as null; it still counts
                // as present.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idModul((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idModul(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("valueInputReceipt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$valueInputReceipt(null);
                } else {
                    // The empty list is installed before the array is read so that
                    // realmGet$valueInputReceipt returns it for each add below.
                    objProxy.realmSet$valueInputReceipt(new RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read from the same reader by the ValueInputReceipt
                        // helper, which must consume exactly one object.
                        io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt item = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$valueInputReceipt().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so a missing key is
        // reported after the reader has reached the end of the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idModul'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is cleared right after the constructor
     * returns.
     */
    private static io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class), false, Collections.<String> emptyList());
        io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy obj = new io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it is already managed by a Realm at the same path. It
     * throws when the object belongs to a Realm on another thread. It returns the cached result
     * when this source was already handled in this call. Otherwise, with update set, it updates
     * the row whose key matches the source's idModul, and it falls back to copy when no such row
     * exists.
     */
    public static io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput copyOrUpdate(Realm realm, ReceipInputColumnInfo columnInfo, io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Managed by a Realm file at the same path on this thread, so no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source reached twice, for example through a
        // cycle, maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput) cachedRealmObject;
        }
        io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput realmObject = null;
        // canUpdate becomes false when no row has the key, but the original update flag is still
        // passed to copy so that linked items are themselves updated where they exist.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
            long pkColumnIndex = columnInfo.idModulIndex;
            String value = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$idModul();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy();
                    // The result is cached before update runs so that a link from a nested item
                    // back to this source reuses this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with the source's key through OsObjectBuilder, wraps it and caches it,
     * then fills the link list. Linked items already in the cache are reused, and the rest go
     * through the ValueInputReceipt copyOrUpdate with the same update flag.
     */
    public static io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput copy(Realm realm, ReceipInputColumnInfo columnInfo, io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput) cachedRealmObject;
        }
        io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface realmObjectSource = (io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) newObject;
        Table table = realm.getTable(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.idModulIndex, realmObjectSource.realmGet$idModul());
        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptList = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) newObject).realmGet$valueInputReceipt();
        if (valueInputReceiptList != null) {
            RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptRealmList = realmObjectCopy.realmGet$valueInputReceipt();
            // Starting from an empty link list makes the copy hold exactly the source items in
            // source order.
            valueInputReceiptRealmList.clear();
            for (int i = 0; i < valueInputReceiptList.size(); i++) {
                io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt valueInputReceiptItem = valueInputReceiptList.get(i);
                io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt cacheitem = (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt) cache.get(valueInputReceiptItem);
                if (cacheitem != null) {
                    valueInputReceiptRealmList.add(cacheitem);
                } else {
                    valueInputReceiptRealmList.add(io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.copyOrUpdate(realm, (io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.ValueInputReceiptColumnInfo) realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt.class), valueInputReceiptItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its row index. An object already managed
     * in a Realm at this path returns its own index without writing. A key that already exists is
     * reported through throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        long tableNativePtr = table.getNativePtr();
        ReceipInputColumnInfo columnInfo = (ReceipInputColumnInfo) realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        long pkColumnIndex = columnInfo.idModulIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$idModul();
        // A null key is looked up as a null in the key column, so a second object with a null key
        // counts as a duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are written so that items linking back to this
        // object find it instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptList = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$valueInputReceipt();
        if (valueInputReceiptList != null) {
            // The row was just created, so its link list starts empty and items are appended in
            // source order. Items not yet in the cache are inserted first and their row indexes
            // used.
            OsList valueInputReceiptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valueInputReceiptIndex);
            for (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt valueInputReceiptItem : valueInputReceiptList) {
                Long cacheItemIndexvalueInputReceipt = cache.get(valueInputReceiptItem);
                if (cacheItemIndexvalueInputReceipt == null) {
                    cacheItemIndexvalueInputReceipt = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insert(realm, valueInputReceiptItem, cache);
                }
                valueInputReceiptOsList.addRow(cacheItemIndexvalueInputReceipt);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are resolved once for all
     * objects. Objects already in the cache are skipped, so an object appearing twice in the
     * iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        long tableNativePtr = table.getNativePtr();
        ReceipInputColumnInfo columnInfo = (ReceipInputColumnInfo) realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        long pkColumnIndex = columnInfo.idModulIndex;
        io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput object = null;
        while (objects.hasNext()) {
            object = (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from a Realm at this path only has its existing row index
                // recorded.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$idModul();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptList = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$valueInputReceipt();
                if (valueInputReceiptList != null) {
                    OsList valueInputReceiptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valueInputReceiptIndex);
                    for (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt valueInputReceiptItem : valueInputReceiptList) {
                        Long cacheItemIndexvalueInputReceipt = cache.get(valueInputReceiptItem);
                        if (cacheItemIndexvalueInputReceipt == null) {
                            cacheItemIndexvalueInputReceipt = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insert(realm, valueInputReceiptItem, cache);
                        }
                        valueInputReceiptOsList.addRow(cacheItemIndexvalueInputReceipt);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused rather than reported, and its
     * link list is then brought in line with the source. Returns the row index written to.
     */
    public static long insertOrUpdate(Realm realm, io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        long tableNativePtr = table.getNativePtr();
        ReceipInputColumnInfo columnInfo = (ReceipInputColumnInfo) realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        long pkColumnIndex = columnInfo.idModulIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$idModul();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The list is rewritten in place when both lengths match. Otherwise it is cleared and
        // rebuilt, and a null source list leaves it empty. For example, a source of 2 items over a
        // stored list of 2 gives two setRow calls, while 2 items over 5 stored gives removeAll and
        // two addRow calls.
        OsList valueInputReceiptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valueInputReceiptIndex);
        RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptList = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$valueInputReceipt();
        if (valueInputReceiptList != null && valueInputReceiptList.size() == valueInputReceiptOsList.size()) {
            // Replace all items in the link list
            int objects = valueInputReceiptList.size();
            for (int i = 0; i < objects; i++) {
                io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt valueInputReceiptItem = valueInputReceiptList.get(i);
                Long cacheItemIndexvalueInputReceipt = cache.get(valueInputReceiptItem);
                if (cacheItemIndexvalueInputReceipt == null) {
                    // Uncached items are inserted or updated first so that their row index can be
                    // linked.
                    cacheItemIndexvalueInputReceipt = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insertOrUpdate(realm, valueInputReceiptItem, cache);
                }
                valueInputReceiptOsList.setRow(i, cacheItemIndexvalueInputReceipt);
            }
        } else {
            // Delete all rows and recreate the OsList
            valueInputReceiptOsList.removeAll();
            if (valueInputReceiptList != null) {
                for (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt valueInputReceiptItem : valueInputReceiptList) {
                    Long cacheItemIndexvalueInputReceipt = cache.get(valueInputReceiptItem);
                    if (cacheItemIndexvalueInputReceipt == null) {
                        cacheItemIndexvalueInputReceipt = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insertOrUpdate(realm, valueInputReceiptItem, cache);
                    }
                    valueInputReceiptOsList.addRow(cacheItemIndexvalueInputReceipt);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table and column info resolved once. Objects already
     * in the cache are skipped, and managed objects from a Realm at this path only have their row
     * index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        long tableNativePtr = table.getNativePtr();
        ReceipInputColumnInfo columnInfo = (ReceipInputColumnInfo) realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        long pkColumnIndex = columnInfo.idModulIndex;
        io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput object = null;
        while (objects.hasNext()) {
            object = (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$idModul();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList valueInputReceiptOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valueInputReceiptIndex);
                RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptList = ((io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) object).realmGet$valueInputReceipt();
                // Same in-place or rebuild choice as the single-object insertOrUpdate, made
                // separately for each object.
                if (valueInputReceiptList != null && valueInputReceiptList.size() == valueInputReceiptOsList.size()) {
                    // Replace all items in the link list
                    int objectCount = valueInputReceiptList.size();
                    for (int i = 0; i < objectCount; i++) {
                        io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt valueInputReceiptItem = valueInputReceiptList.get(i);
                        Long cacheItemIndexvalueInputReceipt = cache.get(valueInputReceiptItem);
                        if (cacheItemIndexvalueInputReceipt == null) {
                            cacheItemIndexvalueInputReceipt = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insertOrUpdate(realm, valueInputReceiptItem, cache);
                        }
                        valueInputReceiptOsList.setRow(i, cacheItemIndexvalueInputReceipt);
                    }
                } else {
                    // Delete all rows and recreate the OsList
                    valueInputReceiptOsList.removeAll();
                    if (valueInputReceiptList != null) {
                        for (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt valueInputReceiptItem : valueInputReceiptList) {
                            Long cacheItemIndexvalueInputReceipt = cache.get(valueInputReceiptItem);
                            if (cacheItemIndexvalueInputReceipt == null) {
                                cacheItemIndexvalueInputReceipt = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.insertOrUpdate(realm, valueInputReceiptItem, cache);
                            }
                            valueInputReceiptOsList.addRow(cacheItemIndexvalueInputReceipt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, following links down to maxDepth. It returns null past that depth
     * or for a null input. The cache records the smallest depth at which each source was copied. A
     * source met again at the same or a greater depth reuses the earlier copy. One met at a
     * smaller depth is filled again into the same instance, so that more of its links are
     * included.
     */
    public static io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput createDetachedCopy(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput)cachedObject.object;
            }
            unmanagedObject = (io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) unmanagedObject;
        io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface realmSource = (io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$idModul(realmSource.realmGet$idModul());
        // At maxDepth the list is set to null rather than to an empty list, so the copy does not
        // claim the source had no items.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$valueInputReceipt(null);
        } else {
            RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> managedvalueInputReceiptList = realmSource.realmGet$valueInputReceipt();
            RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> unmanagedvalueInputReceiptList = new RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt>();
            unmanagedCopy.realmSet$valueInputReceipt(unmanagedvalueInputReceiptList);
            // Each item is copied at the next depth, where the ValueInputReceipt helper applies
            // the same depth rule.
            int nextDepth = currentDepth + 1;
            int size = managedvalueInputReceiptList.size();
            for (int i = 0; i < size; i++) {
                io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt item = io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.createDetachedCopy(managedvalueInputReceiptList.get(i), nextDepth, maxDepth, cache);
                unmanagedvalueInputReceiptList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row in one updateExistingObject call, writing the key and the full
     * link list. Each source item is taken from the cache or passed through the ValueInputReceipt
     * copyOrUpdate with update forced to true. Returns the managed object that was passed in.
     */
    static io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput update(Realm realm, ReceipInputColumnInfo columnInfo, io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput realmObject, io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface realmObjectTarget = (io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) realmObject;
        io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface realmObjectSource = (io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxyInterface) newObject;
        Table table = realm.getTable(io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key written here is the one copyOrUpdate used to find this row.
        builder.addString(columnInfo.idModulIndex, realmObjectSource.realmGet$idModul());
        RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptList = realmObjectSource.realmGet$valueInputReceipt();
        if (valueInputReceiptList != null) {
            RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt> valueInputReceiptManagedCopy = new RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt>();
            for (int i = 0; i < valueInputReceiptList.size(); i++) {
                io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt valueInputReceiptItem = valueInputReceiptList.get(i);
                io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt cacheitem = (io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt) cache.get(valueInputReceiptItem);
                if (cacheitem != null) {
                    valueInputReceiptManagedCopy.add(cacheitem);
                } else {
                    valueInputReceiptManagedCopy.add(io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.copyOrUpdate(realm, (io_onmobile_data_model_dataLocal_caching_receipt_ValueInputReceiptRealmProxy.ValueInputReceiptColumnInfo) realm.getSchema().getColumnInfo(io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt.class), valueInputReceiptItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.valueInputReceiptIndex, valueInputReceiptManagedCopy);
        } else {
            builder.addObjectList(columnInfo.valueInputReceiptIndex, new RealmList<io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt>());
        }

        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose row or Realm is no longer valid prints a fixed text instead of reading the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceipInput = proxy[");
        stringBuilder.append("{idModul:");
        stringBuilder.append(realmGet$idModul() != null ? realmGet$idModul() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueInputReceipt:");
        // The list is shown only by its size, so its items are not read.
        stringBuilder.append("RealmList<ValueInputReceipt>[").append(realmGet$valueInputReceipt().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the Realm path, table name and row index, so proxies for the same row hash alike,
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half; for
        // index 5 the high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row index in the
     * same table of the same Realm path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy aReceipInput = (io_onmobile_data_model_dataLocal_caching_receipt_ReceipInputRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aReceipInput.proxyState.getRealm$realm().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReceipInput.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aReceipInput.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
