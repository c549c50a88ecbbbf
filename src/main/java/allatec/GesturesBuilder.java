/*
 * Builder for the gestures message. Each setter calls copyOnWrite before passing the int to a
 * static apply method of the message class, so a message already returned by build() is never
 * altered.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GesturesBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_gestures, GesturesBuilder>
        implements MessageLiteOrBuilder  {
    public GesturesBuilder() {
        super(EastapexS8800C8801$ud8801_gestures.getDefaultInstance());
    }

    /**
     * Returns this, so calls such as setGestureItemA(1).setGestureItemB(2) can be chained.
     */
    public GesturesBuilder setGestureItemA(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_gestures.applyBeginHour(instance, value);
        return this;
    }

    public GesturesBuilder setGestureItemB(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_gestures.applyBeginMinute(instance, value);
        return this;
    }

    /**
     * Unlike the other four setters, this one returns void, so it cannot sit in the middle of a
     * chain.
     */
    public void setGestureItemC(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_gestures.applyEBrightSrcValue(instance, value);
    }

    public GesturesBuilder setGestureItemD(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_gestures.applyEndHour(instance, value);
        return this;
    }

    public GesturesBuilder setGestureItemE(int value) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_gestures.applyEndMinute(instance, value);
        return this;
    }
}
