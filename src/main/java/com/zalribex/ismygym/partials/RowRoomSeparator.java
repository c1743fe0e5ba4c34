/*
 * Fills a separator row that carries a single text: set() writes the given string into its label.
 * Every constructor calls init() first, so aq exists before set() runs.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

public class RowRoomSeparator extends IMGLinearLayout {

    private AQuery aq;

    public RowRoomSeparator(Context context) {
        super(context);
        init();
    }
    public RowRoomSeparator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public RowRoomSeparator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The string is shown exactly as passed, with no resource lookup or formatting.
     */
    public void set(String data){
        aq.id(R.id.labelHacerReserva).text(data);
    }

    private void init(){
        aq = new AQuery(this);
    }

}
