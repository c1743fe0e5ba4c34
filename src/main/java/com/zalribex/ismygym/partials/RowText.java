/*
 * Shows a single line of text as a list row, writing it into the child text view through an AQuery
 * that every constructor creates.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

public class RowText extends IMGLinearLayout {

    public RowText(Context context) {
        super(context);
        init();
    }

    public RowText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private AQuery aq;

    /**
     * Relies on init() having run in a constructor; only the text view with id textName is
     * updated.
     */
    public void set(String text) {
        aq.id(R.id.textName).text(text);
    }

    private void init() {
        aq = new AQuery(this);
    }
}
