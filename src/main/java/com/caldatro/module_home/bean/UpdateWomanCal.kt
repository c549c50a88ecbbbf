/*
 * An empty marker class with no fields, so instances carry no data.
 */
package com.caldatro.module_home.bean

class UpdateWomanCal
