/*
 * Shows the documents of one category and lets the user open or download each one. onCreate reads
 * the category id that the categories screen put in the intent, builds a ZSListView over mData,
 * then requests "documento/list" for that id; the response replaces mData and reloads the list.
 * Tapping a PDF row opens ReadPDFActivity with the document URL and file name. Any other type asks
 * for confirmation, stores the row in documentToDownload and starts the write-permission flow
 * tagged "download". download() then passes that stored document to downloadDocument, so it
 * depends on the confirmation step having set the field first.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.DownloadableDocumentDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.enums.DocumentType;
import com.zalribex.ismygym.partials.RowDownloadableDocument;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DownloadableDocumentsActivity extends MenuNotificationsParentActivity {

    //region Variables
    private ZSListView mListView;
    private List<DownloadableDocumentDto> mData;
    /**
     * Stays -1 when the intent has no category extra, and that -1 is then sent as the id in the
     * list request.
     */
    private long categoryId = -1;
    /**
     * Remains null until a non-PDF document is confirmed; it carries the chosen row across the
     * asynchronous permission step to download().
     */
    private DownloadableDocumentDto documentToDownload;
    //endregion

    //region Override methods
    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("documentos");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_documents);
        categoryId = getIntent().getLongExtra(DownloadableDocumentsCategoriesActivity.EXTRA_DOCUMENT_CATEGORY_ID, -1);
        setupListView();
        requestDocuments();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    //endregion

    //region Private methods
    private void setupListView() {
        // Starts as an empty list so the list view has data to read before the server answers.
        mData = new ArrayList<>();
        RelativeLayout wrapper = findViewById(R.id.wrapperList);
        mListView = new ZSListView(this) {
            @Override
            public List<Object> getData() {
                // Returns whatever mData points to at call time, so the list sees the new
                // reference assigned in the response; the raw cast only widens the element type.
                return (List)mData;
            }

            @Override
            public RelativeLayout getRelativeLayoutWrapper() {
                return wrapper;
            }

            @Override
            public int[] getListViewItemLayoutIds() {
                return new int[]{R.layout._row_downloadable_document};
            }

            @Override
            public void bindDataList(AQuery holder, Object data, int position, View convertView, ViewGroup parent) {
                // The cast relies on the single row layout declared above producing a
                // RowDownloadableDocument view.
                RowDownloadableDocument document = (RowDownloadableDocument)convertView;
                document.set((DownloadableDocumentDto)data);
            }

            @Override
            public void onRefresh(ZSListView listView) {

            }

            @Override
            public void loadNextPageList(Object lastCell, int totalItemsCount) {

            }

            @Override
            public void onSelectedItem(Object obj, View convertView, int position, long id) {
                final DownloadableDocumentDto document = (DownloadableDocumentDto)obj;
                // PDFs are read inside the app, while every other document type goes through a
                // confirm-then-download path.
                if (document.getDocumentType() == DocumentType.PDF) {
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_FILE_URL",document.getDocumentUrl());
                    bundle.putString("EXTRA_FILE_NAME", document.getFileName());
                    openIntent(ReadPDFActivity.class, bundle);
                } else {
                    //Download document
                    showDialogConfirm(AppUtils.getString("descargar_documento"),
                            String.format(AppUtils.getString("desea_descargar_documento"), document.getName()),
                            AppUtils.getString("si"),
                            AppUtils.getString("no"),
                            (dialogInterface, which) -> {
                                //Check permissions
                                documentToDownload = document;
                                // The explanation text is formatted with the app name before the
                                // permission request is made.
                                handleWritePermissions(String.format(AppUtils.getString("explicacion_almacenamiento"),
                                        getString(R.string.app_name)),"download");
                            },
                            null);
                }
            }

        };
    }

    private void requestDocuments() {
        showLoading();
        // The category id fills the query, for example id 7 gives "documento/list?id=7".
        new EmptyDto().get(String.format("documento/list?id=%d", categoryId),
                DownloadableDocumentDto.class,
                new ZSRemoteDto.RemoteDtoResponseListener() {
                    @Override
                    public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                        hideLoading();
                        // A null or empty response leaves mData unchanged, so on the first load
                        // the list stays empty.
                        if (data != null && data.size() > 0) {
                            mData = (List)data;
                        }
                        // The no-results cell is turned on only once a response has arrived.
                        mListView.setShowNoResultsCell(true);
                        mListView.reloadContenidos();
                    }

                    @Override
                    public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                        hideLoading();
                        showDialogMessage(responseInfo);
                    }
                });
    }
    //endregion

    //region Parent function
    public void download() {
        // Must only run after a confirmation has set documentToDownload; it reads that document's
        // URL and file name.
        super.downloadDocument(documentToDownload.getDocumentUrl(),documentToDownload.getFileName());
    }
    //endregion
}
