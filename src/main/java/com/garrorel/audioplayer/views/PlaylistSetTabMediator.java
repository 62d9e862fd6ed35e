package com.garrorel.audioplayer.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.garrorel.audioplayer.adapters.PlaylistsRVAdapter;
import com.garrorel.audioplayer.data.PlaylistSet;
import com.garrorel.audioplayer.db.AppDatabase;

import java.util.List;

/**
 * Links a TabLayout to the stored playlist sets. Each tab shows one playlist set, and selecting
 * a tab shows that set in the playlists adapter.
 */
public class PlaylistSetTabMediator {
    /**
     * A callback interface that allows the configurer of {@link PlaylistSetTabMediator} to
     * customize a tab for a position in the {@link TabLayout}.
     */
    public interface TabConfigurationStrategy {
        /**
         * Called to configure the tab at the specified {@code position}.
         *
         * @param tab The tab which we are configuring.
         * @param position The position of the tab.
         */
        void onConfigureTab(@NonNull TabLayout.Tab tab, int position);
    }

    @NonNull private final TabLayout tabLayout;
    @Nullable private final RecyclerView recyclerView;
    private final boolean autoRefresh;

    private boolean attached;

    @Nullable private PlaylistsRVAdapter adapter;
    @Nullable private TabLayout.OnTabSelectedListener onTabSelectedListener;
    @Nullable private RecyclerView.AdapterDataObserver pagerAdapterObserver;

    /**
     * Constructs a PlaylistSetTabMediator. autoRefresh is set to true.
     */
    public PlaylistSetTabMediator(
            @NonNull TabLayout tabLayout,
            @NonNull RecyclerView recyclerView,
            PlaylistsRVAdapter adapter) {
        // Delegates with autoRefresh set to true.
        this(tabLayout, recyclerView, true, adapter);
    }

    /**
     * Links the TabLayout to the playlist sets and fills it with one tab per set.
     *
     * @throws IllegalStateException when the mediator has already been {@link #attach() attached}
     */
    public void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        attached = true;

        // Selecting a tab shows the matching playlist set
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // The tab position indexes a fresh getAll() result, so its order must match the
                // one populateTabs used. If the sets change without repopulating, a position can
                // point at another set or past the end of the list.
                adapter.showPlaylist(AppDatabase.get().playlistSetDao().getAll().get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        populateTabs();

        tabLayout.setScrollPosition(0, 0f, true);
    }

    /**
     * Calls to remove the attach from this {@code PlaylistSetTabMediator}. This
     * should be called when you intend to stop use of this {@code PlaylistSetTabMediator}.
     */
    public void detach() {
        // The observer is unregistered only when autoRefresh is on and an adapter and an observer
        // are present.
        if (autoRefresh) {
            if (adapter != null && pagerAdapterObserver != null) {
                adapter.unregisterAdapterDataObserver(pagerAdapterObserver);
                pagerAdapterObserver = null;
            }
        }

        tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        onTabSelectedListener = null;
        adapter = null;
        // Clearing the flag lets attach be called again.
        attached = false;
    }

    public PlaylistSetTabMediator(
            TabLayout tabLayout,
            RecyclerView recyclerView,
            boolean autoRefresh,
            PlaylistsRVAdapter adapter) {
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.autoRefresh = autoRefresh;
        this.adapter = adapter;
    }

    /**
     * Builds one tab per playlist set in getAll() order, so tab i stands for set i. An empty list
     * leaves no tabs.
     */
    void populateTabs() {
        tabLayout.removeAllTabs();
        List<PlaylistSet> sets = AppDatabase.get().playlistSetDao().getAll();

        for (int i = 0, count = sets.size(); i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(sets.get(i).name);
            tabLayout.addTab(tab, false);
        }
    }

    /**
     * Delegates to the adapter, so it works only while an adapter is set.
     */
    public void reloadPlaylists() {
        adapter.reloadPlaylists();
    }
}
