package com.zalribex.zs.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.zalribex.zs.partials.ZSRowNoResults;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZSListViewTest {

    private List<Object> data = new ArrayList<>();
    private Object selected;

    @Test
    public void listShowsItsDataOrTheNoResultsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout wrapper = new RelativeLayout(activity);
        ZSListView list = new ZSListView(activity) {
            public int[] getListViewItemLayoutIds() {
                return new int[]{android.R.layout.simple_list_item_1};
            }

            public void bindDataList(AQuery aq, Object item, int position, View view, ViewGroup parent) {
                ((TextView) view).setText((String) item);
            }

            public void onRefresh(ZSListView listView) {
            }

            public void loadNextPageList(Object lastElement, int page) {
            }

            public RelativeLayout getRelativeLayoutWrapper() {
                return wrapper;
            }

            public void onSelectedItem(Object item, View view, int position, long id) {
                selected = item;
            }

            public List<Object> getData() {
                return data;
            }
        };
        list.setShowNoResultsCell(true);
        list.reloadContenidos();
        assertSame(wrapper, list.getParent());
        assertTrue(list.getAdapter().getView(0, null, list) instanceof ZSRowNoResults);

        data = new ArrayList<>(List.of("Yoga", "Pilates"));
        list.reloadContenidos();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Pilates", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        list.performItemClick(null, 1, 1);
        assertEquals("Pilates", selected);
    }
}
