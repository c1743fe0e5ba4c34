package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

/**
 * Row of one day of a routine week; the activity that lists it fills textNombreDia.
 */
public class RowWeekDay extends IMGLinearLayout {

	public RowWeekDay(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
