// Stand-in for Meta Audience Network's Ad: any loaded ad.
package com.facebook.ads;

/**
 * This stub declares no methods, whereas the library's Ad declares some, such as destroy.
 */
public interface Ad {
}
