/*
 * Reads FLAC audio by passing each step to a helper: stream information to the metadata parser and
 * audio content to the frame reader, both given the same file channel and log tag. Each reader
 * creates its two helpers once and reuses them on every call.
 */
package app.flac;

import content.AudioContent;

import java.io.IOException;
import java.nio.channels.FileChannel;

import audio.AudioInfo;
import audio.AudioReader;
import errors.AudioFormatException;

public class FlacFileReader extends AudioReader
{
    private FlacMetadataParser metadataReader = new FlacMetadataParser();
    private FlacFrameReader frameReader = new FlacFrameReader();

    @Override
    protected AudioInfo readInfo(FileChannel fileChannel, String fileIdentifierLogString) throws AudioFormatException, IOException {
        return metadataReader.readMetadata(fileChannel, fileIdentifierLogString);
    }

    @Override
    protected AudioContent readContent(FileChannel fileChannel, String fileIdentifierLogString, boolean isChannelMappingRequired) throws AudioFormatException, IOException {
        return frameReader.read(fileChannel, fileIdentifierLogString, isChannelMappingRequired);
    }
}
