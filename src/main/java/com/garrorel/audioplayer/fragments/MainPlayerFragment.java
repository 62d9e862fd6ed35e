/*
 * Hosts a two-page pager, with the file browser on page 0 and the playlist on page 1, plus tabs
 * that label each page. Every page change is posted as a sticky EventPageSelected, which the pages
 * use to tell whether they are the active one. On first bind a non-empty current playlist opens
 * page 1. An EventShowPlaylistPage jumps there later and refreshes the track count on that tab.
 * Reselecting the current tab posts EventScrollToTop, and the menu items navigate to settings or
 * to the sleep timer.
 */
package com.garrorel.audioplayer.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.events.EventPageSelected;
import com.garrorel.audioplayer.events.EventScrollToTop;
import com.garrorel.audioplayer.events.EventShowPlaylistPage;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.base.ui.fragments.BaseFragmentWithMenu;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainPlayerFragment extends BaseFragmentWithMenu {

	@BindView(R.id.pager)
	ViewPager2 pager;
	@BindView(R.id.tabLayout)
	TabLayout tabLayout;
	private PlayerPagerAdapter pagerAdapter;
	private TabLayoutMediator tabLayoutMediator;
	private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();
	/**
	 * -1 means no page has been selected yet, which lets bindUI choose the starting page.
	 */
	private int lastPage = -1;
	private SearchView searchView;

	/**
	 * Argument key carrying each page's position, set in createFragment.
	 */
	public static final String ARG_PAGE_NO = "arg:pageNo";

	public MainPlayerFragment() {
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_player;
	}

	@Override
	protected int getMenuResource() {
		return R.menu.player_menu;
	}

	@Override
	protected void initFragment(Bundle savedInstanceState) {

		bindUI(savedInstanceState);
	}

	private void bindUI(Bundle state) {

		// A limit of 3 covers both pages, so neither page is destroyed while the other is shown.
		pager.setOffscreenPageLimit(3);

		pagerAdapter = new PlayerPagerAdapter(this);
		pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				lastPage = position;
				// Sticky so that pages created after this change still receive the current
				// position.
				EventBus.getDefault().postSticky(new EventPageSelected(position));
			}
		});
		tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, (tab, position) -> {
			switch (position) {
				case 0: {
					tab.setText(R.string.files_tab);
					break;
				}
				case 1: {
					// The count is read only when the mediator builds tabs; onEvent below
					// refreshes it after a playlist change.
					int count = PlaylistProvider.getInstance().getCurrentPlaylist().getTracks().size();
					tab.setText(getResources().getQuantityString(R.plurals.playlist_tracks_count, count, count));
					break;
				}
			}
		});

		pager.setAdapter(pagerAdapter);

		if(lastPage == -1) {
			if(PlaylistProvider.getInstance().getCurrentPlaylist().getTracks().size() > 0) {
				// Switches without animation and posts the sticky event itself, so pages see page
				// 1 as active from the start.
				pager.setCurrentItem(1, false);
				EventBus.getDefault().postSticky(new EventPageSelected(1));
			}
		}

		tabLayoutMediator.attach();
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				// Only a reselected tab matching the visible page triggers the scroll.
				if (tab.getPosition() == pager.getCurrentItem()) {
					EventBus.getDefault().post(new EventScrollToTop());
				}
			}
		});

		showToolTips(false);

	}

	@Subscribe
	public void onEvent(EventShowPlaylistPage event) {
		// Removing it prevents a sticky copy from replaying to later subscribers; for a non-sticky
		// post this does nothing.
		EventBus.getDefault().removeStickyEvent(event);
		pager.setCurrentItem(1, true);
		int count = PlaylistProvider.getInstance().getCurrentPlaylist().getTracks().size();
		tabLayout.getTabAt(1).setText(getResources().getQuantityString(R.plurals.playlist_tracks_count, count, count));
	}

	@Override
	protected void setupOptionsMenu(Menu menu) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.item_settings: {
				navigate(R.id.action_global_prefsFragment);
				return true;
			}
			case R.id.item_sleep: {
				navigate(R.id.action_global_sleepTimerDialog);
				return true;
			}
		}
		// Unhandled items return false so other handlers may consume them.
		return false;
	}

	@Override
	protected void saveState(Bundle state) {

	}

	@Override
	protected void restoreState(Bundle state) {

	}

	@Override
	protected void releaseFragment() {
	}

	private void showToolTips(boolean force) {
	}


	public class PlayerPagerAdapter extends FragmentStateAdapter {
		public PlayerPagerAdapter(Fragment fragment) {
			super(fragment);
		}

		@Override
		public int getItemCount() {
			return 2;
		}

		@Override
		public Fragment createFragment(int position) {
			Fragment fragment;

			// Position 0 is the file list and any other position is the playlist; the page number
			// lets each fragment compare itself with EventPageSelected.
			if (position == 0) {
				fragment = new FilesListFragment();
			} else {
				fragment = new PlaylistFragment();
			}
			Bundle args = new Bundle();
			args.putInt(ARG_PAGE_NO, position);
			fragment.setArguments(args);

			return fragment;
		}
	}

}
