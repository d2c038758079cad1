package com.ads;

/**
 * Resource ID placeholders with no associated resources.
 */
public final class EmptyResourceIds {}
