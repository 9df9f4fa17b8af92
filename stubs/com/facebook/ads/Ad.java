package com.facebook.ads;

/**
 * Stand-in for the ad SDK's ad; ad services are not rebuilt.
 */
public interface Ad {
}
