// Stand-in for Google's native ad templates: the view that a native ad is handed to; it draws
// nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {}

    /**
     * The ad is ignored, unlike the SDK's view, which fills its fields from it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {}
}
