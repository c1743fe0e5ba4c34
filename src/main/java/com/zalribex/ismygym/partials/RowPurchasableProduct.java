/*
 * Fills a purchasable-product row built on the relative-layout variant. set() loads the image from
 * the product URL through AQuery and shows the name and price, selecting each TextView so marquee
 * scrolling can run. The price text comes already formatted from the product's getPriceString.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGRelativeLayout;
import com.zalribex.ismygym.dto.PurchasableProductDto;

import java.text.NumberFormat;

public class RowPurchasableProduct extends IMGRelativeLayout {

    private AQuery aq;
    private Context mContext;

    private NumberFormat formatter;

    public RowPurchasableProduct(Context context) {
        super(context);
        init(context);
    }
    public RowPurchasableProduct(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public RowPurchasableProduct(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Every constructor runs this, so aq is assigned before set() is used.
     */
    private void init (Context context){
        this.mContext = context;
        aq = new AQuery(this);
        this.formatter = NumberFormat.getNumberInstance();
        this.formatter.setMinimumFractionDigits(2);
        this.formatter.setMaximumFractionDigits(2);
    }

    public void set (PurchasableProductDto product){
        // AQuery's image() fetches the URL asynchronously and puts the result into the ImageView.
        aq.id(R.id.image).image(product.getImageURL());
        aq.id(R.id.textName).text(product.getName()).getTextView().setSelected(true);
        aq.id(R.id.textPrice).text(product.getPriceString()).getTextView().setSelected(true);
    }

}
