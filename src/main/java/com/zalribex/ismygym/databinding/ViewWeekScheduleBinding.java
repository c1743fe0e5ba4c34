/*
 * Binds the view_week_schedule layout, whose root is a ViewWeekSchedule, to typed fields: two
 * navigation images, a week label and seven nested ViewDayWeekScheduleBinding objects, one per day
 * slot. inflate inflates the layout and passes its root to bind, and bind can also be called on an
 * existing view. bind looks up children in a fixed order and wraps each day view in its own
 * binding as soon as it is found. It throws naming the first absent id, and the constructor only
 * stores what bind supplies.
 */
package com.zalribex.ismygym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.secondary.IMGOnSecondaryTextView;
import com.zalribex.ismygym.partials.ViewWeekSchedule;

public final class ViewWeekScheduleBinding implements ViewBinding {
    @NonNull
    private final ViewWeekSchedule rootView;

    @NonNull
    public final ImageView btnDiaAnterior;

    @NonNull
    public final ImageView btnDiaSiguiente;

    /**
     * day1 to day7 hold bindings of the day layouts rather than raw views, so the children of each
     * day are reached through these nested bindings.
     */
    @NonNull
    public final ViewDayWeekScheduleBinding day1;

    @NonNull
    public final ViewDayWeekScheduleBinding day2;

    @NonNull
    public final ViewDayWeekScheduleBinding day3;

    @NonNull
    public final ViewDayWeekScheduleBinding day4;

    @NonNull
    public final ViewDayWeekScheduleBinding day5;

    @NonNull
    public final ViewDayWeekScheduleBinding day6;

    @NonNull
    public final ViewDayWeekScheduleBinding day7;

    @NonNull
    public final IMGOnSecondaryTextView labelSemana;

    private ViewWeekScheduleBinding(@NonNull final ViewWeekSchedule rootView,
            @NonNull final ImageView btnDiaAnterior, @NonNull final ImageView btnDiaSiguiente,
            @NonNull final ViewDayWeekScheduleBinding day1,
            @NonNull final ViewDayWeekScheduleBinding day2,
            @NonNull final ViewDayWeekScheduleBinding day3,
            @NonNull final ViewDayWeekScheduleBinding day4,
            @NonNull final ViewDayWeekScheduleBinding day5,
            @NonNull final ViewDayWeekScheduleBinding day6,
            @NonNull final ViewDayWeekScheduleBinding day7,
            @NonNull final IMGOnSecondaryTextView labelSemana) {
        this.rootView = rootView;
        this.btnDiaAnterior = btnDiaAnterior;
        this.btnDiaSiguiente = btnDiaSiguiente;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.labelSemana = labelSemana;
    }

    @Override
    @NonNull
    public ViewWeekSchedule getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): the root is left detached and gets no layout
     * params from a container.
     */
    @NonNull
    public static ViewWeekScheduleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required whenever attachToParent is true, since addView is called on
     * it.
     */
    @NonNull
    public static ViewWeekScheduleBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches by itself; parent only supplies layout params, and attachment
        // happens through the explicit addView so that bind still gets the layout root.
        final View root = inflater.inflate(R.layout.view_week_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWeekScheduleBinding bind(@NonNull final View rootView) {
        // Each lookup records its id first, so a missing view breaks out with the id to report.
        int id;
        // The labeled block ends either in the return or, through a break, in the throw below with
        // id set to the lookup that failed.
        missingId: {
            id = R.id.btnDiaAnterior;
            ImageView btnDiaAnterior = ViewBindings.findChildViewById(rootView, id);
            if (btnDiaAnterior == null) {
                break missingId;
            }

            id = R.id.btnDiaSiguiente;
            ImageView btnDiaSiguiente = ViewBindings.findChildViewById(rootView, id);
            if (btnDiaSiguiente == null) {
                break missingId;
            }

            id = R.id.day1;
            // Looked up as a plain View; typing its content is left to
            // ViewDayWeekScheduleBinding.bind.
            View day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }
            // Each nested binding is built right away, before the remaining ids are looked up, so
            // it is created even when a later child such as labelSemana turns out to be missing.
            final ViewDayWeekScheduleBinding binding_day1 = ViewDayWeekScheduleBinding.bind(day1);

            id = R.id.day2;
            View day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }
            final ViewDayWeekScheduleBinding binding_day2 = ViewDayWeekScheduleBinding.bind(day2);

            id = R.id.day3;
            View day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }
            final ViewDayWeekScheduleBinding binding_day3 = ViewDayWeekScheduleBinding.bind(day3);

            id = R.id.day4;
            View day4 = ViewBindings.findChildViewById(rootView, id);
            if (day4 == null) {
                break missingId;
            }
            final ViewDayWeekScheduleBinding binding_day4 = ViewDayWeekScheduleBinding.bind(day4);

            id = R.id.day5;
            View day5 = ViewBindings.findChildViewById(rootView, id);
            if (day5 == null) {
                break missingId;
            }
            final ViewDayWeekScheduleBinding binding_day5 = ViewDayWeekScheduleBinding.bind(day5);

            id = R.id.day6;
            View day6 = ViewBindings.findChildViewById(rootView, id);
            if (day6 == null) {
                break missingId;
            }
            final ViewDayWeekScheduleBinding binding_day6 = ViewDayWeekScheduleBinding.bind(day6);

            id = R.id.day7;
            View day7 = ViewBindings.findChildViewById(rootView, id);
            if (day7 == null) {
                break missingId;
            }
            final ViewDayWeekScheduleBinding binding_day7 = ViewDayWeekScheduleBinding.bind(day7);

            id = R.id.labelSemana;
            IMGOnSecondaryTextView labelSemana = ViewBindings.findChildViewById(rootView, id);
            if (labelSemana == null) {
                break missingId;
            }

            // The root is cast to ViewWeekSchedule only here, after every lookup, so a root of
            // another class fails with ClassCastException rather than with the missing-view
            // message.
            return new ViewWeekScheduleBinding((ViewWeekSchedule) rootView, btnDiaAnterior,
                    btnDiaSiguiente, binding_day1, binding_day2, binding_day3, binding_day4, binding_day5, binding_day6, binding_day7, labelSemana);
        }
        // Reached only through a break. getResourceName turns the int id into its resource name
        // for the message; for example, a missing day4 is reported by name, and day5 through
        // labelSemana are never checked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
