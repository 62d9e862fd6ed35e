/*
 * Shows and drives the player's control panel: play or pause, previous and next, repeat mode,
 * seeking, speed, volume, and the current track's title, artist and artwork. Once it is set up, it
 * registers a PlayerServiceHelper listener, and the service's playback callbacks then update the
 * buttons, seek bar and spectrum. User actions go back out as static PlayerServiceHelper commands
 * or PlaylistProvider changes. Track info and artwork load through callbacks that are ignored when
 * the fragment is not visible. It posts EventBus messages to switch to the playlist page or
 * refresh the playlists list, and it reacts to playlist and help messages.
 */
package com.garrorel.audioplayer.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.AudioTrackArtwork;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.events.EventInvalidatePlaylistsAdapter;
import com.garrorel.audioplayer.events.EventScrollToTrack;
import com.garrorel.audioplayer.events.EventShowHelp;
import com.garrorel.audioplayer.events.EventShowPlaylist;
import com.garrorel.audioplayer.events.EventShowPlaylistPage;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.playlist.RepeatMode;
import com.garrorel.audioplayer.service.ArtworkLoader;
import com.garrorel.audioplayer.service.PlaybackEventsListener;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.audioplayer.views.SpectrumView;
import com.garrorel.audioplayer.views.TrackSeekView;
import com.garrorel.audioplayer.views.ValueSeekView;
import com.garrorel.base.ui.fragments.BaseFragment;
import com.garrorel.basslib.player.config.EQConfig;
import com.garrorel.utils.AppUtils;
import com.garrorel.utils.ImageViewUtils;
import com.garrorel.utils.TooltipUtils;

import it.sephiroth.android.library.tooltip.Tooltip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControlsFragment extends BaseFragment {
    private int eqClicks = 0;
    private long eqClicksTime = 0;
    /**
     * Last position reported through onPosition; the ten-second seek buttons count from this value
     * rather than asking the service.
     */
    private long trackPosition;
    private SharedPreferences prefs;

    /**
     * Shared playlist state; repeat mode, current track and playlist speed are all read from and
     * written through this single instance.
     */
    private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();

    @BindView(R.id.seekVolumeView)
    ValueSeekView seekVolumeView;
    @BindView(R.id.seekSpeedView)
    ValueSeekView seekSpeedView;
    @BindView(R.id.btnPlay)
    ImageButton btnPlay;
    @BindView(R.id.btnPause)
    ImageButton btnPause;
    @BindView(R.id.btnEQ)
    ImageButton btnEQ;
    @BindView(R.id.btnRepeatNone)
    ImageButton btnRepeatNone;
    @BindView(R.id.btnRepeatOne)
    ImageButton btnRepeatOne;
    @BindView(R.id.btnRepeatAll)
    ImageButton btnRepeatAll;
    @BindView(R.id.btnMore)
    ImageButton btnMore;
    @BindView(R.id.spectrumView)
    SpectrumView spectrumView;

    @BindView(R.id.trackSeekView)
    TrackSeekView trackSeekView;

    @BindView(R.id.ivFAB)
    ImageView ivFAB;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvArtist)
    TextView tvArtist;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.textsView)
    View textsView;

    private PlayerServiceHelper playerServiceHelper;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_controls;
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {

    }

    @Override
    protected void saveState(Bundle outState) {

    }

    /**
     * With force false the hints are shown the normal way, while a help request passes true so
     * they appear again.
     */
    private void showToolTips(boolean force) {
        TooltipUtils.showTooltip(getContext(), 100, ivFAB, getString(R.string.tooltip_dock), Tooltip.Gravity.TOP, force);
        TooltipUtils.showTooltip(getContext(), 101, btnEQ, getString(R.string.tooltip_eq), Tooltip.Gravity.TOP, force);
    }

    private void bindUI() {
        // Selected state is what lets a TextView set to marquee ellipsizing scroll its text.
        tvTitle.setSelected(true);
        tvArtist.setSelected(true);

        showToolTips(false);

        trackSeekView.setPosition(playlistProvider.getLastPosition(), playlistProvider.getCurrentPlaylist().lastTrackDuration);
        trackSeekView.setOnSeekListener(onSeekListener);

        // Speed is kept as a factor but shown as a percent on a 0 to 200 scale, e.g. 1.25 becomes
        // 125.
        seekSpeedView.setPosition((int) (playlistProvider.getCurrentPlaylist().playbackSpeed * 100f), 200);
        seekSpeedView.setOnSeekListener(speedSeekListener);

        // Volume uses the same percent scale and defaults to full, e.g. a stored 0.8 shows 80.
        seekVolumeView.setPosition(Math.round(prefs.getFloat("pref_eq_volume", 1f) * 100f));
        seekVolumeView.setOnSeekListener(volumeSeekListener);

        updateButtons();
        showPlaylistInfo(playlistProvider.getCurrentPlaylist());
    }

    private MainActivity getBaseActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * prefs must be set before bindUI, which reads the stored volume, and the service listener is
     * registered first so status callbacks can reach the controls.
     */
    @Override
    protected void initFragment(Bundle savedInstanceState) {
        prefs = Prefs.getPrefs(getContext());
        playerServiceHelper = new PlayerServiceHelper(getContext(), playbackEventsListener);
        playerServiceHelper.register(true);
        bindUI();
    }

    @Override
    protected void releaseFragment() {
        playerServiceHelper.unregister();
    }

    @OnClick
    public void onFabClick() {
        navigate(R.id.action_playerFragment_to_dockModeFragment);
        showAds();
    }

    /**
     * Shows an interstitial only when one is already loaded, then requests the next one, so a tap
     * while nothing is ready just navigates.
     */
    private void showAds() {
        if (getBaseActivity().getInterstitialAd().isLoaded()) {
            getBaseActivity().getInterstitialAd().show();
            getBaseActivity().requestNewInterstitial();
        }
    }

    @OnClick
    public void btnPlayClick(View view) {
        playTrack();
    }

    @OnLongClick
    public boolean btnPlayLongClick(View view) {
        PlayerServiceHelper.reset(getContext());
        return true;
    }

    @OnClick
    public void btnPrevClick(View view) {
        PlayerServiceHelper.playPrev(getContext());
    }

    @OnClick
    public void btnNextClick(View view) {
        PlayerServiceHelper.playNext(getContext());
    }

    @OnClick
    public void btnPauseClick(View view) {
        PlayerServiceHelper.pausePlayback(getContext());
    }

    @OnClick
    public void btnEQClick(View view) {
        navigate(R.id.action_global_EQSettingsFragment);
    }

    @OnClick
    public void btnMoreClick(View view) {
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(getView());
        // Toggles the sheet: if it is expanded it collapses, and any other state expands it.
        bottomSheetBehavior.setState(bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED
                : BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Dims all three repeat buttons, then brings back the one for the current mode, so exactly one
     * is at full opacity for these three modes.
     */
    private void updateButtons() {
        btnRepeatAll.setAlpha(0.3f);
        btnRepeatOne.setAlpha(0.3f);
        btnRepeatNone.setAlpha(0.3f);

        switch (playlistProvider.getRepeatMode()) {
            case REPEAT_NONE:
                btnRepeatNone.setAlpha(1f);
                break;
            case REPEAT_ONE:
                btnRepeatOne.setAlpha(1f);
                break;
            case REPEAT_ALL:
                btnRepeatAll.setAlpha(1f);
                break;
        }
    }

    @OnClick
    public void btnRepeatNoneClick(View v) {
        playlistProvider.setRepeatMode(RepeatMode.REPEAT_NONE);
        updateButtons();
    }

    @OnClick
    public void btnRepeatOneClick(View v) {
        playlistProvider.setRepeatMode(RepeatMode.REPEAT_ONE);
        updateButtons();
    }

    @OnClick
    public void btnRepeatAllClick(View v) {
        playlistProvider.setRepeatMode(RepeatMode.REPEAT_ALL);
        updateButtons();
    }

    private void playTrack() {
        PlayerServiceHelper.playTrack(getContext(), playlistProvider.getCurrentTrack().getFileId());
    }

    /**
     * The artwork may arrive after the track has changed, so it is applied only if it still
     * belongs to the current track and the fragment is showing.
     */
    private DataReadCallback<AudioTrackArtwork> trackArtworkDataReadCallback = artwork -> {
        if (!playlistProvider.getCurrentTrack().isTrackInfo(artwork.trackInfo) || !isVisible())
            return;

        ImageViewUtils.updateImageView(ivFAB, artwork.artwork);
    };

    private DataReadCallback<TrackInfo> trackInfoDataReadCallback = trackInfo -> {
        if (!isVisible())
            return;

        showTrackInfo(trackInfo);

        // getTrackArtwork gives an image to show at once, sized to the artwork view's measured
        // height; a later load comes back through trackArtworkDataReadCallback.
        ImageViewUtils.updateImageView(ivFAB,
                ArtworkLoader.getTrackArtwork(trackInfo, ivFAB.getMeasuredHeight(), trackArtworkDataReadCallback));
    };

    private PlaybackEventsListener playbackEventsListener = new PlaybackEventsListener() {
        @Override
        public void onLastStatus(String fileId, boolean isPlaying, int audioHandle) {
            // The spectrum gets the audio handle before the visibility check, so it stays attached
            // even when the status arrives while hidden.
            spectrumView.setHandle(audioHandle);
            if (!isVisible())
                return;

            playlistProvider.getCurrentTrack().getTrackInfo(trackInfoDataReadCallback);

            if (isPlaying) {
                btnPlay.setVisibility(View.GONE);
                btnPause.setVisibility(View.VISIBLE);
            } else {
                btnPlay.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
            }

            // While paused, a playlist that resumes its last position shows that saved position,
            // passed through onPosition with no file id.
            if (!isPlaying && playlistProvider.getCurrentPlaylist().resumeLastPosition) {
                onPosition(null, playlistProvider.getCurrentPlaylist().lastTrackPosition, playlistProvider.getCurrentPlaylist().lastTrackDuration);
            }
        }

        @Override
        public void onPosition(String fileId, long position, long duration) {
            // Position and seek bar update even when hidden, so trackPosition stays current for
            // the seek buttons.
            trackPosition = position;
            trackSeekView.setPosition(position, duration);

            if (!isVisible())
                return;

            updateDuration(position, duration);
        }

        @Override
        public void onStartPlayback(String fileId, int audioHandle) {
            spectrumView.setHandle(audioHandle);

            if (!isVisible())
                return;

            playlistProvider.getCurrentTrack().getTrackInfo(trackInfoDataReadCallback);

            btnPlay.setVisibility(View.GONE);
            btnPause.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopPlayback(String fileId, boolean error) {
            if (!isVisible())
                return;

            playlistProvider.getCurrentTrack().getTrackInfo(trackInfoDataReadCallback);

            btnPlay.setVisibility(View.VISIBLE);
            btnPause.setVisibility(View.GONE);
        }
    };

    private TrackSeekView.OnSeekListener onSeekListener = new TrackSeekView.OnSeekListener() {
        @Override
        public void onSeek(long position) {
            PlayerServiceHelper.seekTo(getContext(), position);
        }

        @Override
        public void onSeekComplete(long position) {
        }
    };

    ValueSeekView.OnSeekListener volumeSeekListener = new ValueSeekView.OnSeekListener() {

        @Override
        public void onSeek(int progress) {
            // Progress is turned into a factor with a floor of 0.01, e.g. 0 gives 0.01 and 50
            // gives 0.5, then stored and sent to the EQ.
            final float volume = Math.max(0.01f, progress / 100f);
            prefs.edit().putFloat("pref_eq_volume", volume).apply();
            PlayerServiceHelper.changeEQParam(getContext(), EQConfig.EQ_PARAM_VOLUME, volume);
        }

        @Override
        public void onSeekComplete(int progress) {

        }
    };

    ValueSeekView.OnSeekListener speedSeekListener = new ValueSeekView.OnSeekListener() {

        @Override
        public void onSeek(int progress) {
            // Progress 150 becomes a 1.5 playback speed; the value is sent to the service but not
            // stored in the playlist.
            PlayerServiceHelper.changeSpeed(getContext(), progress / 100f);
        }

        @Override
        public void onSeekComplete(int progress) {

        }
    };

    private void updateDuration(long position, long duration) {
        String durationStr = AppUtils.millisToStr(duration);

        // The text is rewritten only when the formatted duration differs, ignoring case, which
        // avoids redundant updates on every position tick.
        if (!tvDuration.getText().toString().equalsIgnoreCase(durationStr)) {
            tvDuration.setText(durationStr);
        }
    }

    private void showTrackInfo(TrackInfo trackInfo) {
        if (!isVisible())
            return;

        tvArtist.setText(trackInfo.getArtistString());
        tvTitle.setText(trackInfo.title);
        updateDuration(playlistProvider.getCurrentPlaylist().lastTrackPosition, trackInfo.duration);
    }

    @OnClick
    public void onBtnResetSpeedClick() {
        // 100 on the percent scale is normal speed, 1.0.
        seekSpeedView.setPosition(100);
    }

    @OnClick
    public void onBtnFastSpeedClick() {
        // Each step is 10 on the percent scale, which is 0.1 in speed.
        seekSpeedView.addValue(10);
    }

    @OnClick
    public void onBtnSlowSpeedClick() {
        seekSpeedView.addValue(-10);
    }

    @OnClick
    public void onBtnVolUpClick() {
        // Volume moves in steps of 5, which is 0.05 as a factor.
        seekVolumeView.addValue(5);
    }

    @OnClick
    public void onBtnVolDownClick() {
        seekVolumeView.addValue(-5);
    }

    @OnClick
    public void onBtnSaveSpeedClick() {
        // Speed can only be stored in a saved playlist; otherwise the user just gets a hint.
        if (!playlistProvider.getCurrentPlaylist().isSaved()) {
            Toast.makeText(getContext(), R.string.save_playlist_info, Toast.LENGTH_SHORT).show();
            return;
        }

        // Stores the seek view's percent as a factor, e.g. 120 becomes 1.2, then asks the
        // playlists list to refresh.
        playlistProvider.getCurrentPlaylist().savePlaybackSpeed(seekSpeedView.getPosition() / 100f);

        EventBus.getDefault().post(new EventInvalidatePlaylistsAdapter());
    }

    @OnClick
    public void onBtnSeekForwardClick() {
        // Seeks ten seconds, 10 000 ms, from the last reported position, e.g. 65 000 becomes 75
        // 000.
        PlayerServiceHelper.seekTo(getContext(), trackPosition + 10 * 1000);
    }

    @OnClick
    public void onBtnSeekBackClick() {
        // Subtracts 10 000 ms from the last reported position, e.g. 65 000 becomes 55 000.
        PlayerServiceHelper.seekTo(getContext(), trackPosition - 10 * 1000);
    }

    /**
     * Returns true only when it has collapsed an expanded sheet, which means it handled the back
     * press.
     */
    @Override
    public boolean onBackPressed() {
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(getView());

        // collapse the expanded sheet
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }

        return false;
    }

    /**
     * With no thread mode given, EventBus delivers this on the thread that posted it, unlike
     * onMessageEvent, which runs on the main thread.
     */
    @Subscribe
    public void onEvent(EventShowPlaylist eventShowPlaylist) {
        showPlaylistInfo(eventShowPlaylist.playlist);
    }

    /**
     * Only the speed control reflects the playlist, e.g. a stored 0.9 sets position 90.
     */
    private void showPlaylistInfo(Playlist playlist) {
        seekSpeedView.setPosition((int) (playlist.playbackSpeed * 100f));
    }

    @OnClick
    public void onTextsClick() {
        // Switches to the playlist page first, then asks for an animated scroll to the current
        // track.
        EventBus.getDefault().post(new EventShowPlaylistPage());
        EventBus.getDefault().post(new EventScrollToTrack(true));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventShowHelp event) {
        // Forces the hints back on, but only while the fragment is showing.
        if (isVisible())
            showToolTips(true);
    }
}
