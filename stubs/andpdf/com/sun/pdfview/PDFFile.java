// Stand-in for andpdf's com.sun.pdfview.PDFFile (not served here): page count and pages through android.graphics.pdf.PdfRenderer, else read off the file's page objects.
package com.sun.pdfview;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import net.sf.andpdf.nio.ByteBuffer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFFile {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern COUNT = Pattern.compile("/Count\\s+(\\d+)");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    private final PdfRenderer renderer;
    private final int numPages;
    // Used when PdfRenderer cannot open the file: every page gets the first MediaBox (else A4 in points).
    private float width = 595;
    private float height = 842;

    public PDFFile(ByteBuffer buf) throws IOException {
        byte[] bytes = buf.array();
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("This may not be a PDF File");
        }
        renderer = openRenderer(bytes);
        if (renderer != null) {
            numPages = renderer.getPageCount();
            return;
        }
        int pages = 0;
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            pages++;
        }
        // Page objects inside compressed object streams are not visible: take the page tree's count.
        Matcher count = COUNT.matcher(text);
        while (pages == 0 && count.find()) {
            pages = Math.max(pages, Integer.parseInt(count.group(1)));
        }
        numPages = pages;
        Matcher box = MEDIA_BOX.matcher(text);
        if (box.find()) {
            width = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
            height = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
        }
    }

    // PdfRenderer reads a file descriptor: the bytes go to a temp file, deleted once open. Null when
    // the renderer fails or finds no page (as where pdfium is absent).
    private static PdfRenderer openRenderer(byte[] bytes) {
        File temp = null;
        try {
            temp = File.createTempFile("pdffile", ".pdf");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(bytes);
            }
            PdfRenderer renderer = new PdfRenderer(
                    ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY));
            if (renderer.getPageCount() > 0) {
                return renderer;
            }
            renderer.close();
        } catch (IOException | RuntimeException | LinkageError e) {
            // falls back to reading the page objects
        } finally {
            if (temp != null) {
                temp.delete();
            }
        }
        return null;
    }

    public int getNumPages() {
        return numPages;
    }

    // pagenum counts from 1; null when out of range. wait is moot: pages are made at once.
    public PDFPage getPage(int pagenum, boolean wait) {
        if (pagenum < 1 || pagenum > numPages) {
            return null;
        }
        if (renderer == null) {
            // Every page gets the one size from the first MediaBox in the file, whereas andpdf's
            // PDFFile reads each page's own MediaBox, inherited through the page tree, so pages of
            // mixed sizes come out differently here.
            return new PDFPage(null, pagenum - 1, width, height);
        }
        synchronized (renderer) {
            PdfRenderer.Page page = renderer.openPage(pagenum - 1);
            try {
                return new PDFPage(renderer, pagenum - 1, page.getWidth(), page.getHeight());
            } finally {
                page.close();
            }
        }
    }
}
