// Stands in for com.shuyu.gsyvideoplayer.utils.AnimatedGifEncoder (GSYVideoPlayer's copy of Kevin
// Weiner's GIF encoder, not served here): writes an animated GIF89a. Frames are mapped to a fixed
// 6x6x6 colour cube (the library quantizes with NeuQuant instead) and LZW-compressed; every frame
// is drawn at the first frame's size.
package com.shuyu.gsyvideoplayer.utils;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class AnimatedGifEncoder {

    private OutputStream out;
    private boolean started;
    private boolean firstFrame = true;
    private int width;
    private int height;
    private int repeat = -1;
    private int delay;

    /** Loop count: 0 loops for ever, -1 (the default) plays once. */
    public void setRepeat(int iter) {
        if (iter >= 0) {
            repeat = iter;
        }
    }

    /** The delay (ms) after each following frame. */
    public void setDelay(int ms) {
        delay = Math.round(ms / 10.0f);
    }

    public boolean start(OutputStream os) {
        if (os == null) {
            return false;
        }
        out = os;
        try {
            writeString("GIF89a");
        } catch (IOException e) {
            return false;
        }
        started = true;
        firstFrame = true;
        return true;
    }

    public boolean addFrame(Bitmap im) {
        if (im == null || !started) {
            return false;
        }
        try {
            if (firstFrame) {
                width = im.getWidth();
                height = im.getHeight();
                writeLogicalScreen();
                writePalette();
                if (repeat >= 0) {
                    writeNetscapeExt();
                }
            }
            Bitmap frame = im;
            // A frame of another size is scaled to the first frame's size, whereas the library
            // draws it unscaled at the top left of a new bitmap of that size, cropping or padding
            // it.
            if (im.getWidth() != width || im.getHeight() != height) {
                frame = Bitmap.createScaledBitmap(im, width, height, true);
            }
            writeGraphicControlExt();
            writeImageDesc();
            writePixels(indexedPixels(frame));
            if (frame != im) {
                frame.recycle();
            }
            firstFrame = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean finish() {
        if (!started) {
            return false;
        }
        started = false;
        try {
            out.write(0x3b);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private byte[] indexedPixels(Bitmap frame) {
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] indices = new byte[argb.length];
        for (int i = 0; i < argb.length; i++) {
            int r = (argb[i] >> 16) & 0xff;
            int g = (argb[i] >> 8) & 0xff;
            int b = argb[i] & 0xff;
            // Each channel falls into one of six bands, e.g. 255*6>>8 = 5 and 128*6>>8 = 3, so
            // white maps to 5*36+5*6+5 = 215, the last cube entry; the library instead picks the
            // nearest colour in a palette learned from the frame.
            indices[i] = (byte) (((r * 6) >> 8) * 36 + ((g * 6) >> 8) * 6 + ((b * 6) >> 8));
        }
        return indices;
    }

    private void writeLogicalScreen() throws IOException {
        writeShort(width);
        writeShort(height);
        out.write(0x80 | 0x70 | 7); // global colour table of 256 entries, 8-bit colour resolution
        out.write(0);
        out.write(0);
    }

    private void writePalette() throws IOException {
        for (int i = 0; i < 256; i++) {
            if (i < 216) {
                out.write((i / 36) * 51);
                out.write(((i / 6) % 6) * 51);
                out.write((i % 6) * 51);
            } else {
                out.write(0);
                out.write(0);
                out.write(0);
            }
        }
    }

    private void writeNetscapeExt() throws IOException {
        out.write(0x21);
        out.write(0xff);
        out.write(11);
        writeString("NETSCAPE2.0");
        out.write(3);
        out.write(1);
        writeShort(repeat);
        out.write(0);
    }

    private void writeGraphicControlExt() throws IOException {
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        out.write(0); // no disposal, no transparency
        writeShort(delay);
        out.write(0);
        out.write(0);
    }

    private void writeImageDesc() throws IOException {
        out.write(0x2c);
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        // No local colour table: every frame uses the one global cube palette, while the library
        // writes its own table for each frame after the first.
        out.write(0);
    }

    /** The frame's colour indexes, LZW-compressed (minimum code size 8) in data sub-blocks. */
    private void writePixels(byte[] indices) throws IOException {
        final int clearCode = 256;
        final int endCode = 257;
        out.write(8);
        BlockWriter blocks = new BlockWriter();
        Map<Integer, Integer> table = new HashMap<>();
        int codeSize = 9;
        int next = 258;
        blocks.write(clearCode, codeSize);
        int prefix = indices[0] & 0xff;
        for (int i = 1; i < indices.length; i++) {
            int c = indices[i] & 0xff;
            int key = (prefix << 8) | c;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            blocks.write(prefix, codeSize);
            if (next < 4096) {
                table.put(key, next++);
                if (next > (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            } else {
                blocks.write(clearCode, codeSize);
                table.clear();
                next = 258;
                codeSize = 9;
            }
            prefix = c;
        }
        blocks.write(prefix, codeSize);
        blocks.write(endCode, codeSize);
        blocks.flush();
        out.write(0);
    }

    /** Packs codes least significant bit first into sub-blocks of up to 255 bytes. */
    private final class BlockWriter {
        private final byte[] block = new byte[255];
        private int blockLength;
        private int bits;
        private int bitCount;

        void write(int code, int size) throws IOException {
            bits |= code << bitCount;
            bitCount += size;
            while (bitCount >= 8) {
                put(bits & 0xff);
                bits >>>= 8;
                bitCount -= 8;
            }
        }

        private void put(int b) throws IOException {
            block[blockLength++] = (byte) b;
            if (blockLength == 255) {
                out.write(255);
                out.write(block, 0, 255);
                blockLength = 0;
            }
        }

        void flush() throws IOException {
            if (bitCount > 0) {
                put(bits & 0xff);
                bits = 0;
                bitCount = 0;
            }
            if (blockLength > 0) {
                out.write(blockLength);
                out.write(block, 0, blockLength);
                blockLength = 0;
            }
        }
    }

    private void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private void writeString(String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            out.write((byte) s.charAt(i));
        }
    }
}
