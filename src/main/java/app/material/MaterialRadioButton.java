/*
 * Radio button that can tint its button with colours drawn from the current theme. The constructor
 * wraps the context in a theme overlay, applies an explicit buttonTint attribute if one is set,
 * and records whether theme colours are wanted. The theme tint itself is applied when
 * setUseMaterialThemeColors(true) is called, or on attach to a window when the flag is set and no
 * tint exists yet. The theme tint list is built once and cached.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import colors.ColorResolver;
import res.Attrs;
import res.Styleables;
import res.Styles;
import resources.ResourceColors;
import theme.ThemeOverlays;

public class MaterialRadioButton extends AppCompatRadioButton
{
    private static final int defaultStyleRes = Styles.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * ColorStateList uses the first row that matches, so these four rows map to tintColors indices
     * 0 to 3 in the same order; a negative id means that state must be absent.
     */
    private static final int[][] tintStates = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attr) {
        this(context, attr, Attrs.radioButtonStyle);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int colorControlActivated = ColorResolver.resolveColor(this, Attrs.colorControlActivated);
            int colorOnSurface = ColorResolver.resolveColor(this, Attrs.colorOnSurface);
            int colorSurface = ColorResolver.resolveColor(this, Attrs.colorSurface);
            int[] tintColors = new int[tintStates.length];
            tintColors[0] = ColorResolver.layer(colorSurface, colorControlActivated, 1.0F);
            // Checked enabled uses colorControlActivated at 1.0, unchecked enabled uses
            // colorOnSurface at 0.54, and both disabled rows use 0.38, each layered with
            // colorSurface.
            tintColors[1] = ColorResolver.layer(colorSurface, colorOnSurface, 0.54F);
            tintColors[2] = ColorResolver.layer(colorSurface, colorOnSurface, 0.38F);
            tintColors[3] = ColorResolver.layer(colorSurface, colorOnSurface, 0.38F);
            materialTintList = new ColorStateList(tintStates, tintColors);
        }

        return materialTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only applied when no tint is set, so a buttonTint from XML is kept even with
        // useMaterialThemeColors true.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean themeColorsEnabled) {
        useMaterialThemeColors = themeColorsEnabled;
        if (themeColorsEnabled) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clears any tint, including one set from buttonTint.
            CompoundButtonCompat.setButtonTintList(this, null);
        }

    }

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The overlay is applied before super, so getContext returns the wrapped context and
        // attributes are read against that theme.
        super(ThemeOverlays.wrap(context, attrs, defStyleAttr, defaultStyleRes), attrs, defStyleAttr);
        Context themedContext = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(
                themedContext,
                attrs,
                Styleables.MaterialRadioButton,
                defStyleAttr,
                defaultStyleRes)
        ;
        if (a.hasValue(Styleables.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, ResourceColors.getColorStateList(themedContext, a, Styleables.MaterialRadioButton_buttonTint));
        }

        useMaterialThemeColors = a.getBoolean(Styleables.MaterialRadioButton_useMaterialThemeColors, false);
        // Every read from the TypedArray happens above, before it is recycled.
        a.recycle();

    }
}
