// Stand-in for an Audience Network error.
package com.facebook.ads;

public class AdError {}
