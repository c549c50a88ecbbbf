/*
 * Gson type token for parsing banner content as a nullable list of string maps.
 */
package com.caldatro.module_home.viewmodel

import com.google.gson.reflect.TypeToken

class BannerContentListType : TypeToken<List<Map<String, String>>?>() {}
