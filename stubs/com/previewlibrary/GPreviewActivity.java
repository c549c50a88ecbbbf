// Stand-in for ZoomPreviewPicture's GPreviewActivity (com.previewlibrary, not served by the
// registry): pages through the pictures of the "imagePaths" extra from "position", with a "2/5"
// or dot indicator by "type", inside the layout that setContentLayout names (0: a plain frame).
package com.previewlibrary;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    private List<IThumbViewInfo> mInfos;
    private TextView mIndicator;

    public int setContentLayout() {
        // Zero here picks a plain frame, while the library's default names its own preview layout.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> infos = getIntent().getParcelableArrayListExtra("imagePaths");
        mInfos = infos != null ? infos : new ArrayList<>();
        int position = getIntent().getIntExtra("position", 0);
        GPreviewBuilder.IndicatorType type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra("type");
        ViewGroup root;
        if (setContentLayout() != 0) {
            setContentView(setContentLayout());
            root = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        } else {
            root = new FrameLayout(this);
            setContentView(root);
        }
        root.setBackgroundColor(0xFF000000);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mInfos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(GPreviewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Loads with setImageURI and no zoom, where the library loads through the image
                // loader the app gives ZoomMediaLoader and lets the picture be pinch-zoomed.
                image.setImageURI(Uri.parse(mInfos.get(index).getUrl()));
                image.setOnClickListener(v -> transformOut());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        mIndicator = new TextView(this);
        mIndicator.setTextColor(0xFFFFFFFF);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        root.addView(mIndicator, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index, type);
            }
        });
        pager.setCurrentItem(position, false);
        showIndex(position, type);
    }

    private void showIndex(int index, GPreviewBuilder.IndicatorType type) {
        if (type == GPreviewBuilder.IndicatorType.Dot) {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < mInfos.size(); i++) {
                dots.append(i == index ? '●' : '○');
            }
            mIndicator.setText(dots);
        } else {
            mIndicator.setText((index + 1) + "/" + mInfos.size());
        }
        mIndicator.setVisibility(mInfos.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** Leaves the preview without an exit animation. */
    public void transformOut() {
        // In ZoomPreviewPicture this first plays the zoom-out back to the thumbnail's bounds.
        finish();
        overridePendingTransition(0, 0);
    }
}
