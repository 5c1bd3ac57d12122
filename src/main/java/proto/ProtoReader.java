package proto;

import java.util.Arrays;

/**
 * Reads protocol-buffer wire format from a byte array, one tag and value at a time: varints
 * (wire type 0), 64-bit values (1), length-delimited bytes (2) and 32-bit values (5). The caller
 * decodes the tag itself (field = tag >>> 3, wire type = tag & 7) and asks for the value or skips
 * it. A value that runs past the end, or another wire type, throws.
 */
public final class ProtoReader {
    private final byte[] data;
    private int pos;

    public ProtoReader(byte[] data) {
        this.data = data;
    }

    /** True once every byte has been read. */
    public boolean isAtEnd() {
        return pos >= data.length;
    }

    /** Reads a base-128 varint of at most ten bytes, low group first. */
    public long readVarint() {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = next();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("varint longer than 10 bytes at " + pos);
    }

    /** Reads a length-delimited value: a varint length, then that many bytes. */
    public byte[] readBytes() {
        long length = readVarint();
        // A negative or oversized length means the message is cut short or is not protobuf.
        if (length < 0 || length > data.length - pos) {
            throw new IllegalStateException("length " + length + " past the end at " + pos);
        }
        byte[] out = Arrays.copyOfRange(data, pos, pos + (int) length);
        pos += (int) length;
        return out;
    }

    /** Skips the value of a field whose tag was just read. */
    public void skipField(int wireType) {
        switch (wireType) {
            case 0:
                readVarint();
                break;
            case 1:
                skip(8);
                break;
            case 2:
                readBytes();
                break;
            case 5:
                skip(4);
                break;
            default:
                throw new IllegalStateException("unknown wire type " + wireType + " at " + pos);
        }
    }

    private void skip(int count) {
        if (count > data.length - pos) throw new IllegalStateException("value past the end at " + pos);
        pos += count;
    }

    private byte next() {
        if (pos >= data.length) throw new IllegalStateException("varint past the end");
        return data[pos++];
    }
}
