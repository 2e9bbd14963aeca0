// Stand-in for the Audience Network SDK's Ad (Meta's SDK cannot be had here): the type every
// stand-in ad implements, so listeners can be told which ad answered.
package com.facebook.ads;

/**
 * Declares nothing; the SDK's Ad has destroy and getPlacementId.
 */
public interface Ad {
}
