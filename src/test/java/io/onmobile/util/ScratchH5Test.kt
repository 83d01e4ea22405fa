package io.onmobile.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.onmobile.data.model.response.collective.lastTrx.ARRAYRESPONSEItem
import io.onmobile.data.model.response.collective.lastTrx.DataExcelCollective
import io.onmobile.data.model.response.collective.lastTrx.DataHeaderExcelCollective
import io.onmobile.util.worksheet.cellstyles.WorkSheet
import android.os.Environment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScratchH5Test {
    @Test
    fun scratch() {
        val items = listOf(ARRAYRESPONSEItem().apply { iDPEL = "5123"; nAME = "Budi & <Sons>"; blth = "202403"; aMT = "21800"; rCM = "SUKSES" })
        val header = DataHeaderExcelCollective(namaGroup = "Grup A", createdGroup = "2024-03-05", totalAnggota = "1")
        header.setDataHeaderExcel(items); header.setSuksesInq(items)
        val ws = WorkSheet.Builder(RuntimeEnvironment.getApplication(), "pln_postpaid_grup", header)
            .setSheet(DataExcelCollective().getListDataExcel(items)).writeSheet()
        val f = File(Environment.getExternalStoragePublicDirectory("worksheets").absolutePath + File.separator + ws.getpath() + ".xls")
        println(f); println(f.readText())
        javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f)

        val bmp = GenerateQrCode.ProductLogo(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888), "http://play.google.com/store/apps/details?id=io.onmobile", true, Color.BLACK)
        val px = IntArray(bmp.width * bmp.height); bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        println(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text)
        val s = ImageUtil.convert(bmp); val back = ImageUtil.convert(s)
        println("img ${s.length} ${back?.width}x${back?.height} ${ImageUtil.convert(null as Bitmap?).isEmpty()}")
    }
}
