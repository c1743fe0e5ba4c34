/*
 * Renders one participant of a challenge ranking. It shows the avatar, rank, nick and an optional
 * score, and styles winners differently. setup() stores the ranking entry and the click callback,
 * then fills the child views through an AQuery that every constructor creates. The stored callback
 * and user are read back by imageClicked().
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.ChallengeDto;
import com.zalribex.ismygym.interfaces.ChallengeUserRankEvent;
import com.zalribex.ismygym.utils.AppUtils;

public class RowUserChallenge extends IMGLinearLayout {

    public RowUserChallenge(Context context) {
        super(context);
        init();
    }

    public RowUserChallenge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowUserChallenge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    // Variables

    private AQuery aq;
    private ChallengeDto.UserRanking user;
    private ChallengeUserRankEvent callback;

    /**
     * Must be called after init(), which every constructor runs, because aq is used immediately.
     */
    public void setup(ChallengeDto.UserRanking user, ChallengeUserRankEvent callback) {
        this.user = user;
        this.callback = callback;

        int dimen20 = getResources().getDimensionPixelSize(R.dimen.dimen20);
        // A failed or missing avatar load falls back to the placeholder drawable.
        Glide.with(this).load(user.getUser().getAvatarThumbnailUrl()).error(R.drawable.person_placeholder).into(aq.id(R.id.imageView).getImageView());
        aq.id(R.id.imageBackground).image(user.isWon() ? R.drawable.copa : R.drawable.circulo);

        // Winners get bottom padding of dimen20 on the rank label, to fit over the cup background
        // set above; other rows get zero, so a reused row is reset.
        aq.id(R.id.labelPosition).text(String.valueOf(user.getRank())).getView().setPadding(0,0,0, user.isWon() ? dimen20 : 0);
        aq.id(R.id.labelName).text(user.getUser().getNick() + (user.isWon() ? String.format(" - %s", AppUtils.getString("ganador")) : ""));

        // A null score hides the score label entirely; otherwise the score is formatted into the
        // localized "puntos_reto" template.
        Integer score = user.getScore();
        aq.id(R.id.labelScore).visibility(score != null ? View.VISIBLE : View.GONE);
        if (score != null)
            aq.id(R.id.labelScore).text(String.format(AppUtils.getString("puntos_reto"), user.getScore()));
    }

    private void init() {
        aq = new AQuery(this);
    }

    /**
     * Callbacks
     */
    private void imageClicked() {
        // Requires setup() to have stored a non-null callback and user.
        callback.onUserClicked(user.getUser());
    }
}
