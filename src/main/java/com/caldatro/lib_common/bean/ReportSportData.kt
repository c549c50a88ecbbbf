/*
 * Bound only when linkStatus equals true; a null status gives false.
 */
package com.caldatro.lib_common.bean

inline val PartnerAuthorityStatus?.isBind: Boolean
    get() {
        return this?.linkStatus == true
    }
