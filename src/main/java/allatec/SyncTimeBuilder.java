/*
 * Fills an EastapexS8800C8801$ud8801_sync_time message from eight ints and three typed values:
 * HourSystem, TimeZoneType and SyncMode. Every setter calls copyOnWrite, then one apply helper
 * with the working instance, and returns void. The setter and parameter names differ from the
 * helpers they reach, so use the helper to tell which part of the message a call sets.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SyncTimeBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_sync_time, SyncTimeBuilder> implements MessageLiteOrBuilder {
	public SyncTimeBuilder() {
		super(EastapexS8800C8801$ud8801_sync_time.defaultInstance());
	}

	/**
	 * Passes its int to applyDay.
	 */
	public final void setSyncTimestamp(int syncTimestamp) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyDay((EastapexS8800C8801$ud8801_sync_time)this.instance, syncTimestamp);
	}

	/**
	 * Takes an HourSystem value rather than an int and passes it unchanged to applyHourSystem;
	 * setSyncDetails and setSyncHeader work the same way for TimeZoneType and SyncMode.
	 */
	public final void setSyncSettings(HourSystem hourSettings) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyHourSystem((EastapexS8800C8801$ud8801_sync_time)this.instance, hourSettings);
	}

	public final void setSyncDetails(TimeZoneType Details) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyTimeZone((EastapexS8800C8801$ud8801_sync_time)this.instance, Details);
	}

	public final void setSyncHeader(SyncMode headerType) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applySyncMode((EastapexS8800C8801$ud8801_sync_time)this.instance, headerType);
	}

	/**
	 * The remaining int setters map like this: setSyncOffset to applySecond, setSyncLevel to
	 * applyTimeZoneHour, setSyncStep to applyHour, setSyncPhase to applyTimeZoneMinute,
	 * setSyncStatus to applyYear, setSyncCount to applyMinute, and setSyncRate to applyMonth.
	 */
	public final void setSyncOffset(int step) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applySecond((EastapexS8800C8801$ud8801_sync_time)this.instance, step);
	}

	public final void setSyncLevel(int count) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyTimeZoneHour((EastapexS8800C8801$ud8801_sync_time)this.instance, count);
	}

	public final void setSyncStep(int rate) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyHour((EastapexS8800C8801$ud8801_sync_time)this.instance, rate);
	}

	public final void setSyncPhase(int offset) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyTimeZoneMinute((EastapexS8800C8801$ud8801_sync_time)this.instance, offset);
	}

	public final void setSyncStatus(int level) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyYear((EastapexS8800C8801$ud8801_sync_time)this.instance, level);
	}

	public final void setSyncCount(int phase) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyMinute((EastapexS8800C8801$ud8801_sync_time)this.instance, phase);
	}

	public final void setSyncRate(int status) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_sync_time.applyMonth((EastapexS8800C8801$ud8801_sync_time)this.instance, status);
	}
}
