/*
 * Connects PlaylistFragment's view fields to views found by id under the given root and attaches
 * their click handlers, and unbind undoes all of it. btnSave and btnEdit both call btnSaveClick.
 * DebouncingOnClickListener turns rapid repeated taps into one call. The binder keeps its own
 * references to the three buttons so that their listeners can still be cleared after the
 * fragment's fields are nulled.
 */
package com.garrorel.audioplayer.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;

public class PlaylistFragment_ViewBinding implements Unbinder
{
    private PlaylistFragment target;

    private View btnSaveView;
    private View btnEditView;
    private View btnShuffleView;

    public PlaylistFragment_ViewBinding(PlaylistFragment fragment, View source)
    {
        target = fragment;

        // The required-view lookups throw if the id is absent from the layout, and the text names
        // the field in the error message.
        fragment.rvTracks = Utils.findRequiredViewAsType(source, R.id.rvTracks, "field 'rvTracks'", RecyclerView.class);
        fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        fragment.playlistControl = Utils.findRequiredView(source, R.id.playlistControl, "field 'playlistControl'");
        View view;
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'btnSaveClick'");
        fragment.btnSave = view;
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                fragment.btnSaveClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'btnSaveClick'");
        fragment.btnEdit = view;
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                fragment.btnSaveClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShuffle, "field 'btnShuffle' and method 'btnShuffleClick'");
        fragment.btnShuffle = view;
        btnShuffleView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                fragment.btnShuffleClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        PlaylistFragment fragment = target;
        // target being null marks the bindings as already cleared, so a second unbind throws
        // instead of running twice.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.rvTracks = null;
        fragment.tvName = null;
        fragment.playlistControl = null;
        fragment.btnSave = null;
        fragment.btnEdit = null;
        fragment.btnShuffle = null;

        // Clearing the listeners drops the anonymous classes that hold a reference to the
        // fragment.
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
        btnShuffleView.setOnClickListener(null);
        btnShuffleView = null;
    }
}
