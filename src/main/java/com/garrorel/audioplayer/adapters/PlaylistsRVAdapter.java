/*
 * Feeds a RecyclerView with the playlists of one playlist set, read from the app database. Each
 * row shows the playlist name and icons for shuffle, resume and a non-default speed. Each row also
 * shows the last track's title, which arrives through a data-read callback. A tap or long tap on a
 * row is handed to the OnClickListener given at construction, with the row's Playlist as the
 * argument. reloadPlaylists replaces the whole list and redraws it; showPlaylist switches the set
 * id first; updateCurrentTrack redraws only the row of the provider's current playlist.
 */
package com.garrorel.audioplayer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.NullAudioTrack;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.data.PlaylistSet;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PlaylistsRVAdapter extends RecyclerView.Adapter<PlaylistsRVAdapter.ViewHolder>
{
    private static final String TAG = "StationsRVAdapter";

    private final Context context;
    private final OnClickListener clickListener;
    private LayoutInflater inflater;
    /**
     * The shared provider reports which playlist is current, which updateCurrentTrack needs to
     * find the row to redraw.
     */
    private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();
    private List<Playlist> loadedPlaylists = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * Id of the playlist set being shown; it stays 1 until showPlaylist selects another set.
     */
    private long setId = 1;

    public PlaylistsRVAdapter(Context context, RecyclerView recyclerView, OnClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.recyclerView = recyclerView;
        this.inflater = LayoutInflater.from(context);

        reloadPlaylists();
    }

    public int getItemCount() {
        return loadedPlaylists.size();
    }

    /**
     * Linear search by Playlist.equals; returns -1 when no loaded playlist matches.
     */
    public int getPlaylistPosition(Playlist playlist) {
        for (int i=0; i<loadedPlaylists.size(); i++)
            if (loadedPlaylists.get(i).equals(playlist)) return i;
        return -1;
    }

    public void reloadPlaylists() {
        // Replaces the list as a whole rather than editing it, so only a full notifyDataSetChanged
        // keeps the rows consistent.
        loadedPlaylists = AppDatabase.get().playlistDao().getBySetId(setId);
        // RecyclerView update
        notifyDataSetChanged();
    }

    public void showPlaylist(PlaylistSet set) {
        setId = set.id;
        reloadPlaylists();
    }

    public void updateCurrentTrack() {
        // Rebinds just one row so its last-track text and icons refresh without redrawing the
        // whole list.
        notifyItemChanged(getPlaylistPosition(playlistProvider.getCurrentPlaylist()));
    }

    /**
     * Bind data to view holder
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bindView(loadedPlaylists.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rv_item_playlist, null);
        return new ViewHolder(view, context, this, clickListener);
    }

    public interface OnClickListener {
        void onClick(Playlist playlist);
        void onLongClick(Playlist playlist);
    }

    /**
     * Item View holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final OnClickListener clickListener;
        private PlaylistsRVAdapter rvAdapter;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvLastTrack) TextView tvLastTrack;
        @BindView(R.id.ivShuffle) View ivShuffle;
        @BindView(R.id.ivResume) View ivResume;
        @BindView(R.id.ivSpeed) View ivSpeed;
        Playlist item;
        /**
         * Starts as a NullAudioTrack so the first equals check in bindView has a non-null receiver
         * and clears the text.
         */
        AudioTrack lastTrack = new NullAudioTrack();

        /**
         * One callback per holder that reads item when the data arrives, so it formats with
         * whichever playlist is bound at that moment. With resumeLastPosition set, the text is the
         * formatted lastTrackPosition, a space, then the title; otherwise it is the title alone.
         */
        DataReadCallback<TrackInfo> trackInfoDataReadCallback = new DataReadCallback<TrackInfo>() {
            @Override
            public void onDataRead(TrackInfo ti) {
                tvLastTrack.setText(item.resumeLastPosition ? AppUtils.millisToStr(item.lastTrackPosition) + " " + ti.title : ti.title);
            }
        };

        public ViewHolder(View view, Context context, final PlaylistsRVAdapter rvAdapter, final OnClickListener clickListener) {
            super(view);
            this.rvAdapter = rvAdapter;
            // Must run before bindView, since it fills the view fields and wires onClick and
            // onLongClick to the row.
            ButterKnife.bind(this, view);

            this.clickListener = clickListener;
            this.context = context;
        }

        public void bindView(Playlist item, int position) {
            this.item = item;
            tvName.setText(item.name);
            ivShuffle.setVisibility(item.shufflePlayback ? View.VISIBLE : View.GONE);
            ivResume.setVisibility(item.resumeLastPosition ? View.VISIBLE : View.GONE);
            // The speed icon appears for any playback speed other than exactly 1.
            ivSpeed.setVisibility(item.playbackSpeed != 1 ? View.VISIBLE : View.GONE);

            // The text is cleared only when the last track changed, so a recycled row does not
            // show the previous title while loading; the same track's cached info redraws at once
            // with the current position.
            if (!lastTrack.equals(item.getLastTrack())) {
                lastTrack = item.getLastTrack();
                tvLastTrack.setText("");
            }
            lastTrack.getTrackInfo(trackInfoDataReadCallback);
        }

        @OnClick
        public void onClick(View v) {
            clickListener.onClick(item);
        }

        @OnLongClick
        public boolean onLongClick(View v) {
            clickListener.onLongClick(item);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }
}
