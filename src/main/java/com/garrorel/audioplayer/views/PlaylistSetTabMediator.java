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
        void onConfigureTab(@NonNull TabLayout.g_2 tab, int position);
    }

    @NonNull private final TabLayout tabLayout;
    @Nullable private final RecyclerView recyclerView;
    private final boolean autoRefresh;

    private boolean attached;

    @Nullable private PlaylistsRVAdapter adapter;
    @Nullable private TabLayout.d_2 onTabSelectedListener;
    @Nullable private RecyclerView.i_2 pagerAdapterObserver;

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
        onTabSelectedListener = new TabLayout.d_2() {
            @Override
            public void onTabSelected(@NonNull TabLayout.g_2 tab) {
                // The tab position indexes a fresh getAll() result, so its order must match the
                // one populateTabs used. If the sets change without repopulating, a position can
                // point at another set or past the end of the list.
                adapter.showPlaylist(AppDatabase.get().playlistSetDao().getAll().get(tab.f()));
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.g_2 tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.g_2 tab) {

            }
        };
        tabLayout.c(onTabSelectedListener);

        populateTabs();

        tabLayout.H(0, 0f, true);
    }

    /**
     * Calls to remove the attach from this {@code PlaylistSetTabMediator}. This
     * should be called when you intend to stop use of this {@code PlaylistSetTabMediator}.
     */
    public void detach() {
        // The observer is unregistered only when autoRefresh is on and an adapter is present.
        if (autoRefresh) {
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(pagerAdapterObserver);
                pagerAdapterObserver = null;
            }
        }

        tabLayout.C(onTabSelectedListener);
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
        tabLayout.A();
        List<PlaylistSet> sets = AppDatabase.get().playlistSetDao().getAll();

        for (int i = 0, count = sets.size(); i < count; i++) {
            TabLayout.g_2 tab = tabLayout.x();
            tab.r(sets.get(i).name);
            tabLayout.f(tab, false);
        }
    }

    /**
     * Delegates to the adapter, so it works only while an adapter is set.
     */
    public void reloadPlaylists() {
        adapter.reloadPlaylists();
    }
}
