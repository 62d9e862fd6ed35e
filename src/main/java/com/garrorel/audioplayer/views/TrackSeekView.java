/*
 * Draws a horizontal playback progress line and lets the user drag along it to seek. setPosition
 * stores the playback fraction, and onDraw eases the drawn line toward that fraction. During a
 * touch, and for three seconds after the last touch event, onDraw draws a time bubble and a thumb
 * instead. Seeking is gated by isSeekable: the first gesture after the bubble has gone only
 * reveals it, and later gestures within the three-second window report positions in milliseconds
 * through OnSeekListener.
 */
package com.garrorel.audioplayer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrorel.audioplayer.R;
import com.garrorel.utils.AppUtils;

public class TrackSeekView extends View {

    /**
     * Milliseconds the info bubble stays visible after the last touch event; its last 150 ms are a
     * fade.
     */
    private static final long SHOW_INFO_TIME = 3000;
    private int textColor;
	private int barColor;
	/**
	 * Width of the track only, meaning the view width minus padding on both sides.
	 */
	private float width;
	private float height;
	private Paint linePaint;
	private Paint textInfoPaint;
	private OnSeekListener onSeekListener = null;
	private float lastSeekValue = 0.f;
	private float seekPosition = 0.f;
	/**
	 * Position actually drawn, which trails seekPosition while not touching.
	 */
	private float drawSeekPosition = 0.f;
	private Paint seekPaint;
	private Paint infoPanelPaint;
	private float radius = AppUtils.dpToPx(7);
	private float lineHeight = AppUtils.dpToPx(4);
	private float touchZone = AppUtils.dpToPx(25);
	private float padding = AppUtils.dpToPx(16);
	long frameTime;
	private boolean inTouch = false;
	private long position;
	private long total;
	/**
	 * Starts false, so the first gesture only shows the bubble; onDraw turns it false again once
	 * the bubble times out.
	 */
	private boolean isSeekable = false;
	private Rect textBounds = new Rect();
	private RectF ovalBounds = new RectF();
	/**
	 * Time of the last touch event, which drives needShowInfo and the fade.
	 */
	long lastTouchTime;

	public TrackSeekView(Context context) {
        super(context);
        init(context);
    }

    public TrackSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TrackSeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context) {
		barColor = getResources().getColor(R.color.colorAccent);

		linePaint = new Paint();
		linePaint.setColor(Color.WHITE);
		linePaint.setAlpha(50);
		linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		linePaint.setStrokeWidth(lineHeight);
		linePaint.setStrokeCap(Paint.Cap.ROUND);

		seekPaint = new Paint();
		seekPaint.setColor(barColor);
		seekPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		seekPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		seekPaint.setStrokeWidth(lineHeight);
		seekPaint.setStrokeCap(Paint.Cap.ROUND);

		infoPanelPaint = new Paint();
		infoPanelPaint.setColor(barColor);
		infoPanelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textColor = getResources().getColor(R.color.colorPrimary);
        textInfoPaint = new Paint();
		textInfoPaint.setColor(textColor);
		textInfoPaint.setTextSize(AppUtils.dpToPx(15));
		textInfoPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

	@Override
	protected void onDraw(Canvas canvas) {
		// The redraw is posted on every frame, so onDraw runs continuously and keeps the easing
		// and the fade advancing.
		drawSeekPosition = getDrawSeekPosition(System.currentTimeMillis() - frameTime);
		if (inTouch || needShowInfo()) {
			drawInfo(canvas);
		} else {
			drawPosition(canvas);
		}
		
		frameTime = System.currentTimeMillis();
		postInvalidate();
		// Evaluated after drawing, which lets seeking stay enabled only while the bubble is still
		// showing.
		isSeekable = isStillSeekable();
	}



	private void drawPosition(Canvas canvas) {
		canvas.drawLine(padding, height/2, padding + width * drawSeekPosition, height/2, seekPaint);
	}

	private void drawInfo(Canvas canvas) {
		canvas.drawLine(padding, height/2, padding + width * seekPosition, height/2, seekPaint);

		// The label shows the time under the thumb, computed as total*seekPosition in
		// milliseconds.
		String positionText = AppUtils.millisToStr((long)(total * seekPosition));
		// set the text bounds as the base bounds for the text
		textInfoPaint.getTextBounds(maxWidthText(positionText), 0, positionText.length(), textBounds);
		// set the oval bounds as the text bounds
		ovalBounds.set(textBounds);
		// enlarge the oval bounds
		ovalBounds.right = (float) (ovalBounds.right*1.5);
		// The top value is negative relative to the text baseline, so scaling it by 1.5 makes the
		// bubble taller upward.
		ovalBounds.top = (float) (ovalBounds.top*1.5);
		// offset the popup to the correctly along the timeline
		ovalBounds.offsetTo(Math.max(0, Math.min(padding*2 + width-ovalBounds.width(), padding + width*seekPosition-ovalBounds.width()/2)), 1);

		long currentTime = System.currentTimeMillis();
		float alpha = 1f;
		// Alpha stays at 1 until the last 150 ms; at 2925 ms elapsed it is 75/150 = 0.5, which
		// gives an alpha of 127.
		if (currentTime - lastTouchTime < SHOW_INFO_TIME - 150) {
			// most of time draw visible
		} else {
			// partely draw transparent
			alpha = (SHOW_INFO_TIME - (currentTime - lastTouchTime)) / 150f;
		}
		infoPanelPaint.setAlpha((int)(alpha * 255));
		textInfoPaint.setAlpha((int)(alpha * 255));
		// draw round rect
		canvas.drawRoundRect(ovalBounds, radius, radius, infoPanelPaint);
		// center the text within the oval
		canvas.drawText(positionText, ovalBounds.centerX()-textInfoPaint.measureText(positionText)/2, ovalBounds.centerY()+textBounds.height()/2f, textInfoPaint);

		// draw seek circle
		canvas.drawCircle(padding + width * seekPosition, height/2, radius, infoPanelPaint);
	}

	private float getDrawSeekPosition(long deltaTime) {
		if (inTouch) {
			return seekPosition;
		} else {
			// Moves at most 30% of the remaining gap per frame: with a target of 0.5, a drawn
			// value of 0.2 and 16 ms elapsed, it becomes 0.2 + 0.3*0.16 = 0.248.
			float nextStep = (seekPosition - drawSeekPosition) * (Math.min(30, deltaTime)/100f);
			return drawSeekPosition + nextStep;
		}
	}

	@Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w - padding*2;
        height = h;
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (onSeekListener == null) {
			return false;
		}

        final int action = event.getAction();

        int currentY = (int) event.getY();
        
        // Horizontal fraction of the track, clamped to [0.01, 1].
        float seekPos = Math.min(1, Math.max(0.01f, (event.getX() - padding) / width));
        // widen the touch zone when touching near the current position
        float zone = touchZone;
		// Near the current position the accepted vertical band doubles to 50dp, which makes the
		// thumb easier to grab.
		if (Math.abs(seekPos-seekPosition) < 0.2f) {
			zone *= 2;
		}
        if (currentY < (height - zone) / 2
			|| currentY > (height + zone) / 2) {

			// A press outside the band is refused so other views can take it; later moves are not
			// filtered.
			if (action == MotionEvent.ACTION_DOWN) {
				return false;
			}
		}
		
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            	inTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
            	if (isSeekable) {
	            	checkPositionChange(seekPos);
            	}
            	// Stops a scrolling parent from taking over the drag.
            	attemptClaimDrag();
				lastTouchTime = System.currentTimeMillis();
				postInvalidate();
				return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            	if (isSeekable) {
            		checkPositionChange(seekPos);
            		onSeekListener.onSeekComplete((long)(total * seekPos));
            	}
				inTouch = false;
				lastSeekValue = 0.f;
				// An unseekable gesture only enables seeking, so the next gesture, if it comes
				// while the bubble is still shown, can seek.
				if (!isSeekable) {
                    isSeekable = true;
                }
            }

		lastTouchTime = System.currentTimeMillis();
		postInvalidate();

		return true;
	}

	private boolean isStillSeekable() {
		return isSeekable && needShowInfo();
	}

	private boolean needShowInfo() {
		return System.currentTimeMillis() - lastTouchTime < SHOW_INFO_TIME;
	}

	public void setColor(int color) {
		this.seekPaint.setColor(color);
		this.infoPanelPaint.setColor(color);
	}

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        this.onSeekListener = onSeekListener;
    }

    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

	private void checkPositionChange(float newSeekValue) {
		if (Math.abs(lastSeekValue - newSeekValue) > 0.01f) {
			// The reported progress is in the same unit as total; a fraction of 0.25 of 120000
			// gives 30000.
			onSeekListener.onSeek((long)(total * newSeekValue));
			lastSeekValue = newSeekValue;
			seekPosition = lastSeekValue;
		}
	}

	/**
	 * Every digit is replaced by 0 before measuring, so the bubble size does not jump as the time
	 * digits change; the string length stays the same.
	 */
	private String maxWidthText(String text) {
		return text.replaceAll("[0-9]", "0");
	}

	public void setPosition(long position, long total) {
		// A zero or negative total puts the line at 0 instead of dividing by it; 30000 of 120000
		// gives 0.25.
		if (total > 0) {
			this.seekPosition = (float)position / total;
		} else {
			this.seekPosition = 0.f;
		}
		this.position = position;
		this.total = total;
		postInvalidate();
	}


	public interface OnSeekListener {
        void onSeek(long progress);
        void onSeekComplete(long progress);
    }
}
