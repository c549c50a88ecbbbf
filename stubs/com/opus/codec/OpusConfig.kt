// Stand-in for the Opus codec library's settings (com.opus.codec.OpusConfig; a native codec, not served
// by the registry), written from its callers: the encoder's application mode.
package com.opus.codec

object OpusConfig {
    enum class Application { VOIP, AUDIO, RESTRICTED_LOWDELAY }
}
