package com.ads;

/**
 * Supplies the LayoutBehavior.
 */
public interface BehaviorProvider {
    public LayoutBehavior getBehavior();
}
