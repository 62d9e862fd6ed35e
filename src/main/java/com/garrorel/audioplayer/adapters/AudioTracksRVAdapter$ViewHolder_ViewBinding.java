/*
 * Binds a track row's five text views, image and selection marker to the view holder by id. Clicks
 * and long clicks on the row container are routed to the holder's onClick and onLongClick. unbind
 * runs once; it nulls the fields and detaches both listeners.
 */
package com.garrorel.audioplayer.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;

public class AudioTracksRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioTracksRVAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the listeners from the same view they were set on.
   */
  private View rvItemView;

  public AudioTracksRVAdapter$ViewHolder_ViewBinding(final AudioTracksRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvArtist = Utils.findRequiredViewAsType(source, R.id.tvArtist, "field 'tvArtist'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tvAlbum, "field 'tvAlbum'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.selected = Utils.findRequiredView(source, R.id.selected, "field 'selected'");
    View view;
    view = Utils.findRequiredView(source, R.id.rvItem, "method 'onClick' and method 'onLongClick'");
    rvItemView = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clickedView) {
        // The holder's result tells the platform whether the long press was consumed; the holder's
        // onLongClick returns true.
        return target.onLongClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AudioTracksRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvArtist = null;
    target.tvDuration = null;
    target.tvAlbum = null;
    target.tvInfo = null;
    target.ivImage = null;
    target.selected = null;

    rvItemView.setOnClickListener(null);
    rvItemView.setOnLongClickListener(null);
    rvItemView = null;
  }
}
