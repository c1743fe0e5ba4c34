/*
 * Shows a meal in a row: set() writes the dish name and a macro summary built from the proteins,
 * hydrates and fat values. Every constructor calls init(), so the AQuery and the one-decimal
 * formatter exist before set() runs.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.MealDto;
import com.zalribex.ismygym.utils.AppUtils;

import java.text.NumberFormat;

public class RowMeal extends IMGLinearLayout {
	private AQuery aq;
	/**
	 * This uses the default locale's number format, and init() fixes it to exactly one fraction
	 * digit, so 12.34 formats as 12.3 with the locale's decimal separator.
	 */
	private NumberFormat formatter = NumberFormat.getInstance();
	private MealDto dish;
	
	public RowMeal(Context context) {
		super(context);
		init();
	}
	public RowMeal(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public RowMeal(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
	public void set (MealDto dish){
		this.dish = dish;
		
		aq.id(R.id.textName).text(dish.getName());
		// The template fetched by key takes three string arguments in the order proteins,
		// hydrates, fat. Each value is formatted to one decimal before it is inserted.
		aq.id(R.id.textMacroFormatted).text(String.format(AppUtils.getString("comida_macros_formateadas"), formatter.format(dish.getMacro().getProteins()), formatter.format(dish.getMacro().getHydrates()), formatter.format(dish.getMacro().getFat())));
	}


	
	private void init (){
		aq = new AQuery(this);
        this.formatter.setMinimumFractionDigits(1);
        this.formatter.setMaximumFractionDigits(1);
	}
}
