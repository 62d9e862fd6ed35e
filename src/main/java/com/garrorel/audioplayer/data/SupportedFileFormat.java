/*
 * Lists the file extensions the app knows, each marked as playable or browsable only. A static
 * table built at class load maps each lowercase suffix to its format. isBrowsable and isPlayable
 * lowercase the given extension before the lookup, so FLAC and flac find the same entry, and null
 * gives false.
 */
package com.garrorel.audioplayer.data;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SupportedFileFormat {

    /**
     * The enum order sets the order in which CueTrackInfo tries replacement extensions.
     */
    FLAC("flac"),
    WV("wv"),
    M4A("m4a"),
    APE("ape"),
    MP3("mp3"),
    OGG("ogg"),
    WMA("wma"),
    WAV("wav"),
    AIFF("aiff"),
    AWB("awb"),
    DSF("dsf"),

    // not playable, only browsable
    CUE("cue", false)
    ;

    SupportedFileFormat(String fileSuffix) {
        this.fileSuffix = fileSuffix.toLowerCase(Locale.ROOT);
        playable = true;
    }

    SupportedFileFormat(String fileSuffix, boolean playable) {
        this.fileSuffix = fileSuffix.toLowerCase(Locale.ROOT);
        this.playable = playable;
    }

    private final String fileSuffix;
    private final boolean playable;

    public boolean checkExt(String ext) {
        return fileSuffix.equalsIgnoreCase(ext);
    }

    private static final Map<String, SupportedFileFormat> extensionMap;

    static {
        SupportedFileFormat[] values = SupportedFileFormat.values();
        extensionMap = new HashMap<>(values.length);
        for (SupportedFileFormat v : values) {
            extensionMap.put(v.fileSuffix, v);
        }
    }

    public String getFileSuffix() {
        return fileSuffix;
    }

    public boolean isPlayable() {
        return playable;
    }

    //  Returns true if the extension belongs to any known format,
    //    playable or not (e.g. cue sheets).
    public static boolean isBrowsable(String fileExtension) {
        if (fileExtension == null) {
            return false;
        }
        return extensionMap.get(fileExtension.toLowerCase(Locale.ROOT)) != null;
    }

    public static boolean isPlayable(String fileExtension) {
        if (fileExtension == null) {
            return false;
        }
        SupportedFileFormat fmt = extensionMap.get(fileExtension.toLowerCase(Locale.ROOT));
        return ((fmt != null) && fmt.playable);
    }
}
