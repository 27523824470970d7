package com.facebook.ads;

/*
 * Stand-in for an ad network's ad, as its listeners receive it. It has no members.
 */
public interface Ad {
}
