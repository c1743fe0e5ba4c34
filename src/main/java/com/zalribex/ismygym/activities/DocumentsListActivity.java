/*
 * Fetches documents from "socio/documentos" on each resume and shows them in a ZSListView. A tap
 * routes the document by its fields: ones needing a signature open ReadSignablePDFActivity with
 * the DTO in extras, PDFs open ReadPDFActivity with their URL and file name, and others ask for
 * download confirmation. A confirmed download stores the document in a field and starts the
 * write-permission flow; download() later reads that stored document.
 */
package com.zalribex.ismygym.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.DocumentDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.enums.DocumentType;
import com.zalribex.ismygym.partials.RowDocument;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DocumentsListActivity extends MenuNotificationsParentActivity {

	private ZSListView mListView;
	private List<Object> mData;
	/**
	 * Set only when the user confirms a download; download() reads it, so it must be set before
	 * that method runs.
	 */
	private DocumentDto documentToDownload;

	@Override
	protected String getActionBarTitle() {
		return AppUtils.getString("documentos_firma");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_documents_list);
		setupListView();
	}

	@Override
	protected void onResume() {
		super.onResume();

		requestDocuments();
	}

	// // // BUILDER METHODS

	private void setupListView() {
		mData = new ArrayList<>();

		mListView = new ZSListView(this) {

			// // // ABSTRACT METHODS IMPLEMENTATION

			@Override
			public void bindDataList(AQuery aqView, Object objectFromList, int positionList, View cellLayout,
					ViewGroup parentView) {
				RowDocument rd = (RowDocument) cellLayout;
				DocumentDto d = (DocumentDto) objectFromList;
				rd.setup(d);
			}

			@Override
			public List<Object> getData() {
				return mData;
			}

			@Override
			public int[] getListViewItemLayoutIds() {
				return new int[] { R.layout._row_document };
			}

			@Override
			public RelativeLayout getRelativeLayoutWrapper() {
				// The wrapper is looked up again on each call rather than kept in a field.
				return (RelativeLayout) DocumentsListActivity.this.findViewById(R.id.wrapperList);
			}

			// // // UNNEEDED METHODS

			@Override
			public void loadNextPageList(Object identifierObject, int listViewType) {
			}

			@Override
			public void onRefresh(ZSListView currentListView) {
			}

			// // // ITEM SELECTION

			@Override
			public void onSelectedItem(Object obj, View view, int position, long id) {
				DocumentDto document = (DocumentDto) obj;
				// The signature check comes first, so a PDF that needs a signature opens the
				// signable viewer and not the plain PDF viewer.
				if (document.isSignRequired()) {
					Bundle bundle = new Bundle();
					putRemoteDtoToExtras(bundle, "extraDocumentDto", document);
					openIntent(ReadSignablePDFActivity.class, bundle);
				} else if (document.getDocumentType() == DocumentType.PDF) {
					Bundle bundle = new Bundle();
					bundle.putString("EXTRA_FILE_URL", document.getDocumentUrl());
					bundle.putString("EXTRA_FILE_NAME", document.getFileName());
					openIntent(ReadPDFActivity.class, bundle);
				} else {
					DialogInterface.OnClickListener dialogListener = (dialog, which) -> {
						// The document is stored before the permission request because download()
						// takes no arguments and reads it from this field.
						documentToDownload = document;
						handleWritePermissions(
								String.format(AppUtils.getString("explicacion_almacenamiento"), DocumentsListActivity.this.getString(R.string.app_name)), "download");
					};
					showDialogConfirm(AppUtils.getString("descargar_documento"),
							String.format(AppUtils.getString("desea_descargar_documento"), document.getName()),
							AppUtils.getString("si"), AppUtils.getString("no"), dialogListener, null);
				}
			}

		};
	}

	// // // REQUESTS METHODS

	private void requestDocuments() {
		showLoading();
		EmptyDto dto = new EmptyDto();
		dto.get("socio/documentos", DocumentDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {

			@Override
			public void remoteDtoServerFinish(final List<Object> data, final int responseCode, final String responseInfo,
					final String endpoint, final JSONObject resultJson) {
				hideLoading();

				// A null result leaves mData as it was, so an earlier list stays in
				// place.
				if (data != null)
					mData = data;

				// The no-results cell is enabled before reloading, so an empty response shows that
				// cell.
				mListView.setShowNoResultsCell(true);
				mListView.reloadContenidos();

			}

			@Override
			public void remoteDtoServerError(final String endpoint, final int responseCode, final String responseInfo) {
				hideLoading();
				// On a server error the loading indicator is hidden and the error dialog is shown;
				// the list data is left unchanged.
				showFinishingErrorDialog(responseInfo);
			}
		});
	}
	
	public void download() {
		// Passes the URL and file name of the document stored by the confirmation dialog to the
		// inherited download method.
		super.downloadDocument(documentToDownload.getDocumentUrl(), documentToDownload.getFileName());
	}
}
