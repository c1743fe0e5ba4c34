/*
 * Shows one routine exercise as a list row, writing the exercise's title and its routine info into
 * two text views through an AQuery bound to this layout.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.RoutineExerciseDto;

public class RowRoutineExercise extends IMGLinearLayout {

    private AQuery aq = new AQuery(this);

    public RowRoutineExercise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The DTO and its nested exercise must be non-null, because both are dereferenced without a
     * check.
     */
    public void setRoutineExercise(RoutineExerciseDto routineExercise) {
        aq.id(R.id.textNombreEjercicio).text(routineExercise.getExercise().getTitle());
        aq.id(R.id.textSeriesEjercicio).text(routineExercise.getRoutineInfo());
    }
}
