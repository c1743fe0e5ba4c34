/*
 * Fills a prize row: setPrize loads the prize image through Glide, shows the point cost with a
 * singular or plural label, and sets the prize name.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.PrizeDto;
import com.zalribex.ismygym.utils.AppUtils;

public class RowPrize extends IMGLinearLayout {
	
	/**
	 * The AQuery is built in a field initializer, which runs after the superclass constructor and
	 * before the context is stored.
	 */
	private AQuery aq = new AQuery(this);
	private Context context;
	
	public RowPrize(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
	}
	
	/**
	 * Establece los datos de la clase en la vista.
	 * @param prize El premio que se pretende poner.
	 */
	public void setPrize (PrizeDto prize){
		
		// Imagen del premio
        Glide.with(context).load(prize.getImageUrl()).into(aq.id(R.id.imagePremio).getImageView());

		
		int puntos = prize.getPoints();
		// Selecting the TextView is what lets a marquee-ellipsized text scroll, if the layout
		// declares a marquee.
		aq.id(R.id.textPuntos).text(puntos + "").getTextView().setSelected(true);

		
		// This is an exact comparison, so only a cost of 1 uses the singular label and 0 uses the
		// plural.
		if (puntos == 1){
			aq.id(R.id.labelPuntos).text(AppUtils.getString("punto"));
		} else {
			aq.id(R.id.labelPuntos).text(AppUtils.getString("puntos"));
		}
		
		aq.id(R.id.textNombrePremio).text(prize.getPrizeName());
	}

}
