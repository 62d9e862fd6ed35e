/*
 * Connects a ControlsFragment to the views of its inflated layout, then disconnects them later.
 * The constructor looks up each required view by id under the source view. Where the fragment
 * keeps a typed field, it casts the view and stores it there. It then attaches click or long-click
 * listeners that forward to the fragment's handler methods. A private reference to every view with
 * a listener is kept, so unbind can detach those listeners even for views the fragment has no
 * field for. unbind can succeed only once per binding.
 */
package com.garrorel.audioplayer.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.views.SpectrumView;
import com.garrorel.audioplayer.views.TrackSeekView;
import com.garrorel.audioplayer.views.ValueSeekView;

/**
 * Implements ButterKnife's Unbinder, so a caller can release every binding below through one
 * unbind call.
 */
public class ControlsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private ControlsFragment target;

  /**
   * Each of these view references exists only so that unbind can remove the listener attached to
   * that view.
   */
  private View btnPlayView;

  private View btnPauseView;

  private View btnEQView;

  private View btnMoreView;

  private View btnRepeatAllView;

  private View btnRepeatOneView;

  private View btnRepeatNoneView;

  private View ivFABView;

  private View textsViewRef;

  private View btnNextView;

  private View btnPrevView;

  private View btnSeekBackView;

  private View btnSeekForwardView;

  private View btnVolUpView;

  private View btnVolDownView;

  private View btnFastSpeedView;

  private View btnSlowSpeedView;

  private View btnResetSpeedView;

  private View btnSaveSpeedView;

  public ControlsFragment_ViewBinding(final ControlsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, naming the description string in
    // the message, so a layout missing any id here fails at bind time instead of causing a null
    // dereference later.
    view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay', method 'btnPlayClick', and method 'btnPlayLongClick'");
    // castView throws if the view with this id is not an ImageButton, again using the description
    // to name the field.
    target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageButton.class);
    btnPlayView = view;
    // ButterKnife's DebouncingOnClickListener disables clicks after one fires until the main
    // thread re-enables them. Its enabled flag is shared across all such listeners, so a rapid
    // second tap on this or any other bound button is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPlayClick(p0);
      }
    });
    // The boolean from btnPlayLongClick goes back to Android: true consumes the long press so no
    // click follows on release, while false lets btnPlayClick run as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.btnPlayLongClick(p0);
      }
    });
    // The pause button's long press is routed to the same btnPlayLongClick handler as play; the
    // handler can tell them apart only by the View argument it receives.
    view = Utils.findRequiredView(source, R.id.btnPause, "field 'btnPause', method 'btnPauseClick', and method 'btnPlayLongClick'");
    target.btnPause = Utils.castView(view, R.id.btnPause, "field 'btnPause'", ImageButton.class);
    btnPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPauseClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.btnPlayLongClick(p0);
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
    // Views bound only as fields, like this one, get no listener and no stored reference; unbind
    // just nulls the fragment's field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'btnMoreClick'");
    target.btnMore = Utils.castView(view, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRepeatAll, "field 'btnRepeatAll' and method 'btnRepeatAllClick'");
    target.btnRepeatAll = Utils.castView(view, R.id.btnRepeatAll, "field 'btnRepeatAll'", ImageButton.class);
    btnRepeatAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRepeatAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRepeatOne, "field 'btnRepeatOne' and method 'btnRepeatOneClick'");
    target.btnRepeatOne = Utils.castView(view, R.id.btnRepeatOne, "field 'btnRepeatOne'", ImageButton.class);
    btnRepeatOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRepeatOneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRepeatNone, "field 'btnRepeatNone' and method 'btnRepeatNoneClick'");
    target.btnRepeatNone = Utils.castView(view, R.id.btnRepeatNone, "field 'btnRepeatNone'", ImageButton.class);
    btnRepeatNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRepeatNoneClick(p0);
      }
    });
    target.tvArtist = Utils.findRequiredViewAsType(source, R.id.tvArtist, "field 'tvArtist'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    // onFabClick takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.ivFAB, "field 'ivFAB' and method 'onFabClick'");
    target.ivFAB = Utils.castView(view, R.id.ivFAB, "field 'ivFAB'", ImageView.class);
    ivFABView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textsView, "field 'textsView' and method 'onTextsClick'");
    // Stored without castView, so the fragment's field accepts any view class the layout uses for
    // this id.
    target.textsView = view;
    textsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like onFabClick, onTextsClick receives no view argument.
        target.onTextsClick();
      }
    });
    // These custom views are only stored for the fragment to drive; nothing here wires their
    // events.
    target.spectrumView = Utils.findRequiredViewAsType(source, R.id.spectrumView, "field 'spectrumView'", SpectrumView.class);
    target.trackSeekView = Utils.findRequiredViewAsType(source, R.id.trackSeekView, "field 'trackSeekView'", TrackSeekView.class);
    target.seekVolumeView = Utils.findRequiredViewAsType(source, R.id.seekVolumeView, "field 'seekVolumeView'", ValueSeekView.class);
    target.seekSpeedView = Utils.findRequiredViewAsType(source, R.id.seekSpeedView, "field 'seekSpeedView'", ValueSeekView.class);
    // From here on, views are bound only for their click methods and the fragment keeps no field
    // for them. The private reference is therefore the only handle unbind has to remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNextClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrev, "method 'btnPrevClick'");
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPrevClick(p0);
      }
    });
    // The seek, volume and speed handlers below take no arguments, so each button maps to a fixed
    // action in the fragment.
    view = Utils.findRequiredView(source, R.id.btnSeekBack, "method 'onBtnSeekBackClick'");
    btnSeekBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSeekBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSeekForward, "method 'onBtnSeekForwardClick'");
    btnSeekForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSeekForwardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVolUp, "method 'onBtnVolUpClick'");
    btnVolUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVolUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVolDown, "method 'onBtnVolDownClick'");
    btnVolDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVolDownClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFastSpeed, "method 'onBtnFastSpeedClick'");
    btnFastSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFastSpeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSlowSpeed, "method 'onBtnSlowSpeedClick'");
    btnSlowSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSlowSpeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResetSpeed, "method 'onBtnResetSpeedClick'");
    btnResetSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnResetSpeedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveSpeed, "method 'onBtnSaveSpeedClick'");
    btnSaveSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveSpeedClick();
      }
    });
  }

  /**
   * Reverses the constructor: clears the fragment's view fields, then detaches every listener this
   * binding attached.
   */
  @Override
  public void unbind() {
    ControlsFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the other steps makes the guard above hold even if a later step
    // throws partway through.
    this.target = null;

    // After this, fragment code that reads these fields sees null rather than views from a
    // torn-down layout.
    target.btnPlay = null;
    target.btnPause = null;
    target.btnEQ = null;
    target.tvTitle = null;
    target.btnMore = null;
    target.btnRepeatAll = null;
    target.btnRepeatOne = null;
    target.btnRepeatNone = null;
    target.tvArtist = null;
    target.tvDuration = null;
    target.ivFAB = null;
    target.textsView = null;
    target.spectrumView = null;
    target.trackSeekView = null;
    target.seekVolumeView = null;
    target.seekSpeedView = null;

    // Listeners are removed through the stored references because the fragment fields were just
    // nulled and several buttons never had fields. Each anonymous listener captures the fragment,
    // so removing it stops the views from keeping the fragment reachable or calling into it.
    btnPlayView.setOnClickListener(null);
    btnPlayView.setOnLongClickListener(null);
    btnPlayView = null;
    btnPauseView.setOnClickListener(null);
    btnPauseView.setOnLongClickListener(null);
    btnPauseView = null;
    btnEQView.setOnClickListener(null);
    btnEQView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnRepeatAllView.setOnClickListener(null);
    btnRepeatAllView = null;
    btnRepeatOneView.setOnClickListener(null);
    btnRepeatOneView = null;
    btnRepeatNoneView.setOnClickListener(null);
    btnRepeatNoneView = null;
    ivFABView.setOnClickListener(null);
    ivFABView = null;
    // textsViewRef refers to the same view the fragment held as textsView, which was nulled above.
    textsViewRef.setOnClickListener(null);
    textsViewRef = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnSeekBackView.setOnClickListener(null);
    btnSeekBackView = null;
    btnSeekForwardView.setOnClickListener(null);
    btnSeekForwardView = null;
    btnVolUpView.setOnClickListener(null);
    btnVolUpView = null;
    btnVolDownView.setOnClickListener(null);
    btnVolDownView = null;
    btnFastSpeedView.setOnClickListener(null);
    btnFastSpeedView = null;
    btnSlowSpeedView.setOnClickListener(null);
    btnSlowSpeedView = null;
    btnResetSpeedView.setOnClickListener(null);
    btnResetSpeedView = null;
    btnSaveSpeedView.setOnClickListener(null);
    btnSaveSpeedView = null;
  }
}
