package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

/**
 * Row of a routine week; the activity that lists it fills textNombreSemana.
 */
public class RowWeek extends IMGLinearLayout {

	public RowWeek(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
