package com.caldatro.module_home.v2.heart;

// The generated component is cast to this type before injecting HeartDetailsActivity.
public interface HeartDetailsComponent {}
