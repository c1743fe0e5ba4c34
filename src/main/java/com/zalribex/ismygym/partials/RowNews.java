/*
 * Shows a news item in a row: setNews keeps the NewsDto for getNews and shows its title. Its image
 * is fetched asynchronously by Glide from the item's URL into the row's image view.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.NewsDto;

public class RowNews extends IMGLinearLayout {
	private AQuery aq;
	private Context context;
    private NewsDto news;

	public RowNews(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The context kept here is the one Glide is bound to in setNews, rather than the view
		// itself.
		this.context = context;
		aq = new AQuery(this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		if(isInEditMode()){
			
		}
	}

    public NewsDto getNews() {
        return news;
    }

    public void setNews(NewsDto news) {
        this.news = news;

        aq.id(R.id.textTituloNoticia).text(news.getTitle());

        Glide.with(context)
                .load(news.getImageUrl())
				.into(aq.id(R.id.imageNoticia).getImageView());
    }
}
