/*
 * Models the signed-in member's profile: parseJson copies a server JSON object into fields for
 * membership, fees, reservations, nutrition, documents, invitations and delegated accounts, with a
 * default value for most absent keys. The object also owns the login token, an MD5 built from the
 * uppercased reservation code, an optional delegate prefix and the password hash. getLoginToken
 * builds that token lazily, and setPassHash rebuilds it, but changing the reservation code or the
 * delegate flag afterwards does not. Gender maps the server's label text to an enum, and two
 * helpers summarise the pending-payment list.
 */
package com.zalribex.ismygym.dto;

import android.text.TextUtils;

import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.dto.ZSUsuarioDto;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class UsuarioDto extends RemoteDto implements ZSUsuarioDto {

    /**
     * Each constant carries the exact label text that fromString compares against.
     */
    public enum Gender {
        MALE("Masculino"),
        FEMALE("Femenino"),
        UNDEFINED("Indefinido");

        private String gender;

        Gender(String gender) {
            this.gender = gender;
        }

        public String getType() {
            return gender;
        }

        /**
         * The lookup ignores case, so "femenino" gives FEMALE. A null, empty or unmatched text
         * such as "X" falls through to UNDEFINED, so the method never returns null.
         */
        public static Gender fromString(String text) {
            if (!TextUtils.isEmpty(text)) {
                for (Gender g : Gender.values()) {
                    if (g.getType().equalsIgnoreCase(text)) {
                        return g;
                    }
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Holds -1 after parseJson when id_centro is missing, in the same way that idSocio and
     * currentFeeId get -1 for their missing keys.
     */
    private long centerId;
    private String identificador;
    private String email;
    private String phone;
    private String memberNumber;
    private String reservationCode;
    /**
     * Both dates stay null when the server omits them.
     */
    private Date feeEndDate;
    private Date endDate;
    private String avatarUrl;
    private String avatarThumbnailUrl;
    private String name;
    private String nick;
    /**
     * This is a cached derived value, and null means it has not been computed yet.
     */
    private String loginToken;
    private String notificationToken;
    private Double fee;
    private String paymentMode;
    private String typeOfCouta;
    private RoutineDto routine;
    private Boolean hasInvoices;
    private Boolean activeCuota;
    private String friendProgramCode;
    /**
     * Starts as an empty string rather than null, so a token built before parseJson or setPassHash
     * adds nothing to the hash input instead of the text "null".
     */
    private String passHash = "";
    private String currentFeeName;
    private String centerUrl;
    private String currentPeriod;
    private String nutritionalGoal;
    private long currentFeeId;
    private int friendProgramPoints;
    private int maxMonthlyReservations;
    private int reservationsMadePeriod;
    private int reservationsAvailablePeriod;
    private int cuotaNumberDays;
    private int documentsAmount;
    private int pendingDocumentsAmount;
    private int totalInvitations;
    private int availableInvitations;
    private int dishesNumber;
    private int idSocio;
    private float proteins;
    private float fat;
    private float hydrates;
    private boolean assignedPasses;
    private boolean isGuest;
    private boolean sendReservationEmail;
    private boolean publicProfile;
    private boolean weightControl;
    private Gender gender;
    private boolean activeAgenda;
    private boolean activeDiet;
    private boolean isManager;
    private List<PendingPaymentDto> pendingPaymentList;
    private List<RepresentedUserDto> representedUsers;
    private boolean isRepresentedUser;
    private boolean isLoggedAsDelegate;
    private boolean activeCancelableSuscription = false;

    @Override
    public void parseJson(JSONObject jsonObject) {
        // Missing ids become -1, while missing counts and amounts become 0.
        centerId = optLong(jsonObject, "id_centro", -1L);
        setName(optString(jsonObject, "nombre", null));
        setEmail(optString(jsonObject, "email", null));
        setPhone(optString(jsonObject, "telefono", null));
        setMemberNumber(optString(jsonObject, "numero_socio", null));
        // Assigned directly rather than through setReservationCode, so a null or mixed-case code
        // is kept as sent; getReservationCode normalises it on read.
        reservationCode = optString(jsonObject, "codigo_reserva", null);
        setMaxMonthlyReservations(optInt(jsonObject, "max_reservas_mensuales", 0));
        setAvatarUrl(optString(jsonObject, "avatar", null));
        setAvatarThumbnailUrl(optString(jsonObject, "avatar_mini", null));
        setFee(optDouble(jsonObject, "importe_cuota", 0.0));
        setPaymentMode(optString(jsonObject, "forma_pago", null));
        // The fee type falls back to "mensual", not null, when tipo_cuota is absent.
        setTypeOfCouta(optString(jsonObject, "tipo_cuota", "mensual"));
        setCuotaNumberDays(optInt(jsonObject, "numero_dias_cuota", 0));
        setActiveCuota(optBoolean(jsonObject, "cuotas_activas", false));
        setHasInvoices(optBoolean(jsonObject, "tiene_facturas", false));
        setRoutine(optRemoteDto(jsonObject, "rutina", RoutineDto.class));
        setFriendProgramCode(optString(jsonObject, "codigo_plan_amigo", null));
        setFriendProgramPoints(optInt(jsonObject, "puntos", 0));
        setAssignedPasses(optBoolean(jsonObject, "bonos_asignados", false));
        // A missing es_invitado key marks the user as a guest, and a missing enviar_email_reservas
        // key turns reservation emails on. The other boolean keys here default to false.
        setGuest(optBoolean(jsonObject, "es_invitado", true));
        setSendReservationEmail(optBoolean(jsonObject, "enviar_email_reservas", true));
        setPublicProfile(optBoolean(jsonObject, "perfil_publico", false));
        setIdSocio(optInt(jsonObject, "id_socio", -1));
        setNick(optString(jsonObject, "nick", null));
        setPendingPaymentList(optRemoteDtoArray(jsonObject,"pagos_pendientes",PendingPaymentDto.class));
        setWeightControl(optBoolean(jsonObject,"control_peso_activo", false));
        // A missing sexo key yields the UNDEFINED label, which fromString maps back to UNDEFINED.
        setGender(Gender.fromString(optString(jsonObject,"sexo", "Indefinido")));
        setReservationsMadePeriod(optInt(jsonObject, "reservas_realizadas_periodo", 0));
        setReservationsAvailablePeriod(optInt(jsonObject, "reservas_pendientes_periodo", 0));
        // currentPeriod and nutritionalGoal get "" when their keys are absent, but they are null
        // before parseJson runs.
        setCurrentPeriod(optString(jsonObject, "periodo_actual", ""));
        setActiveAgenda(optBoolean(jsonObject,"agenda_activa", false));
        setManager(optBoolean(jsonObject,"es_manager", false));
        setActiveDiet(optBoolean(jsonObject, "dieta_activa", false));
        setProteins(optFloat(jsonObject, "proteinas", 0.0F));
        setFat(optFloat(jsonObject, "grasas", 0.0F));
        setHydrates(optFloat(jsonObject, "hidratos", 0.0F));
        setDishesNumber(optInt(jsonObject, "numero_comidas", 0));
        setNutritionalGoal(optString(jsonObject, "objetivo_nutricional", ""));
        setDocumentsAmount(optInt(jsonObject, "numero_documentos", 0));
        setPendingDocumentsAmount(optInt(jsonObject, "numero_documentos_pendientes", 0));
        representedUsers = optRemoteDtoArray(jsonObject,"cuentas_delegadas", RepresentedUserDto.class);
        isRepresentedUser = optBoolean(jsonObject, "tiene_socio_delegado", false);
        isLoggedAsDelegate = optBoolean(jsonObject, "es_login_delegado", false);
        // passHash and isLoggedAsDelegate are assigned without regenerating the token. A
        // loginToken cached earlier is kept, and it reflects these new values only after
        // setPassHash or generateLoginToken runs.
        passHash = optString(jsonObject, "pass_hash", "");
        totalInvitations = optInt(jsonObject, "numero_invitaciones_total", 0);
        availableInvitations = optInt(jsonObject, "numero_invitaciones_disponibles", 0);
        currentFeeName = optString(jsonObject, "nombre_tarifa_actual", "");
        currentFeeId = optLong(jsonObject, "id_tarifa_actual", -1L);
        feeEndDate = optDate(jsonObject, "fecha_fin_cuota", null);
        endDate = optDate(jsonObject, "fecha_baja", null);
        centerUrl = optString(jsonObject, "url_centro", "");
        activeCancelableSuscription = optBoolean(jsonObject, "suscripcion_cancelable_activa", false);
    }

    @Override
    public String getIdentificador() {
        return identificador;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    @Override
    public String getLoginToken() {
        // The first call builds the token from the current reservation code, delegate flag and
        // passHash. Later calls return the cached value until setPassHash, setLoginToken or
        // generateLoginToken replaces it.
        if (loginToken == null) {
            generateLoginToken();
        }
        return loginToken;
    }

    public int getReservationsMadePeriod() {
        return reservationsMadePeriod;
    }

    public void setReservationsMadePeriod(int reservationsMadePeriod) {
        this.reservationsMadePeriod = reservationsMadePeriod;
    }

    public int getReservationsAvailablePeriod() {
        return reservationsAvailablePeriod;
    }

    public void setReservationsAvailablePeriod(int reservationsAvailablePeriod) {
        this.reservationsAvailablePeriod = reservationsAvailablePeriod;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void generateLoginToken() {
        // With isLoggedAsDelegate true and a stored code "ab12", the first argument becomes
        // "delegado-AB12". With no code it is "delegado-" or "", since getReservationCode returns
        // an empty string.
        loginToken = generateLoginToken((isLoggedAsDelegate ? "delegado-" : "") + getReservationCode(), getPassHash());
    }

    // MD5 of a fixed salt, the reservation code and the password hash
    public static String generateLoginToken(String reservationCode, String passHash) {
        return AppUtils.MD5("LOGIN_TOKEN_SALT_PLACEHOLDER" + reservationCode + passHash);
    }

    /**
     * Stores the token as given without hashing. A later setPassHash or generateLoginToken
     * overwrites it.
     */
    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    @Override
    public String getNotificationToken() {
        return notificationToken;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }

    /**
     * The int field is boxed on return. setIdSocio unboxes its argument, so passing null throws
     * NullPointerException.
     */
    public Integer getIdSocio() {
        return idSocio;
    }

    public void setIdSocio(Integer idSocio) {
        this.idSocio = idSocio;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public String getReservationCode() {
        // Normalises on read: null or "" gives "" and "ab12" gives "AB12", so token generation
        // never concatenates a null code.
        return TextUtils.isEmpty(reservationCode) ? "" : reservationCode.toUpperCase();
    }

    public void setReservationCode(String reservationCode) {
        // Uppercases on write, so the argument must not be null.
        this.reservationCode = reservationCode.toUpperCase();
    }

    public int getMaxMonthlyReservations() {
        return maxMonthlyReservations;
    }

    public void setMaxMonthlyReservations(int maxMonthlyReservations) {
        this.maxMonthlyReservations = maxMonthlyReservations;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getAvatarThumbnailUrl() {
        return avatarThumbnailUrl;
    }

    public void setAvatarThumbnailUrl(String avatarThumbnailUrl) {
        this.avatarThumbnailUrl = avatarThumbnailUrl;
    }

    /**
     * Null until parseJson or setFee assigns it.
     */
    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getTypeOfCouta() {
        return typeOfCouta;
    }

    public void setTypeOfCouta(String typeOfCouta) {
        this.typeOfCouta = typeOfCouta;
    }

    public int getCuotaNumberDays() {
        return cuotaNumberDays;
    }

    public void setCuotaNumberDays(int cuotaNumberDays) {
        this.cuotaNumberDays = cuotaNumberDays;
    }

    /**
     * This Boolean is null before parseJson or its setter runs, so unboxing it in a condition at
     * that point throws NullPointerException. The same holds for getHasInvoices.
     */
    public Boolean getActiveCuota() {
        return activeCuota;
    }

    public void setActiveCuota(Boolean activeCuota) {
        this.activeCuota = activeCuota;
    }

    public Boolean getHasInvoices() {
        return hasInvoices;
    }

    public void setHasInvoices(Boolean hasInvoices) {
        this.hasInvoices = hasInvoices;
    }

    public RoutineDto getRoutine() {
        return routine;
    }

    public void setRoutine(RoutineDto routine) {
        this.routine = routine;
    }

    public String getFriendProgramCode() {
        return friendProgramCode;
    }

    public void setFriendProgramCode(String friendProgramCode) {
        this.friendProgramCode = friendProgramCode;
    }

    public int getFriendProgramPoints() {
        return friendProgramPoints;
    }

    public void setFriendProgramPoints(int friendProgramPoints) {
        this.friendProgramPoints = friendProgramPoints;
    }

    public boolean isAssignedPasses() {
        return assignedPasses;
    }

    public void setAssignedPasses(boolean assignedPasses) {
        this.assignedPasses = assignedPasses;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public boolean sendReservationEmail() {
        return sendReservationEmail;
    }

    public void setSendReservationEmail(boolean sendReservationEmail) {
        this.sendReservationEmail = sendReservationEmail;
    }

    public boolean isPublicProfile() {
        return publicProfile;
    }

    public void setPublicProfile(boolean publicProfile) {
        this.publicProfile = publicProfile;
    }

    public List<PendingPaymentDto> getPendingPaymentList() {
        return pendingPaymentList;
    }

    public void setPendingPaymentList(List<PendingPaymentDto> pendingPaymentList) {
        this.pendingPaymentList = pendingPaymentList;
    }

    public boolean isActiveDiet() {
        return activeDiet;
    }

    public void setActiveDiet(boolean activeDiet) {
        this.activeDiet = activeDiet;
    }

    public boolean isWeightControlActive() {
        return weightControl;
    }

    public void setWeightControl(boolean weightControl) {
        this.weightControl = weightControl;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public Gender getGender() {
        return this.gender;
    }

    public boolean isFemale() {
        // Returns false for MALE, for UNDEFINED, and for a gender that was never set.
        return this.gender == Gender.FEMALE;
    }

    public boolean isActiveAgenda() {
        return activeAgenda;
    }

    public void setActiveAgenda(boolean activeAgenda) {
        this.activeAgenda = activeAgenda;
    }

    public float getProteins() {
        return proteins;
    }

    public void setProteins(float proteins) {
        this.proteins = proteins;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getHydrates() {
        return hydrates;
    }

    public void setHydrates(float hydrates) {
        this.hydrates = hydrates;
    }

    public int getDishesNumber() {
        return dishesNumber;
    }

    public void setDishesNumber(int dishesNumber) {
        this.dishesNumber = dishesNumber;
    }

    public String getNutritionalGoal() {
        return nutritionalGoal;
    }

    public void setNutritionalGoal(String nutritionalGoal) {
        this.nutritionalGoal = nutritionalGoal;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public int getDocumentsAmount() {
        return documentsAmount;
    }

    public void setDocumentsAmount(int documentsAmount) {
        this.documentsAmount = documentsAmount;
    }

    public int getPendingDocumentsAmount() {
        return pendingDocumentsAmount;
    }

    public void setPendingDocumentsAmount(int pendingDocumentsAmount) {
        this.pendingDocumentsAmount = pendingDocumentsAmount;
    }

    public boolean isActiveCancelableSuscription() {
        return activeCancelableSuscription;
    }

    public void setActiveCancelableSuscription(boolean activeCancelableSuscription) {
        this.activeCancelableSuscription = activeCancelableSuscription;
    }

    public boolean isAnyPaymentRequired() {
        // The loop visits every entry without stopping early, and the result is true when at least
        // one payment reports isMustBlock. For example, flags false, true, false give true, and a
        // null or empty list gives false.
        boolean alert = false;
        if (pendingPaymentList != null) {
            for (PendingPaymentDto pendingPayment : pendingPaymentList) {
                alert |= pendingPayment.isMustBlock();
            }
        }
        return alert;
    }

    public boolean isPaymentListEmpty() {
        // A null list counts as empty here, just as isAnyPaymentRequired treats null as having
        // nothing to block.
        return pendingPaymentList == null || pendingPaymentList.size() == 0;
    }

    public String getPassHash() {
        return passHash;
    }

    public void setPassHash(String passHash) {
        this.passHash = passHash;
        // The token is rebuilt at once from the reservation code and delegate flag as they stand
        // now, so those must be set first. Changing them afterwards leaves the token unchanged
        // until it is regenerated.
        generateLoginToken();
    }

    public List<RepresentedUserDto> getRepresentedUsers() {
        return representedUsers;
    }

    public boolean isRepresentedUser() {
        return isRepresentedUser;
    }

    public boolean isLoggedAsDelegate() {
        return isLoggedAsDelegate;
    }

    public void setLoggedAsDelegate(boolean loggedAsDelegate) {
        // Does not refresh the login token. The "delegado-" prefix takes effect only on the next
        // setPassHash or generateLoginToken call, or on first use if no token is cached yet.
        isLoggedAsDelegate = loggedAsDelegate;
    }

    public int getTotalInvitations() {
        return totalInvitations;
    }

    public int getAvailableInvitations() {
        return availableInvitations;
    }

    public String getCurrentFeeName() {
        return currentFeeName;
    }

    public long getCurrentFeeId() {
        return currentFeeId;
    }

    public Date getFeeEndDate() {
        return feeEndDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public long getCenterId() {
        return centerId;
    }

    public void setCenterId(long centerId) {
        // This overrides the -1 or server value written by parseJson. A later parseJson call
        // replaces it again.
        this.centerId = centerId;
    }

    public String getCenterUrl() {
        return centerUrl;
    }

    public void setCenterUrl(String centerUrl) {
        this.centerUrl = centerUrl;
    }
}
