/*
 * Connects a PlaylistsRVAdapter.ViewHolder to its row layout. The constructor looks up each
 * required child view by id and stores it in the holder's fields. It also attaches click and
 * long-click listeners to the rvItem view that forward to the holder's onClick and onLongClick.
 * unbind undoes all of this once; a second call throws because the target reference is already
 * gone.
 */
package com.garrorel.audioplayer.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;

public class PlaylistsRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlaylistsRVAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the listeners from the same view they were attached to.
   */
  private View rvItemView;

  public PlaylistsRVAdapter$ViewHolder_ViewBinding(final PlaylistsRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLastTrack = Utils.findRequiredViewAsType(source, R.id.tvLastTrack, "field 'tvLastTrack'", TextView.class);
    target.ivShuffle = Utils.findRequiredView(source, R.id.ivShuffle, "field 'ivShuffle'");
    target.ivResume = Utils.findRequiredView(source, R.id.ivResume, "field 'ivResume'");
    target.ivSpeed = Utils.findRequiredView(source, R.id.ivSpeed, "field 'ivSpeed'");
    view = Utils.findRequiredView(source, R.id.rvItem, "method 'onClick' and method 'onLongClick'");
    rvItemView = view;
    // Clicks go through a debouncing listener, so a second tap that arrives before the first has
    // been handled is dropped rather than forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.onLongClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PlaylistsRVAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so unbinding is allowed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLastTrack = null;
    target.ivShuffle = null;
    target.ivResume = null;
    target.ivSpeed = null;

    rvItemView.setOnClickListener(null);
    rvItemView.setOnLongClickListener(null);
    rvItemView = null;
  }
}
