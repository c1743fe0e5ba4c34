package com.zalribex.ismygym;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each layout of R.layout goes through its own binding's inflate(), which throws on a missing view or a view of
 * another type than the binding's field.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() {
        List<Object[]> layouts = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            layouts.add(new Object[]{field.getName()});
        }
        return layouts;
    }

    private final String layout;

    public LayoutsTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void bindingInflatesItsLayout() throws Exception {
        // _row_loading -> RowLoadingBinding
        StringBuilder name = new StringBuilder("com.zalribex.ismygym.databinding.");
        for (String part : layout.replaceFirst("^_", "").split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> binding = Class.forName(name.append("Binding").toString());
        // An activity's inflater under the app's theme, as the screens have: layouts hold fragments and material views.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, activity.getLayoutInflater(), new FrameLayout(activity), false);
        } catch (InvocationTargetException e) {
            throw new AssertionError(layout + ": " + e.getCause(), e.getCause());
        }
    }
}
