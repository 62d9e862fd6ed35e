/*
 * Draws a 30-bar spectrum of a BASS channel, and the same view also works as a touch seek control.
 * Each onDraw reads a 4096-point FFT into the direct buffer and copies it into fft. It then maps
 * each bar to a log-spaced frequency, takes the largest bin around it, and draws the bar with a
 * falling peak marker. While isStopped is false, each frame schedules the next one. During a touch
 * the bars become a staircase showing the chosen fraction, and that fraction is reported through
 * OnSeekChangeListener. Until setHandle supplies a nonzero handle, every bar is computed from
 * zeros.
 */
package com.garrorel.audioplayer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrorel.audioplayer.R;
import com.garrorel.utils.AppUtils;
import com.un4seen.bass.BASS;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SpectrumView extends View {

    private static final String TAG = "SpectrumView";
    private int height;
    private int width;
    private final int bands = 30;
    private ByteBuffer bbuf;
    private int bufferSize;
    /**
     * Wall-clock time of the previous onDraw, used to speed up the peaks' fall.
     */
    private long frameTime;
    /**
     * Peak marker height in pixels for each bar, measured up from the bottom.
     */
    private int[] barsPeaks = new int[bands];
    /**
     * Fall speed in pixels per frame for each peak; it is reset to zero when a bar pushes its peak
     * up and grows every frame otherwise.
     */
    private float[] barsPeaksSpeeds = new float[bands];
    private float[] fft;
    private int handle;
	private boolean isStopped = false;
    private OnSeekChangeListener onSeekChangeListener = null;
    private Paint textPaint;
    private Paint peaksPaint;
    private Paint barsPaint;
    private int barsColor;
    private int peaksColor;
    private boolean inTouch = false;
	/**
	 * Last fraction sent to the listener; it is reset to 0 after each gesture, so the next gesture
	 * reports its first position that differs from 0 by more than 0.01.
	 */
	private float lastSeekValue = 0.f;
    private float seekPosition = 0.f;
    /**
     * Sample rate used to convert a frequency in Hz to an FFT bin; setHandle replaces it with
     * 44100.
     */
    private int freqOfSignal = 48000;
    private float peakSize = AppUtils.dpToPx(1);

	public SpectrumView(Context context) {
        super(context);
        init(context);
    }

    public SpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SpectrumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    /**
     * Blends each ARGB channel as color1*amount + color2*(1-amount), so amount 1 gives color1 and
     * 0 gives color2; red channels 200 and 100 at 0.5 give 150.
     */
    public static int mixTwoColors( int color1, int color2, float amount )
    {    
    	int ALPHA_CHANNEL = 24;
    	int RED_CHANNEL =   16;
    	int GREEN_CHANNEL =  8;
    	int BLUE_CHANNEL =   0;
    	final byte ALPHA_CHANNEL2 = 24;
    	final byte RED_CHANNEL2 =   16;
    	final byte GREEN_CHANNEL2 =  8;
    	final byte BLUE_CHANNEL2 =   0;

    	final float inverse_amount = 1.0f - amount;

    	int a = ((int)(((float)(color1 >> ALPHA_CHANNEL2 & 0xff )*amount) +
    				   ((float)(color2 >> ALPHA_CHANNEL2 & 0xff )*inverse_amount))) & 0xff;
    	int r = ((int)(((float)(color1 >> RED_CHANNEL2 & 0xff )*amount) +
    				   ((float)(color2 >> RED_CHANNEL2 & 0xff )*inverse_amount))) & 0xff;
    	int g = ((int)(((float)(color1 >> GREEN_CHANNEL2 & 0xff )*amount) +
    				   ((float)(color2 >> GREEN_CHANNEL2 & 0xff )*inverse_amount))) & 0xff;
    	int b = ((int)(((float)(color1 & 0xff )*amount) +
    				   ((float)(color2 & 0xff )*inverse_amount))) & 0xff;

    	return a << ALPHA_CHANNEL | r << RED_CHANNEL | g << GREEN_CHANNEL | b << BLUE_CHANNEL;
    }
    
    public void init(Context context) {
        barsColor = getResources().getColor(R.color.colorAccent);
        peaksColor = getResources().getColor(R.color.colorAccent);

        // An FFT4096 request returns 2048 floats, so the byte buffer needs 2048*4 bytes and fft
        // needs 2048 slots.
        bufferSize = 4096 >> 1;
        bbuf = ByteBuffer.allocateDirect(bufferSize * 4);
        bbuf.order(null);
        fft = new float[bufferSize];
        
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(13);

		barsPaint = new Paint();
        barsPaint.setColor(barsColor);
		barsPaint.setAlpha(60);

		peaksPaint = new Paint();
		peaksPaint.setColor(peaksColor);
		peaksPaint.setAlpha(100);

		isStopped = false;
        
        postInvalidate();
    }
    
    private void drawEQSettings() {
    }

    /**
     * Converts a frequency to a bin index of an n-point FFT, truncating: 32 Hz at 48000 with n
     * 4096 gives 131072/48000 = 2.73, so bin 2.
     */
    private int getFreqIdx(int n, int freq, int samplerate) {
        return (int) ((float)(freq * n) / samplerate);
    }
    
    /**
     * Exponent grows by 0.3103... per bar, so bar 0 is 2^5 = 32 and bar 29 is 2^(5+9) = 16384,
     * spacing the 30 bars logarithmically.
     */
    private int getBand(int i) {
		return (int)Math.pow(2, 5 + 0.31034482758620689655172413793103f * i);
    }
    
	public void stop() {
	}

    /**
     * Only a move larger than 0.01 reaches the listener, which filters out jitter from tiny finger
     * motion; the caller guarantees the listener is non-null.
     */
    private void checkPositionChange(float newSeekValue) {
		if (Math.abs(lastSeekValue - newSeekValue) > 0.01f) {
			onSeekChangeListener.onSeekChanged(newSeekValue);
			lastSeekValue = newSeekValue;
			seekPosition = lastSeekValue;
		}    	
    }
    
	@Override
	protected void onDraw(Canvas canvas) {
		// No handle, a channel that is not playing, or a failed data read all fall to the
		// zero-fill branch, so a paused track drops its bars instead of freezing them.
		if (handle == 0 || BASS.BASS_ChannelIsActive(handle) != BASS.BASS_ACTIVE_PLAYING
				|| (BASS.BASS_ChannelGetData(handle, bbuf, -2147483648 | BASS.BASS_DATA_FFT4096) == -1)) {
			Arrays.fill(fft, 0); // "reset" the FFT to prevent old fft data from remaining on screen
		} else {
			bbuf.asFloatBuffer().get(fft);
		}

		int curSeekPos = 0;
		if (inTouch) {
			// Index of the last bar to light up: a fraction of 0.5 gives round(0.5*29) = 15, so
			// bars 0 to 15 are drawn.
			curSeekPos = Math.round(lastSeekValue * (bands - 1));
		}
		
		float barWidthFloat = (float) width / bands;
		
		for (int band = 0; band < bands; band++) {
            // Top bar at 44100 Hz: 16384*4096/44100 gives bin 1521, and adding the half-width of
            // 128 reaches 1649, still within the 2048 bins.
            int freqIdx = getFreqIdx(4096, getBand(band), freqOfSignal);
            float freq = 0;
            // Higher bars cover more bins (16384/64 = 256 bins wide), and the largest value in
            // that window is taken; low bars, whose width is 2 or less, read a single bin.
            int bandWidth = getBand(band)/64;
            if (bandWidth > 2) {
                for (int freqBin = -bandWidth/2; freqBin <= bandWidth/2; freqBin++) {
                    if (freq < fft[freqIdx + freqBin]) freq = fft[freqIdx + freqBin];
                }
            } else {
                freq = fft[freqIdx];
            }
            
            // Square root lifts quiet bins; a bin value of 0.25 gives 0.5*3 = 1.5 times half the
            // height, which is then clamped to the full height.
            int barHeight = (int)(Math.sqrt(freq) * 3 * (height / 2));
            if (barHeight > height) {
                barHeight = height;
            }
            
            // While touching, the real spectrum is replaced by a rising staircase up to the seek
            // bar, with each lit bar band/30 of the height tall.
            if (inTouch) {
            	if (band <= curSeekPos) {
            		barHeight = (int)(height * ((float) band / bands));
            	} else {
            		barHeight = 0;
            	}
            }

            float bandLeftEdge = band * barWidthFloat;      
            // Each bar takes 90% of its slot, which leaves a gap between bars.
            float bandRightEdge = bandLeftEdge + 0.9f * barWidthFloat;

            // draw rect
            canvas.drawRect(bandLeftEdge, height - barHeight, bandRightEdge, height, barsPaint);
            
            // A bar that reaches within peakSize of the top also gets its top strip painted with
            // the peak paint.
            if (barHeight >= height - peakSize) {
            	canvas.drawRect(bandLeftEdge, height - barHeight, bandRightEdge, peakSize, peaksPaint);
            }

            // draw peak
            if (barHeight > barsPeaks[band]) {
                // A taller bar carries its peak up with it and restarts the fall; otherwise the
                // stored peak is drawn as a peakSize-tall strip, using the peak paint only near
                // the top.
                barsPeaks[band] = barHeight;
                barsPeaksSpeeds[band] = 0;
            } else {
            	if (barsPeaks[band] >= height - peakSize) {
            		canvas.drawRect(bandLeftEdge, height - barsPeaks[band], bandRightEdge, height - barsPeaks[band] + peakSize, peaksPaint);
            	} else {
            		canvas.drawRect(bandLeftEdge, height - barsPeaks[band], bandRightEdge, height - barsPeaks[band] + peakSize, barsPaint);
            	}
            }
            // Speed grows by the elapsed ms/100 each frame, so at 16 ms per frame a peak falls
            // 0.16 px faster each frame, accelerating the longer it falls.
            barsPeaksSpeeds[band] += (System.currentTimeMillis() - frameTime) / 100.f;
            // Peaks never drop below 1% of the height, which keeps a small marker on screen.
            barsPeaks[band] = (int)Math.max(barsPeaks[band] - barsPeaksSpeeds[band], 0.01f * height);
         }
		
		frameTime = System.currentTimeMillis();

		// Posting another invalidate from onDraw keeps the animation running every frame.
		if (!isStopped) {
			postInvalidate();
		}
	}

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (onSeekChangeListener == null) {
			return false;
		}

        final int action = event.getAction();

        // Clamped to [0.01, 1] so that a touch at the left edge still counts as a small positive
        // fraction.
        float seekPos = Math.min(1, Math.max(0.01f, event.getX() / getWidth()));
        
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            	inTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
            	checkPositionChange(seekPos);
            	invalidate();
            	return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            	checkPositionChange(seekPos);
            	// Release and cancel both send the final position and end the touch staircase.
            	onSeekChangeListener.onSeekComplete(seekPos);

            	inTouch = false;
            	lastSeekValue = 0.f;
        }

		invalidate();

		return true;
	}

	public void setBarsColor(int color) {
		this.barsColor = color;
		barsPaint.setColor(barsColor);
	}

	public void setHandle(int handle) {
		this.handle = handle;
		freqOfSignal = 44100;
		this.isStopped = false;
		this.postInvalidate();
	}

    public void setOnSeekChangeListener(OnSeekChangeListener onSeekChangeListener) {
        this.onSeekChangeListener = onSeekChangeListener;
    }

	public void setPeaksColor(int color) {
		this.peaksColor = color;
		peaksPaint.setColor(peaksColor);
	}
}
