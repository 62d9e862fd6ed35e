/*
 * Crops a bitmap to its centred square, paints that square as an anti-aliased circle and can draw
 * a ring over the circle's edge, then sets the result on an ImageView. display picks the ring
 * colour from its selected flag and hands it to getCircleBitmap, which builds a new size-by-size
 * bitmap on each call and leaves the source as it is. The fade runs only when both the
 * constructor's animate and the call's animate are true.
 */
package com.garrorel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Shows a bitmap cropped to a centred circle with a ring around it. The ring takes the selected
 * colour when the image is marked selected.
 */
public class CircleImageDisplayer {

    /**
     * Fade length in milliseconds, passed to FadeInBitmapDisplayer.animate.
     */
    private static final int FADE_DURATION = 300;

    private final int strokeColor;
    private final int selectedStrokeColor;
    /**
     * Ring width in output pixels; at zero no ring is drawn.
     */
    private final float strokeWidth;
    private final boolean animate;

    public CircleImageDisplayer(int strokeColor, int selectedStrokeColor, float strokeWidth, boolean animate) {
        this.strokeColor = strokeColor;
        this.selectedStrokeColor = selectedStrokeColor;
        this.strokeWidth = strokeWidth;
        this.animate = animate;
    }

    /**
     * The per-call animate flag can only turn the fade off, because the constructor's animate must
     * also be true.
     */
    public void display(Bitmap bitmap, ImageView imageView, boolean animate, boolean selected) {
        imageView.setImageBitmap(getCircleBitmap(bitmap, selected ? selectedStrokeColor : strokeColor));
        if (this.animate && animate) {
            FadeInBitmapDisplayer.animate(imageView, FADE_DURATION);
        }
    }

    private Bitmap getCircleBitmap(Bitmap bitmap, int color) {
        // For a 200x100 source, size is 100 and the shader moves left by 50, so source columns 50
        // to 149 fill the 100x100 output.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // The shader is shifted so the centre square of the source fills the circle.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);

        float radius = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // The picture circle is inset by half the stroke because a stroke is centred on its
        // circle: with size 100 and strokeWidth 4 the radius is 48, the ring covers 46 to 50 and
        // ends at the bitmap edge.
        canvas.drawCircle(radius, radius, radius - strokeWidth / 2f, paint);

        if (strokeWidth > 0) {
            Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(color);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(radius, radius, radius - strokeWidth / 2f, strokePaint);
        }
        return output;
    }
}
