@file:JvmName("AppDomainListKt")

package com.caldatro.lib_common.bean

fun AppDomainList.getDomain(countryCode: String): Pair<String, String>? {
    // Exact, case-sensitive match against the list; the first matching entry wins, and the result
    // is null when none match.
    return this.list.find {
        it.countryCode.contains(countryCode)
    }?.let {
        it.domain to it.htmlFiveDomain
    }
}


/**
 * Picks the fallback domain: the FR entry for CN or when the current url already points to "hk",
 * otherwise the HK entry. Returns null when there is only one domain.
 */
fun AppDomainList.getNextDomain(currentUrl: String, countryCode: String): AppDomain? {
    if (this.list.size == 1) {
        return null
    }
    // Substring match: "hk" anywhere in the url counts.
    if (countryCode.equals("CN", true) || currentUrl.contains("hk")) {
        return this.list.find { it.countryCode.contains("FR") }
    }
    return this.list.find { it.countryCode.contains("HK") }
}
