// Stand-in for an IronSource error.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {}
