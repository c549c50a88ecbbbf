/*
 * Shows a badge whose size and text depend on a count: a small dot, a circle, or a wider pill.
 */
package app.tabs;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.widget.MsgView;

public final class BadgeViewHelper {
    public static void setBadge(MsgView tipView, final int number) {
        // The cast needs the badge to sit in a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
        DisplayMetrics dm = tipView.getResources().getDisplayMetrics();
        tipView.setVisibility(View.VISIBLE);
        if (number <= 0) {
            //没有数字时显示小圆点
            tipView.setStrokeWidth(0);
            tipView.setText("");
            // A count of zero or less shows a bare 5dp dot with no stroke or text; at density 3
            // that is 15px square.
            params.width = params.height = (int) (5 * dm.density);
            tipView.setLayoutParams(params);
            return;
        }

        // Every numeric badge is 18dp tall, so 54px at density 3.
        params.height = (int) (18 * dm.density);

        if (number > 0 && number < 10) {//圆形
            params.width = params.height;
            tipView.setText(number + "");
        } else if (number > 9 && number < 100) {//泪滴
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tipView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
            tipView.setText(number + "");
        } else {//数字超过两位,显示99+
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            tipView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
            tipView.setText("99+");
        }

        tipView.setLayoutParams(params);
    }
}
