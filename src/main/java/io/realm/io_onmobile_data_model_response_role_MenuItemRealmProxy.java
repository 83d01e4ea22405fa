/*
 * Binds the MenuItem model to rows of a Realm table. Instances of this subclass read and write
 * each field directly in the row held by proxyState. The static methods turn plain MenuItem
 * objects or JSON into rows, and turn rows back into plain objects. Column positions are resolved
 * once per schema into MenuItemColumnInfo, which the proxies and the static helpers share. Proxies
 * are built only after a thread-local object context has been filled with the Realm, row and
 * column info, because construction pulls its state from that context. mIdFilter is the string
 * primary key: lookups, duplicate checks and create-or-update choices all go through it, and a
 * managed proxy cannot change it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.onmobile.data.model.response.role.MenuItem;
import io.realm.exceptions.RealmException;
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

/**
 * A managed MenuItem. Each instance is bound to one row of one Realm through proxyState, so its
 * getters and setters work on the database rather than on Java fields. Equality and hashing depend
 * on the row's position, not on its field values.
 */
@SuppressWarnings("all")
public class io_onmobile_data_model_response_role_MenuItemRealmProxy extends MenuItem
    implements RealmObjectProxy, io_onmobile_data_model_response_role_MenuItemRealmProxyInterface {

    /**
     * Caches the table column index of each persisted MenuItem field for one schema, so accessors
     * avoid name lookups. The copy constructor and the copy methods let the ColumnInfo superclass
     * make mutable or immutable snapshots that hold the same indices.
     */
    static final class MenuItemColumnInfo extends ColumnInfo {
        long mORDERIndex;
        long mIDIndex;
        long mNAMEIndex;
        long mTYPEIndex;
        long mIconNameIndex;
        long mBillerIdIndex;
        long mIdFilterIndex;
        long mIdFilterNameIndex;
        /**
         * The largest column index in the object schema. copy and update pass it to
         * OsObjectBuilder to bound the range of columns it fills.
         */
        long maxColumnIndexValue;

        MenuItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the eight persisted fields. Each addColumnDetails call maps a Java
            // field name to the column name used in the file (the two are identical here), and its
            // result is kept as that field's column index.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuItem");
            this.mORDERIndex = addColumnDetails("mORDER", "mORDER", objectSchemaInfo);
            this.mIDIndex = addColumnDetails("mID", "mID", objectSchemaInfo);
            this.mNAMEIndex = addColumnDetails("mNAME", "mNAME", objectSchemaInfo);
            this.mTYPEIndex = addColumnDetails("mTYPE", "mTYPE", objectSchemaInfo);
            this.mIconNameIndex = addColumnDetails("mIconName", "mIconName", objectSchemaInfo);
            this.mBillerIdIndex = addColumnDetails("mBillerId", "mBillerId", objectSchemaInfo);
            this.mIdFilterIndex = addColumnDetails("mIdFilter", "mIdFilter", objectSchemaInfo);
            this.mIdFilterNameIndex = addColumnDetails("mIdFilterName", "mIdFilterName", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        MenuItemColumnInfo(ColumnInfo src, boolean mutable) {
            // The superclass copies its own bookkeeping, then copy(src, this) transfers the eight
            // indices plus maxColumnIndexValue. A new persisted field needs a line both in copy
            // and in the schema constructor; otherwise a snapshot would keep the long default of
            // zero for it and point at the first column.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MenuItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be MenuItemColumnInfo, or the cast throws ClassCastException.
            final MenuItemColumnInfo src = (MenuItemColumnInfo) rawSrc;
            final MenuItemColumnInfo dst = (MenuItemColumnInfo) rawDst;
            dst.mORDERIndex = src.mORDERIndex;
            dst.mIDIndex = src.mIDIndex;
            dst.mNAMEIndex = src.mNAMEIndex;
            dst.mTYPEIndex = src.mTYPEIndex;
            dst.mIconNameIndex = src.mIconNameIndex;
            dst.mBillerIdIndex = src.mBillerIdIndex;
            dst.mIdFilterIndex = src.mIdFilterIndex;
            dst.mIdFilterNameIndex = src.mIdFilterNameIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
     * describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences them
     * without a null check.
     */
    private MenuItemColumnInfo columnInfo;
    private ProxyState<MenuItem> proxyState;

    /**
     * The body dereferences proxyState, and that field has no initializer. So
     * realm$injectObjectContext must already have filled it while the superclass constructor ran,
     * using a context set through objectContext.set, as newProxyInstance and the lookup paths
     * below do. Marking construction finished switches the setters from the default-value path to
     * normal checked row writes.
     */
    io_onmobile_data_model_response_role_MenuItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an already bound proxy keeps its row and Realm even
        // if another context is on this thread.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller filled just before calling new. Callers
        // clear that context right after construction, so the values must be captured here.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (MenuItemColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<MenuItem>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // This flag decides whether field initializers that run during construction may write
        // their values into the row; see the under-construction branch in each setter.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$mORDER() {
        // Checks that the Realm instance is still usable before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The null test comes first because getLong returns a primitive long that cannot express
        // null, so a null cell becomes a null Integer here. Otherwise the 64-bit cell value is
        // narrowed to int by the cast.
        if (proxyState.getRow$realm().isNull(columnInfo.mORDERIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mORDERIndex);
    }

    public void realmSet$mORDER(Integer value) {
        // While the object is still being constructed, any write comes from the model's field
        // initializers. It is dropped unless the context allowed default values; if allowed, it
        // goes through the table with the trailing true, which marks it as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mORDERIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.mORDERIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        // The normal path after construction: the validity check runs first, then a direct row
        // write, with null mapped to a null cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mORDERIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.mORDERIndex, value);
        }
    }

    public String realmGet$mID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mIDIndex);
    }

    /**
     * Follows the same two-path pattern as realmSet$mORDER but writes a string column. The setters
     * for mNAME, mIconName, mBillerId and mIdFilterName repeat it unchanged.
     */
    public void realmSet$mID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mIDIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.mIDIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mIDIndex, value);
        }
    }

    public String realmGet$mNAME() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mNAMEIndex);
    }

    public void realmSet$mNAME(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mNAMEIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.mNAMEIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mNAMEIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mNAMEIndex, value);
        }
    }

    /**
     * Uses the same null handling and int narrowing as realmGet$mORDER.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$mTYPE() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mTYPEIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.mTYPEIndex);
    }

    /**
     * An Integer column like mORDER; the Integer value is widened to long for storage.
     */
    public void realmSet$mTYPE(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mTYPEIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.mTYPEIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTYPEIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.mTYPEIndex, value);
        }
    }

    public String realmGet$mIconName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mIconNameIndex);
    }

    public void realmSet$mIconName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mIconNameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.mIconNameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIconNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mIconNameIndex, value);
        }
    }

    public String realmGet$mBillerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mBillerIdIndex);
    }

    public void realmSet$mBillerId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mBillerIdIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.mBillerIdIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mBillerIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mBillerIdIndex, value);
        }
    }

    /**
     * Reads the primary key column. A managed proxy has no working writer for this column.
     */
    public String realmGet$mIdFilter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mIdFilterIndex);
    }

    /**
     * Within this class, the primary key is put into a row only when the row is created, through
     * createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder. During construction a
     * field-initializer value is dropped whatever the default-value flag says. After construction,
     * every call throws once the validity check passes. The copy and import code in this class
     * sets mIdFilter only on plain MenuItem instances.
     */
    public void realmSet$mIdFilter(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'mIdFilter' cannot be changed after object was created.");
    }

    public String realmGet$mIdFilterName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mIdFilterNameIndex);
    }

    public void realmSet$mIdFilterName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mIdFilterNameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.mIdFilterNameIndex, row$realm.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIdFilterNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mIdFilterNameIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the MenuItem table with eight persisted properties and zero computed ones. Each
        // addPersistedProperty call passes the name and type, then the primary-key, indexed and
        // required flags. No field is required, so every column, the key included, accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MenuItem", 8, 0);
        builder.addPersistedProperty("mORDER", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("mID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mNAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mTYPE", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("mIconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mBillerId", RealmFieldType.STRING, false, false, false);
        // mIdFilter is the only primary key and the only indexed column; the key lookups elsewhere
        // in this class search this column.
        builder.addPersistedProperty("mIdFilter", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("mIdFilterName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The helpers below cast realm.getSchema().getColumnInfo(MenuItem.class) back to
     * MenuItemColumnInfo, so the schema must hold an instance built here or by its copy methods.
     */
    public static MenuItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MenuItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MenuItem";
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same string the schema
     * builders use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MenuItem";
    }

    /**
     * Imports one JSON object. With update true, it first looks for an existing row whose
     * mIdFilter matches and wraps that row in a proxy. Otherwise, or when nothing matches, it
     * creates a new row with the key from the JSON. Then each other field present in the JSON is
     * written through the proxy setters: a JSON null clears the column, and a missing name leaves
     * it unchanged. Example: {"mIdFilter":"a","mNAME":null} sets the key to a and mNAME to null,
     * and does not touch mORDER.
     */
    @SuppressWarnings("cast")
    public static MenuItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when a new row is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        MenuItem obj = null;

        if (update) {
            Table table = realm.getTable(MenuItem.class);
            MenuItemColumnInfo columnInfo = (MenuItemColumnInfo)realm.getSchema().getColumnInfo(MenuItem.class);
            long pkColumnIndex = columnInfo.mIdFilterIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for a missing name. So with update
            // true, an object without mIdFilter searches for a row whose key is null.
            if (json.isNull("mIdFilter")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("mIdFilter"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context, so the
                // context is set just before new and cleared in finally, even if construction
                // throws. The false argument means field-initializer values are not written into
                // the existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MenuItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_onmobile_data_model_response_role_MenuItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Checked with has rather than isNull. An explicit null key is accepted and creates a
            // row with a null primary key, while a missing key throws.
            if (!json.has("mIdFilter")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mIdFilter'.");
            }

            if (json.isNull("mIdFilter")) {
              obj = (io.realm.io_onmobile_data_model_response_role_MenuItemRealmProxy) realm.createObjectInternal(MenuItem.class, null, true, excludeFields);
            } else {
              obj = (io.realm.io_onmobile_data_model_response_role_MenuItemRealmProxy) realm.createObjectInternal(MenuItem.class, json.getString("mIdFilter"), true, excludeFields);
            }
        }

        // From here obj is a managed proxy in both branches, so each setter writes the row
        // directly. mIdFilter is skipped because the key is already fixed and its setter would
        // throw.
        final io_onmobile_data_model_response_role_MenuItemRealmProxyInterface objProxy = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) obj;
        if (json.has("mORDER")) {
            if (json.isNull("mORDER")) {
                objProxy.realmSet$mORDER(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, and
                // fields set above stay written.
                objProxy.realmSet$mORDER((int) json.getInt("mORDER"));
            }
        }
        if (json.has("mID")) {
            if (json.isNull("mID")) {
                objProxy.realmSet$mID(null);
            } else {
                objProxy.realmSet$mID((String) json.getString("mID"));
            }
        }
        if (json.has("mNAME")) {
            if (json.isNull("mNAME")) {
                objProxy.realmSet$mNAME(null);
            } else {
                objProxy.realmSet$mNAME((String) json.getString("mNAME"));
            }
        }
        if (json.has("mTYPE")) {
            if (json.isNull("mTYPE")) {
                objProxy.realmSet$mTYPE(null);
            } else {
                objProxy.realmSet$mTYPE((int) json.getInt("mTYPE"));
            }
        }
        if (json.has("mIconName")) {
            if (json.isNull("mIconName")) {
                objProxy.realmSet$mIconName(null);
            } else {
                objProxy.realmSet$mIconName((String) json.getString("mIconName"));
            }
        }
        if (json.has("mBillerId")) {
            if (json.isNull("mBillerId")) {
                objProxy.realmSet$mBillerId(null);
            } else {
                objProxy.realmSet$mBillerId((String) json.getString("mBillerId"));
            }
        }
        if (json.has("mIdFilterName")) {
            if (json.isNull("mIdFilterName")) {
                objProxy.realmSet$mIdFilterName(null);
            } else {
                objProxy.realmSet$mIdFilterName((String) json.getString("mIdFilterName"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain MenuItem, then copies it into the Realm.
     * Fields are matched by exact name in any order. Unknown names are skipped, and a JSON null
     * sets the field to null. The primary key must appear, though null is allowed; otherwise
     * IllegalArgumentException is thrown after the whole object has been consumed. Unlike the
     * JSONObject path, this method has no update mode.
     */
    @SuppressWarnings("cast")
    public static MenuItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a plain MenuItem, so the setter calls below are the model's own and touch no
        // database until copyToRealm at the end.
        final MenuItem obj = new MenuItem();
        final io_onmobile_data_model_response_role_MenuItemRealmProxyInterface objProxy = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mORDER")) {
                // peek separates a JSON null from a value. A null must still be consumed with
                // skipValue before the next name. nextInt throws if the token cannot be read as an
                // int.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mORDER((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mORDER(null);
                }
            } else if (name.equals("mID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mID(null);
                }
            } else if (name.equals("mNAME")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mNAME((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mNAME(null);
                }
            } else if (name.equals("mTYPE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mTYPE((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mTYPE(null);
                }
            } else if (name.equals("mIconName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mIconName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mIconName(null);
                }
            } else if (name.equals("mBillerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mBillerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mBillerId(null);
                }
            } else if (name.equals("mIdFilter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mIdFilter((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mIdFilter(null);
                }
                // Set even when the key is null, so an explicit null key passes the check below
                // while a missing key fails.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mIdFilterName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mIdFilterName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mIdFilterName(null);
                }
            } else {
                // Consumes the whole value of an unrecognised name, nested objects or arrays
                // included, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mIdFilter'.");
        }
        // A row is created only now. The method returns the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It publishes the realm, row and column info on the
     * thread-local context for the constructor, then clears it so that later constructions on this
     * thread do not pick up this row.
     */
    private static io_onmobile_data_model_response_role_MenuItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuItem.class), false, Collections.<String>emptyList());
        io_onmobile_data_model_response_role_MenuItemRealmProxy obj = new io_onmobile_data_model_response_role_MenuItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MenuItem for object. An object managed by a Realm on another thread is
     * rejected, and one already in this same Realm file is returned as is. The cache, keyed by
     * source object, stops the same object being copied twice in one operation. With update true,
     * a row with the same mIdFilter is reused and overwritten through update. When no such row
     * exists, or update is false, copy creates a new row.
     */
    public static MenuItem copyOrUpdate(Realm realm, MenuItemColumnInfo columnInfo, MenuItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching file path means the object already lives in this database, so no copy is
            // needed. A managed object from a different file on the same thread falls through and
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MenuItem) cachedRealmObject;
        }

        io_onmobile_data_model_response_role_MenuItemRealmProxy realmObject = null;
        // canUpdate falls back to false when no row has the key, which turns an update request
        // into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MenuItem.class);
            long pkColumnIndex = columnInfo.mIdFilterIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object).realmGet$mIdFilter();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.io_onmobile_data_model_response_role_MenuItemRealmProxy();
                    // Cached before update writes the fields, so the source object maps to this
                    // proxy for the rest of the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row that holds all eight field values of newObject, the primary key included.
     * It then wraps the row in a proxy and caches it under newObject. A second call with the same
     * source in one operation returns the first copy instead of creating another row.
     */
    public static MenuItem copy(Realm realm, MenuItemColumnInfo columnInfo, MenuItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MenuItem) cachedRealmObject;
        }

        io_onmobile_data_model_response_role_MenuItemRealmProxyInterface realmObjectSource = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) newObject;

        Table table = realm.getTable(MenuItem.class);
        // The builder collects a value per column index, bounded by maxColumnIndexValue, and
        // createNewObject applies them. flags are the import flags the caller passed.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.mORDERIndex, realmObjectSource.realmGet$mORDER());
        builder.addString(columnInfo.mIDIndex, realmObjectSource.realmGet$mID());
        builder.addString(columnInfo.mNAMEIndex, realmObjectSource.realmGet$mNAME());
        builder.addInteger(columnInfo.mTYPEIndex, realmObjectSource.realmGet$mTYPE());
        builder.addString(columnInfo.mIconNameIndex, realmObjectSource.realmGet$mIconName());
        builder.addString(columnInfo.mBillerIdIndex, realmObjectSource.realmGet$mBillerId());
        builder.addString(columnInfo.mIdFilterIndex, realmObjectSource.realmGet$mIdFilter());
        builder.addString(columnInfo.mIdFilterNameIndex, realmObjectSource.realmGet$mIdFilterName());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io_onmobile_data_model_response_role_MenuItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its row index without building a proxy. An object
     * already managed by this Realm file just returns its current row index. A match on mIdFilter
     * goes to throwDuplicatePrimaryKeyException instead of reusing the row. Only non-null fields
     * are written; the rest are not written on the new row.
     */
    public static long insert(Realm realm, MenuItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MenuItem.class);
        // The native table pointer lets the static Table.native calls write cells directly by
        // column and row index.
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
        long pkColumnIndex = columnInfo.mIdFilterIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object).realmGet$mIdFilter();
        // A null key is legal and searched with findFirstNull. Once one row has a null key, a
        // second null-key insert finds it and takes the duplicate branch.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created already holding the key, which is why the field writes below
            // never include mIdFilter.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps source objects to row indices, so the batch variant can skip objects it
        // has already handled.
        cache.put(object, rowIndex);
        io_onmobile_data_model_response_role_MenuItemRealmProxyInterface proxy = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object;
        Number realmGet$mORDER = proxy.realmGet$mORDER();
        if (realmGet$mORDER != null) {
            // The trailing false marks an ordinary write, not a default value. Example: an mORDER
            // of 4 is stored as long 4 in the mORDER column.
            Table.nativeSetLong(tableNativePtr, columnInfo.mORDERIndex, rowIndex, realmGet$mORDER.longValue(), false);
        }
        String realmGet$mID = proxy.realmGet$mID();
        if (realmGet$mID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIDIndex, rowIndex, realmGet$mID, false);
        }
        String realmGet$mNAME = proxy.realmGet$mNAME();
        if (realmGet$mNAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNAMEIndex, rowIndex, realmGet$mNAME, false);
        }
        Number realmGet$mTYPE = proxy.realmGet$mTYPE();
        if (realmGet$mTYPE != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mTYPEIndex, rowIndex, realmGet$mTYPE.longValue(), false);
        }
        String realmGet$mIconName = proxy.realmGet$mIconName();
        if (realmGet$mIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIconNameIndex, rowIndex, realmGet$mIconName, false);
        }
        String realmGet$mBillerId = proxy.realmGet$mBillerId();
        if (realmGet$mBillerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBillerIdIndex, rowIndex, realmGet$mBillerId, false);
        }
        String realmGet$mIdFilterName = proxy.realmGet$mIdFilterName();
        if (realmGet$mIdFilterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIdFilterNameIndex, rowIndex, realmGet$mIdFilterName, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as the single insert, but looks up the table, native pointer
     * and column info once for the whole iterator. Objects already in the cache are skipped, so an
     * object repeated in the input is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
        long pkColumnIndex = columnInfo.mIdFilterIndex;
        MenuItem object = null;
        while (objects.hasNext()) {
            object = (MenuItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this file is recorded with its existing row index and
                    // is not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                    long rowIndex = Table.NO_MATCH;
                    String primaryKeyValue = ((io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object).realmGet$mIdFilter();
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    io_onmobile_data_model_response_role_MenuItemRealmProxyInterface proxy = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object;
                    Number realmGet$mORDER = proxy.realmGet$mORDER();
                    if (realmGet$mORDER != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.mORDERIndex, rowIndex, realmGet$mORDER.longValue(), false);
                    }
                    String realmGet$mID = proxy.realmGet$mID();
                    if (realmGet$mID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mIDIndex, rowIndex, realmGet$mID, false);
                    }
                    String realmGet$mNAME = proxy.realmGet$mNAME();
                    if (realmGet$mNAME != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mNAMEIndex, rowIndex, realmGet$mNAME, false);
                    }
                    Number realmGet$mTYPE = proxy.realmGet$mTYPE();
                    if (realmGet$mTYPE != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.mTYPEIndex, rowIndex, realmGet$mTYPE.longValue(), false);
                    }
                    String realmGet$mIconName = proxy.realmGet$mIconName();
                    if (realmGet$mIconName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mIconNameIndex, rowIndex, realmGet$mIconName, false);
                    }
                    String realmGet$mBillerId = proxy.realmGet$mBillerId();
                    if (realmGet$mBillerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mBillerIdIndex, rowIndex, realmGet$mBillerId, false);
                    }
                    String realmGet$mIdFilterName = proxy.realmGet$mIdFilterName();
                    if (realmGet$mIdFilterName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mIdFilterNameIndex, rowIndex, realmGet$mIdFilterName, false);
                    }
                }
        }
    }

    /**
     * Like insert, but a row with the same mIdFilter is reused instead of rejected, and the
     * object's values overwrite it. Because the row may hold earlier values, each null field is
     * written as an explicit null; skipping nulls as insert does would leave old values behind.
     * Example: an existing row with mNAME "Home", updated from an object whose mNAME is null, ends
     * with mNAME null.
     */
    public static long insertOrUpdate(Realm realm, MenuItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
        long pkColumnIndex = columnInfo.mIdFilterIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object).realmGet$mIdFilter();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        io_onmobile_data_model_response_role_MenuItemRealmProxyInterface proxy = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object;
        Number realmGet$mORDER = proxy.realmGet$mORDER();
        if (realmGet$mORDER != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mORDERIndex, rowIndex, realmGet$mORDER.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mORDERIndex, rowIndex, false);
        }
        String realmGet$mID = proxy.realmGet$mID();
        if (realmGet$mID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIDIndex, rowIndex, realmGet$mID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mIDIndex, rowIndex, false);
        }
        String realmGet$mNAME = proxy.realmGet$mNAME();
        if (realmGet$mNAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mNAMEIndex, rowIndex, realmGet$mNAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mNAMEIndex, rowIndex, false);
        }
        Number realmGet$mTYPE = proxy.realmGet$mTYPE();
        if (realmGet$mTYPE != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.mTYPEIndex, rowIndex, realmGet$mTYPE.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTYPEIndex, rowIndex, false);
        }
        String realmGet$mIconName = proxy.realmGet$mIconName();
        if (realmGet$mIconName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIconNameIndex, rowIndex, realmGet$mIconName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mIconNameIndex, rowIndex, false);
        }
        String realmGet$mBillerId = proxy.realmGet$mBillerId();
        if (realmGet$mBillerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mBillerIdIndex, rowIndex, realmGet$mBillerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mBillerIdIndex, rowIndex, false);
        }
        String realmGet$mIdFilterName = proxy.realmGet$mIdFilterName();
        if (realmGet$mIdFilterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mIdFilterNameIndex, rowIndex, realmGet$mIdFilterName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mIdFilterNameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with table data fetched once. When two distinct input
     * objects share a key, the first creates the row and the second finds and overwrites it, so
     * the later values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        MenuItemColumnInfo columnInfo = (MenuItemColumnInfo) realm.getSchema().getColumnInfo(MenuItem.class);
        long pkColumnIndex = columnInfo.mIdFilterIndex;
        MenuItem object = null;
        while (objects.hasNext()) {
            object = (MenuItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                    long rowIndex = Table.NO_MATCH;
                    String primaryKeyValue = ((io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object).realmGet$mIdFilter();
                    if (primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    io_onmobile_data_model_response_role_MenuItemRealmProxyInterface proxy = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) object;
                    Number realmGet$mORDER = proxy.realmGet$mORDER();
                    if (realmGet$mORDER != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.mORDERIndex, rowIndex, realmGet$mORDER.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mORDERIndex, rowIndex, false);
                    }
                    String realmGet$mID = proxy.realmGet$mID();
                    if (realmGet$mID != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mIDIndex, rowIndex, realmGet$mID, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mIDIndex, rowIndex, false);
                    }
                    String realmGet$mNAME = proxy.realmGet$mNAME();
                    if (realmGet$mNAME != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mNAMEIndex, rowIndex, realmGet$mNAME, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mNAMEIndex, rowIndex, false);
                    }
                    Number realmGet$mTYPE = proxy.realmGet$mTYPE();
                    if (realmGet$mTYPE != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.mTYPEIndex, rowIndex, realmGet$mTYPE.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mTYPEIndex, rowIndex, false);
                    }
                    String realmGet$mIconName = proxy.realmGet$mIconName();
                    if (realmGet$mIconName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mIconNameIndex, rowIndex, realmGet$mIconName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mIconNameIndex, rowIndex, false);
                    }
                    String realmGet$mBillerId = proxy.realmGet$mBillerId();
                    if (realmGet$mBillerId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mBillerIdIndex, rowIndex, realmGet$mBillerId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mBillerIdIndex, rowIndex, false);
                    }
                    String realmGet$mIdFilterName = proxy.realmGet$mIdFilterName();
                    if (realmGet$mIdFilterName != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.mIdFilterNameIndex, rowIndex, realmGet$mIdFilterName, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.mIdFilterNameIndex, rowIndex, false);
                    }
                }
        }
    }

    /**
     * Builds a plain, unmanaged MenuItem that holds the current values of realmObject. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth; for example, maxDepth 0 with
     * currentDepth 1 gives null. The cache records, for each managed source, the copy made and the
     * shallowest depth at which it was reached, so repeated visits reuse one instance.
     */
    public static MenuItem createDetachedCopy(MenuItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MenuItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MenuItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a source first copied at depth 2 and met again at depth 3 returns the
                // cached copy untouched. Met again at depth 1, the same instance is refilled below
                // and minDepth drops to 1.
                return (MenuItem)cachedObject.object;
            }
            unmanagedObject = (MenuItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The setters here run on the plain copy, so setting mIdFilter does not hit the proxy's
        // throwing setter. Each getter on the source checks its Realm before reading.
        io_onmobile_data_model_response_role_MenuItemRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) unmanagedObject;
        io_onmobile_data_model_response_role_MenuItemRealmProxyInterface realmSource = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$mORDER(realmSource.realmGet$mORDER());
        unmanagedCopy.realmSet$mID(realmSource.realmGet$mID());
        unmanagedCopy.realmSet$mNAME(realmSource.realmGet$mNAME());
        unmanagedCopy.realmSet$mTYPE(realmSource.realmGet$mTYPE());
        unmanagedCopy.realmSet$mIconName(realmSource.realmGet$mIconName());
        unmanagedCopy.realmSet$mBillerId(realmSource.realmGet$mBillerId());
        unmanagedCopy.realmSet$mIdFilter(realmSource.realmGet$mIdFilter());
        unmanagedCopy.realmSet$mIdFilterName(realmSource.realmGet$mIdFilterName());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, nulls
     * included, and returns realmObject. The key column is rewritten as well, but copyOrUpdate
     * calls this only after finding realmObject by that same key, so the value stays the same
     * there.
     */
    static MenuItem update(Realm realm, MenuItemColumnInfo columnInfo, MenuItem realmObject, MenuItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_onmobile_data_model_response_role_MenuItemRealmProxyInterface realmObjectTarget = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) realmObject;
        io_onmobile_data_model_response_role_MenuItemRealmProxyInterface realmObjectSource = (io_onmobile_data_model_response_role_MenuItemRealmProxyInterface) newObject;
        Table table = realm.getTable(MenuItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.mORDERIndex, realmObjectSource.realmGet$mORDER());
        builder.addString(columnInfo.mIDIndex, realmObjectSource.realmGet$mID());
        builder.addString(columnInfo.mNAMEIndex, realmObjectSource.realmGet$mNAME());
        builder.addInteger(columnInfo.mTYPEIndex, realmObjectSource.realmGet$mTYPE());
        builder.addString(columnInfo.mIconNameIndex, realmObjectSource.realmGet$mIconName());
        builder.addString(columnInfo.mBillerIdIndex, realmObjectSource.realmGet$mBillerId());
        builder.addString(columnInfo.mIdFilterIndex, realmObjectSource.realmGet$mIdFilter());
        builder.addString(columnInfo.mIdFilterNameIndex, realmObjectSource.realmGet$mIdFilterName());
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // The getters below read the row, so an object that is no longer valid prints a fixed text
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: MenuItem = proxy[{mORDER:2},{mID:null},...,{mIdFilterName:x}]. Each
        // getter is called twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("MenuItem = proxy[");
        stringBuilder.append("{mORDER:");
        stringBuilder.append(realmGet$mORDER() != null ? realmGet$mORDER() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mID:");
        stringBuilder.append(realmGet$mID() != null ? realmGet$mID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNAME:");
        stringBuilder.append(realmGet$mNAME() != null ? realmGet$mNAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTYPE:");
        stringBuilder.append(realmGet$mTYPE() != null ? realmGet$mTYPE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIconName:");
        stringBuilder.append(realmGet$mIconName() != null ? realmGet$mIconName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBillerId:");
        stringBuilder.append(realmGet$mBillerId() != null ? realmGet$mBillerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIdFilter:");
        stringBuilder.append(realmGet$mIdFilter() != null ? realmGet$mIdFilter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIdFilterName:");
        stringBuilder.append(realmGet$mIdFilterName() != null ? realmGet$mIdFilterName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes identity, not field values: the Realm file path, the table name and the row
        // index, combined with the usual multiplier of 31. Two proxies on the same row hash alike,
        // which matches equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index by xoring its high and low halves; row 5 has zero high bits and so
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires this exact proxy class, so a plain MenuItem with the same values is never equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io_onmobile_data_model_response_role_MenuItemRealmProxy aMenuItem = (io_onmobile_data_model_response_role_MenuItemRealmProxy)o;

        // Compares the file path, then the table name, then the row index, each of which must
        // match. Field values are not compared, so two different rows holding identical data are
        // unequal.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMenuItem.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMenuItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aMenuItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
