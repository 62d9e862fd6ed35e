/*
 * Shows a browsable list of directories and audio files, builds a playlist from the clicked file,
 * folder or multi-selection, and starts playback through the player service. The adapter holds the
 * current root directory. showDirectory changes that root and saves its path in preferences, so
 * the next init can reopen it. Long-pressing a folder enters selection mode, which changes what
 * folder clicks and play clicks do until the close button or back leaves it. After playTrack, the
 * track id waits in selectedTrack until the service reports that it started. Only then does the
 * fragment post events that switch to the playlist page and scroll to the track.
 */
package com.garrorel.audioplayer.fragments;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorel.audioplayer.MainActivity;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.adapters.FilesListRVAdapter;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.events.EventPageSelected;
import com.garrorel.audioplayer.events.EventScrollToTop;
import com.garrorel.audioplayer.events.EventScrollToTrack;
import com.garrorel.audioplayer.events.EventShowPlaylist;
import com.garrorel.audioplayer.events.EventShowPlaylistPage;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.PlaybackEventsListener;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.base.events.EventPermissionRequestResult;
import com.garrorel.base.ui.fragments.BaseFragment;
import com.garrorel.utils.StorageHelper;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilesListFragment extends BaseFragment {

	@BindView(R.id.rvFiles)
	RecyclerView rvFiles;
	@BindView(R.id.selectionControls)
	View selectionControls;
	@BindView(R.id.tvSelection)
	TextView tvSelection;

	/**
	 * Shared playlist holder; every playlist this screen builds replaces its current playlist.
	 */
	private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();
	/**
	 * Music folder, or the external storage root when that is missing; back navigation never
	 * climbs above it.
	 */
	private File homeDir;
	/**
	 * Latest pager position from the sticky EventPageSelected; isActive compares it with this
	 * page's own number.
	 */
	private int lastActivePage = 0;
	FilesListRVAdapter rvAdapter;
	private boolean selectionMode = false;
	private PlayerServiceHelper playerServiceHelper;
	/**
	 * File id passed to the service by the last playTrack, cleared once onStartPlayback reports
	 * that same id.
	 */
	private String selectedTrack;
	private SharedPreferences prefs;

	public FilesListFragment() {
	}

	public static Fragment getInstance() {
		return new FilesListFragment();
	}

	/**
	 * Needs the ARG_PAGE_NO argument that the pager adapter sets when it creates this fragment.
	 */
	private boolean isActive(){
		return getArguments().getInt(MainPlayerFragment.ARG_PAGE_NO) == lastActivePage;
	}

	/**
	 * The playlist is announced before playback starts, and the id is kept so the start callback
	 * can recognise this track.
	 */
	private void playTrack(AudioTrack firstTrack) {
		EventBus.getDefault().post(new EventShowPlaylist(playlistProvider.getCurrentPlaylist(), true));
		PlayerServiceHelper.playTrack(getContext(), firstTrack.getFileId());
		selectedTrack = firstTrack.getFileId();
	}

	/**
	 * Keeps the field, the adapter's checkbox state and the bottom panel in step; call this rather
	 * than setting the field alone.
	 */
	private void setSelectionMode(boolean selectionMode) {
		this.selectionMode = selectionMode;
		rvAdapter.setSelectionMode(selectionMode);
		if (selectionMode)
			showSelectionPanel();
		else
			hideSelectionPanel();
	}

	private void showDirectory(File dir) {
		rvAdapter.setRootDir(dir);
		// Saving here means any navigation, including back and the permission reload, is restored
		// on the next init.
		prefs.edit().putString("pref_last_dir", dir.getAbsolutePath()).apply();
	}

	private void showSelectionPanel() {
		selectionControls.setVisibility(View.VISIBLE);
		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(300);
		anim.setInterpolator(new DecelerateInterpolator());
		selectionControls.startAnimation(anim);
	}

	private void updateSelectionText() {
		int size = rvAdapter.getSelections().size();
		if (size > 0) {
			// size is passed twice, once to choose the plural form and once as the format
			// argument, so 3 selections read as the "3" form of play_count_sources.
			tvSelection.setText(getResources().getQuantityString(R.plurals.play_count_sources, size, size));
		} else {
			tvSelection.setText(R.string.select_sources_to_play);
		}
	}

	@OnClick
	public void btnAddToPlaylistClick(View v) {
		// With an empty selection the button does nothing, not even the toast.
		if (rvAdapter.getSelections().size() > 0) {
			if (playlistProvider.createPlaylistFromFiles(rvAdapter.getSelections())) {
				playTrack(playlistProvider.getCurrentPlaylist().getFirstTrack());
			} else {
				Toast.makeText(getContext(), R.string.nothing_to_play, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@OnClick
	public void btnCloseClick(View v) {
		setSelectionMode(false);
	}

	public void hideSelectionPanel() {
		selectionControls.setVisibility(View.GONE);
		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(300);
		anim.setInterpolator(new AccelerateInterpolator());
		selectionControls.startAnimation(anim);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_files_list;
	}

	@Override
	protected void initFragment(Bundle savedInstanceState) {

		// Prefs must load first because the saved directory is read from them below.
		prefs = Prefs.getPrefs(getContext());

		List<StorageHelper.StorageVolume> storages = StorageHelper.getStorages(true);

		homeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
		if(!homeDir.exists()) {
			homeDir = Environment.getExternalStorageDirectory();
		}
		// A saved path that was deleted, is no longer a directory, or can't be read falls back to
		// homeDir; with no saved path the default is homeDir itself.
		String lastPath = prefs.getString("pref_last_dir", homeDir.getAbsolutePath());
		File f = new File(lastPath);
		if(!f.exists() || !f.isDirectory() || !f.canRead()) {
			f = homeDir;
		}

		rvFiles.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(getContext());
		rvFiles.setLayoutManager(llm);

		rvAdapter = new FilesListRVAdapter(getContext(), rvFiles, storages, new FilesListRVAdapter.OnFileClickListener() {

			// A single file builds its playlist, then findTrack looks up the clicked file by
			// absolute path so playback starts there and not at the first track.
			@Override public void onClick(File file) {
				if (!file.exists()) {
					Toast.makeText(getContext(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
				} else {
					if(playlistProvider.createPlaylistFromFile(file)) {
						AudioTrack track = playlistProvider.getCurrentPlaylist().findTrack(file.getAbsolutePath());
						playTrack(track);
					} else {
						Toast.makeText(getContext(), R.string.file_not_found, Toast.LENGTH_SHORT).show();
					}
				}
			}

			@Override public void onLongClick(File file) {

			}

			@Override
			public void onDirClick(File file) {
				// In selection mode a folder tap toggles its selection and never navigates.
				if (selectionMode) {
					rvAdapter.switchSelection(file);
					updateSelectionText();
				} else {
					showDirectory(file);
				}
			}

			@Override
			public void onDirLongClick(File file) {
				// The long-pressed folder becomes the first selection; further long presses are
				// ignored until selection mode ends.
				if (!selectionMode) {
					setSelectionMode(true);
					rvAdapter.switchSelection(file);
					updateSelectionText();
				}
			}

			@Override
			public void onDirPlayClick(File file) {
				// With a non-empty selection, the whole selection is played and the folder whose
				// play button was pressed is ignored; otherwise only that folder is played.
				if (selectionMode && rvAdapter.getSelections().size() > 0) {
					if (playlistProvider.createPlaylistFromFiles(rvAdapter.getSelections())) {
						playTrack(playlistProvider.getCurrentPlaylist().getFirstTrack());
					} else {
						Toast.makeText(getContext(), R.string.nothing_to_play, Toast.LENGTH_SHORT).show();
					}
				} else {
					if (playlistProvider.createPlaylistFromFile(file)) {
						playTrack(playlistProvider.getCurrentPlaylist().getFirstTrack());
					} else {
						Toast.makeText(getContext(), R.string.nothing_to_play, Toast.LENGTH_SHORT).show();
					}
				}
			}

		});
		if(f != null) {
			rvAdapter.setRootDir(f);
		}
		rvFiles.setAdapter(rvAdapter);
		// With no item animator, adapter updates such as playback status refreshes redraw without
		// animation.
		rvFiles.setItemAnimator(null);

		playerServiceHelper = new PlayerServiceHelper(getContext(), playbackEventsListener);
		// Paired with unregister in releaseFragment.
		playerServiceHelper.register(true);
	}

	@Override
	public boolean onBackPressed() {
		// Back first leaves selection mode. Otherwise it goes up one folder while the parent is
		// readable and the current folder isn't homeDir, for example from Music/Rock to Music. At
		// Music it returns false so the caller handles back. Both checks do nothing unless this
		// page is the active one.
		if(isActive() && selectionMode) {
			setSelectionMode(false);
			return true;
		} else {
			File currentDir = rvAdapter.getRoot();
			if(isActive() && currentDir.getParentFile() != null && currentDir.getParentFile().canRead() && !currentDir.equals(homeDir)) {
				showDirectory(currentDir.getParentFile());
				return true;
			}
		}
		return false;
	}

	private PlaybackEventsListener playbackEventsListener = new PlaybackEventsListener() {

		@Override
		public void onStartPlayback(String fileName, int streamHandle) {
			// Only the start of the track this screen requested switches to the playlist page;
			// other starts just refresh the list's status.
			if(fileName.equals(selectedTrack)) {
				selectedTrack = null;
				EventBus.getDefault().post(new EventScrollToTrack(false));
				EventBus.getDefault().post(new EventShowPlaylistPage());
			}
			rvAdapter.updatePlaybackStatus();
		}

		@Override
		public void onStopPlayback(String fileName, boolean error) {
			rvAdapter.updatePlaybackStatus();
		}

		@Override
		public void onLastStatus(String fileName, boolean isPlaying, int streamHandle) {

		}

		@Override
		public void onPosition(String fileName, long position, long duration) {

		}
	};

	@Subscribe
	public void onEvent(EventPermissionRequestResult event) {
		// Only results for MainActivity's storage permission request are handled. The first grant
		// result must be granted before the list reloads at homeDir.
		if (event.requestCode == MainActivity.REQUEST_STORAGE_PERMISSION) {
			if (event.grantResults.length > 0) {
				if (event.grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					showDirectory(homeDir);
				}
			}
		}
	}

	@Override
	protected void saveState(Bundle state) {

	}

	@Override
	protected void restoreState(Bundle state) {

	}

	@Override
	protected void releaseFragment() {
		playerServiceHelper.unregister();
	}

	/**
	 * Sticky, so a page selected before this fragment registered is still delivered on
	 * registration.
	 */
	@Subscribe(sticky = true)
	public void onEvent(EventPageSelected event) {
		lastActivePage = event.pageNo;
	}

	@Subscribe
	public void onEvent(EventScrollToTop event) {
		// Scrolls even when this page is not the active one.
		rvFiles.scrollToPosition(0);
	}

}
