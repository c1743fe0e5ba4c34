/*
 * Row view for a food item that makes its image square, sized to the height of the text column
 * beside it.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;

public class RowFood extends IMGLinearLayout {

    private AQuery aq;
    private ImageView imageView;

    public RowFood(Context context) {
        super(context);
    }

    public RowFood(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowFood(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        aq = new AQuery(this);
        imageView = aq.id(R.id.imageFood).getImageView();

        LinearLayout layoutTexts = (LinearLayout) aq.id(R.id.layoutTexts).getView();
        // post defers the resize until after layout, when layoutTexts.getHeight() returns a
        // measured value; read directly during inflation it would still be zero. The new
        // RelativeLayout params replace the image's previous ones, dropping any rules or margins
        // it had in the XML.
        layoutTexts.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutTexts.getHeight(), layoutTexts.getHeight());
                imageView.setLayoutParams(layoutParams);
            }
        });
    }
}
