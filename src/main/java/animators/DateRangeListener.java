/*
 * Callback taking a TabDateEnum together with the start and end Date of the new range.
 */
package animators;

import com.caldatro.haylou.view.TabDateEnum;

import java.util.Date;

/**
 * description ：日期改变之后的监听回调
 *
 */
public interface DateRangeListener {
    void onDateRangeChanged(TabDateEnum dateEnum, Date startDate, Date endDate);
}
