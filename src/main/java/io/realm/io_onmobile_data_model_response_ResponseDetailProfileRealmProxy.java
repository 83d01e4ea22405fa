/*
 * Backs the ResponseDetailProfile model with a Realm table row. The 29 string columns are found
 * through ResponseDetailProfileColumnInfo, and each realmGet$/realmSet$ pair reads or writes its
 * column on the row held in proxyState. A proxy can only be built while BaseRealm.objectContext
 * holds a realm, row and column info, which realm$injectObjectContext copies into proxyState.
 * Where this class builds a proxy itself, it sets that context, calls the constructor and clears
 * it again. The static methods bring data in from a JSONObject or JSON stream, from plain or
 * foreign objects through copyOrUpdate, copy and update, or straight into native columns through
 * insert and insertOrUpdate; createDetachedCopy goes back from a row to a plain object. uID is the
 * primary key: lookups find rows by it, insert refuses duplicates, and a managed proxy refuses to
 * change it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.onmobile.data.model.response.ResponseDetailProfile;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

/**
 * The proxy subclasses the model, so callers keep using ResponseDetailProfile while every field
 * accessor is overridden to reach the database. It keeps no field values of its own, only
 * columnInfo and proxyState. Each getter therefore reads the row's current content, and each
 * setter outside construction writes straight to the row.
 */
public class io_onmobile_data_model_response_ResponseDetailProfileRealmProxy extends ResponseDetailProfile
    implements RealmObjectProxy, io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface {

    /**
     * Holds the column index of each persisted field of the ResponseDetailProfile table for one
     * opened schema, so accessors never look up columns by name. The schema constructor resolves
     * the names once. The copy pair lets the code take a mutable or immutable snapshot with
     * identical indices.
     */
    static final class ResponseDetailProfileColumnInfo extends ColumnInfo {
        /**
         * Each long below is the column index that addColumnDetails returned for the field with
         * the same stem name. It stays fixed for the life of this instance unless copy overwrites
         * it from another instance.
         */
        long sSIndex;
        long cCIndex;
        long sTIndex;
        long lNIndex;
        long mTIIndex;
        long rEFLOGOIndex;
        long eMIndex;
        long oTPIndex;
        long dTIndex;
        long rCIndex;
        long rCMIndex;
        /**
         * Index of the primary key column. Every lookup in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate searches this column.
         */
        long uIDIndex;
        long uNAMEIndex;
        long rGBH1Index;
        long rEFIndex;
        long rGBH2Index;
        long pCIndex;
        long dOBIndex;
        long aDDRESSIndex;
        long pHIndex;
        long uTYPEIndex;
        long sIGNIndex;
        long pANIndex;
        long rEFIDIndex;
        long statusIndex;
        long refLogo2Index;
        long refCpIndex;
        long regFpIndex;
        long imeiStatusIndex;
        /**
         * Highest column index of the table as the schema reports it, not a count of fields. copy
         * and update size OsObjectBuilder by it, so every index above fits.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index against the live schema of the opened realm. The names passed here
         * are the same ones createExpectedObjectSchemaInfo declares, so each resolves to a
         * declared column.
         */
        ResponseDetailProfileColumnInfo(OsSchemaInfo schemaInfo) {
            // The 29 given to ColumnInfo matches the number of column details added below, one per
            // persisted field.
            super(29);
            // The object schema is looked up by the internal class name, the same string that
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResponseDetailProfile");
            // Each call takes the Java field name and the stored property name, which are
            // identical here. It returns the column index that is kept in the matching field.
            this.sSIndex = addColumnDetails("sS", "sS", objectSchemaInfo);
            this.cCIndex = addColumnDetails("cC", "cC", objectSchemaInfo);
            this.sTIndex = addColumnDetails("sT", "sT", objectSchemaInfo);
            this.lNIndex = addColumnDetails("lN", "lN", objectSchemaInfo);
            this.mTIIndex = addColumnDetails("mTI", "mTI", objectSchemaInfo);
            this.rEFLOGOIndex = addColumnDetails("rEFLOGO", "rEFLOGO", objectSchemaInfo);
            this.eMIndex = addColumnDetails("eM", "eM", objectSchemaInfo);
            this.oTPIndex = addColumnDetails("oTP", "oTP", objectSchemaInfo);
            this.dTIndex = addColumnDetails("dT", "dT", objectSchemaInfo);
            this.rCIndex = addColumnDetails("rC", "rC", objectSchemaInfo);
            this.rCMIndex = addColumnDetails("rCM", "rCM", objectSchemaInfo);
            this.uIDIndex = addColumnDetails("uID", "uID", objectSchemaInfo);
            this.uNAMEIndex = addColumnDetails("uNAME", "uNAME", objectSchemaInfo);
            this.rGBH1Index = addColumnDetails("rGBH1", "rGBH1", objectSchemaInfo);
            this.rEFIndex = addColumnDetails("rEF", "rEF", objectSchemaInfo);
            this.rGBH2Index = addColumnDetails("rGBH2", "rGBH2", objectSchemaInfo);
            this.pCIndex = addColumnDetails("pC", "pC", objectSchemaInfo);
            this.dOBIndex = addColumnDetails("dOB", "dOB", objectSchemaInfo);
            this.aDDRESSIndex = addColumnDetails("aDDRESS", "aDDRESS", objectSchemaInfo);
            this.pHIndex = addColumnDetails("pH", "pH", objectSchemaInfo);
            this.uTYPEIndex = addColumnDetails("uTYPE", "uTYPE", objectSchemaInfo);
            this.sIGNIndex = addColumnDetails("sIGN", "sIGN", objectSchemaInfo);
            this.pANIndex = addColumnDetails("pAN", "pAN", objectSchemaInfo);
            this.rEFIDIndex = addColumnDetails("rEFID", "rEFID", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.refLogo2Index = addColumnDetails("refLogo2", "refLogo2", objectSchemaInfo);
            this.refCpIndex = addColumnDetails("refCp", "refCp", objectSchemaInfo);
            this.regFpIndex = addColumnDetails("regFp", "regFp", objectSchemaInfo);
            this.imeiStatusIndex = addColumnDetails("imeiStatus", "imeiStatus", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the table as the schema
            // describes it.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base class takes the mutability flag, then copy(src, this)
         * fills every index from src, so the two instances agree column for column.
         */
        ResponseDetailProfileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh ResponseDetailProfileColumnInfo with the same indices and the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ResponseDetailProfileColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ResponseDetailProfileColumnInfo, or the casts below throw
         * ClassCastException. All 29 indices and maxColumnIndexValue are carried over, so a new
         * field needs a line here as well as in the schema constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ResponseDetailProfileColumnInfo src = (ResponseDetailProfileColumnInfo) rawSrc;
            final ResponseDetailProfileColumnInfo dst = (ResponseDetailProfileColumnInfo) rawDst;
            dst.sSIndex = src.sSIndex;
            dst.cCIndex = src.cCIndex;
            dst.sTIndex = src.sTIndex;
            dst.lNIndex = src.lNIndex;
            dst.mTIIndex = src.mTIIndex;
            dst.rEFLOGOIndex = src.rEFLOGOIndex;
            dst.eMIndex = src.eMIndex;
            dst.oTPIndex = src.oTPIndex;
            dst.dTIndex = src.dTIndex;
            dst.rCIndex = src.rCIndex;
            dst.rCMIndex = src.rCMIndex;
            dst.uIDIndex = src.uIDIndex;
            dst.uNAMEIndex = src.uNAMEIndex;
            dst.rGBH1Index = src.rGBH1Index;
            dst.rEFIndex = src.rEFIndex;
            dst.rGBH2Index = src.rGBH2Index;
            dst.pCIndex = src.pCIndex;
            dst.dOBIndex = src.dOBIndex;
            dst.aDDRESSIndex = src.aDDRESSIndex;
            dst.pHIndex = src.pHIndex;
            dst.uTYPEIndex = src.uTYPEIndex;
            dst.sIGNIndex = src.sIGNIndex;
            dst.pANIndex = src.pANIndex;
            dst.rEFIDIndex = src.rEFIDIndex;
            dst.statusIndex = src.statusIndex;
            dst.refLogo2Index = src.refLogo2Index;
            dst.refCpIndex = src.refCpIndex;
            dst.regFpIndex = src.regFpIndex;
            dst.imeiStatusIndex = src.imeiStatusIndex;
            // maxColumnIndexValue is copied too, since copy and update size their OsObjectBuilder
            // with it.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all instances; getExpectedObjectSchemaInfo
     * returns this same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context. Every accessor finds
     * its column through it.
     */
    private ResponseDetailProfileColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the row, the
     * default-value flag and the excluded fields that the accessors consult.
     */
    private ProxyState<ResponseDetailProfile> proxyState;

    /**
     * Package-private and only reached while BaseRealm.objectContext is filled. proxyState must
     * already have been set by realm$injectObjectContext when this body runs, because the call
     * below dereferences it.
     */
    io_onmobile_data_model_response_ResponseDetailProfileRealmProxy() {
        // Ends the construction phase. From here on, the setters take their normal path with
        // validity checks instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy once. The caller must fill the
     * context beforehand, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the original row and realm, so repeated injection
        // cannot rebind the proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here belong to the factory running on
        // this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, which each
        // factory in this class passes.
        this.columnInfo = (ResponseDetailProfileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ResponseDetailProfile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while still under construction store their values as
        // defaults or ignore them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Copied from the context; the callers in this class always pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads sS from the bound row. checkIfValid on the owning realm runs first, so a read from a
     * realm that is no longer usable fails there rather than in the native call. A null column
     * comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sS() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sSIndex);
    }

    /**
     * Writes sS, and picks its path by construction phase. During construction the value is kept
     * only if acceptDefaultValue is true, and it is written through the Table as a default. After
     * construction the realm is validated and the row is written directly. In both paths a null
     * value goes to setNull, never to setString.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$sS(String value) {
        // True only between realm$injectObjectContext and the end of the constructor, while
        // assignments made during construction arrive.
        if (proxyState.isUnderConstruction()) {
            // Proxies that wrap an existing row, as copyOrUpdate and createOrUpdateUsingJsonObject
            // create them, pass false. Values set during construction are then dropped, and the
            // found row keeps its stored content.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table by row index rather than
            // through the Row object.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true passes this null as a default value for the new row.
                row.getTable().setNull(columnInfo.sSIndex, row.getIndex(), true);
                return;
            }
            // Non-null text takes the same default-flagged path through the Table.
            row.getTable().setString(columnInfo.sSIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, every write first checks that the realm is still usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null is written with the row's own setNull; the column is nullable, as
            // createExpectedObjectSchemaInfo declares.
            proxyState.getRow$realm().setNull(columnInfo.sSIndex);
            return;
        }
        // The text is written to the live row at once, so other proxies of the same row see it on
        // their next read.
        proxyState.getRow$realm().setString(columnInfo.sSIndex, value);
    }

    /**
     * Returns cC from the row at cCIndex after the validity check. A write made through another
     * proxy of the same row is visible here, because nothing is cached.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$cC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cCIndex);
    }

    /**
     * Same two paths as realmSet$sS, applied to cCIndex. A construction-time value becomes a
     * default only when acceptDefaultValue is true. Later, the realm is checked and null or text
     * is written to the row.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$cC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cCIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cCIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cCIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cCIndex, value);
    }

    /**
     * Reads sT from its column on every call after validating the realm; nothing is cached in the
     * proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sT() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sTIndex);
    }

    /**
     * Writes sT to sTIndex. During construction it is dropped unless defaults are accepted;
     * afterwards it is validated, with null going to setNull and text to setString.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$sT(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sTIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sTIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sTIndex, value);
    }

    /**
     * Fetches lN from the bound row; an unusable realm fails at checkIfValid before the native
     * read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lNIndex);
    }

    /**
     * Stores lN through the default-flagged Table path while under construction, if allowed, and
     * through the live row afterwards; null always clears the column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$lN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lNIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.lNIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lNIndex, value);
    }

    /**
     * Returns the row's current mTI value, which may be null since the column is not required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$mTI() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTIIndex);
    }

    /**
     * Construction-time writes to mTIIndex depend on acceptDefaultValue. Later writes validate the
     * realm first, then set text or null on the row.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$mTI(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTIIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mTIIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mTIIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mTIIndex, value);
    }

    /**
     * Reads rEFLOGO at rEFLOGOIndex after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rEFLOGO() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rEFLOGOIndex);
    }

    /**
     * Handles rEFLOGO like the other plain string fields: it is ignored or stored as a default
     * during construction, and written directly with a validity check afterwards.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$rEFLOGO(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rEFLOGOIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rEFLOGOIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rEFLOGOIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rEFLOGOIndex, value);
    }

    /**
     * Returns eM as stored in the row, or null when the column holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$eM() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eMIndex);
    }

    /**
     * Assigns eM: during construction it becomes a default only when allowed; afterwards null
     * clears eMIndex and text replaces it.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$eM(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eMIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eMIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eMIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eMIndex, value);
    }

    /**
     * Reads oTP from the bound row on demand after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$oTP() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.oTPIndex);
    }

    /**
     * Writes oTP to oTPIndex through the same construction and post-construction paths as every
     * other non-key field.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$oTP(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oTPIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.oTPIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oTPIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.oTPIndex, value);
    }

    /**
     * Fetches dT from dTIndex; the value can be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dT() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dTIndex);
    }

    /**
     * During construction dT is dropped or stored as a default, depending on acceptDefaultValue.
     * Once constructed, the realm is checked and the row is updated immediately.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$dT(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dTIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dTIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dTIndex, value);
    }

    /**
     * Returns rC from the row after checkIfValid; no copy is held in the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rCIndex);
    }

    /**
     * Writes rC to rCIndex. Null is routed to setNull on both paths, and text to setString.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$rC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rCIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rCIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rCIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rCIndex, value);
    }

    /**
     * Reads rCM straight from the row at rCMIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rCM() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rCMIndex);
    }

    /**
     * Construction-time values for rCM are kept only as defaults and only when allowed. Later
     * values are written to the live row after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$rCM(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rCMIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rCMIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rCMIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rCMIndex, value);
    }

    /**
     * Reads the primary key. The column is nullable, so null can come back, and the lookups
     * elsewhere search for a null key with findFirstNull.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$uID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uIDIndex);
    }

    /**
     * The key of a managed object cannot be reassigned. The key is placed in the row when the row
     * is created, so a call during construction is ignored, and any call after construction
     * throws.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$uID(String value) {
        // No write happens here even if a value is given, because the row already carries its key
        // from creation.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created
            return;
        }
        // The realm is checked before the throw, so on an unusable realm the validity failure
        // appears instead of the RealmException.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uID' cannot be changed after object was created.");
    }

    /**
     * Returns uNAME from uNAMEIndex after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$uNAME() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uNAMEIndex);
    }

    /**
     * Writes uNAME: it is dropped or stored as a default during construction, and set or nulled on
     * the live row afterwards.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$uNAME(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uNAMEIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uNAMEIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uNAMEIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uNAMEIndex, value);
    }

    /**
     * Reads rGBH1 from its column on each call.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rGBH1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rGBH1Index);
    }

    /**
     * Sets rGBH1 at rGBH1Index through the Table default path while under construction, if
     * allowed, and through the row otherwise.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$rGBH1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rGBH1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rGBH1Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rGBH1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rGBH1Index, value);
    }

    /**
     * Fetches rEF, which may be null, after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rEF() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rEFIndex);
    }

    /**
     * Writes rEF. Null and text are handled separately on both paths so that a null never reaches
     * setString.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$rEF(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rEFIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rEFIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rEFIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rEFIndex, value);
    }

    /**
     * Reads rGBH2 from rGBH2Index on the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rGBH2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rGBH2Index);
    }

    /**
     * Same handling as rGBH1 but on rGBH2Index: a construction-time default when allowed, and a
     * validated direct write afterwards.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$rGBH2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rGBH2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rGBH2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rGBH2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rGBH2Index, value);
    }

    /**
     * Returns pC from the row after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pC() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pCIndex);
    }

    /**
     * Writes pC to pCIndex. Values given during construction are ignored when acceptDefaultValue
     * is false.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$pC(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pCIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pCIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pCIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pCIndex, value);
    }

    /**
     * Reads dOB as a plain string. No parsing or format check happens here or in the setter.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dOB() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dOBIndex);
    }

    /**
     * Stores dOB unchanged as text. It is dropped or used as a default during construction, and
     * written directly afterwards.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$dOB(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dOBIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dOBIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dOBIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dOBIndex, value);
    }

    /**
     * Returns aDDRESS from aDDRESSIndex, which may be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$aDDRESS() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aDDRESSIndex);
    }

    /**
     * Writes aDDRESS to the row after construction, or as a default during construction when
     * allowed; null clears the column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$aDDRESS(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aDDRESSIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.aDDRESSIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aDDRESSIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aDDRESSIndex, value);
    }

    /**
     * Reads pH from the bound row after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pH() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pHIndex);
    }

    /**
     * Sets pH at pHIndex following the common two-phase rule used by every non-key setter.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$pH(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pHIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pHIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pHIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pHIndex, value);
    }

    /**
     * Returns uTYPE as stored, with no mapping to any other type.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$uTYPE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uTYPEIndex);
    }

    /**
     * Writes uTYPE as raw text. During construction it is kept only as a default and only when
     * allowed.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$uTYPE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uTYPEIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.uTYPEIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uTYPEIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uTYPEIndex, value);
    }

    /**
     * Reads sIGN from sIGNIndex after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sIGN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sIGNIndex);
    }

    /**
     * Stores sIGN. After construction the realm is validated and the row updated; before that,
     * acceptDefaultValue decides.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$sIGN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sIGNIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sIGNIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sIGNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sIGNIndex, value);
    }

    /**
     * Returns pAN from the row at pANIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pAN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pANIndex);
    }

    /**
     * Writes pAN. Null is written with setNull and text with setString, on whichever path the
     * construction phase selects.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$pAN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pANIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pANIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pANIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pANIndex, value);
    }

    /**
     * Reads rEFID, a plain nullable string column and not a key; only uID is the primary key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$rEFID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rEFIDIndex);
    }

    /**
     * Writes rEFID like any other non-key field. Unlike realmSet$uID, it may be changed freely
     * after construction.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$rEFID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rEFIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.rEFIDIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rEFIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rEFIDIndex, value);
    }

    /**
     * Returns status as stored text from statusIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Writes status to statusIndex: as a default during construction if allowed, and directly with
     * a validity check afterwards.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Reads refLogo2 from refLogo2Index after the validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$refLogo2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refLogo2Index);
    }

    /**
     * Sets refLogo2 through the same two-phase logic, with null going to setNull.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$refLogo2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refLogo2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.refLogo2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refLogo2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refLogo2Index, value);
    }

    /**
     * Returns refCp from the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$refCp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refCpIndex);
    }

    /**
     * Writes refCp. Construction-time values are ignored unless acceptDefaultValue is true.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$refCp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refCpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.refCpIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refCpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refCpIndex, value);
    }

    /**
     * Reads regFp from regFpIndex after checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$regFp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.regFpIndex);
    }

    /**
     * Stores regFp either as a construction-time default or as a validated direct row write.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$regFp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regFpIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.regFpIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regFpIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regFpIndex, value);
    }

    /**
     * Reads imeiStatus, the last column in schema order.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$imeiStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imeiStatusIndex);
    }

    /**
     * Writes imeiStatus to imeiStatusIndex through the same construction and post-construction
     * paths as the other fields.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$imeiStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imeiStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imeiStatusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imeiStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imeiStatusIndex, value);
    }

    /**
     * Declares the table layout this class expects: 29 nullable string properties in the same
     * order as the column info, with uID as the indexed primary key. The three flags after the
     * type are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 29 persisted properties and 0 computed ones. The first count equals the number
        // of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ResponseDetailProfile", 29, 0);
        // false, false, false means not a primary key, not indexed and not required, so null is
        // allowed.
        builder.addPersistedProperty("sS", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cC", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sT", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mTI", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rEFLOGO", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eM", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("oTP", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dT", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rC", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rCM", RealmFieldType.STRING, false, false, false);
        // The only property with primary key and indexed set to true. It is still not required,
        // which is why a null uID is accepted and looked up with findFirstNull.
        builder.addPersistedProperty("uID", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("uNAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rGBH1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rEF", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rGBH2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pC", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dOB", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("aDDRESS", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pH", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uTYPE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sIGN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pAN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rEFID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("refLogo2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("refCp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("regFp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("imeiStatus", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared schema built at class load; nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh ResponseDetailProfileColumnInfo that resolves every index against the
     * supplied schema.
     */
    public static ResponseDetailProfileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResponseDetailProfileColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, identical to ClassNameHelper.INTERNAL_CLASS_NAME and to the name the
     * column info uses to look up the object schema.
     */
    public static String getSimpleClassName() {
        return "ResponseDetailProfile";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResponseDetailProfile";
    }

    /**
     * Writes one JSONObject into the realm and returns the managed proxy. With update true, the
     * row with the same uID is reused if present; otherwise a new row keyed by the JSON uID is
     * created. Only keys present in the JSON are then applied: an absent key leaves the column
     * unchanged, and JSON null clears it. Example: with update true and an existing row whose uID
     * is a, {"uID":"a","sS":null} clears sS and leaves the other 27 columns as they were.
     */
    public static ResponseDetailProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No field is excluded when createObjectInternal builds a new row.
        final List<String> excludeFields = Collections.emptyList();
        io_onmobile_data_model_response_ResponseDetailProfileRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ResponseDetailProfile.class);
            // The uID column index is taken from the realm's current schema, not from a cached
            // instance.
            long pkColumnIndex = ((ResponseDetailProfileColumnInfo) realm.getSchema().getColumnInfo(ResponseDetailProfile.class)).uIDIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key. With update, a JSON object without
            // uID therefore matches the first row whose uID is null, and the has check below is
            // reached only when no row matched.
            if (json.isNull("uID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Searches the key column for the first row whose string equals the JSON value.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uID"));
            }
            // NO_MATCH means no row carries this key, so obj stays null and a new row is created
            // below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so nothing assigned during construction
                    // overwrites the found row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ResponseDetailProfile.class), false, Collections.<String> emptyList());
                    obj = new io_onmobile_data_model_response_ResponseDetailProfileRealmProxy();
                } finally {
                    // Clearing in finally leaves the thread-local context empty even if the
                    // constructor throws, so a later construction on this thread cannot pick up a
                    // stale row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            // A new row needs its key at creation, so a missing uID is rejected before anything is
            // written. An explicit JSON null is accepted and becomes a null key.
            if (!json.has("uID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uID'.");
            }
            if (json.isNull("uID")) {
                // acceptDefaultValue is true, so values the model sets during construction are
                // stored as defaults on the new row.
                obj = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxy) realm.createObjectInternal(ResponseDetailProfile.class, null, true, excludeFields);
            } else {
                obj = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxy) realm.createObjectInternal(ResponseDetailProfile.class, json.getString("uID"), true, excludeFields);
            }
        }

        // Going through the interface keeps the calls below the same whether obj came from the
        // lookup or from createObjectInternal.
        final io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface objProxy = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) obj;
        // Each block has three cases: an absent key leaves the column untouched, JSON null stores
        // null, and any other value is stored through getString. uID has no block, because it was
        // fixed when the row was found or created.
        if (json.has("sS")) {
            if (json.isNull("sS")) {
                objProxy.realmSet$sS(null);
            } else {
                objProxy.realmSet$sS((String) json.getString("sS"));
            }
        }
        if (json.has("cC")) {
            if (json.isNull("cC")) {
                objProxy.realmSet$cC(null);
            } else {
                objProxy.realmSet$cC((String) json.getString("cC"));
            }
        }
        if (json.has("sT")) {
            if (json.isNull("sT")) {
                objProxy.realmSet$sT(null);
            } else {
                objProxy.realmSet$sT((String) json.getString("sT"));
            }
        }
        if (json.has("lN")) {
            if (json.isNull("lN")) {
                objProxy.realmSet$lN(null);
            } else {
                objProxy.realmSet$lN((String) json.getString("lN"));
            }
        }
        if (json.has("mTI")) {
            if (json.isNull("mTI")) {
                objProxy.realmSet$mTI(null);
            } else {
                objProxy.realmSet$mTI((String) json.getString("mTI"));
            }
        }
        if (json.has("rEFLOGO")) {
            if (json.isNull("rEFLOGO")) {
                objProxy.realmSet$rEFLOGO(null);
            } else {
                objProxy.realmSet$rEFLOGO((String) json.getString("rEFLOGO"));
            }
        }
        if (json.has("eM")) {
            if (json.isNull("eM")) {
                objProxy.realmSet$eM(null);
            } else {
                objProxy.realmSet$eM((String) json.getString("eM"));
            }
        }
        if (json.has("oTP")) {
            if (json.isNull("oTP")) {
                objProxy.realmSet$oTP(null);
            } else {
                objProxy.realmSet$oTP((String) json.getString("oTP"));
            }
        }
        if (json.has("dT")) {
            if (json.isNull("dT")) {
                objProxy.realmSet$dT(null);
            } else {
                objProxy.realmSet$dT((String) json.getString("dT"));
            }
        }
        if (json.has("rC")) {
            if (json.isNull("rC")) {
                objProxy.realmSet$rC(null);
            } else {
                objProxy.realmSet$rC((String) json.getString("rC"));
            }
        }
        if (json.has("rCM")) {
            if (json.isNull("rCM")) {
                objProxy.realmSet$rCM(null);
            } else {
                objProxy.realmSet$rCM((String) json.getString("rCM"));
            }
        }
        // uNAME follows rCM directly. The uID slot between them in the schema is skipped, because
        // a managed proxy refuses to change its key.
        if (json.has("uNAME")) {
            if (json.isNull("uNAME")) {
                objProxy.realmSet$uNAME(null);
            } else {
                objProxy.realmSet$uNAME((String) json.getString("uNAME"));
            }
        }
        if (json.has("rGBH1")) {
            if (json.isNull("rGBH1")) {
                objProxy.realmSet$rGBH1(null);
            } else {
                objProxy.realmSet$rGBH1((String) json.getString("rGBH1"));
            }
        }
        if (json.has("rEF")) {
            if (json.isNull("rEF")) {
                objProxy.realmSet$rEF(null);
            } else {
                objProxy.realmSet$rEF((String) json.getString("rEF"));
            }
        }
        if (json.has("rGBH2")) {
            if (json.isNull("rGBH2")) {
                objProxy.realmSet$rGBH2(null);
            } else {
                objProxy.realmSet$rGBH2((String) json.getString("rGBH2"));
            }
        }
        if (json.has("pC")) {
            if (json.isNull("pC")) {
                objProxy.realmSet$pC(null);
            } else {
                objProxy.realmSet$pC((String) json.getString("pC"));
            }
        }
        if (json.has("dOB")) {
            if (json.isNull("dOB")) {
                objProxy.realmSet$dOB(null);
            } else {
                objProxy.realmSet$dOB((String) json.getString("dOB"));
            }
        }
        if (json.has("aDDRESS")) {
            if (json.isNull("aDDRESS")) {
                objProxy.realmSet$aDDRESS(null);
            } else {
                objProxy.realmSet$aDDRESS((String) json.getString("aDDRESS"));
            }
        }
        if (json.has("pH")) {
            if (json.isNull("pH")) {
                objProxy.realmSet$pH(null);
            } else {
                objProxy.realmSet$pH((String) json.getString("pH"));
            }
        }
        if (json.has("uTYPE")) {
            if (json.isNull("uTYPE")) {
                objProxy.realmSet$uTYPE(null);
            } else {
                objProxy.realmSet$uTYPE((String) json.getString("uTYPE"));
            }
        }
        if (json.has("sIGN")) {
            if (json.isNull("sIGN")) {
                objProxy.realmSet$sIGN(null);
            } else {
                objProxy.realmSet$sIGN((String) json.getString("sIGN"));
            }
        }
        if (json.has("pAN")) {
            if (json.isNull("pAN")) {
                objProxy.realmSet$pAN(null);
            } else {
                objProxy.realmSet$pAN((String) json.getString("pAN"));
            }
        }
        if (json.has("rEFID")) {
            if (json.isNull("rEFID")) {
                objProxy.realmSet$rEFID(null);
            } else {
                objProxy.realmSet$rEFID((String) json.getString("rEFID"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("refLogo2")) {
            if (json.isNull("refLogo2")) {
                objProxy.realmSet$refLogo2(null);
            } else {
                objProxy.realmSet$refLogo2((String) json.getString("refLogo2"));
            }
        }
        if (json.has("refCp")) {
            if (json.isNull("refCp")) {
                objProxy.realmSet$refCp(null);
            } else {
                objProxy.realmSet$refCp((String) json.getString("refCp"));
            }
        }
        if (json.has("regFp")) {
            if (json.isNull("regFp")) {
                objProxy.realmSet$regFp(null);
            } else {
                objProxy.realmSet$regFp((String) json.getString("regFp"));
            }
        }
        if (json.has("imeiStatus")) {
            if (json.isNull("imeiStatus")) {
                objProxy.realmSet$imeiStatus(null);
            } else {
                objProxy.realmSet$imeiStatus((String) json.getString("imeiStatus"));
            }
        }
        // Returns the proxy typed as the model; it is managed by realm.
        return obj;
    }

    /**
     * Reads one JSON object from an Android JsonReader into a plain ResponseDetailProfile, then
     * copies it into the realm with copyToRealm. Known names map to fields, unknown names are
     * skipped, and a JSON null is consumed with skipValue and stored as null. If a name appears
     * twice, the later value wins, because each occurrence calls the setter again. uID must be
     * present, even as null, or IllegalArgumentException is thrown once the whole object has been
     * read.
     */
    @SuppressWarnings("cast")
    public static ResponseDetailProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the setters below are the model's own and just
        // store values. This proxy's restriction in realmSet$uID does not apply to it.
        final ResponseDetailProfile obj = new ResponseDetailProfile();
        final io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface objProxy = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) obj;
        // Tracks whether uID is present, not its value, so an explicit null still counts.
        boolean hasUID = false;
        reader.beginObject();
        // Visits every name in the object. beginObject above requires the reader to be at the
        // start of an object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sS")) {
                // peek separates a null token from a value, because nextString does not accept a
                // null token; a null is consumed with skipValue first.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sS((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sS(null);
                }
            } else if (name.equals("cC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cC(null);
                }
            } else if (name.equals("sT")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sT((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sT(null);
                }
            } else if (name.equals("lN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lN(null);
                }
            } else if (name.equals("mTI")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mTI((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mTI(null);
                }
            } else if (name.equals("rEFLOGO")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rEFLOGO((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rEFLOGO(null);
                }
            } else if (name.equals("eM")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eM((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eM(null);
                }
            } else if (name.equals("oTP")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$oTP((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$oTP(null);
                }
            } else if (name.equals("dT")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dT((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dT(null);
                }
            } else if (name.equals("rC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rC(null);
                }
            } else if (name.equals("rCM")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rCM((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rCM(null);
                }
            } else if (name.equals("uID")) {
                // Stores the key on the plain object; copyToRealm later creates the row with this
                // key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uID(null);
                }
                // Set after either branch, so {"uID":null} passes the check below.
                hasUID = true;
            } else if (name.equals("uNAME")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uNAME((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uNAME(null);
                }
            } else if (name.equals("rGBH1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rGBH1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rGBH1(null);
                }
            } else if (name.equals("rEF")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rEF((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rEF(null);
                }
            } else if (name.equals("rGBH2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rGBH2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rGBH2(null);
                }
            } else if (name.equals("pC")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pC((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pC(null);
                }
            } else if (name.equals("dOB")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dOB((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dOB(null);
                }
            } else if (name.equals("aDDRESS")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$aDDRESS((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$aDDRESS(null);
                }
            } else if (name.equals("pH")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pH((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pH(null);
                }
            } else if (name.equals("uTYPE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uTYPE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uTYPE(null);
                }
            } else if (name.equals("sIGN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sIGN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sIGN(null);
                }
            } else if (name.equals("pAN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pAN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pAN(null);
                }
            } else if (name.equals("rEFID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rEFID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rEFID(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("refLogo2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refLogo2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refLogo2(null);
                }
            } else if (name.equals("refCp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$refCp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$refCp(null);
                }
            } else if (name.equals("regFp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$regFp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$regFp(null);
                }
            } else if (name.equals("imeiStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imeiStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imeiStatus(null);
                }
            } else {
                // An unrecognised name is skipped together with its whole value, nested structures
                // included, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object.
        reader.endObject();
        // Checked only after the whole object is consumed, so the reader is already past it when
        // the exception is thrown.
        if (!hasUID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uID'.");
        }
        // copyToRealm turns the plain object into a managed row and returns the managed copy; the
        // local obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with acceptDefaultValue false
     * and no excluded fields, the constructor reads it through realm$injectObjectContext, and the
     * context is cleared before returning.
     */
    private static io_onmobile_data_model_response_ResponseDetailProfileRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResponseDetailProfile.class), false, Collections.<String> emptyList());
        io_onmobile_data_model_response_ResponseDetailProfileRealmProxy proxyObject = new io_onmobile_data_model_response_ResponseDetailProfileRealmProxy();
        // Cleared once the constructor returns, so the next construction on this thread starts
        // from an empty context.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns a managed ResponseDetailProfile for object. An object already managed by a realm on
     * the same file is returned unchanged, and one owned by a realm on another thread is rejected.
     * Otherwise the cache is consulted first. With update true, the row with the same uID is
     * reused and overwritten through update; with no such row, or with update false, copy creates
     * a new row. Example: update true with key k in the table leads to update on that row; with k
     * absent it leads to copy.
     */
    public static ResponseDetailProfile copyOrUpdate(Realm realm, ResponseDetailProfileColumnInfo columnInfo, ResponseDetailProfile object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy with no realm is treated like a plain object and copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread fails
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already belongs to this realm, so no copy or
                // update happens and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during one copy pass, so a
        // source seen twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ResponseDetailProfile) cachedRealmObject;
        } else {
            io_onmobile_data_model_response_ResponseDetailProfileRealmProxy realmObject = null;
            // Starts as the caller's choice and drops to false when no row carries the key.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ResponseDetailProfile.class);
                long pkColumnIndex = columnInfo.uIDIndex;
                // Reads the key from the source through the interface, whether the source is plain
                // or a proxy of another realm.
                String value = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uID();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    // A null key is looked up as the row whose uID is null.
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io_onmobile_data_model_response_ResponseDetailProfileRealmProxy();
                        // The found proxy is cached before update runs, so later references to the
                        // same source reuse it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // Clearing in finally keeps the thread-local context empty even if
                        // construction throws.
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the found row with every field of object. copy builds a new row
            // and receives the original update flag.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding every field of newObject and returns a proxy for it. All 29
     * values, the key included, are collected in an OsObjectBuilder and written in one
     * createNewObject call. A cache hit returns the proxy made earlier for the same source.
     */
    public static ResponseDetailProfile copy(Realm realm, ResponseDetailProfileColumnInfo columnInfo, ResponseDetailProfile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ResponseDetailProfile) cachedRealmObject;
        } else {
            io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface realmObjectSource = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) newObject;
            Table table = realm.getTable(ResponseDetailProfile.class);
            // Sized by maxColumnIndexValue so every index in columnInfo fits. flags are the import
            // options the caller passed in.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.sSIndex, realmObjectSource.realmGet$sS());
            builder.addString(columnInfo.cCIndex, realmObjectSource.realmGet$cC());
            builder.addString(columnInfo.sTIndex, realmObjectSource.realmGet$sT());
            builder.addString(columnInfo.lNIndex, realmObjectSource.realmGet$lN());
            builder.addString(columnInfo.mTIIndex, realmObjectSource.realmGet$mTI());
            builder.addString(columnInfo.rEFLOGOIndex, realmObjectSource.realmGet$rEFLOGO());
            builder.addString(columnInfo.eMIndex, realmObjectSource.realmGet$eM());
            builder.addString(columnInfo.oTPIndex, realmObjectSource.realmGet$oTP());
            builder.addString(columnInfo.dTIndex, realmObjectSource.realmGet$dT());
            builder.addString(columnInfo.rCIndex, realmObjectSource.realmGet$rC());
            builder.addString(columnInfo.rCMIndex, realmObjectSource.realmGet$rCM());
            // The key goes in with the other values, and createNewObject creates the row with it.
            builder.addString(columnInfo.uIDIndex, realmObjectSource.realmGet$uID());
            builder.addString(columnInfo.uNAMEIndex, realmObjectSource.realmGet$uNAME());
            builder.addString(columnInfo.rGBH1Index, realmObjectSource.realmGet$rGBH1());
            builder.addString(columnInfo.rEFIndex, realmObjectSource.realmGet$rEF());
            builder.addString(columnInfo.rGBH2Index, realmObjectSource.realmGet$rGBH2());
            builder.addString(columnInfo.pCIndex, realmObjectSource.realmGet$pC());
            builder.addString(columnInfo.dOBIndex, realmObjectSource.realmGet$dOB());
            builder.addString(columnInfo.aDDRESSIndex, realmObjectSource.realmGet$aDDRESS());
            builder.addString(columnInfo.pHIndex, realmObjectSource.realmGet$pH());
            builder.addString(columnInfo.uTYPEIndex, realmObjectSource.realmGet$uTYPE());
            builder.addString(columnInfo.sIGNIndex, realmObjectSource.realmGet$sIGN());
            builder.addString(columnInfo.pANIndex, realmObjectSource.realmGet$pAN());
            builder.addString(columnInfo.rEFIDIndex, realmObjectSource.realmGet$rEFID());
            builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            builder.addString(columnInfo.refLogo2Index, realmObjectSource.realmGet$refLogo2());
            builder.addString(columnInfo.refCpIndex, realmObjectSource.realmGet$refCp());
            builder.addString(columnInfo.regFpIndex, realmObjectSource.realmGet$regFp());
            builder.addString(columnInfo.imeiStatusIndex, realmObjectSource.realmGet$imeiStatus());

            // Creates the row from the collected values; newProxyInstance then wraps the returned
            // row.
            UncheckedRow row = builder.createNewObject();
            io_onmobile_data_model_response_ResponseDetailProfileRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Caching by source lets a later lookup of newObject in the same pass return this
            // proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object straight into native columns and returns the row index, without building a
     * proxy. A proxy of this same realm file is not copied; its own row index comes back at once.
     * Otherwise a new row is created with the object's uID, and a key that already has a row makes
     * the call throw. Only non-null fields are written, and null fields are left as the new row
     * holds them.
     */
    public static long insert(Realm realm, ResponseDetailProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Proxies of the same file are recognised by path alone, and the cache is not updated
            // on this path.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ResponseDetailProfile.class);
        long tableNativePtr = table.getNativePtr();
        // The column info is fetched from the realm's schema on each call.
        ResponseDetailProfileColumnInfo columnInfo = (ResponseDetailProfileColumnInfo) realm.getSchema().getColumnInfo(ResponseDetailProfile.class);
        long rowIndex = Table.NO_MATCH;
        long pkColumnIndex = columnInfo.uIDIndex;
        String primaryKeyValue = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uID();
        // A null key is matched against the row whose uID is null.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a key that has no row yet gets a new row. createRowWithPrimaryKey stores the key as
        // part of creating the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key is an error for plain insert, unlike insertOrUpdate, which reuses
            // the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is mapped to its row before the columns are filled.
        cache.put(object, rowIndex);
        // Values are read through the interface, so object may be a plain model or a proxy of
        // another realm.
        String realmGet$sS = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sS();
        if (realmGet$sS != null) {
            // The final false writes the value as an ordinary value, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.sSIndex, rowIndex, realmGet$sS, false);
        }
        String realmGet$cC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$cC();
        if (realmGet$cC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cCIndex, rowIndex, realmGet$cC, false);
        }
        String realmGet$sT = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sT();
        if (realmGet$sT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sTIndex, rowIndex, realmGet$sT, false);
        }
        String realmGet$lN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$lN();
        if (realmGet$lN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lNIndex, rowIndex, realmGet$lN, false);
        }
        String realmGet$mTI = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$mTI();
        if (realmGet$mTI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTIIndex, rowIndex, realmGet$mTI, false);
        }
        String realmGet$rEFLOGO = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEFLOGO();
        if (realmGet$rEFLOGO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rEFLOGOIndex, rowIndex, realmGet$rEFLOGO, false);
        }
        String realmGet$eM = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$eM();
        if (realmGet$eM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eMIndex, rowIndex, realmGet$eM, false);
        }
        String realmGet$oTP = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$oTP();
        if (realmGet$oTP != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oTPIndex, rowIndex, realmGet$oTP, false);
        }
        String realmGet$dT = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$dT();
        if (realmGet$dT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dTIndex, rowIndex, realmGet$dT, false);
        }
        String realmGet$rC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rC();
        if (realmGet$rC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rCIndex, rowIndex, realmGet$rC, false);
        }
        String realmGet$rCM = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rCM();
        if (realmGet$rCM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rCMIndex, rowIndex, realmGet$rCM, false);
        }
        String realmGet$uNAME = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uNAME();
        if (realmGet$uNAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uNAMEIndex, rowIndex, realmGet$uNAME, false);
        }
        String realmGet$rGBH1 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rGBH1();
        if (realmGet$rGBH1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rGBH1Index, rowIndex, realmGet$rGBH1, false);
        }
        String realmGet$rEF = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEF();
        if (realmGet$rEF != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rEFIndex, rowIndex, realmGet$rEF, false);
        }
        String realmGet$rGBH2 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rGBH2();
        if (realmGet$rGBH2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rGBH2Index, rowIndex, realmGet$rGBH2, false);
        }
        String realmGet$pC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pC();
        if (realmGet$pC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pCIndex, rowIndex, realmGet$pC, false);
        }
        String realmGet$dOB = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$dOB();
        if (realmGet$dOB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dOBIndex, rowIndex, realmGet$dOB, false);
        }
        String realmGet$aDDRESS = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$aDDRESS();
        if (realmGet$aDDRESS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aDDRESSIndex, rowIndex, realmGet$aDDRESS, false);
        }
        String realmGet$pH = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pH();
        if (realmGet$pH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pHIndex, rowIndex, realmGet$pH, false);
        }
        String realmGet$uTYPE = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uTYPE();
        if (realmGet$uTYPE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uTYPEIndex, rowIndex, realmGet$uTYPE, false);
        }
        String realmGet$sIGN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sIGN();
        if (realmGet$sIGN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sIGNIndex, rowIndex, realmGet$sIGN, false);
        }
        String realmGet$pAN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pAN();
        if (realmGet$pAN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pANIndex, rowIndex, realmGet$pAN, false);
        }
        String realmGet$rEFID = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEFID();
        if (realmGet$rEFID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rEFIDIndex, rowIndex, realmGet$rEFID, false);
        }
        String realmGet$status = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$refLogo2 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$refLogo2();
        if (realmGet$refLogo2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refLogo2Index, rowIndex, realmGet$refLogo2, false);
        }
        String realmGet$refCp = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$refCp();
        if (realmGet$refCp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refCpIndex, rowIndex, realmGet$refCp, false);
        }
        String realmGet$regFp = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$regFp();
        if (realmGet$regFp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regFpIndex, rowIndex, realmGet$regFp, false);
        }
        String realmGet$imeiStatus = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$imeiStatus();
        if (realmGet$imeiStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imeiStatusIndex, rowIndex, realmGet$imeiStatus, false);
        }
        // The index of the created row, also stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are fetched
     * once, and then each object is handled as in the single-object insert. Objects already in
     * cache are skipped, so an object listed twice is written once. Proxies of the same file are
     * only recorded in cache with their row index. A duplicate key throws and stops the loop at
     * that object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResponseDetailProfile.class);
        long tableNativePtr = table.getNativePtr();
        ResponseDetailProfileColumnInfo columnInfo = (ResponseDetailProfileColumnInfo) realm.getSchema().getColumnInfo(ResponseDetailProfile.class);
        long pkColumnIndex = columnInfo.uIDIndex;
        ResponseDetailProfile object = null;
        while (objects.hasNext()) {
            object = (ResponseDetailProfile) objects.next();
            // The cache doubles as the set of objects already handled during this call or earlier
            // in the same pass.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing row index is recorded so the object counts as handled
                        // without being written again.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Throws for a key that already has a row, which ends the iteration at this
                    // object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // From here on the column writes match the single-object insert: null values are
                // skipped.
                String realmGet$sS = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sS();
                if (realmGet$sS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sSIndex, rowIndex, realmGet$sS, false);
                }
                String realmGet$cC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$cC();
                if (realmGet$cC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cCIndex, rowIndex, realmGet$cC, false);
                }
                String realmGet$sT = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sT();
                if (realmGet$sT != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sTIndex, rowIndex, realmGet$sT, false);
                }
                String realmGet$lN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$lN();
                if (realmGet$lN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lNIndex, rowIndex, realmGet$lN, false);
                }
                String realmGet$mTI = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$mTI();
                if (realmGet$mTI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTIIndex, rowIndex, realmGet$mTI, false);
                }
                String realmGet$rEFLOGO = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEFLOGO();
                if (realmGet$rEFLOGO != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rEFLOGOIndex, rowIndex, realmGet$rEFLOGO, false);
                }
                String realmGet$eM = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$eM();
                if (realmGet$eM != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eMIndex, rowIndex, realmGet$eM, false);
                }
                String realmGet$oTP = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$oTP();
                if (realmGet$oTP != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oTPIndex, rowIndex, realmGet$oTP, false);
                }
                String realmGet$dT = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$dT();
                if (realmGet$dT != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dTIndex, rowIndex, realmGet$dT, false);
                }
                String realmGet$rC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rC();
                if (realmGet$rC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rCIndex, rowIndex, realmGet$rC, false);
                }
                String realmGet$rCM = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rCM();
                if (realmGet$rCM != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rCMIndex, rowIndex, realmGet$rCM, false);
                }
                String realmGet$uNAME = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uNAME();
                if (realmGet$uNAME != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uNAMEIndex, rowIndex, realmGet$uNAME, false);
                }
                String realmGet$rGBH1 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rGBH1();
                if (realmGet$rGBH1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rGBH1Index, rowIndex, realmGet$rGBH1, false);
                }
                String realmGet$rEF = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEF();
                if (realmGet$rEF != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rEFIndex, rowIndex, realmGet$rEF, false);
                }
                String realmGet$rGBH2 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rGBH2();
                if (realmGet$rGBH2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rGBH2Index, rowIndex, realmGet$rGBH2, false);
                }
                String realmGet$pC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pC();
                if (realmGet$pC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pCIndex, rowIndex, realmGet$pC, false);
                }
                String realmGet$dOB = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$dOB();
                if (realmGet$dOB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dOBIndex, rowIndex, realmGet$dOB, false);
                }
                String realmGet$aDDRESS = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$aDDRESS();
                if (realmGet$aDDRESS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aDDRESSIndex, rowIndex, realmGet$aDDRESS, false);
                }
                String realmGet$pH = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pH();
                if (realmGet$pH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pHIndex, rowIndex, realmGet$pH, false);
                }
                String realmGet$uTYPE = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uTYPE();
                if (realmGet$uTYPE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uTYPEIndex, rowIndex, realmGet$uTYPE, false);
                }
                String realmGet$sIGN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sIGN();
                if (realmGet$sIGN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sIGNIndex, rowIndex, realmGet$sIGN, false);
                }
                String realmGet$pAN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pAN();
                if (realmGet$pAN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pANIndex, rowIndex, realmGet$pAN, false);
                }
                String realmGet$rEFID = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEFID();
                if (realmGet$rEFID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rEFIDIndex, rowIndex, realmGet$rEFID, false);
                }
                String realmGet$status = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$refLogo2 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$refLogo2();
                if (realmGet$refLogo2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refLogo2Index, rowIndex, realmGet$refLogo2, false);
                }
                String realmGet$refCp = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$refCp();
                if (realmGet$refCp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refCpIndex, rowIndex, realmGet$refCp, false);
                }
                String realmGet$regFp = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$regFp();
                if (realmGet$regFp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regFpIndex, rowIndex, realmGet$regFp, false);
                }
                String realmGet$imeiStatus = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$imeiStatus();
                if (realmGet$imeiStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imeiStatusIndex, rowIndex, realmGet$imeiStatus, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already carries the object's uID is reused instead of rejected,
     * and every column is written: non-null values with nativeSetString and nulls with
     * nativeSetNull. The row therefore ends up mirroring the object. Example: an object with only
     * uID k and sS set clears the other 27 columns of an existing row k.
     */
    public static long insertOrUpdate(Realm realm, ResponseDetailProfile object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy of the same file is answered with its row index, without touching its
            // columns or the cache.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ResponseDetailProfile.class);
        long tableNativePtr = table.getNativePtr();
        ResponseDetailProfileColumnInfo columnInfo = (ResponseDetailProfileColumnInfo) realm.getSchema().getColumnInfo(ResponseDetailProfile.class);
        long pkColumnIndex = columnInfo.uIDIndex;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a key without a row gets a new row; otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$sS = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sS();
        if (realmGet$sS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sSIndex, rowIndex, realmGet$sS, false);
        } else {
            // Clearing with nativeSetNull makes this an overwrite rather than a merge: a null in
            // the object removes the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.sSIndex, rowIndex, false);
        }
        String realmGet$cC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$cC();
        if (realmGet$cC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cCIndex, rowIndex, realmGet$cC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cCIndex, rowIndex, false);
        }
        String realmGet$sT = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sT();
        if (realmGet$sT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sTIndex, rowIndex, realmGet$sT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sTIndex, rowIndex, false);
        }
        String realmGet$lN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$lN();
        if (realmGet$lN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lNIndex, rowIndex, realmGet$lN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lNIndex, rowIndex, false);
        }
        String realmGet$mTI = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$mTI();
        if (realmGet$mTI != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mTIIndex, rowIndex, realmGet$mTI, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mTIIndex, rowIndex, false);
        }
        String realmGet$rEFLOGO = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEFLOGO();
        if (realmGet$rEFLOGO != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rEFLOGOIndex, rowIndex, realmGet$rEFLOGO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rEFLOGOIndex, rowIndex, false);
        }
        String realmGet$eM = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$eM();
        if (realmGet$eM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eMIndex, rowIndex, realmGet$eM, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eMIndex, rowIndex, false);
        }
        String realmGet$oTP = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$oTP();
        if (realmGet$oTP != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.oTPIndex, rowIndex, realmGet$oTP, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oTPIndex, rowIndex, false);
        }
        String realmGet$dT = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$dT();
        if (realmGet$dT != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dTIndex, rowIndex, realmGet$dT, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dTIndex, rowIndex, false);
        }
        String realmGet$rC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rC();
        if (realmGet$rC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rCIndex, rowIndex, realmGet$rC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rCIndex, rowIndex, false);
        }
        String realmGet$rCM = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rCM();
        if (realmGet$rCM != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rCMIndex, rowIndex, realmGet$rCM, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rCMIndex, rowIndex, false);
        }
        String realmGet$uNAME = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uNAME();
        if (realmGet$uNAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uNAMEIndex, rowIndex, realmGet$uNAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uNAMEIndex, rowIndex, false);
        }
        String realmGet$rGBH1 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rGBH1();
        if (realmGet$rGBH1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rGBH1Index, rowIndex, realmGet$rGBH1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rGBH1Index, rowIndex, false);
        }
        String realmGet$rEF = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEF();
        if (realmGet$rEF != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rEFIndex, rowIndex, realmGet$rEF, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rEFIndex, rowIndex, false);
        }
        String realmGet$rGBH2 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rGBH2();
        if (realmGet$rGBH2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rGBH2Index, rowIndex, realmGet$rGBH2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rGBH2Index, rowIndex, false);
        }
        String realmGet$pC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pC();
        if (realmGet$pC != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pCIndex, rowIndex, realmGet$pC, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pCIndex, rowIndex, false);
        }
        String realmGet$dOB = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$dOB();
        if (realmGet$dOB != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dOBIndex, rowIndex, realmGet$dOB, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dOBIndex, rowIndex, false);
        }
        String realmGet$aDDRESS = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$aDDRESS();
        if (realmGet$aDDRESS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aDDRESSIndex, rowIndex, realmGet$aDDRESS, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aDDRESSIndex, rowIndex, false);
        }
        String realmGet$pH = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pH();
        if (realmGet$pH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pHIndex, rowIndex, realmGet$pH, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pHIndex, rowIndex, false);
        }
        String realmGet$uTYPE = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uTYPE();
        if (realmGet$uTYPE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uTYPEIndex, rowIndex, realmGet$uTYPE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uTYPEIndex, rowIndex, false);
        }
        String realmGet$sIGN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sIGN();
        if (realmGet$sIGN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sIGNIndex, rowIndex, realmGet$sIGN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sIGNIndex, rowIndex, false);
        }
        String realmGet$pAN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pAN();
        if (realmGet$pAN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pANIndex, rowIndex, realmGet$pAN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pANIndex, rowIndex, false);
        }
        String realmGet$rEFID = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEFID();
        if (realmGet$rEFID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rEFIDIndex, rowIndex, realmGet$rEFID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rEFIDIndex, rowIndex, false);
        }
        String realmGet$status = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$refLogo2 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$refLogo2();
        if (realmGet$refLogo2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refLogo2Index, rowIndex, realmGet$refLogo2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refLogo2Index, rowIndex, false);
        }
        String realmGet$refCp = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$refCp();
        if (realmGet$refCp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refCpIndex, rowIndex, realmGet$refCp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refCpIndex, rowIndex, false);
        }
        String realmGet$regFp = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$regFp();
        if (realmGet$regFp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.regFpIndex, rowIndex, realmGet$regFp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regFpIndex, rowIndex, false);
        }
        String realmGet$imeiStatus = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$imeiStatus();
        if (realmGet$imeiStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imeiStatusIndex, rowIndex, realmGet$imeiStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imeiStatusIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same rules per object. Cached objects are skipped,
     * proxies of the same file are recorded by row index, an existing key row is reused, and every
     * column is overwritten, nulls included. The table, pointer and column info are fetched once
     * before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResponseDetailProfile.class);
        long tableNativePtr = table.getNativePtr();
        ResponseDetailProfileColumnInfo columnInfo = (ResponseDetailProfileColumnInfo) realm.getSchema().getColumnInfo(ResponseDetailProfile.class);
        long pkColumnIndex = columnInfo.uIDIndex;
        ResponseDetailProfile object = null;
        while (objects.hasNext()) {
            object = (ResponseDetailProfile) objects.next();
            // An object met earlier in this pass keeps its first write, so a repeat of it later in
            // the iterator is not applied.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // There is no duplicate-key error here; a found row is simply reused.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Each column below is either set or nulled, so no stale value survives from an
                // earlier state of the row.
                String realmGet$sS = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sS();
                if (realmGet$sS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sSIndex, rowIndex, realmGet$sS, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sSIndex, rowIndex, false);
                }
                String realmGet$cC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$cC();
                if (realmGet$cC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cCIndex, rowIndex, realmGet$cC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cCIndex, rowIndex, false);
                }
                String realmGet$sT = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sT();
                if (realmGet$sT != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sTIndex, rowIndex, realmGet$sT, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sTIndex, rowIndex, false);
                }
                String realmGet$lN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$lN();
                if (realmGet$lN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lNIndex, rowIndex, realmGet$lN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lNIndex, rowIndex, false);
                }
                String realmGet$mTI = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$mTI();
                if (realmGet$mTI != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mTIIndex, rowIndex, realmGet$mTI, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mTIIndex, rowIndex, false);
                }
                String realmGet$rEFLOGO = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEFLOGO();
                if (realmGet$rEFLOGO != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rEFLOGOIndex, rowIndex, realmGet$rEFLOGO, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rEFLOGOIndex, rowIndex, false);
                }
                String realmGet$eM = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$eM();
                if (realmGet$eM != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eMIndex, rowIndex, realmGet$eM, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eMIndex, rowIndex, false);
                }
                String realmGet$oTP = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$oTP();
                if (realmGet$oTP != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.oTPIndex, rowIndex, realmGet$oTP, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oTPIndex, rowIndex, false);
                }
                String realmGet$dT = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$dT();
                if (realmGet$dT != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dTIndex, rowIndex, realmGet$dT, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dTIndex, rowIndex, false);
                }
                String realmGet$rC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rC();
                if (realmGet$rC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rCIndex, rowIndex, realmGet$rC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rCIndex, rowIndex, false);
                }
                String realmGet$rCM = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rCM();
                if (realmGet$rCM != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rCMIndex, rowIndex, realmGet$rCM, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rCMIndex, rowIndex, false);
                }
                String realmGet$uNAME = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uNAME();
                if (realmGet$uNAME != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uNAMEIndex, rowIndex, realmGet$uNAME, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uNAMEIndex, rowIndex, false);
                }
                String realmGet$rGBH1 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rGBH1();
                if (realmGet$rGBH1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rGBH1Index, rowIndex, realmGet$rGBH1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rGBH1Index, rowIndex, false);
                }
                String realmGet$rEF = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEF();
                if (realmGet$rEF != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rEFIndex, rowIndex, realmGet$rEF, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rEFIndex, rowIndex, false);
                }
                String realmGet$rGBH2 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rGBH2();
                if (realmGet$rGBH2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rGBH2Index, rowIndex, realmGet$rGBH2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rGBH2Index, rowIndex, false);
                }
                String realmGet$pC = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pC();
                if (realmGet$pC != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pCIndex, rowIndex, realmGet$pC, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pCIndex, rowIndex, false);
                }
                String realmGet$dOB = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$dOB();
                if (realmGet$dOB != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dOBIndex, rowIndex, realmGet$dOB, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dOBIndex, rowIndex, false);
                }
                String realmGet$aDDRESS = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$aDDRESS();
                if (realmGet$aDDRESS != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aDDRESSIndex, rowIndex, realmGet$aDDRESS, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aDDRESSIndex, rowIndex, false);
                }
                String realmGet$pH = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pH();
                if (realmGet$pH != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pHIndex, rowIndex, realmGet$pH, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pHIndex, rowIndex, false);
                }
                String realmGet$uTYPE = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$uTYPE();
                if (realmGet$uTYPE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uTYPEIndex, rowIndex, realmGet$uTYPE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uTYPEIndex, rowIndex, false);
                }
                String realmGet$sIGN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$sIGN();
                if (realmGet$sIGN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sIGNIndex, rowIndex, realmGet$sIGN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sIGNIndex, rowIndex, false);
                }
                String realmGet$pAN = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$pAN();
                if (realmGet$pAN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pANIndex, rowIndex, realmGet$pAN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pANIndex, rowIndex, false);
                }
                String realmGet$rEFID = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$rEFID();
                if (realmGet$rEFID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rEFIDIndex, rowIndex, realmGet$rEFID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rEFIDIndex, rowIndex, false);
                }
                String realmGet$status = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$refLogo2 = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$refLogo2();
                if (realmGet$refLogo2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refLogo2Index, rowIndex, realmGet$refLogo2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refLogo2Index, rowIndex, false);
                }
                String realmGet$refCp = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$refCp();
                if (realmGet$refCp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refCpIndex, rowIndex, realmGet$refCp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refCpIndex, rowIndex, false);
                }
                String realmGet$regFp = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$regFp();
                if (realmGet$regFp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.regFpIndex, rowIndex, realmGet$regFp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regFpIndex, rowIndex, false);
                }
                String realmGet$imeiStatus = ((io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) object).realmGet$imeiStatus();
                if (realmGet$imeiStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imeiStatusIndex, rowIndex, realmGet$imeiStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imeiStatusIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ResponseDetailProfile holding the current values of realmObject.
     * currentDepth and maxDepth bound the walk, and the cache remembers each copy with the
     * smallest depth at which it was reached, so one source maps to one plain object. Example:
     * with maxDepth 0, a call at depth 0 copies all 29 fields, and a call at depth 1 returns null.
     */
    public static ResponseDetailProfile createDetachedCopy(ResponseDetailProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the allowed depth, or with no source, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ResponseDetailProfile unmanagedObject = null;
        // On a first visit, a new plain object is registered with this depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new ResponseDetailProfile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is returned
                // without reading the row again.
                return (ResponseDetailProfile)cachedObject.object;
            }
            // Reached only when the object is now seen at a shallower depth than before. The same
            // plain object is refilled and its recorded depth lowered, for example from 2 to 1.
            unmanagedObject = (ResponseDetailProfile)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) unmanagedObject;
        io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface realmSource = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$sS(realmSource.realmGet$sS());
        unmanagedCopy.realmSet$cC(realmSource.realmGet$cC());
        unmanagedCopy.realmSet$sT(realmSource.realmGet$sT());
        unmanagedCopy.realmSet$lN(realmSource.realmGet$lN());
        unmanagedCopy.realmSet$mTI(realmSource.realmGet$mTI());
        unmanagedCopy.realmSet$rEFLOGO(realmSource.realmGet$rEFLOGO());
        unmanagedCopy.realmSet$eM(realmSource.realmGet$eM());
        unmanagedCopy.realmSet$oTP(realmSource.realmGet$oTP());
        unmanagedCopy.realmSet$dT(realmSource.realmGet$dT());
        unmanagedCopy.realmSet$rC(realmSource.realmGet$rC());
        unmanagedCopy.realmSet$rCM(realmSource.realmGet$rCM());
        // The plain copy is not managed, so its setter stores the key that this proxy's own setter
        // would refuse to change.
        unmanagedCopy.realmSet$uID(realmSource.realmGet$uID());
        unmanagedCopy.realmSet$uNAME(realmSource.realmGet$uNAME());
        unmanagedCopy.realmSet$rGBH1(realmSource.realmGet$rGBH1());
        unmanagedCopy.realmSet$rEF(realmSource.realmGet$rEF());
        unmanagedCopy.realmSet$rGBH2(realmSource.realmGet$rGBH2());
        unmanagedCopy.realmSet$pC(realmSource.realmGet$pC());
        unmanagedCopy.realmSet$dOB(realmSource.realmGet$dOB());
        unmanagedCopy.realmSet$aDDRESS(realmSource.realmGet$aDDRESS());
        unmanagedCopy.realmSet$pH(realmSource.realmGet$pH());
        unmanagedCopy.realmSet$uTYPE(realmSource.realmGet$uTYPE());
        unmanagedCopy.realmSet$sIGN(realmSource.realmGet$sIGN());
        unmanagedCopy.realmSet$pAN(realmSource.realmGet$pAN());
        unmanagedCopy.realmSet$rEFID(realmSource.realmGet$rEFID());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$refLogo2(realmSource.realmGet$refLogo2());
        unmanagedCopy.realmSet$refCp(realmSource.realmGet$refCp());
        unmanagedCopy.realmSet$regFp(realmSource.realmGet$regFp());
        unmanagedCopy.realmSet$imeiStatus(realmSource.realmGet$imeiStatus());
        // Returns the plain object that is also registered in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * The values, uID included, are collected in an OsObjectBuilder and applied in one
     * updateExistingObject call. The uID written is the same key that located realmObject in
     * copyOrUpdate.
     */
    static ResponseDetailProfile update(Realm realm, ResponseDetailProfileColumnInfo columnInfo, ResponseDetailProfile realmObject, ResponseDetailProfile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface realmObjectTarget = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) realmObject;
        io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface realmObjectSource = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxyInterface) newObject;
        Table table = realm.getTable(ResponseDetailProfile.class);
        // Sized like the builder in copy, so every column index fits; flags come from the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.sSIndex, realmObjectSource.realmGet$sS());
        builder.addString(columnInfo.cCIndex, realmObjectSource.realmGet$cC());
        builder.addString(columnInfo.sTIndex, realmObjectSource.realmGet$sT());
        builder.addString(columnInfo.lNIndex, realmObjectSource.realmGet$lN());
        builder.addString(columnInfo.mTIIndex, realmObjectSource.realmGet$mTI());
        builder.addString(columnInfo.rEFLOGOIndex, realmObjectSource.realmGet$rEFLOGO());
        builder.addString(columnInfo.eMIndex, realmObjectSource.realmGet$eM());
        builder.addString(columnInfo.oTPIndex, realmObjectSource.realmGet$oTP());
        builder.addString(columnInfo.dTIndex, realmObjectSource.realmGet$dT());
        builder.addString(columnInfo.rCIndex, realmObjectSource.realmGet$rC());
        builder.addString(columnInfo.rCMIndex, realmObjectSource.realmGet$rCM());
        // The key is written back with its existing value, because copyOrUpdate found realmObject
        // by this same uID.
        builder.addString(columnInfo.uIDIndex, realmObjectSource.realmGet$uID());
        builder.addString(columnInfo.uNAMEIndex, realmObjectSource.realmGet$uNAME());
        builder.addString(columnInfo.rGBH1Index, realmObjectSource.realmGet$rGBH1());
        builder.addString(columnInfo.rEFIndex, realmObjectSource.realmGet$rEF());
        builder.addString(columnInfo.rGBH2Index, realmObjectSource.realmGet$rGBH2());
        builder.addString(columnInfo.pCIndex, realmObjectSource.realmGet$pC());
        builder.addString(columnInfo.dOBIndex, realmObjectSource.realmGet$dOB());
        builder.addString(columnInfo.aDDRESSIndex, realmObjectSource.realmGet$aDDRESS());
        builder.addString(columnInfo.pHIndex, realmObjectSource.realmGet$pH());
        builder.addString(columnInfo.uTYPEIndex, realmObjectSource.realmGet$uTYPE());
        builder.addString(columnInfo.sIGNIndex, realmObjectSource.realmGet$sIGN());
        builder.addString(columnInfo.pANIndex, realmObjectSource.realmGet$pAN());
        builder.addString(columnInfo.rEFIDIndex, realmObjectSource.realmGet$rEFID());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.refLogo2Index, realmObjectSource.realmGet$refLogo2());
        builder.addString(columnInfo.refCpIndex, realmObjectSource.realmGet$refCp());
        builder.addString(columnInfo.regFpIndex, realmObjectSource.realmGet$regFp());
        builder.addString(columnInfo.imeiStatusIndex, realmObjectSource.realmGet$imeiStatus());
        // Applies all 29 collected values to the existing row in one step rather than through one
        // setter call per field.
        builder.updateExistingObject();
        // The managed proxy passed in now reads back newObject's values.
        return realmObject;
    }

    /**
     * Renders every field as {name:value} in schema order, comma-separated, inside
     * ResponseDetailProfile = proxy[...]. Each getter is called twice per field, once for the null
     * test and once for the text. Example: with sS holding a and every other field null, the
     * result is ResponseDetailProfile = proxy[{sS:a},{cC:null},...,{imeiStatus:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or an unusable realm gets this fixed text instead of getter calls that
        // would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ResponseDetailProfile = proxy[");
        stringBuilder.append("{sS:");
        // A null column prints as the word null, so it looks the same as a stored string null.
        stringBuilder.append(realmGet$sS() != null ? realmGet$sS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cC:");
        stringBuilder.append(realmGet$cC() != null ? realmGet$cC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sT:");
        stringBuilder.append(realmGet$sT() != null ? realmGet$sT() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lN:");
        stringBuilder.append(realmGet$lN() != null ? realmGet$lN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTI:");
        stringBuilder.append(realmGet$mTI() != null ? realmGet$mTI() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rEFLOGO:");
        stringBuilder.append(realmGet$rEFLOGO() != null ? realmGet$rEFLOGO() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eM:");
        stringBuilder.append(realmGet$eM() != null ? realmGet$eM() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oTP:");
        stringBuilder.append(realmGet$oTP() != null ? realmGet$oTP() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dT:");
        stringBuilder.append(realmGet$dT() != null ? realmGet$dT() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rC:");
        stringBuilder.append(realmGet$rC() != null ? realmGet$rC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rCM:");
        stringBuilder.append(realmGet$rCM() != null ? realmGet$rCM() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uID:");
        stringBuilder.append(realmGet$uID() != null ? realmGet$uID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uNAME:");
        stringBuilder.append(realmGet$uNAME() != null ? realmGet$uNAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rGBH1:");
        stringBuilder.append(realmGet$rGBH1() != null ? realmGet$rGBH1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rEF:");
        stringBuilder.append(realmGet$rEF() != null ? realmGet$rEF() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rGBH2:");
        stringBuilder.append(realmGet$rGBH2() != null ? realmGet$rGBH2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pC:");
        stringBuilder.append(realmGet$pC() != null ? realmGet$pC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dOB:");
        stringBuilder.append(realmGet$dOB() != null ? realmGet$dOB() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aDDRESS:");
        stringBuilder.append(realmGet$aDDRESS() != null ? realmGet$aDDRESS() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pH:");
        stringBuilder.append(realmGet$pH() != null ? realmGet$pH() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uTYPE:");
        stringBuilder.append(realmGet$uTYPE() != null ? realmGet$uTYPE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sIGN:");
        stringBuilder.append(realmGet$sIGN() != null ? realmGet$sIGN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pAN:");
        stringBuilder.append(realmGet$pAN() != null ? realmGet$pAN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rEFID:");
        stringBuilder.append(realmGet$rEFID() != null ? realmGet$rEFID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refLogo2:");
        stringBuilder.append(realmGet$refLogo2() != null ? realmGet$refLogo2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refCp:");
        stringBuilder.append(realmGet$refCp() != null ? realmGet$refCp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regFp:");
        stringBuilder.append(realmGet$regFp() != null ? realmGet$regFp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imeiStatus:");
        stringBuilder.append(realmGet$imeiStatus() != null ? realmGet$imeiStatus() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the StringBuilder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's realm and row, as copyOrUpdate, insert and
     * insertOrUpdate use it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not the field values: the realm file path, the table
     * name and the row index, combined with the usual 17 and 31 scheme. Two proxies of the same
     * row hash alike, and the hash would change if the row index changed.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 seeds the combination, and each part is folded in as 31 * result + part; a null path
        // or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high half into its low half. Example:
        // index 5 gives 5; index 4294967299, which is 2^32 + 3, gives 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are this exact class and point at the same row: same realm
     * file path, same table name and same row index. Field values are never compared, so two
     * different rows with identical content are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain ResponseDetailProfile never equals a proxy.
        if (this.getClass() != o.getClass()) return false;

        io_onmobile_data_model_response_ResponseDetailProfileRealmProxy aResponseDetailProfile = (io_onmobile_data_model_response_ResponseDetailProfileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aResponseDetailProfile.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aResponseDetailProfile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the file and table agree.
        if (proxyState.getRow$realm().getIndex() != aResponseDetailProfile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
