/*
 * Builds one ud8801_home_page.page message; its only setter runs copyOnWrite and then
 * withETypeValue.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class HomePageItemBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_home_page.page, HomePageItemBuilder> implements HomePageItemOrBuilder {
    public HomePageItemBuilder() {
        super(EastapexS8800C8801$ud8801_home_page.page.defaultInstance());
    }

    public final void setPageIndex(int i) {
        copyOnWrite();
        // withETypeValue takes the value first and the instance second.
        EastapexS8800C8801$ud8801_home_page.page.withETypeValue(i, (EastapexS8800C8801$ud8801_home_page.page) this.instance);
    }
}
