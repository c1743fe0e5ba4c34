/*
 * Fills a header with two blocks, description and guidelines, each made of a label and a text that
 * are hidden together when the text is empty. setRoutineCategory decides both blocks from the
 * category. setRoutine always hides the guidelines block, because a routine supplies only a
 * description, and decides the description block by the same rule.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.RoutineCategoryDto;
import com.zalribex.ismygym.dto.RoutineDto;
import com.zalribex.ismygym.utils.AppUtils;

public class RowRoutineCategoryHeader extends IMGLinearLayout {

    private AQuery aq = new AQuery(this);

    public RowRoutineCategoryHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
        }
    }

    public void setRoutineCategory(RoutineCategoryDto routineCat) {
        String description = routineCat.getDescription();
        String pautas = routineCat.getGuidelines();

        // TextUtils.isEmpty covers both null and "", so a missing description hides the label as
        // well as the text instead of leaving an empty label on screen.
        if (TextUtils.isEmpty(description)) {
            aq.id(R.id.labelDescripcion).gone();
            aq.id(R.id.textDescripcion).gone();
        } else {
            // visible() is needed on this branch because an earlier call on the same header may
            // have set these views to gone.
            aq.id(R.id.labelDescripcion).visible().text(AppUtils.getString("label_descripcion"));
            aq.id(R.id.textDescripcion).visible().text(description);
        }

        if (TextUtils.isEmpty(pautas)) {
            aq.id(R.id.labelPautas).gone();
            aq.id(R.id.textPautas).gone();
        } else {
            aq.id(R.id.labelPautas).visible().text(AppUtils.getString("label_pautas"));
            aq.id(R.id.textPautas).visible().text(pautas);
        }
    }

    public void setRoutine(RoutineDto routine) {
        String description = routine.getDescription();
        // The guidelines are hidden unconditionally here, which undoes anything an earlier
        // setRoutineCategory on the same view had shown.
        aq.id(R.id.labelPautas).gone();
        aq.id(R.id.textPautas).gone();

        if (!TextUtils.isEmpty(description)) {
            aq.id(R.id.labelDescripcion).visible().text(AppUtils.getString("label_descripcion"));
            aq.id(R.id.textDescripcion).visible().text(description);
        } else {
            aq.id(R.id.labelDescripcion).gone();
            aq.id(R.id.textDescripcion).gone();
        }
    }
}
