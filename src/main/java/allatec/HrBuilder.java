/*
 * Builds a ud8801_hr message with three int setters. Each runs copyOnWrite and then a static set
 * method that takes the instance first.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HrBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_hr, HrBuilder> implements MessageLiteOrBuilder {
    public HrBuilder() {
        super(EastapexS8800C8801$ud8801_hr.defaultInstance());
    }

    /**
     * The value goes to setSwOn, while setHrMin and setHrMax below write through setMinHrOn and
     * setMaxHrOn. Nothing checks that the minimum stays below the maximum.
     */
    public final void setHrValue(int n) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_hr.setSwOn((EastapexS8800C8801$ud8801_hr) this.instance, n);
    }

    public final void setHrMin(int n) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_hr.setMinHrOn((EastapexS8800C8801$ud8801_hr) this.instance, n);
    }

    public final void setHrMax(int n) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_hr.setMaxHrOn((EastapexS8800C8801$ud8801_hr) this.instance, n);
    }
}
