/*
 * Declares an empty interface with no members or behavior.
 */
package com.caldatro.hayloufun.sport.v2.bean

interface SportDetailsCardInfo {

}
