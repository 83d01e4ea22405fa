/*
 * Maps the DataItemCityReceiver model onto a Realm table of eight nullable columns, six strings
 * and two integers, and moves values between plain objects, JSON, and table rows.
 * DataItemCityReceiverColumnInfo resolves each column's index from the live schema, and every
 * accessor, copy and insert path reads those indexes. A managed proxy gets its Realm, row and
 * column info from a thread-local context: newProxyInstance fills that context, and
 * realm$injectObjectContext reads it before the constructor completes. Data reaches rows through
 * JSON parsing, OsObjectBuilder copies, or direct native setters in insert and insertOrUpdate, and
 * createDetachedCopy copies it back out. Proxy equality and hashing depend on the Realm path,
 * table name and row index, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver;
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
 * The proxy subclasses the model so managed instances can replace plain ones, and it routes every
 * field access through the row held in proxyState.
 */
@SuppressWarnings("all")
public class io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy extends DataItemCityReceiver
    implements RealmObjectProxy, io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface {

    /**
     * Holds the column index for each of the eight properties, looked up by name in the opened
     * file's schema, so accessors never depend on a fixed column order.
     */
    static final class DataItemCityReceiverColumnInfo extends ColumnInfo {
        /**
         * Each of these index fields is filled by addColumnDetails in the schema constructor, or
         * copied from another instance by copy(src, dst).
         */
        long cSMKKTSANDIKOTAIndex;
        long cSMKKTIDKOTAIndex;
        long cSMKKTNAMAIndex;
        long cSMKKTCREATEDIndex;
        long cSMKKTFLAGIndex;
        long cSMKKTUPDATEIndex;
        long cSMKKTIDPROVIndex;
        long cSMKKTSAVEIndex;
        /**
         * Highest column index in the object schema; copy passes it to OsObjectBuilder to size its
         * value buffer.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all indexes against the given schema; the schema must contain a
         * "DataItemCityReceiver" object type with these property names.
         */
        DataItemCityReceiverColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the eight column entries added below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataItemCityReceiver");
            this.cSMKKTSANDIKOTAIndex = addColumnDetails("cSMKKTSANDIKOTA", "cSMKKTSANDIKOTA", objectSchemaInfo);
            this.cSMKKTIDKOTAIndex = addColumnDetails("cSMKKTIDKOTA", "cSMKKTIDKOTA", objectSchemaInfo);
            this.cSMKKTNAMAIndex = addColumnDetails("cSMKKTNAMA", "cSMKKTNAMA", objectSchemaInfo);
            this.cSMKKTCREATEDIndex = addColumnDetails("cSMKKTCREATED", "cSMKKTCREATED", objectSchemaInfo);
            this.cSMKKTFLAGIndex = addColumnDetails("cSMKKTFLAG", "cSMKKTFLAG", objectSchemaInfo);
            this.cSMKKTUPDATEIndex = addColumnDetails("cSMKKTUPDATE", "cSMKKTUPDATE", objectSchemaInfo);
            this.cSMKKTIDPROVIndex = addColumnDetails("cSMKKTIDPROV", "cSMKKTIDPROV", objectSchemaInfo);
            this.cSMKKTSAVEIndex = addColumnDetails("cSMKKTSAVE", "cSMKKTSAVE", objectSchemaInfo);
            // Read after the columns are added, so it reflects the same schema object the indexes
            // came from.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info, with the mutable flag passed through to the base
         * class; copy(src, this) then moves the index fields, which the base constructor does not
         * know about.
         */
        DataItemCityReceiverColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance rather than this one, so a caller may change the copy without
         * affecting the shared original.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataItemCityReceiverColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DataItemCityReceiverColumnInfo, or the casts throw
         * ClassCastException; all nine long fields are copied one for one.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataItemCityReceiverColumnInfo src = (DataItemCityReceiverColumnInfo) rawSrc;
            final DataItemCityReceiverColumnInfo dst = (DataItemCityReceiverColumnInfo) rawDst;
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
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; it stays null on a proxy whose context was never
     * injected.
     */
    private DataItemCityReceiverColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row; a null value here is also the signal that injection
     * has not run yet.
     */
    private ProxyState<DataItemCityReceiver> proxyState;

    /**
     * proxyState must already be non-null when this line runs, so realm$injectObjectContext has to
     * fire before the constructor body, while the thread-local context is still set as
     * newProxyInstance leaves it.
     */
    io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy() {
        // After this call isUnderConstruction is false, so the setters stop taking the
        // default-value path and write straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value policy and excluded fields from the
     * thread-local context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call keeps the first context instead of replacing
        // it with whatever the thread-local holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this only sees values that were set on the same thread
        // just before the proxy was built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataItemCityReceiverColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataItemCityReceiver>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With false, as newProxyInstance sets it, setter calls made during construction are
        // dropped; see the early return in each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks the Realm is still usable on this thread, then reads the cell at
     * the column index held in columnInfo.
     */
    @SuppressWarnings("cast")
    public String realmGet$cSMKKTSANDIKOTA() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null for a null cell, because the column was declared nullable in
        // createExpectedObjectSchemaInfo.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKKTSANDIKOTAIndex);
    }

    /**
     * Setters have two paths: one used while the proxy is still being constructed, and one for
     * normal writes afterward.
     */
    public void realmSet$cSMKKTSANDIKOTA(String value) {
        // Writes during construction can only come from field initialisers or constructors running
        // before setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, the write is ignored, so initialisers cannot
            // overwrite data that already sits in an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with a row index; the trailing
            // true marks the value as a default rather than an explicit assignment.
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cSMKKTSANDIKOTAIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cSMKKTSANDIKOTAIndex, row$realm.getIndex(), value, true);
            return;
        }

        // A normal write throws if the Realm is closed or used from another thread; the row-level
        // setters also need an active write transaction.
        proxyState.getRealm$realm().checkIfValid();
        // Null is written as a real null cell, not as an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKKTSANDIKOTAIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKKTSANDIKOTAIndex, value);
        }
    }

    /**
     * Integer columns are stored as 64-bit longs; a null cell is checked first so the getter can
     * return null instead of 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$cSMKKTIDKOTA() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cSMKKTIDKOTAIndex)) {
            return null;
        }
        // The stored long is narrowed to int with a plain cast before it is boxed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.cSMKKTIDKOTAIndex);
    }

    /**
     * Same two-path logic as the string setters, with the Integer auto-unboxed to a long on
     * non-null writes.
     */
    public void realmSet$cSMKKTIDKOTA(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cSMKKTIDKOTAIndex, row$realm.getIndex(), true);
                return;
            }
            // The Integer unboxes here, which is safe because the null case already returned.
            row$realm.getTable().setLong(columnInfo.cSMKKTIDKOTAIndex, row$realm.getIndex(), value, true);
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
     * Reads the name string cell; this and each later getter follows the pattern of
     * realmGet$cSMKKTSANDIKOTA.
     */
    @SuppressWarnings("cast")
    public String realmGet$cSMKKTNAMA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKKTNAMAIndex);
    }

    /**
     * Same construction and normal-write rules as realmSet$cSMKKTSANDIKOTA, applied to the name
     * column.
     */
    public void realmSet$cSMKKTNAMA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cSMKKTNAMAIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cSMKKTNAMAIndex, row$realm.getIndex(), value, true);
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
     * String getter for the created column, with the same validity check and null handling as the
     * other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$cSMKKTCREATED() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKKTCREATEDIndex);
    }

    /**
     * Same two-path write as the other string setters, for the created column.
     */
    public void realmSet$cSMKKTCREATED(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cSMKKTCREATEDIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cSMKKTCREATEDIndex, row$realm.getIndex(), value, true);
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
     * String getter for the flag column; null cells come back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cSMKKTFLAG() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKKTFLAGIndex);
    }

    /**
     * Same two-path write as the other string setters, for the flag column.
     */
    public void realmSet$cSMKKTFLAG(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cSMKKTFLAGIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cSMKKTFLAGIndex, row$realm.getIndex(), value, true);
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
     * String getter for the update column; null cells come back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cSMKKTUPDATE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKKTUPDATEIndex);
    }

    /**
     * Same two-path write as the other string setters, for the update column.
     */
    public void realmSet$cSMKKTUPDATE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cSMKKTUPDATEIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cSMKKTUPDATEIndex, row$realm.getIndex(), value, true);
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
     * Integer getter for the province id column; same null check and int narrowing as
     * realmGet$cSMKKTIDKOTA.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$cSMKKTIDPROV() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cSMKKTIDPROVIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.cSMKKTIDPROVIndex);
    }

    /**
     * Same two-path write as realmSet$cSMKKTIDKOTA, for the province id column.
     */
    public void realmSet$cSMKKTIDPROV(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cSMKKTIDPROVIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.cSMKKTIDPROVIndex, row$realm.getIndex(), value, true);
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
     * String getter for the save column; null cells come back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$cSMKKTSAVE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKKTSAVEIndex);
    }

    /**
     * Same two-path write as the other string setters, for the save column.
     */
    public void realmSet$cSMKKTSAVE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cSMKKTSAVEIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cSMKKTSAVEIndex, row$realm.getIndex(), value, true);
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
     * Describes the table this proxy expects; the names and types here must match those looked up
     * in DataItemCityReceiverColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts are 8 persisted properties and 0 computed ones, matching the eight
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataItemCityReceiver", 8, 0);
        // The three false flags mean not a primary key, not indexed and not required, so every
        // column accepts null; with no primary key, rows cannot be looked up by key.
        builder.addPersistedProperty("cSMKKTSANDIKOTA", RealmFieldType.STRING, false, false, false);
        // INTEGER is the 64-bit storage type that backs the Integer accessors.
        builder.addPersistedProperty("cSMKKTIDKOTA", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cSMKKTNAMA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cSMKKTCREATED", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cSMKKTFLAG", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cSMKKTUPDATE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cSMKKTIDPROV", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("cSMKKTSAVE", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the cached schema built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column info each call, resolved against the schema passed in.
     */
    public static DataItemCityReceiverColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataItemCityReceiverColumnInfo(schemaInfo);
    }

    /**
     * Same string as the schema's object name and ClassNameHelper.INTERNAL_CLASS_NAME; these must
     * stay in agreement.
     */
    public static String getSimpleClassName() {
        return "DataItemCityReceiver";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataItemCityReceiver";
    }

    /**
     * Always creates a new managed row and then fills it from the JSON; the update argument is not
     * read in this method.
     */
    @SuppressWarnings("cast")
    public static DataItemCityReceiver createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is protected from the setter calls below.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values, so initialiser values survive for any key the
        // JSON does not contain.
        DataItemCityReceiver obj = realm.createObjectInternal(DataItemCityReceiver.class, true, excludeFields);
        final io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface objProxy = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) obj;
        // Only keys present in the JSON are written; for example
        // {"cSMKKTNAMA":null,"cSMKKTFLAG":"Y"} sets the name to null and the flag to "Y", and
        // leaves the other six columns with their defaults.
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
                // getInt throws JSONException when the value cannot be read as a number, which
                // aborts the whole call with the row already created.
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
        // The returned object is the managed proxy, not a plain instance.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a plain instance, then copies that instance into
     * the Realm in one step.
     */
    @SuppressWarnings("cast")
    public static DataItemCityReceiver createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain, unmanaged instance, so the setter calls below only change Java fields until
        // copyToRealm runs.
        DataItemCityReceiver obj = new DataItemCityReceiver();
        final io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface objProxy = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cSMKKTSANDIKOTA")) {
                // peek checks for a JSON null without consuming it; any other token is read as a
                // string here.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cSMKKTSANDIKOTA((String) reader.nextString());
                } else {
                    // The null token has to be consumed explicitly, or the next nextName call
                    // would fail on it.
                    reader.skipValue();
                    objProxy.realmSet$cSMKKTSANDIKOTA(null);
                }
            } else if (name.equals("cSMKKTIDKOTA")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token is not a number that fits in an int.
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
                // Unknown names are consumed and ignored, so extra keys in the input do not break
                // parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just past this object.
        reader.endObject();
        // Copies the parsed instance into the Realm and returns the managed copy; the plain object
        // built above is not itself managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by staging the context on this thread for
     * realm$injectObjectContext to pick up.
     */
    private static io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused here, so any initialiser setter calls during construction do
        // not change the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataItemCityReceiver.class), false, Collections.<String>emptyList());
        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy proxyObject = new io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns the object unchanged when it already belongs to this Realm file; otherwise it reuses
     * a cached copy or makes a new row.
     */
    public static DataItemCityReceiver copyOrUpdate(Realm realm, DataItemCityReceiverColumnInfo columnInfo, DataItemCityReceiver object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy with no Realm is treated like a plain object and copied.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object opened on another thread is rejected with
                // IllegalArgumentException before any write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies made in this same operation, so an object
        // met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataItemCityReceiver) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every field of the source into a new row, whether or not each value is null, then
     * returns a proxy on that row.
     */
    public static DataItemCityReceiver copy(Realm realm, DataItemCityReceiverColumnInfo columnInfo, DataItemCityReceiver newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataItemCityReceiver) cachedRealmObject;
        }

        final io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface realmObjectSource = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) newObject;
        final Table table = realm.getTable(DataItemCityReceiver.class);
        // The builder collects values by column index and writes them all together when
        // createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Null values are passed through as well, so the new row holds exactly the source's
        // values.
        builder.addString(columnInfo.cSMKKTSANDIKOTAIndex, realmObjectSource.realmGet$cSMKKTSANDIKOTA());
        builder.addInteger(columnInfo.cSMKKTIDKOTAIndex, realmObjectSource.realmGet$cSMKKTIDKOTA());
        builder.addString(columnInfo.cSMKKTNAMAIndex, realmObjectSource.realmGet$cSMKKTNAMA());
        builder.addString(columnInfo.cSMKKTCREATEDIndex, realmObjectSource.realmGet$cSMKKTCREATED());
        builder.addString(columnInfo.cSMKKTFLAGIndex, realmObjectSource.realmGet$cSMKKTFLAG());
        builder.addString(columnInfo.cSMKKTUPDATEIndex, realmObjectSource.realmGet$cSMKKTUPDATE());
        builder.addInteger(columnInfo.cSMKKTIDPROVIndex, realmObjectSource.realmGet$cSMKKTIDPROV());
        builder.addString(columnInfo.cSMKKTSAVEIndex, realmObjectSource.realmGet$cSMKKTSAVE());

        // Creates the row with all the collected values; nothing is in the table until this call.
        Row row = builder.createNewObject();
        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded after creation so later references to the same source in this operation return
        // this copy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the row index the object ends up in, either its existing row in this Realm or a
     * newly created one.
     */
    public static long insert(Realm realm, DataItemCityReceiver object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // An object already stored in this Realm is not inserted again; its current row
                // index is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        // The native table pointer and column info are fetched once and then used by every field
        // write below.
        final long tableNativePtr = realm.getTable(DataItemCityReceiver.class).getNativePtr();
        DataItemCityReceiverColumnInfo columnInfo = (DataItemCityReceiverColumnInfo) realm.getSchema().getColumnInfo(DataItemCityReceiver.class);
        long rowIndex;
        // With no primary key, a new empty row is always created for an object that is not already
        // in this Realm.
        rowIndex = OsObject.createRow(realm.getTable(DataItemCityReceiver.class));
        // Cached before the fields are written, so the object maps to this row for the rest of the
        // insert.
        cache.put(object, rowIndex);
        String realmGet$cSMKKTSANDIKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTSANDIKOTA();
        // Null values are skipped, leaving the new row's cell as it was when created; the trailing
        // false marks each write as not a default.
        if (realmGet$cSMKKTSANDIKOTA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, realmGet$cSMKKTSANDIKOTA, false);
        }
        Integer realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTIDKOTA();
        if (realmGet$cSMKKTIDKOTA != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, realmGet$cSMKKTIDKOTA, false);
        }
        String realmGet$cSMKKTNAMA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTNAMA();
        if (realmGet$cSMKKTNAMA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, realmGet$cSMKKTNAMA, false);
        }
        String realmGet$cSMKKTCREATED = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTCREATED();
        if (realmGet$cSMKKTCREATED != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, realmGet$cSMKKTCREATED, false);
        }
        String realmGet$cSMKKTFLAG = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTFLAG();
        if (realmGet$cSMKKTFLAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, realmGet$cSMKKTFLAG, false);
        }
        String realmGet$cSMKKTUPDATE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTUPDATE();
        if (realmGet$cSMKKTUPDATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, realmGet$cSMKKTUPDATE, false);
        }
        Integer realmGet$cSMKKTIDPROV = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTIDPROV();
        if (realmGet$cSMKKTIDPROV != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, realmGet$cSMKKTIDPROV, false);
        }
        String realmGet$cSMKKTSAVE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTSAVE();
        if (realmGet$cSMKKTSAVE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, realmGet$cSMKKTSAVE, false);
        }
        // Returns the index of the row created above.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table and column info are looked up once, then each object from the
     * iterator is handled in turn.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final long tableNativePtr = realm.getTable(DataItemCityReceiver.class).getNativePtr();
        final DataItemCityReceiverColumnInfo columnInfo = (DataItemCityReceiverColumnInfo) realm.getSchema().getColumnInfo(DataItemCityReceiver.class);
        DataItemCityReceiver object = null;
        while (objects.hasNext()) {
            object = (DataItemCityReceiver) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A proxy from this same Realm file is mapped to its existing row and no new
                    // row is made.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Each object that passes those checks gets its own new row, recorded in the cache
                // before its fields are written.
                long rowIndex = OsObject.createRow(realm.getTable(DataItemCityReceiver.class));
                cache.put(object, rowIndex);
                // One Number variable serves both integer columns; it is set again before the
                // province id write below.
                Number realmGet$cSMKKTIDKOTA;
                String realmGet$cSMKKTSANDIKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTSANDIKOTA();
                if (realmGet$cSMKKTSANDIKOTA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, realmGet$cSMKKTSANDIKOTA, false);
                }
                realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTIDKOTA();
                if (realmGet$cSMKKTIDKOTA != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, realmGet$cSMKKTIDKOTA.longValue(), false);
                }
                String realmGet$cSMKKTNAMA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTNAMA();
                if (realmGet$cSMKKTNAMA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, realmGet$cSMKKTNAMA, false);
                }
                String realmGet$cSMKKTCREATED = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTCREATED();
                if (realmGet$cSMKKTCREATED != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, realmGet$cSMKKTCREATED, false);
                }
                String realmGet$cSMKKTFLAG = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTFLAG();
                if (realmGet$cSMKKTFLAG != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, realmGet$cSMKKTFLAG, false);
                }
                String realmGet$cSMKKTUPDATE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTUPDATE();
                if (realmGet$cSMKKTUPDATE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, realmGet$cSMKKTUPDATE, false);
                }
                // Reuses the Number variable declared earlier, now holding the province id, before
                // writing it to its own column.
                realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTIDPROV();
                if (realmGet$cSMKKTIDKOTA != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, realmGet$cSMKKTIDKOTA.longValue(), false);
                }
                String realmGet$cSMKKTSAVE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTSAVE();
                if (realmGet$cSMKKTSAVE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, realmGet$cSMKKTSAVE, false);
                }
            }
        }
    }

    /**
     * Unlike insert, this writes explicit nulls for null fields; with no primary key there is no
     * existing row to find, so an unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, DataItemCityReceiver object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A proxy already stored in this Realm returns its row index without any write.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DataItemCityReceiver.class);
        long tableNativePtr = table.getNativePtr();
        DataItemCityReceiverColumnInfo columnInfo = (DataItemCityReceiverColumnInfo) realm.getSchema().getColumnInfo(DataItemCityReceiver.class);
        // The new row index is cached first, then every column is written with either the value or
        // a null.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // This Number variable is reused for both integer columns, assigned again before the
        // province id write.
        Number realmGet$cSMKKTIDKOTA;
        String realmGet$cSMKKTSANDIKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTSANDIKOTA();
        if (realmGet$cSMKKTSANDIKOTA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, realmGet$cSMKKTSANDIKOTA, false);
        } else {
            // An explicit null write, where insert would leave the cell as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, false);
        }
        realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTIDKOTA();
        if (realmGet$cSMKKTIDKOTA != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, realmGet$cSMKKTIDKOTA.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, false);
        }
        String realmGet$cSMKKTNAMA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTNAMA();
        if (realmGet$cSMKKTNAMA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, realmGet$cSMKKTNAMA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, false);
        }
        String realmGet$cSMKKTCREATED = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTCREATED();
        if (realmGet$cSMKKTCREATED != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, realmGet$cSMKKTCREATED, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, false);
        }
        String realmGet$cSMKKTFLAG = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTFLAG();
        if (realmGet$cSMKKTFLAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, realmGet$cSMKKTFLAG, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, false);
        }
        String realmGet$cSMKKTUPDATE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTUPDATE();
        if (realmGet$cSMKKTUPDATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, realmGet$cSMKKTUPDATE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, false);
        }
        // Loads the province id into the shared Number variable; its null check and write use the
        // province id column.
        realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTIDPROV();
        if (realmGet$cSMKKTIDKOTA != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, realmGet$cSMKKTIDKOTA.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, false);
        }
        String realmGet$cSMKKTSAVE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTSAVE();
        if (realmGet$cSMKKTSAVE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, realmGet$cSMKKTSAVE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, false);
        }
        // Returns the index of the row just written.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: same cache and same-Realm checks as the bulk insert, but every
     * column is written with a value or an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DataItemCityReceiver.class);
        long tableNativePtr = table.getNativePtr();
        DataItemCityReceiverColumnInfo columnInfo = (DataItemCityReceiverColumnInfo) realm.getSchema().getColumnInfo(DataItemCityReceiver.class);
        DataItemCityReceiver object = null;
        while (objects.hasNext()) {
            object = (DataItemCityReceiver) objects.next();
            // Instances already mapped in the cache are skipped, so duplicates in the iterator
            // produce one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Unmanaged or foreign objects always get a new row here, since the schema has no
                // primary key to match on.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$cSMKKTSANDIKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTSANDIKOTA();
                if (realmGet$cSMKKTSANDIKOTA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, realmGet$cSMKKTSANDIKOTA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTSANDIKOTAIndex, rowIndex, false);
                }
                // Unlike the single-object form, each integer column has its own Number variable
                // in this loop.
                Number realmGet$cSMKKTIDKOTA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTIDKOTA();
                if (realmGet$cSMKKTIDKOTA != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, realmGet$cSMKKTIDKOTA.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTIDKOTAIndex, rowIndex, false);
                }
                String realmGet$cSMKKTNAMA = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTNAMA();
                if (realmGet$cSMKKTNAMA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, realmGet$cSMKKTNAMA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTNAMAIndex, rowIndex, false);
                }
                String realmGet$cSMKKTCREATED = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTCREATED();
                if (realmGet$cSMKKTCREATED != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, realmGet$cSMKKTCREATED, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTCREATEDIndex, rowIndex, false);
                }
                String realmGet$cSMKKTFLAG = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTFLAG();
                if (realmGet$cSMKKTFLAG != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, realmGet$cSMKKTFLAG, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTFLAGIndex, rowIndex, false);
                }
                String realmGet$cSMKKTUPDATE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTUPDATE();
                if (realmGet$cSMKKTUPDATE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, realmGet$cSMKKTUPDATE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTUPDATEIndex, rowIndex, false);
                }
                Number realmGet$cSMKKTIDPROV = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTIDPROV();
                if (realmGet$cSMKKTIDPROV != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, realmGet$cSMKKTIDPROV.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTIDPROVIndex, rowIndex, false);
                }
                String realmGet$cSMKKTSAVE = ((io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) object).realmGet$cSMKKTSAVE();
                if (realmGet$cSMKKTSAVE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, realmGet$cSMKKTSAVE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKKTSAVEIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a managed object, with a cache that lets each source yield
     * one copy even when it is reached more than once.
     */
    public static DataItemCityReceiver createDetachedCopy(DataItemCityReceiver realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source; for example currentDepth 3 with
        // maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache entries record the smallest depth at which each source was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataItemCityReceiver unmanagedObject;
        // First visit: a new plain object is registered at the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new DataItemCityReceiver();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is already complete enough, for example
            // currentDepth 2 against a cached minDepth of 1, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DataItemCityReceiver) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example 0 against a cached minDepth of
            // 1, so the same instance is refilled and minDepth is lowered to 0.
            unmanagedObject = (DataItemCityReceiver) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // All eight fields are scalar values, so each one is copied by value with no recursion
        // into other objects.
        final io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) unmanagedObject;
        final io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface realmSource = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxyInterface) realmObject;

        // Deep copy of cSMKKTSANDIKOTA
        unmanagedCopy.realmSet$cSMKKTSANDIKOTA(realmSource.realmGet$cSMKKTSANDIKOTA());

        // Deep copy of cSMKKTIDKOTA
        unmanagedCopy.realmSet$cSMKKTIDKOTA(realmSource.realmGet$cSMKKTIDKOTA());

        // Deep copy of cSMKKTNAMA
        unmanagedCopy.realmSet$cSMKKTNAMA(realmSource.realmGet$cSMKKTNAMA());

        // Deep copy of cSMKKTCREATED
        unmanagedCopy.realmSet$cSMKKTCREATED(realmSource.realmGet$cSMKKTCREATED());

        // Deep copy of cSMKKTFLAG
        unmanagedCopy.realmSet$cSMKKTFLAG(realmSource.realmGet$cSMKKTFLAG());

        // Deep copy of cSMKKTUPDATE
        unmanagedCopy.realmSet$cSMKKTUPDATE(realmSource.realmGet$cSMKKTUPDATE());

        // Deep copy of cSMKKTIDPROV
        unmanagedCopy.realmSet$cSMKKTIDPROV(realmSource.realmGet$cSMKKTIDPROV());

        // Deep copy of cSMKKTSAVE
        unmanagedCopy.realmSet$cSMKKTSAVE(realmSource.realmGet$cSMKKTSAVE());

        // Returns either the freshly made copy or the refilled cached one.
        return unmanagedObject;
    }

    /**
     * Renders every field in schema order as "{name:value}" pairs; for example
     * DataItemCityReceiver = proxy[{cSMKKTSANDIKOTA:null},{cSMKKTIDKOTA:5},...].
     */
    @Override
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object" instead of an exception from
        // the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataItemCityReceiver = proxy[");
        stringBuilder.append("{cSMKKTSANDIKOTA:");
        // Each getter is called twice, once for the null test and once for the value, and null is
        // printed as the text "null".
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

    /**
     * Returns null on a proxy that was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        // Needs an injected proxyState; on a proxy with no Realm this line throws
        // NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves; for row 5 the
        // high half is 0, so 5 is added.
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
        // Requires the exact same proxy class, so a plain model instance is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy aDataItemCityReceiver = (io_onmobile_data_model_dataLocal_caching_cashToAccount_DataItemCityReceiverRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDataItemCityReceiver.proxyState.getRealm$realm().getPath();
        // Null-aware path comparison: two null paths match, and one null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataItemCityReceiver.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last; for example two proxies on row 7 of this table in the same
        // file are equal.
        if (proxyState.getRow$realm().getIndex() != aDataItemCityReceiver.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
