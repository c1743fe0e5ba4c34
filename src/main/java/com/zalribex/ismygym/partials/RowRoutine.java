/*
 * Fills the row's textNombreRutina view with the routine's name through AQuery.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.RoutineDto;

/**
 * Row that shows one routine's name.
 */
public class RowRoutine extends IMGLinearLayout {

	/**
	 * Rooted at this row, so the id lookup in setRoutine searches only its own views.
	 */
	private AQuery aq = new AQuery(this);

	public RowRoutine(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setRoutine (RoutineDto routine){
		aq.id(R.id.textNombreRutina).text(routine.getName());
	}
}
