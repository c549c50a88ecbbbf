/*
 * Builds an EastapexS8800C8801$ud8801_home_page message by passing already built page messages to
 * appendSPage.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HomePageBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_home_page, HomePageBuilder> implements MessageLiteOrBuilder {
	public HomePageBuilder() {
		super(EastapexS8800C8801$ud8801_home_page.defaultInstance());
	}

	/**
	 * Takes a finished page message rather than a builder, so the caller must build each page
	 * first. Each call goes through copyOnWrite before appendSPage.
	 */
	public final void setHomePage(EastapexS8800C8801$ud8801_home_page.page page) {
		copyOnWrite();
		EastapexS8800C8801$ud8801_home_page.appendSPage((EastapexS8800C8801$ud8801_home_page)this.instance, page);
	}
}
