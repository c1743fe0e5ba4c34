package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

/**
 * Row that shows one routine category's name.
 */
public class RowRoutineCategory extends IMGLinearLayout {

	private AQuery aq = new AQuery(this);

	public RowRoutineCategory(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Establece el nombre de la categoría de rutina en la fila.
	 * @param category La categoría de rutina que se pretende poner.
	 */
	public void setTitle (String category){
		// The text is set as it comes, and null or empty is not checked.
		aq.id(R.id.textNombreCategoriaRutina).text(category);
	}
}
