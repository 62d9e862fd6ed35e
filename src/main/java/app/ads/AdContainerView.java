/*
 * Sizes and centres its first child view, and passes ad listener, ad size and ad unit id reads and
 * writes straight to a delegate object. Measuring uses a visible first child's size; without one
 * it uses the delegate's ad size converted to pixels. Layout then centres that same first child in
 * this view's bounds.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.nx2;

public final class AdContainerView extends ViewGroup
{
    /**
     * All six public getters and setters pass through to this object unchanged.
     */
    private nx2 delegate;

    protected AdContainerView()
    {
        super(null);
    }

    public final AdListener getAdListener()
    {
        return (delegate.b());
    }

    public final AdSize getAdSize()
    {
        return (delegate.c());
    }

    public final String getAdUnitId()
    {
        return (delegate.e());
    }

    @Override
    protected final void onLayout(boolean isChanged, int left, int top, int right, int bottom)
    {
        // Only the child at index 0 is placed. A gone child is not laid out.
        View view = getChildAt(0);
        if (view != null && view.getVisibility() != View.GONE) {
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            // centre the single child inside this view
            int childLeft = (right - left - measuredWidth) / 2;
            int childTop = (bottom - top - measuredHeight) / 2;
            view.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        View view = getChildAt(0);
        int measuredHeight = 0;
        if (view != null && view.getVisibility() != View.GONE) {
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            width = view.getMeasuredWidth();
            measuredHeight = view.getMeasuredHeight();
        } else {
            AdSize adSize = null;
            // A NullPointerException from the lookup is logged and swallowed, so width and height
            // stay zero.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                an.c("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                measuredHeight = adSize.getHeightInPixels(context);
            }
        }
        // Both sizes are first raised to the suggested minimum, then resolveSize applies the
        // parent's spec: EXACTLY gives the spec size, AT_MOST caps at it, UNSPECIFIED keeps the
        // value.
        this.setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(measuredHeight, getSuggestedMinimumHeight()), heightMeasureSpec)
        );
    }

    public final void setAdListener(AdListener listener)
    {
        this.delegate.n(listener);
    }

    public final void setAdSize(AdSize adSize)
    {
        this.delegate.o(adSize);
    }

    public final void setAdUnitId(String adUnitId)
    {
        this.delegate.p(adUnitId);
    }
}
