/*
 * Part of the backend stand-in (see StubServer): generated placeholder media. Solid-colour PNGs
 * for the images the data names, the image captcha's digits drawn in a 3x5 pixel font, and a
 * short silent WAV for audio/video URLs. Written by hand (no image library needed).
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** A solid placeholder whose colour follows its name. */
    static byte[] png(String name) {
        int[] px = new int[64 * 48];
        java.util.Arrays.fill(px, 0x404040 | (name.hashCode() & 0xBFBFBF));
        return png(64, 48, px);
    }

    /** The captcha text (digits) in dark blue on a light background, 6 px per font pixel. */
    static byte[] captcha(String text) {
        int w = 8 + text.length() * 24, h = 42;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xF0F0E0);
        for (int c = 0; c < text.length(); c++) {
            String g = DIGITS[text.charAt(c) - '0'];
            for (int k = 0; k < 15; k++) if (g.charAt(k) == '1')
                for (int y = 0; y < 6; y++) for (int x = 0; x < 6; x++)
                    px[(6 + k / 3 * 6 + y) * w + 6 + c * 24 + k % 3 * 6 + x] = 0x203080;
        }
        return png(w, h, px);
    }

    static byte[] png(int w, int h, int[] px) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) { int c = px[y * w + x]; z.write(c >> 16); z.write(c >> 8); z.write(c); }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            ByteArrayOutputStream hdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(hdr);
            d.writeInt(w); d.writeInt(h); d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(o, "IHDR", hdr.toByteArray());
            chunk(o, "IDAT", raw.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        o.writeInt(data.length); o.write(type.getBytes()); o.write(data); o.writeInt((int) crc.getValue());
    }

    /** Half a second of silence, 8 kHz 8-bit mono. */
    static byte[] wav() {
        int n = 4000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 128);
        return b.array();
    }
}
