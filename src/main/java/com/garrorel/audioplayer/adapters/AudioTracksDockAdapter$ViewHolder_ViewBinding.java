/*
 * Binds a dock row's image, title text and title container to the view holder's fields by id.
 * unbind nulls them and is allowed once.
 */
package com.garrorel.audioplayer.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorel.audioplayer.R;

public class AudioTracksDockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AudioTracksDockAdapter.ViewHolder target;

  public AudioTracksDockAdapter$ViewHolder_ViewBinding(AudioTracksDockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, naming the field in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.titleView = Utils.findRequiredView(source, R.id.titleView, "field 'titleView'");
  }

  @Override
  public void unbind() {
    AudioTracksDockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.titleView = null;
  }
}
