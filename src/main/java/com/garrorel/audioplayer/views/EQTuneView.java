/*
 * Draws a ten-band equalizer editor on top of a live spectrum of a BASS channel and turns vertical
 * drags into band gains. onDraw reposts itself while isStopped is false; each frame reads FFT
 * data, draws 30 log-spaced bars with falling peaks, then the slider columns and the frequency and
 * gain labels. A press picks a column, each touch step writes the clamped gain into the shared
 * preset array and reports eqChanged, and release reports eqSet with write_to_config true. Sliders
 * not being dragged ease toward their preset value frame by frame. setEQChangeListener must
 * precede loadPreset, which calls the listener without a check.
 */
package com.garrorel.audioplayer.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrorel.audioplayer.R;
import com.garrorel.basslib.player.config.EQPreset;
import com.garrorel.utils.AppUtils;
import com.un4seen.bass.BASS;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class EQTuneView extends View {
    private static final String TAG = "EQTuneView";

    /**
     * eqChanged fires during a drag with changeSeekBar true; eqSet fires on release with
     * write_to_config true and from loadPreset with false.
     */
    public interface EQChangeListener {
        void eqSet(EQPreset preset, boolean write_to_config);
        void eqChanged(EQPreset preset, boolean changeSeekBar);
    }

    /**
     * Slider centre frequencies in Hz; EQ_BANDS_NAMES holds the label for the same index, and
     * preset.preset is indexed the same way.
     */
    public static final int[] EQ_BANDS = {32, 64, 125, 250, 500, 1000, 2000, 4000, 8000, 16000};
    public static final String[] EQ_BANDS_NAMES = {"32Hz", "64", "125", "250", "500", "1KHz", "2K", "4K", "8K", "16Khz"};

    private final int bands = 30;                                   //for spectrum equaliser
    private final int eqBands = EQ_BANDS.length;                    //for sliders

    private int width;
    private int height;
    private int bufferSize;
    private ByteBuffer bbuf;
    private float fft[];
    private int handle;
    private Paint barsPaint;
    private Paint peaksPaint;
    private Paint fillPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint textInfoPaint;

    /**
     * Per spectrum bar: the held peak height in pixels and the speed it is currently falling at,
     * in pixels per frame.
     */
    float barsPeaks[] = new float[bands];
    float barsPeaksSpeeds[] = new float[bands];

    private float drawSeekPosition[] = new float[bands];            //array for sliders movement
    private boolean isStopped = false;
    private boolean inTouch = false;
    private EQChangeListener eqChangeListener = null;
    /**
     * Gain last reported through eqChanged; move events compare against it to throttle, and
     * release resets it to 0.
     */
    private float lastSeekValue = 0;
    /**
     * Gain under the finger; the touched slider is drawn from this value rather than from the
     * eased position.
     */
    private float seekPosition = 0;
    private int textColor;
    private int barColor;

    private float peakSize = AppUtils.dpToPx(1);
    private float radius = AppUtils.dpToPx(7);
    private float lineSize = AppUtils.dpToPx(1);
    private float fillSize = AppUtils.dpToPx(2);
    private float touchZone = AppUtils.dpToPx(25);
    private float padding = AppUtils.dpToPx(16);
    private float textAreaSize = AppUtils.dpToPx(30);

    private float bandWidth = 0.1f;
    private EQPreset preset = new EQPreset();
    private Rect textBounds = new Rect();
    /**
     * Between frames holds the clock time at the end of the last onDraw; inside onDraw it is
     * replaced by the elapsed milliseconds.
     */
    long frameTime;
    float lastValue = 0;
    long changeTime = 0;
    long lastChangeTime = 0;
    /**
     * Flat x,y list for Canvas.drawLines with four floats per segment, written by addToHistory and
     * drawn by drawHistory.
     */
    float[] changeTimeHistory;
    int historyIndex;

    public EQTuneView(Context context) {
        super(context);
        changeTimeHistory = new float[800];
        historyIndex = 0;
        init(context);
    }

    public EQTuneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        changeTimeHistory = new float[800];
        historyIndex = 0;
        init(context);
    }

    public EQTuneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        changeTimeHistory = new float[800];
        historyIndex = 0;
        init(context);
    }

    /**
     * Appends one segment whose start repeats the previous segment's end point, or (0, 400) at
     * index 0, and whose end plots millisDiff at 4 pixels per millisecond above y 400.
     */
    private void addToHistory(long millisDiff) {
        int N = 2;
        int yStart = 400;
        int yBottom = 400;

        if (historyIndex > N) {
            changeTimeHistory[historyIndex] = changeTimeHistory[historyIndex - N];
            changeTimeHistory[historyIndex + 1] = changeTimeHistory[historyIndex - 1];
        } else {
            changeTimeHistory[historyIndex] = 0;
            changeTimeHistory[historyIndex + 1] = yStart;
        }
        historyIndex += N;

        changeTimeHistory[historyIndex] = (float) getWidth() / changeTimeHistory.length * historyIndex;
        // Example: a millisDiff of 25 gives y 300, the line drawHistory labels 25.
        changeTimeHistory[historyIndex + 1] = yBottom - 4 * millisDiff;
        historyIndex += N;
        // The index grows by 4 per call, so it reaches exactly 800 after 200 segments and wraps to
        // overwrite from the start.
        if (historyIndex == changeTimeHistory.length)
            historyIndex = 0;
    }

    /**
     * Stops a scrolling parent from taking over a vertical drag on a slider.
     */
    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * The dragged slider follows its preset value exactly; the others close a fraction
     * frameTime/100 of the gap, capped at 0.3 for frames over 30 ms. Example: at 16 ms, a slider
     * at 0 heading to 0.5 moves to 0.08.
     */
    private float getDrawSeekPosition(int position, long frameTime) {
        if (inTouch && touchBandId == position)
            drawSeekPosition[position] = preset.preset[position];
        else {
            long time = Math.min(30, frameTime);    //limit the step on long frames
            float speed = time / 100f;
            drawSeekPosition[position] += ((preset.preset[position] - drawSeekPosition[position]) * speed);
        }
        return drawSeekPosition[position];
    }

    /**
     * Maps a frequency to its FFT bin. Example: 1000 Hz with 4096 points at 44100 Hz gives 4096000
     * / 44100 = 92.88, truncated to 92.
     */
    private int getFreqIdx(int FFTSize, int frequency, int sampleRate) {
        return (int) (((float)(FFTSize * frequency)) / sampleRate);
    }

    /**
     * Log spacing for the 30 spectrum bars: the factor is 9/29, so n = 0 gives 2^5 = 32 Hz and n =
     * 29 gives 2^14 = 16384 Hz.
     */
    private int getBand(int n) {
        return (int) Math.pow(2, 0.31034482758620689655172413793103f * n + 5);
    }

    float getSpectrumHeight() {
        return getSlidersHeight() / 2;
    }

    /**
     * Height left between the label rows at top and bottom; the slider track spans it centred on
     * height/2, and spectrum bars can reach half of it.
     */
    float getSlidersHeight() {
        return height - textAreaSize * 2;
    }

    /**
     * Columns are width/eqBands wide with integer division. Example: width 1000 gives 100 px
     * columns, so px 250 selects band 2; an x past the last column falls back to 0.
     */
    private int getTouchedBand(int px) {
        for (int i = 0; i < EQ_BANDS.length; i++) {
            float barMiddle = width / eqBands * i + width / eqBands / 2f;
            if (px >= barMiddle - width / eqBands / 2f &&
                    px <= barMiddle + width / eqBands / 2f)
                return i;
        }
        return 0;
    }

    public void init(Context context) {
        barColor = getResources().getColor(R.color.colorAccent);
        textColor = getResources().getColor(R.color.colorPrimary);

        // BASS_DATA_FFT4096 yields 2048 float magnitudes, so fft holds 2048 values and the direct
        // buffer 2048 * 4 bytes.
        bufferSize = 1024 * 2;
        bbuf = ByteBuffer.allocateDirect(bufferSize*4);
        bbuf.order(null); // null selects little-endian byte order
        fft = new float[bufferSize];

        barsPaint = new Paint();
        barsPaint.setColor(barColor);
        barsPaint.setAlpha(100);

        peaksPaint = new Paint();
        peaksPaint.setColor(barColor);

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAlpha(80);
        linePaint.setTextSize(AppUtils.dpToPx(12));
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        linePaint = new Paint();
        linePaint.setColor(0x44FFFFFF);
        linePaint.setTextSize(AppUtils.dpToPx(12));
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        fillPaint = new Paint();
        fillPaint.setColor(barColor);
        fillPaint.setTextSize(AppUtils.dpToPx(12));
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint();
        textPaint.setColor(barColor);
        textPaint.setTextSize(AppUtils.dpToPx(10));
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textInfoPaint = new Paint();
        textInfoPaint.setColor(textColor);
        textInfoPaint.setTextSize(AppUtils.dpToPx(15));
        textInfoPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        isStopped = false;
        // Queues the first frame; onDraw keeps reposting from there.
        postInvalidate();
    }

    /**
     * The view keeps this object, so touch edits write straight into the caller's preset array.
     */
    public void loadPreset(EQPreset preset) {
        this.preset = preset;
        eqChangeListener.eqSet(preset, false);
        postInvalidate();
    }

    public void setBandWidth(float newWidth) {
        this.bandWidth = newWidth;
        postInvalidate();
    }

    public void setEQChangeListener(EQChangeListener listener) {
        this.eqChangeListener = listener;
    }

    /**
     * A handle of 0, or a channel that is not playing, makes the spectrum draw as all zeros.
     */
    public void setHandle(int handle) {
        this.handle = handle;
        isStopped = false;
        postInvalidate();
    }

    public void stop() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Elapsed milliseconds since the previous frame ended; drives slider easing and peak fall.
        frameTime = System.currentTimeMillis() - frameTime;
        // Spectrum goes first so sliders and labels paint over it.
        drawSpectrum(canvas, frameTime);
        drawSliders(canvas, frameTime);
        drawTexts(canvas);
        drawEQLine(canvas);

        frameTime = System.currentTimeMillis();
        // The redraw loop continues only while isStopped is false.
        if (!isStopped)
            postInvalidate();

    }

    private void drawEQSettings() {
    }

    private void drawEQLine(Canvas canvas) {
    }

    /**
     * Grid lines from y 400 to 100 in 100 px steps match addToHistory's scale of 4 px per ms, so
     * neighbouring lines are 25 ms apart.
     */
    private void drawHistory(Canvas canvas) {
        //draw 4 horizontal lines
        int pos0 = 400;
        canvas.drawLine(0, pos0, getWidth(), pos0, linePaint);
        canvas.drawText("0ms", 0, pos0, textPaint);

        int pos1 = 300;
        canvas.drawLine(0, pos1, getWidth(), pos1, linePaint);
        canvas.drawText("25", 0, pos1, textPaint);

        int pos2 = 200;
        canvas.drawLine(0, pos2, getWidth(), pos2, linePaint);
        canvas.drawText("50", 0, pos2, textPaint);

        int pos3 = 100;
        canvas.drawLine(0, pos3, getWidth(), pos3, linePaint);
        canvas.drawText("75ms", 0, pos3, textPaint);

        canvas.drawLines(changeTimeHistory, barsPaint);
    }

    private void drawSlider(Canvas canvas, int id, long frameTime) {
        float drawPosition = getDrawSeekPosition(id, frameTime);
        // Example: width 1000 and id 3 give 100 * 3 + 50 = 350.
        float barMiddle = width / eqBands * id + width / eqBands / 2f;
        canvas.drawRect(barMiddle - lineSize / 2f, height / 2f - getSlidersHeight() / 2f,
                barMiddle + lineSize / 2f, height / 2f + getSlidersHeight() / 2f, linePaint);
        // Fill half-width follows bandWidth but never drops below fillSize; with the default 0.1
        // the 0.7 dp product loses to 2 dp.
        float trWidth = Math.max(fillSize, radius * bandWidth);
        // Fill runs from the centre line to the knob, upward for positive gains; the dragged knob
        // also gets a halo circle of twice the radius.
        if (inTouch && touchBandId == id) {
            canvas.drawRect(barMiddle - trWidth, height / 2 - getSlidersHeight() / 2f * seekPosition,
                    barMiddle + trWidth,
                    height / 2f, fillPaint );
            canvas.drawCircle(barMiddle, height / 2 - getSlidersHeight() / 2f * seekPosition,
                    radius * 2, linePaint);
            canvas.drawCircle(barMiddle, height / 2 - getSlidersHeight() / 2f * seekPosition,
                    radius, fillPaint);
        } else {
            canvas.drawRect(barMiddle - trWidth, height / 2 - getSlidersHeight() / 2f * drawPosition,
                    barMiddle + trWidth,
                    height / 2f, fillPaint );
            canvas.drawCircle(barMiddle, height / 2 - getSlidersHeight() / 2f * drawPosition,
                    radius, fillPaint);
        }
    }

    private void drawSliders(Canvas canvas, long frameTime) {
        // Horizontal zero-gain line through the vertical centre.
        canvas.drawRect(0, height / 2f - lineSize / 2f, width + padding, height / 2f + lineSize / 2f, linePaint);
        for (int i = 0; i < EQ_BANDS.length; i++) {
            drawSlider(canvas, i, frameTime);
        }
    }

    /**
     * Fills fft from the channel when it is playing, then draws one bar per log band rising from
     * above the bottom label row, plus its falling peak marker.
     */
    private void drawSpectrum(Canvas canvas, long frameTime) {
        //get spectrum data
        if (handle != 0 && BASS.BASS_ChannelIsActive(handle) == BASS.BASS_ACTIVE_PLAYING
                && BASS.BASS_ChannelGetData(handle, bbuf, BASS.BASS_DATA_FFT4096) != -1) {
            bbuf.asFloatBuffer().get(fft);
        } else
            Arrays.fill(fft, 0);

        int begin0 = 0;
        if (inTouch) {
            begin0 = Math.round(lastSeekValue * (bands - 1));
        }
        float step = (float) width / bands;
        float barWidth = step * 0.9f;

        for (int ii = 0; ii < bands; ii++) {
            int n = ii;
            float height0 = 0;
            // Example: ii = 29 gives 16384 Hz, which is bin 1521 of the 2048.
            int peakFreqId = getFreqIdx(4096, getBand(ii), 44100);
            int spreadSize = getBand(ii) / 64;
            // Bands from 192 Hz up cover several bins, so the maximum over band/64 neighbours is
            // used; 16384 Hz scans bins 1393 to 1649.
            if (spreadSize > 2) {
                // take the loudest bin around the band frequency
                for (int si = -spreadSize / 2; si <= spreadSize / 2; si++)
                    height0 = height0 < fft[peakFreqId + si] ? fft[peakFreqId + si] : height0;
            } else {
                height0 = fft[peakFreqId];
            }
            // The square root compresses the magnitude; a value of 4/9 already reaches the full
            // spectrum height, and anything higher is clamped below.
            height0 = (float) (Math.sqrt(height0) * 3 * (getSpectrumHeight() / 2f));

            if (height0 > getSpectrumHeight())
                height0 = getSpectrumHeight();

            if (height0 < getSpectrumHeight() - peakSize)
                canvas.drawRect(n * step, height - height0 - textAreaSize, n * step + barWidth, height - textAreaSize, barsPaint);
            else
                canvas.drawRect(n * step, height - height0 - textAreaSize, n * step + barWidth, height - textAreaSize, barsPaint);

            // peaks
            if (height0 > barsPeaks[n]) {
                // A new peak restarts its fall from rest.
                barsPeaks[n] = height0;
                barsPeaksSpeeds[n] = 0;
            } else if (barsPeaks[n] < getSpectrumHeight() - peakSize)
                canvas.drawRect(n * step, height - textAreaSize - barsPeaks[n], n * step + barWidth, height - textAreaSize - barsPeaks[n] + peakSize, barsPaint);
            else
                canvas.drawRect(n * step, height - textAreaSize - barsPeaks[n], n * step + barWidth, height - textAreaSize - barsPeaks[n] + peakSize, peaksPaint);

            // Speed grows every frame, so held peaks fall faster the longer they drop.
            barsPeaksSpeeds[n] += frameTime / 100f;
            // Peaks stop at 1% of the spectrum height; the int cast drops the fraction to whole
            // pixels.
            barsPeaks[n] = (int) Math.max(barsPeaks[n] - barsPeaksSpeeds[n], getSpectrumHeight() * 0.01f);
        }
    }

    private void drawTexts(Canvas canvas) {
        for (int i = 0; i < EQ_BANDS.length; i++) {
            String txt = EQ_BANDS_NAMES[i];
            // Centres the label on its column; the top row shows the frequency names.
            float barMiddle = width / eqBands * i + width / eqBands / 2f;
            textPaint.getTextBounds(txt, 0, txt.length(), textBounds);
            canvas.drawText(txt,
                    barMiddle - textPaint.measureText(txt)/2,
                    textAreaSize / 2 + textBounds.height()/2f, textPaint);
        }
        for (int i = 0; i < EQ_BANDS.length; i++) {
            // Gains map to plus or minus 15 dB: 0.5 prints as +7.5, and only the first column gets
            // the dB suffix.
            String zeroText = "" + (String.format("%+.1f", preset.preset[i] * 15f)) + (i == 0 ? "dB" : "");
            float barMiddle = width / eqBands * i + width / eqBands / 2f;
            textPaint.getTextBounds(zeroText, 0, zeroText.length(), textBounds);
            canvas.drawText(zeroText, barMiddle - textPaint.measureText(zeroText)/2, height - textAreaSize/2 + textBounds.height()/2f, textPaint);
        }
    }

    /**
     * Slider column chosen on touch-down; it stays fixed until the next press even if the finger
     * slides sideways.
     */
    int touchBandId = 0;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached size used by all drawing and touch math; both stay 0 until the first layout.
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener touches are not consumed, so the parent handles them.
        if (eqChangeListener == null)
            return false;

        attemptClaimDrag();
        int X = (int) event.getX();
        float Y = event.getY();
        // Maps Y to a gain in [-1, 1] with +1 at the top of the track. Example: height 400 and
        // sliders height 340 put Y 115 at (200 - 115) / 170 = 0.5.
        float value = Math.max(-1, Math.min(1, (height / 2f - Y) / (getSlidersHeight() / 2f)));
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                inTouch = true;
                touchBandId = getTouchedBand(X);
                checkPositionChange(value, false);
                break;

            case MotionEvent.ACTION_MOVE:
                checkPositionChange(value, true);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release writes its own position and notifies without throttling before the drag
                // state is cleared.
                checkPositionChange(value, false);
                inTouch = false;
                lastSeekValue = 0;
                // Only release asks the listener to persist the preset.
                eqChangeListener.eqSet(preset, true);
                break;
        }

        invalidate();
        return true;
    }

    /**
     * Writes the gain into the touched band of the shared preset. DOWN, UP and CANCEL always
     * notify eqChanged; a move notifies once it is more than 0.01 from the last value sent.
     */
    private void checkPositionChange(float gain, boolean throttle) {
        seekPosition = gain;
        preset.preset[touchBandId] = seekPosition;
        // Example: after reporting 0.50, a move to 0.505 is stored but not reported, while 0.52
        // is.
        if (!throttle || Math.abs(seekPosition - lastSeekValue) > 0.01f) {
            lastSeekValue = gain;
            eqChangeListener.eqChanged(preset, true);
        }
    }
}
