/*
 * Fills an EastapexS8800C8804$ud8801_sos message from six Strings; each setter calls copyOnWrite
 * and then one assign helper on the working instance. The five contact setters reach assignName,
 * assignNameEx1, assignNameEx2, assignNum and assignNumEx1, in that order. setSosMessage reaches
 * assignNumEx2, so the helper is the only guide to what each setter sets.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SosBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_sos, SosBuilder> implements MessageLiteOrBuilder {
	public SosBuilder() {
		super(EastapexS8800C8804$ud8801_sos.getDefaultInstance());
	}

	public final void setSosContact1(String num1) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_sos.assignName((EastapexS8800C8804$ud8801_sos)this.instance, num1);
	}

	public final void setSosContact2(String num2) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_sos.assignNameEx1((EastapexS8800C8804$ud8801_sos)this.instance, num2);
	}

	public final void setSosContact3(String num3) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_sos.assignNameEx2((EastapexS8800C8804$ud8801_sos)this.instance, num3);
	}

	public final void setSosContact4(String num4) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_sos.assignNum((EastapexS8800C8804$ud8801_sos)this.instance, num4);
	}

	public final void setSosContact5(String num5) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_sos.assignNumEx1((EastapexS8800C8804$ud8801_sos)this.instance, num5);
	}

	public final void setSosMessage(String message) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_sos.assignNumEx2((EastapexS8800C8804$ud8801_sos)this.instance, message);
	}
}
