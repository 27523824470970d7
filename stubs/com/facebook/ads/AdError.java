package com.facebook.ads;

/*
 * Stand-in for an ad network's load error. The only error here is that no ad came, so it has no
 * members.
 */
public class AdError {
}
