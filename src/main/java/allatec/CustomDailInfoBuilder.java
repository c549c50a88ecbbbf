/*
 * Fills an EastapexS8800C8804$ud8801_jl707_cus_dail_info message one int at a time. Each setter
 * calls copyOnWrite and then passes its value, with the builder's working instance, to one static
 * helper of that message class. The helper each setter reaches is what tells you which part of the
 * message it sets. The setters return void, so their calls cannot be chained; call build() once
 * the last value is in.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CustomDailInfoBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8804$ud8801_jl707_cus_dail_info, CustomDailInfoBuilder> implements MessageLiteOrBuilder {
	/**
	 * Starts from getDefaultInstanceAlt(), so any part that no setter touches keeps its default in
	 * the built message.
	 */
	public CustomDailInfoBuilder() {
		super(EastapexS8800C8804$ud8801_jl707_cus_dail_info.getDefaultInstanceAlt());
	}

	public final void setDailIndex(int dialIndex) {
		// copyOnWrite comes first so that the helper changes a private copy, and any message
		// already returned by build() stays as it was.
		copyOnWrite();
		EastapexS8800C8804$ud8801_jl707_cus_dail_info.applyECusPointStyleValue((EastapexS8800C8804$ud8801_jl707_cus_dail_info)this.instance, dialIndex);
	}

	public final void setDailHour(int styleId) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_jl707_cus_dail_info.applyECusStyleSelectValue((EastapexS8800C8804$ud8801_jl707_cus_dail_info)this.instance, styleId);
	}

	public final void setDailMinute(int styleLength) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_jl707_cus_dail_info.applyECusTimeStyleValue((EastapexS8800C8804$ud8801_jl707_cus_dail_info)this.instance, styleLength);
	}

	public final void setDailRepeat(int dialMode) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_jl707_cus_dail_info.applyECusopsValue((EastapexS8800C8804$ud8801_jl707_cus_dail_info)this.instance, dialMode);
	}

	public final void setDailEnabled(int bgUrlSize) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_jl707_cus_dail_info.applyTimeStyleA((EastapexS8800C8804$ud8801_jl707_cus_dail_info)this.instance, bgUrlSize);
	}

	public final void setDailTone(int previewPicPathSize) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_jl707_cus_dail_info.applyTimeStyleB((EastapexS8800C8804$ud8801_jl707_cus_dail_info)this.instance, previewPicPathSize);
	}

	public final void setDailVolume(int idSize) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_jl707_cus_dail_info.applyTimeStyleG((EastapexS8800C8804$ud8801_jl707_cus_dail_info)this.instance, idSize);
	}

	public final void setDailSnooze(int textSize) {
		copyOnWrite();
		EastapexS8800C8804$ud8801_jl707_cus_dail_info.applyTimeStyleR((EastapexS8800C8804$ud8801_jl707_cus_dail_info)this.instance, textSize);
	}
}
