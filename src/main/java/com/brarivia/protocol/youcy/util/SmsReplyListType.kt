/*
 * Gson type token capturing ArrayList<QuickReplyBean> so the generic element type survives
 * deserialization.
 */
package com.brarivia.protocol.youcy.util

import com.google.gson.reflect.TypeToken
import com.brarivia.protocol.data.bean.QuickReplyBean

import java.util.ArrayList

class SmsReplyListType : TypeToken<ArrayList<QuickReplyBean>>() {
}
