/*
 * Makes DataItemCitySender a managed object whose eight nullable properties (six strings, two
 * integers) live in a native table row rather than in Java fields. DataItemCitySenderColumnInfo
 * finds each property's column index in the schema once. Every accessor then reads and writes
 * through the shared ProxyState, which holds the Realm and row bound by realm$injectObjectContext.
 * Static helpers move data in and out: JSON object and stream parsing, copy and copyOrUpdate
 * through an OsObjectBuilder, bulk insert and insertOrUpdate that write to the native table
 * pointer directly, and createDetachedCopy back to a plain object. Proxies are built through
 * newProxyInstance, which fills the thread-local object context before construction and clears it
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy extends DataItemCitySender
        implements RealmObjectProxy, io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface {

    /**
     * Caches the native column index of every persisted property, so accessors never look a column
     * up by name on each call. One instance describes one schema, and copies of it can be mutable
     * or immutable snapshots.
     */
    static final class DataItemCitySenderColumnInfo extends ColumnInfo {
        long cSMKKTSANDIKOTAIndex;
        long cSMKKTIDKOTAIndex;
        long cSMKKTNAMAIndex;
        long cSMKKTCREATEDIndex;
        long cSMKKTFLAGIndex;
        long cSMKKTUPDATEIndex;
        long cSMKKTIDPROVIndex;
        long cSMKKTSAVEIndex;
        /**
         * Highest column index in the object schema. copy passes it to OsObjectBuilder to size the
         * set of columns it fills.
         */
        long maxColumnIndexValue;

        /**
         * The 8 passed to super must match the eight addColumnDetails calls and the 8 in
         * createExpectedObjectSchemaInfo, so a new property means changing all three places. Each
         * call passes the same string twice, once as the Java field name and once as the stored
         * column name, and keeps the index it returns.
         */
        DataItemCitySenderColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataItemCitySender");
            this.cSMKKTSANDIKOTAIndex = addColumnDetails("cSMKKTSANDIKOTA", "cSMKKTSANDIKOTA", objectSchemaInfo);
            this.cSMKKTIDKOTAIndex = addColumnDetails("cSMKKTIDKOTA", "cSMKKTIDKOTA", objectSchemaInfo);
            this.cSMKKTNAMAIndex = addColumnDetails("cSMKKTNAMA", "cSMKKTNAMA", objectSchemaInfo);
            this.cSMKKTCREATEDIndex = addColumnDetails("cSMKKTCREATED", "cSMKKTCREATED", objectSchemaInfo);
            this.cSMKKTFLAGIndex = addColumnDetails("cSMKKTFLAG", "cSMKKTFLAG", objectSchemaInfo);
            this.cSMKKTUPDATEIndex = addColumnDetails("cSMKKTUPDATE", "cSMKKTUPDATE", objectSchemaInfo);
            this.cSMKKTIDPROVIndex = addColumnDetails("cSMKKTIDPROV", "cSMKKTIDPROV", objectSchemaInfo);
            this.cSMKKTSAVEIndex = addColumnDetails("cSMKKTSAVE", "cSMKKTSAVE", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * The superclass copies the base state, then copy(src, this) fills the index fields that
         * only this subclass declares.
         */
        DataItemCitySenderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataItemCitySenderColumnInfo(this, mutable);
        }

        /**
         * Both casts assume DataItemCitySenderColumnInfo, so a ColumnInfo for another class throws
         * ClassCastException. Every index field, maxColumnIndexValue included, must be listed
         * here, or the destination keeps 0 for the one left out and reads the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataItemCitySenderColumnInfo src = (DataItemCitySenderColumnInfo) rawSrc;
            final DataItemCitySenderColumnInfo dst = (DataItemCitySenderColumnInfo) rawDst;
            dst.cSMKKTSANDIKOTAIndex = src.cSMKKTSANDIKOTAIndex;
            dst.cSMKKTIDKOTAIndex = src.cSMKKTIDKOTAIndex;
            dst.cSMKKTNAMAIndex = src.cSMKKTNAMAIndex;
            dst.cSMKKTCREATEDIndex = src.cSMKKTCREATEDIndex;
            dst.cSMKKTFLAGIndex = src.cSMKKTFLAGIndex;
            dst.cSMKKTUPDATEIndex = src.cSMKKTUPDATEIndex;
            dst.cSMKKTIDPROVIndex = src.cSMKKTIDPROVIndex;
            dst.cSMKKTSAVEIndex = src.cSMKKTSAVEIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; after that it holds the Realm, the row, the
     * accept-default-value flag and the excluded fields used by every accessor below.
     */
    private ProxyState<DataItemCitySender> proxyState;
    private DataItemCitySenderColumnInfo columnInfo;

    /**
     * proxyState must already be set when this line runs, so injection has to happen during
     * superclass construction; if it has not, this call throws NullPointerException. Marking
     * construction finished switches the setters from their default-value branch to ordinary row
     * writes.
     */
    io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return makes repeated calls harmless and keeps the first binding. The values come
     * from the thread-local context that newProxyInstance fills just before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. Info for another
        // model class would fail here.
        this.columnInfo = (DataItemCitySenderColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<DataItemCitySender>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    
    @Override
    public String realmGet$cSMKKTSANDIKOTA() {
        // checkIfValid fails if the Realm is closed or used from a thread other than its own, so
        // no read touches a stale row. A null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cSMKKTSANDIKOTAIndex);
    }

    @Override
    public void realmSet$cSMKKTSANDIKOTA(String value) {
        // While the constructor is still running, a value here can only come from a field
        // initializer in DataItemCitySender.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, initializer values are
            // dropped so they can't overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the final argument true, which marks the write as a
            // default value rather than a user change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKKTSANDIKOTAIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKKTSANDIKOTAIndex, row.getIndex(), value, true);
            }
            return;
        }
        
        // After construction every write first checks validity, then writes the row directly; the
        // column is nullable, so null is stored as null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTSANDIKOTAIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKKTSANDIKOTAIndex, value);
        }
    }

    
    /**
     * Same rules as the string getters, except that a null cell must be checked first.
     */
    @Override
    public Integer realmGet$cSMKKTIDKOTA() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull test comes before getLong so that a null cell reads as null rather than as a
        // number.
        if (proxyState.getRow$realm().isNull(columnInfo.cSMKKTIDKOTAIndex)) {
            return null;
        }
        // The stored long is cast down to int, which keeps only the low 32 bits; for example a
        // stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.cSMKKTIDKOTAIndex);
    }

    /**
     * Same construction-time rules as realmSet$cSMKKTSANDIKOTA. A non-null Integer is unboxed and
     * widened to long before it is stored.
     */
    @Override
    public void realmSet$cSMKKTIDKOTA(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKKTIDKOTAIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.cSMKKTIDKOTAIndex, row.getIndex(), value, true);
            }
            return;
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTIDKOTAIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.cSMKKTIDKOTAIndex, value);
        }
    }

    
    /**
     * Reads the cSMKKTNAMA string column after the same validity check; a null cell gives null.
     */
    @Override
    public String realmGet$cSMKKTNAMA() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cSMKKTNAMAIndex);
    }

    /**
     * Follows the same two branches as the other string setters, first the construction-time
     * default write and then the checked row write.
     */
    @Override
    public void realmSet$cSMKKTNAMA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKKTNAMAIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKKTNAMAIndex, row.getIndex(), value, true);
            }
            return;
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTNAMAIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKKTNAMAIndex, value);
        }
    }

    
    /**
     * Reads cSMKKTCREATED as a plain string. Nothing in this class parses or checks its format.
     */
    @Override
    public String realmGet$cSMKKTCREATED() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cSMKKTCREATEDIndex);
    }

    /**
     * cSMKKTCREATED is stored exactly as given. No format is checked here, so any string, or null,
     * is accepted.
     */
    @Override
    public void realmSet$cSMKKTCREATED(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKKTCREATEDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKKTCREATEDIndex, row.getIndex(), value, true);
            }
            return;
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTCREATEDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKKTCREATEDIndex, value);
        }
    }

    
    /**
     * Reads the cSMKKTFLAG string column; it is stored and returned as text, not as a boolean.
     */
    @Override
    public String realmGet$cSMKKTFLAG() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cSMKKTFLAGIndex);
    }

    /**
     * Accepts any string or null for cSMKKTFLAG; this setter applies no set of allowed values.
     */
    @Override
    public void realmSet$cSMKKTFLAG(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKKTFLAGIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKKTFLAGIndex, row.getIndex(), value, true);
            }
            return;
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTFLAGIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKKTFLAGIndex, value);
        }
    }

    
    /**
     * Reads cSMKKTUPDATE as a plain string after the validity check.
     */
    @Override
    public String realmGet$cSMKKTUPDATE() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cSMKKTUPDATEIndex);
    }

    /**
     * Same default-value and checked-write branches as the other string setters.
     */
    @Override
    public void realmSet$cSMKKTUPDATE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKKTUPDATEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKKTUPDATEIndex, row.getIndex(), value, true);
            }
            return;
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTUPDATEIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKKTUPDATEIndex, value);
        }
    }

    
    /**
     * The null check comes first, then the same int narrowing as realmGet$cSMKKTIDKOTA.
     */
    @Override
    public Integer realmGet$cSMKKTIDPROV() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cSMKKTIDPROVIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.cSMKKTIDPROVIndex);
    }

    /**
     * Integer setter with the same construction rules; null clears the cell instead of storing 0.
     */
    @Override
    public void realmSet$cSMKKTIDPROV(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKKTIDPROVIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.cSMKKTIDPROVIndex, row.getIndex(), value, true);
            }
            return;
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTIDPROVIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.cSMKKTIDPROVIndex, value);
        }
    }

    
    /**
     * Reads the cSMKKTSAVE string column; a null cell gives null.
     */
    @Override
    public String realmGet$cSMKKTSAVE() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cSMKKTSAVEIndex);
    }

    /**
     * The last property in column order; like the others it takes the default-value branch only
     * during construction.
     */
    @Override
    public void realmSet$cSMKKTSAVE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKKTSAVEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKKTSAVEIndex, row.getIndex(), value, true);
            }
            return;
        }
        
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTSAVEIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKKTSAVEIndex, value);
        }
    }

    /**
     * Declares 8 persisted properties and 0 computed ones. None is a primary key, indexed or
     * required, so every column is nullable and rows may repeat freely. With no key there is no
     * way to find an existing row, which is why copyOrUpdate falls through to a plain copy.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataItemCitySender", 8, 0);
        builder.addPersistedProperty("cSMKKTSANDIKOTA", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cSMKKTIDKOTA", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cSMKKTNAMA", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cSMKKTCREATED", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cSMKKTFLAG", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cSMKKTUPDATE", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cSMKKTIDPROV", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cSMKKTSAVE", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Hands out the schema built once at class load, so this object type is described the same way
     * on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column-index map for the given schema. The constructor reads each property's
     * index from that schema's object info.
     */
    public static DataItemCitySenderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataItemCitySenderColumnInfo(schemaInfo);
    }

    /**
     * The type name used in the schema, which differs from the proxy's own class name.
     */
    public static String getSimpleClassName() {
        return "DataItemCitySender";
    }

    /**
     * Holds the same type name as a compile-time constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataItemCitySender";
    }

    /**
     * Creates the managed object first, then sets only the keys the JSON contains; a missing key
     * leaves what construction left in the row. Like any Realm write it must run inside a write
     * transaction. Example: {"cSMKKTNAMA":"x","cSMKKTIDKOTA":null} sets cSMKKTNAMA to "x", sets
     * cSMKKTIDKOTA to null, and leaves the other six untouched.
     */
    public static DataItemCitySender createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values, so initializer values of the model class are
        // written during construction, before the JSON keys are applied.
        DataItemCitySender obj = realm.createObjectInternal(DataItemCitySender.class, true, excludeFields);
        final io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface objProxy = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface) obj;
        if (json.has("cSMKKTSANDIKOTA")) {
            if (json.isNull("cSMKKTSANDIKOTA")) {
                objProxy.realmSet$cSMKKTSANDIKOTA(null);
            } else {
                objProxy.realmSet$cSMKKTSANDIKOTA((String) json.getString("cSMKKTSANDIKOTA"));
            }
        }
        if (json.has("cSMKKTIDKOTA")) {
            if (json.isNull("cSMKKTIDKOTA")) {
                objProxy.realmSet$cSMKKTIDKOTA(null);
            } else {
                // A value that getInt cannot convert throws JSONException, and the properties
                // already set stay set.
                objProxy.realmSet$cSMKKTIDKOTA((int) json.getInt("cSMKKTIDKOTA"));
            }
        }
        if (json.has("cSMKKTNAMA")) {
            if (json.isNull("cSMKKTNAMA")) {
                objProxy.realmSet$cSMKKTNAMA(null);
            } else {
                objProxy.realmSet$cSMKKTNAMA((String) json.getString("cSMKKTNAMA"));
            }
        }
        if (json.has("cSMKKTCREATED")) {
            if (json.isNull("cSMKKTCREATED")) {
                objProxy.realmSet$cSMKKTCREATED(null);
            } else {
                objProxy.realmSet$cSMKKTCREATED((String) json.getString("cSMKKTCREATED"));
            }
        }
        if (json.has("cSMKKTFLAG")) {
            if (json.isNull("cSMKKTFLAG")) {
                objProxy.realmSet$cSMKKTFLAG(null);
            } else {
                objProxy.realmSet$cSMKKTFLAG((String) json.getString("cSMKKTFLAG"));
            }
        }
        if (json.has("cSMKKTUPDATE")) {
            if (json.isNull("cSMKKTUPDATE")) {
                objProxy.realmSet$cSMKKTUPDATE(null);
            } else {
                objProxy.realmSet$cSMKKTUPDATE((String) json.getString("cSMKKTUPDATE"));
            }
        }
        if (json.has("cSMKKTIDPROV")) {
            if (json.isNull("cSMKKTIDPROV")) {
                objProxy.realmSet$cSMKKTIDPROV(null);
            } else {
                objProxy.realmSet$cSMKKTIDPROV((int) json.getInt("cSMKKTIDPROV"));
            }
        }
        if (json.has("cSMKKTSAVE")) {
            if (json.isNull("cSMKKTSAVE")) {
                objProxy.realmSet$cSMKKTSAVE(null);
            } else {
                objProxy.realmSet$cSMKKTSAVE((String) json.getString("cSMKKTSAVE"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged instance, so nothing touches a table until copyToRealm at the end.
     * Unknown keys are skipped, and a key that appears twice keeps its last value. Example:
     * {"cSMKKTIDPROV":7,"x":1} sets cSMKKTIDPROV to 7, skips "x", and leaves the other seven
     * properties as the new object had them.
     */
    @SuppressWarnings("cast")
    public static DataItemCitySender createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DataItemCitySender obj = new DataItemCitySender();
        final io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface objProxy = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cSMKKTSANDIKOTA")) {
                // peek lets a JSON null be told apart from a value without consuming it, and
                // nextString would fail on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cSMKKTSANDIKOTA((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name;
                    // only then is the property set to null.
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTSANDIKOTA(null);
                }
            } else if (name.equals("cSMKKTIDKOTA")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token cannot be read as an int, for example a
                    // fractional number.
                    objProxy.realmSet$cSMKKTIDKOTA((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTIDKOTA(null);
                }
            } else if (name.equals("cSMKKTNAMA")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cSMKKTNAMA((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTNAMA(null);
                }
            } else if (name.equals("cSMKKTCREATED")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cSMKKTCREATED((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTCREATED(null);
                }
            } else if (name.equals("cSMKKTFLAG")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cSMKKTFLAG((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTFLAG(null);
                }
            } else if (name.equals("cSMKKTUPDATE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cSMKKTUPDATE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTUPDATE(null);
                }
            } else if (name.equals("cSMKKTIDPROV")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cSMKKTIDPROV((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTIDPROV(null);
                }
            } else if (name.equals("cSMKKTSAVE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cSMKKTSAVE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTSAVE(null);
                }
            } else {
                // Any name not in the schema has its whole value skipped, nested objects and
                // arrays included, so the reader stays in step.
                reader.skipValue();
            }
        }
        // endObject requires the reader to stand at the closing brace, which the loop guarantees
        // once hasNext is false.
        reader.endObject();
        // copyToRealm turns the parsed plain object into a managed row and returns the managed
        // copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a Realm on another thread is refused with
     * IllegalArgumentException. One already in a Realm with the same path is returned as it is.
     * Anything else, including a managed object from a different Realm file, is copied as a new
     * row.
     */
    public static DataItemCitySender copyOrUpdate(Realm realm, DataItemCitySenderColumnInfo columnInfo, DataItemCitySender object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread fails
                // even if it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so one
        // source reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataItemCitySender) cachedRealmObject;
        }

        DataItemCitySender realmObject = null;
        {
            realmObject = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObject;
    }

    /**
     * Checks the cache again, because copy can also be called without going through copyOrUpdate.
     */
    public static DataItemCitySender copy(Realm realm, DataItemCitySenderColumnInfo columnInfo, DataItemCitySender newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataItemCitySender) cachedRealmObject;
        }

        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface realmObjectSource = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface) newObject;

        Table table = realm.getTable(DataItemCitySender.class);
        // The builder collects all eight values first and creates the row in one step, so the new
        // row never exists half filled.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Reads through the interface getters, so this works for both plain and managed sources.
        builder.addString(columnInfo.cSMKKTSANDIKOTAIndex, realmObjectSource.realmGet$cSMKKTSANDIKOTA());
        builder.addInteger(columnInfo.cSMKKTIDKOTAIndex, realmObjectSource.realmGet$cSMKKTIDKOTA());
        builder.addString(columnInfo.cSMKKTNAMAIndex, realmObjectSource.realmGet$cSMKKTNAMA());
        builder.addString(columnInfo.cSMKKTCREATEDIndex, realmObjectSource.realmGet$cSMKKTCREATED());
        builder.addString(columnInfo.cSMKKTFLAGIndex, realmObjectSource.realmGet$cSMKKTFLAG());
        builder.addString(columnInfo.cSMKKTUPDATEIndex, realmObjectSource.realmGet$cSMKKTUPDATE());
        builder.addInteger(columnInfo.cSMKKTIDPROVIndex, realmObjectSource.realmGet$cSMKKTIDPROV());
        builder.addString(columnInfo.cSMKKTSAVEIndex, realmObjectSource.realmGet$cSMKKTSAVE());

        // createNewObject inserts the row with every collected value and returns a handle to it.
        UncheckedRow row = builder.createNewObject();
        // Wraps the new row in a proxy through newProxyInstance, so the row is bound before the
        // proxy's constructor finishes.
        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy realmObjectCopy = newProxyInstance(realm, row);

        // Registers the copy under the source object so later references in the same operation
        // reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object's values into a new row and returns only the row index, creating no proxy.
     * An object already managed by this same Realm path is not written again; its existing row
     * index comes back.
     */
    public static long insert(Realm realm, DataItemCitySender object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataItemCitySender.class);
        // The raw native pointer lets the static nativeSet calls below skip the Java Table wrapper
        // for each value.
        long tableNativePtr = table.getNativePtr();
        DataItemCitySenderColumnInfo columnInfo = (DataItemCitySenderColumnInfo) realm.getSchema().getColumnInfo(DataItemCitySender.class);
        // Creates an empty row first; every column starts with its default, null for these
        // nullable columns.
        long rowIndex = OsObject.createRow(table);
        // The cache gets the index before any value is written, so other calls in the same
        // operation can find it.
        cache.put(object, rowIndex);
        String realmGet$cSMKKTSANDIKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTSANDIKOTA();
        // Null values are skipped rather than written, because the new row's cells are already
        // null.
        if (realmGet$cSMKKTSANDIKOTA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, realmGet$cSMKKTSANDIKOTA, false);
        }
        Integer realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTIDKOTA();
        if (realmGet$cSMKKTIDKOTA != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, realmGet$cSMKKTIDKOTA, false);
        }
        String realmGet$cSMKKTNAMA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTNAMA();
        if (realmGet$cSMKKTNAMA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, realmGet$cSMKKTNAMA, false);
        }
        String realmGet$cSMKKTCREATED = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTCREATED();
        if (realmGet$cSMKKTCREATED != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, realmGet$cSMKKTCREATED, false);
        }
        String realmGet$cSMKKTFLAG = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTFLAG();
        if (realmGet$cSMKKTFLAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, realmGet$cSMKKTFLAG, false);
        }
        String realmGet$cSMKKTUPDATE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTUPDATE();
        if (realmGet$cSMKKTUPDATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, realmGet$cSMKKTUPDATE, false);
        }
        Integer realmGet$cSMKKTIDPROV = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTIDPROV();
        if (realmGet$cSMKKTIDPROV != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, realmGet$cSMKKTIDPROV, false);
        }
        String realmGet$cSMKKTSAVE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTSAVE();
        if (realmGet$cSMKKTSAVE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, realmGet$cSMKKTSAVE, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataItemCitySender.class);
        long tableNativePtr = table.getNativePtr();
        DataItemCitySenderColumnInfo columnInfo = (DataItemCitySenderColumnInfo) realm.getSchema().getColumnInfo(DataItemCitySender.class);
        DataItemCitySender object = null;
        while (objects.hasNext()) {
            object = (DataItemCitySender) objects.next();
            // An object already in the cache, such as one that appears twice in the iterator, is
            // skipped entirely, so it is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this Realm path are recorded with their existing
                    // row index and not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each remaining object gets a new row, because the schema has no primary key to
                // match against.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$cSMKKTSANDIKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTSANDIKOTA();
                if (realmGet$cSMKKTSANDIKOTA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, realmGet$cSMKKTSANDIKOTA, false);
                }
                Integer realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTIDKOTA();
                if (realmGet$cSMKKTIDKOTA != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, realmGet$cSMKKTIDKOTA, false);
                }
                String realmGet$cSMKKTNAMA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTNAMA();
                if (realmGet$cSMKKTNAMA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, realmGet$cSMKKTNAMA, false);
                }
                String realmGet$cSMKKTCREATED = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTCREATED();
                if (realmGet$cSMKKTCREATED != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, realmGet$cSMKKTCREATED, false);
                }
                String realmGet$cSMKKTFLAG = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTFLAG();
                if (realmGet$cSMKKTFLAG != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, realmGet$cSMKKTFLAG, false);
                }
                String realmGet$cSMKKTUPDATE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTUPDATE();
                if (realmGet$cSMKKTUPDATE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, realmGet$cSMKKTUPDATE, false);
                }
                Integer realmGet$cSMKKTIDPROV = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTIDPROV();
                if (realmGet$cSMKKTIDPROV != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, realmGet$cSMKKTIDPROV, false);
                }
                String realmGet$cSMKKTSAVE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTSAVE();
                if (realmGet$cSMKKTSAVE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, realmGet$cSMKKTSAVE, false);
                }
            }
        }
    }

    /**
     * Like insert, but every null value is written out with nativeSetNull instead of being
     * skipped. Because there is no primary key, each call still creates a new row rather than
     * finding an existing one.
     */
    public static long insertOrUpdate(Realm realm, DataItemCitySender object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataItemCitySender.class);
        long tableNativePtr = table.getNativePtr();
        DataItemCitySenderColumnInfo columnInfo = (DataItemCitySenderColumnInfo) realm.getSchema().getColumnInfo(DataItemCitySender.class);
        // As in insert, a new row is created and its index is cached before any value is set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$cSMKKTSANDIKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTSANDIKOTA();
        if (realmGet$cSMKKTSANDIKOTA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, realmGet$cSMKKTSANDIKOTA, false);
        } else {
            // nativeSetNull makes the null explicit, where insert relies on the default of the new
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, false);
        }
        Integer realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTIDKOTA();
        if (realmGet$cSMKKTIDKOTA != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, realmGet$cSMKKTIDKOTA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, false);
        }
        String realmGet$cSMKKTNAMA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTNAMA();
        if (realmGet$cSMKKTNAMA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, realmGet$cSMKKTNAMA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, false);
        }
        String realmGet$cSMKKTCREATED = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTCREATED();
        if (realmGet$cSMKKTCREATED != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, realmGet$cSMKKTCREATED, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, false);
        }
        String realmGet$cSMKKTFLAG = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTFLAG();
        if (realmGet$cSMKKTFLAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, realmGet$cSMKKTFLAG, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, false);
        }
        String realmGet$cSMKKTUPDATE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTUPDATE();
        if (realmGet$cSMKKTUPDATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, realmGet$cSMKKTUPDATE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, false);
        }
        Integer realmGet$cSMKKTIDPROV = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTIDPROV();
        if (realmGet$cSMKKTIDPROV != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, realmGet$cSMKKTIDPROV, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, false);
        }
        String realmGet$cSMKKTSAVE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTSAVE();
        if (realmGet$cSMKKTSAVE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, realmGet$cSMKKTSAVE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It skips cached objects, records managed same-path objects
     * under their existing index, and fills every column of each new row, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataItemCitySender.class);
        long tableNativePtr = table.getNativePtr();
        DataItemCitySenderColumnInfo columnInfo = (DataItemCitySenderColumnInfo) realm.getSchema().getColumnInfo(DataItemCitySender.class);
        DataItemCitySender object = null;
        while (objects.hasNext()) {
            object = (DataItemCitySender) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Even here every uncached, unmanaged object gets a fresh row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$cSMKKTSANDIKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTSANDIKOTA();
                if (realmGet$cSMKKTSANDIKOTA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, realmGet$cSMKKTSANDIKOTA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, false);
                }
                Integer realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTIDKOTA();
                if (realmGet$cSMKKTIDKOTA != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, realmGet$cSMKKTIDKOTA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, false);
                }
                String realmGet$cSMKKTNAMA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTNAMA();
                if (realmGet$cSMKKTNAMA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, realmGet$cSMKKTNAMA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, false);
                }
                String realmGet$cSMKKTCREATED = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTCREATED();
                if (realmGet$cSMKKTCREATED != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, realmGet$cSMKKTCREATED, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, false);
                }
                String realmGet$cSMKKTFLAG = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTFLAG();
                if (realmGet$cSMKKTFLAG != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, realmGet$cSMKKTFLAG, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, false);
                }
                String realmGet$cSMKKTUPDATE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTUPDATE();
                if (realmGet$cSMKKTUPDATE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, realmGet$cSMKKTUPDATE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, false);
                }
                Integer realmGet$cSMKKTIDPROV = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTIDPROV();
                if (realmGet$cSMKKTIDPROV != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, realmGet$cSMKKTIDPROV, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, false);
                }
                String realmGet$cSMKKTSAVE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface)object).realmGet$cSMKKTSAVE();
                if (realmGet$cSMKKTSAVE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, realmGet$cSMKKTSAVE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain DataItemCitySender, up to maxDepth. The cache maps each
     * source to its copy and the shallowest depth at which that copy was filled. Example: with
     * maxDepth 0, a call at currentDepth 1 returns null at once.
     */
    public static DataItemCitySender createDetachedCopy(DataItemCitySender realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit either reuses the earlier copy or, when reached at a shallower depth,
        // refills it.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataItemCitySender unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DataItemCitySender();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough. Example:
            // cached minDepth 1 and currentDepth 2 returns the cached copy without reading the
            // row.
            if (currentDepth >= cachedObject.minDepth) {
                return (DataItemCitySender) cachedObject.object;
            }
            unmanagedObject = (DataItemCitySender) cachedObject.object;
            // Reached now at a shallower depth, for example 1 when minDepth was 2, so minDepth
            // drops to 1 and the fields below are copied again into the same object.
            cachedObject.minDepth = currentDepth;
        }
        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface) unmanagedObject;
        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface realmSource = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxyInterface) realmObject;

        // Each value is read from the managed row and written into the plain object, so later
        // changes to the row don't show in the copy.
        unmanagedCopy.realmSet$cSMKKTSANDIKOTA(realmSource.realmGet$cSMKKTSANDIKOTA());
        unmanagedCopy.realmSet$cSMKKTIDKOTA(realmSource.realmGet$cSMKKTIDKOTA());
        unmanagedCopy.realmSet$cSMKKTNAMA(realmSource.realmGet$cSMKKTNAMA());
        unmanagedCopy.realmSet$cSMKKTCREATED(realmSource.realmGet$cSMKKTCREATED());
        unmanagedCopy.realmSet$cSMKKTFLAG(realmSource.realmGet$cSMKKTFLAG());
        unmanagedCopy.realmSet$cSMKKTUPDATE(realmSource.realmGet$cSMKKTUPDATE());
        unmanagedCopy.realmSet$cSMKKTIDPROV(realmSource.realmGet$cSMKKTIDPROV());
        unmanagedCopy.realmSet$cSMKKTSAVE(realmSource.realmGet$cSMKKTSAVE());

        return unmanagedObject;
    }

    /**
     * Builds a proxy already bound to the given row. The thread-local context holds the Realm, row
     * and column info while the constructor runs, so injection can pick them up.
     */
    private static io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off default values, so the model's field initializers can't overwrite the
        // row; the empty list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataItemCitySender.class), false, Collections.<String> emptyList());
        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy obj = new io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy();
        // Clearing the context after construction keeps a later construction on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Example output: DataItemCitySender = proxy[{cSMKKTSANDIKOTA:null},{cSMKKTIDKOTA:5},...] with
     * one {name:value} group per property in schema order.
     */
    @Override
    public String toString() {
        // A deleted row or a closed Realm gives a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataItemCitySender = proxy[");
        stringBuilder.append("{cSMKKTSANDIKOTA:");
        // A non-null value is read twice, once for the test and once to append it.
        stringBuilder.append(realmGet$cSMKKTSANDIKOTA() != null ? realmGet$cSMKKTSANDIKOTA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKKTIDKOTA:");
        stringBuilder.append(realmGet$cSMKKTIDKOTA() != null ? realmGet$cSMKKTIDKOTA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKKTNAMA:");
        stringBuilder.append(realmGet$cSMKKTNAMA() != null ? realmGet$cSMKKTNAMA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKKTCREATED:");
        stringBuilder.append(realmGet$cSMKKTCREATED() != null ? realmGet$cSMKKTCREATED() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKKTFLAG:");
        stringBuilder.append(realmGet$cSMKKTFLAG() != null ? realmGet$cSMKKTFLAG() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKKTUPDATE:");
        stringBuilder.append(realmGet$cSMKKTUPDATE() != null ? realmGet$cSMKKTUPDATE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKKTIDPROV:");
        stringBuilder.append(realmGet$cSMKKTIDPROV() != null ? realmGet$cSMKKTIDPROV() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKKTSAVE:");
        stringBuilder.append(realmGet$cSMKKTSAVE() != null ? realmGet$cSMKKTSAVE() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: the Realm path, the table name and the row
     * index. This matches equals, so two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its two halves; for example index 5 has a
        // zero high half and adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain DataItemCitySender is never equal to a proxy,
        // even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy aDataItemCitySender = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCitySenderRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDataItemCitySender.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataItemCitySender.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aDataItemCitySender.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
