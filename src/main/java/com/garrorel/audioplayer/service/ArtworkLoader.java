/*
 * Returns an artwork bitmap for a track at once and may deliver a better one later. The in-memory
 * image cache is checked first for embedded art. If that misses, a cached or newly generated
 * placeholder icon is returned. When the track has artwork, the embedded picture is also decoded
 * on the shared file thread and handed to the callback on the main thread. Embedded-art cache keys
 * combine an MD5 of the picture's first bytes with the pixel size. The hash is stored on the
 * track, so later calls can hit the cache without reopening the file.
 */
package com.garrorel.audioplayer.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.data.AudioTrackArtwork;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.utils.ArraysUtils;
import com.garrorel.utils.IconGenerator;
import com.garrorel.utils.LogHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

import ealvatag.audio.exceptions.CannotReadException;
import ealvatag.tag.NullTag;
import ealvatag.tag.Tag;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ealvatag.audio.AudioFile;
import ealvatag.audio.AudioFileIO;
import ealvatag.tag.images.Artwork;
import ealvatag.audio.exceptions.InvalidAudioFrameException;
import ealvatag.tag.TagException;

public class ArtworkLoader {

    private static final String TAG = "ArtworkLoader";

    private static final String CACHE_SUFFIX = "_artwork";
    /**
     * Only this many leading bytes of the embedded picture are hashed, which keeps key computation
     * cheap for large images.
     */
    private static final int ARTWORK_HASH_SOURCE_SIZE = 4096;

    static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Clamps the requested size to 100..500, with 0 meaning 300: 0 gives 300, 50 gives 100, 800
     * gives 500, and 250 stays 250.
     */
    private static int correctArtworkSize(int artworkSize) {
        if (artworkSize == 0)
            artworkSize = 300;
        artworkSize = Math.max(artworkSize, 100);
        artworkSize = Math.min(artworkSize, 500);
        return artworkSize;
    }

    /**
     * Reads the file's tag and uses only the first embedded picture. It checks the cache under
     * hash plus size, then decodes bounds before the real decode. Any read or tag failure
     * propagates as the declared exceptions.
     */
    public static Bitmap getArtworkFromFile(TrackInfo track_info, int artworkSize) throws CannotReadException, TagException, InvalidAudioFrameException, IOException {
        File trackFile = new File(track_info.filepath);
        AudioFile f;
        f = AudioFileIO.read(trackFile);
        Tag tag = f.getTag().or(NullTag.INSTANCE);
        if (!tag.getArtworkList().isEmpty()){

            Artwork artwork = tag.getArtworkList().get(0);
            int artworkDataLength = artwork.getBinaryData().length;
            int firstLength = artworkDataLength <= ARTWORK_HASH_SOURCE_SIZE ? artworkDataLength : ARTWORK_HASH_SOURCE_SIZE;

            String firstBytesHash = getHash(ArraysUtils.copyOfRange(artwork.getBinaryData(), 0, firstLength));

            Bitmap bm = ImageLoader.getInstance().getMemoryCache().get(getFileCacheKey(firstBytesHash, artworkSize));
            if (bm == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(artwork.getBinaryData(), 0, artwork.getBinaryData().length, options);
                // Downsampling happens only when the longest side is at least twice the target.
                // For example, a 1200 px side at size 300 gives inSampleSize 4, while a 500 px
                // side at 300 is decoded full size because 500 < 600.
                int maxSide = Math.max(options.outWidth, options.outHeight);

                if (maxSide >= artworkSize * 2)
                    options.inSampleSize = maxSide / artworkSize;

                options.inJustDecodeBounds = false;
                bm = BitmapFactory.decodeByteArray(artwork.getBinaryData(), 0, artwork.getBinaryData().length, options);

                ImageLoader.getInstance().getMemoryCache().put(getFileCacheKey(firstBytesHash, artworkSize), bm);
            }
            // Storing the hash lets getTrackArtwork find this bitmap in the cache next time
            // without reading the file.
            track_info.saveArtworkHash(firstBytesHash);
            return bm;
        }
        else {
            // An empty hash makes getTrackArtwork skip the embedded-art cache lookup.
            track_info.saveArtworkHash("");
            return null;
        }
    }

    private static String getFileCacheKey(String hash, int artworkSize) {
        return hash + "_" + artworkSize + "px";
    }

    private static String getGeneratedCacheKey(String filepath, long hash, int artworkSize) {
        return filepath + "_" + hash + "_" + artworkSize + "px";
    }

    /**
     * Returns the digest as an unsigned hex number, so leading zero digits are dropped and the
     * string can be shorter than 32 characters.
     */
    public static String getHash(byte[] data) {
        MessageDigest digest = null;
        try {
            digest = java.security.MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        digest.update(data);
        BigInteger hash = new BigInteger(1, digest.digest());
        return hash.toString(16);
    }

    /**
     * String.hashCode is deterministic, so the same directory and name always select the same icon
     * pattern.
     */
    private static int getPatternId(String line) {
        return line.hashCode();
    }

    public static Bitmap getTrackArtwork(TrackInfo track_info, DataReadCallback<AudioTrackArtwork> callback) {
        return getTrackArtwork(track_info, 300, callback, false);
    }

    public static Bitmap getTrackArtwork(TrackInfo track_info, int artworkSize, DataReadCallback<AudioTrackArtwork> callback) {
        return getTrackArtwork(track_info, artworkSize, callback, false);
    }

    /**
     * Hands back what is available now: the cached embedded art if any, otherwise a cached or
     * generated icon. A file read is queued only when the cache missed and the track reports
     * artwork. Its callback fires later on the main thread, and only if a bitmap was decoded. When
     * notifyAnyway is set, the callback also runs synchronously with the returned bitmap, but only
     * when no file read was queued.
     */
    public static Bitmap getTrackArtwork(TrackInfo track_info, int artworkSize, DataReadCallback<AudioTrackArtwork> callback, boolean notifyAnyway) {
        int correctedSize = correctArtworkSize(artworkSize);

        Bitmap bm = null;
        if (!track_info.artworkHash.isEmpty()) {
            bm = ImageLoader.getInstance().getMemoryCache().get(getFileCacheKey(track_info.artworkHash, correctedSize));
        }

        boolean filePending = false;

        if (bm == null) {
            if (track_info.hasArtwork) {
                filePending = true;
                // Any failure, including Errors caught as Throwable, clears the stored hash, so
                // later calls skip the embedded-art cache lookup.
                AppExecutors.singleFileIO.execute(() -> {
                    try {
                        Bitmap bitmap = getArtworkFromFile(track_info, correctedSize);
                        if (bitmap != null)
                            MyApp.getContext().handler.post(() -> {
                                callback.onDataRead(new AudioTrackArtwork(track_info, bitmap));
                            });
                    }
                    catch (Exception e) {
                        LogHelper.w(TAG, "Can't read tag " + track_info.filepath);
                        track_info.saveArtworkHash("");
                    }
                    catch (Throwable th) {
                        LogHelper.w(TAG, "Can't read tag " + track_info.filepath);
                        track_info.saveArtworkHash("");
                    }
                });
            }

            // This runs even when a file read is pending, so the caller gets a placeholder
            // immediately while the real artwork loads.
            String cache_key = getGeneratedCacheKey(track_info.filepath, track_info.getHash(), correctedSize);
            bm = ImageLoader.getInstance().getMemoryCache().get(cache_key);

            if (bm == null) {
                // generate artwork
                String name = track_info.artist.isEmpty() ? track_info.title : track_info.artist;
                bm = IconGenerator.generateIcon(name, correctedSize, getPatternId(track_info.directory + name));
                ImageLoader.getInstance().getMemoryCache().put(cache_key, bm);
            }
        }

        if (!filePending && notifyAnyway)
            callback.onDataRead(new AudioTrackArtwork(track_info, bm));

        return bm;
    }
}
