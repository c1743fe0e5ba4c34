/*
 * A weight and body-measurement record is either entered new or loaded by id and shown read-only,
 * chosen by whether the id extra is missing. Both modes feed one ImagesWrapper to a horizontal
 * adapter: the four photo slots, then any graphs. A new photo is stored only after a take-photo
 * click sets pendingPhotoType and the parent returns the file. Saving encodes those new photos and
 * posts the typed numbers; deleting posts the record id. Both post the update notification before
 * closing. The number fields, their server keys and the loaded values are matched by array
 * position.
 */
package com.zalribex.ismygym.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalribex.ismygym.adapter.WeightDetailAdapter;
import com.zalribex.ismygym.databinding.ActivityWeightDetailBinding;
import com.zalribex.ismygym.databinding.TextFieldBinding;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.WeightDetailDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.ZSImageUtils;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One weight and body-measurement record. Without "extraWeight" a new record is entered, with its
 * four body photos; with it the record is shown (photos and graphs, which can be shared) and can
 * be deleted. Saving or deleting posts "wightsUpdated" so that the list reloads.
 */
public class WeightDetailActivity extends MenuNotificationsParentActivity {

    /**
     * The images of a record by position: the four body photos (a URL, or the file just taken),
     * then the record's graphs.
     */
    public static class ImagesWrapper {

        /**
         * The first four constants' ordinals are the photo slots and adapter positions 0 to 3;
         * GRAPH is not a slot.
         */
        public enum ImageType {
            FRONTAL, BACK, RIGHT, LEFT, GRAPH
        }

        private static final int PHOTOS = 4;

        /**
         * Each slot holds a URL String from a loaded record, a File just taken, or null when
         * empty.
         */
        private final Object[] photos = new Object[PHOTOS];
        private final List<String> graphs = new ArrayList<>();

        public Object getImage(int position) {
            // Position 5 reads graphs.get(1); positions 0 to 3 read the photo slots.
            return position < PHOTOS ? photos[position] : graphs.get(position - PHOTOS);
        }

        public int getSize() {
            // Always at least four, since the photo slots count even when empty.
            return PHOTOS + graphs.size();
        }

        public static ImageType getImageTypeByPosition(int position) {
            // Position 2 gives RIGHT; position 6 gives GRAPH.
            return position < PHOTOS ? ImageType.values()[position] : ImageType.GRAPH;
        }

        void setPhoto(ImageType type, Object image) {
            // Only the four photo types fit; GRAPH's ordinal is past the end of the array, so
            // callers exclude it.
            photos[type.ordinal()] = image;
        }
    }

    private ActivityWeightDetailBinding binding;
    private final ImagesWrapper images = new ImagesWrapper();
    private WeightDetailAdapter adapter;
    /**
     * Set by the take-photo click and read when the photo comes back, so it says which slot the
     * returned file fills.
     */
    private ImagesWrapper.ImageType pendingPhotoType;
    /**
     * Uses the default locale; onCreate caps it at two decimals, so 72.456 shows as 72.46 where
     * the point is the decimal mark.
     */
    private final NumberFormat formatter = NumberFormat.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightDetailBinding.inflate(LayoutInflater.from(this), mViewContainer, false);
        setContentView(binding.getRoot());
        formatter.setMaximumFractionDigits(2);
        setupLabels();

        int weightId = getIntent().getIntExtra("extraWeight", -1);
        // A missing extra gives -1, so any negative id means a new record.
        boolean isNew = weightId < 0;
        // The adapter shares the same ImagesWrapper instance, so later changes to it only need a
        // notify call.
        adapter = new WeightDetailAdapter(this, images, isNew) {
            @Override
            protected void onTakePhotoClicked(ImagesWrapper.ImageType imageType) {
                pendingPhotoType = imageType;
                showDialogChooseImageSource();
            }

            @Override
            protected void onSharePhotoClicked(Drawable drawable) {
                sharePhoto(drawable);
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);

        if (isNew) {
            setupNewRecord();
        } else {
            requestRecord(weightId);
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("control_peso");
    }

    /**
     * The order must match NUMBER_KEYS and the values array in showRecord, since all three are
     * paired by index.
     */
    private TextFieldBinding[] numberFields() {
        return new TextFieldBinding[]{binding.fieldWeight, binding.fieldFat, binding.fieldVisceralFat,
                binding.fieldBasalMetabolism, binding.fieldBodyAge, binding.fieldWater, binding.fieldMuscle,
                binding.fieldIMC, binding.fieldShoulders, binding.fieldChest, binding.fieldWaist,
                binding.fieldRightArm, binding.fieldLeftArm, binding.fieldRightLeg, binding.fieldLeftLeg};
    }

    /**
     * The server key of each number field, in the order of numberFields; each is also its label's
     * text key.
     */
    private static final String[] NUMBER_KEYS = {"peso", "grasa", "grasa_visceral", "metabolismo_basal",
            "edad_corporal", "agua", "musculo", "imc", "hombros", "pecho", "cintura", "brazo_derecho",
            "brazo_izquierdo", "pierna_derecha", "pierna_izquierda"};

    private void setupLabels() {
        TextFieldBinding[] fields = numberFields();
        for (int i = 0; i < fields.length; i++) {
            fields[i].getRoot().setLabel(AppUtils.getString(NUMBER_KEYS[i]));
            // Number input with decimals allowed; sendRecord still parses the text and stops on
            // anything invalid.
            fields[i].getRoot().setInput(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        binding.fieldOtherValues.getRoot().setLabel(AppUtils.getString("otros_valores"));
        binding.fieldDate.getRoot().setLabel(AppUtils.getString("fecha"));
        binding.textImagesTitle.setText(AppUtils.getString("fotos"));
    }

    /**
     * The body sizes typed in the form show on the body figure as they are typed.
     */
    private void setupNewRecord() {
        // A new record starts dated today.
        binding.textDate.setText(AppUtils.getSpanishDateFormatter().format(new java.util.Date()));
        binding.textInsertYourData.setText(AppUtils.getString("introduce_tus_datos"));
        // Only the seven body sizes are linked to the body figure; the other numbers have no
        // figure label.
        binding.fieldShoulders.getRoot().linkWithTextView(binding.textShoulders);
        binding.fieldChest.getRoot().linkWithTextView(binding.textChest);
        binding.fieldWaist.getRoot().linkWithTextView(binding.textWaist);
        binding.fieldRightArm.getRoot().linkWithTextView(binding.textRightArm);
        binding.fieldLeftArm.getRoot().linkWithTextView(binding.textLeftArm);
        binding.fieldRightLeg.getRoot().linkWithTextView(binding.textRightLeg);
        binding.fieldLeftLeg.getRoot().linkWithTextView(binding.textLeftLeg);
        binding.btnSend.setText(AppUtils.getString("guardar"));
        binding.btnSend.setOnClickListener(v -> sendRecord());
    }

    private void requestRecord(int weightId) {
        showLoading();
        new WeightDetailDto().get(String.format(Constants.ENDPOINT_GET_WEIGHT_DETAIL, weightId), WeightDetailDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                // An empty answer, or one not parsed as a record, closes with the standard error.
                if (data.isEmpty() || !(data.get(0) instanceof WeightDetailDto)) {
                    showStandardFinishingErrorDialog();
                    return;
                }
                showRecord((WeightDetailDto) data.get(0));
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                showFinishingErrorDialog(responseInfo);
            }
        });
    }

    private void showRecord(final WeightDetailDto record) {
        if (record.getDate() != null) {
            binding.textDate.setText(AppUtils.getSpanishDateFormatter().format(record.getDate()));
            binding.fieldDate.getRoot().setDate(record.getDate());
        }
        // Clears the date field's click handler so a shown record's date is not picked again.
        binding.fieldDate.getRoot().setOnClickListener(null);
        binding.textInsertYourData.setText(AppUtils.getString("tus_datos"));
        float[] values = {record.getWeight(), record.getFat(), record.getVisceralFat(), record.getBasalMetabolism(),
                record.getBodyAge(), record.getWater(), record.getMuscle(), record.getImc(), record.getShoulders(),
                record.getChest(), record.getWaist(), record.getRightArm(), record.getLeftArm(), record.getRightLeg(),
                record.getLeftLeg()};
        TextFieldBinding[] fields = numberFields();
        for (int i = 0; i < fields.length; i++) {
            // Every value is shown, 0 included, and the fields are then locked for reading only.
            fields[i].getRoot().setText(formatter.format(values[i]));
            fields[i].getRoot().setEditable(false);
        }
        binding.fieldOtherValues.getRoot().setText(record.getOtherValues());
        binding.fieldOtherValues.getRoot().setEditable(false);
        setBodySize(binding.textShoulders, record.getShoulders());
        setBodySize(binding.textChest, record.getChest());
        setBodySize(binding.textWaist, record.getWaist());
        setBodySize(binding.textRightArm, record.getRightArm());
        setBodySize(binding.textLeftArm, record.getLeftArm());
        setBodySize(binding.textRightLeg, record.getRightLeg());
        setBodySize(binding.textLeftLeg, record.getLeftLeg());

        // Loaded photos are URL Strings, so sendRecord never re-sends them.
        images.setPhoto(ImagesWrapper.ImageType.FRONTAL, record.getFrontalImg());
        images.setPhoto(ImagesWrapper.ImageType.BACK, record.getBackImg());
        images.setPhoto(ImagesWrapper.ImageType.RIGHT, record.getRightImg());
        images.setPhoto(ImagesWrapper.ImageType.LEFT, record.getLeftImg());
        // Graphs are replaced, not appended, then the whole adapter redraws because every position
        // may have changed.
        images.graphs.clear();
        images.graphs.addAll(record.getImages());
        adapter.notifyDataSetChanged();

        binding.btnSend.setText(AppUtils.getString("eliminar"));
        // Deleting needs a confirmation first; the id comes from the loaded record.
        binding.btnSend.setOnClickListener(v -> showDialogConfirm(AppUtils.getString("confirmar_eliminar_registro"),
                (dialog, which) -> deleteRecord(record.getId())));
    }

    private void setBodySize(TextView textView, float value) {
        // Zero or negative sizes leave the figure label blank, while the number field still shows
        // 0.
        textView.setText(value > 0 ? formatter.format(value) : "");
    }

    //region - Photos

    @Override
    protected void onPhotoReturned(File imageFile) {
        // Body photos are kept as taken, without the avatar crop.
        if (pendingPhotoType != null && pendingPhotoType != ImagesWrapper.ImageType.GRAPH) {
            // Storing the File is what makes sendRecord encode and upload this photo; the slot's
            // ordinal is also its adapter position, so only that item is redrawn.
            images.setPhoto(pendingPhotoType, imageFile);
            adapter.notifyItemChanged(pendingPhotoType.ordinal());
        }
    }

    private void sharePhoto(Drawable drawable) {
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so such a drawable is drawn into a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        // The image is stored in the shared media store, which returns a content URI string, or
        // null on failure.
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, AppUtils.getString("control_peso"), null);
        if (path == null) {
            showDialogMessage(AppUtils.getString("error_descripcion"));
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        startActivity(Intent.createChooser(share, AppUtils.getString("compartir")));
    }

    //endregion

    //region - Server requests

    /**
     * Weight is required; every other number is sent only when typed. Photos go as
     * {name, base64}.
     */
    private void sendRecord() {
        // Only weight is checked here; spaces alone count as empty.
        if (TextUtils.isEmpty(binding.fieldWeight.getRoot().getText().trim())) {
            showDialogMessage(AppUtils.getString("formulario_incompleto"));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The date always goes, in the server's date-time format, from the date field.
        params.put("fecha", AppUtils.getServerDateTimeFormatter().format(binding.fieldDate.getRoot().getDate()));
        TextFieldBinding[] fields = numberFields();
        for (int i = 0; i < fields.length; i++) {
            // A decimal comma becomes a point, so "72,5" is sent as 72.5; empty fields are left
            // out of the request.
            String text = fields[i].getRoot().getText().trim().replace(',', '.');
            if (!text.isEmpty()) {
                try {
                    params.put(NUMBER_KEYS[i], Float.parseFloat(text));
                } catch (NumberFormatException e) {
                    // One unreadable number stops the whole send, so nothing partial is posted.
                    showDialogMessage(AppUtils.getString("formulario_incompleto"));
                    return;
                }
            }
        }
        // Other values always go, even when empty.
        params.put("otros_valores", binding.fieldOtherValues.getRoot().getText());
        // Indexes 0 to 3 follow FRONTAL, BACK, RIGHT and LEFT, matching the photo slots.
        String[] photoKeys = {"img_frontal", "img_trasera", "img_derecha", "img_izquierda"};
        for (int i = 0; i < photoKeys.length; i++) {
            // Only Files, photos taken on this screen, are sent; empty slots are skipped.
            if (images.getImage(i) instanceof File) {
                Map<String, Object> photo = new HashMap<>();
                photo.put("name", photoKeys[i] + ".jpg");
                photo.put("base64", ZSImageUtils.encodeToBase64(((File) images.getImage(i)).getAbsolutePath(), 75));
                params.put(photoKeys[i], photo);
            }
        }
        showLoading();
        new EmptyDto().post(Constants.ENDPOINT_POST_REGISTER_WEIGHT, params, null, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                // Posted before the dialog so the list reloads even if the member leaves without
                // tapping it; the screen closes on the dialog's button.
                ZSNotificationCenter.getInstance().postNotification("wightsUpdated", null);
                showDialogMessage(AppUtils.getString("cambios_guardados"), (dialog, which) -> finish());
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                // On failure the screen stays open with the typed data, so the member can send
                // again.
                showDialogMessage(responseInfo);
            }
        });
    }

    private void deleteRecord(int weightId) {
        showLoading();
        // The record id travels in the endpoint, so the request body is an empty map.
        new EmptyDto().post(String.format(Constants.ENDPOINT_POST_DELETE_REGISTER_WEIGHT, weightId), new HashMap<>(), null, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                // The screen closes straight away after a delete, with no message.
                ZSNotificationCenter.getInstance().postNotification("wightsUpdated", null);
                finish();
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                showDialogMessage(responseInfo);
            }
        });
    }

    //endregion
}
