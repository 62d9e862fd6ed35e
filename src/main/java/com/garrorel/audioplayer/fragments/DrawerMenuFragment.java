/*
 * Sidebar fragment that shows playlists in a tabbed list and turns a tap into playback: selecting
 * a playlist starts its last track and posts events to show it, while a long press opens an edit
 * dialog. Playback-start callbacks refresh the current-track marker, and an invalidation event
 * reloads the tabs. The service listener is registered in initFragment and unregistered in
 * releaseFragment.
 */
package com.garrorel.audioplayer.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.adapters.PlaylistsRVAdapter;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.events.EventInvalidatePlaylistsAdapter;
import com.garrorel.audioplayer.events.EventShowPlaylist;
import com.garrorel.audioplayer.events.EventShowPlaylistPage;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.PlaybackEventsListener;
import com.garrorel.audioplayer.service.PlayerServiceHelper;
import com.garrorel.audioplayer.views.PlaylistSetTabMediator;
import com.garrorel.base.ui.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DrawerMenuFragment extends BaseFragment {
	@BindView(R.id.rvPlaylists) RecyclerView rvPlaylists;
	@BindView(R.id.tabLayout) TabLayout tabLayout;

	private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();
	private PlaylistsRVAdapter rvAdapter;
	private PlayerServiceHelper playerServiceHelper;
	private PlaylistSetTabMediator tabMediator;

	/**
	 * Only a playback start has an effect here: it makes the adapter refresh its current-track
	 * marker, while the other callbacks are left empty.
	 */
	private PlaybackEventsListener playbackEventsListener = new PlaybackEventsListener() {
		@Override
		public void onStartPlayback(String fileId, int streamHandle) {
			rvAdapter.updateCurrentTrack();
		}

		@Override
		public void onStopPlayback(String fileId, boolean error) {

		}

		@Override
		public void onLastStatus(String fileId, boolean isPlaying, int streamHandle) {

		}

		@Override
		public void onPosition(String fileId, long position, long duration) {

		}
	};

	@Override
	protected void initFragment(Bundle savedInstanceState) {
		rvPlaylists.setHasFixedSize(true);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		rvPlaylists.setLayoutManager(linearLayoutManager);
		// A short click selects and plays the playlist. A long click passes the playlist's id
		// under the key arg:playlistId to the global edit-dialog action.
		rvAdapter = new PlaylistsRVAdapter(getContext(), rvPlaylists, new PlaylistsRVAdapter.OnClickListener() {
			@Override
			public void onClick(Playlist playlist) {
				selectPlaylist(playlist);
			}

			@Override
			public void onLongClick(Playlist playlist) {
				Bundle args = new Bundle();
				args.putLong("arg:playlistId", playlist.id);
				navigate(R.id.action_global_playlistEditDialog, args);
			}
		});
		rvPlaylists.setAdapter(rvAdapter);
		// Item animations are turned off, so adapter updates redraw rows without an animator.
		rvPlaylists.setItemAnimator(null);

		playerServiceHelper = new PlayerServiceHelper(getContext(), playbackEventsListener);
		playerServiceHelper.register(true);

		// Created after the adapter is set, since the mediator receives both the list and its
		// adapter; later reloads go through it.
		tabMediator = new PlaylistSetTabMediator(tabLayout, rvPlaylists, rvAdapter);
		tabMediator.attach();
	}

	private void selectPlaylist(Playlist playlist) {
		// The provider's selection is updated first, so it is already current when playback of the
		// playlist's last track starts and the two events are posted.
		playlistProvider.selectPlaylist(playlist);
		PlayerServiceHelper.playTrack(getContext(), playlist.getLastTrack().getFileId());
		EventBus.getDefault().post(new EventShowPlaylist(playlist, true));
		EventBus.getDefault().post(new EventShowPlaylistPage());
	}

	@Override
	protected void releaseFragment() {
		// Pairs with register in initFragment, so the service stops delivering playback callbacks
		// to this fragment.
		playerServiceHelper.unregister();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_drawer_menu;
	}

	@Override
	protected void restoreState(Bundle savedInstanceState) {

	}

	@Override
	protected void saveState(Bundle outState) {

	}

	@Subscribe
	public void onEvent(EventInvalidatePlaylistsAdapter event) {
		tabMediator.reloadPlaylists();
	}
}
