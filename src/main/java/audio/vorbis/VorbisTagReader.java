/*
 * Plugs Ogg Vorbis into the TagFileReader framework: OggStreamInfoReader reads the stream's audio
 * information, and VorbisCommentReader reads the comment metadata starting from the file's current
 * position.
 */
package audio.vorbis;

import metadata.MetadataTag;

import java.io.IOException;
import java.io.RandomAccessFile;

import errors.TagReadException;
import filereader.AudioInfo;
import filereader.TagFileReader;
import ogg.OggStreamInfoReader;

public class VorbisTagReader extends TagFileReader {
    private OggStreamInfoReader vorbisReader = new OggStreamInfoReader();
    private VorbisCommentReader commentReader = new VorbisCommentReader();

    @Override
    protected AudioInfo readTag(RandomAccessFile raf) throws TagReadException, IOException {
        return vorbisReader.read(raf);
    }

    @Override
    protected MetadataTag readComments(RandomAccessFile raf, boolean isFromTrusted) throws TagReadException, IOException {
        return commentReader.readCommentTag(raf);
    }
}
