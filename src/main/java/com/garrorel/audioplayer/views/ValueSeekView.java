/*
 * Draws a horizontal seek bar with a rounded badge that shows an integer value from 0 to total,
 * and lets the user drag to change that value. In onTouchEvent, each drag turns the touch x into a
 * fraction of the padded track and passes it to checkPositionChange. That method reports to the
 * OnSeekListener and moves both the target fraction and the drawn fraction at once. setPosition
 * and addValue change only the target, so onDraw eases the drawn fraction towards it and keeps
 * posting redraws until the two meet. Touches are handled only after a listener is set.
 */
package com.garrorel.audioplayer.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrorel.audioplayer.R;
import com.garrorel.utils.AppUtils;

public class ValueSeekView extends View {

    /**
     * onSeek fires during a drag and on every setPosition call; onSeekComplete fires once when the
     * finger lifts or the gesture is cancelled. Both receive the fraction scaled by total.
     */
    public interface OnSeekListener {
        void onSeek(int pos);
        void onSeekComplete(int pos);
    }

    /**
     * width is the track length, which is the view width minus padding on both sides, set in
     * onSizeChanged; height is the full view height.
     */
    private float width, height;
    private Paint textPaint, linePaint, fillPaint, textInfoPaint;
    private int textColor, barColor;
    private OnSeekListener onSeekListener = null;

    /**
     * Fraction last reported through onSeek during the current drag; it is reset to 0 when the
     * gesture ends.
     */
    private float lastSeekValue = 0f;
    /**
     * seekPosition is the target fraction in 0..1; drawSeekPosition is the fraction onDraw last
     * drew, and it trails the target after setPosition.
     */
    private float seekPosition = 0f;
    private float drawSeekPosition = 0f;
    private float radius = AppUtils.dpToPx(7);
    private float lineHeight = AppUtils.dpToPx(2);
    private float touchZone = AppUtils.dpToPx(25);
    private float padding = AppUtils.dpToPx(16);
    private boolean inTouch = false;
    private boolean isStopped = false;

    private int position;
    private int total = 100;

    private Rect textBounds = new Rect();
    private RectF ovalBounds = new RectF();

    /**
     * Stops a scrolling parent from taking over the rest of the gesture once the finger starts
     * moving.
     */
    private void attemptClaimDrag() {
        if(getParent() != null)
        {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public ValueSeekView(Context context) {
        super(context);
        init(context);
    }

    public ValueSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ValueSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        this.onSeekListener = onSeekListener;
    }

    /**
     * Only fillPaint changes, so the filled track and the value badge take the new color while the
     * background track and the text keep theirs.
     */
    public void setColor(int color) {
        fillPaint.setColor(color);
    }

    /**
     * Ignores moves of 0.01 or less of the track since the last report, so onSeek fires at most
     * about once per percent. A listener must already be set, which onTouchEvent checks.
     */
    private void checkPositionChange(float newSeekValue) {
        if (Math.abs(lastSeekValue - newSeekValue) > 0.01f) {
            onSeekListener.onSeek((int) (total * newSeekValue));
            lastSeekValue = newSeekValue;
            drawSeekPosition = seekPosition = newSeekValue;
            // Truncates, e.g. total 100 and newSeekValue 0.456 give 45.
            position = (int) (total * newSeekValue);
        }
    }

    // Eases the drawn position towards the target, based on the elapsed frame time
    private float getDrawSeekPosition(long dt) {
        // Caps the step after long pauses, including the first frame while frameTime is still 0.
        // Each frame closes dt/100 of the gap, so at most 30 percent: with target 0.5, drawn 0.2
        // and dt 16, the result is 0.2 + 0.3 * 0.16 = 0.248.
        dt = Math.min(30, dt);
        float delta = seekPosition - drawSeekPosition;
        // isStopped is judged on the gap before this step, and when true it stops onDraw from
        // scheduling more frames.
        isStopped = Math.abs(delta) < 0.001f;
        return drawSeekPosition + delta * (dt/100f);
    }

    private void drawInfo(Canvas canvas) {
        canvas.drawRect(padding, height / 2 - lineHeight / 2, padding + width, height / 2 + lineHeight / 2, linePaint);
        canvas.drawRect(padding, height / 2 - lineHeight / 2, padding + width * seekPosition, height / 2 + lineHeight / 2, fillPaint);

        String info = String.valueOf(position);
        textInfoPaint.getTextBounds(maxWidthText(info), 0, info.length(), textBounds);

        ovalBounds.set(textBounds);
        ovalBounds.right *= 1.5f;
        ovalBounds.top *= 1.5f;
        ovalBounds.offsetTo(Math.max(padding, Math.min(width - ovalBounds.width(), padding + width * seekPosition - ovalBounds.width() / 2)),0);

        canvas.drawRoundRect(ovalBounds, radius, radius, fillPaint);
        canvas.drawText(info, ovalBounds.centerX() - textInfoPaint.measureText(info)/2,
                ovalBounds.centerY() + textBounds.height()/2, textInfoPaint);
        canvas.drawCircle(width * seekPosition, height / 2, radius, fillPaint);
    }

    private void drawPosition(Canvas canvas) {
        canvas.drawRect(padding, height / 2 - lineHeight / 2, padding + width, height / 2 + lineHeight / 2, linePaint);
        canvas.drawRect(padding, height / 2 - lineHeight / 2, padding + width * drawSeekPosition, height / 2 + lineHeight / 2, fillPaint);

        String info = String.valueOf(position);
        // Bounds are measured on the all-zero form of the text, so the badge width changes only
        // when the digit count does.
        textPaint.getTextBounds(maxWidthText(info), 0, maxWidthText(info).length(), textBounds);

        // textBounds is relative to the baseline and has a negative top, so scaling top by 1.5
        // makes the badge taller and scaling right makes it wider before it is moved into place.
        ovalBounds.set(textBounds);
        ovalBounds.right *= 1.5f;
        ovalBounds.top *= 1.5f;

        // Centres the badge horizontally on the end of the fill, clamped to the view's full width,
        // and centres it vertically on the track.
        ovalBounds.offsetTo(Math.max(0, Math.min(width + 2*padding - ovalBounds.width(), padding + width * drawSeekPosition - ovalBounds.width() / 2)),
                            height/2 - ovalBounds.height()/2);

        canvas.drawRoundRect(ovalBounds, radius, radius, fillPaint);
        canvas.drawText(info, ovalBounds.centerX() - textPaint.measureText(info)/2,
                height/2 + textBounds.height()/2f, textPaint);
    }

    /**
     * Time of the previous draw in milliseconds; it is 0 until the first draw.
     */
    long frameTime;

    @Override
    protected void onDraw(Canvas canvas) {
        long diff = System.currentTimeMillis() - frameTime;
        drawSeekPosition = getDrawSeekPosition(diff);
        drawPosition(canvas);
        frameTime = System.currentTimeMillis();
        // Keeps redrawing until the eased position reaches the target.
        if (!isStopped) {
            postInvalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track leaves padding on each side, so a fraction maps to x = padding + width *
        // fraction.
        width = w - padding * 2;
        height = h;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the view does not consume touches, so they reach whatever handles
        // them next.
        if (onSeekListener == null) {
            return false;
        }

        float x = event.getX();
        // The fraction of the padded track, with a 0.01 floor. x = 0 with total 100 reports 1.
        float newSeekPos = Math.max(0.01f, (x - padding) / width);
        newSeekPos = Math.min(1f, newSeekPos);

        switch(event.getAction()) {
            // A press alone changes nothing; the value moves only on a move or a release.
            case MotionEvent.ACTION_DOWN:{
                inTouch = true;
                postInvalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                attemptClaimDrag();
                checkPositionChange(newSeekPos);
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Applies the release point first, so a final small move still gets reported
                // before onSeekComplete.
                checkPositionChange(newSeekPos);
                onSeekListener.onSeekComplete((int) (total * newSeekPos));
                inTouch = false;
                // The next gesture compares its first move against 0 rather than against this
                // drag's last value.
                lastSeekValue = 0f;
                // fall through
            default:  {
                postInvalidate();
                return true;
            }
        }


    }

    // Replaces every digit with '0' so the bounds don't jitter as the value changes
    private String maxWidthText(String text) {
        text = text.replaceAll("[0-9]", "0");
        // Single digits are padded to two, e.g. "7" becomes "00", so the badge is never narrower
        // than two digits.
        return text.length()==1 ? "00" : text;
    }

    /**
     * A relative change, clamped the same way as setPosition: position 95 of 100 plus 10 gives
     * 100.
     */
    public void addValue(int val) {
        setPosition(position + val);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Builds the four paints; linePaint draws the translucent white background track.
     */
    public void init(Context context) {
        barColor = getResources().getColor(R.color.colorAccent);
        textColor = getResources().getColor(R.color.colorPrimary);

        linePaint = new Paint();
        linePaint.setColor(0x44ffffff);
        linePaint.setTextSize(AppUtils.dpToPx(12));
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        fillPaint = new Paint();
        fillPaint.setColor(barColor);
        fillPaint.setTextSize(AppUtils.dpToPx(12));
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(AppUtils.dpToPx(15));
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textInfoPaint = new Paint();
        textInfoPaint.setColor(textColor);
        textInfoPaint.setTextSize(AppUtils.dpToPx(15));
        textInfoPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public void setPosition(int pos) {
        setPosition(pos, total);
    }

    /**
     * Clamps pos into 0..total and keeps total for later touch and addValue scaling, e.g.
     * setPosition(150, 120) keeps 120 and a fraction of 1. Only the target fraction changes, so
     * the drawn bar animates towards it, and the listener gets onSeek just as it does for a drag.
     */
    public void setPosition(int pos, int total) {
        pos = Math.max(0, Math.min(pos, total));
        seekPosition = ((float) pos)/total;
        position = pos;
        this.total = total;
        postInvalidate();
        if (onSeekListener != null) {
            onSeekListener.onSeek(pos);
        }
    }
}
