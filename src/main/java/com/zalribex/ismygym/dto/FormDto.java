package com.zalribex.ismygym.dto;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * A form or survey with its fields, as shown by FormDetailActivity and listed by FormsListActivity.
 */
public class FormDto extends RemoteDto {

    public enum FormType {
        FORM("formulario"),
        SURVEY("encuesta");

        private final String title;

        FormType(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Matches the server title ignoring case. Null, empty or unknown titles give FORM.
         */
        public static FormType fromTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                for (FormType type : values()) {
                    if (type.getTitle().equalsIgnoreCase(title)) {
                        return type;
                    }
                }
            }
            return FORM;
        }
    }

    private long id;
    private String title;
    private String description;
    private String imageUrl;
    private double price;
    private String paymentUrl;
    private List<FieldDto> fields;
    private boolean pendingPayment;
    private FormType type;
    private boolean showResult;
    private boolean participated;
    private boolean required;
    private boolean editable;

    @Override
    protected void parseJson(JSONObject json) {
        id = optLong(json, "id_formulario", -1L);
        title = optString(json, "titulo", "");
        description = optString(json, "descripcion", "");
        imageUrl = optString(json, "imagen", null);
        price = optDouble(json, "precio", 0.0);
        // Holds the "#formaPago#" and "#codigoPromocional#" placeholders that the screen fills.
        paymentUrl = optString(json, "url_pago", "");
        // A mutable list: the screen appends the terms check to it.
        fields = optRemoteDtoArray(json, "campos", FieldDto.class);
        pendingPayment = optBoolean(json, "pago_pendiente", false);
        type = FormType.fromTitle(optString(json, "tipo", null));
        showResult = optBoolean(json, "mostrar_resultado", false);
        participated = optBoolean(json, "participado", false);
        required = optBoolean(json, "obligatorio", false);
        editable = optBoolean(json, "editable", false);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public List<FieldDto> getFields() {
        return fields;
    }

    public boolean isPendingPayment() {
        return pendingPayment;
    }

    public FormType getType() {
        return type;
    }

    public boolean isShowResult() {
        return showResult;
    }

    public boolean isParticipated() {
        return participated;
    }

    public boolean isRequired() {
        return required;
    }

    /**
     * A form not answered yet can always be sent. An answered one only while it stays editable.
     */
    public boolean canBeSent() {
        return !participated || editable;
    }

    /**
     * One question of a form. value holds the answer: a String for text and option fields, a
     * Number for scores, a Boolean for checks and the file name for documents. uri is the document
     * picked on the device, never sent by the server.
     */
    public static class FieldDto extends RemoteDto {

        public enum FieldType {
            TEXT("texto"),
            LONG_TEXT("texto_largo"),
            OPTION("opcion"),
            SCORE("puntuacion"),
            CHECK("check"),
            DOCUMENT("documento");

            private final String title;

            FieldType(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Matches the server title ignoring case. Null, empty or unknown titles give TEXT.
             */
            public static FieldType fromTitle(String title) {
                if (!TextUtils.isEmpty(title)) {
                    for (FieldType type : values()) {
                        if (type.getTitle().equalsIgnoreCase(title)) {
                            return type;
                        }
                    }
                }
                return TEXT;
            }
        }

        private long id;
        private boolean required;
        private String title;
        private FieldType type;
        private boolean showResult;
        private List<String> options;
        private List<Integer> percentages;
        private Object value;
        private Uri uri;

        public FieldDto() {
        }

        public FieldDto(long id, boolean required, String title, FieldType type, boolean showResult, List<String> options, List<Integer> percentages) {
            this.id = id;
            this.required = required;
            this.title = title;
            this.type = type;
            this.showResult = showResult;
            this.options = options;
            this.percentages = percentages;
        }

        @Override
        protected void parseJson(JSONObject json) {
            id = optLong(json, "id_campo", -1L);
            required = optBoolean(json, "obligatorio", false);
            title = optString(json, "titulo", "");
            type = FieldType.fromTitle(optString(json, "tipo", null));
            showResult = optBoolean(json, "mostrar_resultado", false);
            options = getList(json, "opciones", String.class);
            // Share of answers per option (or the mean score for SCORE), as whole percents 0-100.
            percentages = getList(json, "porcentajes", Integer.class);
            // The previous answer, kept as the JSON type it came in; JSON null means no answer.
            Object answer = json.opt("valor");
            value = answer == JSONObject.NULL ? null : answer;
        }

        public long getId() {
            return id;
        }

        public boolean isRequired() {
            return required;
        }

        public String getTitle() {
            return title;
        }

        public FieldType getType() {
            return type;
        }

        public List<String> getOptions() {
            return options;
        }

        public List<Integer> getPercentages() {
            return percentages;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }
    }
}
