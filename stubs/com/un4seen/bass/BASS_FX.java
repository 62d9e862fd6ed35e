// Stand-in for the BASS_FX add-on of the BASS audio engine (com.un4seen.bass.BASS_FX, Java
// wrapper of a native library), which no registry here serves. Written from this app's callers:
// the tempo stream and the effect constants and parameter structures they use. The state lives in
// the BASS stand-in beside it.
package com.un4seen.bass;

public class BASS_FX {
    public static final int BASS_FX_FREESOURCE = 0x10000;
    public static final int BASS_ATTRIB_TEMPO = 0x10000;
    public static final int BASS_FX_BFX_VOLUME = 0x10003;
    public static final int BASS_FX_BFX_PEAKEQ = 0x10004;
    public static final int BASS_FX_BFX_COMPRESSOR2 = 0x10011;
    public static final int BASS_BFX_CHANALL = -1;

    public static class BASS_BFX_PEAKEQ {
        public int lBand;
        public float fBandwidth, fQ, fCenter, fGain;
        public int lChannel;
    }

    public static class BASS_BFX_VOLUME {
        public int lChannel;
        public float fVolume;
    }

    public static class BASS_BFX_COMPRESSOR2 {
        public float fGain, fThreshold, fRatio, fAttack, fRelease;
        public int lChannel;
    }

    public static int BASS_FX_GetVersion() {
        return 0x02040c00;
    }

    /** A playable channel whose position and tempo (BASS_ATTRIB_TEMPO, percent) are its own. */
    public static int BASS_FX_TempoCreate(int chan, int flags) {
        return BASS.tempoCreate(chan, flags);
    }
}
