/*
 * Empty final class with no members, state or behavior.
 */
package com.caldatro.haylou.service;

public final class ServiceMarker {
}
