/*
 * Connects FilesListFragment's annotated fields and click methods to views in its inflated layout,
 * and clears those links again in unbind. Both buttons get debouncing listeners, so a rapid second
 * tap is dropped before it reaches the fragment.
 */
package com.garrorel.audioplayer.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;

public class FilesListFragment_ViewBinding implements Unbinder {
	private FilesListFragment target;

	/**
	 * Button views are kept so unbind can remove their listeners.
	 */
	private View view7f09005a;
	private View view7f090059;

	@UiThread
	public FilesListFragment_ViewBinding(final FilesListFragment target, View source) {
		this.target = target;

		View view;
		// findRequired* throws if the layout lacks the id, naming the field or method in the
		// message.
		target.rvFiles = Utils.findRequiredViewAsType(source, R.id.rvFiles, "field 'rvFiles'", RecyclerView.class);
		target.selectionControls = Utils.findRequiredView(source, R.id.selectionControls, "field 'selectionControls'");
		target.tvSelection = Utils.findRequiredViewAsType(source, R.id.tvSelection, "field 'tvSelection'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClick'");
		view7f09005a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnCloseClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btnAddToPlaylist, "method 'btnAddToPlaylistClick'");
		view7f090059 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnAddToPlaylistClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FilesListFragment target = this.target;
		// unbind may run once per binding; a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvFiles = null;
		target.selectionControls = null;
		target.tvSelection = null;

		view7f09005a.setOnClickListener(null);
		view7f09005a = null;
		view7f090059.setOnClickListener(null);
		view7f090059 = null;
	}
}
