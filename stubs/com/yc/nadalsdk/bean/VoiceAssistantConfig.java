// Stand-in for the nadal watch SDK's voice assistant setting (com.yc.nadalsdk.bean.VoiceAssistantConfig),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class VoiceAssistantConfig {
    private final int state;

    public VoiceAssistantConfig(int state) { this.state = state; }
}
