/*
 * Shows the current playlist's tracks in a list under a header with the playlist name and save,
 * edit and shuffle buttons, and keeps that list in step with the shared PlaylistProvider and the
 * player service. initFragment builds the list and loads the provider's current playlist. It also
 * registers a PlayerServiceHelper whose listener refreshes playback status, and releaseFragment
 * unregisters it. EventBus events replace the adapter's playlist or move the scroll position.
 * Scrolling down the list fades the control bar out and scrolling up fades it back in.
 */
package com.garrorel.audioplayer.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.adapters.AudioTracksRVAdapter;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.NullPlaylist;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.events.EventInvalidatePlaylistsAdapter;
import com.garrorel.audioplayer.events.EventRefreshPlaylistInfo;
import com.garrorel.audioplayer.events.EventScrollToTop;
import com.garrorel.audioplayer.events.EventScrollToTrack;
import com.garrorel.audioplayer.events.EventShowPlaylist;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.PlaybackEventsListener;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.audioplayer.views.CustomLayoutManager;
import com.garrorel.base.ui.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlaylistFragment extends BaseFragment
{
    @BindView(R.id.rvTracks)
    RecyclerView rvTracks;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.playlistControl)
    View playlistControl;

    @BindView(R.id.btnSave)
    View btnSave;
    @BindView(R.id.btnEdit)
    View btnEdit;
    @BindView(R.id.btnShuffle)
    View btnShuffle;

    private AudioTracksRVAdapter rvAdapter;
    private PlayerServiceHelper playerServiceHelper;

    private CustomLayoutManager layoutManager;
    /**
     * Shared singleton: getCurrentPlaylist is read again on each use, so a playlist chosen
     * elsewhere through selectPlaylist is seen on the next call.
     */
    private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_playlist;
    }

    @Override
    protected void initFragment(Bundle savedInstanceState)
    {
        rvTracks.setHasFixedSize(true);
        layoutManager = new CustomLayoutManager(getContext());
        rvTracks.setLayoutManager(layoutManager);

        // A tap plays the track through the service by its file id. A long press does nothing.
        rvAdapter = new AudioTracksRVAdapter(getContext(), rvTracks, new AudioTracksRVAdapter.OnClickListener()
        {
            @Override
            public void onClick(AudioTrack audioTrack)
            {
                playTrack(audioTrack);
            }

            @Override
            public void onLongClick(AudioTrack audioTrack)
            {
            }
        });
        rvTracks.setAdapter(rvAdapter);

        playerServiceHelper = new PlayerServiceHelper(getContext(), playbackEventsListener);
        // Paired with unregister in releaseFragment, so the listener stops getting callbacks once
        // the fragment is released.
        playerServiceHelper.register(true);

        rvTracks.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // dy > 0 means the list is scrolling toward later rows. The isShown checks make a
                // run of onScrolled calls in one direction start the fade only once, not on every
                // callback.
                if (dy > 0 && playlistControl.isShown())
                    hideControls();
                if (dy < 0 && !playlistControl.isShown())
                    showControls();
            }
        });

        // With no item animator, rows changed by setPlaylist are redrawn at once without the
        // default change animation.
        rvTracks.setItemAnimator(null);

        rvTracks.scrollToPosition(rvAdapter.getCurrentTrackPosition());

        rvAdapter.setPlaylist(playlistProvider.getCurrentPlaylist());
        showPlaylistInfo(rvAdapter.getPlaylist());

        showControls();
    }

    @Override
    protected void saveState(Bundle outState)
    {

    }

    @Override
    protected void restoreState(Bundle savedInstanceState)
    {

    }

    @Override
    protected void releaseFragment()
    {
        playerServiceHelper.unregister();
    }

    private void playTrack(AudioTrack audioTrack)
    {
        PlayerServiceHelper.playTrack(getContext(), audioTrack.getFileId());
    }

    @OnClick
    public void btnSaveClick(View view)
    {
        // NullPlaylist is what the provider holds when no stored playlist could be loaded, and it
        // has no real id to edit.
        if (playlistProvider.getCurrentPlaylist() instanceof NullPlaylist)
        {
            Toast.makeText(getContext(), R.string.null_playlist_error, Toast.LENGTH_SHORT).show();
        }
        else
        {
            Bundle args = new Bundle();
            // Uses the provider's current playlist, which can differ from the one shown after an
            // EventShowPlaylist.
            args.putLong("arg:playlistId", playlistProvider.getCurrentPlaylist().id);
            navigate(R.id.action_global_playlistEditDialog, args);
        }
    }

    private void showPlaylistInfo(Playlist playlist)
    {
        tvName.setText(playlist.name);
        updateButtonsState();
    }

    private void updateButtonsState()
    {
        // INVISIBLE rather than GONE keeps the buttons' space in the layout, so only one of save
        // or edit shows and the header does not shift.
        if (playlistProvider.getCurrentPlaylist().isSaved())
        {
            btnSave.setVisibility(View.INVISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
        }
        else
        {
            btnSave.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.INVISIBLE);
        }

        // Full opacity marks shuffle as on, and 0.3 dims the button when it is off.
        if (playlistProvider.getCurrentPlaylist().shufflePlayback)
        {
            btnShuffle.setAlpha(1.0f);
        }
        else
        {
            btnShuffle.setAlpha(0.3f);
        }
    }

    @OnClick
    public void btnShuffleClick(View view)
    {
        playlistProvider.getCurrentPlaylist().toggleShuffle();
        // The same playlist object is handed to the adapter again so it shows the order produced
        // by toggleShuffle. The list then jumps to the current track, and other playlist lists are
        // told to redraw.
        rvAdapter.setPlaylist(playlistProvider.getCurrentPlaylist());
        showPlaylistInfo(playlistProvider.getCurrentPlaylist());
        scrollToTop(rvAdapter.getCurrentTrackPosition());
        EventBus.getDefault().post(new EventInvalidatePlaylistsAdapter());
    }

    @Subscribe
    public void onEvent(EventRefreshPlaylistInfo event)
    {
        // Events for playlists other than the one shown or the current one are ignored; saving a
        // new playlist gives the current one its id. The list takes the event's object, which
        // holds the edited shuffle order.
        if (event.isCurrent || event.playlist.equals(rvAdapter.getPlaylist()))
        {
            rvAdapter.setPlaylist(event.playlist);
            showPlaylistInfo(event.playlist);
        }
    }

    @Subscribe
    public void onEvent(EventShowPlaylist event)
    {
        // Removing the sticky copy stops this event from being delivered again to sticky
        // subscribers that register later.
        EventBus.getDefault().removeStickyEvent(event);
        showPlaylistInfo(event.playlist);
        showControls();
        rvAdapter.setPlaylist(event.playlist);
        // With scrollToTrack set, the list opens at the playlist's last track. Otherwise it opens
        // at the top.
        if (event.scrollToTrack)
            scrollToTop(rvAdapter.getTrackPosition(event.playlist.getLastTrack()));
        else
            scrollToTop(0);
    }

    @Subscribe
    public void onEvent(EventScrollToTrack event)
    {
        // Smooth scrolling animates toward the current track, while the other path jumps straight
        // to it.
        if (event.smoothScroll)
            rvTracks.smoothScrollToPosition(rvAdapter.getCurrentTrackPosition());
        else
            scrollToTop(rvAdapter.getCurrentTrackPosition());
    }

    @Subscribe
    public void onEvent(EventScrollToTop event)
    {
        scrollToTop(0);
    }

    public void hideControls()
    {
        // GONE frees the bar's space, so the list moves into it while the fade-out runs on the
        // view.
        playlistControl.setVisibility(View.GONE);
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(300);
        anim.setInterpolator(new AccelerateInterpolator());
        playlistControl.startAnimation(anim);
    }

    public void showControls()
    {
        playlistControl.setVisibility(View.VISIBLE);
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(300);
        anim.setInterpolator(new DecelerateInterpolator());
        playlistControl.startAnimation(anim);
    }

    private void scrollToTop(int position)
    {
        // Position 0 uses a plain scroll and shows the controls again. Any other position is
        // placed at the top edge with offset 0, so position 12 puts row 12 first on screen.
        if (position == 0)
        {
            rvTracks.scrollToPosition(0);
            showControls(); // else recyclerview can hide controls button after scroll to top
        }
        else
            layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Called by PlayerServiceHelper: start and stop refresh the adapter's playing-track marker,
     * and position and last-status updates are ignored here.
     */
    private PlaybackEventsListener playbackEventsListener = new PlaybackEventsListener()
    {
        @Override
        public void onStartPlayback(String filename, int streamHandle)
        {
            rvAdapter.updatePlaybackStatus();
        }

        @Override
        public void onStopPlayback(String filename, boolean error)
        {
            rvAdapter.updatePlaybackStatus();
        }

        @Override
        public void onPosition(String filename, long position, long duration)
        {

        }

        @Override
        public void onLastStatus(String filename, boolean isPlaying, int streamHandle)
        {

        }
    };
}
