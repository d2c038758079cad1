package com.ads;

import java.util.Map;

class NoOpReferrerListener implements ConversionListener {
    final EventTracker tracker;

    NoOpReferrerListener(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAttributionError(String error) {}

    @Override
    public void onAttributionData(Map<String, String> attributionData) {

    }

    @Override
    public void onConversionError(String error) {
    }

    @Override
    public void onConversionData(Map<String, String> attributionData) {
    }
}
