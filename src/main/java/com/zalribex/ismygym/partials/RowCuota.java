/*
 * Fills a fee row from a CuotaDto. The row shows the amount with the selected center's currency
 * symbol, the fee's date range, its payment mode and a status title, icon and colour. Three states
 * result: paid, unpaid and pending, and unpaid otherwise.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.CuotaDto;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.PreferenceUtils;

public class RowCuota extends IMGLinearLayout {
    private Context context;
    private AQuery aq;

    {
        aq = new AQuery(this);
    }

    public RowCuota(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setCuota(CuotaDto cuota) {
        int colorError = AppColors.INSTANCE.getRed();
        int colorSuccess = AppUtils.getSecondaryColor();
        int colorBlack = AppColors.INSTANCE.getDarkText();
        String currency = "";
        // With no selected center the symbol stays empty, so the amount is shown without one.
        CenterDto center = PreferenceUtils.getSelectedCenter();
        if (center != null) {
            currency = center.getCurrencySymbol();
        }

        // %.01f keeps one decimal, so a fee of 12.5 with symbol € reads 12.5€; the decimal
        // separator follows the default locale.
        aq.id(R.id.textImporte).text( String.format("%.01f%s", cuota.getFee(), currency) );
        aq.id(R.id.textFechas).text( String.format(AppUtils.getString("fechas_cuota")
                , AppUtils.getSpanishDateFormatter().format(cuota.getDateFrom())
                , AppUtils.getSpanishDateFormatter().format(cuota.getDateTo())
        ) );
        // The key is built from the mode lower-cased with Locale.ROOT, so a mode CASH looks up
        // forma_pago_cash whatever the device language is.
        aq.id(R.id.textFormaPago).text( AppUtils.getString(String.format("forma_pago_%s", cuota.getPaymentMode().toLowerCase(Locale.ROOT))) );

        // A paid fee gets the check icon in the secondary colour and dark text. Any other fee gets
        // red text, plus the red triangle when it is pending or no icon at all otherwise.
        if (cuota.isPaymentOk()) {
            aq.id(R.id.btnRealizarPago).image(R.drawable.ic_check);
            aq.id(R.id.btnRealizarPago).getImageView().setColorFilter(colorSuccess);
            aq.id(R.id.textTitulo).text(AppUtils.getString("pago_cuota_ok").toUpperCase());

            aq.id(R.id.textImporte).textColor(colorBlack);
            aq.id(R.id.textFechas).textColor(colorBlack);
            aq.id(R.id.textFormaPago).textColor(colorBlack);
            aq.id(R.id.textTitulo).textColor(colorBlack);
        } else {
            if (cuota.isPending()) {
                aq.id(R.id.btnRealizarPago).image(R.drawable.ic_triangle_right_white);
                aq.id(R.id.btnRealizarPago).getImageView().setColorFilter(colorError);
            } else {
                aq.id(R.id.btnRealizarPago).getImageView().setImageDrawable(null);
            }

            aq.id(R.id.textTitulo).text(AppUtils.getString("pago_cuota_ko"));

            aq.id(R.id.textImporte).textColor(colorError);
            aq.id(R.id.textFechas).textColor(colorError);
            aq.id(R.id.textFormaPago).textColor(colorError);
            aq.id(R.id.textTitulo).textColor(colorError);
        }
    }
}
