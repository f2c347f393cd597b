// Stand-in for an IronSource reward placement.
package com.ironsource.mediationsdk.model;

public class Placement {}
