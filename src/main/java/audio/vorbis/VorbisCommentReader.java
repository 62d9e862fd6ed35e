/*
 * Extracts the Vorbis comment packet from an Ogg file and parses it into a metadata tag.
 * readCommentTag calls readCommentPacket, which reads the first page header, seeks past that
 * page's data, reads the second page header and checks the next 7 bytes for the comment header
 * signature. readCommentPackets then collects the rest of the packet, following continuation pages
 * until one shows the packet has ended, and the assembled bytes go to VorbisCommentParser. Every
 * step moves the shared RandomAccessFile position, so each one relies on where the step before it
 * left the file pointer.
 */
package audio.vorbis;

import metadata.MetadataTag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

import vorbiscomment.VorbisCommentParser;
import vorbiscomment.VorbisComments;

import encoding.TextCharsets;

import extended.ExtendedLogger;
import extended.ExtendedLoggers;

import api.LogLevel;

import config.LoggerConfig;
import errors.TagReadException;
import ogg.OggHeaderType;
import ogg.OggPage;

public class VorbisCommentReader {
    private static ExtendedLogger log = ExtendedLoggers.getLogger(VorbisCommentReader.class, LoggerConfig.DEFAULT);
    private VorbisCommentParser tagBuilder = new VorbisCommentParser();

    /**
     * Read Packet from page(s)
     */
    private byte[] readCommentPackets(OggPage firstPage, RandomAccessFile raf) throws IOException, TagReadException {
        OggPage nextPage;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        List<?> segmentTable = firstPage.getSegments();
        if (segmentTable.isEmpty()) {
            throw new TagReadException("Comment page has no segments");
        }
        // The packet bytes start at the current file position, just after the 7 header bytes that
        // readCommentPacket already consumed, so only the rest of the first segment remains to be
        // read.
        int firstSegmentLengthInt = ((OggPage.Segment) segmentTable.get(0)).getLength();

        // Need to account for the Comment Header Bytes (vorbiscomment)
        int firstSegmentLengthIntMinusHeader = firstSegmentLengthInt - 7;
        // Example: a first segment of 255 bytes leaves 248 bytes to read, while a segment under 7
        // bytes cannot even hold the header that was already read, so the method fails.
        if (firstSegmentLengthIntMinusHeader < 0) {
            throw new TagReadException("Comment segment is shorter than the comment header");
        }

        // Read the rest of the packet
        byte[] segmentData = new byte[firstSegmentLengthIntMinusHeader];
        raf.read(segmentData);
        buffer.write(segmentData);

        //Packet finishes on page but there is another packet on this page
        if (firstPage.getSegments().size() > 1) {
            log.log(LogLevel.DEBUG, "Comments finish on 2nd Page because there is another packet on this page");
            return buffer.toByteArray();
        }
        //Packet finishes at end of this page
        else if (!firstPage.isLastPacketIncomplete()) {
            log.log(LogLevel.DEBUG, "Comments finish on 2nd Page because this packet is complete");
            return buffer.toByteArray();
        }
        //Need at least one more page
        else {
            // Each pass consumes one continuation page, first its header and then only its first
            // segment's bytes, until a page shows the packet is finished or the file runs out.
            do {
                log.log(LogLevel.DEBUG, "Reading next page");

                // Stops before OggPage.read would try to start a page at or beyond the end of the
                // file.
                if (raf.getFilePointer() >= raf.length()) {
                    throw new TagReadException("Reached end of file before comment packet was complete");
                }

                //New Page
                nextPage = OggPage.read(raf);

                if (nextPage.getSegments().isEmpty()) {
                    throw new TagReadException("Comment page has no segments");
                }

                //Read first packet and add to buffer
                int nextSegmentLengthInt = ((OggPage.Segment) nextPage.getSegments().get(0)).getLength();
                segmentData = new byte[nextSegmentLengthInt];
                raf.read(segmentData);
                buffer.write(segmentData);

                if (nextPage.getSegments().size() > 1) {
                    log.log(LogLevel.DEBUG, "Comments finish on Page because there is another packet on this page");
                    return buffer.toByteArray();
                } else if (!nextPage.isLastPacketIncomplete()) {
                    log.log(LogLevel.DEBUG, "Comments finish on Page because this packet is complete");
                    return buffer.toByteArray();
                }
            } while (true);
        }
    }

    /**
     * Checks whether the given bytes start a vorbis comment header
     *
     * @return true if it is a comment header
     */
    public boolean isCommentHeader(byte[] testData) {
        // Needs at least 7 bytes: a type byte, then six signature characters decoded with the
        // HEADER charset; a shorter array makes the String constructor throw.
        String oggType = new String(testData, 1, 6, TextCharsets.HEADER);
        if (testData[0] == OggHeaderType.COMMENT_HEADER.getType() && oggType.equals("vorbis")) {
            return true;
        }

        return false;
    }

    /**
     * Reads the ordinary tag
     */
    public MetadataTag readCommentTag(RandomAccessFile raf) throws TagReadException, IOException {
        log.log(LogLevel.DEBUG, "Starting to read ogg vorbis tag from file:");
        byte[] packet = readCommentPacket(raf);
        VorbisComments tag = tagBuilder.parse(packet, true);
        log.log(LogLevel.DEBUG, "CompletedReadCommentTag");
        return tag;
    }

    public byte[] readCommentPacket(RandomAccessFile raf) throws TagReadException, IOException {
        OggPage identificationHeaderPage;
        OggPage commentHeaderPage;
        log.log(LogLevel.DEBUG, "Read 1st page");

        //Read page and mark start of next page
        identificationHeaderPage = OggPage.read(raf);
        // After OggPage.read the pointer sits at the start of the page body, so adding the page
        // length lands on the next page header.
        long startByteNextPage = raf.getFilePointer() + identificationHeaderPage.getPageLength();
        raf.seek(startByteNextPage);
        log.log(LogLevel.DEBUG, "Read 2nd page");

        //Read page
        commentHeaderPage = OggPage.read(raf);
        {
            // Reads the packet type byte and the six-character signature after the second page
            // header; readCommentPackets subtracts these same 7 bytes from the first segment
            // length.
            byte[] testData = new byte[7];
            raf.read(testData);
            boolean isSecondPageCommentPage = isCommentHeader(testData);
            if (!isSecondPageCommentPage) {
                throw new TagReadException("Cannot find comment block (no vorbiscomment header)");
            }
        }

        return readCommentPackets(commentHeaderPage, raf);
    }

}
