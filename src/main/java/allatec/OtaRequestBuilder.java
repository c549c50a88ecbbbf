/*
 * Builds a d9901_ota_request message from one String and eight int values. Each setter calls
 * copyOnWrite, so a message already built is left unchanged, and then forwards the value with
 * this.instance to a static set method on the message class. The field each setter fills is the
 * one its static names, so check that static before changing the setter.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OtaRequestBuilder extends GeneratedMessageLite.Builder<EastapexS9900C9901$d9901_ota_request, OtaRequestBuilder> implements MessageLiteOrBuilder {
    /**
     * The String is written through setVersionOn and is passed as given, without a null check.
     */
    public final void setOtaUrl(String str) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setVersionOn((EastapexS9900C9901$d9901_ota_request) this.instance, str);
    }

    public final void setOtaVersion(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setCrcOn((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public OtaRequestBuilder() {
        super(EastapexS9900C9901$d9901_ota_request.getInstance());
    }

    /**
     * Size goes through setCurrentSizeOn and setOtaProgress below goes through setTotalSizeOn; no
     * check ties the two values together.
     */
    public final void setOtaSize(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setCurrentSizeOn((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaOffset(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setETypeValueOn((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaChecksum(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setIsTestModeOn((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaFlags(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setPopUpInterfaceOn((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaStatus(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setResAddrOn((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    public final void setOtaProgress(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setTotalSizeOn((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }

    /**
     * Written through setWaitBytesOn.
     */
    public final void setOtaMode(int i) {
        copyOnWrite();
        EastapexS9900C9901$d9901_ota_request.setWaitBytesOn((EastapexS9900C9901$d9901_ota_request) this.instance, i);
    }
}
