/*
 * Shows a docked player screen for the current playlist: a circular carousel of its tracks, the
 * playing track's title, artist and duration, a seek bar, a spectrum view that also sets volume,
 * and play, pause, next, previous and shuffle buttons. initFragment registers a
 * PlaybackEventsListener with PlayerServiceHelper. The start, last-status and stop events ask the
 * current track for its TrackInfo, whose callback fills the texts and, through updateImages,
 * requests artwork only when it differs from what is shown. The artwork callback recolors the
 * controls from the image's palette and swaps a blurred background. Centering or tapping a
 * carousel item sends a play command to the service. The window flags set in initFragment, the
 * button colors and the service registration are undone in releaseFragment.
 */
package com.garrorel.audioplayer.fragments;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.adapters.AudioTracksDockAdapter;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.AudioTrackArtwork;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.events.EventInvalidatePlaylistsAdapter;
import com.garrorel.audioplayer.events.EventShowHelp;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.ArtworkLoader;
import com.garrorel.audioplayer.service.PlaybackEventsListener;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.audioplayer.views.OnSeekChangeListener;
import com.garrorel.audioplayer.views.SpectrumView;
import com.garrorel.audioplayer.views.TrackSeekView;
import com.garrorel.base.ui.fragments.BaseFragment;
import com.garrorel.basslib.player.config.EQConfig;
import com.garrorel.utils.AppUtils;
import com.garrorel.utils.ImageViewUtils;
import com.garrorel.utils.TooltipUtils;

import it.sephiroth.android.library.tooltip.Tooltip;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reads the current playlist and track through the PlaylistProvider singleton; carousel adapter
 * positions are used directly as indexes into the current playlist's track list.
 */
public class DockModeFragment extends BaseFragment {
    private static final String TAG = "DockModeFragment";
    private static final String STATE_IS_FULLSCREEN = "outstate:isFullscreen";
    /**
     * Key under which saveState keeps channelHandle, so the spectrum can reattach to the same
     * playback channel after the fragment is recreated.
     */
    private static final String STATE_CHANNEL_HANDLE = "outstate:channelHandle";

    @BindView(R.id.tvTrackArtist)
    TextView tvTrackArtist;
    @BindView(R.id.tvTrackTitle)
    TextView tvTrackTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.spectrumView)
    SpectrumView spectrumView;
    @BindView(R.id.rvStations)
    RecyclerView rvStations;
    @BindView(R.id.btnNext)
    ImageButton btnNext;
    @BindView(R.id.btnPrev)
    ImageButton btnPrev;
    @BindView(R.id.btnPause)
    ImageButton btnPause;
    @BindView(R.id.btnPlay)
    ImageButton btnPlay;
    @BindView(R.id.btnShuffle)
    ImageButton btnShuffle;
    @BindView(R.id.vsBackground)
    ViewSwitcher vsBackground;
    @BindView(R.id.trackSeekView)
    TrackSeekView trackSeekView;
    @BindView(R.id.ivBlurredImage2)
    ImageView ivBlurredImage2;
    @BindView(R.id.ivBlurredImage1)
    ImageView ivBlurredImage1;
    @BindView(R.id.tooltipAnchorCenter)
    View tooltipAnchorCenter;
    @BindView(R.id.controlsLine)
    View controlsLine;
    @BindView(R.id.btnEQ)
    ImageButton btnEQ;
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.btnHelp)
    ImageButton btnHelp;
    @BindView(R.id.tvDuration)
    TextView tvDuration;
    @BindView(R.id.mainControls)
    View mainControls;

    private CarouselLayoutManager layoutManager;
    /**
     * Channel handle last reported by the playback service; it is 0 until a start or last-status
     * event arrives, and it is stored even while the fragment is hidden.
     */
    private int channelHandle = 0;
    private Handler handler = new Handler();
    private String lastLoadedImage = "";
    private PlaylistProvider playlistProvider;
    private PlayerServiceHelper playerServiceHelper;
    private AudioTracksDockAdapter rvAdapter;
    /**
     * Adapter position of the carousel item matching the current track; hideTitle looks up its
     * view holder. checkScrollPosition stores it even when the index is negative.
     */
    private int centerItemPosition = 0;
    /**
     * Track whose artwork was last requested; updateImages compares incoming track info against it
     * to skip reloading identical artwork, and the artwork callback reads its file path.
     */
    private TrackInfo displayTrack;
    /**
     * Holder whose title was last hidden, kept so its title can be restored once another item
     * takes the center.
     */
    AudioTracksDockAdapter.ViewHolder lastViewHolder = null;

    /**
     * Builds the fragment with its fullscreen flag in the arguments bundle, which the framework
     * keeps when it recreates the fragment.
     */
    public static Fragment getInstance(boolean fullscreen) {
        Fragment dockModeFragment = new DockModeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(STATE_IS_FULLSCREEN, fullscreen);
        dockModeFragment.setArguments(bundle);
        return dockModeFragment;
    }

    public DockModeFragment() {
        // The provider is taken once here; every later read of the current playlist, track or last
        // position goes through it.
        playlistProvider = PlaylistProvider.getInstance();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dock_mode;
    }

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        // bindUI runs before registration, so the carousel, seek view and spectrum that the
        // listener callbacks update are already configured.
        bindUI();

        // A null displayTrack makes the next updateImages call load artwork unconditionally.
        displayTrack = null;
        playerServiceHelper = new PlayerServiceHelper(getContext(), playbackEventsListener);
        playerServiceHelper.register(true);

        // Keeps the screen on while docked; releaseFragment clears this flag and, on KitKat and
        // later, the translucent status flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), "Dock mode", null);
    }

    @Override
    protected void saveState(Bundle outState) {
        outState.putInt(STATE_CHANNEL_HANDLE, channelHandle);
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        // Points the spectrum at the saved handle straight away instead of waiting for the service
        // to report one.
        channelHandle = savedInstanceState.getInt(STATE_CHANNEL_HANDLE);
        spectrumView.setHandle(channelHandle);
    }

    @Override
    protected void releaseFragment() {
        // Stops the spectrum and detaches from playback events, then puts back the accent color,
        // window flags and toolbar changed by bindUI and initFragment.
        spectrumView.stop();
        playerServiceHelper.unregister();

        colorizeButtons(getResources().getColor(R.color.colorAccent));
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        showToolbar();
    }

    @OnClick(R.id.tvTrackTitle)
    public void onTextsClick() {
    }

    @OnClick(R.id.btnShuffle)
    public void btnShuffleClick(View view) {
        // Toggling shuffle can change the current track's index, so the adapter is refreshed, the
        // shuffle button's alpha updated and the carousel jumped without animation to the new
        // index.
        playlistProvider.getCurrentPlaylist().toggleShuffle();
        rvAdapter.notifyDataSetChanged();
        showPlaylistInfo(playlistProvider.getCurrentPlaylist());
        checkScrollPosition(false);

        // Other screens that list playlists are told to refresh, since this playlist's shuffle
        // state changed.
        EventBus.getDefault().post(new EventInvalidatePlaylistsAdapter());
    }

    @OnClick(R.id.btnPrev)
    public void btnPrevClick(View view) {
        PlayerServiceHelper.playPrev(getContext());
    }

    @OnClick(R.id.btnNext)
    public void btnNextClick(View view) {
        PlayerServiceHelper.playNext(getContext());
    }

    @OnClick(R.id.btnPause)
    public void btnPauseClick(View view) {
        PlayerServiceHelper.pausePlayback(getContext());
    }

    @OnClick(R.id.btnPlay)
    public void btnPlayClick(View view) {
        // Plays the provider's current track by file id, which may differ from the card that
        // happens to be centered.
        PlayerServiceHelper.playTrack(getContext(), playlistProvider.getCurrentTrack().getFileId());
    }

    @OnClick(R.id.btnEQ)
    public void btnEQClick(View view) {
        navigate(R.id.action_global_EQSettingsFragment);
    }

    @OnClick(R.id.btnClose)
    public void btnCloseClick(View view) {
        navigateUp();
    }

    @OnClick(R.id.btnHelp)
    public void btnHelpClick(View view) {
        showToolTips(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventShowHelp event) {
        // The help event is ignored while the fragment is hidden, so tooltips are not attached to
        // views that are off screen.
        if (isVisible()) {
            showToolTips(true);
        }
    }

    private void bindUI() {
        hideToolbar();
        colorizeButtons(getResources().getColor(R.color.colorAccent));

        // A TextView's marquee only scrolls while the view is selected, so both texts are marked
        // selected once here.
        tvTrackTitle.setSelected(true);
        tvTrackArtist.setSelected(true);

        spectrumView.setHandle(channelHandle);
        // Dragging on the spectrum view drives the player volume through
        // onVolumeSeekChangeListener.
        spectrumView.setOnSeekChangeListener(onVolumeSeekChangeListener);

        // The seek bar starts from the stored last position and duration, before any position
        // event arrives.
        trackSeekView.setPosition(playlistProvider.getLastPosition(), playlistProvider.getCurrentPlaylist().lastTrackDuration);
        trackSeekView.setOnSeekListener(onSeekListener);

        // Passes false, unlike the help button and help event, which pass true to force the
        // tooltips.
        showToolTips(false);

        // horizontal, circular carousel
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(3);

        rvAdapter = new AudioTracksDockAdapter();

        rvStations.setLayoutManager(layoutManager);
        rvStations.setHasFixedSize(true);
        rvStations.setAdapter(rvAdapter);

        // Snaps the nearest card to the center when a scroll settles, so a swipe always ends on
        // one selected item.
        rvStations.addOnScrollListener(new com.azoft.carousellayoutmanager.CenterScrollListener());
        // Bringing an item to the center plays its track. NO_POSITION means no item is centered. The
        // visibility check keeps a hidden fragment from starting playback.
        layoutManager.addOnItemSelectionListener(adapterPosition -> {
            if (RecyclerView.NO_POSITION != adapterPosition && isVisible()) {
                // The adapter position doubles as the index into the current playlist's tracks, so
                // the adapter must list them in the same order.
                playTrack(playlistProvider.getCurrentPlaylist().getTracks().get(adapterPosition));
                centerItemPosition = adapterPosition;
            }
        });
        DefaultChildSelectionListener.initCenterItemListener(new DefaultChildSelectionListener.OnCenterItemClickListener() {
            @Override
            public void onCenterItemClicked(final RecyclerView recyclerView, final CarouselLayoutManager carouselLayoutManager, final View v) {
                // Tapping the centered card acts exactly like the play button and plays the
                // provider's current track.
                btnPlayClick(btnPlay);
            }

            @Override
            public void onBackItemClicked(final RecyclerView recyclerView, final CarouselLayoutManager carouselLayoutManager, final View v) {
                int clickPosition = carouselLayoutManager.getPosition(v);
                // getPosition returns NO_POSITION for a view that is not bound to an adapter position.
                if (RecyclerView.NO_POSITION != clickPosition) {
                    // A side card plays its own track directly and becomes the remembered center
                    // position.
                    playTrack(playlistProvider.getCurrentPlaylist().getTracks().get(clickPosition));
                    centerItemPosition = clickPosition;
                }
            }
        }, rvStations, layoutManager);

        // The carousel stays hidden until onLastStatus has positioned it on the current track and
        // fades it in, so the jump from position 0 is not shown.
        rvStations.setVisibility(View.INVISIBLE);
        showPlaylistInfo(playlistProvider.getCurrentPlaylist());
    }

    private void checkScrollPosition(boolean smooth) {
        // Example: when the current track is fourth in the playlist, newPosition is 3; the
        // carousel moves only if 3 is below the item count and not already centered. A negative
        // index skips scrolling.
        int newPosition = playlistProvider.getCurrentPlaylist().indexOf(playlistProvider.getCurrentTrack());
        if (newPosition >= 0 && layoutManager.getCenterItemPosition() != newPosition && newPosition < layoutManager.getItemCount()) {
            if (smooth)
                rvStations.smoothScrollToPosition(newPosition);
            else
                layoutManager.scrollToPosition(newPosition);
        }
        // Stored even when no scroll was needed, so hideTitle targets the holder for the current
        // track.
        centerItemPosition = newPosition;
    }

    private void playTrack(AudioTrack audioTrack) {
        PlayerServiceHelper.playTrack(getContext(), audioTrack.getFileId());
    }

    private void showPlaylistInfo(Playlist currentPlaylist) {
        // Also refreshes the shuffle button, since both the name and the shuffle state belong to
        // the playlist.
        tvName.setText(currentPlaylist.name);
        updateButtonsState();
    }

    private void showTrackInfo(TrackInfo playlistTrack) {
        // Track info is delivered through a callback and may come after the fragment is hidden, so
        // views are only touched while visible.
        if (isVisible()) {
            tvTrackArtist.setText(playlistTrack.getArtistString());
            tvTrackTitle.setText(playlistTrack.title);

            updateDuration(playlistTrack.duration);
        }
    }

    private void updateDuration(long duration) {
        // setText is skipped when the formatted string is unchanged, avoiding needless relayout on
        // repeated track-info callbacks for the same track.
        String newDuration = AppUtils.millisToStr(duration);
        if (!tvDuration.getText().toString().equalsIgnoreCase(newDuration)) {
            tvDuration.setText(newDuration);
        }
    }

    private void updateButtonsState() {
        // Full opacity marks shuffle as on; 0.3 marks it as off.
        if (playlistProvider.getCurrentPlaylist().shufflePlayback)
            btnShuffle.setAlpha(1f);
        else
            btnShuffle.setAlpha(0.3f);
    }

    private void colorizeButtons(int color) {
        // MULTIPLY multiplies each icon pixel by the color, so a white pixel becomes exactly that
        // color and darker pixels stay darker.
        btnPause.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        btnPlay.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        btnPrev.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        btnNext.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        btnShuffle.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        btnEQ.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        btnClose.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        btnHelp.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void updateBackground(Bitmap bitmap, String fileArt) {
        // A null bitmap leaves every color and the background unchanged.
        if (bitmap != null) {
            Palette palette = Palette.from(bitmap).generate();
            Palette.Swatch lightSwatch = AppUtils.getLightSwatch(palette);
            // When a swatch is missing, the views in that group keep their previous colors rather
            // than being reset.
            if (lightSwatch != null) {
                tvTrackArtist.setTextColor(lightSwatch.getRgb());
                tvTrackTitle.setTextColor(lightSwatch.getRgb());
                tvName.setTextColor(lightSwatch.getRgb());
                spectrumView.setPeaksColor(lightSwatch.getRgb());
                trackSeekView.setColor(lightSwatch.getRgb());
                tvDuration.setTextColor(lightSwatch.getRgb());

                colorizeButtons(lightSwatch.getRgb());
            }
            Palette.Swatch darkSwatch = AppUtils.getDarkSwatch(palette);
            if (darkSwatch != null) {
                spectrumView.setBarsColor(darkSwatch.getRgb());
                controlsLine.setBackgroundColor(darkSwatch.getRgb());
            }
            // The two blurred image views alternate: the switcher moves to its other child, and
            // ivBlurredImage2 or ivBlurredImage1 receives the new blur depending on which child
            // was displayed.
            if (vsBackground.getDisplayedChild() == 0) {
                vsBackground.showNext();
                ivBlurredImage2.setImageBitmap(ImageViewUtils.getBlurredImage(getContext(), bitmap, fileArt));
            } else {
                vsBackground.showPrevious();
                ivBlurredImage1.setImageBitmap(ImageViewUtils.getBlurredImage(getContext(), bitmap, fileArt));
            }
        }
    }

    private void hideTitle() {
        // findViewHolderForAdapterPosition returns null when that position is not laid out, in
        // which case no title changes.
        AudioTracksDockAdapter.ViewHolder newViewHolder = (AudioTracksDockAdapter.ViewHolder) rvStations.findViewHolderForAdapterPosition(centerItemPosition);
        if (newViewHolder != null) {
            // Restoring the previous holder before reassigning keeps at most one card with its
            // title hidden.
            if (newViewHolder != lastViewHolder && lastViewHolder != null)
                lastViewHolder.restoreTitle();

            lastViewHolder = newViewHolder;
            lastViewHolder.hideTitle();
        }
    }

    private void showToolTips(boolean force) {
        // Each tooltip has its own id, anchor and gravity; the force flag is handed through
        // unchanged to TooltipUtils.
        TooltipUtils.showTooltip(getContext(), 201, tooltipAnchorCenter, getString(R.string.tooltip_dock_tap_to_start), Tooltip.Gravity.TOP, force);
        TooltipUtils.showTooltip(getContext(), 202, tooltipAnchorCenter, getString(R.string.tooltip_dock_swipe), Tooltip.Gravity.BOTTOM, force);
        TooltipUtils.showTooltip(getContext(), 204, spectrumView, getString(R.string.tooltip_spectrum_volume), Tooltip.Gravity.CENTER, force);
    }

    private void updateImages(TrackInfo curr) {
        // The first callback after initFragment always loads artwork. After that, artwork reloads
        // only when the provider's current track no longer matches displayTrack and the new info's
        // artwork differs.
        if (displayTrack == null) {
            displayTrack = curr;
            ArtworkLoader.getTrackArtwork(curr, 100, trackArtworkDataReadCallback, true);
        } else if (!playlistProvider.getCurrentTrack().isTrackInfo(displayTrack)) {
            if (!curr.equalsArtwork(displayTrack)) {
                displayTrack = curr;
                ArtworkLoader.getTrackArtwork(curr, 100, trackArtworkDataReadCallback, true);
            }
            // Set in both branches, so later comparisons and the artwork callback's file path use
            // the newest track.
            displayTrack = curr;
        }
    }

    private OnSeekChangeListener onVolumeSeekChangeListener = new OnSeekChangeListener() {
        @Override
        public void onSeekChanged(float progress) {
            // Volume follows the drag live; only onSeekComplete writes it to preferences, so
            // storage is written once per gesture.
            PlayerServiceHelper.changeEQParam(getContext(), EQConfig.EQ_PARAM_VOLUME, progress);
        }

        @Override
        public void onSeekComplete(float progress) {
            PlayerServiceHelper.changeEQParam(getContext(), EQConfig.EQ_PARAM_VOLUME, progress);
            Prefs.getPrefs(getContext()).edit().putFloat("pref_eq_volume", progress).apply();
        }
    };

    /**
     * Passed to the current track's getTrackInfo by the start, last-status and stop events, so
     * texts and artwork refresh together.
     */
    private DataReadCallback<TrackInfo> trackInfoDataReadCallback = track -> {
        showTrackInfo(track);
        updateImages(track);
    };

    private PlaybackEventsListener playbackEventsListener = new PlaybackEventsListener() {
        @Override
        public void onStartPlayback(String filepath, int channelHandle) {
            // The handle is saved before the visibility check, so a hidden fragment still holds
            // the current channel for saveState.
            DockModeFragment.this.channelHandle = channelHandle;
            if (isVisible()) {
                playlistProvider.getCurrentTrack().getTrackInfo(trackInfoDataReadCallback);

                btnPlay.setVisibility(View.GONE);
                btnPause.setVisibility(View.VISIBLE);
                spectrumView.setHandle(channelHandle);

                // A smooth scroll follows a track change live; onLastStatus jumps instead.
                checkScrollPosition(true);

                // Hides the title on the newly centered card and restores the one hidden before.
                hideTitle();
            }
        }

        @Override
        public void onLastStatus(String filepath, boolean isPlaying, int channelHandle) {
            DockModeFragment.this.channelHandle = channelHandle;
            if (isVisible()) {
                playlistProvider.getCurrentTrack().getTrackInfo(trackInfoDataReadCallback);
                checkScrollPosition(false);

                // The first status reveals the carousel with a 500 ms fade after it has been
                // positioned; later statuses find it already visible.
                if (rvStations.getVisibility() == View.INVISIBLE) {
                    FadeInBitmapDisplayer.animate(rvStations, 500);
                    rvStations.setVisibility(View.VISIBLE);
                }

                if (isPlaying) {
                    btnPlay.setVisibility(View.GONE);
                    btnPause.setVisibility(View.VISIBLE);
                } else {
                    btnPlay.setVisibility(View.VISIBLE);
                    btnPause.setVisibility(View.GONE);
                }

                spectrumView.setHandle(channelHandle);

                // When paused and the playlist resumes at its last position, the stored position
                // and duration are pushed into the seek bar through onPosition, as if the service
                // had reported them.
                if (!isPlaying && playlistProvider.getCurrentPlaylist().resumeLastPosition) {
                    onPosition(null, playlistProvider.getCurrentPlaylist().lastTrackPosition, playlistProvider.getCurrentPlaylist().lastTrackDuration);
                }
            }
        }

        @Override
        public void onStopPlayback(String filepath, boolean error) {
            if (isVisible()) {
                playlistProvider.getCurrentTrack().getTrackInfo(trackInfoDataReadCallback);
                btnPlay.setVisibility(View.VISIBLE);
                btnPause.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPosition(String filepath, long position, long duration) {
            // Not gated on visibility, unlike the other events.
            trackSeekView.setPosition(position, duration);
        }
    };

    private TrackSeekView.OnSeekListener onSeekListener = new TrackSeekView.OnSeekListener() {
        @Override
        public void onSeek(long progress) {
            // Each seek callback goes to the service immediately; nothing more happens when the
            // gesture completes.
            PlayerServiceHelper.seekTo(getContext(), progress);
        }

        @Override
        public void onSeekComplete(long progress) {

        }
    };

    /**
     * Blurs the bitmap under displayTrack's path. updateImages sets displayTrack before every
     * artwork request. Like track info, the artwork may land after the fragment is hidden.
     */
    private DataReadCallback<AudioTrackArtwork> trackArtworkDataReadCallback = artwork -> {
        if (isVisible())
            updateBackground(artwork.artwork, displayTrack.filepath);
    };
}
