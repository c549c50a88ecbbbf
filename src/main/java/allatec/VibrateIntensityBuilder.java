/*
 * Builds an EastapexS8800C8801$ud8801_vibrate_intensity message from one int, which is handed to
 * assignEVibrateIntensity after copyOnWrite.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VibrateIntensityBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_vibrate_intensity, VibrateIntensityBuilder> implements MessageLiteOrBuilder {
	public VibrateIntensityBuilder() {
		super(EastapexS8800C8801$ud8801_vibrate_intensity.defaultInstance());
	}

	/**
	 * No range check happens in this method; the int goes on exactly as given.
	 */
	public final void setVibrateLevel(int vibrateLevel) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_vibrate_intensity.assignEVibrateIntensity((EastapexS8800C8801$ud8801_vibrate_intensity)this.instance, vibrateLevel);
	}
}
