// Stand-in for MoPub's MoPubVideoNativeAdRenderer: draws a native ad with a media layout.
package com.mopub.nativeads;

/**
 * Renders a video native ad into the views a MediaViewBinder names; the media layout gets a solid
 * placeholder, as no video plays here.
 */
public class MoPubVideoNativeAdRenderer extends MoPubAdRenderer {

    public MoPubVideoNativeAdRenderer(MediaViewBinder binder) {
        super(binder.layoutId, binder.titleId, binder.textId, binder.mediaLayoutId,
                binder.iconImageId, binder.callToActionId, binder.privacyInformationIconImageId);
    }
}
