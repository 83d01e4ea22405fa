/*
 * Upgrades the stored Realm schema when its version is older than the configured one. migrate
 * picks one branch by oldVersion. Branches 1 to 5 make their own changes and then call
 * migrationV6. Each step from migrationV6 to migrationV11 ends by calling the next, so every run
 * through them finishes at migrationV12. The chained steps check contains or hasField before
 * creating or altering a class. The version-specific branches call create and addField without
 * such checks. An oldVersion outside 1 to 13 changes nothing.
 */
package io.onmobile.util

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import io.realm.RealmSchema

class RealmMigrations : RealmMigration {

    /**
     * Only oldVersion chooses the work and exactly one branch runs; newVersion is not read.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        if (oldVersion == 1L) {

            // schema.get returns null when the class is absent, and the ?. calls then skip the
            // change.
            val modelOItem = schema.get("OItem")

            modelOItem?.addField("oWNERNAME", String::class.java)

            val modelBm = schema.get("ItemBm")

            modelBm?.addField("status", Boolean::class.java)

            // ItemBmNew uses bmId as its primary key and indexes every other field. Unlike the
            // chained steps, this create has no contains check.
            schema.create("ItemBmNew")
                    .addField("bmId", Int::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("bmMsg", String::class.java, FieldAttribute.INDEXED)
                    .addField("bmStart", String::class.java, FieldAttribute.INDEXED)
                    .addField("bmEnd", String::class.java, FieldAttribute.INDEXED)
                    .addField("status", Boolean::class.java, FieldAttribute.INDEXED)



            val modelProfile = schema.get("ResponseDetailProfile")
            modelProfile?.addField("refLogo2", String::class.java)
            modelProfile?.addField("refCp", String::class.java)

            // ValueInputReceipt is created first because ReceipInput's list field needs its schema
            // as the element type.
            val modelReceiptInputItem = schema.create("ValueInputReceipt")
                    .addField("valueIdpel", String::class.java, FieldAttribute.PRIMARY_KEY)

            schema.create("ReceipInput")
                    .addField("idModul", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("valueInputReceipt", modelReceiptInputItem)

            migrationV6(schema)
        } else if (oldVersion == 2L) {
            // A version-2 schema already has ItemBmNew, so this branch only brings ItemBmNew's key
            // and indexes into line with the version-1 path before the shared changes.
            val modelBm = schema.get("ItemBm")

            // Removing and re-adding status recreates the column as a primitive boolean, which
            // Realm treats as required. Any values the column held are dropped.
            modelBm?.removeField("status")?.addField("status", Boolean::class.java)

            val modelBmNew = schema.get("ItemBmNew")

            // Each check adds the key or index only when it is missing. A null ItemBmNew skips all
            // five.
            if (modelBmNew != null && !modelBmNew.hasPrimaryKey()) modelBmNew.addPrimaryKey("bmId")
            if (modelBmNew != null && !modelBmNew.hasIndex("bmMsg")) modelBmNew.addIndex("bmMsg")
            if (modelBmNew != null && !modelBmNew.hasIndex("bmStart")) modelBmNew.addIndex("bmStart")
            if (modelBmNew != null && !modelBmNew.hasIndex("bmEnd")) modelBmNew.addIndex("bmEnd")
            if (modelBmNew != null && !modelBmNew.hasIndex("status")) modelBmNew.addIndex("status")

            val modelProfile = schema.get("ResponseDetailProfile")
            modelProfile?.addField("refLogo2", String::class.java)
            modelProfile?.addField("refCp", String::class.java)

            val modelReceiptInputItem = schema.create("ValueInputReceipt")
                    .addField("valueIdpel", String::class.java, FieldAttribute.PRIMARY_KEY)

            schema.create("ReceipInput")
                    .addField("idModul", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("valueInputReceipt", modelReceiptInputItem)

            migrationV6(schema)
        } else if (oldVersion == 3L) {
            val modelProfile = schema.get("ResponseDetailProfile")
            modelProfile?.addField("refLogo2", String::class.java)
            modelProfile?.addField("refCp", String::class.java)

            val modelReceiptInputItem = schema.create("ValueInputReceipt")
                    .addField("valueIdpel", String::class.java, FieldAttribute.PRIMARY_KEY)

            schema.create("ReceipInput")
                    .addField("idModul", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("valueInputReceipt", modelReceiptInputItem)

            migrationV6(schema)
        } else if (oldVersion == 4L) {
            val modelProfile = schema.get("ResponseDetailProfile")
            // Version 4 drops refLogo, with its data, and adds only refCp; refLogo2 is not added
            // on this path.
            modelProfile?.removeField("refLogo")
            modelProfile?.addField("refCp", String::class.java)

            val modelReceiptInputItem = schema.create("ValueInputReceipt")
                    .addField("valueIdpel", String::class.java, FieldAttribute.PRIMARY_KEY)

            schema.create("ReceipInput")
                    .addField("idModul", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("valueInputReceipt", modelReceiptInputItem)

            migrationV6(schema)
        } else if (oldVersion == 5L) {

            val modelReceiptInputItem = schema.create("ValueInputReceipt")
                    .addField("valueIdpel", String::class.java, FieldAttribute.PRIMARY_KEY)

            schema.create("ReceipInput")
                    .addField("idModul", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("valueInputReceipt", modelReceiptInputItem)


            migrationV6(schema)
        } else if (oldVersion == 6L) {
            // Versions 6 to 12 enter the chain at their own step and run it to the end. For
            // example, version 9 runs V9, V10, V11 and V12.
            migrationV6(schema)
        } else if (oldVersion == 7L) {
            migrationV7(schema)
        } else if (oldVersion == 8L) {
            migrationV8(schema)
        } else if (oldVersion == 9L) {
            migrationV9(schema)
        } else if (oldVersion == 10L) {
            migrationV10(schema)
        } else if (oldVersion == 11L) {
            migrationV11(schema)
        } else if (oldVersion == 12L) {
            migrationV12(schema)
        }else if (oldVersion == 13L) {
            // Version 13 reuses migrationV12. Its hasField check means a schema that already has
            // sRCL is left unchanged.
            migrationV12(schema)
        }
    }

    fun migrationV6(schema : RealmSchema) {
        // Adds input to DataItemFieldBiller; the local name is reused, not the ValueInputReceipt
        // class.
        val modelReceiptInputItem = schema.get("DataItemFieldBiller")
        modelReceiptInputItem?.addField("input",String::class.java)


        //add table FingerPrint
        migrationV7(schema)
    }

    fun migrationV7(schema : RealmSchema) {
        // The contains guard keeps a schema that already has DataFingerPrint from being created
        // twice.
        if (!schema.contains("DataFingerPrint"))
            schema.create("DataFingerPrint")
                    .addField("dataUserName", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("dataPasswordUser", String::class.java)
        if (schema.contains("ResponseDetailProfile")) {
            val modelProfile = schema.get("ResponseDetailProfile")
            // These profile fields are added without a hasField check, unlike sRCL in
            // migrationV12.
            modelProfile?.addField("regFp",String::class.java)
            modelProfile?.addField("imeiStatus", String::class.java)
        }
        //add pRINFO at ItemVoucher
        migrationV8(schema)
    }

    fun migrationV8(schema: RealmSchema) {
        if (schema.contains("ItemVoucher")) {

            val modelItemVoucher = schema.get("ItemVoucher")

            modelItemVoucher?.addField("pRINFO", String::class.java)
        }
        // AreaItemPajak is created here with code as its key; migrationV10 later adds status to
        // it.
        if (!schema.contains("AreaItemPajak"))
            schema.create("AreaItemPajak")
                    .addField("code", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String::class.java)
        migrationV9(schema)
    }

    fun migrationV9(schema: RealmSchema) {
        if (schema.contains("ItemAds")) {
            val modelAds = schema.get("ItemAds")
            // Moves ItemAds' primary key to iMGTXT. Existing rows must hold distinct iMGTXT values
            // for Realm to accept the new key.
            modelAds?.removePrimaryKey()?.addPrimaryKey("iMGTXT")
        }
        migrationV10(schema)
    }

    fun migrationV10(schema: RealmSchema) {
        if (schema.contains("AreaItemPajak")) {
            val areaPajak = schema.get("AreaItemPajak")
            areaPajak?.addField("status",Boolean::class.java)
        }

        // AreaPajak is keyed by modulId, so it stores at most one area code and name per module.
        if (!schema.contains("AreaPajak"))
            schema.create("AreaPajak")
                    .addField("modulId", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("codeAreaPajak", String::class.java)
                    .addField("nameAreaPajak",String::class.java)
        migrationV11(schema)
    }

    fun migrationV11(schema: RealmSchema) {
        if (schema.contains("ItemBmNew")) {
            val notifItem = schema.get("ItemBmNew")
            // Adds statusNotif as a primitive, and so required, boolean on ItemBmNew when that
            // class exists.
            notifItem?.addField("statusNotif", Boolean::class.java)
        }
        migrationV12(schema)
    }

    fun migrationV12(schema: RealmSchema) {
        if (schema.contains("RESItem")) {
            val orderItem = schema.get("RESItem")
            // The field check makes this step repeatable, which is what lets both version 12 and
            // version 13 call it.
            if (orderItem != null && !orderItem.hasField("sRCL")) {
                orderItem.addField("sRCL", String::class.java)
            }
        }
    }

}
