/*
 * Shows a promotion in a row: setPromotion stores the PromotionDto for getPromotion and shows its
 * title. The image is loaded through Glide, bound to the context kept by the constructor.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.PromotionDto;

public class RowPromotion extends IMGLinearLayout {
	
	private AQuery aq;
	private Context context;
    private PromotionDto promotion;

	public RowPromotion(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		aq = new AQuery(this);
	}


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		if(isInEditMode()){

		}
	}

    public PromotionDto getPromotion() {
        return promotion;
    }

    /**
     * promotion must not be null. The title is set at once, but the image is requested here and
     * arrives later, asynchronously.
     */
    public void setPromotion(PromotionDto promotion) {
        this.promotion = promotion;

        aq.id(R.id.textTituloPromocion).text(promotion.getTitle());
        Glide.with(context).load(promotion.getImageUrl()).into(aq.id(R.id.imagePromocion).getImageView());
    }
}
