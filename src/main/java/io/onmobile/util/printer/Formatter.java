/*
 * Accumulates style bits in the third byte of a three-byte command. Each style method ORs in its
 * bit, so calls combine, and repeating one changes nothing.
 */
package io.onmobile.util.printer;

/**
 * Builds the ESC/POS "select print mode" command, ESC ! n, from the chosen styles:
 * {@code new Formatter().bold().height().get()}.
 */
public class Formatter {

    private static final byte SMALL = 0x01;
    private static final byte BOLD = 0x08;
    private static final byte HEIGHT = 0x10;

    private final byte[] mFormat = new byte[]{0x1B, 0x21, 0x00};

    public byte[] get() {
        // Returns the internal array itself, so later style calls on the same Formatter change
        // bytes that were already handed out.
        return mFormat;
    }

    public Formatter bold() {
        mFormat[2] = (byte) (mFormat[2] | BOLD);
        return this;
    }

    public Formatter height() {
        mFormat[2] = (byte) (mFormat[2] | HEIGHT);
        return this;
    }

    /** Font B, the small font of the "1B,40,1B,33,C,1B,21,1" preformat. */
    public Formatter small() {
        mFormat[2] = (byte) (mFormat[2] | SMALL);
        return this;
    }
}
