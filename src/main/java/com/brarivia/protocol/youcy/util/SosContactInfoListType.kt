/*
 * Gson type token capturing ArrayList<ContactInfo> so the generic element type survives
 * deserialization.
 */
package com.brarivia.protocol.youcy.util

import com.google.gson.reflect.TypeToken
import com.brarivia.protocol.data.bean.ContactInfo

import java.util.ArrayList

class SosContactInfoListType : TypeToken<ArrayList<ContactInfo>>() {
}
