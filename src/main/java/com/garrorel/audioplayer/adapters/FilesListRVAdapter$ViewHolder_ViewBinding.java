/*
 * Binds the views of one file-list row to a FilesListRVAdapter.ViewHolder and sends the row's
 * clicks to it. The constructor looks up each required view by id and stores it on the holder. It
 * then wires btnPlay clicks to onPlayClick, and the rvItem view's clicks and long clicks to
 * onClick and onLongClick. The two views that carry listeners are kept so that unbind can detach
 * those listeners. unbind clears the holder's fields, and a second call throws
 * IllegalStateException.
 */
package com.garrorel.audioplayer.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;

public class FilesListRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilesListRVAdapter.ViewHolder target;

  private View btnPlayView;

  private View rvItemView;

  public FilesListRVAdapter$ViewHolder_ViewBinding(FilesListRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    View view;
    // ButterKnife's findRequiredView throws if the id is absent, and the description string names
    // the field and methods in that error.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onPlayClick'");
    target.btnPlay = view;
    btnPlayView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap does not
    // fire onPlayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick(p0);
      }
    });
    // selected has no listener, so unbind needs no reference to it beyond clearing the holder's
    // field.
    target.selected = Utils.findRequiredView(source, R.id.selected, "field 'selected'");
    view = Utils.findRequiredView(source, R.id.rvItem, "method 'onClick' and method 'onLongClick'");
    rvItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's return value decides whether the long press is consumed.
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilesListRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvInfo = null;
    target.tvSize = null;
    target.ivIcon = null;
    target.btnPlay = null;
    target.selected = null;

    // Detaching the listeners drops the anonymous listeners' references to the old holder.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    rvItemView.setOnClickListener(null);
    rvItemView.setOnLongClickListener(null);
    rvItemView = null;
  }
}
