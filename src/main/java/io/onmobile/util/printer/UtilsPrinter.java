/*
 * Packs a bitmap into a single raster command: an 8-byte header followed by one run of bytesPerRow
 * bytes for each row, with one bit per pixel.
 */
package io.onmobile.util.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

/** Bitmaps to ESC/POS raster bytes. */
public class UtilsPrinter {

    /**
     * GS v 0: the bitmap as one raster image, eight pixels a byte, most significant bit leftmost.
     * A pixel prints black when it is opaque and darker than mid grey.
     */
    public static byte[] decodeBitmap(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // Rounds up, so a 100-pixel row needs 13 bytes and the last 4 bits stay 0 as padding.
        int bytesPerRow = (width + 7) / 8;

        byte[] command = new byte[8 + bytesPerRow * height];
        command[0] = 0x1D;
        command[1] = 0x76;
        command[2] = 0x30;
        command[3] = 0x00;
        // Sizes are written low byte first, so values up to 65535 fit.
        command[4] = (byte) (bytesPerRow & 0xFF);
        command[5] = (byte) ((bytesPerRow >> 8) & 0xFF);
        command[6] = (byte) (height & 0xFF);
        command[7] = (byte) ((height >> 8) & 0xFF);

        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                // Weighted integer luminance from 0 to 255. Pure red gives 299 * 255 / 1000 = 76,
                // which is dark enough to print.
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    // Pixel x sets bit 7 - x % 8 of byte x / 8. For example, x = 10 sets 0x20 in
                    // the row's second byte.
                    command[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return command;
    }
}
