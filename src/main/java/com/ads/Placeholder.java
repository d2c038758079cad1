package com.ads;

/**
 * Has no members or behaviour.
 */
public class Placeholder {}
