/*
 * Renders a square placeholder bitmap that shows short text over a colored, patterned background.
 * generateIcon uses one index to pick a row of the color table and one of nine translucent
 * patterns, then fills the background. One private helper tiles the chosen pattern across the
 * canvas, and the trimmed text is laid out centered on top. Every helper sizes its grid from the
 * canvas width, so the pattern scales with the icon, and all helpers draw with the one pattern
 * Paint that generateIcon prepares.
 */
package com.garrorel.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.graphics.ColorUtils;

public class IconGenerator {
    private static final String TAG = IconGenerator.class.getSimpleName();

    public static final int DEFAULT_ICON_SIZE = 300;
    public static final int MIN_ICON_SIZE = 100;
    public static final int MAX_ICON_SIZE = 500;

    /**
     * Each row is a pair of packed ARGB ints: the first fills the background and the second colors
     * the text. A row is chosen by the absolute index modulo the row count, so any index wraps
     * onto the table.
     */
    private static final int[][] colors = {
            {-11509644, -3280675},
            {-7566196, -1905279},
            {-11117729, -463998},
            {-11117985, -1391988},
            {-7767902, -2695714},
            {-7749225, -461068},
            {-5677988, -461068},
            {-2631244, -6781783},
            {-659728, -9472612},
            {-856095, -6847628},
            {-1536153, -263173},
            {-598117, -10255436},
            {-2174278, -9606021},
            {-463958, -9270418},
            {-3308638, -10658468},
            {-8076071, -597117},
            {-9270418, -463958}
    };


    /**
     * Draws a lattice of ten vertical and ten horizontal stripes, each half a cell wide and
     * centered on multiples of a fifth of the width, with the canvas turned by angle degrees about
     * its center. For a 300-pixel icon the cell is 60, so the stripe at x=1 spans 45 to 75. The
     * stripes reach from minus one width to twice the height, so after a 45-degree turn they still
     * cover the corners.
     */
    private static void drawChess(Canvas c, Paint paint, int angle) {
        int cellSize = c.getWidth() / 5;

        c.save();
        c.rotate(angle, c.getWidth() / 2, c.getHeight() / 2);

        int y = -2;
        for(int x = -2; x < 8; x++) {
            c.drawRect(
                    x * cellSize - cellSize/4,
                    -c.getWidth(),
                    x * cellSize + cellSize/4,
                    2 * c.getHeight(),
                    paint
            );
        }

        for(y = -2; y < 8; y++) {
            c.drawRect(
                    -c.getWidth(),
                    y * cellSize - cellSize/4,
                    2 * c.getWidth(),
                    y * cellSize + cellSize/4,
                    paint
            );
        }

        c.restore();
    }

    /**
     * Tiles ovals on a staggered grid of five columns a quarter width apart and nine rows half a
     * cell apart, with odd rows shifted by half a cell. For 300 pixels the cell is 75 and cr is
     * 60, and each oval spans cr/4 = 15 on each side of its center, so circles are 30 across and
     * rows fall at y = 0, 37, 75 and so on.
     */
    private static void drawCircles(Canvas canvas, Paint paint) {
        int cellSize = canvas.getWidth() / 4;

        int cr = (int) (cellSize * 0.8f);
        int cellHeight = cellSize;
        for (int col = 0; col < 5; col++) {
            for (int row = 0; row < 9; row++) {
                final int x = col * cellSize;
                final int y = row * cellHeight / 2;

                RectF rf = new RectF(x - cr / 4 + (row % 2 == 0 ? 0 : cellSize / 2),
                        y - cr / 4,
                        x + cr / 4 + (row % 2 == 0 ? 0 : cellSize / 2),
                        y + cr / 4);

                canvas.drawOval(rf, paint);
            }
        }
    }

    /**
     * Draws two faces of a hexagon split at its center (x, y): a diamond above the center and a
     * four-sided face below it on the right, leaving the lower-left face empty. w is half the
     * size, h the full size and wh = sqrt(3)·w the half-width, so a size of 37.5 gives a shape
     * about 65 wide and 75 tall.
     */
    private static void drawHexagon(float x, float y, float size, Canvas c, Paint paint) {
        float w = size / 2;
        float h = size;
        float wh = (float)(Math.sqrt(3.0) * w);
        Path path = new Path();
        path.moveTo(x - wh, y - w);
        path.lineTo(x, y - h);
        path.lineTo(x + wh, y - w);
        path.lineTo(x, y);
        path.lineTo(x - wh, y - w);
        path.close();

        c.drawPath(path, paint);

        c.drawPath(path, paint);

        path.reset();
        path.moveTo(x + wh, y - w);
        path.lineTo(x + wh, y + w);
        path.lineTo(x, y + h);
        path.lineTo(x, y);
        path.lineTo(x + wh, y - w);
        path.close();

        c.drawPath(path, paint);
    }

    /**
     * Tiles hexagons on a staggered grid whose column step matches the hexagon width. For 300
     * pixels the cell is 75 and the hexagon size is 37.5. The int cast applies before the
     * multiplication, so hexagonHeight is (int)32.48 × 2 = 64, cellHeight is (int)(75 − 18.75) =
     * 56, and odd rows are offset by 32.
     */
    private static void drawHexagons(Canvas canvas, Paint paint) {
        float cellSize = canvas.getWidth() / 4;
        float hexagonSize = cellSize * 0.5f;
        int hexagonHeight = (int) (float) (Math.sqrt(3.0) * hexagonSize / 2.0) * 2;
        int cellHeight = (int) (cellSize - hexagonSize / 2);

        for (int col = 0; col < 5; col++) {
            for (int row = 0; row < 9; row++) {
                final float x = col * hexagonHeight + (row % 2 == 0 ? 0 : hexagonHeight / 2.0f);
                final float y = row * cellHeight;
                drawHexagon(x, y, hexagonSize, canvas, paint);
            }
        }
    }

    private static void drawRhombus(int x, int y, int size, Canvas canvas, Paint paint) {
        Path path = new Path();
        int halfSize = size / 2;
        path.moveTo(x, y - halfSize);
        path.lineTo(x + halfSize, y);
        path.lineTo(x, y + halfSize);
        path.lineTo(x - halfSize, y);
        path.lineTo(x, y - halfSize);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Draws seven by seven diamonds a sixth of the width apart, so the centers run from 0 to the
     * far edge and neighbors touch at their corners; the bitmap bounds cut the edge diamonds in
     * half.
     */
    private static void drawRhombuses(Canvas canvas, Paint paint) {
        int cellSize = canvas.getWidth() / 6;

        for(int x = 0; x < 7; x++) {
            for (int y = 0; y < 7; y++) {
                drawRhombus(x * cellSize, y * cellSize, cellSize, canvas, paint);
            }
        }
    }

    /**
     * Draws 25 pie wedges from the center, each 7.2 degrees wide and centered on a multiple of
     * 14.4 degrees, so wedges and gaps alternate equally. The arc's oval is three times the canvas
     * and centered on it, so each wedge reaches past the corners.
     */
    private static void drawShine(Canvas canvas, Paint paint) {

        float sectorAngle = 360.0f / 25;

        canvas.save();
        canvas.rotate(0, canvas.getWidth()/2, canvas.getHeight()/2);

        for (int i = 0; i < 25; i++) {
            float startAngle = sectorAngle * i - sectorAngle / 4;

            canvas.drawArc(new RectF(-canvas.getWidth(), -canvas.getHeight(), 2 * canvas.getWidth(), 2 * canvas.getHeight()),
                    startAngle, sectorAngle / 2.0f,
                    true, paint);
        }

        canvas.restore();
    }

    /**
     * Uses the staggered layout of drawCircles with a fifth-width cell: for 300 pixels each square
     * is 30 across, rows are 30 apart, and eleven rows reach y = 300.
     */
    private static void drawSquares(Canvas canvas, Paint paint) {
        int cellSize = canvas.getWidth() / 5;
        int cellHeight = cellSize;

        final int sq = cellSize * 1;

        int r, col;

        for (col = 0; col < 6; col++) {
            for (r = 0; r < 11; r++) {
                final int x = col * cellSize;
                final int y = r * cellHeight / 2;
                canvas.drawRect(
                        x - sq / 4 + (r % 2 == 0 ? 0 : cellSize / 2),
                        y - sq / 4,
                        x + sq / 4 + (r % 2 == 0 ? 0 : cellSize / 2),
                        y + sq / 4,
                        paint
                );
            }
        }
    }

    /**
     * Builds a five-point star from fixed fractions of size, offset by -size so its top point sits
     * at (x, y − size/2), then draws it rotated 45 degrees about (x, y). It sets FILL on the
     * passed-in paint, which also changes that paint for later calls.
     */
    private static void drawStar(int x, int y, int size, Canvas canvas, Paint paint) {
        Path p = new Path();
        int bp = -size;
        int br = size;
        float p1x=0.84f, pb = 1.45f;

        p.reset();
        paint.setStyle(Paint.Style.FILL);
        p.moveTo(x+bp+0.5f*br, y+bp+(p1x)*br);
        p.lineTo(x+bp+1.5f*br, y+bp+(p1x)*br);
        p.lineTo(x+bp+0.68f*br, y+bp+pb*br);
        p.lineTo(x+bp+1.0f*br, y+bp+0.5f*br);
        p.lineTo(x+bp+1.32f*br, y+bp+pb*br);
        p.lineTo(x+bp+0.5f*br, y+bp+(p1x)*br);
        p.close();

        canvas.save();
        canvas.rotate(45, x, y);
        canvas.drawPath(p, paint);
        canvas.restore();

    }

    /**
     * Places stars on the staggered quarter-width grid of drawCircles, each sized at 60 percent of
     * a cell, which is 45 for a 300-pixel icon.
     */
    private static void drawStars(Canvas canvas, Paint paint) {
        int cellSize = canvas.getWidth() / 4;

        int cellHeight = cellSize;

        int cr = (int) (cellSize * 0.6f);

        for (int col = 0; col < 5; col++) {
            for (int row = 0; row < 9; row++) {
                final int x = col * cellSize + (row % 2 == 0 ? 0 : cellSize / 2);
                final int y = row * cellHeight / 2;
                drawStar(x, y, cr, canvas, paint);
            }
        }
    }

    private static void drawTriangle(int x, int y, int size, int rotation, Canvas canvas, Paint paint) {
        Path path = new Path();
        int halfSize = size / 2;
        path.moveTo(x, y - halfSize);
        path.lineTo(x - halfSize, y + halfSize);
        path.lineTo(x + halfSize, y + halfSize);
        path.lineTo(x, y - halfSize);
        path.close();

        canvas.save();
        canvas.rotate(rotation, x, y);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Draws a six by six grid of triangles a fifth of the width apart, with odd rows shifted by
     * half a cell. The whole canvas is first turned 90 degrees about its center, so the triangles
     * point sideways.
     */
    private static void drawTriangles(Canvas canvas, Paint paint) {
        int cellSize = canvas.getWidth() / 5;
        int cellHeight = cellSize;

        int cr = cellSize * 1;

        canvas.save();
        canvas.rotate(90, canvas.getWidth() / 2, canvas.getHeight() / 2);

        int r, col;
        for (col = 0; col < 6; col++) {
            for (r = 0; r < 6; r++) {
                final int x = col * cellSize;
                final int y = r * cellHeight;
                drawTriangle(
                        x + (r % 2 == 0 ? 0 : cellSize / 2),
                        y, cr, 0, canvas, paint
                );
            }
        }

        canvas.restore();
    }


    public static Bitmap generateIcon(String text, int idx) {
        return generateIcon(text, DEFAULT_ICON_SIZE, idx);
    }

    public static boolean isColorDark(int color){
        return ColorUtils.calculateLuminance(color) < 0.10;
    }

    /**
     * Only zero is replaced by DEFAULT_ICON_SIZE and only sizes above MAX_ICON_SIZE are clamped;
     * other values are used as given.
     */
    public static Bitmap generateIcon(String text, int size, int idx) {
        if(size==0)
            size = DEFAULT_ICON_SIZE;
        if(size>MAX_ICON_SIZE)
            size = MAX_ICON_SIZE;

        // A backslash in the text becomes a line break, and surrounding whitespace is trimmed
        // before the length check.
        text = text.replace('\\', '\n').trim();

        // Text over 25 characters is cut at the last space at or before index 25, or at 25
        // characters if there is no such space. For a 30-character title whose last such space is
        // at index 19, the first 19 characters remain.
        if (text.length() > 25) {
            int lastSpace = text.lastIndexOf(" ", 25);
            text = text.substring(0, lastSpace > 0 ? lastSpace : 25);
        }

        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        // The color row and the pattern use the same index with different moduli, so idx 20 picks
        // color row 3 (20 % 17) and pattern 2 (20 % 9), the unrotated lattice.
        int[] clr = colors[Math.abs(idx) % colors.length];

        Paint paint = new Paint();
        paint.setColor(clr[0]);
        paint.setStyle(Paint.Style.FILL);
        Rect r = canvas.getClipBounds();
        canvas.drawRect(r, paint);

        Paint xPaint = new Paint();
        // White at alpha 50 of 255 lightens the background slightly wherever a pattern shape
        // lands.
        xPaint.setColor(Color.argb(50, 255, 255, 255));
        xPaint.setAntiAlias(true);
        xPaint.setStyle(Paint.Style.FILL);

        switch (Math.abs(idx) % 9) {
            case 0:
                drawCircles(canvas, xPaint);
                break;
            case 1:
                drawStars(canvas, xPaint);
                break;
            case 2:
                drawChess(canvas, xPaint, 0);
                break;
            case 3:
                drawSquares(canvas, xPaint);
                break;
            case 4:
                drawTriangles(canvas, xPaint);
                break;
            case 5:
                drawRhombuses(canvas, xPaint);
                break;
            case 6:
                drawChess(canvas, xPaint, 45);
                break;
            case 7:
                drawShine(canvas, xPaint);
                break;
            case 8:
                drawHexagons(canvas, xPaint);
                break;
        }

        Paint p2 = new Paint();
        p2.setColor(Color.BLACK);
        p2.setStyle(Paint.Style.FILL);

        Shader sh = new RadialGradient(size/2, size/2, size/1.44f, Color.TRANSPARENT, Color.argb(0xE6, 0x00, 0x00, 0x00), Shader.TileMode.CLAMP);
        p2.setShader(sh);

        TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(clr[1]);
        // Calling setAlpha after setColor replaces the text color's own alpha with 0xF0.
        titlePaint.setAlpha(0xF0);
        titlePaint.setStyle(Paint.Style.FILL);
        Typeface font = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        titlePaint.setTypeface(font);
        // The text size is a fixed share of the icon: 300 / 5.5 = 54.5, truncated to 54.
        titlePaint.setTextSize((int) (size / 5.5f));

        StaticLayout titleLayout = new StaticLayout(text, titlePaint, size, Layout.Alignment.ALIGN_CENTER, 1, 0, false);

        int mHeight = titleLayout.getHeight();
        // getWidth returns the wrap width passed in, which is size, so dx is 0 and ALIGN_CENTER
        // does the horizontal centering. dy centers the text block vertically, so a 126-pixel
        // block in a 300-pixel icon starts at 87.
        float dx = (size - titleLayout.getWidth()) / 2;
        float dy = (size - mHeight) / 2;

        canvas.save();
        canvas.translate(dx, dy);
        titleLayout.draw(canvas);
        canvas.restore();

        return bmp;
    }

}
