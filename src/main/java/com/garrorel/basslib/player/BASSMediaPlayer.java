/*
 * Plays one segment of an audio file at a time with the BASS native library, routing the decoded
 * stream through a BASS_FX tempo stream that carries preamp and EQ settings. The constructor
 * starts a 500 ms timer that reports position, sets configuration, initializes the output device
 * and loads plugins. play calls setup, which fades out and frees any previous stream, opens the
 * new one, arms a completion sync and seeks, and then playNextChannel fades the stream in.
 * Positions given to the listener are milliseconds relative to startPosition. The handle field is
 * shared by caller methods, the timer thread and BASS sync callbacks, and pause and stop finish
 * their work from one-time slide syncs once a volume fade completes.
 */
package com.garrorel.basslib.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.garrorel.basslib.player.config.EQConfig;
import com.garrorel.basslib.player.config.EQPreset;
import com.garrorel.basslib.player.config.PreampConfig;
import com.garrorel.utils.LogHelper;
import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class BASSMediaPlayer {
    private static final int UPDATE_TIMEOUT = 100;
    private static final String TAG = "BASSMediaPlayer";
    private static boolean inDebug = true;
    private final BASSEventListener eventListener;
    private final Context context;
    private final Handler handler;
    private final Object lock = new Object();
    /**
     * Placeholders on channel 0 so that initEQ always has a previous config object to pass to the
     * ones built for a new stream.
     */
    private EQConfig eqConfig = new EQConfig(0, null);
    private PreampConfig preampConfig = new PreampConfig(0, null);
    /**
     * startPosition and endPosition are absolute milliseconds in the file that bound the segment;
     * seekPosition is relative to startPosition.
     */
    private long startPosition;
    private long seekPosition;
    private long endPosition;
    /**
     * Tempo stream returned by initEQ, or 0 when no stream is open.
     */
    private int handle;
    private Timer infoTimer;
    private Runnable timer;
    private int fadeTime = 500;   // fade length for Start/Stop/Pause/Resume
    private int initTime = 250;
    /**
     * Playback rate multiplier, kept across streams and turned into a tempo percentage by
     * getTempo.
     */
    private float speed = 1.0f;
    /**
     * Runs on the Timer thread, not the main thread, and reports only while a stream exists and is
     * playing.
     */
    private TimerTask bassStatusTask = new TimerTask() {
        @Override
        public void run() {
            if (handle != 0 && (BASS.BASS_ChannelIsActive(handle) == BASS.BASS_ACTIVE_PLAYING)) {
                eventListener.onPositionUpdate(getPosition(), getDuration());
            }
        }
    };

    BASS.SYNCPROC endFileProc = new BASS.SYNCPROC() {
        @Override
        public void SYNCPROC(int handle, int channel, int data, Object user) {
            log("endFileProc " + data);
                      eventListener.onComplete();
        }
    };

    /**
     * Armed by setup to fire fadeTime ms before endPosition, so completion is reported while the
     * last fade-out span still remains; seekTo also calls it directly.
     */
    BASS.SYNCPROC endPositionProc = new BASS.SYNCPROC() {
        @Override
        public void SYNCPROC(int handle, int channel, int data, Object user) {
            log("endPositionProc " + data);
            BASS.BASS_ChannelRemoveSync(handle, BASS.BASS_SYNC_END);
            eventListener.onComplete();
        }
    };

    public BASSMediaPlayer(Context context, BASSEventListener eventListener) {
        this.context = context;
        this.eventListener = eventListener;
        this.handler = new Handler(Looper.getMainLooper());

        // A non-daemon Timer thread that keeps running until release cancels it.
        infoTimer = new Timer();
        infoTimer.scheduleAtFixedRate(bassStatusTask, 0, 500);

        // Configuration is applied before BASS_Init.
        updateConfig();
        initBass();
    }

    private long getAbsDuration() {
        // Total stream length in bytes, converted to seconds and then to milliseconds.
        return (long)(BASS.BASS_ChannelBytes2Seconds(handle, BASS.BASS_ChannelGetLength(handle, BASS.BASS_POS_BYTE)) * 1000.0);
    }

    private long getAbsPosition() {
        return (long)BASS.BASS_ChannelBytes2Seconds(handle, BASS.BASS_ChannelGetPosition(handle, BASS.BASS_POS_BYTE) * 1000);
    }

    private float getTempo() {
        // Converts the multiplier into a percent change: 1.25 gives 25, 0.5 gives -50 and 1.0
        // gives 0.
        return (100 * speed - 100);
    }

    private void initBass() {
        int defaultFrequency = AudioTrack.getNativeOutputSampleRate(AudioManager.STREAM_MUSIC);
        log("initBass "  + defaultFrequency + " " + BASS.BASS_GetConfig(BASS.BASS_CONFIG_FLOAT));
        // On failure only onError is sent; plugins are not loaded and onInitCompleted never fires.
        if (!BASS.BASS_Init(-1, defaultFrequency, 16640)) {
            log("Can't initialize device " + BASS.BASS_ErrorGetCode());
            eventListener.onError(BASS.BASS_ErrorGetCode());
        } else {
            loadPlugins();
            log("BASS_GetVersion " + BASS.BASS_GetVersion());
            log("BASS_FX_GetVersion " + BASS_FX.BASS_FX_GetVersion());
            eventListener.onInitCompleted();
        }
    }

    private int initEQ(int chan) {
        BASS.BASS_ChannelSetAttribute(chan, 5, 0);
        // BASS_FX_FREESOURCE makes freeing the tempo stream free the decode stream too, so later
        // code keeps only this handle.
        int mixer = BASS_FX.BASS_FX_TempoCreate(chan, BASS_FX.BASS_FX_FREESOURCE);
        // The stored speed is applied to each new stream, so a rate set earlier carries over to
        // the next file.
        BASS.BASS_ChannelSetAttribute(mixer, BASS_FX.BASS_ATTRIB_TEMPO, getTempo());
        // The previous config objects are handed to the new ones built on the tempo stream, and
        // the fields are then replaced.
        preampConfig = new PreampConfig(mixer, preampConfig);
        eqConfig = new EQConfig(mixer, this.eqConfig);
        return mixer;
    }

    private void loadPlugins() {
        String libDir = context.getApplicationInfo().nativeLibraryDir; // path where app's libs are
        String[] files = new File(libDir).list(); // get all filenames
        // Every file in the app's native library directory is offered to BASS_PluginLoad, and its
        // return value is not checked.
        for (String filename : files) {
            log("load plugin " + filename);
            BASS.BASS_PluginLoad(libDir + "/" + filename, 0);
        }
    }

    private void playNextChannel() {
        log("playNextChannel");
        // Starting at zero volume and sliding to 1 over fadeTime makes every start a 500 ms
        // fade-in.
        BASS.BASS_ChannelSetAttribute(handle, BASS.BASS_ATTRIB_VOL, 0.0f);
        if (BASS.BASS_ChannelPlay(handle, false)) {
            BASS.BASS_ChannelSlideAttribute(handle, BASS.BASS_ATTRIB_VOL, 1.0f, fadeTime);
            eventListener.onStartPlayback(handle, seekPosition, getDuration());
        } else {
            log("BASS_ChannelPlay error " + BASS.BASS_ErrorGetCode());
            // If output was stopped, BASS_Start restarts it, but this call neither replays the
            // channel nor notifies the listener.
            if (BASS.BASS_ErrorGetCode() == BASS.BASS_ERROR_START)
                BASS.BASS_Start();
        }
    }

    private void printInfo() {
        BASS.BASS_INFO info = new BASS.BASS_INFO();
        BASS.BASS_GetInfo(info);

        log("Total device hardware memory: " + info.hwsize);
        log("Free device hardware memory: " + info.hwfree);
        log("Number of free sample slots in the hardware: " + info.freesam);
        log("Number of free 3D sample slots in the hardware: " + info.free3d);
        log("Min sample rate supported by the hardware: " + info.minrate);
        log("Max sample rate supported by the hardware: " + info.maxrate);
        log("Device supports EAX?: " + info.eax);
        log("Recommended minimum buffer length in ms: " + info.minbuf);
        log("Delay (in ms) before start of playback: " + info.latency);
        log("Number of speakers available: " + info.speakers);
        log("Current output rate: " + info.freq);
        log("Flags: " + info.flags);

        log("Output device buffer length: " + BASS.BASS_GetConfig(27));
        log("Playback buffer length: " + BASS.BASS_GetConfig(BASS.BASS_CONFIG_BUFFER));
        log("Output device update period: " + BASS.BASS_GetConfig(53));
        log("Floating-point sample data is supported: " + BASS.BASS_GetConfig(BASS.BASS_CONFIG_FLOAT));
        log("Pass 32-bit floating-point sample data to all DSP functions: " + BASS.BASS_GetConfig(BASS.BASS_CONFIG_FLOATDSP));
        log("Number of existing handles: " + BASS.BASS_GetConfig(41));
        log("Default sample rate conversion quality: " + BASS.BASS_GetConfig(BASS.BASS_CONFIG_SRC));
        log("Default sample rate conversion quality for samples: " + BASS.BASS_GetConfig(BASS.BASS_CONFIG_SRC_SAMPLE));
        log("Update period of playback buffers: " + BASS.BASS_GetConfig(1));
        log("Number of update threads: " + BASS.BASS_GetConfig(BASS.BASS_CONFIG_UPDATETHREADS));
        log("Enable AAudio output on Android: " + BASS.BASS_GetConfig(67));
    }

    public long getDuration() {
        // Segment length: with startPosition 10000 and endPosition 70000 this is 60000 ms.
        return endPosition - startPosition;
    }

    public EQConfig getEqConfig() {
        return eqConfig;
    }

    public int getHandle() {
        return handle;
    }

    public long getPosition() {
        // Relative to the segment: an absolute position of 12000 with startPosition 10000 gives
        // 2000.
        return getAbsPosition() - startPosition;
    }

    public PreampConfig getPreamp() {
        return preampConfig;
    }

    public void log(String logMessage) {
        if (inDebug && logMessage != null)
            LogHelper.d(TAG + " " + handle, logMessage);
    }

    public void pause(boolean pause) {
        log("pause " + pause);
        // pause(true) only starts a fade-out; the one-time slide sync then calls pause(false) from
        // a BASS thread, which pauses and reports.
        if (pause) {
            // pause once the fade-out slide has finished
            final BASS.SYNCPROC slidePause = new BASS.SYNCPROC() {
                @Override
                public void SYNCPROC(int handle, int channel, int data, Object user) {
                    pause(false);
                }
            };
            BASS.BASS_ChannelSetSync(handle, BASS.BASS_SYNC_SLIDE | BASS.BASS_SYNC_ONETIME, 0, slidePause, null);
            BASS.BASS_ChannelSlideAttribute(handle, BASS.BASS_ATTRIB_VOL, 0, fadeTime);
        } else {
            BASS.BASS_ChannelPause(handle);
            eventListener.onPausePlayback(getPosition());
        }
    }

    public void play(String path) {
        // Zeros mean no offset, no seek and an endPosition that setup replaces with the whole
        // file's length.
        play(path,0, 0, 0);
    }

    public void release() {
        log("release");
        // Cancels the timer first so no position report queries the stream while it is being
        // freed.
        infoTimer.cancel();
        // Frees the stream and releases its configs immediately, with no fade, before the device
        // and plugins are freed.
        stop(handle, false, true, preampConfig, eqConfig);
        BASS.BASS_Free();
        BASS.BASS_PluginFree(0);
        eventListener.onReleased();
    }

    public void restart() {
        // Restarts from the beginning of the tempo stream rather than from startPosition, sliding
        // volume up from its current level.
        BASS.BASS_ChannelPlay(handle, true);
        BASS.BASS_ChannelSlideAttribute(handle, BASS.BASS_ATTRIB_VOL, 1f, fadeTime);
    }

    public boolean resume() {
        log("resume");
        boolean success;
        // Muted first so a successful play fades in; returns false and sends nothing if the
        // channel cannot play.
        BASS.BASS_ChannelSetAttribute(handle, BASS.BASS_ATTRIB_VOL, 0.0f);
        if (BASS.BASS_ChannelPlay(handle, false)) {
            success = true;
            BASS.BASS_ChannelSlideAttribute(handle, BASS.BASS_ATTRIB_VOL, 1f, fadeTime);
            eventListener.onStartPlayback(handle, getPosition(), getDuration());
        } else {
            success = false;
        }
        return success;
    }

    public void seekTo(long seekTo) {
        seekTo(seekTo, false);
    }

    public void setEQParam(int param, float value) {
        if (param == EQConfig.EQ_PARAM_PREAMP)
            preampConfig.updatePreAmp(value);
        else
        if (param == EQConfig.EQ_PARAM_BANDWIDTH)
            eqConfig.updateEQBandwidth(0.5f + value * (2f - 0.5f));
        else
        if (param == EQConfig.EQ_PARAM_VOLUME)
            eqConfig.updateEQVolume(value);
    }

    public void setEQPreset(EQPreset eqPreset) {
        eqConfig.loadPreset(eqPreset);
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        log("setTemp " + playbackSpeed);
        // Stored as well as applied so the next stream created by initEQ uses the same rate.
        speed = playbackSpeed;
        BASS.BASS_ChannelSetAttribute(handle, BASS_FX.BASS_ATTRIB_TEMPO, getTempo());
    }

    public void setVolume(float volume) {
        eqConfig.updateEQVolume(volume);
    }

    public void setup(String path, long startPosition, long endPosition, long seekPosition) {
        printInfo();
        log("setup " + path + " " + startPosition + " " + endPosition + " " + seekPosition);
        // Fades out and frees the previous stream; stop keeps the old handle and config objects,
        // so the fields can be replaced before its fade ends.
        stop(handle, true, true, preampConfig, eqConfig);
        handle = BASS.BASS_StreamCreateFile(path, 0, 0,
                BASS.BASS_STREAM_DECODE | BASS.BASS_SAMPLE_FLOAT);
        // On failure handle stays 0, so the status timer stays silent and the end sync is never
        // armed.
        if (handle == 0) {
            log("BASS_StreamCreateFile error");
            eventListener.onError(BASS.BASS_ErrorGetCode());
        } else {
            handle = initEQ(handle);
            // An endPosition of 0 means play to the end of the file.
            if (endPosition == 0) {
                this.endPosition = getAbsDuration();
            } else
                this.endPosition = endPosition;
            // The sync sits fadeTime before the end: with endPosition 60000 and fadeTime 500 it
            // fires at 59.5 s.
            long len = BASS.BASS_ChannelSeconds2Bytes(handle, (this.endPosition - fadeTime) / 1000.0f);
            BASS.BASS_ChannelSetSync(handle, BASS.BASS_SYNC_POS | BASS.BASS_SYNC_ONETIME, len, endPositionProc, null);
            this.startPosition = startPosition;
            this.seekPosition = seekPosition;

            // A seekPosition inside the segment is honoured; anything else, including one at or
            // past the segment length, becomes 0.
            if (seekPosition >= 0 && seekPosition < getDuration())
                seekTo(this.seekPosition, false);
            else {
                this.seekPosition = 0;
                // start slightly before the start position so the fade-in ends there
                long startFrom = -(startPosition > fadeTime - initTime ? fadeTime - initTime : 0);
                seekTo(startFrom, true);
            }
        }
    }

    public void startFadeOut(int fadeMillis) {
        log("Stop stream " + handle);
        // Only slides the volume down; the stream keeps playing, and fadeMillis of 0 or less does
        // nothing.
        if (fadeMillis > 0 && !BASS.BASS_ChannelSlideAttribute(handle, BASS.BASS_ATTRIB_VOL, 0, fadeMillis)) {
            log("BASS_ChannelSlideAttribute failed");
        }
    }

    public void stop(boolean fadeOut) {
        // Keeps the stream open; it ends rewound to the segment start with onStopPlayback sent.
        stop(handle, fadeOut, false, this.preampConfig, this.eqConfig);
    }

    public void updateConfig() {
        BASS.BASS_SetConfig(67, 0);
        BASS.BASS_SetConfig(BASS.BASS_CONFIG_FLOATDSP, 1);
        BASS.BASS_SetConfig(BASS.BASS_CONFIG_FLOAT, 1);
    }

    public void play(String path, final long startPosition, final long endPosition, final long seekPosition) {
        log("play " + path + " " + startPosition + " " + endPosition + " " + seekPosition);
        setup(path, startPosition, endPosition, seekPosition);
        // setup must succeed for play to work; if it fails, handle is 0 and playNextChannel only
        // logs the failed play.
        playNextChannel();
    }

    public void seekTo(final long seekTo, boolean internal) {
        log("seekTo " + seekTo);
        // A seek within fadeTime of the end counts as completion: with startPosition 0,
        // endPosition 60000 and seekTo 59600, 59600 >= 59500, so onComplete fires on the calling
        // thread.
        if ((startPosition + seekTo >= endPosition - fadeTime)) {
            endPositionProc.SYNCPROC(handle, 0, 0, null);
        } else {
            // External seeks are clamped to startPosition; internal ones may land before it for a
            // lead-in. With startPosition 10000 and seekTo -250, external gives 10000 and internal
            // gives 9750.
            long position = internal ? startPosition + seekTo : Math.max(startPosition, startPosition + seekTo);
            final long bytes = BASS.BASS_ChannelSeconds2Bytes(handle, position / 1000.0f);
            // Muted before moving and faded back in after, so every successful seek is a fade-in;
            // the reported position is never below 0.
            BASS.BASS_ChannelSetAttribute(handle, BASS.BASS_ATTRIB_VOL, 0.0f);
            if (BASS.BASS_ChannelSetPosition(handle, bytes, BASS.BASS_POS_BYTE)) {
                BASS.BASS_ChannelSlideAttribute(handle, BASS.BASS_ATTRIB_VOL, 1f, fadeTime);
                eventListener.onPositionUpdate(Math.max(0L, seekTo), getDuration());
            }
        }
    }

    public void stop(final int stopChannel, boolean fadeOut, final boolean freeStream,
                     final PreampConfig preamp, final EQConfig eq) {
        log("Stop stream " + stopChannel + " " + fadeOut+ " " + freeStream);
        // The channel and configs are passed in, so a delayed call still acts on the stream it was
        // given even after the fields have moved on.
        if (stopChannel != 0) {
            if (fadeOut) {
                // stop once the fade-out slide has finished
                final BASS.SYNCPROC slideFree = new BASS.SYNCPROC() {
                    @Override
                    public void SYNCPROC(int handle, int channel, int data, Object user) {
                        stop(stopChannel, false, freeStream, preamp, eq);
                    }
                };
                BASS.BASS_ChannelSetSync(stopChannel, BASS.BASS_SYNC_SLIDE | BASS.BASS_SYNC_ONETIME, 0, slideFree, null);
                // The one-time slide sync re-enters stop with fadeOut false once the volume
                // reaches 0, which finishes the pause or free.
                BASS.BASS_ChannelSlideAttribute(stopChannel, BASS.BASS_ATTRIB_VOL, 0, fadeTime);
            } else {
                BASS.BASS_ChannelPause(stopChannel);
                if (freeStream) {
                    // Configs are released before the stream is freed; with BASS_FX_FREESOURCE
                    // this frees the decode source too.
                    preamp.release();
                    eq.release();
                    BASS.BASS_StreamFree(stopChannel);
                }
                else {
                    // seekTo works on the current handle field, moving it back to startPosition
                    // before onStopPlayback reports the position.
                    seekTo(0, false);
                    eventListener.onStopPlayback(getPosition());
                }
            }
        }
    }

    public void log(String[] logMessage) {
        // Each message is logged as its own line under the same handle-stamped tag.
        if (inDebug && logMessage != null) {
            for (String lm : logMessage) {
                LogHelper.d(TAG + " " + handle, lm);
            }
        }
    }

}
