/*
 * Lists the document categories and opens the documents screen for the chosen one. onCreate builds
 * a ZSListView over the final categories list, then requests "documento/categorias". The response
 * clears and refills that same list in place before reloading the view. Selecting a row puts the
 * category id in the bundle under EXTRA_DOCUMENT_CATEGORY_ID, which DownloadableDocumentsActivity
 * reads on start.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.DownloadableDocumentCategoryDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.partials.RowSingleText;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.custom.ZSListView;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DownloadableDocumentsCategoriesActivity extends MenuNotificationsParentActivity {

    //region Public variables
    public final static String EXTRA_DOCUMENT_CATEGORY_ID = "extraDocumentCategoryId";
    //endregion

    //region Variables
    private final List<Object> categories = new ArrayList<>();
    private ZSListView mListView;
    //endregion

    //region Override methods
    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("categorias");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_documents_categories);
        setupListView();
        requestCategories();
    }
    //endregion

    //region Private methods
    private void setupListView() {
        RelativeLayout wrapper = findViewById(R.id.wrapperList);
        mListView = new ZSListView(this) {
            @Override
            public List<Object> getData() {
                // Always the same list instance, so the response can refill it without the list
                // view needing a new reference.
                return categories;
            }

            @Override
            public RelativeLayout getRelativeLayoutWrapper() {
                return wrapper;
            }

            @Override
            public int[] getListViewItemLayoutIds() {
                return new int[]{R.layout._row_single_text};
            }

            @Override
            public void bindDataList(AQuery holder, Object data, int position, View convertView, ViewGroup parent) {
                // The cast relies on the single-text row layout declared above.
                RowSingleText rowCategory = (RowSingleText)convertView;
                rowCategory.set((DownloadableDocumentCategoryDto)data);
            }

            @Override
            public void onRefresh(ZSListView listView) {

            }

            @Override
            public void loadNextPageList(Object lastCell, int totalItemsCount) {

            }

            @Override
            public void onSelectedItem(Object obj, View convertView, int position, long id) {
                final DownloadableDocumentCategoryDto category = (DownloadableDocumentCategoryDto)obj;
                Bundle bundle = new Bundle();
                // The id is stored as a long to match the getLongExtra call on the receiving
                // screen, which falls back to -1 without it.
                bundle.putLong(EXTRA_DOCUMENT_CATEGORY_ID, category.getIdCategory());
                openIntent(DownloadableDocumentsActivity.class, bundle);
            }
        };
    }

    private void requestCategories() {
        showLoading();
        new EmptyDto().get("documento/categorias",
                DownloadableDocumentCategoryDto.class,
                new ZSRemoteDto.RemoteDtoResponseListener() {
                    @Override
                    public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                        hideLoading();
                        // Clearing first stops a repeated response from duplicating rows. A null
                        // response therefore leaves the list empty, unlike the documents screen,
                        // which keeps its previous data.
                        categories.clear();
                        if (data != null) {
                            categories.addAll(data);
                        }
                        // The no-results cell is enabled only after the request finishes.
                        mListView.setShowNoResultsCell(true);
                        mListView.reloadContenidos();
                    }

                    @Override
                    public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                        hideLoading();
                        // On error only the server's responseInfo is shown, and the list keeps its
                        // current contents.
                        showDialogMessage(responseInfo);
                    }
                });
    }
    //endregion
}
