/*
 * Shows one entry of a points history. The sign of the point change decides both how the number is
 * written and the color of the number and its label. Its magnitude picks the singular or plural
 * label.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.PointTransactionDto;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;

public class RowPointTransactions extends IMGLinearLayout {
	
	private AQuery aq;
	private Context context;

	public RowPointTransactions(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
		aq = new AQuery(this);
	}


	/**
	 * Añade los datos de la transacción a la información de la fila.
	 * @param pointTransactionDto La transacción del historial de puntos.
	 */
	public void setPointTransaction (PointTransactionDto pointTransactionDto){
		int puntos = pointTransactionDto.getPointChange();

		// The absolute value is used, so -1 and +1 both get the singular label, while 0 and every
		// other value get the plural.
		if (Math.abs(puntos) == 1){
			aq.id(R.id.labelPuntos).text(AppUtils.getString("punto"));
		} else {
			aq.id(R.id.labelPuntos).text(AppUtils.getString("puntos"));
		}

		// Negative values already carry their minus sign from the int-to-string concatenation.
		// Zero and positive values get an explicit plus in green, so 5 becomes "+5" and 0 becomes
		// "+0".
		if (puntos < 0){
			aq.id(R.id.textPuntos).text(puntos + "");
            aq.id(R.id.textPuntos).textColor(AppColors.INSTANCE.getRed());
            aq.id(R.id.labelPuntos).textColor(AppColors.INSTANCE.getRed());
		} else {
			aq.id(R.id.textPuntos).text("+" + puntos);
            aq.id(R.id.textPuntos).textColor(AppColors.INSTANCE.getGreenIMG());
            aq.id(R.id.labelPuntos).textColor(AppColors.INSTANCE.getGreenIMG());
		}

		aq.id(R.id.textAccion).text(pointTransactionDto.getAction());
	}
}
