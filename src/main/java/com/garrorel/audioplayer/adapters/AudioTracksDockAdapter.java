/*
 * RecyclerView adapter for the dock strip, where each row shows a track's artwork and a title that
 * can fade out and back in. The item count and row contents are read from PlaylistProvider's
 * current playlist on every call. A holder first shows the track's base title, then asks the track
 * for its info. The info callback replaces the title and requests artwork, and the artwork
 * callback swaps in the image.
 */
package com.garrorel.audioplayer.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.AudioTrackArtwork;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.ArtworkLoader;

public class AudioTracksDockAdapter extends RecyclerView.Adapter<AudioTracksDockAdapter.ViewHolder> {

    @Override
    public AudioTracksDockAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rvItemView = inflater.inflate(R.layout.rv_item_dock, null);
        return new AudioTracksDockAdapter.ViewHolder(rvItemView);
    }

    @Override
    public void onBindViewHolder(final AudioTracksDockAdapter.ViewHolder holder, int position) {
        holder.bindView(PlaylistProvider.getInstance().getCurrentPlaylist().getTracks().get(position), position);
    }

    @Override
    public int getItemCount() {
        return PlaylistProvider.getInstance().getCurrentPlaylist().getTracks().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage) public ImageView ivImage;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.titleView) View titleView;

        AudioTrack track;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(AudioTrack track, int position) {
            this.track = track;
            // A recycled holder may have had hideTitle applied, so every bind makes the title
            // visible again.
            titleView.setVisibility(View.VISIBLE);

            tvTitle.setText(track.baseTitle);

            // The base title above stays until the track's info reaches the callback below.
            track.getTrackInfo(trackInfoDataReadCallback);
        }

        public void hideTitle() {
            // Visibility is changed before the 300 ms fade starts; restoreTitle mirrors this with
            // VISIBLE and a fade from 0 to 1.
            titleView.setVisibility(View.GONE);

            AlphaAnimation animation1 = new AlphaAnimation(1f, 0f);
            animation1.setDuration(300);
            animation1.setInterpolator(new AccelerateInterpolator());
            titleView.startAnimation(animation1);
        }

        public void restoreTitle() {
            titleView.setVisibility(View.VISIBLE);

            AlphaAnimation animation1 = new AlphaAnimation(0f, 1f);
            animation1.setDuration(300);
            animation1.setInterpolator(new DecelerateInterpolator());
            titleView.startAnimation(animation1);
        }

        DataReadCallback<TrackInfo> trackInfoDataReadCallback = new DataReadCallback<TrackInfo>() {
            @Override
            public void onDataRead(TrackInfo trackInfo) {
                // The result is ignored unless isTrackInfo matches it against the holder's current
                // track, which bindView replaces on every rebind.
                if (!track.isTrackInfo(trackInfo))
                    return;

                tvTitle.setText(trackInfo.title);

                // The artwork returned here is displayed at once, sized by the image view's
                // measured height. artworkReadCallback receives an AudioTrackArtwork result for
                // the same info.
                MyApp.getContext().defaultImageDisplayer.display(ArtworkLoader.getTrackArtwork(trackInfo, ivImage.getMeasuredHeight(), artworkReadCallback), ivImage, false);
            }
        };

        DataReadCallback<AudioTrackArtwork> artworkReadCallback = new DataReadCallback<AudioTrackArtwork>() {
            @Override
            public void onDataRead(AudioTrackArtwork trackArtwork) {
                // Same guard as the info callback, using the track info carried inside the artwork
                // result.
                if (track.isTrackInfo(trackArtwork.trackInfo)) {
                    MyApp.getContext().defaultImageDisplayer.display(trackArtwork.artwork, ivImage, false);
                }
            }
        };
    }
}
