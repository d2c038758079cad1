package com.ads;

/**
 * Empty type, used only to select the public task constructor.
 */
public class BatterySaverMarker {}
