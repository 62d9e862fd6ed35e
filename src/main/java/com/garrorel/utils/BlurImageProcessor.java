package com.garrorel.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Box blur on the CPU. Two horizontal and vertical passes come close to a gaussian blur.
 */
public class BlurImageProcessor {

    /**
     * Returns a blurred copy of the bitmap, or null when the radius is below 1. The source bitmap
     * is left unchanged.
     */
    public static Bitmap fastblur(Context context, Bitmap sentBitmap, int radius) {
        if (radius < 1) {
            return null;
        }
        Bitmap bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        for (int pass = 0; pass < 2; pass++) {
            // Rows: h lines of w pixels, one pixel apart. Columns: w lines of h pixels, w apart.
            blurLines(pix, tmp, h, w, w, 1, radius);
            blurLines(tmp, pix, w, 1, h, w, radius);
        }

        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each pixel with the radius pixels on either side along its line, with the edge
     * pixels repeated past the ends. The window sum slides, so the cost does not grow with radius.
     */
    private static void blurLines(int[] src, int[] dst, int lines, int lineStride, int len, int step, int radius) {
        int div = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStride;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[base + clamp(i, len) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                dst[base + i * step] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                int out = src[base + clamp(i - radius, len) * step];
                int in = src[base + clamp(i + radius + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
