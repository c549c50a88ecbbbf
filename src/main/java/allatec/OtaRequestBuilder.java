package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Nine setters, all void. Each copies before writing, so a request already built is never altered.
 */
public final class OtaRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The string is forwarded as given. This builder does no format check on it.
     */
    public final void setOtaUrl(String str) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setVersion2((EastapexS9900C9901$d9901_ota_request) this.instance, str);
    }

    public final void setOtaVersion(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setCrc2((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    /**
     * Starts from getInstance, and all fields keep their defaults until they are set.
     */
    public OtaRequestBuilder() {
        super(EastapexS9900C9901$d9901_ota_request.getInstance());
    }

    /**
     * Size, offset and progress are plain ints here. Nothing ties one to another or checks their
     * bounds.
     */
    public final void setOtaSize(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setCurrentSize2((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaOffset(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setETypeValue2((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaChecksum(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setIsTestMode2((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaFlags(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setPopUpInterface2((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaStatus(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setResAddr2((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaProgress(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setTotalSize2((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaMode(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setWaitBytes2((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }
}
