/*
 * RecyclerView adapter that lists a playlist's tracks with title, artist, album, duration and
 * bitrate, and marks the current track with a rounded background and accent colors. The playlist
 * is taken from PlaylistProvider at construction and replaced only through setPlaylist. Each bind
 * shows placeholder text, then fills in details when the track's info arrives and artwork when it
 * is loaded. Binding records the current track's row in selectedTrackPosition, which
 * updatePlaybackStatus uses to redraw the old and new rows.
 */
package com.garrorel.audioplayer.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.AudioTrackArtwork;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.ArtworkLoader;
import com.garrorel.utils.AppUtils;
import com.garrorel.utils.ImageViewUtils;

public class AudioTracksRVAdapter extends RecyclerView.Adapter<AudioTracksRVAdapter.ViewHolder> {

    private final Context context;
    private LayoutInflater inflater;
    private Playlist playlist;
    private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();
    private final OnClickListener clickListener;
    private RecyclerView recyclerView;
    private static final String TAG = "StationsRVAdapter";
    /**
     * Row of the current track as last seen during binding or updatePlaybackStatus; it is 0 before
     * any row has been bound.
     */
    private int selectedTrackPosition = 0;

    public AudioTracksRVAdapter(Context context, RecyclerView recyclerView, OnClickListener itemClickListener){
        this.context = context;
        this.clickListener = itemClickListener;
        this.recyclerView = recyclerView;

        inflater = LayoutInflater.from(context);
        // Captured once; later changes to the provider's current playlist reach this adapter only
        // through setPlaylist.
        playlist = playlistProvider.getCurrentPlaylist();
    }

    private String getBitrateStr(int val) {
        // Example: 320 becomes "320Kb/s".
        return "" + val + "Kb/s";
    }

    /**
     * Fill for the selection marker: a pill across the full bounds, overlaid at its right end by a
     * square whose corners use a third of the pill radius. The result is a round left end and a
     * nearly square right end.
     */
    public static class SelectedBackgroundDrawable extends Drawable {
        private final int fillColor;
        private float cornerRadius;
        private final RectF rect1 = new RectF(), rect2 = new RectF();
        private final Paint circlePaint;

        public SelectedBackgroundDrawable(int fillColor) {
            this.fillColor = fillColor;
            circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
        }

        @Override
        public void draw(Canvas canvas) {
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(fillColor);
            canvas.drawRoundRect(rect1, cornerRadius, cornerRadius, circlePaint);
            canvas.drawRoundRect(rect2, cornerRadius/3, cornerRadius/3, circlePaint);
        }

        @Override
        protected void onBoundsChange(Rect r) {
            super.onBoundsChange(r);
            // Example: for 300 x 60 bounds, cornerRadius is 30, rect1 spans 0 to 300 and rect2
            // spans 240 to 300, and rect2 is drawn with radius 10.
            cornerRadius = r.height() / 2f;
            rect1.set(0, 0, r.width(), r.height());
            rect2.set(r.width() - r.height(), 0, r.width(), r.height());
        }

        @Override
        public void setAlpha(int alpha) {
            circlePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            circlePaint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            // The corners outside the rounded shapes stay transparent, so the drawable reports
            // itself as translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rvItemView = inflater.inflate(R.layout.rv_item_track, null);
        return new ViewHolder(rvItemView, context, this, this.clickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindView(playlist.getTracks().get(position), position);
    }

    @Override
    public int getItemCount() {
        return playlist.getTracks().size();
    }

    public Playlist getPlaylist() {
        return playlist;
    }

    public int getTrackPosition(AudioTrack track) {
        return playlist.indexOf(track);
    }

    public int getCurrentTrackPosition() {
        return getTrackPosition(playlistProvider.getCurrentTrack());
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
        // Every row is rebound, since no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    /**
     * Example: "song.MP3" gives "mp3", and ".hidden" gives "" because a dot at index 0 is not
     * treated as a separator. A name without a dot also gives "".
     */
    public static String getFileExt(String name) {
        String res = "";
        int index = name.lastIndexOf('.');
        if (index > 0) {
            res = name.substring(index + 1);
        }
        return res.toLowerCase();
    }

    /**
     * Redraws the row last marked as current, then finds the current track's row and redraws it,
     * which moves the highlight. If the track is unchanged, both calls refresh the same row.
     */
    public void updatePlaybackStatus() {
        notifyItemChanged(selectedTrackPosition);
        selectedTrackPosition = getCurrentTrackPosition();
        notifyItemChanged(selectedTrackPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvArtist) TextView tvArtist;
        @BindView(R.id.tvDuration) TextView tvDuration;
        @BindView(R.id.tvAlbum) TextView tvAlbum;
        @BindView(R.id.tvInfo) TextView tvInfo;
        @BindView(R.id.ivImage) ImageView ivImage;
        @BindView(R.id.selected) View selected;

        AudioTrack track;

        private final OnClickListener clickListener;
        private final Context context;
        private AudioTracksRVAdapter rvAdapter;

        public ViewHolder(View itemView, Context context, AudioTracksRVAdapter rvAdapter, OnClickListener clickListener) {
            super(itemView);
            this.rvAdapter = rvAdapter;
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
            this.context = context;
        }

        public void bindView(AudioTrack track, int position) {
            this.track = track;

            tvTitle.setText(track.baseTitle);
            // Clearing the detail fields stops a recycled holder from showing the previous track's
            // artist, album, duration and bitrate until the new info arrives.
            tvArtist.setText("");
            tvAlbum.setText("");
            tvDuration.setText("");
            tvInfo.setText("");

            if (track.equals(PlaylistProvider.getInstance().getCurrentTrack())) {
                // Writes the outer adapter's field, keeping selectedTrackPosition in step with the
                // row that shows the highlight.
                selectedTrackPosition = position;
                // A new drawable is made on each bind; onBoundsChange sets its shape once the view
                // gives it bounds.
                selected.setBackground(new SelectedBackgroundDrawable(context.getResources().getColor(R.color.colorPrimary)));
            } else {
                selected.setBackground(null);
            }

            if (track.equals(PlaylistProvider.getInstance().getCurrentTrack())) {
                tvTitle.setTextColor(context.getResources().getColor(R.color.colorAccent));
                tvArtist.setTextColor(context.getResources().getColor(R.color.colorAccent_54));
                tvAlbum.setTextColor(context.getResources().getColor(R.color.colorAccent_54));
                tvDuration.setTextColor(context.getResources().getColor(R.color.colorAccent_54));
                tvInfo.setTextColor(context.getResources().getColor(R.color.colorAccent_54));
            } else {
                tvTitle.setTextColor(context.getResources().getColor(R.color.mainText));
                tvArtist.setTextColor(context.getResources().getColor(R.color.mainText_54));
                tvAlbum.setTextColor(context.getResources().getColor(R.color.mainText_54));
                tvDuration.setTextColor(context.getResources().getColor(R.color.mainText_54));
                tvInfo.setTextColor(context.getResources().getColor(R.color.mainText_54));
            }

            track.getTrackInfo(trackInfoDataReadCallback);
        }

        @OnClick
        public void onClick(View v) {
            clickListener.onClick(track);
        }

        @OnLongClick
        public boolean onLongClick(View v) {
            clickListener.onLongClick(track);
            return true;// consume the click
        }

        DataReadCallback<TrackInfo> trackInfoDataReadCallback = new DataReadCallback<TrackInfo>() {
            @Override
            public void onDataRead(TrackInfo trackInfo) {
                // The result is ignored unless isTrackInfo matches it against the holder's current
                // track, which bindView replaces on each rebind.
                if (!track.isTrackInfo(trackInfo))
                    return;

                tvTitle.setText(trackInfo.title);
                // With no artist, the artist line shows the album, or the directory when the album
                // is also empty, and the album line stays blank. With an artist, the album line
                // shows the album or else the directory. Example: artist "" and album "X" give an
                // artist line of "X" and an empty album line.
                tvArtist.setText(trackInfo.artist.isEmpty() ? (trackInfo.album.isEmpty() ? trackInfo.directory : trackInfo.album) : trackInfo.artist);
                tvAlbum.setText(trackInfo.artist.isEmpty() ? "" : (trackInfo.album.isEmpty() ? trackInfo.directory : trackInfo.album));
                tvDuration.setText(AppUtils.millisToStr(trackInfo.duration));
                String info = "";
                // A bitrate of 0 or below leaves the info line empty.
                if (trackInfo.bitRate > 0) {
                    info = getBitrateStr(trackInfo.bitRate);
                }

                tvInfo.setText(info);
                // The artwork returned here is set at once, sized by the image view's measured
                // width. artworkReadCallback receives an AudioTrackArtwork result for the same
                // info.
                ImageViewUtils.updateImageView(ivImage, ArtworkLoader.getTrackArtwork(trackInfo, ivImage.getMeasuredWidth(), artworkReadCallback));
            }
        };

        DataReadCallback<AudioTrackArtwork> artworkReadCallback = new DataReadCallback<AudioTrackArtwork>() {
            @Override
            public void onDataRead(AudioTrackArtwork trackArtwork) {
                // Same current-track guard, using the track info carried inside the artwork
                // result.
                if (track.isTrackInfo(trackArtwork.trackInfo)) {
                    ImageViewUtils.updateImageView(ivImage, trackArtwork.artwork);
                }
            }
        };
    }

    /**
     * Receives the track of a tapped or long-pressed row; after onLongClick the holder reports the
     * press as consumed.
     */
    public interface OnClickListener {
        void onClick(AudioTrack track);
        void onLongClick(AudioTrack track);
    }
}
