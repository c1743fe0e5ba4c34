/*
 * Shows image galleries fetched from the "galeria/list" endpoint as a grid with a title row above
 * each gallery. onCreate sets up a GridLayoutManager and the Adapter, which both read the shared
 * images list, then calls getGalleries. getGalleries flattens each gallery that has images into
 * one header entry followed by one entry per image, or into a single empty-state entry when
 * nothing is left. Header and empty entries take the full row width, and image entries take one
 * cell each. Tapping an image opens a dialog with its large image and its title.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.bumptech.glide.Glide;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.AvatarDialog;
import com.zalribex.ismygym.custom.colored.IMGDividerItemDecoration;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.ImageDto;
import com.zalribex.ismygym.dto.ImagesGalleryDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.dto.ZSRemoteDto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ImagesGalleriesListActivity extends MenuNotificationsParentActivity {

    private RecyclerView recyclerView;
    private Adapter adapter;
    /**
     * SPAN_COUNT is the number of columns in the grid and also the span returned for full-width
     * rows, so changing it changes both.
     */
    private int SPAN_COUNT = 4;
    /**
     * The flattened display list, where an index here is the adapter position. The span lookup and
     * every Adapter method index into it, so any change to it must be followed by a notify call on
     * the adapter.
     */
    private List<GalleryWrapper> images = new ArrayList<>();

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("galeria");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_galleries_list);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new Adapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        // Example with entries [Header, Image x5]: the header fills row 0 by itself, four images
        // fill row 1 and the fifth starts row 2. The next header needs all 4 spans, so it always
        // starts on a fresh row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                GalleryWrapper galleryWrapper = images.get(position);
                if (galleryWrapper instanceof HeaderWrapper || galleryWrapper instanceof EmptyWrapper) {
                    return SPAN_COUNT;
                } else {
                    return 1;
                }
            }
        });
        IMGDividerItemDecoration dividerVertical = new IMGDividerItemDecoration(this, 1);
        IMGDividerItemDecoration dividerHorizontal = new IMGDividerItemDecoration(this, 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerVertical);
        recyclerView.addItemDecoration(dividerHorizontal);
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the notifyDataSetChanged in the callback reaches
        // a RecyclerView that is already wired up.
        getGalleries();
    }

    private void getGalleries() {
        showLoading();
        new EmptyDto().get("galeria/list", ImagesGalleryDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                // The list is cleared before it is rebuilt, so a repeated load replaces the
                // earlier entries instead of adding to them.
                images.clear();

                // The raw double cast matches the ImagesGalleryDto.class requested above. A
                // gallery with zero images is skipped whole, so a header never appears without
                // images under it.
                for (ImagesGalleryDto remoteDto : (List<ImagesGalleryDto>)(List)data) {
                    if (remoteDto.getImages().size() == 0) {
                        continue;
                    }
                    images.add(new HeaderWrapper(remoteDto));
                    for (ImageDto dto : remoteDto.getImages()) {
                        images.add(new ImageWrapper(dto));
                    }
                }

                // Example: if every returned gallery is empty, or none is returned, images ends up
                // holding one EmptyWrapper, which is shown across the full width as the no-results
                // row.
                if (images.isEmpty()) {
                    images.add(new EmptyWrapper(null));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                // On error the list keeps whatever it held before, and only a message dialog is
                // shown.
                hideLoading();
                showDialogMessage(responseInfo);
            }
        });
    }

    /**
     * The avatar dialog is reused to show the tapped image's large version, with the image title
     * in the name line.
     */
    private void onImageClicked(ImageDto image) {
        AvatarDialog dialog = new AvatarDialog(ImagesGalleriesListActivity.this);
        dialog.show();
        dialog.setAvatarUrl(image.getLargeImage());
        dialog.setUserName(image.getTitle());
    }

    /**
     * Picks the view type from the wrapper's class at each position. There are three types:
     * header, image and empty.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int TYPE_HEADER = 1;
        private final int TYPE_IMAGE = 2;
        private final int TYPE_EMPTY = 3;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than header or empty falls through to the image row, so
            // TYPE_IMAGE needs no case of its own.
            switch (viewType) {
                case TYPE_HEADER: {
                    return new GalleryHeaderVH(LayoutInflater.from(ImagesGalleriesListActivity.this).inflate(R.layout._row_gallery_header, parent, false));
                }
                case TYPE_EMPTY: {
                    return new NoElementsVH(LayoutInflater.from(ImagesGalleriesListActivity.this).inflate(R.layout._row_no_results, parent, false));
                }
                default: {
                    return new ImageVH(LayoutInflater.from(ImagesGalleriesListActivity.this).inflate(R.layout._row_image, parent, false));
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The empty-state holder has nothing to bind, because its text is set once in its
            // constructor.
            if (holder instanceof GalleryHeaderVH) {
                ((GalleryHeaderVH)holder).setGallery((ImagesGalleryDto) images.get(position).value);
            } else if (holder instanceof ImageVH){
                ((ImageVH)holder).set((ImageDto) images.get(position).value);
            }
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (images.get(position) instanceof HeaderWrapper) {
                return TYPE_HEADER;
            } else if (images.get(position) instanceof EmptyWrapper) {
                return TYPE_EMPTY;
            } else {
                return TYPE_IMAGE;
            }
        }
    }

    /**
     * The AQuery is built on the row view, so the id lookup in setGallery is limited to that row.
     */
    private class GalleryHeaderVH extends RecyclerView.ViewHolder {

        private AQuery aq;

        public GalleryHeaderVH(@NonNull View itemView) {
            super(itemView);
            aq = new AQuery(itemView);
        }

        private void setGallery(ImagesGalleryDto gallery) {
            aq.id(R.id.label_gallery_name).text(gallery.getTitle());
        }
    }

    /**
     * The holder keeps the bound ImageDto because the click listener is installed only once in the
     * constructor. After recycling, a tap therefore opens whichever image was bound last.
     */
    private class ImageVH extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageDto image;

        public ImageVH(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageview);
            itemView.setOnClickListener(view -> onImageClicked(image));
        }

        private void set(ImageDto image) {
            this.image = image;
            // Grid cells load the small image, and the large one is only loaded in the dialog.
            Glide.with(imageView).load(image.getSmallImage()).into(imageView);
        }
    }

    private class NoElementsVH extends RecyclerView.ViewHolder {

        public NoElementsVH(@NonNull View itemView) {
            super(itemView);
            ((TextView)itemView.findViewById(R.id.textNoResults)).setText(AppUtils.getString("lista_vacia_mensaje"));
        }
    }

    /**
     * The subclass alone decides the view type and the span. value holds the DTO that the header
     * or image holder casts back to its type.
     */
    private abstract static class GalleryWrapper<T> {
        final T value;

        protected GalleryWrapper(T value) {
            this.value = value;
        }
    }

    private static class HeaderWrapper extends GalleryWrapper<ImagesGalleryDto> {
        HeaderWrapper(ImagesGalleryDto dto) {
            super(dto);
        }
    }

    private static class ImageWrapper extends GalleryWrapper<ImageDto> {
        private ImageWrapper(ImageDto dto) {
            super(dto);
        }
    }

    /**
     * getGalleries creates this with null, and its value is never read.
     */
    private static class EmptyWrapper extends GalleryWrapper<Object> {
        private EmptyWrapper(Object dummy) {
            super(dummy);
        }
    }
}
