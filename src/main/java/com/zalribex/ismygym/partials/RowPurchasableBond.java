/*
 * Fills a row for a bond offered for purchase. set() stores the bond for getBond and, when the
 * bond is not null, shows its price followed by the selected center's currency symbol, its name
 * and its available sessions. The currency is read from PreferenceUtils on every call, not taken
 * from the bond.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.PurchasableBondDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.PreferenceUtils;

import java.text.NumberFormat;

public class RowPurchasableBond extends IMGLinearLayout {

    private AQuery aq;
    private PurchasableBondDto mBond;

    private NumberFormat formatter;


    public RowPurchasableBond(Context context) {
        super(context);
        init();
    }
    public RowPurchasableBond(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public RowPurchasableBond(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init (){
        aq = new AQuery(this);
        // This uses the locale's number format with 0 to 2 fraction digits, so 10.0 shows as 10,
        // 10.5 as 10.5 and 10.256 as 10.26.
        this.formatter = NumberFormat.getNumberInstance();
        this.formatter.setMinimumFractionDigits(0);
        this.formatter.setMaximumFractionDigits(2);
    }

    public void set (PurchasableBondDto bond){
        // The bond is stored before the null check, so passing null makes getBond return null but
        // leaves the texts already shown unchanged.
        this.mBond = bond;

        if(mBond != null){

            CenterDto selectedCenterDto = PreferenceUtils.getSelectedCenter();
            // When no center is selected, the price is shown without any symbol.
            String currencySymbol = "";

            if (selectedCenterDto != null  ){
                currencySymbol = selectedCenterDto.getCurrencySymbol();
            }

            // The symbol is appended directly after the number with no space, so 10.5 and € give
            // 10.5€.
            aq.id(R.id.textPrice).text(formatter.format(bond.getPrice()) + currencySymbol);
            aq.id(R.id.textName).text(bond.getName());
            aq.id(R.id.textAvailableUnits).text((String.format(AppUtils.getString("sesiones_disponibles"), bond.getAvailableUnits())));
        }
    }

    public PurchasableBondDto getBond(){
        return mBond;
    }

}
