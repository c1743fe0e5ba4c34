/*
 * Row view that shows one downloadable document. It picks an icon by document type, shows the
 * document's name, and falls back to a text looked up under documento_sin_descripcion when the
 * description is missing. Every constructor runs init, so the AQuery helper exists before set is
 * called.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.DownloadableDocumentDto;
import com.zalribex.ismygym.enums.DocumentType;
import com.zalribex.ismygym.utils.AppUtils;

public class RowDownloadableDocument extends IMGLinearLayout {

    private AQuery aq;

    public RowDownloadableDocument(Context context) {
        super(context);
        init();
    }

    public RowDownloadableDocument(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowDownloadableDocument(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        aq = new AQuery(this);
    }

    public void set(DownloadableDocumentDto document) {
        boolean isPDF = document.getDocumentType() == DocumentType.PDF;
        // PDF documents get the right-pointing triangle icon. Every other type gets the download
        // icon, and so does a null type, because the == comparison is then false.
        int serialImage = isPDF ? R.drawable.ic_triangle_right_white : R.drawable.ic_download;

        aq
                .id(R.id.imageview)
                .image(serialImage);

        aq
                .id(R.id.textName)
                .text(document.getName());

        // TextUtils.isEmpty treats null and a zero-length description alike, so either one shows
        // the placeholder text instead.
        String description = TextUtils.isEmpty(document.getDescription()) ? AppUtils.getString("documento_sin_descripcion") : document.getDescription();
        aq
                .id(R.id.textDescription)
                .text(description);
    }
}
