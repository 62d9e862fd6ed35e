/*
 * Wires the dock-mode fragment's layout to its fields and click handlers. The constructor finds
 * each view by id in the given root and stores it on the target fragment. For eight buttons and
 * the track-title text it also attaches a debounced listener that forwards to a target method. The
 * binder keeps its own references to those nine clickable views so unbind can later detach their
 * listeners. Unbind may run only once, and afterwards every bound field on the target is null.
 */
package com.garrorel.audioplayer.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.views.SpectrumView;
import com.garrorel.audioplayer.views.TrackSeekView;

public class DockModeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, which also marks the binder as spent
   * so a second unbind fails.
   */
  private DockModeFragment target;

  /**
   * Each *View field below holds the clickable view found for one target field. These are kept
   * separately because unbind clears the target's fields before it removes the listeners.
   */
  private View btnPlayView;

  private View btnPauseView;

  private View btnNextView;

  private View btnPrevView;

  private View btnCloseView;

  private View btnHelpView;

  private View btnShuffleView;

  private View btnEQView;

  private View tvTrackTitleView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws an exception naming
   * the described field and method. A layout change that drops or retypes one of these ids
   * therefore fails here instead of leaving a null field.
   */
  public DockModeFragment_ViewBinding(final DockModeFragment target, View source) {
    this.target = target;

    View view;
    // The same view object is used three ways: cast into the typed fragment field, kept in the
    // binder, and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'btnPlayClick'");
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageButton.class);
    btnPlayView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until a reset
    // posted to the main thread runs, so a fast double tap calls the handler once. The enabled
    // flag is shared by all such listeners, so a tap on another bound button in the same frame is
    // dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPause, "field 'btnPause' and method 'btnPauseClick'");
    target.btnPause = Utils.castView(view, R.id.btnPause, "field 'btnPause'", ImageButton.class);
    btnPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPauseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNextClick'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "field 'btnPrev' and method 'btnPrevClick'");
    target.btnPrev = Utils.castView(view, R.id.btnPrev, "field 'btnPrev'", ImageButton.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrevClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClick'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHelp, "field 'btnHelp' and method 'btnHelpClick'");
    target.btnHelp = Utils.castView(view, R.id.btnHelp, "field 'btnHelp'", ImageButton.class);
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHelpClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShuffle, "field 'btnShuffle' and method 'btnShuffleClick'");
    target.btnShuffle = Utils.castView(view, R.id.btnShuffle, "field 'btnShuffle'", ImageButton.class);
    btnShuffleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShuffleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEQ, "field 'btnEQ' and method 'btnEQClick'");
    target.btnEQ = Utils.castView(view, R.id.btnEQ, "field 'btnEQ'", ImageButton.class);
    btnEQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEQClick(p0);
      }
    });
    // Unlike the buttons, the title's handler takes no argument, so the clicked view is not passed
    // on to onTextsClick.
    view = Utils.findRequiredView(source, R.id.tvTrackTitle, "field 'tvTrackTitle' and method 'onTextsClick'");
    target.tvTrackTitle = Utils.castView(view, R.id.tvTrackTitle, "field 'tvTrackTitle'", TextView.class);
    tvTrackTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextsClick();
      }
    });
    // The remaining views get no listener and need no binder-side reference; only their presence
    // and type are checked.
    target.tvTrackArtist = Utils.findRequiredViewAsType(source, R.id.tvTrackArtist, "field 'tvTrackArtist'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.spectrumView = Utils.findRequiredViewAsType(source, R.id.spectrumView, "field 'spectrumView'", SpectrumView.class);
    // controlsLine, tooltipAnchorCenter and mainControls are bound as plain View, so any widget
    // class in the layout satisfies them.
    target.controlsLine = Utils.findRequiredView(source, R.id.controlsLine, "field 'controlsLine'");
    target.vsBackground = Utils.findRequiredViewAsType(source, R.id.vsBackground, "field 'vsBackground'", ViewSwitcher.class);
    target.ivBlurredImage1 = Utils.findRequiredViewAsType(source, R.id.ivBlurredImage1, "field 'ivBlurredImage1'", ImageView.class);
    target.ivBlurredImage2 = Utils.findRequiredViewAsType(source, R.id.ivBlurredImage2, "field 'ivBlurredImage2'", ImageView.class);
    target.rvStations = Utils.findRequiredViewAsType(source, R.id.rvStations, "field 'rvStations'", RecyclerView.class);
    target.tooltipAnchorCenter = Utils.findRequiredView(source, R.id.tooltipAnchorCenter, "field 'tooltipAnchorCenter'");
    target.mainControls = Utils.findRequiredView(source, R.id.mainControls, "field 'mainControls'");
    target.trackSeekView = Utils.findRequiredViewAsType(source, R.id.trackSeekView, "field 'trackSeekView'", TrackSeekView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the method keep clearing the
    // fragment's fields after the binder is already marked as cleared.
    DockModeFragment target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlay = null;
    target.btnPause = null;
    target.btnNext = null;
    target.btnPrev = null;
    target.btnClose = null;
    target.btnHelp = null;
    target.btnShuffle = null;
    target.btnEQ = null;
    target.tvTrackTitle = null;
    target.tvTrackArtist = null;
    target.tvName = null;
    target.tvDuration = null;
    target.spectrumView = null;
    target.controlsLine = null;
    target.vsBackground = null;
    target.ivBlurredImage1 = null;
    target.ivBlurredImage2 = null;
    target.rvStations = null;
    target.tooltipAnchorCenter = null;
    target.mainControls = null;
    target.trackSeekView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
    btnPauseView.setOnClickListener(null);
    btnPauseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnShuffleView.setOnClickListener(null);
    btnShuffleView = null;
    btnEQView.setOnClickListener(null);
    btnEQView = null;
    tvTrackTitleView.setOnClickListener(null);
    tvTrackTitleView = null;
  }
}
