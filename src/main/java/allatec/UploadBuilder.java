/*
 * Prepares an EastapexS8800C8801$ud8801_upload message through nine methods. Each one calls
 * copyOnWrite and then the static helper of the same name on the message class, passing the
 * working instance. No method here sets a value, so content comes from defaultInstance() or from
 * inherited Builder methods such as mergeFrom.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UploadBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_upload, UploadBuilder> implements MessageLiteOrBuilder {
	public UploadBuilder() {
		super(EastapexS8800C8801$ud8801_upload.defaultInstance());
	}

	/**
	 * Each of these methods stands alone and can be called in any order. copyOnWrite keeps a
	 * message already returned by build() untouched.
	 */
	public final void clearUploadFirst() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadFirst((EastapexS8800C8801$ud8801_upload)this.instance);
	}

	public final void clearUploadSecond() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadSecond((EastapexS8800C8801$ud8801_upload)this.instance);
	}

	public final void clearUploadThird() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadThird((EastapexS8800C8801$ud8801_upload)this.instance);
	}

	public final void clearUploadFourth() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadFourth((EastapexS8800C8801$ud8801_upload)this.instance);
	}

	public final void clearUploadFifth() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadFifth((EastapexS8800C8801$ud8801_upload)this.instance);
	}

	public final void clearUploadSixth() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadSixth((EastapexS8800C8801$ud8801_upload)this.instance);
	}

	public final void clearUploadSeventh() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadSeventh((EastapexS8800C8801$ud8801_upload)this.instance);
	}

	public final void clearUploadEighth() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadEighth((EastapexS8800C8801$ud8801_upload)this.instance);
	}

	public final void clearUploadNinth() {
		copyOnWrite();
		EastapexS8800C8801$ud8801_upload.clearUploadNinth((EastapexS8800C8801$ud8801_upload)this.instance);
	}
}
