/*
 * Holds a MuscleDto and shows its title. setMuscle both stores the object, which getMuscle returns
 * later, and updates the text.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.MuscleDto;

public class RowMuscle extends IMGLinearLayout {

	/**
	 * The AQuery is created during field initialization, after the superclass constructor has run,
	 * and is bound to this row for id lookups.
	 */
	private AQuery aq = new AQuery(this);
	private MuscleDto muscle;

	public MuscleDto getMuscle() {
		return muscle;
	}

	/**
	 * muscle must not be null, because getTitle is called on it directly.
	 */
	public void setMuscle(MuscleDto muscle) {
		this.muscle = muscle;

		aq.id(R.id.textNombreMusculo).text(muscle.getTitle());
	}
	public RowMuscle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		if(isInEditMode()){
			
		}
	}

}
