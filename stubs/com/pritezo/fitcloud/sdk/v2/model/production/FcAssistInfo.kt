// Stand-in for the FitCloud SDK's production assist info (vendor SDK, not served): the raw fields of the
// watch's assist reply.
package com.pritezo.fitcloud.sdk.v2.model.production

class FcAssistInfo(val type: Int, val data: ByteArray)
