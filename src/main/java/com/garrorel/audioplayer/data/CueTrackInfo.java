/*
 * Holds the number, position range and tags of one track inside a cue sheet, plus the path of the
 * audio file it plays from. It is built either from a parsed cue entry or from the newline-joined
 * string that getFileId produces. The six fields must therefore stay in the same order in both
 * places.
 */
package com.garrorel.audioplayer.data;

import com.garrorel.audioplayer.cuelib.CueSheet;
import com.garrorel.audioplayer.cuelib.TrackData;

import java.io.File;

public class CueTrackInfo {
    public int number = 0;
    public long startPosition = 0;
    public long endPosition = 0;
    public String filepath = "";
    public String title = "";
    public String artist = "";

    public CueTrackInfo() {
    }

    public CueTrackInfo(String cuePath, TrackData trackData) {
        number = trackData.number;
        startPosition = trackData.getStartPosition();
        endPosition = trackData.getEndPosition();
        title = trackData.getMetaData(CueSheet.MetaDataField.TITLE);
        artist = trackData.getMetaData(CueSheet.MetaDataField.PERFORMER);
        // The audio file named in the cue is resolved relative to the cue's directory, and
        // findSourceFile may then swap its extension for one that exists on disk.
        filepath = findSourceFile(getDir(cuePath) + trackData.getParent().getFile());
    }

    /**
     * Expects at least six parts, and a non-numeric number or position field throws
     * NumberFormatException.
     */
    public CueTrackInfo(String[] list) {
        filepath = list[0];
        number = Integer.valueOf(list[1]);
        startPosition = Long.valueOf(list[2]);
        endPosition = Long.valueOf(list[3]);
        title = list[4];
        artist = list[5];
    }

    private String getDir(String path) {
        // Keeps the trailing slash, e.g. /music/a/b.cue gives /music/a/.
        return path.substring(0, path.lastIndexOf("/") + 1);
    }

    private String findSourceFile(String originalFilePath) {
        File sourceFile = new File(originalFilePath);
        if (sourceFile.exists())
            return originalFilePath;
        // If the named file is missing, each playable format's suffix is tried in enum order, e.g.
        // a missing album.wav with album.flac present returns album.flac.
        String path = originalFilePath.substring(0, originalFilePath.lastIndexOf("."));
        SupportedFileFormat[] supportedFormats = SupportedFileFormat.values();
        for (int i = 0; i < supportedFormats.length; i++) {
            if (supportedFormats[i].isPlayable()) {
                String newPath = path + "." + supportedFormats[i].getFileSuffix();
                sourceFile = new File(newPath);
                if (sourceFile.exists())
                    return newPath;
            }
        }
        // When no candidate exists, the original path is returned unchanged.
        return originalFilePath;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is the file path, ignoring case, plus the track number, and positions and tags
        // are not compared.
        return (obj instanceof CueTrackInfo)
                && (filepath.equalsIgnoreCase(((CueTrackInfo) obj).filepath))
                && (number == ((CueTrackInfo) obj).number);
    }

    public String getFileId() {
        return filepath + "\n" + number + "\n" + startPosition + "\n" + endPosition + "\n" + title + "\n" + artist;
    }
}
