// Stand-in for MoPub's MoPubStaticNativeAdRenderer: draws a native ad with a main image.
package com.mopub.nativeads;

/**
 * Renders a static native ad into the views a ViewBinder names.
 */
public class MoPubStaticNativeAdRenderer extends MoPubAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder binder) {
        super(binder.layoutId, binder.titleId, binder.textId, binder.mainImageId,
                binder.iconImageId, binder.callToActionId, binder.privacyInformationIconImageId);
    }
}
