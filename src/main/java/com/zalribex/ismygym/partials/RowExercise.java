/*
 * Row view that shows one exercise's title and keeps the exercise object, so callers can read it
 * back through getExercise.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.ExerciseDto;

public class RowExercise extends IMGLinearLayout {

    private AQuery aq;
    private ExerciseDto exercise;

    public RowExercise(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the constructor taking an AttributeSet exists, which is the one used when the row
        // is inflated from XML. The AQuery helper is created here so that setExercise can find the
        // title view.
        aq = new AQuery(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {

        }
    }

    public ExerciseDto getExercise() {
        return exercise;
    }

    public void setExercise(ExerciseDto exercise) {
        this.exercise = exercise;
        aq.id(R.id.textNombreEjercicio).text(exercise.getTitle());
    }

}
