/*
 * Row view for an invoice that shows only its title. Its single constructor takes an AttributeSet
 * and creates the AQuery helper that setInvoice uses.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.InvoiceDto;

public class RowInvoice extends IMGLinearLayout {


    private AQuery aq;
    private Context context;

    public RowInvoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        aq = new AQuery(this);
    }

    public void setInvoice(InvoiceDto invoice) {
        aq.id(R.id.textTitle).text(invoice.getTitle());
    }

}
