/*
 * Finds the FLAC stream in a file channel, then walks the metadata blocks in order until one is
 * flagged last, keeping STREAMINFO and skipping every other payload. The channel position after
 * the loop is taken as the start of audio. The result copies the stream fields and adds audio
 * start, audio length to end of file, file size and a scaled sample count. It throws
 * AudioFormatException if a STREAMINFO block is invalid or none is found.
 */
package app.flac;

import api.LogLevel;
import extended.ExtendedLogger;
import extended.ExtendedLoggers;

import java.io.IOException;
import java.nio.channels.FileChannel;

import audio.ScaleFactors;
import errors.AudioFormatException;
import logsetup.LogSetup;
import metadata.BlockHeader;
import metadata.BlockType;
import metadata.StreamInfoBlock;

public class FlacMetadataParser
{
    public static ExtendedLogger logger = ExtendedLoggers.getLogger(FlacMetadataParser.class, LogSetup.DEFAULT);

    private int scaleSamples(long pcmSamples, float sampleRate) {

        return (int)(pcmSamples / ScaleFactors.DIVISOR * ScaleFactors.MULTIPLIER / sampleRate);
    }

    public Md5FlacMetadataParser readMetadata(FileChannel fc, String loggingTag) throws AudioFormatException, IOException {

        logger.log(LogLevel.TRACE,"%s:start",loggingTag);

        // Runs first; the block loop below reads headers from wherever this leaves the channel
        // position.
        new FlacStreamFinder(fc, loggingTag + " ").find();

        boolean lastMdatBlock = false;
        StreamInfoBlock streaminfoBlock = null;

        // If several STREAMINFO blocks appear, the last valid one is kept; any invalid one stops
        // parsing at once.
        while (!lastMdatBlock) {

            BlockHeader nextBlockHeader = BlockHeader.readHeader(fc);
            logger.log(LogLevel.INFO, "%s %s", loggingTag, nextBlockHeader);

            if (nextBlockHeader.getBlockType() == BlockType.STREAMINFO) {

                StreamInfoBlock streaminfo = new StreamInfoBlock(nextBlockHeader, fc);

                if (!streaminfo.isValid()) {

                    throw new AudioFormatException(loggingTag + ":FLAC StreamInfo not valid");
                }

                streaminfoBlock = streaminfo;
            }else {

                // Moves past the payload, so the next header read starts at the following block.
                fc.position(fc.position() + nextBlockHeader.getDataLength());
            }
            lastMdatBlock = nextBlockHeader.isLastBlock();
        }

        //Get number of bytes before music starts
        long startOfFlacInBytes = fc.position();

        if (streaminfoBlock == null) {
            throw new AudioFormatException(loggingTag + ":Unable to find Flac StreamInfo");
        }else {

            final Md5FlacMetadataParser md5Info = new Md5FlacMetadataParser();
            md5Info.setSampleCount(streaminfoBlock.getSampleCount());
            md5Info.setSampleRate(streaminfoBlock.getSampleRate());
            md5Info.setChannelCount(streaminfoBlock.getChannelCount());
            md5Info.setBitsPerSample(streaminfoBlock.getBitsPerSample());
            md5Info.setEncoding(streaminfoBlock.getEncoding());
            md5Info.setDuration(streaminfoBlock.getDuration());
            // lossless format
            md5Info.setLossless(true);
            md5Info.setMd5(streaminfoBlock.getMd5());
            // A 5,000,000-byte file whose metadata ends at byte 8,192 gets audio length 4,991,808
            // and audio start 8,192.
            md5Info.setAudioDataLength(fc.size() - startOfFlacInBytes);
            md5Info.setAudioDataStart(startOfFlacInBytes);
            md5Info.setFileSize(fc.size());
            md5Info.setScaledSamples(scaleSamples(md5Info.getSampleCount(),streaminfoBlock.getSampleRate()));

            return md5Info;
        }
    }
}
