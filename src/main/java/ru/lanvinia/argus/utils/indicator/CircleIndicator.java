/*
 * Keeps a row of dot views in step with a ViewPager: setViewPager stores the pager and hooks
 * page-selection and adapter-change listeners, and each such event rebuilds the whole row through
 * update. One dot is made per adapter page, filled with the primary colour; the pager's current
 * item is fully opaque and the rest are drawn at 0.3 alpha.
 */
package ru.lanvinia.argus.utils.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ru.lanvinia.argus.R;
import ru.lanvinia.argus.utils.OtherUtil;

/**
 * A row of dots under a ViewPager, one per page; the dot of the current page is drawn full, the
 * others faded.
 */
public class CircleIndicator extends LinearLayout {

    /**
     * Null until setViewPager runs; update reads it without a check, so update must not run before
     * then.
     */
    private ViewPager viewPager;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        // A new adapter can change the page count, so the dots are rebuilt here as well.
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> update());
        update();
    }

    private void update() {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the count is 0 and the row stays empty; three pages with item 1 current
        // give alphas 0.3, 1, 0.3.
        int count = adapter == null ? 0 : adapter.getCount();
        int size = OtherUtil.dpToPx(getContext(), 8);
        int margin = OtherUtil.dpToPx(getContext(), 4);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            dot.setBackground(circle());
            dot.setAlpha(i == viewPager.getCurrentItem() ? 1f : 0.3f);
            addView(dot, params);
        }
    }

    @NonNull
    private GradientDrawable circle() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.primaryColor));
        return drawable;
    }
}
