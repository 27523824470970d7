package com.facebook.ads;

/*
 * Stand-in for an ad network's ad class under its obfuscated name, which the splash screen only
 * destroys; b() is that destroy and has nothing to release.
 */
public class e {
    public void b() {
    }
}
