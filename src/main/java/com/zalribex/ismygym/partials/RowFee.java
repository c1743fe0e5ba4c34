/*
 * Row view for one fee. After inflation it sets the entry and recurring price labels once, then
 * setFee fills in the fee name, the optional schedule and the two formatted prices. The labels are
 * skipped in the layout editor, where isInEditMode is true.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.FeeDto;
import com.zalribex.ismygym.utils.AppUtils;

public class RowFee extends IMGLinearLayout {

    private FeeDto fee;
    private Context context;
    private AQuery aq;

    public RowFee(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        aq = new AQuery(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            setupTextLabels();
        }
    }

    public FeeDto getFee() {
        return fee;
    }

    public void setFee(FeeDto fee) {
        this.fee = fee;
        String title = fee.getTitle();
        String schedule =  fee.getScheduleString();
        boolean isTitle = !TextUtils.isEmpty(fee.getTitle());
        boolean isSchedule = !TextUtils.isEmpty(fee.getScheduleString());
        boolean showText = (isTitle|| isSchedule);
        // Builds the heading from whichever parts exist. For title "Mensual" and schedule "9-14"
        // it gives "Mensual (9-14)". With only the schedule it gives " (9-14)" with a leading
        // space. With neither, the text is empty and the view is set to GONE.
        String nombreTarifa = String.format("%s%s",
                isTitle ? title : "",
                isSchedule ? String.format(" (%s)", schedule) : "");
        aq
                .id(R.id.textNombreTarifa)
                .text(nombreTarifa)
                .visibility(showText ? View.VISIBLE : View.GONE);
        double entry = fee.getEntry();
        aq
                .id(R.id.textTarifaInscripcion)
                .text(AppUtils.getFormattedPrice(entry));
        double total = fee.getTotal();
        aq
                .id(R.id.textTarifaTotal)
                .text(AppUtils.getFormattedPrice(total));

    }

    /**
     * Label text comes from AppUtils.getString lookups by key, overriding whatever the layout
     * holds.
     */
    private void setupTextLabels() {
        aq.id(R.id.labelTarifainscripcion).text(AppUtils.getString("inscripcion"));
        aq.id(R.id.labelTarifaTotal).text(AppUtils.getString("cuota"));
    }

}
