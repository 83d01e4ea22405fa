// Stand-in for andpdf's net.sf.andpdf.nio.ByteBuffer (not served here): holds the bytes handed to the stand-in PDFFile.
package net.sf.andpdf.nio;

public final class ByteBuffer {

    private final byte[] bytes;

    private ByteBuffer(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteBuffer NEW(byte[] buf) {
        return new ByteBuffer(buf);
    }

    public byte[] array() {
        return bytes;
    }
}
