/*
 * Shows album art in ImageViews through the Universal Image Loader singleton and the display
 * options and displayer kept on the app object, and caches blurred copies of bitmaps. Each
 * updateImageView overload records in the view's tags what it last showed and skips the reload
 * when nothing has changed.
 */
package com.garrorel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageViewUtils {
	
	private static final String TAG = ImageViewUtils.class.getSimpleName();
	
	/**
	 * Looks up the blurred copy in the loader's memory cache under uri + "_blurred" and computes
	 * it on a miss, with a radius of a tenth of the bitmap width (30 for a 300-pixel bitmap). A
	 * null result is not cached, so the next call tries again.
	 */
	public static Bitmap getBlurredImage(Context ctx, Bitmap bmp, String uri) {
		String memoryCacheKey = uri + "_blurred";
        Bitmap b = ImageLoader.getInstance().getMemoryCache().get(memoryCacheKey);
        if (b == null) {
	        b = BlurImageProcessor.fastblur(ctx, bmp, bmp.getWidth()/10);
	        if (b != null) {
	            ImageLoader.getInstance().getMemoryCache().put(memoryCacheKey, b);
	        }
        }
        return b;
	}
	
	public static void updateImageView(ImageView iv, String loadName, String theAlbumName, boolean selected) {
		
		// Names are compared by value, so a name read again counts as unchanged. If
		// only the highlight changes, the image reloads without animation. If both are unchanged,
		// nothing reloads. tagSelected must always be set together with tagID, or the unboxing
		// fails.
		if (iv.getTag(R.id.tagID)!=null) {
			String prevName = (String)iv.getTag(R.id.tagID);
			boolean prevSelected = (Boolean)iv.getTag(R.id.tagSelected);
			if (TextUtils.equals(theAlbumName, prevName) && selected!=prevSelected)
				ImageLoader.getInstance().displayImage(loadName, iv,
						selected ? MyApp.getContext().circleSelectedDisplayOptionsNoAnim : MyApp.getContext().circleDisplayOptionsNoAnim);
			else if (!TextUtils.equals(theAlbumName, prevName))
				ImageLoader.getInstance().displayImage(loadName, iv, 
						selected ? MyApp.getContext().circleSelectedDisplayOptions : MyApp.getContext().circleDisplayOptions);
		} else
			ImageLoader.getInstance().displayImage(loadName, iv,
					selected ? MyApp.getContext().circleSelectedDisplayOptions : MyApp.getContext().circleDisplayOptions);
		
		iv.setTag(R.id.tagID, theAlbumName);
		iv.setTag(R.id.tagSelected, selected);
		
	}
	
	/**
	 * Stores the bitmap's hashCode under tagID and redraws only when it differs. The other
	 * overload stores a String under the same key, so an ImageView must use only one overload or
	 * the cast fails.
	 */
	public static void updateImageView(ImageView iv, Bitmap bmp) {
		
		if (iv.getTag(R.id.tagID)!=null) {
			int prevhash = (Integer)iv.getTag(R.id.tagID);
			if (bmp.hashCode()!=prevhash) {
				MyApp.getContext().circleImageDisplayer.display(bmp, iv, true, false);
				iv.setTag(R.id.tagID, bmp.hashCode());
			}
		} else {
			MyApp.getContext().circleImageDisplayer.display(bmp, iv, true, false);
			iv.setTag(R.id.tagID, bmp.hashCode());
		}
		
	}

}
