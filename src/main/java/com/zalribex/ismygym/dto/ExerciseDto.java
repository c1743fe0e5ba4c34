package com.zalribex.ismygym.dto;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * An exercise of the center's catalogue.
 */
public class ExerciseDto extends RemoteDto {

    private long exerciseId;
    private String title;
    private String miniImageUrl;
    private boolean recordingEnabled;
    private String description;
    private String imageUrl;
    private String videoUrl;
    private float rm;
    private List<Record> records;

    @Override
    protected void parseJson(JSONObject json) {
        exerciseId = optLong(json, "id_ejercicio", -1L);
        title = optString(json, "titulo", "");
        miniImageUrl = optString(json, "imagen_mini", null);
        // Whether the member records reps and weight for it.
        recordingEnabled = optBoolean(json, "registro_activo", false);
        description = optString(json, "descripcion", "");
        imageUrl = optString(json, "imagen", null);
        videoUrl = optString(json, "video_url", null);
        // The best one-rep maximum of the member's records, as the server estimates it; 0 = none.
        rm = optFloat(json, "rm", 0F);
        records = optRemoteDtoArray(json, "registros", Record.class);
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public String getTitle() {
        return title;
    }

    public String getMiniImageUrl() {
        return miniImageUrl;
    }

    public boolean isRecordingEnabled() {
        return recordingEnabled;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public float getRm() {
        return rm;
    }

    /**
     * The member's records of this exercise, newest first; never null.
     */
    public List<Record> getRecords() {
        return records;
    }

    /**
     * One record of the member: when, how many reps with what weight, and the one-rep maximum
     * estimated from them.
     */
    public static class Record extends RemoteDto {

        private long recordId;
        private Date date;
        private int reps;
        private float weight;
        private float rm;
        private String comment;

        @Override
        protected void parseJson(JSONObject json) {
            recordId = optLong(json, "id_registro", -1L);
            date = optDate(json, "fecha", null);
            reps = optInt(json, "repeticiones", 0);
            weight = optFloat(json, "peso", 0F);
            rm = optFloat(json, "rm", 0F);
            comment = optString(json, "comentario", "");
        }

        public long getRecordId() {
            return recordId;
        }

        public Date getDate() {
            return date;
        }

        public int getReps() {
            return reps;
        }

        public float getWeight() {
            return weight;
        }

        public float getRm() {
            return rm;
        }

        public String getComment() {
            return comment;
        }
    }
}
