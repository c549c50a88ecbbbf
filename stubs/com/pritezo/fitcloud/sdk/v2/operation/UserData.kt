// Stand-in for the FitCloud SDK's emergency user data (vendor SDK, not served): a title, a message and
// the QR entries the watch shows.
package com.pritezo.fitcloud.sdk.v2.operation

class UserData(val title: String?, val message: String?, val qrdList: List<CusQrd>?) {
    class CusQrd(val tagUrl: String?, val tagTitle: String?)
}
