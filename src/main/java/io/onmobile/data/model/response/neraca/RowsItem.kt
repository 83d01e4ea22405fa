/*
 * Gson model of one row, read from keys such as Jumlah Rekening, Keterangan, Tanggal, Balance and
 * PPID.
 */
package io.onmobile.data.model.response.neraca

import com.google.gson.annotations.SerializedName

/**
 * SerializedName holds the exact JSON keys, including ones with spaces that a Kotlin name cannot
 * hold. Every value, whatever it holds, is read as a nullable string.
 */
data class RowsItem(

	@field:SerializedName("Jumlah Rekening")
	val jumlahRekening: String? = null,

	@field:SerializedName("Jumlah Lembar")
	val jumlahLembar: String? = null,

	@field:SerializedName("eBalance")
	val eBalance: String? = null,

	@field:SerializedName("Keterangan")
	val keterangan: String? = null,

	@field:SerializedName("Jumlah")
	val jumlah: String? = null,

	@field:SerializedName("Tanggal")
	val tanggal: String? = null,

	@field:SerializedName("Balance")
	val balance: String? = null,

	@field:SerializedName("PPID")
	val pPID: String? = null
)
