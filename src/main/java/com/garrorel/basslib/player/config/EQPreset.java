package com.garrorel.basslib.player.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named set of EQ band values, one per EQConfig band, about -1..1 (EQConfig scales them by
 * EQ_GAIN_MAX). Parcelable, so it can travel in an intent extra.
 */
public class EQPreset implements Parcelable {
    public String title;
    public float[] preset;

    public EQPreset() {
        this("", new float[EQConfig.EQ_LINES]);
    }

    public EQPreset(String title, float[] preset) {
        this.title = title;
        this.preset = preset;
    }

    public EQPreset(EQPreset eqPreset) {
        this(eqPreset.title, eqPreset.preset.clone());
    }

    protected EQPreset(Parcel in) {
        this(in.readString(), in.createFloatArray());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeFloatArray(preset);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EQPreset> CREATOR = new Creator<EQPreset>() {
        @Override
        public EQPreset createFromParcel(Parcel in) {
            return new EQPreset(in);
        }

        @Override
        public EQPreset[] newArray(int size) {
            return new EQPreset[size];
        }
    };
}
