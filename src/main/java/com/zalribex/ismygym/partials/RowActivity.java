/*
 * Shows an ActivityDto as a row with its title and a thumbnail loaded with Glide, and keeps the
 * DTO so callers can read it back with getActivity.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.ActivityDto;

public class RowActivity extends IMGLinearLayout {

    private Context context;
    private AQuery aq;
    private ActivityDto activity;

    {
        aq = new AQuery(this);
    }

    public RowActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {

        }
    }

    public ActivityDto getActivity() {
        return activity;
    }

    /**
     * Child views are looked up through the AQuery built in the instance initializer. The activity
     * passed in must be non-null.
     */
    public void setActivity(ActivityDto activity) {
        this.activity = activity;

        aq.id(R.id.textNombreActividad).text(activity.getTitle());
        Glide.with(context).load(activity.getThumbnailImageUrl()).into(aq.id(R.id.imageThumbnailActividad).getImageView());
    }

}
