package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the ANCS switch message. Each setter takes a whole ops message rather than a flag.
 */
public final class AncsSwBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * The ops argument can be produced with AncsSwOpsBuilder. Set its action and switch values
     * before passing it in here.
     */
    public final void setSEmail(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.setSEmailTo(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSIncomingcall(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.setSIncomingcallTo(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSMissedcall(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.setSMissedcallTo(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSSchedule(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.setSScheduleTo(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSSms(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.setSSmsTo(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    public final void setSSocial(EastapexS8800C8801$ud8801_ancs_sw.ops switchOp) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_ancs_sw.setSSocialTo(((EastapexS8800C8801$ud8801_ancs_sw) this.instance), switchOp);
    }

    /**
     * Starts from the default message. Any category whose setter is never called keeps the default
     * ops value.
     */
    public AncsSwBuilder() {
        super(EastapexS8800C8801$ud8801_ancs_sw.getDefaultValue());
    }
}
