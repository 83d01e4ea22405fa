/*
 * Maps the ListItemLangganan model onto a Realm table of eleven string columns, keyed by aTSUBID,
 * and holds every path by which these objects are read, created, copied or written. An instance of
 * the proxy is a managed object. Each of its getters and setters goes through proxyState to a Row,
 * using the column indexes cached in ListItemLanggananColumnInfo. The static methods build managed
 * objects from a JSONObject, a JSON stream or an unmanaged instance (copy, copyOrUpdate, update).
 * They also write rows directly through native table calls (insert, insertOrUpdate) and produce
 * unmanaged snapshots (createDetachedCopy). Constructing a proxy needs the thread-local
 * BaseRealm.objectContext to be set just before `new` and cleared after, because
 * realm$injectObjectContext takes the realm and row from it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.onmobile.data.model.response.listFavorite.ListItemLangganan;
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
 * Managed subclass of ListItemLangganan. Each instance is a view onto one table row rather than a
 * holder of its own values, so every read and write reaches the database and first passes
 * checkIfValid on the owning Realm.
 */
public class io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy extends ListItemLangganan
    implements RealmObjectProxy, io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface {

    /**
     * Holds the column index of every persisted field, resolved once from the schema. Accessors
     * and the static writers then address columns by number instead of looking them up by name on
     * every call.
     */
    static final class ListItemLanggananColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field is the column number of the property with the same name. The schema
         * constructor fills all of them together, and copy(src, dst) copies all of them together,
         * so a new field needs an entry in both places.
         */
        long aTSTATUSTRANSACTIONIndex;
        long aTSUBIDIndex;
        long aTEXECUTEDATEIndex;
        long aTUSERIDIndex;
        long aTCUSTOM2Index;
        long aTCUSTOM1Index;
        long aTUUIDIndex;
        long aTPPIDIndex;
        long aTMODULIDIndex;
        long aTSTATUSIndex;
        long aTFLAGIndex;
        /**
         * Highest column index reported by the object schema. copy and update pass it to
         * OsObjectBuilder together with the table and the import flags.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each column by name from the "ListItemLangganan" object schema. super(11)
         * reserves room for exactly eleven columns, so adding a persisted field means raising that
         * count and adding a matching addColumnDetails call. Both name arguments are equal because
         * the Java field names and the stored column names are the same.
         */
        ListItemLanggananColumnInfo(OsSchemaInfo schemaInfo) {
            super(11);
            // This lookup name must match the table name given to the builder in
            // createExpectedObjectSchemaInfo, or no object schema is found for these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ListItemLangganan");
            this.aTSTATUSTRANSACTIONIndex = addColumnDetails("aTSTATUSTRANSACTION", "aTSTATUSTRANSACTION", objectSchemaInfo);
            this.aTSUBIDIndex = addColumnDetails("aTSUBID", "aTSUBID", objectSchemaInfo);
            this.aTEXECUTEDATEIndex = addColumnDetails("aTEXECUTEDATE", "aTEXECUTEDATE", objectSchemaInfo);
            this.aTUSERIDIndex = addColumnDetails("aTUSERID", "aTUSERID", objectSchemaInfo);
            this.aTCUSTOM2Index = addColumnDetails("aTCUSTOM2", "aTCUSTOM2", objectSchemaInfo);
            this.aTCUSTOM1Index = addColumnDetails("aTCUSTOM1", "aTCUSTOM1", objectSchemaInfo);
            this.aTUUIDIndex = addColumnDetails("aTUUID", "aTUUID", objectSchemaInfo);
            this.aTPPIDIndex = addColumnDetails("aTPPID", "aTPPID", objectSchemaInfo);
            this.aTMODULIDIndex = addColumnDetails("aTMODULID", "aTMODULID", objectSchemaInfo);
            this.aTSTATUSIndex = addColumnDetails("aTSTATUS", "aTSTATUS", objectSchemaInfo);
            this.aTFLAGIndex = addColumnDetails("aTFLAG", "aTFLAG", objectSchemaInfo);
            // Read from the schema itself rather than derived from the eleven indexes assigned
            // above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor takes the shared state and
         * the mutable flag, then copy(src, this) moves over the eleven indexes and
         * maxColumnIndexValue, which only this subclass knows about.
         */
        ListItemLanggananColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this one, so the caller gets a snapshot with its
            // own mutability flag.
            return new ListItemLanggananColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this exact subclass; any other ColumnInfo type
            // throws ClassCastException. An index left out of this list would stay at 0 in a fresh
            // copy, and its accessors would then address column 0.
            final ListItemLanggananColumnInfo src = (ListItemLanggananColumnInfo) rawSrc;
            final ListItemLanggananColumnInfo dst = (ListItemLanggananColumnInfo) rawDst;
            dst.aTSTATUSTRANSACTIONIndex = src.aTSTATUSTRANSACTIONIndex;
            dst.aTSUBIDIndex = src.aTSUBIDIndex;
            dst.aTEXECUTEDATEIndex = src.aTEXECUTEDATEIndex;
            dst.aTUSERIDIndex = src.aTUSERIDIndex;
            dst.aTCUSTOM2Index = src.aTCUSTOM2Index;
            dst.aTCUSTOM1Index = src.aTCUSTOM1Index;
            dst.aTUUIDIndex = src.aTUUIDIndex;
            dst.aTPPIDIndex = src.aTPPIDIndex;
            dst.aTMODULIDIndex = src.aTMODULIDIndex;
            dst.aTSTATUSIndex = src.aTSTATUSIndex;
            dst.aTFLAGIndex = src.aTFLAGIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. It describes
     * the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs and are never reassigned after
     * that, because that method returns early once proxyState exists.
     */
    private ListItemLanggananColumnInfo columnInfo;
    private ProxyState<ListItemLangganan> proxyState;

    /**
     * The body needs proxyState to be non-null already; if realm$injectObjectContext has not run,
     * the call throws NullPointerException. Marking construction finished moves every setter off
     * its default-value path and onto normal managed writes.
     */
    io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ListItemLanggananColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ListItemLangganan>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$aTSTATUSTRANSACTION() {
        // checkIfValid runs before every read, so a closed or invalidated Realm fails here instead
        // of reading through a stale row. The value comes straight from the row at the cached
        // column index, and a stored null comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTSTATUSTRANSACTIONIndex);
    }

    public void realmSet$aTSTATUSTRANSACTION(String value) {
        // While the object is still under construction, assignments are treated as default values.
        // They are written only when the context accepted defaults, and then straight through the
        // table with the last argument true, which marks the write as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column accepts null, so a null value is stored as an explicit null rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.aTSTATUSTRANSACTIONIndex, row.getIndex(), true);
            } else {
                // Writing through the table with the row's index, instead of through the row
                // itself, is what lets the final argument flag this value as a default.
                row.getTable().setString(columnInfo.aTSTATUSTRANSACTIONIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Once construction has finished, each assignment checks the Realm and then writes the row
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTSTATUSTRANSACTIONIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTSTATUSTRANSACTIONIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTSUBID() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key column. A null key can come back, because the key column is not
        // marked required in the schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTSUBIDIndex);
    }

    public void realmSet$aTSUBID(String value) {
        // aTSUBID is the primary key. It is set when the row is created, by createObjectInternal,
        // createRowWithPrimaryKey or the builder, and cannot be overwritten through this proxy.
        // During construction the incoming value is dropped without any write.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed on a managed object.
        proxyState.getRealm$realm().checkIfValid();
        // Every call made after construction ends here, even when the value equals the current
        // key, so code that copies fields onto a managed object must skip aTSUBID. The validity
        // check runs first, so a closed Realm reports that problem instead.
        throw new RealmException("Primary key field 'aTSUBID' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$aTEXECUTEDATE() {
        // Returns aTEXECUTEDATE as stored text. This class does no date parsing or validation, so
        // any string, including an empty one, round-trips unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTEXECUTEDATEIndex);
    }

    /**
     * Follows the same two phases as realmSet$aTSTATUSTRANSACTION. During construction the value
     * is written as a default only when defaults are accepted; afterwards it is written directly
     * after checkIfValid. Null clears the column in both phases.
     */
    public void realmSet$aTEXECUTEDATE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTEXECUTEDATEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTEXECUTEDATEIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTEXECUTEDATEIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTEXECUTEDATEIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTUSERID() {
        // Plain string read of aTUSERID after the validity check; null means the column holds no
        // value.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTUSERIDIndex);
    }

    /**
     * Same construction-time default handling and null mapping as the other non-key setters,
     * applied to the aTUSERID column.
     */
    public void realmSet$aTUSERID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTUSERIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTUSERIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTUSERIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTUSERIDIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTCUSTOM2() {
        // Reads aTCUSTOM2 through the cached index; the value is returned exactly as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTCUSTOM2Index);
    }

    /**
     * Same rules as the other non-key setters, for aTCUSTOM2. When defaults are not accepted, a
     * value assigned during construction is dropped, and the row keeps what it already held.
     */
    public void realmSet$aTCUSTOM2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTCUSTOM2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTCUSTOM2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTCUSTOM2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTCUSTOM2Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTCUSTOM1() {
        // Reads aTCUSTOM1; like every getter here, it fails on an invalid Realm before touching
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTCUSTOM1Index);
    }

    /**
     * Same two-phase write as the other non-key setters, for aTCUSTOM1.
     */
    public void realmSet$aTCUSTOM1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTCUSTOM1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTCUSTOM1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTCUSTOM1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTCUSTOM1Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTUUID() {
        // Reads aTUUID as a plain string column. It is not the primary key and is not indexed, so
        // duplicate values across rows are allowed.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTUUIDIndex);
    }

    /**
     * Same two-phase write for aTUUID. Unlike aTSUBID, this column can be changed freely on a
     * managed object.
     */
    public void realmSet$aTUUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTUUIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTUUIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTUUIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTUUIDIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTPPID() {
        // Reads aTPPID through the cached column index.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTPPIDIndex);
    }

    /**
     * Same two-phase write and null handling as the other non-key setters, for aTPPID.
     */
    public void realmSet$aTPPID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTPPIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTPPIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTPPIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTPPIDIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTMODULID() {
        // Reads aTMODULID through the cached column index.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTMODULIDIndex);
    }

    /**
     * Same two-phase write and null handling as the other non-key setters, for aTMODULID.
     */
    public void realmSet$aTMODULID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTMODULIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTMODULIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTMODULIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTMODULIDIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTSTATUS() {
        // Reads aTSTATUS, which is a separate column from aTSTATUSTRANSACTION.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTSTATUSIndex);
    }

    /**
     * Same two-phase write and null handling as the other non-key setters, for aTSTATUS.
     */
    public void realmSet$aTSTATUS(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTSTATUSIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTSTATUSIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTSTATUSIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTSTATUSIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$aTFLAG() {
        // Reads aTFLAG as text. No boolean conversion happens here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aTFLAGIndex);
    }

    /**
     * Same two-phase write and null handling as the other non-key setters, for aTFLAG, the last
     * column in the schema order.
     */
    public void realmSet$aTFLAG(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aTFLAGIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.aTFLAGIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aTFLAGIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.aTFLAGIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects. Each addPersistedProperty call passes the name, the
     * STRING type and three flags. Only aTSUBID sets the first two flags, which mark it as primary
     * key and indexed. No property sets the last flag, so every column, the key included, accepts
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts are 11 persisted and 0 computed properties; they must match the
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ListItemLangganan", 11, 0);
        builder.addPersistedProperty("aTSTATUSTRANSACTION", RealmFieldType.STRING, false, false, false);
        // Because this key is nullable, every key lookup in this class branches to a find-null
        // search when the key is null.
        builder.addPersistedProperty("aTSUBID", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("aTEXECUTEDATE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aTUSERID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aTCUSTOM2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aTCUSTOM1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aTUUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aTPPID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aTMODULID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aTSTATUS", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aTFLAG", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load instead of rebuilding it on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column indexes for the given schema; they are only meaningful for the Realm whose
     * schema was passed in.
     */
    public static ListItemLanggananColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ListItemLanggananColumnInfo(schemaInfo);
    }

    /**
     * Must equal the table name used by the schema builder, the ColumnInfo lookup and
     * ClassNameHelper, because all four identify the same table.
     */
    public static String getSimpleClassName() {
        return "ListItemLangganan";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ListItemLangganan";
    }

    /**
     * Returns a managed object filled from a JSONObject. With update true, it first reuses a row
     * whose aTSUBID equals the JSON key, or whose key is null when the JSON key is null.
     * Otherwise, or when no row matches, it creates a new object with that key. Only keys present
     * in the JSON are written afterwards. Example: {"aTSUBID":"A1","aTFLAG":null} with update true
     * and an existing row "A1" sets that row's aTFLAG to null and leaves every other column
     * unchanged.
     */
    @SuppressWarnings("cast")
    public static ListItemLangganan createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ListItemLangganan obj = null;
        if (update) {
            Table table = realm.getTable(ListItemLangganan.class);
            ListItemLanggananColumnInfo columnInfo = (ListItemLanggananColumnInfo) realm.getSchema().getColumnInfo(ListItemLangganan.class);
            // The key column index comes from the same column info the new proxy will be bound to.
            long pkColumnIndex = columnInfo.aTSUBIDIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit JSON null, so a
            // JSON object without aTSUBID also searches for the row whose key is null.
            if (json.isNull("aTSUBID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("aTSUBID"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its realm and row from this thread-local context. So
                // the context is set right before `new` and cleared in finally, which leaves no
                // stale row behind on this thread even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false turns defaults off, so field initializers run during
                    // construction don't overwrite the existing row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ListItemLangganan.class), false, Collections.<String> emptyList());
                    obj = new io.realm.io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // Unlike the lookup above, has() tells a missing key from an explicit null. A missing
            // key throws, while a null key creates an object whose primary key is null.
            if (json.has("aTSUBID")) {
                if (json.isNull("aTSUBID")) {
                    // The key is passed in at creation because realmSet$aTSUBID refuses to change
                    // it once the object is managed.
                    obj = (io.realm.io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy) realm.createObjectInternal(ListItemLangganan.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy) realm.createObjectInternal(ListItemLangganan.class, json.getString("aTSUBID"), true, excludeFields);
                }
            } else {
                // Only reached when no row was reused. So with update true, a JSON object without
                // aTSUBID can still update the row whose key is null instead of failing here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'aTSUBID'.");
            }
        }
        // aTSUBID is skipped below because the key was already fixed at creation or matched by the
        // lookup, and its setter would throw on a managed object.
        final io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface objProxy = (io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) obj;
        // Every field below follows the same three-way rule: an absent key leaves the column
        // untouched, a JSON null writes null, and any other value is read with getString and
        // stored.
        if (json.has("aTSTATUSTRANSACTION")) {
            if (json.isNull("aTSTATUSTRANSACTION")) {
                objProxy.realmSet$aTSTATUSTRANSACTION(null);
            } else {
                objProxy.realmSet$aTSTATUSTRANSACTION((String) json.getString("aTSTATUSTRANSACTION"));
            }
        }
        if (json.has("aTEXECUTEDATE")) {
            if (json.isNull("aTEXECUTEDATE")) {
                objProxy.realmSet$aTEXECUTEDATE(null);
            } else {
                objProxy.realmSet$aTEXECUTEDATE((String) json.getString("aTEXECUTEDATE"));
            }
        }
        if (json.has("aTUSERID")) {
            if (json.isNull("aTUSERID")) {
                objProxy.realmSet$aTUSERID(null);
            } else {
                objProxy.realmSet$aTUSERID((String) json.getString("aTUSERID"));
            }
        }
        if (json.has("aTCUSTOM2")) {
            if (json.isNull("aTCUSTOM2")) {
                objProxy.realmSet$aTCUSTOM2(null);
            } else {
                objProxy.realmSet$aTCUSTOM2((String) json.getString("aTCUSTOM2"));
            }
        }
        if (json.has("aTCUSTOM1")) {
            if (json.isNull("aTCUSTOM1")) {
                objProxy.realmSet$aTCUSTOM1(null);
            } else {
                objProxy.realmSet$aTCUSTOM1((String) json.getString("aTCUSTOM1"));
            }
        }
        if (json.has("aTUUID")) {
            if (json.isNull("aTUUID")) {
                objProxy.realmSet$aTUUID(null);
            } else {
                objProxy.realmSet$aTUUID((String) json.getString("aTUUID"));
            }
        }
        if (json.has("aTPPID")) {
            if (json.isNull("aTPPID")) {
                objProxy.realmSet$aTPPID(null);
            } else {
                objProxy.realmSet$aTPPID((String) json.getString("aTPPID"));
            }
        }
        if (json.has("aTMODULID")) {
            if (json.isNull("aTMODULID")) {
                objProxy.realmSet$aTMODULID(null);
            } else {
                objProxy.realmSet$aTMODULID((String) json.getString("aTMODULID"));
            }
        }
        if (json.has("aTSTATUS")) {
            if (json.isNull("aTSTATUS")) {
                objProxy.realmSet$aTSTATUS(null);
            } else {
                objProxy.realmSet$aTSTATUS((String) json.getString("aTSTATUS"));
            }
        }
        if (json.has("aTFLAG")) {
            if (json.isNull("aTFLAG")) {
                objProxy.realmSet$aTFLAG(null);
            } else {
                objProxy.realmSet$aTFLAG((String) json.getString("aTFLAG"));
            }
        }
        // Always a managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged ListItemLangganan, then hands it to
     * copyToRealm. Nothing reaches the database until the whole object has been read and the key
     * check has passed. Unknown names are skipped, and a name that appears twice keeps its last
     * value.
     */
    @SuppressWarnings("cast")
    public static ListItemLangganan createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance rather than a proxy, so the setters below only fill memory, and the
        // Realm is untouched until copyToRealm.
        final ListItemLangganan obj = new ListItemLangganan();
        final io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface objProxy = (io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether the key appeared at all. It becomes true for an explicit null as well,
        // so {"aTSUBID":null} passes the check below while {} does not.
        boolean hasATSUBID = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("aTSTATUSTRANSACTION")) {
                // A JSON null still has to be consumed with skipValue; otherwise the reader would
                // remain on the null token and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextString also accepts a number token and returns its text, so a
                    // numeric value is stored as a string; booleans, objects and arrays throw
                    // instead.
                    objProxy.realmSet$aTSTATUSTRANSACTION((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTSTATUSTRANSACTION(null);
                }
            } else if (name.equals("aTSUBID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTSUBID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTSUBID(null);
                }
                // Set whether the key came as a string or as null.
                hasATSUBID = true;
            } else if (name.equals("aTEXECUTEDATE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTEXECUTEDATE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTEXECUTEDATE(null);
                }
            } else if (name.equals("aTUSERID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTUSERID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTUSERID(null);
                }
            } else if (name.equals("aTCUSTOM2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTCUSTOM2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTCUSTOM2(null);
                }
            } else if (name.equals("aTCUSTOM1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTCUSTOM1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTCUSTOM1(null);
                }
            } else if (name.equals("aTUUID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTUUID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTUUID(null);
                }
            } else if (name.equals("aTPPID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTPPID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTPPID(null);
                }
            } else if (name.equals("aTMODULID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTMODULID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTMODULID(null);
                }
            } else if (name.equals("aTSTATUS")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTSTATUS((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTSTATUS(null);
                }
            } else if (name.equals("aTFLAG")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aTFLAG((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aTFLAG(null);
                }
            } else {
                // The values of unrecognised names are skipped whole, including nested objects and
                // arrays, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so on failure the reader has already consumed this object.
        if (!hasATSUBID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'aTSUBID'.");
        }
        // The managed result of copyToRealm is returned; the local obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy by loading the thread-local context first. Defaults are
     * turned off (false), so construction never writes to the row.
     */
    private static io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ListItemLangganan.class), false, Collections.<String> emptyList());
        io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy proxyObject = new io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy();
        // Cleared right after construction, so this row is not picked up by the next proxy built
        // on the same thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Ensures realm holds a managed counterpart of object. Objects managed by a Realm on another
     * thread are rejected. Objects already in a Realm with the same path are returned as they are.
     * Objects seen earlier in this operation come back from the cache. Otherwise, with update true
     * and a row holding the same aTSUBID, update overwrites that row; in every other case copy
     * creates a new row.
     */
    public static ListItemLangganan copyOrUpdate(Realm realm, ListItemLanggananColumnInfo columnInfo, ListItemLangganan object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // Managed objects cannot cross threads, so this is checked before anything else reads
            // the object.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this Realm, so no copy is made. A
            // managed object from a different file on the same thread falls through and is copied
            // like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this operation, so a
        // source reached twice maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ListItemLangganan) cachedRealmObject;
        }

        ListItemLangganan realmObject = null;
        // Starts as the caller's choice and becomes false when no row matches, which sends the
        // object to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ListItemLangganan.class);
            long pkColumnIndex = columnInfo.aTSUBIDIndex;
            String value = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSUBID();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched against the row whose key is null, consistent with the
            // nullable key column.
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
                    realmObject = new io.realm.io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy();
                    // Cached before update runs, so later references to the same source in this
                    // operation reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and an existing key "A1", update overwrites row "A1". With
        // update true and an unknown key "B2", copy adds a row. With update false, copy is used
        // regardless of existing rows.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a row holding all eleven values of newObject, the primary key included, and wraps it
     * in a proxy. When the cache already has a proxy for newObject, that proxy is returned
     * instead, so one source never yields two rows in the same operation.
     */
    public static ListItemLangganan copy(Realm realm, ListItemLanggananColumnInfo columnInfo, ListItemLangganan newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ListItemLangganan) cachedRealmObject;
        }

        io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface unmanagedSource = (io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) newObject;

        Table table = realm.getTable(ListItemLangganan.class);
        // Values are gathered in the builder and written together by createNewObject. If a getter
        // on the source throws while values are gathered, no row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.aTSTATUSTRANSACTIONIndex, unmanagedSource.realmGet$aTSTATUSTRANSACTION());
        // The key goes in with the other values, so the row is created with it already set, which
        // the proxy setter could not do afterwards.
        builder.addString(columnInfo.aTSUBIDIndex, unmanagedSource.realmGet$aTSUBID());
        builder.addString(columnInfo.aTEXECUTEDATEIndex, unmanagedSource.realmGet$aTEXECUTEDATE());
        builder.addString(columnInfo.aTUSERIDIndex, unmanagedSource.realmGet$aTUSERID());
        builder.addString(columnInfo.aTCUSTOM2Index, unmanagedSource.realmGet$aTCUSTOM2());
        builder.addString(columnInfo.aTCUSTOM1Index, unmanagedSource.realmGet$aTCUSTOM1());
        builder.addString(columnInfo.aTUUIDIndex, unmanagedSource.realmGet$aTUUID());
        builder.addString(columnInfo.aTPPIDIndex, unmanagedSource.realmGet$aTPPID());
        builder.addString(columnInfo.aTMODULIDIndex, unmanagedSource.realmGet$aTMODULID());
        builder.addString(columnInfo.aTSTATUSIndex, unmanagedSource.realmGet$aTSTATUS());
        builder.addString(columnInfo.aTFLAGIndex, unmanagedSource.realmGet$aTFLAG());

        // Create the underlying object and cache its managed proxy
        Row row = builder.createNewObject();
        // The new proxy is cached against its source before returning, so later references in the
        // same operation resolve to this row.
        io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object straight to the table through native calls, without creating a proxy, and
     * returns its row index. An object already managed by a Realm with the same path is not
     * written; its current row index is returned. A key that already exists throws through
     * throwDuplicatePrimaryKeyException, so insert never modifies an existing row. Only non-null
     * fields are written; a null field leaves the new row's column as created.
     */
    public static long insert(Realm realm, ListItemLangganan object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ListItemLangganan.class);
        // The native pointer lets the writes below use static native setters directly instead of
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        ListItemLanggananColumnInfo columnInfo = (ListItemLanggananColumnInfo) realm.getSchema().getColumnInfo(ListItemLangganan.class);
        long pkColumnIndex = columnInfo.aTSUBIDIndex;
        String primaryKeyValue = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSUBID();
        long rowIndex = Table.NO_MATCH;
        // Example: a null key when a null-key row already exists finds that row, and the duplicate
        // exception follows. Key "A1" with no such row reaches createRowWithPrimaryKey, which
        // makes a row already holding "A1".
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When this throws, nothing has been cached or written for the object, because both
            // happen only after this check.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its row index for later lookups within the same operation.
        cache.put(object, rowIndex);
        String realmGet$aTSTATUSTRANSACTION = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSTATUSTRANSACTION();
        if (realmGet$aTSTATUSTRANSACTION != null) {
            // The final false marks this as an ordinary value rather than a default.
            Table.nativeSetString(tableNativePtr, columnInfo.aTSTATUSTRANSACTIONIndex, rowIndex, realmGet$aTSTATUSTRANSACTION, false);
        }
        String realmGet$aTEXECUTEDATE = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTEXECUTEDATE();
        if (realmGet$aTEXECUTEDATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTEXECUTEDATEIndex, rowIndex, realmGet$aTEXECUTEDATE, false);
        }
        String realmGet$aTUSERID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTUSERID();
        if (realmGet$aTUSERID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTUSERIDIndex, rowIndex, realmGet$aTUSERID, false);
        }
        String realmGet$aTCUSTOM2 = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTCUSTOM2();
        if (realmGet$aTCUSTOM2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTCUSTOM2Index, rowIndex, realmGet$aTCUSTOM2, false);
        }
        String realmGet$aTCUSTOM1 = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTCUSTOM1();
        if (realmGet$aTCUSTOM1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTCUSTOM1Index, rowIndex, realmGet$aTCUSTOM1, false);
        }
        String realmGet$aTUUID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTUUID();
        if (realmGet$aTUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTUUIDIndex, rowIndex, realmGet$aTUUID, false);
        }
        String realmGet$aTPPID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTPPID();
        if (realmGet$aTPPID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTPPIDIndex, rowIndex, realmGet$aTPPID, false);
        }
        String realmGet$aTMODULID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTMODULID();
        if (realmGet$aTMODULID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTMODULIDIndex, rowIndex, realmGet$aTMODULID, false);
        }
        String realmGet$aTSTATUS = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSTATUS();
        if (realmGet$aTSTATUS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTSTATUSIndex, rowIndex, realmGet$aTSTATUS, false);
        }
        String realmGet$aTFLAG = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTFLAG();
        if (realmGet$aTFLAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTFLAGIndex, rowIndex, realmGet$aTFLAG, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and key column are looked up
     * once and reused for every object. Objects already in the cache are skipped. Managed objects
     * from a Realm with the same path only record their row index. Every other object goes through
     * the same duplicate-key rule as the single form, so a repeated key throws partway through the
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ListItemLangganan.class);
        long tableNativePtr = table.getNativePtr();
        ListItemLanggananColumnInfo columnInfo = (ListItemLanggananColumnInfo) realm.getSchema().getColumnInfo(ListItemLangganan.class);
        long pkColumnIndex = columnInfo.aTSUBIDIndex;
        ListItemLangganan object = null;
        while (objects.hasNext()) {
            object = (ListItemLangganan) objects.next();
            // containsKey counts any cached entry as already handled, which also skips an object
            // repeated later in the same iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // No write happens for these objects; recording the index lets later lookups
                    // in this operation find the row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSUBID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single form, a second object carrying a key that this loop has
                    // already inserted also lands here, because the earlier row is now found by
                    // the search.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$aTSTATUSTRANSACTION = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSTATUSTRANSACTION();
                if (realmGet$aTSTATUSTRANSACTION != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTSTATUSTRANSACTIONIndex, rowIndex, realmGet$aTSTATUSTRANSACTION, false);
                }
                String realmGet$aTEXECUTEDATE = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTEXECUTEDATE();
                if (realmGet$aTEXECUTEDATE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTEXECUTEDATEIndex, rowIndex, realmGet$aTEXECUTEDATE, false);
                }
                String realmGet$aTUSERID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTUSERID();
                if (realmGet$aTUSERID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTUSERIDIndex, rowIndex, realmGet$aTUSERID, false);
                }
                String realmGet$aTCUSTOM2 = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTCUSTOM2();
                if (realmGet$aTCUSTOM2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTCUSTOM2Index, rowIndex, realmGet$aTCUSTOM2, false);
                }
                String realmGet$aTCUSTOM1 = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTCUSTOM1();
                if (realmGet$aTCUSTOM1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTCUSTOM1Index, rowIndex, realmGet$aTCUSTOM1, false);
                }
                String realmGet$aTUUID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTUUID();
                if (realmGet$aTUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTUUIDIndex, rowIndex, realmGet$aTUUID, false);
                }
                String realmGet$aTPPID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTPPID();
                if (realmGet$aTPPID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTPPIDIndex, rowIndex, realmGet$aTPPID, false);
                }
                String realmGet$aTMODULID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTMODULID();
                if (realmGet$aTMODULID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTMODULIDIndex, rowIndex, realmGet$aTMODULID, false);
                }
                String realmGet$aTSTATUS = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSTATUS();
                if (realmGet$aTSTATUS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTSTATUSIndex, rowIndex, realmGet$aTSTATUS, false);
                }
                String realmGet$aTFLAG = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTFLAG();
                if (realmGet$aTFLAG != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTFLAGIndex, rowIndex, realmGet$aTFLAG, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same aTSUBID is reused instead of causing an
     * error, and every column is written: a null value clears its column with nativeSetNull.
     * Example: a stored row "A1" with aTFLAG "X", given an object with key "A1" and aTFLAG null,
     * ends with aTFLAG null, where insert would have thrown.
     */
    public static long insertOrUpdate(Realm realm, ListItemLangganan object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Same early return as insert: a managed object from this Realm is not written again,
            // and its row index is returned as it is.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ListItemLangganan.class);
        long tableNativePtr = table.getNativePtr();
        ListItemLanggananColumnInfo columnInfo = (ListItemLanggananColumnInfo) realm.getSchema().getColumnInfo(ListItemLangganan.class);
        long pkColumnIndex = columnInfo.aTSUBIDIndex;
        String primaryKeyValue = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSUBID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when none holds this key; otherwise rowIndex points at the
        // existing row, and the writes below overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$aTSTATUSTRANSACTION = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSTATUSTRANSACTION();
        if (realmGet$aTSTATUSTRANSACTION != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTSTATUSTRANSACTIONIndex, rowIndex, realmGet$aTSTATUSTRANSACTION, false);
        } else {
            // Explicit null writes are needed here, unlike in insert, because a reused row may
            // still hold an older value in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.aTSTATUSTRANSACTIONIndex, rowIndex, false);
        }
        String realmGet$aTEXECUTEDATE = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTEXECUTEDATE();
        if (realmGet$aTEXECUTEDATE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTEXECUTEDATEIndex, rowIndex, realmGet$aTEXECUTEDATE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTEXECUTEDATEIndex, rowIndex, false);
        }
        String realmGet$aTUSERID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTUSERID();
        if (realmGet$aTUSERID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTUSERIDIndex, rowIndex, realmGet$aTUSERID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTUSERIDIndex, rowIndex, false);
        }
        String realmGet$aTCUSTOM2 = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTCUSTOM2();
        if (realmGet$aTCUSTOM2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTCUSTOM2Index, rowIndex, realmGet$aTCUSTOM2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTCUSTOM2Index, rowIndex, false);
        }
        String realmGet$aTCUSTOM1 = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTCUSTOM1();
        if (realmGet$aTCUSTOM1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTCUSTOM1Index, rowIndex, realmGet$aTCUSTOM1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTCUSTOM1Index, rowIndex, false);
        }
        String realmGet$aTUUID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTUUID();
        if (realmGet$aTUUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTUUIDIndex, rowIndex, realmGet$aTUUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTUUIDIndex, rowIndex, false);
        }
        String realmGet$aTPPID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTPPID();
        if (realmGet$aTPPID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTPPIDIndex, rowIndex, realmGet$aTPPID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTPPIDIndex, rowIndex, false);
        }
        String realmGet$aTMODULID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTMODULID();
        if (realmGet$aTMODULID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTMODULIDIndex, rowIndex, realmGet$aTMODULID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTMODULIDIndex, rowIndex, false);
        }
        String realmGet$aTSTATUS = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSTATUS();
        if (realmGet$aTSTATUS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTSTATUSIndex, rowIndex, realmGet$aTSTATUS, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTSTATUSIndex, rowIndex, false);
        }
        String realmGet$aTFLAG = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTFLAG();
        if (realmGet$aTFLAG != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aTFLAGIndex, rowIndex, realmGet$aTFLAG, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aTFLAGIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It shares the table lookups and the cache and same-path skips
     * of the bulk insert, and each object overwrites every column. No duplicate-key error is
     * raised, so a later object with the same key as an earlier one overwrites the row written for
     * the earlier one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ListItemLangganan.class);
        long tableNativePtr = table.getNativePtr();
        ListItemLanggananColumnInfo columnInfo = (ListItemLanggananColumnInfo) realm.getSchema().getColumnInfo(ListItemLangganan.class);
        long pkColumnIndex = columnInfo.aTSUBIDIndex;
        ListItemLangganan object = null;
        while (objects.hasNext()) {
            object = (ListItemLangganan) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSUBID();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Runs only for a key not yet in the table; rows created earlier in this loop
                    // are found by the search above like any other row.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$aTSTATUSTRANSACTION = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSTATUSTRANSACTION();
                if (realmGet$aTSTATUSTRANSACTION != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTSTATUSTRANSACTIONIndex, rowIndex, realmGet$aTSTATUSTRANSACTION, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTSTATUSTRANSACTIONIndex, rowIndex, false);
                }
                String realmGet$aTEXECUTEDATE = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTEXECUTEDATE();
                if (realmGet$aTEXECUTEDATE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTEXECUTEDATEIndex, rowIndex, realmGet$aTEXECUTEDATE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTEXECUTEDATEIndex, rowIndex, false);
                }
                String realmGet$aTUSERID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTUSERID();
                if (realmGet$aTUSERID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTUSERIDIndex, rowIndex, realmGet$aTUSERID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTUSERIDIndex, rowIndex, false);
                }
                String realmGet$aTCUSTOM2 = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTCUSTOM2();
                if (realmGet$aTCUSTOM2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTCUSTOM2Index, rowIndex, realmGet$aTCUSTOM2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTCUSTOM2Index, rowIndex, false);
                }
                String realmGet$aTCUSTOM1 = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTCUSTOM1();
                if (realmGet$aTCUSTOM1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTCUSTOM1Index, rowIndex, realmGet$aTCUSTOM1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTCUSTOM1Index, rowIndex, false);
                }
                String realmGet$aTUUID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTUUID();
                if (realmGet$aTUUID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTUUIDIndex, rowIndex, realmGet$aTUUID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTUUIDIndex, rowIndex, false);
                }
                String realmGet$aTPPID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTPPID();
                if (realmGet$aTPPID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTPPIDIndex, rowIndex, realmGet$aTPPID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTPPIDIndex, rowIndex, false);
                }
                String realmGet$aTMODULID = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTMODULID();
                if (realmGet$aTMODULID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTMODULIDIndex, rowIndex, realmGet$aTMODULID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTMODULIDIndex, rowIndex, false);
                }
                String realmGet$aTSTATUS = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTSTATUS();
                if (realmGet$aTSTATUS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTSTATUSIndex, rowIndex, realmGet$aTSTATUS, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTSTATUSIndex, rowIndex, false);
                }
                String realmGet$aTFLAG = ((io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) object).realmGet$aTFLAG();
                if (realmGet$aTFLAG != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aTFLAGIndex, rowIndex, realmGet$aTFLAG, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aTFLAGIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ListItemLangganan holding the current values of a managed one.
     * currentDepth and maxDepth bound how far links are followed; since every field here is a
     * string, depth only matters for the check at entry. Example: currentDepth 0 with maxDepth 0
     * gives a copy; currentDepth 1 with maxDepth 0 gives null, as does a null realmObject.
     */
    public static ListItemLangganan createDetachedCopy(ListItemLangganan realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ListItemLangganan unmanagedObject;
        // On a first visit the target is created and cached at currentDepth before it is filled,
        // so any reentrant visit for the same source gets this instance back.
        if (cachedObject == null) {
            unmanagedObject = new ListItemLangganan();
            // Reference the Unmanaged object in the cache even though it hasn't been filled yet.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // This Object has already been added to the cache, so either just return the Unmanaged
            // instance, or update the Unmanaged instance then return it depending on cache state.
            if (currentDepth >= cachedObject.minDepth) {
                // A cached copy reached at the same or a deeper level is returned as it is,
                // without reading the source again.
                return (ListItemLangganan)cachedObject.object;
            } else {
                // Reached at a shallower level than before. For example, with minDepth 2 and
                // currentDepth 1, the cached instance is refilled and minDepth drops to 1, so
                // later visits at depth 1 or deeper return it directly.
                unmanagedObject = (ListItemLangganan) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) unmanagedObject;
        io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface realmSource = (io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) realmObject;
        // Every value is read through the managed getters, so this needs the source's Realm to
        // still be valid. The primary key is copied along with the other fields.
        unmanagedCopy.realmSet$aTSTATUSTRANSACTION(realmSource.realmGet$aTSTATUSTRANSACTION());
        unmanagedCopy.realmSet$aTSUBID(realmSource.realmGet$aTSUBID());
        unmanagedCopy.realmSet$aTEXECUTEDATE(realmSource.realmGet$aTEXECUTEDATE());
        unmanagedCopy.realmSet$aTUSERID(realmSource.realmGet$aTUSERID());
        unmanagedCopy.realmSet$aTCUSTOM2(realmSource.realmGet$aTCUSTOM2());
        unmanagedCopy.realmSet$aTCUSTOM1(realmSource.realmGet$aTCUSTOM1());
        unmanagedCopy.realmSet$aTUUID(realmSource.realmGet$aTUUID());
        unmanagedCopy.realmSet$aTPPID(realmSource.realmGet$aTPPID());
        unmanagedCopy.realmSet$aTMODULID(realmSource.realmGet$aTMODULID());
        unmanagedCopy.realmSet$aTSTATUS(realmSource.realmGet$aTSTATUS());
        unmanagedCopy.realmSet$aTFLAG(realmSource.realmGet$aTFLAG());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every value from newObject, nulls included, and
     * returns realmObject, the proxy for that row. copyOrUpdate calls this only after finding a
     * row whose aTSUBID equals newObject's key.
     */
    static ListItemLangganan update(Realm realm, ListItemLanggananColumnInfo columnInfo, ListItemLangganan realmObject, ListItemLangganan newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface realmObjectCopy = (io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) realmObject;
        io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface newObjectCopy = (io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxyInterface) newObject;
        Table table = realm.getTable(ListItemLangganan.class);
        // Like copy, it gathers all values first and writes them in one step, but applies them to
        // an existing object instead of creating one.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.aTSTATUSTRANSACTIONIndex, newObjectCopy.realmGet$aTSTATUSTRANSACTION());
        builder.addString(columnInfo.aTSUBIDIndex, newObjectCopy.realmGet$aTSUBID());
        builder.addString(columnInfo.aTEXECUTEDATEIndex, newObjectCopy.realmGet$aTEXECUTEDATE());
        builder.addString(columnInfo.aTUSERIDIndex, newObjectCopy.realmGet$aTUSERID());
        builder.addString(columnInfo.aTCUSTOM2Index, newObjectCopy.realmGet$aTCUSTOM2());
        builder.addString(columnInfo.aTCUSTOM1Index, newObjectCopy.realmGet$aTCUSTOM1());
        builder.addString(columnInfo.aTUUIDIndex, newObjectCopy.realmGet$aTUUID());
        builder.addString(columnInfo.aTPPIDIndex, newObjectCopy.realmGet$aTPPID());
        builder.addString(columnInfo.aTMODULIDIndex, newObjectCopy.realmGet$aTMODULID());
        builder.addString(columnInfo.aTSTATUSIndex, newObjectCopy.realmGet$aTSTATUS());
        builder.addString(columnInfo.aTFLAGIndex, newObjectCopy.realmGet$aTFLAG());
        // Applies all eleven gathered values in this single call, after every getter on newObject
        // has already been read.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * An invalid proxy prints a fixed marker instead of reading the row, since the getters would
     * otherwise fail on a deleted object or a closed Realm.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ListItemLangganan =
        // proxy[{aTSTATUSTRANSACTION:null},{aTSUBID:A1},...,{aTFLAG:X}]. A null field prints the
        // text null, and each getter runs twice, once for the check and once for the value.
        StringBuilder stringBuilder = new StringBuilder("ListItemLangganan = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("aTSTATUSTRANSACTION:");
        stringBuilder.append(realmGet$aTSTATUSTRANSACTION() != null ? realmGet$aTSTATUSTRANSACTION() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTSUBID:");
        stringBuilder.append(realmGet$aTSUBID() != null ? realmGet$aTSUBID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTEXECUTEDATE:");
        stringBuilder.append(realmGet$aTEXECUTEDATE() != null ? realmGet$aTEXECUTEDATE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTUSERID:");
        stringBuilder.append(realmGet$aTUSERID() != null ? realmGet$aTUSERID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTCUSTOM2:");
        stringBuilder.append(realmGet$aTCUSTOM2() != null ? realmGet$aTCUSTOM2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTCUSTOM1:");
        stringBuilder.append(realmGet$aTCUSTOM1() != null ? realmGet$aTCUSTOM1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTUUID:");
        stringBuilder.append(realmGet$aTUUID() != null ? realmGet$aTUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTPPID:");
        stringBuilder.append(realmGet$aTPPID() != null ? realmGet$aTPPID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTMODULID:");
        stringBuilder.append(realmGet$aTMODULID() != null ? realmGet$aTMODULID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTSTATUS:");
        stringBuilder.append(realmGet$aTSTATUS() != null ? realmGet$aTSTATUS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aTFLAG:");
        stringBuilder.append(realmGet$aTFLAG() != null ? realmGet$aTFLAG() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state bound by realm$injectObjectContext. The static methods use it to find
     * which Realm and row a proxy belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, namely the Realm path, the table name and
     * the row index, so equal proxies hash equally. The result does not depend on field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 to the hash instead of failing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its two halves. Example: index 5 gives 5,
        // while index 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values. An unmanaged ListItemLangganan never equals a proxy,
     * because the class check rejects it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy aListItemLangganan = (io_onmobile_data_model_response_listFavorite_ListItemLanggananRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aListItemLangganan.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aListItemLangganan.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name already agree.
        if (proxyState.getRow$realm().getIndex() != aListItemLangganan.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
