/*
 * Stand-in for the content backend's media hosts (image CDN, video/audio streams, novel text):
 * tiny files made in code, served by BackendServer under img/ and media/, so that every cover,
 * play URL and chapter URL in the sample data points at the stand-in itself.
 */
package stubs.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class Media {
    private Media() {}

    /** A small PNG whose colour comes from the name, so different covers look different. */
    static byte[] png(String name) {
        int w = name.contains("banner") || name.contains("h_") ? 64 : 48;
        int h = w == 64 ? 32 : 64;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        int hash = name.hashCode();
        g.setColor(new Color(hash & 0xFFFFFF));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(~hash & 0xFFFFFF));
        g.fillRect(w / 4, h / 4, w / 2, h / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** One second of silent 8 kHz, 8-bit mono PCM in a WAV container. */
    static byte[] silentWav(int seconds) {
        int rate = 8000, n = rate * Math.max(1, seconds);
        byte[] b = new byte[44 + n];
        java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        bb.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        bb.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
          .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        bb.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b[44 + i] = (byte) 0x80;
        return b;
    }

    /** An HLS media playlist of two segments, both the served null-packet segment. */
    static String m3u8(String base, String name) {
        return "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
            + "#EXTINF:2.0,\n" + base + "media/seg/" + name + "-0.ts\n"
            + "#EXTINF:2.0,\n" + base + "media/seg/" + name + "-1.ts\n#EXT-X-ENDLIST\n";
    }

    /** An MPEG-TS segment of null packets (PID 0x1FFF): valid framing, no picture. */
    static byte[] tsSegment() {
        byte[] b = new byte[188 * 16];
        for (int p = 0; p < 16; p++) {
            int o = p * 188;
            b[o] = 0x47; b[o + 1] = 0x1F; b[o + 2] = (byte) 0xFF; b[o + 3] = 0x10;
            for (int i = 4; i < 188; i++) b[o + i] = (byte) 0xFF;
        }
        return b;
    }
}
