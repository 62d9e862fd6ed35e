/*
 * Static helpers for an Android player: file extension checks against the supported formats, and
 * intents for sharing, opening links and battery optimization settings. Other helpers convert
 * between dp and px, pick Palette swatches and format durations. One shows a dialog after an
 * update, tracked by a version number saved in preferences. None of them keeps state between calls
 * except that saved version.
 */
package com.garrorel.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.ClipboardManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.widget.TextView;
import android.widget.Toast;

import com.garrorel.audioplayer.Dependence;
import com.garrorel.audioplayer.Prefs;
import com.garrorel.audioplayer.data.SupportedFileFormat;
import com.garrorel.basslib.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import androidx.palette.graphics.Palette;

public class AppUtils {

    private static final String TAG = "AppUtils";

    public static void askIgnoreOptimization(Context c, int resId) {
        // Battery optimization settings exist only from API 23, so older devices get neither the
        // toast nor the settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // resId must be a format string that takes the app name as its single argument.
            Toast.makeText(c, c.getString(resId, c.getString(R.string.app_name)), Toast.LENGTH_LONG).show();
            c.startActivity(new Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }
    
    public static boolean checkFileBrowseSupport(File f) {
    	// Only the extension of the absolute path is checked; the file is never opened.
    	return SupportedFileFormat.isBrowsable(getFileExt(f.getAbsolutePath()));
    }

    public static boolean checkFilePlaySupport(File f) {
    	return SupportedFileFormat.isPlayable(getFileExt(f.getAbsolutePath()));
    }

    public static void copyToClipboard(Context context, String text) {
    	ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    	clipboard.setText(text);

    	Toast.makeText(context, text + " " + context.getString(com.garrorel.audioplayer.R.string.copied), Toast.LENGTH_SHORT).show();
    }

    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The result is truncated: with density 2.625, 10 dp is 26.25, which becomes 26.
        return (int) (dp * displayMetrics.density);
    }

    /*
    * First available swatch in the order of preference for a dark background, or null
    * */
    public static Palette.Swatch getDarkSwatch(Palette palette) {
        Palette.Swatch darkSwatch = null;
        if (palette.getMutedSwatch() != null) {
            darkSwatch = palette.getMutedSwatch();
        } else if (palette.getDarkMutedSwatch() != null) {
            darkSwatch = palette.getDarkMutedSwatch();
        } else if (palette.getDarkVibrantSwatch() != null) {
            darkSwatch = palette.getDarkVibrantSwatch();
        } else if (palette.getVibrantSwatch() != null) {
            darkSwatch = palette.getVibrantSwatch();
        }
        return darkSwatch;
    }

    public static String getFileExt(String name) {
		String fileExt = "";
		// lastIndexOf gives the final dot, so "a.tar.gz" yields "gz"; a dot at index 0, as in
		// ".nomedia", or no dot at all yields "".
		int idx = name.lastIndexOf('.');
		if (idx > 0) {
			fileExt = name.substring(idx + 1);
		}
		// Lowercased so "MP3" and "mp3" match the same format.
		return fileExt.toLowerCase();
    }

    /**
     * Tries the lighter swatches first and falls back to vibrant, then muted; returns null when
     * the palette has none of these four.
     */
    public static Palette.Swatch getLightSwatch(Palette palette) {
        Palette.Swatch lightSwatch = null;
        if (palette.getLightMutedSwatch() != null) {
            lightSwatch = palette.getLightMutedSwatch();
        } else if (palette.getLightVibrantSwatch() != null) {
            lightSwatch = palette.getLightVibrantSwatch();
        } else if (palette.getVibrantSwatch() != null) {
            lightSwatch = palette.getVibrantSwatch();
        } else if (palette.getMutedSwatch() != null) {
            lightSwatch = palette.getMutedSwatch();
        }
        return lightSwatch;
    }

    public static boolean isBatteryOptimized(Context c) {
        PowerManager pm = (PowerManager) c.getSystemService(Context.POWER_SERVICE);
        String packageName = c.getPackageName();
        // Below API 23, and when no PowerManager is returned, the result is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (pm != null && !pm.isIgnoringBatteryOptimizations(packageName));
    }

    public static boolean isCueFile(File f) {
		return SupportedFileFormat.CUE.checkExt(getFileExt(f.getAbsolutePath()));
    }
    
    public static final String millisToStr(long millis) {
        // The leftover milliseconds are dropped, so 61999 ms formats as "1:01".
        return secToStr(millis / 1000);
    }
    
    public static boolean openURL(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }
    
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // The division truncates, so px to dp and back may not give the original value.
        return (int) (px / displayMetrics.density);
    }

    public static void rateApp(Context context) {
        openURL(context, Dependence.APP_URL);
    }

    public static final String secToStr(long sec) {
        long h = sec / 3600;
        long m = (sec - h * 3600) / 60;
        long s = (sec % 60);
        // Hours appear only when nonzero: 3725 s gives h 1, m 2, s 5 and formats as "1:02:05",
        // while 65 s gives "1:05".
        return (h != 0 ? h + (m < 10 ? ":0" : ":") + m : m) + (s < 10 ? ":0" : ":") + s;
    }

    public static void shareDialog(Context context, String msg) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TITLE, context.getString(com.garrorel.audioplayer.R.string.share_with));
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, context.getString(com.garrorel.audioplayer.R.string.share_with)));
    }

    public static void showWhatsNewDialog(final Context context, boolean checkNewer) {
        SharedPreferences pref = Prefs.getPrefs(context);
		int lastLaunchedVersion = pref.getInt("version", 0);
		
		// If the package lookup fails, this stays 0, so with checkNewer set the dialog is skipped.
		int newVersion = 0;
		try {
			newVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
        // With checkNewer, the dialog shows only when the installed versionCode is greater than
        // the last saved one; without it, the dialog always shows.
        if (checkNewer && newVersion <= lastLaunchedVersion)
        	return;

        // Clears the image loader's disk cache whenever the dialog is about to show.
        ImageLoader.getInstance().clearDiskCache();
	                	                    
	    SpannableString s = new SpannableString(context.getString(com.garrorel.audioplayer.R.string.new_message));
	    // Linkify marks the links, but a tap only opens them after the movement method is set on
	    // the shown message view below.
	    Linkify.addLinks(s, Linkify.ALL);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(com.garrorel.audioplayer.R.string.new_title);
        builder.setMessage(s);
        builder.setPositiveButton(com.garrorel.audioplayer.R.string.ok, (dialog, id) -> dialog.cancel());
        builder.setNegativeButton(com.garrorel.audioplayer.R.string.rate, (dialog, id) -> rateApp(context));
        builder.setNeutralButton(com.garrorel.audioplayer.R.string.more, (dialog, id) ->
                openURL(context, "market://search?q=pub:Example+Publisher"));
        AlertDialog alert = builder.show();
        if (alert.findViewById(android.R.id.message) instanceof TextView) {
	        ((TextView)alert.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        }
	                
        // Saving the current versionCode here stops the checkNewer path from showing the dialog
        // again until the next update.
        Prefs.getPrefs(context)
	        .edit()
            .putInt("version", newVersion)
            .apply();
    }
}
