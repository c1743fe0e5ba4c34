/*
 * Fills a pending-payment row built on the relative-layout variant. Every constructor calls
 * init(), so the AQuery is ready before set() runs.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.dto.PendingPaymentDto;

public class RowPendingPayment extends IMGRelativeLayout {

    private AQuery aq;

    public RowPendingPayment(Context context) {
        super(context);
        init();
    }
    public RowPendingPayment(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public RowPendingPayment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init(){
        aq = new AQuery(this);
    }

    public void set (PendingPaymentDto pendingPayment){
        // A null payment leaves the row exactly as it was, so a reused row keeps its previous
        // title and icon.
        if (pendingPayment != null){
            aq.id(R.id.textTitle).text(pendingPayment.getTitle());
            // The payment-required icon shows only when isMustBlock is true. Otherwise it is set
            // to GONE, which removes it from the layout rather than just hiding it.
            aq.id(R.id.imageViewPaymentRequired).visibility(pendingPayment.isMustBlock() ? View.VISIBLE : View.GONE);
        }
    }
}
