/*
 * Fills a row for a user's pass through set(), which updates three independent groups of views.
 * The first is either the expiry date or a no-expiry label, and it toggles two layouts so only one
 * is visible after each call. The second is a status text whose color matches the state, and the
 * third shows the available and used unit counts.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.PassDto;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;

import java.util.Date;

public class RowPass extends IMGLinearLayout {
	
	private AQuery aq;
	private Context context;

	public RowPass(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
		aq = new AQuery(this);
	}

	/**
	 * Añade los datos del bono a la información de la fila.
	 * @param pass El bono del usuario.
	 */
	public void set (PassDto pass){
		int colorActivo = AppColors.INSTANCE.getRed();
		int colorInactivo = AppColors.INSTANCE.getGreyText();
		int colorConsumido = AppColors.INSTANCE.getGreenIMG();
		
		// A null expiry date selects the no-expiry layout. Otherwise the day and the upper-cased
		// month come from AppUtils helpers applied to the date.
		Date caducidad = pass.getExpiryDate();
		// Fecha de caducidad
		if (caducidad != null){
			aq.id(R.id.layoutCaducidad).visible();
			aq.id(R.id.layoutNoCaduca).gone();
			aq.id(R.id.labelCaduca).text(AppUtils.getString("caduca").toUpperCase());
			aq.id(R.id.textDiaCaducidad).text(AppUtils.getDayOfMonth(caducidad));
			aq.id(R.id.textMesCaducidad).text(AppUtils.getMonth(caducidad).toUpperCase());

		} else {
			aq.id(R.id.layoutCaducidad).gone();
			aq.id(R.id.layoutNoCaduca).visible();
			aq.id(R.id.labelNoCaduca).text(AppUtils.getString("no_caduca"));
		}
		
		// Estado del bono
		if (pass.isExpired()){
			// Expiry takes precedence over usage: an expired pass shows the expired status and
			// expiry texts in red, whether or not it has been used.
			aq.id(R.id.labelCaduca).textColor(colorActivo);
			aq.id(R.id.textDiaCaducidad).textColor(colorActivo);
			aq.id(R.id.textMesCaducidad).textColor(colorActivo);
			
			aq.id(R.id.textEstadoBono).text(AppUtils.getString("caducado")).textColor(colorActivo);
			
		} else {
			aq.id(R.id.labelCaduca).textColor(colorInactivo);
			aq.id(R.id.textDiaCaducidad).textColor(colorInactivo);
			aq.id(R.id.textMesCaducidad).textColor(colorInactivo);
			
			// A pass that has not expired gets grey expiry texts. Its status is red when used and
			// green when still available.
			if (pass.isUsed()){
				aq.id(R.id.textEstadoBono).text(AppUtils.getString("consumido")).textColor(colorActivo);
			} else {
				aq.id(R.id.textEstadoBono).text(AppUtils.getString("disponible")).textColor(colorConsumido);
			}
		}
		
		// Número de usos
		aq.id(R.id.textDisponibles).text(String.format(AppUtils.getString("disponibles_label"), pass.getUnitsAvailable()));
		// Each of the two templates takes the unit count as its single format argument.
		aq.id(R.id.textConsumidos).text(String.format(AppUtils.getString("consumidos_label"), pass.getUnitsUsed()));

	}

}
