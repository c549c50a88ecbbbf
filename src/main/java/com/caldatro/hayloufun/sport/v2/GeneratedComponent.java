package com.caldatro.hayloufun.sport.v2;

// Injector type the generated component is cast to in Hilt_TrackMapActivity; it declares no members.
public interface GeneratedComponent {}
