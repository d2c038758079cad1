/*
 * Abstract AdEventListener subtype that declares no members of its own.
 */
package com.ads;

public abstract class AdCallback extends AdEventListener {
}
