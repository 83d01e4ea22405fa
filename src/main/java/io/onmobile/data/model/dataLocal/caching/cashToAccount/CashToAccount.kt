/*
 * Stores one cash-to-account form as a single Realm record: sender identity and address fields,
 * receiver bank and address fields, and two lists of city items. Every field is nullable, so a
 * partly filled form can be saved and read back.
 */
package io.onmobile.data.model.dataLocal.caching.cashToAccount

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the class to be open and every constructor parameter to have a default so it can
 * create instances with no arguments. selectedId is the primary key, so two stored objects cannot
 * share an id, and only one object can have a null id.
 */
open class CashToAccount(
        @PrimaryKey var selectedId:Int? = null,
        var ktp:String? = null,
        var npwp:String? = null,
        var nama:String? = null,
        var kebangsaan: String? = null,
        var pekerjaan: String? = null,
        var sumberDana: String? = null,
        var tempatLahir: String? = null,
        var tanggalLahir: String? = null,
        var jenisKelamin: String? = null,
        var telepon: String? = null,
        var senderJalan: String? = null,
        var senderRtRw: String? = null,
        var senderKelurahan: String? = null,
        var senderKecamatan: String? = null,
        var senderProvinceId: String? = null,
        var senderProvinceName: String? = null,
        var senderCityId: String? = null,
        var senderCityName: String? = null,
        var senderTujuan: String? = null,
        var senderInfo: String? = null,
        var receiverIdBank: String? = null,
        var receiverNameBank: String? = null,
        var receiverNoRek: String? = null,
        var receiverName: String? = null,
        var receiverNominal: String? = null,
        var receiverTelepon: String? = null,
        var receiverAlamat: String? = null,
        var receiverProvinceId: String? = null,
        var receiverProvinceName: String? = null,
        var receiverCityId: String? = null,
        var receiverCityName: String? = null,
        var postalCodeSend: String? = null,
        var postalCodeReceived: String? = null,
        var dataCitySender:RealmList<DataItemCitySender>? = null,
        var dataCityReceiver:RealmList<DataItemCityReceiver>? = null): RealmObject() {}
