/*
 * Describes one challenge parsed from JSON: texts, media links, a date range, a state, flags for
 * which proofs a participant must send, the ranking list and the current user's own participation.
 * The ranking rows and the participation are both UserRanking objects, and each UserRanking nests
 * a UsuarioDto for the member. The state text is mapped to ChallengeState during parsing, and
 * isAllowedToJoin combines that state with the join flag.
 */
package com.zalribex.ismygym.dto;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class ChallengeDto extends RemoteDto{

    private long id;

    private String title;

    private String description;

    private String videoUrl;

    private ChallengeState state;

    private boolean isRankingActive;

    private boolean isAllowedToJoin;

    private Date fromDate;

    private Date toDate;

    private String endMessage;

    private String imageUrl;

    private boolean askImage;
    private boolean askText;
    private boolean askLink;
    private boolean askLocation;
    private boolean isLocationDraggable;

    private List<ChallengeDto.UserRanking> ranking;

    private UserRanking myParticipation;

    @Override
    protected void parseJson(JSONObject json) {
        // -1 is the fallback when "id_reto" is missing.
        this.id = optLong(json, "id_reto", -1);
        this.title = optString(json, "titulo", "");
        this.description = optString(json, "descripcion", "");
        this.videoUrl = optString(json, "link_video", "");

        // A missing or unrecognised "estado" becomes FINISHED through fromTitle, so the state is
        // never null after parsing.
        this.state = ChallengeState.fromTitle(optString(json, "estado", ""));
        this.isRankingActive = optBoolean(json, "tiene_ranking", false);
        this.isAllowedToJoin = optBoolean(json, "acepta_participacion_socio", false);
        // Both dates fall back to null, so either end of the range may be absent.
        this.fromDate = optDate(json, "fecha_hora_desde", null);
        this.toDate = optDate(json, "fecha_hora_hasta", null);
        this.endMessage = optString(json, "texto_fin", "");
        this.imageUrl = optString(json, "url_imagen", "");

        this.myParticipation = optRemoteDto(json, "participacion", UserRanking.class);

        this.isLocationDraggable = optBoolean(json, "ubicacion_modificable", false);
        this.askImage = optBoolean(json, "solicitar_foto", false);
        this.askText = optBoolean(json, "solicitar_texto", false);
        this.askLink = optBoolean(json, "solicitar_link", false);
        this.askLocation = optBoolean(json, "solicitar_ubicacion", false);

        this.ranking = optRemoteDtoArray(json, "ranking", UserRanking.class);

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public ChallengeState getState() {
        return state;
    }

    public boolean isRankingActive() {
        return isRankingActive;
    }

    public List<ChallengeDto.UserRanking> getRanking() {
        return ranking;
    }

    /**
     * Joining needs both the server flag and the PUBLISHED state; a challenge sent with the flag
     * true but state "finalizado", or an unknown state that maps to FINISHED, returns false.
     */
    public boolean isAllowedToJoin() {
        return isAllowedToJoin && state == ChallengeState.PUBLISHED;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public String getEndMessage() {
        return endMessage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ChallengeDto.UserRanking getMyParticipation() {
        return myParticipation;
    }

    public boolean isAskImage() {
        return askImage;
    }

    public boolean isAskText() {
        return askText;
    }

    public boolean isAskLink() {
        return askLink;
    }

    public boolean isAskLocation() {
        return askLocation;
    }

    public boolean isLocationDraggable() {
        return isLocationDraggable;
    }

    /**
     * Returns null for a null or empty URL, and also when parsing or building the URI throws.
     * Otherwise noRedirect=true is appended after any existing query, so a URL ending in ?x=1 ends
     * in ?x=1&noRedirect=true.
     */
    public String getVideoUrlNoRedirect() {
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        }

        try {
            return Uri.parse(videoUrl).
                    buildUpon().
                    appendQueryParameter("noRedirect", "true").
                    build().toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static enum ChallengeState {

        FINISHED("finalizado"),
        PUBLISHED("publicado");

        private final String title;

        ChallengeState(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Compares each constant's title ignoring case, so "Publicado" gives PUBLISHED; null,
         * empty or any other text returns FINISHED.
         */
        public static ChallengeState fromTitle(String title) {
            if (!TextUtils.isEmpty(title)) {
                for (ChallengeState state : values()) {
                    if (state.getTitle().equalsIgnoreCase(title)) {
                        return state;
                    }
                }
            }
            return FINISHED;
        }
    }

    /**
     * One member's entry in a challenge, used both for ranking rows and for the user's own
     * participation.
     */
    public static class UserRanking extends RemoteDto {

        private long id;
        private Date joinedDate;
        private Integer score;
        private boolean won;
        private UsuarioDto user;
        private int state;
        private Integer rank;

        @Override
        protected void parseJson(JSONObject json) {
            this.id = optLong(json, "id_reto_socio", -1);
            this.joinedDate = optDate(json, "fecha_alta", null);

            // -1 marks absence for score and rank: the Integer stays null when the key is missing,
            // so null means "not sent". A value actually sent as -1 is treated the same way.
            int score = optInt(json, "puntos", -1);
            if (score != -1) {
                this.score = score;
            }

            this.won = optBoolean(json, "es_ganador", false);
            // Numeric state code with 0 as the fallback, kept as a raw int rather than mapped to
            // ChallengeState.
            this.state = optInt(json, "estado", 0);
            this.user = optRemoteDto(json, "socio", UsuarioDto.class);

            int rank = optInt(json, "posicion_ranking", -1);
            if (rank != -1) {
                this.rank = rank;
            }
        }

        public long getId() {
            return id;
        }

        public Date getJoinedDate() {
            return joinedDate;
        }

        public Integer getScore() {
            return score;
        }

        public boolean isWon() {
            return won;
        }

        public int getState() {
            return state;
        }

        public UsuarioDto getUser() {
            return user;
        }

        public Integer getRank() {
            return rank;
        }
    }

}
