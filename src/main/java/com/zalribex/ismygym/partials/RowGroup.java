/*
 * Row view for a chat group that shows its name and a badge with the number of pending messages.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.GroupDto;

public class RowGroup extends IMGLinearLayout {

    private AQuery aq;

    public RowGroup(Context context) {
        super(context);
        init();
    }

    public RowGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        aq = new AQuery(this);
    }

    public void set(GroupDto group) {
        aq.id(R.id.textTitle).text(group.getName());
        int messages = group.getPendingMessages();
        // The badge appears only for a positive count, and zero or a negative value hides it with
        // GONE. Both branches set visibility, so a row that was earlier filled with a nonzero
        // count does not keep a stale badge.
        if (messages > 0) {
            aq.id(R.id.textNewMessages).visible().text(String.format("%d", messages));
        }
        else {
            aq.id(R.id.textNewMessages).gone();
        }
    }
}
