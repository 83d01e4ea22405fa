/*
 * Maps DATAItem onto a Realm table of seven columns: a nullable integer primary key cSMKPTIDPROV
 * and six nullable strings. DATAItemColumnInfo looks up each column's index in the schema once,
 * and proxy instances bound to a single row read and write through those indexes after checking
 * that their Realm is usable. Proxies are built by filling the thread-local
 * BaseRealm.objectContext, constructing the proxy so realm$injectObjectContext can take its Realm,
 * row and column info from it, and then clearing the context. The static helpers copy plain
 * objects in (copyOrUpdate leading to update or copy), import JSON objects and streams, bulk
 * insert through native table calls, and detach managed rows back into plain DATAItem objects.
 * Equality and hashing depend only on Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.onmobile.data.model.response.transfer.DATAItem;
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

public class io_onmobile_data_model_response_transfer_DATAItemRealmProxy extends DATAItem
    implements RealmObjectProxy, io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface {

    /**
     * Holds the index of each column, found by name in the schema's "DATAItem" object, so the
     * accessors and import helpers can reach a cell without searching by name on every call. Any
     * new persisted field needs an index field here, a lookup in the first constructor and a line
     * in copy(ColumnInfo, ColumnInfo).
     */
    static final class DATAItemColumnInfo extends ColumnInfo {
        /**
         * Highest column index in the table, read after all lookups. OsObjectBuilder takes it as a
         * size bound in copy and update.
         */
        long maxColumnIndexValue;
        long cSMKPTFLAGIndex;
        long cSMKPTIDPROVIndex;
        long cSMKPTNAMAIndex;
        long cSMKPTSANDIPROVIndex;
        long cSMKPTCREATEDIndex;
        long cSMKPTUPDATEIndex;
        long cSMKPTSAVEIndex;

        DATAItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 must match the seven addColumnDetails calls below and the seven properties
            // declared in createExpectedObjectSchemaInfo. Change all three together.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DATAItem");
            this.cSMKPTFLAGIndex = addColumnDetails("cSMKPTFLAG", "cSMKPTFLAG", objectSchemaInfo);
            this.cSMKPTIDPROVIndex = addColumnDetails("cSMKPTIDPROV", "cSMKPTIDPROV", objectSchemaInfo);
            this.cSMKPTNAMAIndex = addColumnDetails("cSMKPTNAMA", "cSMKPTNAMA", objectSchemaInfo);
            this.cSMKPTSANDIPROVIndex = addColumnDetails("cSMKPTSANDIPROV", "cSMKPTSANDIPROV", objectSchemaInfo);
            this.cSMKPTCREATEDIndex = addColumnDetails("cSMKPTCREATED", "cSMKPTCREATED", objectSchemaInfo);
            this.cSMKPTUPDATEIndex = addColumnDetails("cSMKPTUPDATE", "cSMKPTUPDATE", objectSchemaInfo);
            this.cSMKPTSAVEIndex = addColumnDetails("cSMKPTSAVE", "cSMKPTSAVE", objectSchemaInfo);
            // Read only after every column has been registered, so it covers every index stored
            // above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean) to make a mutable or immutable snapshot. The index fields of this
         * subclass are filled by the copy(src, this) call on the next line.
         */
        DATAItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DATAItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // type, so this may only be paired with DATAItemColumnInfo objects.
            final DATAItemColumnInfo src = (DATAItemColumnInfo) rawSrc;
            final DATAItemColumnInfo dst = (DATAItemColumnInfo) rawDst;
            dst.cSMKPTFLAGIndex = src.cSMKPTFLAGIndex;
            dst.cSMKPTIDPROVIndex = src.cSMKPTIDPROVIndex;
            dst.cSMKPTNAMAIndex = src.cSMKPTNAMAIndex;
            dst.cSMKPTSANDIPROVIndex = src.cSMKPTSANDIPROVIndex;
            dst.cSMKPTCREATEDIndex = src.cSMKPTCREATEDIndex;
            dst.cSMKPTUPDATEIndex = src.cSMKPTUPDATEIndex;
            dst.cSMKPTSAVEIndex = src.cSMKPTSAVEIndex;
            // Copied along with the indexes so a snapshot still gives OsObjectBuilder the right
            // bound.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Seven persisted properties and zero computed ones. The count has to agree with the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DATAItem", 7, 0);
        builder.addPersistedProperty("cSMKPTFLAG", RealmFieldType.STRING, false, false, false);
        // The flags make this the primary key and indexed, but not required, so a null key is
        // allowed. That is why every lookup below has a findFirstNull branch for a null key.
        builder.addPersistedProperty("cSMKPTIDPROV", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("cSMKPTNAMA", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cSMKPTSANDIPROV", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cSMKPTCREATED", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cSMKPTUPDATE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cSMKPTSAVE", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Gives the schema this class expects, so the Realm's real schema can be checked against it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call makes a new DATAItemColumnInfo that resolves indexes against the schema it is
     * given.
     */
    public static DATAItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DATAItemColumnInfo(schemaInfo);
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor and
     * equals/hashCode dereference proxyState, so they fail on a proxy that has not been injected.
     */
    private DATAItemColumnInfo columnInfo;
    private ProxyState<DATAItem> proxyState;

    /**
     * By the time this body runs, proxyState must already be set through
     * realm$injectObjectContext. Callers therefore fill the thread-local object context before
     * calling new, as newProxyInstance and copyOrUpdate do.
     */
    io_onmobile_data_model_response_transfer_DATAItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the context captured the first time stays in force
        // even if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // Takes the Realm, row, column info, default-value flag and excluded fields that the
        // caller put on this thread just before constructing the proxy. The column info is cast,
        // so it must be a DATAItemColumnInfo.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (DATAItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<DATAItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$cSMKPTFLAG() {
        // Checks that the Realm can still be used from here before touching the row. A closed or
        // unusable Realm throws instead of returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, which matches the nullable column declared in the
        // schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKPTFLAGIndex);
    }

    public void realmSet$cSMKPTFLAG(String value) {
        // While the proxy is still being built, a value can only come from DATAItem's own field
        // initialisers. It is written only if the creating call accepts defaults.
        // createOrUpdateUsingJsonObject passes false when it reuses an existing row, so that row's
        // stored values survive.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the default flag set, and skips the validity check
                // because construction is still in progress.
                row.getTable().setNull(columnInfo.cSMKPTFLAGIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKPTFLAGIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, every write checks the Realm and then sets the cell on the bound
        // row. Null clears the cell instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKPTFLAGIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKPTFLAGIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$cSMKPTIDPROV() {
        proxyState.getRealm$realm().checkIfValid();
        // A null key cell has no long value, so null is checked and returned first.
        if (proxyState.getRow$realm().isNull(columnInfo.cSMKPTIDPROVIndex)) {
            return null;
        }
        // The column holds a long. The value is narrowed to int to match the Integer property, so
        // a stored value outside the int range would wrap.
        return (int) proxyState.getRow$realm().getLong(columnInfo.cSMKPTIDPROVIndex);
    }

    public void realmSet$cSMKPTIDPROV(Integer value) {
        // During construction the call does nothing, whatever value DATAItem's initialiser
        // supplies.
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }

        // Once the proxy is built, this always throws after the validity check, even if the new
        // value equals the stored key. To change a key you have to make a new object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'cSMKPTIDPROV' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$cSMKPTNAMA() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKPTNAMAIndex);
    }

    /**
     * Follows the same two-phase rule as realmSet$cSMKPTFLAG: a default write during construction
     * only if defaults are accepted, and a checked write afterwards.
     */
    public void realmSet$cSMKPTNAMA(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKPTNAMAIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKPTNAMAIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKPTNAMAIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKPTNAMAIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cSMKPTSANDIPROV() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKPTSANDIPROVIndex);
    }

    /**
     * Uses the same construction-time and post-construction branches as the other string setters,
     * on the cSMKPTSANDIPROV column.
     */
    public void realmSet$cSMKPTSANDIPROV(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKPTSANDIPROVIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKPTSANDIPROVIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKPTSANDIPROVIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKPTSANDIPROVIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cSMKPTCREATED() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKPTCREATEDIndex);
    }

    /**
     * During construction, a value from DATAItem's initialiser is stored only when
     * acceptDefaultValue is set. Afterwards, null clears the cell and any other value replaces it.
     */
    public void realmSet$cSMKPTCREATED(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKPTCREATEDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKPTCREATEDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKPTCREATEDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKPTCREATEDIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cSMKPTUPDATE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKPTUPDATEIndex);
    }

    /**
     * Same pattern as the other string setters. Nothing here derives this column's value, so it
     * holds only what callers or imports write.
     */
    public void realmSet$cSMKPTUPDATE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKPTUPDATEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKPTUPDATEIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKPTUPDATEIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKPTUPDATEIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cSMKPTSAVE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cSMKPTSAVEIndex);
    }

    /**
     * Last of the six string setters, and built the same way as the rest. A seventh string field
     * would need a copy of this block with its own index.
     */
    public void realmSet$cSMKPTSAVE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cSMKPTSAVEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cSMKPTSAVEIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cSMKPTSAVEIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cSMKPTSAVEIndex, value);
        }
    }

    /**
     * The same name is used for the schema lookups at 43 and 82 and for ClassNameHelper, so all of
     * them have to change together.
     */
    public static String getSimpleClassName() {
        return "DATAItem";
    }

    /**
     * Exposes the internal table name as a compile-time constant, so it can be used where a method
     * call is not allowed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DATAItem";
    }

    @SuppressWarnings("cast")
    public static DATAItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No field is excluded when a new object is created, so every initialiser default can be
        // applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        io_onmobile_data_model_response_transfer_DATAItemRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DATAItem.class);
            final long pkColumnIndex = ((DATAItemColumnInfo) realm.getSchema().getColumnInfo(DATAItem.class)).cSMKPTIDPROVIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so a JSON object without a
            // key is looked up as the null-key row. If no such row exists, the missing key is
            // rejected at 349.
            if (json.isNull("cSMKPTIDPROV")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The lookup reads the key as a long, while creation at 346 reads it as an int.
                // Values outside the int range behave differently on the two paths.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("cSMKPTIDPROV"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so DATAItem's initialisers do not overwrite the
                    // values of the row being reused.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DATAItem.class), false, Collections.<String> emptyList());
                    obj = new io_onmobile_data_model_response_transfer_DATAItemRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failed construction does not leave a
                    // stale row on this thread for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had the key.
        if (obj == null) {
            if (json.has("cSMKPTIDPROV")) {
                if (json.isNull("cSMKPTIDPROV")) {
                    // A JSON null key creates the row whose key is null. If such a row already
                    // exists, whether that fails is left to createObjectInternal.
                    obj = (io_onmobile_data_model_response_transfer_DATAItemRealmProxy) realm.createObjectInternal(DATAItem.class, null, true, excludeFields);
                } else {
                    obj = (io_onmobile_data_model_response_transfer_DATAItemRealmProxy) realm.createObjectInternal(DATAItem.class, json.getInt("cSMKPTIDPROV"), true, excludeFields);
                }
            } else {
                // On the create path the key is mandatory, even though every other field is
                // optional.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cSMKPTIDPROV'.");
            }
        }
        final io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface objProxy = (io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) obj;
        // Each field is written only if its name is present. Present with null clears it, and an
        // absent name leaves the column unchanged on a reused row or at its initial value on a new
        // row.
        if (json.has("cSMKPTFLAG")) {
            if (json.isNull("cSMKPTFLAG")) {
                objProxy.realmSet$cSMKPTFLAG(null);
            } else {
                // getString turns a non-string JSON value, such as a number, into its string form
                // instead of rejecting it.
                objProxy.realmSet$cSMKPTFLAG((String) json.getString("cSMKPTFLAG"));
            }
        }
        if (json.has("cSMKPTNAMA")) {
            if (json.isNull("cSMKPTNAMA")) {
                objProxy.realmSet$cSMKPTNAMA(null);
            } else {
                objProxy.realmSet$cSMKPTNAMA((String) json.getString("cSMKPTNAMA"));
            }
        }
        if (json.has("cSMKPTSANDIPROV")) {
            if (json.isNull("cSMKPTSANDIPROV")) {
                objProxy.realmSet$cSMKPTSANDIPROV(null);
            } else {
                objProxy.realmSet$cSMKPTSANDIPROV((String) json.getString("cSMKPTSANDIPROV"));
            }
        }
        if (json.has("cSMKPTCREATED")) {
            if (json.isNull("cSMKPTCREATED")) {
                objProxy.realmSet$cSMKPTCREATED(null);
            } else {
                objProxy.realmSet$cSMKPTCREATED((String) json.getString("cSMKPTCREATED"));
            }
        }
        if (json.has("cSMKPTUPDATE")) {
            if (json.isNull("cSMKPTUPDATE")) {
                objProxy.realmSet$cSMKPTUPDATE(null);
            } else {
                objProxy.realmSet$cSMKPTUPDATE((String) json.getString("cSMKPTUPDATE"));
            }
        }
        if (json.has("cSMKPTSAVE")) {
            if (json.isNull("cSMKPTSAVE")) {
                objProxy.realmSet$cSMKPTSAVE(null);
            } else {
                objProxy.realmSet$cSMKPTSAVE((String) json.getString("cSMKPTSAVE"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static DATAItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final DATAItem obj = new DATAItem();
        // obj is unmanaged, so these setters are DATAItem's own and not this proxy's. Setting the
        // key here does not throw.
        final io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface objProxy = (io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            // Fields are matched by exact name in the order the stream gives them. A name that
            // appears twice keeps its last value.
            if (name.equals("cSMKPTFLAG")) {
                // A JSON null must still be consumed with skipValue so the reader moves to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cSMKPTFLAG(null);
                } else {
                    objProxy.realmSet$cSMKPTFLAG((String) reader.nextString());
                }
            } else if (name.equals("cSMKPTIDPROV")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cSMKPTIDPROV(null);
                } else {
                    // nextInt throws if the token is not a number that fits in an int, which
                    // aborts the import before anything is written.
                    objProxy.realmSet$cSMKPTIDPROV((int) reader.nextInt());
                }
                // Set for both null and numeric keys, so {"cSMKPTIDPROV":null} passes the check at
                // 461 and imports with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cSMKPTNAMA")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cSMKPTNAMA(null);
                } else {
                    objProxy.realmSet$cSMKPTNAMA((String) reader.nextString());
                }
            } else if (name.equals("cSMKPTSANDIPROV")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cSMKPTSANDIPROV(null);
                } else {
                    objProxy.realmSet$cSMKPTSANDIPROV((String) reader.nextString());
                }
            } else if (name.equals("cSMKPTCREATED")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cSMKPTCREATED(null);
                } else {
                    objProxy.realmSet$cSMKPTCREATED((String) reader.nextString());
                }
            } else if (name.equals("cSMKPTUPDATE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cSMKPTUPDATE(null);
                } else {
                    objProxy.realmSet$cSMKPTUPDATE((String) reader.nextString());
                }
            } else if (name.equals("cSMKPTSAVE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cSMKPTSAVE(null);
                } else {
                    objProxy.realmSet$cSMKPTSAVE((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Even a stream that carried every other field is rejected here when the key was never
        // seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cSMKPTIDPROV'.");
        }
        // This is always a plain copy and never an update, so a key that is already stored is
        // handled by copyToRealm's own duplicate rules.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to a row that already exists. Default values are refused, so construction
     * cannot overwrite what the row holds.
     */
    private static io_onmobile_data_model_response_transfer_DATAItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DATAItem.class), false, Collections.<String> emptyList());
        io_onmobile_data_model_response_transfer_DATAItemRealmProxy obj = new io_onmobile_data_model_response_transfer_DATAItemRealmProxy();
        // Cleared straight after construction so the next proxy on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing proxy, the copy already made for this object in the current operation,
     * an updated existing row, or a new row, in that order of checks.
     */
    public static DATAItem copyOrUpdate(Realm realm, DATAItemColumnInfo columnInfo, DATAItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before anything is
                // read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as it is, with
                // no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds what this operation has already copied, so an object reached twice maps
        // to one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DATAItem) cachedRealmObject;
        }

        DATAItem realmObject = null;
        // Starts as the caller's flag and drops to false when no row has the key, which sends the
        // object to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DATAItem.class);
            long pkColumnIndex = columnInfo.cSMKPTIDPROVIndex;
            long rowIndex = Table.NO_MATCH;
            Number value = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV();
            // A null key is looked up as the row whose key is null, matching the nullable key
            // column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so attaching the proxy to the found row leaves
                    // its values untouched before update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io_onmobile_data_model_response_transfer_DATAItemRealmProxy();
                    // The cache is filled before update runs, so any repeat reference to this
                    // object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The caller's original update flag is passed on, even when canUpdate has turned false
            // because no row matched.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static DATAItem copy(Realm realm, DATAItemColumnInfo columnInfo, DATAItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object in the current operation, so a
        // shared object is not inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DATAItem) cachedRealmObject;
        }

        io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface realmObjectSource = (io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) newObject;

        Table table = realm.getTable(DATAItem.class);
        // Collects all seven values, key included, and creates the row in one step. Nothing is
        // visible until createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.cSMKPTFLAGIndex, realmObjectSource.realmGet$cSMKPTFLAG());
        // The key goes in with the other values. A key that is already stored makes
        // createNewObject fail rather than update.
        builder.addInteger(columnInfo.cSMKPTIDPROVIndex, realmObjectSource.realmGet$cSMKPTIDPROV());
        builder.addString(columnInfo.cSMKPTNAMAIndex, realmObjectSource.realmGet$cSMKPTNAMA());
        builder.addString(columnInfo.cSMKPTSANDIPROVIndex, realmObjectSource.realmGet$cSMKPTSANDIPROV());
        builder.addString(columnInfo.cSMKPTCREATEDIndex, realmObjectSource.realmGet$cSMKPTCREATED());
        builder.addString(columnInfo.cSMKPTUPDATEIndex, realmObjectSource.realmGet$cSMKPTUPDATE());
        builder.addString(columnInfo.cSMKPTSAVEIndex, realmObjectSource.realmGet$cSMKPTSAVE());

        Row row = builder.createNewObject();
        io_onmobile_data_model_response_transfer_DATAItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caches the new proxy under the source object so later references reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the row index of the inserted object. An object already managed by this Realm's path
     * is not copied, and its own row index is returned.
     */
    public static long insert(Realm realm, DATAItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and column info are fetched once and then reused for every cell
        // written below.
        Table table = realm.getTable(DATAItem.class);
        long tableNativePtr = table.getNativePtr();
        DATAItemColumnInfo columnInfo = (DATAItemColumnInfo) realm.getSchema().getColumnInfo(DATAItem.class);
        long pkColumnIndex = columnInfo.cSMKPTIDPROVIndex;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV();
        if (primaryKeyValue == null) {
            // A null key looks for the row whose key is null, and a non-null key looks for the
            // equal integer.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV());
        } else {
            // Unlike insertOrUpdate, an existing row with the same key is an error. For example,
            // inserting key 7 twice throws on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row before any field is written, so callers holding the cache can
        // map this object to its row.
        cache.put(object, rowIndex);
        String realmGet$cSMKPTFLAG = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTFLAG();
        // Null strings are not written, so those cells keep the value they had when the row was
        // created.
        if (realmGet$cSMKPTFLAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTFLAGIndex, rowIndex, realmGet$cSMKPTFLAG, false);
        }
        String realmGet$cSMKPTNAMA = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTNAMA();
        if (realmGet$cSMKPTNAMA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTNAMAIndex, rowIndex, realmGet$cSMKPTNAMA, false);
        }
        String realmGet$cSMKPTSANDIPROV = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTSANDIPROV();
        if (realmGet$cSMKPTSANDIPROV != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTSANDIPROVIndex, rowIndex, realmGet$cSMKPTSANDIPROV, false);
        }
        String realmGet$cSMKPTCREATED = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTCREATED();
        if (realmGet$cSMKPTCREATED != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTCREATEDIndex, rowIndex, realmGet$cSMKPTCREATED, false);
        }
        String realmGet$cSMKPTUPDATE = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTUPDATE();
        if (realmGet$cSMKPTUPDATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTUPDATEIndex, rowIndex, realmGet$cSMKPTUPDATE, false);
        }
        String realmGet$cSMKPTSAVE = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTSAVE();
        if (realmGet$cSMKPTSAVE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTSAVEIndex, rowIndex, realmGet$cSMKPTSAVE, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are resolved once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DATAItem.class);
        long tableNativePtr = table.getNativePtr();
        DATAItemColumnInfo columnInfo = (DATAItemColumnInfo) realm.getSchema().getColumnInfo(DATAItem.class);
        long pkColumnIndex = columnInfo.cSMKPTIDPROVIndex;
        DATAItem object = null;
        while (objects.hasNext()) {
            object = (DATAItem) objects.next();
            // Objects already in the cache are skipped. An object that appears twice in the
            // iterator is inserted only once, and its second appearance does not count as a
            // duplicate key.
            if(!cache.containsKey(object)) {
                // A managed object from the same Realm path is recorded with its own row index and
                // not copied.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV());
                } else {
                    // Two different objects with the same key in one batch throw on the second.
                    // Rows inserted before that point stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Null fields are skipped, as in single insert, leaving the new row's initial cell
                // value.
                String realmGet$cSMKPTFLAG = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTFLAG();
                if (realmGet$cSMKPTFLAG != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTFLAGIndex, rowIndex, realmGet$cSMKPTFLAG, false);
                }
                String realmGet$cSMKPTNAMA = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTNAMA();
                if (realmGet$cSMKPTNAMA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTNAMAIndex, rowIndex, realmGet$cSMKPTNAMA, false);
                }
                String realmGet$cSMKPTSANDIPROV = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTSANDIPROV();
                if (realmGet$cSMKPTSANDIPROV != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTSANDIPROVIndex, rowIndex, realmGet$cSMKPTSANDIPROV, false);
                }
                String realmGet$cSMKPTCREATED = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTCREATED();
                if (realmGet$cSMKPTCREATED != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTCREATEDIndex, rowIndex, realmGet$cSMKPTCREATED, false);
                }
                String realmGet$cSMKPTUPDATE = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTUPDATE();
                if (realmGet$cSMKPTUPDATE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTUPDATEIndex, rowIndex, realmGet$cSMKPTUPDATE, false);
                }
                String realmGet$cSMKPTSAVE = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTSAVE();
                if (realmGet$cSMKPTSAVE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTSAVEIndex, rowIndex, realmGet$cSMKPTSAVE, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and every field is
     * written, so the row ends up equal to the object.
     */
    public static long insertOrUpdate(Realm realm, DATAItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DATAItem.class);
        long tableNativePtr = table.getNativePtr();
        DATAItemColumnInfo columnInfo = (DATAItemColumnInfo) realm.getSchema().getColumnInfo(DATAItem.class);
        long pkColumnIndex = columnInfo.cSMKPTIDPROVIndex;
        long rowIndex = Table.NO_MATCH;
        Number primaryKeyValue = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV());
        }
        // A row is created only when no row holds this key. Otherwise the found index is kept and
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV());
        }
        cache.put(object, rowIndex);
        String realmGet$cSMKPTFLAG = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTFLAG();
        if (realmGet$cSMKPTFLAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTFLAGIndex, rowIndex, realmGet$cSMKPTFLAG, false);
        } else {
            // Null is written explicitly here. On a reused row, for example, a null cSMKPTFLAG
            // clears a previously stored value instead of keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTFLAGIndex, rowIndex, false);
        }
        String realmGet$cSMKPTNAMA = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTNAMA();
        if (realmGet$cSMKPTNAMA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTNAMAIndex, rowIndex, realmGet$cSMKPTNAMA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTNAMAIndex, rowIndex, false);
        }
        String realmGet$cSMKPTSANDIPROV = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTSANDIPROV();
        if (realmGet$cSMKPTSANDIPROV != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTSANDIPROVIndex, rowIndex, realmGet$cSMKPTSANDIPROV, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTSANDIPROVIndex, rowIndex, false);
        }
        String realmGet$cSMKPTCREATED = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTCREATED();
        if (realmGet$cSMKPTCREATED != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTCREATEDIndex, rowIndex, realmGet$cSMKPTCREATED, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTCREATEDIndex, rowIndex, false);
        }
        String realmGet$cSMKPTUPDATE = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTUPDATE();
        if (realmGet$cSMKPTUPDATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTUPDATEIndex, rowIndex, realmGet$cSMKPTUPDATE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTUPDATEIndex, rowIndex, false);
        }
        String realmGet$cSMKPTSAVE = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTSAVE();
        if (realmGet$cSMKPTSAVE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTSAVEIndex, rowIndex, realmGet$cSMKPTSAVE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTSAVEIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, resolving the table and column info once and then upserting
     * each object not already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DATAItem.class);
        long tableNativePtr = table.getNativePtr();
        DATAItemColumnInfo columnInfo = (DATAItemColumnInfo) realm.getSchema().getColumnInfo(DATAItem.class);
        long pkColumnIndex = columnInfo.cSMKPTIDPROVIndex;
        DATAItem object = null;
        while (objects.hasNext()) {
            object = (DATAItem) objects.next();
            // The cache check keeps an object that appears more than once from being written more
            // than once in one call.
            if(!cache.containsKey(object)) {
                // A managed object from the same Realm path is mapped to its own row and skipped.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Number primaryKeyValue = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No row matched, so a new row is created with the object's key. A matching
                    // row is reused and overwritten field by field below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) object).realmGet$cSMKPTIDPROV());
                }
                cache.put(object, rowIndex);
                String realmGet$cSMKPTFLAG = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTFLAG();
                if (realmGet$cSMKPTFLAG != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTFLAGIndex, rowIndex, realmGet$cSMKPTFLAG, false);
                } else {
                    // Every column is set, null included, so the reused row keeps nothing from its
                    // earlier values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTFLAGIndex, rowIndex, false);
                }
                String realmGet$cSMKPTNAMA = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTNAMA();
                if (realmGet$cSMKPTNAMA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTNAMAIndex, rowIndex, realmGet$cSMKPTNAMA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTNAMAIndex, rowIndex, false);
                }
                String realmGet$cSMKPTSANDIPROV = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTSANDIPROV();
                if (realmGet$cSMKPTSANDIPROV != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTSANDIPROVIndex, rowIndex, realmGet$cSMKPTSANDIPROV, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTSANDIPROVIndex, rowIndex, false);
                }
                String realmGet$cSMKPTCREATED = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTCREATED();
                if (realmGet$cSMKPTCREATED != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTCREATEDIndex, rowIndex, realmGet$cSMKPTCREATED, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTCREATEDIndex, rowIndex, false);
                }
                String realmGet$cSMKPTUPDATE = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTUPDATE();
                if (realmGet$cSMKPTUPDATE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTUPDATEIndex, rowIndex, realmGet$cSMKPTUPDATE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTUPDATEIndex, rowIndex, false);
                }
                String realmGet$cSMKPTSAVE = ((io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface)object).realmGet$cSMKPTSAVE();
                if (realmGet$cSMKPTSAVE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cSMKPTSAVEIndex, rowIndex, realmGet$cSMKPTSAVE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cSMKPTSAVEIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new plain DATAItem with all seven values read from the row.
     * It returns null when the object is null or currentDepth exceeds maxDepth.
     */
    public static DATAItem createDetachedCopy(DATAItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DATAItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DATAItem();
            // Registered before the fields are filled, together with the depth at which it was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already copied at this depth or a shallower one, so the same copy
                // is returned unchanged.
                return (DATAItem)cachedObject.object;
            }
            unmanagedObject = (DATAItem)cachedObject.object;
            // Example: first reached at depth 2, now at depth 1. Since 1 is less than 2, the copy
            // is refilled below and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) unmanagedObject;
        io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface realmSource = (io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$cSMKPTFLAG(realmSource.realmGet$cSMKPTFLAG());
        // unmanagedCopy is a plain DATAItem, so the key can be set here without the proxy's
        // primary-key exception.
        unmanagedCopy.realmSet$cSMKPTIDPROV(realmSource.realmGet$cSMKPTIDPROV());
        unmanagedCopy.realmSet$cSMKPTNAMA(realmSource.realmGet$cSMKPTNAMA());
        unmanagedCopy.realmSet$cSMKPTSANDIPROV(realmSource.realmGet$cSMKPTSANDIPROV());
        unmanagedCopy.realmSet$cSMKPTCREATED(realmSource.realmGet$cSMKPTCREATED());
        unmanagedCopy.realmSet$cSMKPTUPDATE(realmSource.realmGet$cSMKPTUPDATE());
        unmanagedCopy.realmSet$cSMKPTSAVE(realmSource.realmGet$cSMKPTSAVE());

        // Returns a plain object that keeps no link to the Realm row, so later changes to either
        // side do not reach the other.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row found in copyOrUpdate with the values of newObject,
     * including nulls, and returns the proxy it was given.
     */
    static DATAItem update(Realm realm, DATAItemColumnInfo columnInfo, DATAItem realmObject, DATAItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface realmObjectTarget = (io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) realmObject;
        io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface realmObjectSource = (io_onmobile_data_model_response_transfer_DATAItemRealmProxyInterface) newObject;
        Table table = realm.getTable(DATAItem.class);
        // The builder is given only the table, not realmObject's row. The row to overwrite is
        // found from the key value added at 812, which is the key copyOrUpdate matched.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.cSMKPTFLAGIndex, realmObjectSource.realmGet$cSMKPTFLAG());
        builder.addInteger(columnInfo.cSMKPTIDPROVIndex, realmObjectSource.realmGet$cSMKPTIDPROV());
        builder.addString(columnInfo.cSMKPTNAMAIndex, realmObjectSource.realmGet$cSMKPTNAMA());
        builder.addString(columnInfo.cSMKPTSANDIPROVIndex, realmObjectSource.realmGet$cSMKPTSANDIPROV());
        builder.addString(columnInfo.cSMKPTCREATEDIndex, realmObjectSource.realmGet$cSMKPTCREATED());
        builder.addString(columnInfo.cSMKPTUPDATEIndex, realmObjectSource.realmGet$cSMKPTUPDATE());
        builder.addString(columnInfo.cSMKPTSAVEIndex, realmObjectSource.realmGet$cSMKPTSAVE());
        // Writes all seven values into the existing row in one step. The flags from the caller
        // decide how the write is applied.
        builder.updateExistingObject();
        // The same proxy is returned. Because it is bound to the row, it now reads the new values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints "Invalid object" instead of
        // letting the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is printed as {name:value}. Nulls print as the word null, and the fields are
        // separated by commas inside proxy[...].
        StringBuilder stringBuilder = new StringBuilder("DATAItem = proxy[");
        stringBuilder.append("{cSMKPTFLAG:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call does its own Realm check.
        stringBuilder.append(realmGet$cSMKPTFLAG() != null ? realmGet$cSMKPTFLAG() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKPTIDPROV:");
        stringBuilder.append(realmGet$cSMKPTIDPROV() != null ? realmGet$cSMKPTIDPROV() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKPTNAMA:");
        stringBuilder.append(realmGet$cSMKPTNAMA() != null ? realmGet$cSMKPTNAMA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKPTSANDIPROV:");
        stringBuilder.append(realmGet$cSMKPTSANDIPROV() != null ? realmGet$cSMKPTSANDIPROV() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKPTCREATED:");
        stringBuilder.append(realmGet$cSMKPTCREATED() != null ? realmGet$cSMKPTCREATED() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKPTUPDATE:");
        stringBuilder.append(realmGet$cSMKPTUPDATE() != null ? realmGet$cSMKPTUPDATE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cSMKPTSAVE:");
        stringBuilder.append(realmGet$cSMKPTSAVE() != null ? realmGet$cSMKPTSAVE() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the framework this proxy's Realm and row. It is null if the proxy was never
        // injected.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on Realm path, table name and row index, never on field values, so
        // it stays stable while fields change. It does change if the row's index moves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. A null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half, so
        // indexes differing only above bit 31 still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal. A plain DATAItem with the
        // same values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        io_onmobile_data_model_response_transfer_DATAItemRealmProxy aDATAItem = (io_onmobile_data_model_response_transfer_DATAItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDATAItem.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths match, but one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDATAItem.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule for the table name, which keeps equals consistent with the fields
        // hashCode combines.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path, table and row index mean both proxies point at the same stored row, even if
        // they are separate Java objects.
        if (proxyState.getRow$realm().getIndex() != aDATAItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
