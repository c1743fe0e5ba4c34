/*
 * Gathers the app's shared constant values: intent extra keys, preference keys, request codes,
 * relative server endpoint paths, response and error codes, notification names, and size and count
 * limits. No method is defined and nothing is computed at run time. Every member is a public
 * static field that other code reads by name. Most endpoint strings are printf-style templates
 * that must go through String.format before use, with an integral argument for each %d and any
 * value for each %s. The class extends ZSConstants, so that parent's static fields can also be
 * reached through the name Constants.
 */
package com.zalribex.ismygym.utils;

import com.zalribex.zs.utils.ZSConstants;

/**
 * Static fields of ZSConstants are inherited, so code can write Constants.X for members declared
 * in either class. A field declared here with the same name as one in ZSConstants would hide the
 * parent's field for any code that names Constants, while code that names ZSConstants would still
 * see the parent's value.
 */
public class Constants extends ZSConstants {

    //Constants TAGS
    public static String TAG_DEBUG = "ismygym";
    public static final String PRIVATE_KEY = "PRIVATE_KEY_PLACEHOLDER";

    //Default font
    public static final String FONT_DEFAULT = "Roboto-Regular.ttf";

    // Numbers
    public static final String NOTIFICATION_MUST_SIGN_DOCUMENTS = "notificationMustSignDocuments";
    /**
     * The request codes 111, 222, 333 and 444, together with 34, 5555, 2382 and 3831 further down,
     * are all different from one another. A result handler can therefore tell which request is
     * answering by comparing the code alone. A new code must not reuse any of these values. Each
     * one is below 65536, which keeps it inside the lower 16 bits that Android allows for request
     * codes started from fragment-based activities.
     */
    public static final int REQUEST_CODE_RESERVATION = 111;
    public static final int REQUEST_CODE_ONLINE_PAYMENT = 222;
    public static final int REQUEST_CODE_SIGN_DOCUMENT = 333;
    public static final int REQUEST_CODE_VIEW_VIDEO = 444;
    public static final int REQUEST_CODE_AVATAR_IMAGE = 34;
    /**
     * A single bound of 1280 with no separate width and height. The issue image limits below use a
     * pair of values instead.
     */
    public static final int GROUP_IMAGE_MAX_SIZE = 1280;
    public static final int AVATAR_SIZE = 1024;
    public static final int NUMBER_OF_AVATAR_COLUMNS = 8;
    /**
     * With 1920 by 1080, the width divided by the height is 1.777…, a 16:9 shape. If one side is
     * changed without scaling the other by the same factor, that shape is lost.
     */
    public static final int ISSUE_IMAGE_WIDTH = 1920;
    public static final int ISSUE_IMAGE_HEIGHT = 1080;
    public static final int GROUPS_IMAGE_COMPRESSION = 100;
    public static final int REQUEST_PERMISSION_NOTIFICATION = 5555;
    /**
     * A count of clicks, not a delay. The threshold is reached on the seventh click.
     */
    public static final int CLICK_TIMES_TO_CLEAR_CENTER = 7;
    /**
     * A minimum, so a password of exactly 6 characters meets it and one of 5 falls short.
     */
    public static final int PASSWORD_MIN_LENGTH = 6;


    //Request permissions
    public static final String[] REQUEST_PERMISSIONS = {};

    /**
     * Two more request codes in the same space as the ones above. Neither 2382 nor 3831 collides
     * with any other request code in this class.
     */
    public static final int REQUEST_CODE_WRITE_SETTINGS_PERMISSION = 2382;
    public static final int REQUEST_SELECT_DOCUMENT = 3831;

    // Extras
    public static final String EXTRA_IMAGE_URI_STRING = "extraImageUriString";
    /**
     * An intent extra is looked up by the string value, not by the constant's name, and the lookup
     * is case-sensitive. The code that puts an extra and the code that reads it must therefore use
     * the same constant. Writing the text by hand risks a mismatch, which returns no value rather
     * than raising an error.
     */
    public static final String EXTRA_CAMERA_ACTIVITY_BACKGROUND = "cameraActivityBackground";
    public static final String EXTRA_CROP_FIXED_RATIO = "extraCropFixedRatio";
    public static final String EXTRA_CROP_SIZE_X = "extraCropSizeX";
    public static final String EXTRA_CROP_SIZE_Y = "extraCropSizeY";
    /**
     * The key is "imagePath", without the "extra" prefix most keys here carry. Anything reading
     * the result must use this constant, not a guessed "extra…" form.
     */
    public static final String EXTRA_RESULT_IMAGE_PATH = "imagePath";
    public static final String EXTRA_WEB_LINK = "extraWebLink";
    public static final String EXTRA_SCREEN_TITLE = "extraScreenTitle";
    public static final String EXTRA_MANAGER_STRING = "extraManagerString";
    /**
     * This value is upper case, so "extraGallery" would be a different, unmatched key.
     */
    public static final String EXTRA_GALLERY = "EXTRA_GALLERY";
    public static final String EXTRA_STREAMING_VIDEO_ID = "streamingVideoId";
    public static final String EXTRA_NOTIFICATION = "extraNotification";
    public static final String EXTRA_ACTIVITY_STRING = "extraActivityString";
    public static final String EXTRA_CLOSE_ACTIVITY = "extraCloseActivity";
    public static final String EXTRA_IS_SELECTABLE_AMOUNT = "extraIsSelectableAmount";
    public static final String EXTRA_PURCHASABLE_PRODUCT = "extraPurchasableProduct";
    public static final String EXTRA_WEEK_STRING = "extraWeekString";
    public static final String EXTRA_PAYMENT_OK_MESSAGE = "extraPaymentOkMessage";
    public static final String EXTRA_PAYMENT_KO_MESSAGE = "extraPaymentKoMessage";
    public static final String EXTRA_CONDITIONS_BLOCKED_MESSAGE = "extraConditionsBlockedMessage";
    public static final String EXTRA_SIGN_DOCUMENT_BLOCKED_MESSAGE = "extraSignDocumentBlockedMessage";
    public static final String EXTRA_FORM_BLOCKED_MESSAGE = "extraFormBlockedMessage";
    public static final String EXTRA_PAYMENT_BLOCKED_MESSAGE = "extraPaymentBlockedMessage";
    public static final String EXTRA_SIGN_DOCUMENT_BLOCK_SCREEN = "extraSignDocumentBlockScreen";
    public static final String EXTRA_FORM_BLOCKED = "extraFormBlocked";
    public static final String EXTRA_PAYMENT_BLOCKED = "extraPaymentBlocked";
    public static final String EXTRA_IS_FORM = "extraIsForm";
    /**
     * The name ends in ID but the key is "extraFormString". Readers and writers agree only through
     * the constant.
     */
    public static final String EXTRA_FORM_ID = "extraFormString";
    public static final String EXTRA_EVENT_STRING = "extraEventString";
    public static final String EXTRA_BOND_STRING = "extraBondString";
    public static final String EXTRA_AGENDA_STRING = "extraCalendarString";
    /**
     * Two keys here carry data objects rather than plain strings. The kind of value stored must
     * match the kind the reader asks for.
     */
    public static final String EXTRA_MACROS_DTO = "extraMacrosDto";
    public static final String EXTRA_DOCUMENT_DTO = "extraDocumentDto";
    public static final String EXTRA_PASS_STRING = "extraPassString";
    public static final String EXTRA_ROOM_STRING = "extraRoomString";
    public static final String EXTRA_ROUTINE_CATEGORY_STRING = "extraRoutineCategoryString";
    public static final String EXTRA_ROUTINE_STRING = "EXTRA_ROUTINE_STRING";
    public static final String EXTRA_SCHEDULE_ACTIVITY_STRING = "extraScheduleActivityString";
    /**
     * The constant says meal while its key says dish. Only the value matters for lookups, so
     * renaming the constant is harmless, but editing the string affects both ends.
     */
    public static final String EXTRA_MEAL_STRING = "extraDishString";
    public static final String EXTRA_GROUP_STRING = "extraGroupString";
    public static final String EXTRA_GROUP_MESSAGE_STRING = "extraGroupMessageString";
    /**
     * The key "extraWeight" is shorter than the constant's name. EXTRA_MUSCLE_ID, EXTRA_ROUTINE_ID
     * and EXTRA_EXERCISE_ID follow the same pattern with "…String" values.
     */
    public static final String EXTRA_WEIGHT_DETAIL_ID = "extraWeight";
    public static final String EXTRA_NEWS_STRING = "extraNewsString";
    public static final String EXTRA_PROMOTION_STRING = "extraPromotionString";
    public static final String EXTRA_PRIZE_STRING = "extraPrizeString";
    public static final String EXTRA_MUSCLE_ID = "extraMuscleString";
    public static final String EXTRA_SHOP_CATEGORY = "extraShopCategory";
    public static final String EXTRA_ROUTINE_ID = "extraRoutineString";
    public static final String EXTRA_EXERCISE_ID = "extraExerciseString";
    /**
     * The key carries a list under one name. The reader must request the same collection type that
     * the sender stored.
     */
    public static final String EXTRA_SELECTED_FOOD_LIST = "extraSelectedFoodList";
    public static final String EXTRA_CHANGING_NUMBER = "extraChangingNumber";
    public static final String EXTRA_MANAGER_JSON_DATA = "extraManagerJsonData";
    public static final String EXTRA_RESERVATION_AS_MEMBER = "extraReservationAsMember";
    public static final String EXTRA_RESETTING_APP = "extraResettingApp";
    public static final String EXTRA_PAYMENT_URL = "extraPaymentUrl";
    public static final String EXTRA_ROOM_NAME = "extraRoomName";
    public static final String EXTRA_HAS_LOGGED_IN = "extraHasLoggedIn";
    public static final String EXTRA_WEB_TITLE = "extraWebTitle";
    public static final String EXTRA_FULLSCREEN = "extraFullscreen";
    public static final String EXTRA_FORCE_LANDSCAPE = "extraForceLandscape";
    public static final String EXTRA_EXERCISE_REPETITIONS = "extraExerciseRepetitions";
    public static final String EXTRA_EXERCISE_SERIES = "extraExerciseSeries";
    /**
     * Upper-case keys such as this one and EXTRA_WEBVIEW_ALLOW_FOLLOW_LINKS sit beside camel-case
     * keys. Each key matches only its exact spelling.
     */
    public static final String EXTRA_SKIP_UPDATE_NEEDED = "EXTRA_SKIP_UPDATE_NEEDED";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_WEBVIEW_ALLOW_FOLLOW_LINKS = "EXTRA_WEBVIEW_ALLOW_FOLLOW_LINKS";

    // Extras de EXERCISEDETAILACTIVITY
    public static final String EXTRA_ROUTINE_EXERCISES = "EXTRA_ROUTINE_EXERCISES";
    /**
     * These keys share the EXTRA_ prefix in their values as well as their names, which keeps them
     * distinct from the camel-case keys above.
     */
    public static final String EXTRA_EXERCISE_INDEX = "EXTRA_EXERCISE_INDEX";
    public static final String EXTRA_EXERCISE_HASH = "EXTRA_EXERCISE_HASH";
    /**
     * The constant says ROUTINE but its key is "EXTRA_EXERCISE_NAME". No other key in this class
     * has that value, so there is no clash. Code must still go through this constant to read it
     * back.
     */
    public static final String EXTRA_ROUTINE_NAME = "EXTRA_EXERCISE_NAME";

    // Extras de ReservationInfoActivity
    public static final String EXTRA_RESERVATION_INFO_ACTIVITY_ENABLE_RESERVATION_BUTTON = "enableReservationButton";
    /**
     * A short key, "enableBack", with no prefix. It is distinct from "enableReservationButton" on
     * the line above, so both can sit in the same intent.
     */
    public static final String EXTRA_OPTION_ENABLE_BACK = "enableBack";

    // Extras de SeeProfileDataActivity
    public static final String EXTRA_SEE_PROFILE_DATA_AVATAR_URL = "extraAvatarUrl";
    public static final String EXTRA_SEE_PROFILE_DATA_NICK_NAME = "extraNickName";
    /**
     * The six profile keys use plain values ("profileDataId", "checkOwnProfile", "publicProfile",
     * "invitedProfile"). The constant ending in GUEST maps to "invitedProfile".
     */
    public static final String EXTRA_SEE_PROFILE_DATA_ID = "profileDataId";
    public static final String EXTRA_SEE_PROFILE_DATA_CHECK_OWN_PROFILE = "checkOwnProfile";
    public static final String EXTRA_SEE_PROFILE_DATA_PUBLIC = "publicProfile";
    public static final String EXTRA_SEE_PROFILE_DATA_GUEST = "invitedProfile";

    //PREFS
    public static final String PREF_MANAGER_PASSWORD = "prefManagerPassword";
    /**
     * Preference keys work like extra keys: the string value is what names the entry. An entry
     * saved under one value cannot be read back under a different one. Changing a value here
     * therefore leaves anything already saved under the old value unreached.
     */
    public static final String PREF_SELECTED_CENTER = "prefSelectedCenter";
    public static final String PREF_DEVICE_ID = "prefDeviceId";
    public static final String PREF_NOTIFICATION_TOKEN = "prefNotificationToken";
    /**
     * Unlike its camel-case neighbours, this value is upper case. The match is exact and
     * case-sensitive.
     */
    public static final String PREF_NOTIFICATIONS_FETCH_DATE = "PREF_NOTIFICATIONS_FETCH_DATE";
    /**
     * The key names a single entry that holds several ids.
     */
    public static final String PREF_READ_NOTIFICATIONS_IDS = "prefReadNotificationsIds";
    public static final String PREF_NOTIFICATIONS = "prefNotifications";
    public static final String PREF_NOTIF_NEWS = "prefNotifNews";
    public static final String PREF_NOTIF_PROMOTIONS = "prefNotifPromotions";
    public static final String PREF_NOTIF_EVENTS = "prefNotifEvents";
    public static final String PREF_NOTIF_CHANGES_SCHEDULE = "prefNotifChangesSchedule";
    /**
     * The two reservation notification keys sit beside four camel-case notification keys. All six
     * are distinct strings.
     */
    public static final String PREF_NOTIF_RESERVATION_EMAIL = "PREF_NOTIF_RESERVATION_EMAIL";
    public static final String PREF_NOTIF_RESERVATION_REMIND = "PREF_NOTIF_RESERVATION_REMIND";
    public static final String PREF_FRANCHISE = "prefFranchise";
    public static final String PREF_ASKED_WRITE_SETTINGS_PERMISSION = "prefAskedWriteSettingsPermission";
    /**
     * Five keys share the PREF_DELEGATE_USER_ prefix in both name and value. Each one names its
     * own entry, so reading one does not bring the others with it.
     */
    public static final String PREF_DELEGATE_USER_LOGIN_TOKEN = "PREF_DELEGATE_USER_LOGIN_TOKEN";
    public static final String PREF_DELEGATE_USER_CENTER_URL = "PREF_DELEGATE_USER_CENTER_URL";
    public static final String PREF_DELEGATE_USER_CENTER_ID = "PREF_DELEGATE_USER_CENTER_ID";
    public static final String PREF_DELEGATE_USER_CODE = "PREF_DELEGATE_USER_CODE";
    public static final String PREF_DELEGATE_USER_PASS_HASH = "PREF_DELEGATE_USER_PASS_HASH";
    public static final String PREF_CODE_PASSWORD_ENCRYPTED = "PREF_CODE_PASSWORD_ENCRYPTED";
    public static final String PREF_BIOMETRIC_ACCESS_ENABLED = "PREF_BIOMETRIC_ACCESS_ENABLED";
    /**
     * A counter and an app version are stored under separate keys. Each is read and written on its
     * own.
     */
    public static final String PREF_SHOW_RECOMMENDED_UPDATE_COUNTER = "PREF_SHOW_RECOMMENDED_UPDATE_COUNTER";
    public static final String PREF_LAST_RECOMMENDED_UPDATE_APP_VERSION = "PREF_LAST_RECOMMENDED_UPDATE_APP_VERSION";
    /**
     * The key names one entry, read back under the same string.
     */
    public static final String PREF_IS_ROUTINE_HEALTH_ALERT_SHOWN_ONCE = "PREF_IS_ROUTINE_HEALTH_ALERT_SHOWN_ONCE";

    // Endpoints
    public static final String ENDPOINT_POST_FIND_CENTER_BY_USER_CODE = "centro/login";
    /**
     * Endpoint values are relative paths with no host and no leading slash. Any address they are
     * sent to must come from elsewhere.
     */
    public static final String ENDPOINT_POST_LOGIN_USER = "socio/login";
    public static final String ENDPOINT_GET_CHECK_USER = "socio/check";
    public static final String ENDPOINT_GET_QR_CODE = "socio/codigoQR";
    public static final String ENDPOINT_POST_REGISTER = "socio/registro";
    public static final String ENDPOINT_POST_RECOVER_USER_CODE = "socio/recuperarCodigoSocio";
    public static final String ENDPOINT_POST_RECOVER_USER_PASSWORD = "socio/recuperarPassword";
    public static final String ENDPOINT_GET_LOGOUT_USER = "socio/logout";
    public static final String ENDPOINT_POST_MEMBER_PROFILE = "socio/perfil";
    public static final String ENDPOINT_GET_PROFILE_DATA = "socio/datosPerfil";
    public static final String ENDPOINT_POST_UPDATE_PROFILE_DATA = "socio/actualizarDatosPerfil";
    public static final String ENDPOINT_GET_GROUPS = "socio/grupos";
    /**
     * Two %d placeholders are filled in order. For example,
     * String.format(ENDPOINT_GET_GROUP_MESSAGES, 12, 3) gives "socio/mensajesGrupo?id=12&pag=3".
     * Passing a String where %d expects an integer throws IllegalFormatConversionException.
     */
    public static final String ENDPOINT_GET_GROUP_MESSAGES = "socio/mensajesGrupo?id=%d&pag=%d";
    public static final String ENDPOINT_POST_SEND_MESSAGE_GROUP = "socio/enviarMensajeGrupo?id=%d";
    public static final String ENDPOINT_POST_CHANGE_CONFIGURATION_GROUP = "socio/configuracionGrupo?id=%d";
    /**
     * These templates take one integral id each. The name is used exactly as declared, so callers
     * must spell it the same way.
     */
    public static final String ENDPOINT_GET_JOIN_GRUOP = "socio/inscribirseGrupo?id=%d";
    public static final String ENDPOINT_GET_LEAVE_GRUOP = "socio/dejarGrupo?id=%d";
    public static final String ENDPOINT_POST_FOOD_SUGGESTION = "alimento/sugerir";
    public static final String ENDPOINT_GET_USER_INVITATIONS = "socio/invitaciones";
    public static final String ENDPOINT_GET_MEALS = "socio/nutricion";
    public static final String ENDPOINT_GET_MANAGERS_LIST = "reserva/managers";
    public static final String ENDPOINT_GET_ROOM_LIST = "sala/list";
    public static final String ENDPOINT_GET_ACTIVITIES_LIST = "actividad/list";
    public static final String ENDPOINT_GET_ACTIVITIES_NOW = "actividad/ahora";
    /**
     * One %d id. String.format(ENDPOINT_GET_WEIGHT_DETAIL, 7) gives
     * "socio/detalleControlPeso?id=7".
     */
    public static final String ENDPOINT_GET_WEIGHT_DETAIL = "socio/detalleControlPeso?id=%d";
    public static final String ENDPOINT_POST_MANAGER_LOGIN = "gestor/login";
    public static final String ENDPOINT_POST_CONTROL_ACCESS_USERS = "gestor/sociosControlAcceso";
    public static final String ENDPOINT_POST_CHECK_CONTROL_ACCESS = "gestor/controlAcceso";
    public static final String ENDPOINT_GET_CONFIG_CONTROL_ACCESS = "gestor/configControlAcceso";
    public static final String ENDPOINT_POST_REGISTER_AGENDA = "socio/registrarAgenda";
    public static final String ENDPOINT_GET_EVENTS_LIST = "evento/list";
    public static final String ENDPOINT_GET_CUOTA_LIST = "socio/cuotas";
    public static final String ENDPOINT_GET_PURCHASABLE_BOND_LIST = "bono/list";
    public static final String ENDPOINT_GET_MAIN_MENU_SECTIONS = "config/menu";
    /**
     * The three reservation-date templates share one path and differ only in which query parameter
     * carries the single %d id.
     */
    public static final String ENDPOINT_GET_MANAGER_RESERVATIONS_DATES = "reserva/diasReservables?idManager=%d";
    public static final String ENDPOINT_GET_ACTIVITY_RESERVATIONS_DATES = "reserva/diasReservables?idActividad=%d";
    public static final String ENDPOINT_GET_ROOM_RESERVATIONS_DATES = "reserva/diasReservables?idSala=%d";
    /**
     * Each reservation-list template takes an id and then a date text, in that order.
     * String.format(ENDPOINT_GET_ROOM_RESERVATIONS, 4, d) places 4 after idSala= and d after
     * fecha=. Swapping the arguments fails at %d if d is a String.
     */
    public static final String ENDPOINT_GET_MANAGER_RESERVATIONS = "reserva/list?idManager=%d&fecha=%s";
    public static final String ENDPOINT_GET_ACTIVITY_RESERVATIONS = "reserva/list?idActividad=%d&fecha=%s";
    public static final String ENDPOINT_GET_ROOM_RESERVATIONS = "reserva/list?idSala=%d&fecha=%s";
    public static final String ENDPOINT_POST_MAKE_RESERVATION = "reserva/reservar";
    public static final String ENDPOINT_GET_INVOICE_LIST = "socio/facturas";
    public static final String ENDPOINT_GET_PASSES_LIST = "socio/bonos";
    public static final String ENDPOINT_GET_WEIGHT_LIST = "socio/controlPeso";
    public static final String ENDPOINT_POST_REGISTER_WEIGHT = "socio/registrarControlPeso";
    public static final String ENDPOINT_POST_DELETE_REGISTER_WEIGHT = "socio/eliminarControlPeso?id=%d";
    public static final String ENDPOINT_GET_BANNER_LIST = "banner/list";
    public static final String ENDPOINT_GET_NEWS_LIST = "noticia/list";
    public static final String ENDPOINT_GET_NOTIFICATIONS_LIST = "notificacion/list";
    public static final String ENDPOINT_GET_SAVE_NOTIFICATION_TOKEN = "notificacion/notificationToken";
    public static final String ENDPOINT_POST_NOTIFICATIONS_SETTINGS = "notificacion/save";
    public static final String ENDPOINT_POST_LEAVE_CENTER = "socio/baja";
    public static final String ENDPOINT_POST_CHANGE_FEE = "socio/cambiarTarifa";
    public static final String ENDPOINT_POST_CANCEL_SUBSCRIPTION = "socio/cancelarSuscripcion";
    public static final String ENDPOINT_GET_PURCHASABLE_CATEGORIES_LIST = "tienda/categorias";
    /**
     * One %d for the category id.
     */
    public static final String ENDPOINT_GET_PURCHASABLE_PRODUCT_LIST = "tienda/list?categoria=%d";
    public static final String ENDPOINT_POST_BUY_PRODUCT = "tienda/comprar";
    public static final String ENDPOINT_POST_RECORD_CHALLENGE = "reto/participar?id=%d";
    public static final String ENDPOINT_GET_CHALLENGE = "reto/reto";
    public static final String ENDPOINT_GET_RESERVATIONS_LIST = "reserva/MisReservas";
    public static final String ENDPOINT_GET_CANCEL_RESERVATION = "reserva/cancelarReserva?id=%d";
    public static final String ENDPOINT_GET_ONLINE_ID_RESERVATION = "reserva/codigoAccesoReservaOnline?id=%d";
    public static final String ENDPOINT_GET_OLD_RESERVATIONS = "reserva/historico";
    public static final String ENDPOINT_GET_EXERCISE_DETAIL = "ejercicio/ejercicio?id=%d";
    /**
     * %s inserts the hash text exactly as given, and String.format does no URL encoding. A value
     * containing '&' or '=' would therefore change the query string that is produced.
     */
    public static final String ENDPOINT_GET_EXERCISE_DETAIL_BY_HASH = "ejercicio/hash?h=%s";
    public static final String ENDPOINT_GET_MUSCLE_LIST = "musculo/list";
    public static final String ENDPOINT_GET_ROUTINES_LIST = "rutina/list?id=%d";
    public static final String ENDPOINT_GET_DIET = "socio/dieta";
    public static final String ENDPOINT_GET_ROUTINE_DETAIL = "rutina/rutina?id=%d";
    public static final String ENDPOINT_GET_ROUTINE_CATEGORIES_LIST = "rutina/categorias";
    public static final String ENDPOINT_GET_EXERCISE_LIST = "ejercicio/list?id=%d";
    public static final String ENDPOINT_GET_CENTER_CONFIGURATION = "config/config";
    public static final String ENDPOINT_POST_NEW_INVITATION = "socio/enviarInvitacion";
    public static final String ENDPOINT_GET_FOOD_CONFIG = "alimento/config";
    public static final String ENDPOINT_GET_USER_MACROS = "socio/macros";
    public static final String ENDPOINT_POST_USER_REGISTER_MACROS = "socio/registrarMacro";
    public static final String ENDPOINT_POST_DOCUMENT_SIGN = "socio/firmarDocumento?id=%d";
    public static final String ENDPOINT_GET_MUSCLE = "musculo/musculo?id=%d";
    public static final String ENDPOINT_GET_FAQ = "faq/list";
    public static final String ENDPOINT_POST_SUGGESTION = "centro/sugerencias";
    public static final String ENDPOINT_POST_CONFIRM_WAIT_LIST = "reserva/confirmarListaEspera";
    public static final String ENDPOINT_DELETE_EXERCISE_RECORD = "ejercicio/eliminarRegistro?id=%d";
    public static final String ENDPOINT_GET_CANCEL_WAIT_LIST = "reserva/cancelarListaEspera?id=%d";
    public static final String ENDPOINT_GET_USER_DOCUMENTS = "socio/documentos";
    public static final String ENDPOINT_GET_AGENDA = "socio/agenda";
    public static final String ENDPOINT_GET_WAIT_LISTS = "reserva/miListaEspera";
    /**
     * Both placeholders are %s, so String.format accepts any two values without a type error. The
     * first argument fills version= and the second fills idioma=, so the order of the arguments
     * matters.
     */
    public static final String ENDPOINT_GET_TRANSLATIONS = "config/lang?version=%s&idioma=%s";
    public static final String ENDPOINT_GET_FRANCHISE = "franquicia/detalle?id=%d";
    public static final String ENDPOINT_GET_GALLERIES = "galeria/list";
    public static final String ENDPOINT_GET_LIST_FOOD = "alimento/list";
    public static final String ENDPOINT_GET_POINT_TRANSACTIONS_LIST = "socio/transaccionesPuntos";
    public static final String ENDPOINT_GET_PRIZE_LIST = "premio/list";
    public static final String ENDPOINT_POST_ENTER_WAIT_LIST = "reserva/incribirseListaEspera";
    public static final String ENDPOINT_GET_LIST_FORM = "formulario/listFormularios";
    /**
     * The same one-%d pattern as the other id templates. Calling String.format with no argument
     * throws MissingFormatArgumentException.
     */
    public static final String ENDPOINT_POST_FORM = "formulario/envio?id=%d";
    public static final String ENDPOINT_GET_DETAIL_FORM = "formulario/ver?id=%d";
    public static final String ENDPOINT_GET_LIST_POLL = "formulario/listEncuestas";
    public static final String ENDPOINT_GET_DOWNLOAD_DOCUMENT = "documento/descargar?id=%d";
    public static final String ENDPOINT_GET_DOWNLOADABLE_DOCUMENTS = "documento/list?id=%d";
    public static final String ENDPOINT_GET_DOWNLOADABLE_DOCUMENT_CATEGORIES = "documento/categorias";
    public static final String ENDPOINT_POST_BECOME_UNREPRESENTED = "socio/eliminarDelegacion";
    public static final String ENDPOINT_POST_DELEGATE = "socio/delegar";
    public static final String ENDPOINT_POST_ACCEPT_CONDITIONS = "socio/aceptarLegalPrivacidad";
    public static final String ENDPOINT_POST_SIGNIN_DEPEDENT_USER = "socio/loginDelegado";
    public static final String ENDPOINT_GET_PROMOTIONS_LIST = "promocion/list";
    public static final String ENDPOINT_GET_SHOP_ZONES = "tienda/zonas";
    public static final String ENDPOINT_POST_NEW_INCIDENCE = "incidencia/registrar";
    /**
     * The video list and the exercise list of a routine each take one integral id.
     */
    public static final String ENDPOINT_GET_VIDEOS = "video/list?id=%d";
    public static final String ENDPOINT_GET_VIDEOS_CATEGORIES = "video/categorias";
    public static final String ENDPOINT_GET_EXERCISES_ROUTINE_LIST = "rutina/ejercicios?id=%d";
    public static final String ENDPOINT_GET_CENTERS_LIST = "centro/list";
    /**
     * Both record templates take one %d id. The path before the '?' tells them apart.
     */
    public static final String ENDPOINT_ADD_ROUTINE_RECORD = "rutina/nuevoRegistro?id=%d";
    public static final String ENDPOINT_ADD_EXERCISE_RECORD = "ejercicio/nuevoRegistro?id=%d";
    public static final String ENDPOINT_GET_FEES_LIST = "tarifa/list";

    //Outer payment mode
    public static final String[] OUT_OF_APP_PAYMENT_MODES = {"L"};

    //Payment replacable string
    public static final String PAY_METHOD_REPLACABLE_STRING = "#formaPago#";

    //Code promotional replacable string
    public static final String PROMOTIONAL_CODE_REPLACABLE_STRING = "#codigoPromocional#";

    //Response codes
    public static final int RESPONSE_CODE_MUST_SIGN = 402;
    /**
     * The values run from 402 to 408, one apart and distinct. A check against any one of them
     * matches a single case. Keep new values out of this range so they cannot collide.
     */
    public static final int RESPONSE_CODE_MUST_ACCEPT_CONDITIONS = 403;
    public static final int RESPONSE_CODE_MUST_PAY = 404;
    public static final int RESPONSE_CODE_MUST_FILL_FORM = 405;
    public static final int RESPONSE_CODE_MUST_FILL_POLL = 406;
    public static final int RESPONSE_CODE_MUST_UPDATE_PROFILE = 407;
    /**
     * The highest value in the run, 408.
     */
    public static final int RESPONSE_CODE_RESET_APP = 408;
    /**
     * A single size value of 512, with no separate width and height.
     */
    public static final int QR_CODE_SIZE = 512;
    /**
     * At 4006 this lies well outside the 402 to 408 run, so it cannot be mistaken for one of those
     * codes.
     */
    public static final int ERROR_CODE_UPDATE_NEEDED = 4006;

    //Notifications
    public static final String NOTIFICATION_MUST_ACCEPT_CONDITIONS = "notificationMustAcceptConditions";
    /**
     * Notification names match by their exact string. The code that sends a notification and the
     * code that listens for it must use the same constant. These values are distinct from one
     * another.
     */
    public static final String NOTIFICATION_MUST_FILL_FORM = "notificationMustFillForm";
    public static final String NOTIFICATION_MUST_FILL_POLL = "notificationMustFillPoll";
    public static final String NOTIFICATION_MUST_PAY = "notificationMustPay";
    /**
     * These two values are upper case while their neighbours are camel case. The match is exact.
     */
    public static final String NOTIFICATION_MUST_UPDATE_PROFILE = "NOTIFICATION_MUST_UPDATE_PROFILE";
    public static final String NOTIFICATION_RESET_APP = "NOTIFICATION_RESET_APP";
    public static final String NOTIFICATION_PUSH_RECEIVED = "notificationPushReceived";
    public static final String NOTIFICATION_FINISH_ACTIVITY = "notificationFinishActivity";
    public static final String NOTIFICATION_PURCHASE_OK = "notificationPurchaseOk";
    public static final String NOTIFICATION_PURCHASE_KO = "notificationPurchaseKo";
    public static final String NOTIFICATION_RESERVATION_DONE_OK = "reservationDoneOk";
    /**
     * The value is "wightsUpdated", which differs from the constant's name. A listener written
     * with the text "weightsUpdated" would never match, so both ends must use the constant.
     */
    public static final String NOTIFICATION_WEIGHTS_UPDATED = "wightsUpdated";
    public static final String NOTIFICATION_MACROS_UPDATED = "macrosUpdated";
    public static final String NOTIFICATION_OPEN_MENU_OPTION = "notificationOpenMenuOption";

    /**
     * A fixed length of 6, so a code of 5 or 7 characters does not have this length.
     */
    public static final int RESERVATION_CODE_LENGTH = 6;

    // Access Control Config Parameters
    public static final String EXTRA_ACCESS_CONTROL_CONFIG_ACTIVITY = "accessControlConfigActivity";
    /**
     * The access control configuration keys all carry the "configSession" prefix in their values.
     * They are distinct from the other extra keys in this class, so they can share an intent with
     * them.
     */
    public static final String EXTRA_ACCESS_CONTROL_CONFIG_SESSION_ID = "configSessionId";
    public static final String EXTRA_ACCESS_CONTROL_CONFIG_OPERATION_MODE = "configSessionOperationMode";
    public static final String EXTRA_ACCESS_CONTROL_CONFIG_VALIDATE_RESERVATION = "configSessionValidateReservation";
    public static final String EXTRA_ACCESS_CONTROL_CONFIG_VALIDATE_TIMETABLE = "configSessionValidateTimetable";
    public static final String EXTRA_ACCESS_CONTROL_CONFIG_VALIDATE_QUOTA = "configSessionValidateQuota";
    /**
     * The key stores a count of minutes as given by the sender. The reader must ask for the same
     * numeric type that the sender used.
     */
    public static final String EXTRA_ACCESS_CONTROL_CONFIG_PREVIOUS_MINUTES = "configSessionPreviousMinutes";

    //Max size for form attached documents
    public static final long MAX_FORM_DOCUMENT_SIZE = 2 * 1024 * 1024 * 5; //10 MB
}
