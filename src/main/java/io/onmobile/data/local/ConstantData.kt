/*
 * Holds app-wide constants; here, the Bluetooth service UUID for receipt printers.
 */
package io.onmobile.data.local

import java.util.UUID

object ConstantData {

    /** Serial Port Profile, the RFCOMM service of Bluetooth receipt printers. */
    val UUID_PRINTER: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
}
