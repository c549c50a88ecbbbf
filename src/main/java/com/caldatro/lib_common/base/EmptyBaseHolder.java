/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.caldatro.lib_common.base;

public class EmptyBaseHolder {
}
