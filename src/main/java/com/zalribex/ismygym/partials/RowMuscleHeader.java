/*
 * Fills a muscle header: setMuscle loads the image URL into the image view through Glide when a
 * URL is present, otherwise hides that view, and then sets the description text.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.MuscleDto;

public class RowMuscleHeader extends IMGLinearLayout {

	private AQuery aq = new AQuery(this);
	public RowMuscleHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		if(isInEditMode()){
			
		}
	}

	public void setMuscle (MuscleDto muscle){

        // Imagen del músculo
        if(!TextUtils.isEmpty(muscle.getImage())){
            // TextUtils.isEmpty treats both null and "" as empty, so in either case the image view
            // is hidden instead of loaded.
            Glide.with(this).load(muscle.getImage()).into(aq.id(R.id.imageview).getImageView());
        } else {
            aq.id(R.id.imageview).gone();
        }


        aq.id(R.id.textDescripcionMusculo).text(muscle.getDescription());
    }

}
