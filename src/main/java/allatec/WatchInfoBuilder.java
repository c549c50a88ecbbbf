/*
 * Builds an EastapexS8800C8801$ud8801_watch_info message from one String, starting from
 * getDefaultInstance().
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WatchInfoBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_watch_info, WatchInfoBuilder> implements MessageLiteOrBuilder {
	
	public WatchInfoBuilder() {
		super(EastapexS8800C8801$ud8801_watch_info.getDefaultInstance());
	}
	
	/**
	 * The String goes to setIdOf on the working copy that copyOnWrite has just prepared.
	 */
	public final void setWatchInfoValue(String value) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_watch_info.setIdOf((EastapexS8800C8801$ud8801_watch_info)this.instance, value);
	}
}
