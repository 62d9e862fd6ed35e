/*
 * Binds the drawer menu fragment's playlist list and tab layout from a root view, and clears both
 * fields on unbind.
 */
package com.garrorel.audioplayer.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garrorel.audioplayer.R;

public class DrawerMenuFragment_ViewBinding implements Unbinder {
  private DrawerMenuFragment target;

  /**
   * Both lookups throw if the id is absent or the view has the wrong type.
   */
  public DrawerMenuFragment_ViewBinding(DrawerMenuFragment target, View source) {
    this.target = target;

    target.rvPlaylists = Utils.findRequiredViewAsType(source, R.id.rvPlaylists, "field 'rvPlaylists'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    DrawerMenuFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlaylists = null;
    target.tabLayout = null;
  }
}
