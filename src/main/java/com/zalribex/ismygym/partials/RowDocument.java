/*
 * Fills a document row with the document's name, a state label coloured by state, and either an
 * arrow or a download icon. Every constructor binds AQuery through init. setup styles the state
 * label first and then decides its final visibility.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.DocumentDto;
import com.zalribex.ismygym.enums.DocumentType;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;

public class RowDocument extends IMGLinearLayout {

    private AQuery aq;

    public RowDocument(Context context) {
        super(context);
        init();
    }

    public RowDocument(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowDocument(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        aq = new AQuery(this);
    }

    public void setup(DocumentDto doc) {
        aq.id(R.id.textTitle).text(doc.getName());

        // SIGNED uses the secondary colour and PENDING uses red; any other state hides the label.
        switch (doc.getState()) {
            case SIGNED:
                aq.id(R.id.textDocumentState)
                        .text(AppUtils.getString("estado_documento_firmado"))
                        .textColor(AppUtils.getSecondaryColor())
                        .visible();
                break;
            case PENDING:
                aq.id(R.id.textDocumentState)
                        .text(AppUtils.getString("estado_documento_pendiente"))
                        .textColor(AppColors.INSTANCE.getRed())
                        .visible();
                break;
            default:
                aq.id(R.id.textDocumentState).gone();
                break;
        }

        // A document counts as a download only when it needs no signature and is not a PDF, so a
        // PDF that needs no signing still shows the arrow.
        boolean isDownload = (!doc.isSignRequired() && doc.getDocumentType() != DocumentType.PDF);
        aq.id(R.id.imageArrow).visibility((!isDownload ? View.VISIBLE : View.GONE));
        aq.id(R.id.imageDownload).visibility((isDownload ? View.VISIBLE : View.GONE));
        // This runs after the switch and takes precedence. Without a required signature the label
        // is hidden even for SIGNED or PENDING; with one it is shown even after the default branch
        // hid it.
        aq.id(R.id.textDocumentState).visibility((!doc.isSignRequired() ? View.GONE : View.VISIBLE));
    }


}
