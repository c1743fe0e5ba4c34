// Stand-in for the maker's library com.zalribex.zs (not available): ZSViewPager, written from its callers.
package com.zalribex.zs.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager over ready-made page views. Callers change getPages() and then call reload().
 */
public class ZSViewPager extends ViewPager {

    private final List<View> pages = new ArrayList<>();

    public ZSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() == null) {
                    container.addView(page);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            // A page no longer in the list goes away on reload
            @Override
            public int getItemPosition(@NonNull Object object) {
                int position = pages.indexOf(object);
                return position < 0 ? POSITION_NONE : position;
            }
        });
    }

    public List<View> getPages() {
        return pages;
    }

    public void reload() {
        getAdapter().notifyDataSetChanged();
    }

    public void clear() {
        pages.clear();
        reload();
    }

    public void addPage(View page) {
        pages.add(page);
    }

    public void prevPage() {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void nextPage() {
        setCurrentItem(getCurrentItem() + 1, true);
    }
}
