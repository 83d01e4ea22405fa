/*
 * Maps ItemActiveDeposit objects onto rows of a Realm table named "ItemActiveDeposit" with eight
 * nullable columns, of which nOREK is the indexed string primary key. ItemActiveDepositColumnInfo
 * resolves each field name to a column index once per schema, and every accessor, copy and insert
 * path reads and writes rows through those indexes. A managed instance can only be built while
 * BaseRealm.objectContext holds a realm, row and column info; realm$injectObjectContext pulls them
 * into proxyState, so every creation path here sets the context, constructs the proxy, then clears
 * the context. Static helpers build objects from JSON, copy unmanaged objects in (creating or
 * updating by primary key), bulk-write through native table calls, and make detached unmanaged
 * copies. Setters behave differently while construction is unfinished, and nOREK can never be
 * changed on a managed row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
public class io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy extends ItemActiveDeposit
    implements RealmObjectProxy, io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface {

  /**
   * Holds the column index of each persisted field for one schema, so accessors can address cells
   * by number instead of looking names up on every read or write.
   */
  static final class ItemActiveDepositColumnInfo extends ColumnInfo {
    /**
     * Each *Index field is filled from the schema by the first constructor or copied by copy(src,
     * dst); the eight must stay in step with the eight properties declared in
     * createExpectedObjectSchemaInfo.
     */
    long bANKIndex;
    long nAMAIndex;
    long aMOUNTIndex;
    long oWNERNAMEIndex;
    long nOREKIndex;
    long eXPIREDIndex;
    long pROSESIndex;
    long fLAGSTATUSIndex;
    /**
     * Largest column index in the object schema; copy and update hand it to OsObjectBuilder so the
     * builder knows the full column range of the table.
     */
    long maxColumnIndexValue;

    ItemActiveDepositColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 passed up matches the eight addColumnDetails calls below; adding a field means
      // changing this count, the calls, copy(src, dst) and the expected schema together.
      super(8);
      // Looks the schema up by the internal name "ItemActiveDeposit", the same string as
      // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME, so all three must agree.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemActiveDeposit");
      // Java field name and internal column name are the same string for every field, so each
      // index is found by the field's own name.
      this.bANKIndex = addColumnDetails("bANK", "bANK", objectSchemaInfo);
      this.nAMAIndex = addColumnDetails("nAMA", "nAMA", objectSchemaInfo);
      this.aMOUNTIndex = addColumnDetails("aMOUNT", "aMOUNT", objectSchemaInfo);
      this.oWNERNAMEIndex = addColumnDetails("oWNERNAME", "oWNERNAME", objectSchemaInfo);
      this.nOREKIndex = addColumnDetails("nOREK", "nOREK", objectSchemaInfo);
      this.eXPIREDIndex = addColumnDetails("eXPIRED", "eXPIRED", objectSchemaInfo);
      this.pROSESIndex = addColumnDetails("pROSES", "pROSES", objectSchemaInfo);
      this.fLAGSTATUSIndex = addColumnDetails("fLAGSTATUS", "fLAGSTATUS", objectSchemaInfo);
      // Read after all columns are registered so it reflects the complete object schema.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor used by copy(boolean): the superclass gets the mutable flag, then copy(src,
     * this) transfers every index so the new instance addresses the same columns.
     */
    ItemActiveDepositColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ItemActiveDepositColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ItemActiveDepositColumnInfo src = (ItemActiveDepositColumnInfo) rawSrc;
      final ItemActiveDepositColumnInfo dst = (ItemActiveDepositColumnInfo) rawDst;
      dst.bANKIndex = src.bANKIndex;
      dst.nAMAIndex = src.nAMAIndex;
      dst.aMOUNTIndex = src.aMOUNTIndex;
      dst.oWNERNAMEIndex = src.oWNERNAMEIndex;
      dst.nOREKIndex = src.nOREKIndex;
      dst.eXPIREDIndex = src.eXPIREDIndex;
      dst.pROSESIndex = src.pROSESIndex;
      dst.fLAGSTATUSIndex = src.fLAGSTATUSIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class is loaded and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them,
   * so an instance that was never injected cannot read or write any field.
   */
  private ItemActiveDepositColumnInfo columnInfo;
  private ProxyState<ItemActiveDeposit> proxyState;

  /**
   * proxyState must already be set when this line runs, which is why each creation path in this
   * file fills BaseRealm.objectContext before calling new and clears it afterwards.
   */
  io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy() {
    // From here on isUnderConstruction is false, so the setters switch from their default-value
    // branch to normal managed writes.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early once injected, so a repeated call cannot swap this proxy onto another row.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The context must hold ItemActiveDepositColumnInfo; column info of another class would fail
    // this cast.
    this.columnInfo = (ItemActiveDepositColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ItemActiveDeposit>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public String realmGet$bANK() {
    proxyState.getRealm$realm().checkIfValid();
    // Strings need no null check: the row's string value is returned directly, null included.
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bANKIndex);
  }

  @Override
  public void realmSet$bANK(String value) {
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, values assigned during construction are dropped, so the row
      // keeps whatever the creating call put there.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the write goes through row.getTable() with the row index rather than
      // the row setters, because only the table calls take the default-value flag.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bANKIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.bANKIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bANKIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.bANKIndex, value);
  }

  @Override
  public String realmGet$nAMA() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nAMAIndex);
  }

  @Override
  public void realmSet$nAMA(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nAMAIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nAMAIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nAMAIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nAMAIndex, value);
  }

  @Override
  public Integer realmGet$aMOUNT() {
    proxyState.getRealm$realm().checkIfValid();
    // Without this check a null cell would be read through getLong and come back as a number
    // rather than null.
    if (proxyState.getRow$realm().isNull(columnInfo.aMOUNTIndex)) {
      return null;
    }
    // The stored long is narrowed to int; a stored 4294967297 (2^32 + 1) keeps only its low 32
    // bits and reads back as 1.
    return (int) proxyState.getRow$realm().getLong(columnInfo.aMOUNTIndex);
  }

  @Override
  public void realmSet$aMOUNT(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.aMOUNTIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setLong(columnInfo.aMOUNTIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.aMOUNTIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.aMOUNTIndex, value);
  }

  @Override
  public String realmGet$oWNERNAME() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.oWNERNAMEIndex);
  }

  @Override
  public void realmSet$oWNERNAME(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.oWNERNAMEIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.oWNERNAMEIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.oWNERNAMEIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.oWNERNAMEIndex, value);
  }

  @Override
  public String realmGet$nOREK() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nOREKIndex);
  }

  @Override
  public void realmSet$nOREK(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // The only way to give a managed row its key is at creation, through createObjectInternal,
    // OsObjectBuilder or createRowWithPrimaryKey elsewhere in this file.
    throw new RealmException("Primary key field 'nOREK' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$eXPIRED() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eXPIREDIndex);
  }

  @Override
  public void realmSet$eXPIRED(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.eXPIREDIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.eXPIREDIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.eXPIREDIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.eXPIREDIndex, value);
  }

  @Override
  public String realmGet$pROSES() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pROSESIndex);
  }

  @Override
  public void realmSet$pROSES(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.pROSESIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.pROSESIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.pROSESIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.pROSESIndex, value);
  }

  @Override
  public Integer realmGet$fLAGSTATUS() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.fLAGSTATUSIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.fLAGSTATUSIndex);
  }

  @Override
  public void realmSet$fLAGSTATUS(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fLAGSTATUSIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setLong(columnInfo.fLAGSTATUSIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.fLAGSTATUSIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.fLAGSTATUSIndex, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the schema this class expects; the 8 matches the eight addPersistedProperty calls
    // that follow, in the same field order as ItemActiveDepositColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemActiveDeposit", 8, 0);
    builder.addPersistedProperty("bANK", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("nAMA", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("aMOUNT", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("oWNERNAME", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // nOREK is primary key and indexed but not required, so null is a legal key value; that is why
    // every lookup below branches to findFirstNull when the key is null.
    builder.addPersistedProperty("nOREK", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("eXPIRED", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("pROSES", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty("fLAGSTATUS", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ItemActiveDepositColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Creates a new ItemActiveDepositColumnInfo from the given schema on each call; nothing is
    // cached here.
    return new ItemActiveDepositColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "ItemActiveDeposit";
  }

  public static final class ClassNameHelper {
    /**
     * Same internal table name used in the schema lookups above.
     */
    public static final String INTERNAL_CLASS_NAME = "ItemActiveDeposit";
  }

  /**
   * Builds or updates a managed object from a JSONObject. With update true it first looks for a
   * row whose nOREK matches the JSON value and binds a proxy to it; otherwise, or when no row
   * matches, it creates a new row keyed by nOREK. Then each field present in the JSON is written
   * through the proxy setters; fields absent from the JSON are left untouched.
   */
  @SuppressWarnings("cast")
  public static ItemActiveDeposit createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(ItemActiveDeposit.class);
      ItemActiveDepositColumnInfo columnInfo = (ItemActiveDepositColumnInfo) realm.getSchema().getColumnInfo(ItemActiveDeposit.class);
      long pkColumnIndex = columnInfo.nOREKIndex;
      long rowIndex = Table.NO_MATCH;
      // isNull is also true when "nOREK" is missing, so with update true and no key in the JSON
      // this searches for a row with a null key; if none exists, the check at 380 then throws.
      if (json.isNull("nOREK")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("nOREK"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false and the exclude list empty, so the proxy binds to the
          // existing row exactly as stored.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ItemActiveDeposit.class), false, Collections.<String> emptyList());
          obj = new io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy();
        } finally {
          // Cleared in finally so a failing constructor cannot leave the shared context pointing
          // at this row for the next creation.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("nOREK")) {
        if (json.isNull("nOREK")) {
          // A JSON null key creates a row whose nOREK is null, which the schema allows since the
          // key is not required.
          obj = (io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy) realm.createObjectInternal(ItemActiveDeposit.class, null, true, excludeFields);
        } else {
          obj = (io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy) realm.createObjectInternal(ItemActiveDeposit.class, json.getString("nOREK"), true, excludeFields);
        }
      } else {
        // Creation needs the key up front because the row is made with its primary key; JSON
        // lacking "nOREK" cannot produce a new object.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nOREK'.");
      }
    }
    final io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface objProxy = (io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) obj;
    // "nOREK" is not handled in this list because the key is fixed when the row is bound or
    // created, and its setter would throw on a managed row.
    if (json.has("bANK")) {
      if (json.isNull("bANK")) {
        objProxy.realmSet$bANK(null);
      } else {
        objProxy.realmSet$bANK((String) json.getString("bANK"));
      }
    }
    if (json.has("nAMA")) {
      if (json.isNull("nAMA")) {
        objProxy.realmSet$nAMA(null);
      } else {
        objProxy.realmSet$nAMA((String) json.getString("nAMA"));
      }
    }
    if (json.has("aMOUNT")) {
      if (json.isNull("aMOUNT")) {
        objProxy.realmSet$aMOUNT(null);
      } else {
        // getInt throws JSONException when the value cannot be read as an int, which aborts the
        // whole import after the row has already been bound or created.
        objProxy.realmSet$aMOUNT((int) json.getInt("aMOUNT"));
      }
    }
    if (json.has("oWNERNAME")) {
      if (json.isNull("oWNERNAME")) {
        objProxy.realmSet$oWNERNAME(null);
      } else {
        objProxy.realmSet$oWNERNAME((String) json.getString("oWNERNAME"));
      }
    }
    if (json.has("eXPIRED")) {
      if (json.isNull("eXPIRED")) {
        objProxy.realmSet$eXPIRED(null);
      } else {
        objProxy.realmSet$eXPIRED((String) json.getString("eXPIRED"));
      }
    }
    if (json.has("pROSES")) {
      if (json.isNull("pROSES")) {
        objProxy.realmSet$pROSES(null);
      } else {
        objProxy.realmSet$pROSES((String) json.getString("pROSES"));
      }
    }
    if (json.has("fLAGSTATUS")) {
      if (json.isNull("fLAGSTATUS")) {
        objProxy.realmSet$fLAGSTATUS(null);
      } else {
        objProxy.realmSet$fLAGSTATUS((int) json.getInt("fLAGSTATUS"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from a stream into an unmanaged ItemActiveDeposit, then copies it into
   * the realm. Unlike the JSONObject variant it never updates an existing row, and it demands that
   * "nOREK" appears in the stream even if its value is null.
   */
  @SuppressWarnings("cast")
  public static ItemActiveDeposit createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // obj is a plain ItemActiveDeposit, so the realmSet$ calls below go to that class rather than
    // this proxy, which is why setting nOREK here does not throw; the cast on the next line
    // requires ItemActiveDeposit to implement the proxy interface.
    ItemActiveDeposit obj = new ItemActiveDeposit();
    final io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface objProxy = (io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("bANK")) {
        // A JSON null is consumed with skipValue so the reader advances past it, and the field is
        // then set to null explicitly.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$bANK((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$bANK(null);
        }
      } else if (name.equals("nAMA")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nAMA((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$nAMA(null);
        }
      } else if (name.equals("aMOUNT")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt fails on a value that cannot be read as an int, ending the import with an
          // exception before anything reaches the realm.
          objProxy.realmSet$aMOUNT((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$aMOUNT(null);
        }
      } else if (name.equals("oWNERNAME")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$oWNERNAME((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$oWNERNAME(null);
        }
      } else if (name.equals("nOREK")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$nOREK((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$nOREK(null);
        }
        // Set whether the key's value was a string or null; only a missing "nOREK" name trips the
        // check after the loop.
        jsonHasPrimaryKey = true;
      } else if (name.equals("eXPIRED")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$eXPIRED((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$eXPIRED(null);
        }
      } else if (name.equals("pROSES")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$pROSES((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$pROSES(null);
        }
      } else if (name.equals("fLAGSTATUS")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$fLAGSTATUS((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$fLAGSTATUS(null);
        }
      } else {
        // Names not in the schema are skipped with their values, so extra JSON keys are ignored
        // rather than rejected.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after endObject, so the whole object is consumed before a missing key is
    // reported.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nOREK'.");
    }
    // Only now does the data enter the realm; nothing is written for an object that failed parsing
    // or the key check.
    return realm.copyToRealm(obj);
  }

  /**
   * Binds a new proxy to an existing row: fill the shared context, construct (which injects it),
   * clear the context; the three steps must stay in this order.
   */
  private static io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemActiveDeposit.class), false, Collections.<String>emptyList());
    io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy obj = new io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed object for the given one. An object already managed by a realm at the same
   * path is returned as is; a cached result from this call graph is reused. With update true and
   * an existing row holding the same nOREK, that row is bound and overwritten through update;
   * otherwise copy creates a new row.
   */
  public static ItemActiveDeposit copyOrUpdate(Realm realm, ItemActiveDepositColumnInfo columnInfo, ItemActiveDeposit object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Objects managed on another thread are refused outright, before any path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this realm, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts, so an object reached twice in
    // one copy maps to a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ItemActiveDeposit) cachedRealmObject;
    }

    Object realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ItemActiveDeposit.class);
      long pkColumnIndex = columnInfo.nOREKIndex;
      String value = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nOREK();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        // No row has this key, so the call falls back to copy and creates a new row even though
        // update was requested.
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy();
          // Cached before update runs so any further reference to the same source object resolves
          // to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    return (canUpdate) ? update(realm, columnInfo, (ItemActiveDeposit) realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding every field of newObject, unless the cache already maps newObject to
   * a managed copy.
   */
  public static ItemActiveDeposit copy(Realm realm, ItemActiveDepositColumnInfo columnInfo, ItemActiveDeposit newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ItemActiveDeposit) cachedRealmObject;
    }

    io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface realmObjectSource = (io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) newObject;
    Table table = realm.getTable(ItemActiveDeposit.class);
    // The builder collects all eight values, key included, and writes them in one createNewObject
    // call; flags is passed through unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.bANKIndex, realmObjectSource.realmGet$bANK());
    builder.addString(columnInfo.nAMAIndex, realmObjectSource.realmGet$nAMA());
    builder.addInteger(columnInfo.aMOUNTIndex, realmObjectSource.realmGet$aMOUNT());
    builder.addString(columnInfo.oWNERNAMEIndex, realmObjectSource.realmGet$oWNERNAME());
    builder.addString(columnInfo.nOREKIndex, realmObjectSource.realmGet$nOREK());
    builder.addString(columnInfo.eXPIREDIndex, realmObjectSource.realmGet$eXPIRED());
    builder.addString(columnInfo.pROSESIndex, realmObjectSource.realmGet$pROSES());
    builder.addInteger(columnInfo.fLAGSTATUSIndex, realmObjectSource.realmGet$fLAGSTATUS());

    // The new row is wrapped by newProxyInstance and cached under the source object, so later
    // references in the same copy reuse it.
    Row row = builder.createNewObject();
    io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes one object by native table calls and returns its row index. An object already managed
   * at this realm's path just returns its own index. Otherwise a new row is created for its nOREK,
   * and an existing row with the same key is reported as a duplicate.
   */
  public static long insert(Realm realm, ItemActiveDeposit object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ItemActiveDeposit.class);
    // The native table pointer is taken once and reused by each nativeSet call below.
    long tableNativePtr = table.getNativePtr();
    ItemActiveDepositColumnInfo columnInfo = (ItemActiveDepositColumnInfo) realm.getSchema().getColumnInfo(ItemActiveDeposit.class);
    long pkColumnIndex = columnInfo.nOREKIndex;
    String primaryKeyValue = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nOREK();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // Plain insert never overwrites: a key already present is reported as a duplicate primary
      // key.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached as soon as the row exists, before the field writes.
    cache.put(object, rowIndex);
    String realmGet$bANK = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$bANK();
    // Null fields are skipped, so the new row keeps whatever the column holds after
    // createRowWithPrimaryKey rather than receiving an explicit write.
    if (realmGet$bANK != null) {
      // The trailing false is the same default-value flag the under-construction setters pass as
      // true, so these are ordinary writes.
      Table.nativeSetString(tableNativePtr, columnInfo.bANKIndex, rowIndex, realmGet$bANK, false);
    }
    String realmGet$nAMA = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nAMA();
    if (realmGet$nAMA != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nAMAIndex, rowIndex, realmGet$nAMA, false);
    }
    Number realmGet$aMOUNT = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$aMOUNT();
    if (realmGet$aMOUNT != null) {
      // longValue widens the Integer to the long the integer column stores.
      Table.nativeSetLong(tableNativePtr, columnInfo.aMOUNTIndex, rowIndex, realmGet$aMOUNT.longValue(), false);
    }
    String realmGet$oWNERNAME = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$oWNERNAME();
    if (realmGet$oWNERNAME != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.oWNERNAMEIndex, rowIndex, realmGet$oWNERNAME, false);
    }
    String realmGet$eXPIRED = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$eXPIRED();
    if (realmGet$eXPIRED != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eXPIREDIndex, rowIndex, realmGet$eXPIRED, false);
    }
    String realmGet$pROSES = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$pROSES();
    if (realmGet$pROSES != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pROSESIndex, rowIndex, realmGet$pROSES, false);
    }
    Number realmGet$fLAGSTATUS = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$fLAGSTATUS();
    if (realmGet$fLAGSTATUS != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.fLAGSTATUSIndex, rowIndex, realmGet$fLAGSTATUS.longValue(), false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert: table, pointer, column info and key column are resolved once, then each
   * object from the iterator goes through the same key lookup, duplicate check and field writes.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ItemActiveDeposit.class);
    long tableNativePtr = table.getNativePtr();
    ItemActiveDepositColumnInfo columnInfo = (ItemActiveDepositColumnInfo) realm.getSchema().getColumnInfo(ItemActiveDeposit.class);
    long pkColumnIndex = columnInfo.nOREKIndex;
    ItemActiveDeposit object = null;
    while (objects.hasNext()) {
      // Every element must be an ItemActiveDeposit; anything else fails this cast.
      object = (ItemActiveDeposit) objects.next();
      // Objects already in the cache are skipped, so an instance appearing twice in the iterator
      // is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Objects managed by this realm are just recorded with their existing row index and not
          // rewritten.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String primaryKeyValue = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nOREK();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          // As in single insert, an existing row with the same key is reported as a duplicate
          // instead of overwritten.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$bANK = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$bANK();
        if (realmGet$bANK != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.bANKIndex, rowIndex, realmGet$bANK, false);
        }
        String realmGet$nAMA = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nAMA();
        if (realmGet$nAMA != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nAMAIndex, rowIndex, realmGet$nAMA, false);
        }
        Number realmGet$aMOUNT = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$aMOUNT();
        if (realmGet$aMOUNT != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.aMOUNTIndex, rowIndex, realmGet$aMOUNT.longValue(), false);
        }
        String realmGet$oWNERNAME = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$oWNERNAME();
        if (realmGet$oWNERNAME != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.oWNERNAMEIndex, rowIndex, realmGet$oWNERNAME, false);
        }
        String realmGet$eXPIRED = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$eXPIRED();
        if (realmGet$eXPIRED != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eXPIREDIndex, rowIndex, realmGet$eXPIRED, false);
        }
        String realmGet$pROSES = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$pROSES();
        if (realmGet$pROSES != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pROSESIndex, rowIndex, realmGet$pROSES, false);
        }
        Number realmGet$fLAGSTATUS = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$fLAGSTATUS();
        if (realmGet$fLAGSTATUS != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.fLAGSTATUSIndex, rowIndex, realmGet$fLAGSTATUS.longValue(), false);
        }
      }
    }
  }

  /**
   * Upsert by primary key: an existing row with the same nOREK is reused instead of rejected, and
   * every field is written, null ones as explicit nulls. Example: a row holding bANK "x" and an
   * object with bANK null ends with bANK null here, while insert would never overwrite and would
   * report the key as a duplicate.
   */
  public static long insertOrUpdate(Realm realm, ItemActiveDeposit object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ItemActiveDeposit.class);
    long tableNativePtr = table.getNativePtr();
    ItemActiveDepositColumnInfo columnInfo = (ItemActiveDepositColumnInfo) realm.getSchema().getColumnInfo(ItemActiveDeposit.class);
    long pkColumnIndex = columnInfo.nOREKIndex;
    String primaryKeyValue = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nOREK();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      // Only a missing key creates a row; a found row is reused, with no duplicate error.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$bANK = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$bANK();
    if (realmGet$bANK != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bANKIndex, rowIndex, realmGet$bANK, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bANKIndex, rowIndex, false);
    }
    String realmGet$nAMA = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nAMA();
    if (realmGet$nAMA != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nAMAIndex, rowIndex, realmGet$nAMA, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nAMAIndex, rowIndex, false);
    }
    Number realmGet$aMOUNT = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$aMOUNT();
    if (realmGet$aMOUNT != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.aMOUNTIndex, rowIndex, realmGet$aMOUNT.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.aMOUNTIndex, rowIndex, false);
    }
    String realmGet$oWNERNAME = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$oWNERNAME();
    if (realmGet$oWNERNAME != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.oWNERNAMEIndex, rowIndex, realmGet$oWNERNAME, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.oWNERNAMEIndex, rowIndex, false);
    }
    String realmGet$eXPIRED = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$eXPIRED();
    if (realmGet$eXPIRED != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.eXPIREDIndex, rowIndex, realmGet$eXPIRED, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.eXPIREDIndex, rowIndex, false);
    }
    String realmGet$pROSES = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$pROSES();
    if (realmGet$pROSES != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.pROSESIndex, rowIndex, realmGet$pROSES, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.pROSESIndex, rowIndex, false);
    }
    Number realmGet$fLAGSTATUS = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$fLAGSTATUS();
    if (realmGet$fLAGSTATUS != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.fLAGSTATUSIndex, rowIndex, realmGet$fLAGSTATUS.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fLAGSTATUSIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate: the same per-object upsert with explicit nulls, with cache skips
   * and managed-object shortcuts as in the bulk insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ItemActiveDeposit.class);
    long tableNativePtr = table.getNativePtr();
    ItemActiveDepositColumnInfo columnInfo = (ItemActiveDepositColumnInfo) realm.getSchema().getColumnInfo(ItemActiveDeposit.class);
    long pkColumnIndex = columnInfo.nOREKIndex;
    ItemActiveDeposit object = null;
    while (objects.hasNext()) {
      object = (ItemActiveDeposit) objects.next();
      // Objects already cached are skipped, so a repeated instance is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        String primaryKeyValue = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nOREK();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          // New rows are only created for keys not yet present; matching rows are overwritten
          // below.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$bANK = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$bANK();
        if (realmGet$bANK != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.bANKIndex, rowIndex, realmGet$bANK, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.bANKIndex, rowIndex, false);
        }
        String realmGet$nAMA = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$nAMA();
        if (realmGet$nAMA != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nAMAIndex, rowIndex, realmGet$nAMA, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nAMAIndex, rowIndex, false);
        }
        Number realmGet$aMOUNT = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$aMOUNT();
        if (realmGet$aMOUNT != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.aMOUNTIndex, rowIndex, realmGet$aMOUNT.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.aMOUNTIndex, rowIndex, false);
        }
        String realmGet$oWNERNAME = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$oWNERNAME();
        if (realmGet$oWNERNAME != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.oWNERNAMEIndex, rowIndex, realmGet$oWNERNAME, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.oWNERNAMEIndex, rowIndex, false);
        }
        String realmGet$eXPIRED = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$eXPIRED();
        if (realmGet$eXPIRED != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.eXPIREDIndex, rowIndex, realmGet$eXPIRED, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.eXPIREDIndex, rowIndex, false);
        }
        String realmGet$pROSES = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$pROSES();
        if (realmGet$pROSES != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.pROSESIndex, rowIndex, realmGet$pROSES, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.pROSESIndex, rowIndex, false);
        }
        Number realmGet$fLAGSTATUS = ((io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) object).realmGet$fLAGSTATUS();
        if (realmGet$fLAGSTATUS != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.fLAGSTATUSIndex, rowIndex, realmGet$fLAGSTATUS.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fLAGSTATUSIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged ItemActiveDeposit holding the current field values. Beyond maxDepth or for
   * null it returns null; e.g. currentDepth 3 with maxDepth 2 gives null. The cache maps each
   * managed object to its copy and the smallest depth it was reached at.
   */
  public static ItemActiveDeposit createDetachedCopy(ItemActiveDeposit realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ItemActiveDeposit unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ItemActiveDeposit();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ItemActiveDeposit)cachedObject.object;
      }
      unmanagedObject = (ItemActiveDeposit) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface unmanagedCopy = (io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) unmanagedObject;
    io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface realmSource = (io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) realmObject;
    // Copy all fields
    unmanagedCopy.realmSet$bANK(realmSource.realmGet$bANK());
    unmanagedCopy.realmSet$nAMA(realmSource.realmGet$nAMA());
    unmanagedCopy.realmSet$aMOUNT(realmSource.realmGet$aMOUNT());
    unmanagedCopy.realmSet$oWNERNAME(realmSource.realmGet$oWNERNAME());
    // unmanagedObject is a plain ItemActiveDeposit, so this does not go through this proxy's
    // realmSet$nOREK, which throws for a managed row.
    unmanagedCopy.realmSet$nOREK(realmSource.realmGet$nOREK());
    unmanagedCopy.realmSet$eXPIRED(realmSource.realmGet$eXPIRED());
    unmanagedCopy.realmSet$pROSES(realmSource.realmGet$pROSES());
    unmanagedCopy.realmSet$fLAGSTATUS(realmSource.realmGet$fLAGSTATUS());
    return unmanagedObject;
  }

  /**
   * Overwrites every column of an existing row with newObject's values through one OsObjectBuilder
   * and returns the managed object it was given. copyOrUpdate reaches it only after finding
   * realmObject by newObject's nOREK, so the key written here equals the row's key.
   */
  static ItemActiveDeposit update(Realm realm, ItemActiveDepositColumnInfo columnInfo, ItemActiveDeposit realmObject, ItemActiveDeposit newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface realmObjectTarget = (io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) realmObject;
    io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface realmObjectSource = (io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxyInterface) newObject;
    Table table = realm.getTable(ItemActiveDeposit.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.bANKIndex, realmObjectSource.realmGet$bANK());
    builder.addString(columnInfo.nAMAIndex, realmObjectSource.realmGet$nAMA());
    builder.addInteger(columnInfo.aMOUNTIndex, realmObjectSource.realmGet$aMOUNT());
    builder.addString(columnInfo.oWNERNAMEIndex, realmObjectSource.realmGet$oWNERNAME());
    builder.addString(columnInfo.nOREKIndex, realmObjectSource.realmGet$nOREK());
    builder.addString(columnInfo.eXPIREDIndex, realmObjectSource.realmGet$eXPIRED());
    builder.addString(columnInfo.pROSESIndex, realmObjectSource.realmGet$pROSES());
    builder.addInteger(columnInfo.fLAGSTATUSIndex, realmObjectSource.realmGet$fLAGSTATUS());
    // All eight values, null ones included, are applied to the existing row in this single call
    // rather than field by field.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A proxy that fails RealmObject.isValid gets a fixed text, because the getters below would
    // otherwise be read on an unusable row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ItemActiveDeposit = proxy[");
    {
      stringBuilder.append("{bANK:");
      stringBuilder.append(realmGet$bANK() != null ? realmGet$bANK() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{nAMA:");
      stringBuilder.append(realmGet$nAMA() != null ? realmGet$nAMA() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{aMOUNT:");
      stringBuilder.append(realmGet$aMOUNT() != null ? realmGet$aMOUNT() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{oWNERNAME:");
      stringBuilder.append(realmGet$oWNERNAME() != null ? realmGet$oWNERNAME() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{nOREK:");
      stringBuilder.append(realmGet$nOREK() != null ? realmGet$nOREK() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{eXPIRED:");
      stringBuilder.append(realmGet$eXPIRED() != null ? realmGet$eXPIRED() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{pROSES:");
      stringBuilder.append(realmGet$pROSES() != null ? realmGet$pROSES() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{fLAGSTATUS:");
      stringBuilder.append(realmGet$fLAGSTATUS() != null ? realmGet$fLAGSTATUS() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by XOR of its halves; row 5 contributes 5 ^ 0 = 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass must match exactly, so a plain ItemActiveDeposit is never equal to a proxy even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy aItemActiveDeposit = (io.realm.io_onmobile_data_model_authRequest_deposit_activeDeposit_ItemActiveDepositRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aItemActiveDeposit.proxyState.getRealm$realm().getPath();
    // Null-aware comparison: two null paths count as equal, one null and one non-null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aItemActiveDeposit.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row index is compared last, after path and table name, since an index only identifies a row
    // within one table of one realm.
    if (proxyState.getRow$realm().getIndex() != aItemActiveDeposit.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
