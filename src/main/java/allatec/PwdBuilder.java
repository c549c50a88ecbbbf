/*
 * Builds an EastapexS8800C8804$ud8801_pwd message from three values: an int passed to applySw, an
 * int passed to applyPwdLen and a String passed to applyPwd.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PwdBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_pwd, PwdBuilder> implements MessageLiteOrBuilder {
	
	public PwdBuilder() {
		super(EastapexS8800C8804$ud8801_pwd.defaultInstance());
	}
	
	public final void setPwdType(int choice) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_pwd.applySw((EastapexS8800C8804$ud8801_pwd)this.instance, choice);
	}
	
	/**
	 * The length is passed on as given. Nothing here compares it with the String given to
	 * setPwdText, so callers must keep the two consistent.
	 */
	public final void setPwdLength(int length) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_pwd.applyPwdLen((EastapexS8800C8804$ud8801_pwd)this.instance, length);
	}
	
	public final void setPwdText(String number) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_pwd.applyPwd((EastapexS8800C8804$ud8801_pwd)this.instance, number);
	}
}
