/*
 * Builds d8802_respond messages that pair a request id with an error code given as its raw int.
 * Both setters return this, so they can be chained.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RespondBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8802$d8802_respond, RespondBuilder> implements MessageLiteOrBuilder {

    public final RespondBuilder setEErrorCodeValue(int i) {
        // copyOnWrite comes before each apply, so reusing the builder after build() does not
        // change the reply already built.
        copyOnWrite();
        EastapexS8800C8802$d8802_respond.applyEErrorCodeValue(((EastapexS8800C8802$d8802_respond) this.instance), i);
        return  this;
    }

    public final RespondBuilder setRequestId(int i) {
        copyOnWrite();
        EastapexS8800C8802$d8802_respond.applyRequestId(((EastapexS8800C8802$d8802_respond) this.instance), i);
        return  this;
    }

    public RespondBuilder() {
        super(EastapexS8800C8802$d8802_respond.getDefaultInstance());
    }
}
