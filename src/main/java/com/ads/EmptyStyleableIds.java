package com.ads;

/**
 * Empty placeholder class.
 */
public final class EmptyStyleableIds {}
