/*
 * Encodes a string as a QR code with ZXing and paints it into an ARGB bitmap, with an optional
 * logo stamped in the centre. The encoder returns a BitMatrix. Each set module becomes the
 * caller's colour and every other pixel becomes white. The logo is then drawn through a Canvas
 * onto that same bitmap.
 */
package io.onmobile.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/** QR code bitmaps drawn with ZXing. */
public class GenerateQrCode {

    private static final int SIZE = 512;

    /**
     * The content as a QR code in the given colour on white. With withLogo the logo is drawn over
     * the middle fifth; the high error correction level keeps the code readable under it.
     */
    public static Bitmap ProductLogo(Bitmap logo, String content, boolean withLogo, int color) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Keeps the quiet zone around the symbol to one module.
        hints.put(EncodeHintType.MARGIN, 1);

        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            // Encoding failures, such as content too long for level H, reach the caller as an
            // unchecked exception.
            throw new IllegalArgumentException(e);
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        if (withLogo && logo != null) {
            // For a 512-pixel matrix the logo box is 102 pixels wide and placed at left = top =
            // (512 - 102) / 2 = 205.
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            Canvas canvas = new Canvas(bitmap);
            Paint background = new Paint();
            background.setColor(Color.WHITE);
            // A white square 4 pixels wider on each side clears the modules under and around the
            // logo, so its edge does not run into dark modules.
            canvas.drawRect(left - 4, top - 4, left + logoSize + 4, top + logoSize + 4, background);
            canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return bitmap;
    }
}
