/*
 * Connects MainPlayerFragment's pager and tab layout fields to views in its layout. The
 * required-view lookups throw when an id is missing, and unbind nulls both fields; calling unbind
 * a second time throws.
 */
package com.garrorel.audioplayer.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garrorel.audioplayer.R;

public class MainPlayerFragment_ViewBinding implements Unbinder {
	private MainPlayerFragment target;

	@UiThread
	public MainPlayerFragment_ViewBinding(MainPlayerFragment target, View source) {
		this.target = target;

		target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager2.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MainPlayerFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pager = null;
		target.tabLayout = null;
	}
}
