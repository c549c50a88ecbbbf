/*
 * Holds only a shared singleton INSTANCE and has no other members.
 */
package com.caldatro.haylou.service.watch.youcy;

public final class AGpsFileSource {

    public static final AGpsFileSource INSTANCE = new AGpsFileSource();

}
