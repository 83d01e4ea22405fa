// Stand-in for andpdf's com.sun.pdfview.PDFPage (not served here): one page's size in points and its bitmap from PdfRenderer (blank where PdfRenderer could not open the file).
package com.sun.pdfview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;

public class PDFPage {

    private final PdfRenderer renderer;
    private final int index;
    private final float width;
    private final float height;

    PDFPage(PdfRenderer renderer, int index, float width, float height) {
        this.renderer = renderer;
        this.index = index;
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    // The whole page scaled to width x height; clip is not supported (the app passes null), wait is
    // moot. drawbg paints the page white first.
    public Bitmap getImage(int width, int height, RectF clip, boolean drawbg, boolean wait) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        if (drawbg) {
            bitmap.eraseColor(Color.WHITE);
        }
        if (renderer != null) {
            synchronized (renderer) {
                PdfRenderer.Page page = renderer.openPage(index);
                try {
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } finally {
                    page.close();
                }
            }
        }
        return bitmap;
    }
}
