/*
 * Declares the accessor pairs Realm uses for the cash-to-account model's stored fields: 36 getters
 * followed by 36 setters, both in the same alphabetical order so each getter has a setter of the
 * same type. Most fields are plain strings, including ids, postal codes and amounts. Two fields
 * are lists of city records, one for sender cities and one for receiver cities. selectedId is the
 * only Integer.
 */
package io.realm;

import io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver;
import io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender;

public interface io_onmobile_data_model_dataLocal_caching_cashToAccount_CashToAccountRealmProxyInterface {
    /**
     * Receiver cities are a RealmList of DataItemCityReceiver, whose city and province ids are
     * Integer. receiverCityId and receiverProvinceId further down are String, so matching a
     * selected city against this list needs a conversion, for example Integer.toString on the item
     * id.
     */
    public RealmList<DataItemCityReceiver> realmGet$dataCityReceiver();
    /**
     * Sender cities use their own element type, DataItemCitySender, so this list and the receiver
     * list cannot be assigned to each other even though their members match.
     */
    public RealmList<DataItemCitySender> realmGet$dataCitySender();
    public String realmGet$jenisKelamin();
    public String realmGet$kebangsaan();
    public String realmGet$ktp();
    public String realmGet$nama();
    public String realmGet$npwp();
    public String realmGet$pekerjaan();
    public String realmGet$postalCodeReceived();
    public String realmGet$postalCodeSend();
    public String realmGet$receiverAlamat();
    public String realmGet$receiverCityId();
    public String realmGet$receiverCityName();
    public String realmGet$receiverIdBank();
    public String realmGet$receiverName();
    public String realmGet$receiverNameBank();
    public String realmGet$receiverNoRek();
    /**
     * The nominal amount is stored as a String, so any arithmetic on it has to parse it first, and
     * a malformed value fails at that parse, not when it is stored.
     */
    public String realmGet$receiverNominal();
    public String realmGet$receiverProvinceId();
    public String realmGet$receiverProvinceName();
    public String realmGet$receiverTelepon();
    /**
     * Boxed Integer, so the selection can be null, and unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer realmGet$selectedId();
    /**
     * Sender ids are strings like the receiver ids, so the same Integer-to-String conversion
     * applies when matching them against the sender city list.
     */
    public String realmGet$senderCityId();
    public String realmGet$senderCityName();
    public String realmGet$senderInfo();
    public String realmGet$senderJalan();
    public String realmGet$senderKecamatan();
    public String realmGet$senderKelurahan();
    public String realmGet$senderProvinceId();
    public String realmGet$senderProvinceName();
    public String realmGet$senderRtRw();
    public String realmGet$senderTujuan();
    public String realmGet$sumberDana();
    public String realmGet$tanggalLahir();
    public String realmGet$telepon();
    public String realmGet$tempatLahir();
    /**
     * Each list setter takes a whole RealmList and assigns it, rather than adding a single item.
     */
    public void realmSet$dataCityReceiver(RealmList<DataItemCityReceiver> value);
    public void realmSet$dataCitySender(RealmList<DataItemCitySender> value);
    public void realmSet$jenisKelamin(String value);
    public void realmSet$kebangsaan(String value);
    public void realmSet$ktp(String value);
    public void realmSet$nama(String value);
    public void realmSet$npwp(String value);
    public void realmSet$pekerjaan(String value);
    public void realmSet$postalCodeReceived(String value);
    public void realmSet$postalCodeSend(String value);
    public void realmSet$receiverAlamat(String value);
    public void realmSet$receiverCityId(String value);
    public void realmSet$receiverCityName(String value);
    public void realmSet$receiverIdBank(String value);
    public void realmSet$receiverName(String value);
    public void realmSet$receiverNameBank(String value);
    public void realmSet$receiverNoRek(String value);
    public void realmSet$receiverNominal(String value);
    public void realmSet$receiverProvinceId(String value);
    public void realmSet$receiverProvinceName(String value);
    public void realmSet$receiverTelepon(String value);
    public void realmSet$selectedId(Integer value);
    public void realmSet$senderCityId(String value);
    public void realmSet$senderCityName(String value);
    public void realmSet$senderInfo(String value);
    public void realmSet$senderJalan(String value);
    public void realmSet$senderKecamatan(String value);
    public void realmSet$senderKelurahan(String value);
    public void realmSet$senderProvinceId(String value);
    public void realmSet$senderProvinceName(String value);
    public void realmSet$senderRtRw(String value);
    public void realmSet$senderTujuan(String value);
    public void realmSet$sumberDana(String value);
    public void realmSet$tanggalLahir(String value);
    public void realmSet$telepon(String value);
    public void realmSet$tempatLahir(String value);
}
