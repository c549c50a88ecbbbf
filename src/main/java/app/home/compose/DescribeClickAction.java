/*
 * Click handler that opens a help page for one kind of health data. invoke maps the DescribeType
 * to a web URL, then opens WebViewActivity with a localized title, that URL and the captured
 * params.
 */
package app.home.compose;

import android.content.Context;

import com.caldatro.lib_common.base.WebViewActivity;
import com.caldatro.module_home.v2.base.widget.DescribeType;
import com.brarivia.hayloufun.R;

import java.util.Map;

import app.function.ZeroArgFunction;
import app.web.h5.H5UrlProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class DescribeClickAction implements ZeroArgFunction {
    public final DescribeType type;
    public final Context context;
    public final Map params;

    public DescribeClickAction(DescribeType type, Context context, Map params) {
        this.type = type;
        this.context = context;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        String url;
        // Branches on the enum ordinal, so the mapping follows DescribeType's declaration order;
        // reordering or inserting constants changes which page each type opens.
        switch (this.type.ordinal()) {
            case 0:
                url = H5UrlProvider.INSTANCE.getStepsDescUrl();
                break;
            case 1:
                url = H5UrlProvider.INSTANCE.getSleepDescUrl();
                break;
            case 2:
                url = H5UrlProvider.INSTANCE.getHeartRateDescUrl();
                break;
            case 3:
                url = H5UrlProvider.INSTANCE.getMaxMetDescUrl();
                break;
            case 4:
                url = H5UrlProvider.INSTANCE.getBloodOxygenDescUrl();
                break;
            case 5:
                url = H5UrlProvider.INSTANCE.getConsumeDescUrl();
                break;
            case 6:
                url = H5UrlProvider.INSTANCE.getStressDescUrl();
                break;
            case 7:
                // Ordinals 7 to 9 have no provider getter; their URLs are built by appending a
                // fixed page path to the provider base URL.
                url = H5UrlProvider.INSTANCE.getBaseUrl().concat("/template/suport-data-desc/weight-data-desc.html");
                break;
            case 8:
                url = H5UrlProvider.INSTANCE.getBaseUrl().concat("/template/suport-data-desc/hrv-data-desc.html");
                break;
            case 9:
                url = H5UrlProvider.INSTANCE.getBaseUrl().concat("/template/suport-data-desc/vitality-index-data-desc.html");
                break;
            default:
                // Any ordinal above 9 lands here and throws, so a new DescribeType constant needs
                // its own case before it can be clicked.
                throw new NoWhenBranchMatchedException();
        }

        // The page title comes from the home_data_help string resource.
        WebViewActivity.Companion.open(this.context, this.context.getString(R.string.home_data_help), url, this.params, true);
        return Unit.INSTANCE;
    }
}
