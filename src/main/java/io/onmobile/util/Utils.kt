/*
 * Converts between uppercase hex strings and byte arrays, two digits per byte.
 */
package io.onmobile.util

class Utils {
    companion object {

        private var HEX_CHARS = "0123456789ABCDEF"
        private val HEX_CHARS_ARRAY = "0123456789ABCDEF".toCharArray()

        /**
         * Expects an even-length string of uppercase hex digits.
         */
        fun hexStringToByteArray(data: String): ByteArray {
            val result = ByteArray(data.length / 2)
            for (i in data.indices step 2) {
                val firstIndex = HEX_CHARS.indexOf(data[i]);
                val secondIndex = HEX_CHARS.indexOf(data[i + 1]);
                // For "1F": 1 shl 4 = 16, or 15 = 31, so 0x1F.
                val octet = firstIndex.shl(4).or(secondIndex)
                result[i.shr(1)] = octet.toByte()
            }
            return result
        }

        fun toHex(byteArray: ByteArray): String {
            val result = StringBuffer()
            byteArray.forEach {
                val octet = it.toInt()
                // Masking before the shift keeps both indexes within 0..15 even for negative
                // bytes: -1 becomes 0xFF, which gives "FF".
                val firstIndex = (octet and 0xF0).ushr(4)
                val secondIndex = octet and 0x0F
                result.append(HEX_CHARS_ARRAY[firstIndex])
                result.append(HEX_CHARS_ARRAY[secondIndex])
            }
            return result.toString()
        }
    }

}
