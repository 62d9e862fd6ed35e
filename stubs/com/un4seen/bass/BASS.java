// Stand-in for the BASS audio engine (com.un4seen.bass.BASS, Java wrapper of a native library),
// which no registry here serves. Written from this app's callers: only the members they use, no
// native code and no sound output. Channels keep real state per handle: the file's length (tag
// library's audio header, or the WAV header), a position that advances with
// android.os.SystemClock.uptimeMillis() while playing (so Robolectric's clock drives it),
// attributes and their slides, syncs, effects and their parameters. Syncs fire from a Handler on
// the main looper at the time they fall due. FFT data is computed for PCM WAV files only.
package com.un4seen.bass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import ealvatag.audio.AudioFileIO;
import ealvatag.audio.AudioHeader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds every channel, effect and setting in static maps behind the class lock; each channel call
 * first brings that channel up to the current uptime, and each change that can move the next due
 * sync or slide re-posts the single check. The library plays real sound and runs its sync
 * callbacks on threads of its own, while this class outputs nothing and calls them on the main
 * looper.
 */
public class BASS {
    public static final int BASS_OK = 0;
    public static final int BASS_ERROR_FILEOPEN = 2;
    public static final int BASS_ERROR_HANDLE = 5;
    public static final int BASS_ERROR_POSITION = 7;
    public static final int BASS_ERROR_INIT = 8;
    public static final int BASS_ERROR_START = 9;
    public static final int BASS_ERROR_ILLPARAM = 20;
    public static final int BASS_ERROR_NOPLAY = 24;
    public static final int BASS_ERROR_NOTAVAIL = 37;
    public static final int BASS_ERROR_FILEFORM = 41;

    public static final int BASS_CONFIG_BUFFER = 0;
    public static final int BASS_CONFIG_GVOL_STREAM = 5;
    public static final int BASS_CONFIG_FLOATDSP = 9;
    public static final int BASS_CONFIG_UPDATETHREADS = 24;
    public static final int BASS_CONFIG_SRC = 43;
    public static final int BASS_CONFIG_SRC_SAMPLE = 44;
    public static final int BASS_CONFIG_FLOAT = 54;

    public static final int BASS_SAMPLE_FLOAT = 0x100;
    public static final int BASS_STREAM_DECODE = 0x200000;
    public static final int BASS_POS_BYTE = 0;
    public static final int BASS_ATTRIB_VOL = 2;
    public static final int BASS_ACTIVE_STOPPED = 0;
    public static final int BASS_ACTIVE_PLAYING = 1;
    public static final int BASS_ACTIVE_PAUSED = 3;
    public static final int BASS_SYNC_POS = 0;
    public static final int BASS_SYNC_END = 2;
    public static final int BASS_SYNC_SLIDE = 5;
    public static final int BASS_SYNC_ONETIME = 0x80000000;
    public static final int BASS_DATA_FFT4096 = 0x80000004;

    public interface SYNCPROC {
        void SYNCPROC(int handle, int channel, int data, Object user);
    }

    public static class BASS_INFO {
        public int flags, hwsize, hwfree, freesam, free3d, minrate, maxrate, eax, minbuf, latency, speakers, freq;
    }

    /** What was read from a file. dataStart is 0 unless it is a PCM WAV file, the one kind decoded. */
    static class Media {
        String path;
        int rate, channels, format, bits, align;
        long frames, dataStart;
    }

    static class Sync {
        int handle, type;
        long param, time;
        SYNCPROC proc;
        Object user;
        boolean done;
    }

    static class Slide {
        float from, to;
        long start, time;
    }

    static class Channel {
        int handle, flags, frameBytes;
        Media media;
        Channel source;
        long length, at;
        double bytesPerSec, pos;
        boolean playing, paused;
        final Map<Integer, Float> attribs = new HashMap<>();
        final Map<Integer, Slide> slides = new HashMap<>();
        final List<long[]> slidesDone = new ArrayList<>(); // {attribute, time the slide ended}
        final List<Sync> syncs = new ArrayList<>();

        Channel(Media media, int flags) {
            this.media = media;
            this.flags = flags;
            frameBytes = media.channels * ((flags & BASS_SAMPLE_FLOAT) != 0 ? 4 : 2);
            bytesPerSec = (double) media.rate * frameBytes;
            length = media.frames * frameBytes;
            attribs.put(BASS_ATTRIB_VOL, 1f);
        }

        float attrib(int attrib) {
            Float v = attribs.get(attrib);
            return v == null ? 0f : v;
        }

        /** Bytes per millisecond, the tempo attribute (percent) included. */
        double rate() {
            return bytesPerSec / 1000 * (1 + attrib(BASS_FX.BASS_ATTRIB_TEMPO) / 100);
        }

        /** Brings position and slides up to now. */
        void update(long now) {
            if (playing) {
                pos = Math.min(length, pos + Math.max(0, now - at) * rate());
                playing = pos < length;
            }
            at = now;
            for (Iterator<Map.Entry<Integer, Slide>> it = slides.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Integer, Slide> e = it.next();
                Slide s = e.getValue();
                long end = s.start + s.time;
                attribs.put(e.getKey(), now >= end ? s.to : s.from + (s.to - s.from) * (now - s.start) / s.time);
                if (now >= end) {
                    it.remove();
                    slidesDone.add(new long[]{e.getKey(), end});
                }
            }
        }
    }

    static class Fx {
        int channel;
        final Map<Integer, Object> params = new HashMap<>(); // by PEAKEQ band, 0 for the others
    }

    private static final Map<Integer, Channel> channels = new HashMap<>();
    private static final Map<Integer, Fx> effects = new HashMap<>();
    private static final Map<Integer, Integer> config = new HashMap<>();
    private static final ThreadLocal<int[]> error = ThreadLocal.withInitial(() -> new int[1]);
    private static final Runnable CHECK = BASS::check;
    private static Handler handler;
    private static boolean init;
    private static int freq, lastHandle;

    static {
        config.put(BASS_CONFIG_GVOL_STREAM, 10000);
    }

    private static int err(int code) {
        error.get()[0] = code;
        return 0;
    }

    private static boolean no(int code) {
        err(code);
        return false;
    }

    private static long now() {
        return SystemClock.uptimeMillis();
    }

    /** The channel brought up to now, or null with BASS_ERROR_HANDLE. */
    private static Channel channel(int handle) {
        Channel c = channels.get(handle);
        err(c == null ? BASS_ERROR_HANDLE : BASS_OK);
        if (c != null)
            c.update(now());
        return c;
    }

    private static int add(Channel c) {
        c.handle = ++lastHandle;
        c.at = now();
        channels.put(c.handle, c);
        return c.handle;
    }

    /** Posts one check on the main looper at the time the next sync or slide falls due. */
    private static synchronized void schedule() {
        long next = Long.MAX_VALUE;
        for (Channel c : channels.values()) {
            if (!c.slidesDone.isEmpty())
                next = Math.min(next, c.at);
            for (Slide s : c.slides.values())
                next = Math.min(next, s.start + s.time);
            for (Sync s : c.syncs) {
                if ((s.type & 0xffffff) != BASS_SYNC_POS || s.done)
                    continue;
                if (c.pos >= s.param)
                    next = Math.min(next, c.at);
                else if (c.playing && c.rate() > 0)
                    next = Math.min(next, c.at + (long) Math.ceil((s.param - c.pos) / c.rate()));
            }
        }
        if (handler == null || handler.getLooper() != Looper.getMainLooper())
            handler = new Handler(Looper.getMainLooper());
        handler.removeCallbacks(CHECK);
        if (next != Long.MAX_VALUE)
            handler.postAtTime(CHECK, next);
    }

    /** Fires the syncs that are due, outside the lock, on the main looper. */
    private static void check() {
        List<Object[]> due = new ArrayList<>();
        synchronized (BASS.class) {
            for (Channel c : channels.values()) {
                c.update(now());
                for (Iterator<Sync> it = c.syncs.iterator(); it.hasNext(); ) {
                    Sync s = it.next();
                    int data = -1;
                    if ((s.type & 0xffffff) == BASS_SYNC_POS && !s.done && c.pos >= s.param)
                        data = 0;
                    if ((s.type & 0xffffff) == BASS_SYNC_SLIDE)
                        for (long[] d : c.slidesDone)
                            if (d[1] >= s.time)
                                data = (int) d[0];
                    // Only BASS_SYNC_POS and BASS_SYNC_SLIDE syncs ever reach this point; a
                    // BASS_SYNC_END sync is stored but never called, where the library calls it
                    // when the channel reaches its end.
                    if (data < 0)
                        continue;
                    s.done = true;
                    if ((s.type & BASS_SYNC_ONETIME) != 0)
                        it.remove();
                    due.add(new Object[]{s, c.handle, data});
                }
                c.slidesDone.clear();
            }
        }
        for (Object[] d : due) {
            Sync s = (Sync) d[0];
            s.proc.SYNCPROC(s.handle, (Integer) d[1], (Integer) d[2], s.user);
        }
        schedule();
    }

    /**
     * Any option number is stored and read back, and none of the stored values changes what this
     * class does; the library refuses an option it does not know with an error.
     */
    public static synchronized boolean BASS_SetConfig(int option, int value) {
        config.put(option, value);
        err(BASS_OK);
        return true;
    }

    public static synchronized int BASS_GetConfig(int option) {
        Integer v = config.get(option);
        err(BASS_OK);
        return v == null ? 0 : v;
    }

    /** Here a second init while initialised also succeeds. */
    public static synchronized boolean BASS_Init(int device, int freq, int flags) {
        init = true;
        BASS.freq = freq;
        err(BASS_OK);
        return true;
    }

    public static int BASS_ErrorGetCode() {
        return error.get()[0];
    }

    public static int BASS_GetVersion() {
        // A fixed value here, where the library reports the version of the native code that is
        // loaded.
        return 0x02041100;
    }

    public static synchronized boolean BASS_Start() {
        return init ? !no(BASS_OK) : no(BASS_ERROR_INIT);
    }

    /** Frees every channel and effect. */
    public static synchronized boolean BASS_Free() {
        if (!init)
            return no(BASS_ERROR_INIT);
        init = false;
        channels.clear();
        effects.clear();
        schedule();
        return !no(BASS_OK);
    }

    public static synchronized boolean BASS_GetInfo(BASS_INFO info) {
        if (!init)
            return no(BASS_ERROR_INIT);
        // Fixed figures, where the library fills these fields from the output device it opened.
        info.freq = freq;
        info.speakers = 2;
        info.minbuf = 40;
        info.latency = 20;
        return !no(BASS_OK);
    }

    /** No plugins exist for this stand-in: every file is refused. */
    public static int BASS_PluginLoad(String file, int flags) {
        return err(BASS_ERROR_FILEFORM);
    }

    public static boolean BASS_PluginFree(int handle) {
        return !no(BASS_OK);
    }

    /**
     * offset and length are ignored, so the whole file is always opened, where the library reads
     * only that part of the file.
     */
    public static synchronized int BASS_StreamCreateFile(String file, long offset, long length, int flags) {
        if (!init)
            return err(BASS_ERROR_INIT);
        File f = new File(file);
        if (!f.isFile() || !f.canRead())
            return err(BASS_ERROR_FILEOPEN);
        Media m = new Media();
        m.path = file;
        try {
            if (!readWav(m, f)) {
                AudioHeader h = AudioFileIO.read(f).getAudioHeader();
                m.rate = h.getSampleRate();
                m.channels = h.getChannelCount();
                m.frames = Math.round(h.getDurationAsDouble() * m.rate);
            }
        } catch (Exception e) {
            return err(BASS_ERROR_FILEFORM);
        }
        if (m.rate <= 0 || m.channels <= 0)
            return err(BASS_ERROR_FILEFORM);
        err(BASS_OK);
        return add(new Channel(m, flags));
    }

    /** Reads a RIFF WAVE header into m; false when the file is not one, IOException when not PCM. */
    private static boolean readWav(Media m, File f) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
            byte[] h = new byte[12];
            if (in.read(h) < 12 || !new String(h, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                    || !new String(h, 8, 4, StandardCharsets.US_ASCII).equals("WAVE"))
                return false;
            while (in.getFilePointer() + 8 <= in.length()) {
                in.readFully(h, 0, 8);
                String id = new String(h, 0, 4, StandardCharsets.US_ASCII);
                long size = ByteBuffer.wrap(h, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
                long next = in.getFilePointer() + size + (size & 1);
                if (id.equals("fmt ") && size >= 16) {
                    byte[] fmt = new byte[(int) size];
                    in.readFully(fmt);
                    ByteBuffer b = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    m.format = b.getShort(0) & 0xffff;
                    if (m.format == 0xFFFE && size >= 26)
                        m.format = b.getShort(24) & 0xffff;
                    m.channels = b.getShort(2);
                    m.rate = b.getInt(4);
                    m.align = b.getShort(12);
                    m.bits = b.getShort(14);
                } else if (id.equals("data")) {
                    if (!(m.format == 1 && m.bits % 8 == 0 && m.bits >= 8 && m.bits <= 32 || m.format == 3 && m.bits == 32)
                            || m.align != m.channels * m.bits / 8 || m.align <= 0)
                        throw new IOException("not a PCM WAV file");
                    m.dataStart = in.getFilePointer();
                    m.frames = Math.min(size, in.length() - m.dataStart) / m.align;
                    return true;
                }
                in.seek(next);
            }
            throw new IOException("no data chunk");
        }
    }

    public static synchronized boolean BASS_StreamFree(int handle) {
        Channel c = channels.remove(handle);
        if (c == null)
            return no(BASS_ERROR_HANDLE);
        effects.values().removeIf(fx -> fx.channel == handle);
        if (c.source != null && (c.flags & BASS_FX.BASS_FX_FREESOURCE) != 0)
            BASS_StreamFree(c.source.handle);
        schedule();
        return !no(BASS_OK);
    }

    /** BASS_FX_TempoCreate: a playable channel that reads the decoding channel source. */
    static synchronized int tempoCreate(int source, int flags) {
        Channel src = channel(source);
        if (src == null)
            return 0;
        Channel c = new Channel(src.media, src.flags & BASS_SAMPLE_FLOAT | flags);
        c.source = src;
        c.pos = src.pos;
        return add(c);
    }

    public static synchronized int BASS_ChannelIsActive(int handle) {
        Channel c = channel(handle);
        return c == null ? BASS_ACTIVE_STOPPED
                : c.playing ? BASS_ACTIVE_PLAYING : c.paused ? BASS_ACTIVE_PAUSED : BASS_ACTIVE_STOPPED;
    }

    /**
     * A channel made with BASS_STREAM_DECODE plays here like any other, where the library refuses
     * to play a decoding channel.
     */
    public static synchronized boolean BASS_ChannelPlay(int handle, boolean restart) {
        Channel c = channel(handle);
        if (c == null)
            return false;
        if (restart)
            BASS_ChannelSetPosition(handle, 0, BASS_POS_BYTE);
        c.playing = c.pos < c.length;
        c.paused = false;
        schedule();
        return !no(BASS_OK);
    }

    public static synchronized boolean BASS_ChannelPause(int handle) {
        Channel c = channel(handle);
        if (c == null)
            return false;
        if (!c.playing)
            return no(BASS_ERROR_NOPLAY);
        c.playing = false;
        c.paused = true;
        schedule();
        return true;
    }

    /**
     * mode is ignored, so the length is always in bytes, where the library gives it in the unit
     * that mode names; BASS_ChannelGetPosition and BASS_ChannelSetPosition below ignore mode the
     * same way.
     */
    public static synchronized long BASS_ChannelGetLength(int handle, int mode) {
        Channel c = channel(handle);
        return c == null ? 0 : c.length;
    }

    public static synchronized long BASS_ChannelGetPosition(int handle, int mode) {
        Channel c = channel(handle);
        return c == null ? 0 : (long) c.pos - (long) c.pos % c.frameBytes;
    }

    public static synchronized boolean BASS_ChannelSetPosition(int handle, long pos, int mode) {
        Channel c = channel(handle);
        if (c == null)
            return false;
        if (pos < 0 || pos >= c.length)
            return no(BASS_ERROR_POSITION);
        c.pos = pos - pos % c.frameBytes;
        for (Sync s : c.syncs)
            s.done = false;
        schedule();
        return true;
    }

    public static synchronized double BASS_ChannelBytes2Seconds(int handle, long pos) {
        Channel c = channel(handle);
        return c == null ? 0 : pos / c.bytesPerSec;
    }

    public static synchronized long BASS_ChannelSeconds2Bytes(int handle, double pos) {
        Channel c = channel(handle);
        if (c == null)
            return 0;
        long bytes = (long) (pos * c.bytesPerSec);
        return bytes - bytes % c.frameBytes;
    }

    public static synchronized boolean BASS_ChannelSetAttribute(int handle, int attrib, float value) {
        Channel c = channel(handle);
        if (c == null)
            return false;
        c.slides.remove(attrib);
        c.attribs.put(attrib, value);
        schedule();
        return true;
    }

    /** The attribute moves linearly to value over time ms; a SYNC_SLIDE fires when it gets there. */
    public static synchronized boolean BASS_ChannelSlideAttribute(int handle, int attrib, float value, int time) {
        Channel c = channel(handle);
        if (c == null)
            return false;
        Slide s = new Slide();
        s.from = c.attrib(attrib);
        s.to = value;
        s.start = c.at;
        s.time = Math.max(0, time);
        c.slides.put(attrib, s);
        schedule();
        return true;
    }

    public static synchronized int BASS_ChannelSetSync(int handle, int type, long param, SYNCPROC proc, Object user) {
        Channel c = channel(handle);
        if (c == null)
            return 0;
        Sync s = new Sync();
        s.handle = ++lastHandle;
        s.type = type;
        s.param = param;
        s.proc = proc;
        s.user = user;
        s.time = c.at;
        c.syncs.add(s);
        schedule();
        return s.handle;
    }

    public static synchronized boolean BASS_ChannelRemoveSync(int handle, int sync) {
        Channel c = channel(handle);
        return c != null && (c.syncs.removeIf(s -> s.handle == sync) || no(BASS_ERROR_HANDLE));
    }

    /** Priority is kept by the caller's order only: effects change no data here. */
    public static synchronized int BASS_ChannelSetFX(int handle, int type, int priority) {
        if (channel(handle) == null)
            return 0;
        Fx fx = new Fx();
        fx.channel = handle;
        if (type == BASS_FX.BASS_FX_BFX_COMPRESSOR2) {
            BASS_FX.BASS_BFX_COMPRESSOR2 d = new BASS_FX.BASS_BFX_COMPRESSOR2();
            d.fThreshold = -15f;
            d.fRatio = 3f;
            d.fAttack = 10f;
            d.fRelease = 200f;
            d.lChannel = BASS_FX.BASS_BFX_CHANALL;
            fx.params.put(0, d);
        }
        effects.put(++lastHandle, fx);
        return lastHandle;
    }

    public static synchronized boolean BASS_ChannelRemoveFX(int handle, int fx) {
        Fx f = effects.get(fx);
        if (f == null || f.channel != handle)
            return no(BASS_ERROR_HANDLE);
        effects.remove(fx);
        return !no(BASS_OK);
    }

    private static int band(Object params) {
        return params instanceof BASS_FX.BASS_BFX_PEAKEQ ? ((BASS_FX.BASS_BFX_PEAKEQ) params).lBand : 0;
    }

    /** Copies the public fields of a parameter structure, into a new one when to is null. */
    private static Object copy(Object from, Object to) {
        try {
            if (to == null)
                to = from.getClass().getDeclaredConstructor().newInstance();
            for (Field f : from.getClass().getFields())
                f.set(to, f.get(from));
            return to;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static synchronized boolean BASS_FXSetParameters(int handle, Object params) {
        Fx f = effects.get(handle);
        if (f == null)
            return no(BASS_ERROR_HANDLE);
        f.params.put(band(params), copy(params, null));
        return !no(BASS_OK);
    }

    /** False for a band or structure never set (the compressor has defaults). */
    public static synchronized boolean BASS_FXGetParameters(int handle, Object params) {
        Fx f = effects.get(handle);
        if (f == null)
            return no(BASS_ERROR_HANDLE);
        Object v = f.params.get(band(params));
        if (v == null || v.getClass() != params.getClass())
            return no(BASS_ERROR_ILLPARAM);
        copy(v, params);
        return !no(BASS_OK);
    }

    /**
     * Only the handle is checked, and nothing is reset, where the library clears the state the
     * effect has built up.
     */
    public static synchronized boolean BASS_FXReset(int handle) {
        return effects.containsKey(handle) ? !no(BASS_OK) : no(BASS_ERROR_HANDLE);
    }

    /**
     * With an FFT flag (n = 256 << (length & 7) samples): n/2 magnitudes of the Hann-windowed mono
     * mix at the current position, as little-endian floats. Silence for files other than PCM WAV.
     * Returns the bytes taken from the channel, or -1.
     */
    public static synchronized int BASS_ChannelGetData(int handle, ByteBuffer buffer, int length) {
        Channel c = channel(handle);
        if (c == null)
            return -1;
        // Without an FFT flag this gives -1 with BASS_ERROR_NOTAVAIL, where the library returns
        // the channel's sample data.
        if ((length & 0x80000000) == 0) {
            err(BASS_ERROR_NOTAVAIL);
            return -1;
        }
        int n = 256 << (length & 7);
        double[] re = new double[n], im = new double[n];
        Media m = c.media;
        if (m.dataStart > 0) {
            try (RandomAccessFile in = new RandomAccessFile(m.path, "r")) {
                long frame = (long) c.pos / c.frameBytes;
                byte[] raw = new byte[n * m.align];
                in.seek(m.dataStart + frame * m.align);
                int frames = (int) Math.min(Math.max(0, in.read(raw)) / m.align, m.frames - frame);
                ByteBuffer b = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
                for (int i = 0; i < frames; i++) {
                    double sum = 0;
                    for (int ch = 0; ch < m.channels; ch++)
                        sum += sample(b, i * m.align + ch * m.bits / 8, m);
                    re[i] = sum / m.channels * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / n));
                }
            } catch (IOException e) {
                // silence
            }
        }
        fft(re, im);
        ByteBuffer out = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        for (int k = 0; k < n / 2; k++)
            out.putFloat(k * 4, (float) (Math.hypot(re[k], im[k]) * 2 / n));
        return n * c.frameBytes;
    }

    private static double sample(ByteBuffer b, int at, Media m) {
        if (m.format == 3)
            return b.getFloat(at);
        switch (m.bits) {
            case 8: return ((b.get(at) & 0xff) - 128) / 128.0;
            case 16: return b.getShort(at) / 32768.0;
            case 24: return ((b.get(at) & 0xff) | (b.get(at + 1) & 0xff) << 8 | b.get(at + 2) << 16) / 8388608.0;
            default: return b.getInt(at) / 2147483648.0;
        }
    }

    /** In-place radix-2 FFT; the length is a power of two. */
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1)
                j ^= bit;
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(-2 * Math.PI * k / len), wi = Math.sin(-2 * Math.PI * k / len);
                    int a = i + k, b = a + len / 2;
                    double xr = re[b] * wr - im[b] * wi, xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                }
            }
        }
    }
}
