// Stand-in for the FitCloud SDK's album shape (vendor SDK, not served): the shapes of the album's three
// layers.
package com.pritezo.fitcloud.sdk.v2.model.settings

import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape

class FcAlbumShape(val front: FcShape, val middle: FcShape, val back: FcShape)
