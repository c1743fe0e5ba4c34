/*
 * Parses JSON snippets into the app's DTOs and checks what they derive: colours from hex strings,
 * enum codes and their fallbacks, pass and document states, when forms may be sent, and amounts
 * converted from their units. Robolectric supplies Android classes such as Color, and the tests
 * run under a plain Application.
 */
package com.zalribex.ismygym.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import com.zalribex.ismygym.enums.DocumentType;
import com.zalribex.ismygym.enums.ReservationInfoProtocol;
import com.zalribex.ismygym.enums.SectionMenuType;

import java.util.Arrays;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The values the DTOs work out from the server JSON: colours, codes, states and amounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DtoRulesTest {

    /**
     * Parses one object the way the library parses each element of a response.
     */
    private static <T extends RemoteDto> T parse(Class<T> dtoClass, String json) throws Exception {
        // A malformed json string throws JSONException here, before any DTO code runs.
        return RemoteDto.optRemoteDto(new JSONObject().put("dto", new JSONObject(json)), "dto", dtoClass);
    }

    @Test
    public void centerConfigurationReadsColoursPayMethodsAndMenuLayout() throws Exception {
        // One colour has a leading hash and one has none, and both are accepted; an empty string
        // and a colour name are not.
        CenterDto center = parse(CenterDto.class, "{\"color_texto_oscuro\":\"#336699\",\"color_rojo\":\"FF0000\","
                + "\"color_verde\":\"\",\"color_fondo\":\"azul\",\"longitud\":-3.7,"
                + "\"formas_pago\":{\"tarjeta\":\"Tarjeta\",\"efectivo\":\"Efectivo\"},\"tipo_menu\":\"CUADRICULA\"}");
        assertEquals(Integer.valueOf(Color.rgb(0x33, 0x66, 0x99)), center.getColorDarkText());
        // A hex value with no hash still parses, here to opaque red.
        assertEquals(Integer.valueOf(Color.RED), center.getColorRed());
        // Empty, malformed and missing colours leave the app's own colour in place.
        assertNull(center.getColorGreen());
        assertNull(center.getColorBackground());
        // The surface colour key is absent from the JSON altogether, and that also gives null.
        assertNull(center.getColorSurface());
        // Copying the keys into a list checks their order as well: tarjeta comes before efectivo,
        // as in the JSON.
        assertEquals(Arrays.asList("tarjeta", "efectivo"), new ArrayList<>(center.getPayMethod().keySet()));
        // A missing latitude is null rather than 0, while a negative longitude is kept exactly.
        assertNull(center.getLatitude());
        assertEquals(-3.7, center.getLongitude(), 0.0);
        assertEquals(SectionMenuType.GRID, center.getMenuLayout());

        // An empty object shows the defaults.
        CenterDto plain = parse(CenterDto.class, "{}");
        assertEquals(SectionMenuType.LIST, plain.getMenuLayout());
        // Pay methods default to an empty map, not null.
        assertTrue(plain.getPayMethod().isEmpty());
    }

    @Test
    public void activityRulesComeFromTheirCodes() throws Exception {
        // Here formas_pago is an array, unlike the center's object.
        ActivityDto activity = parse(ActivityDto.class, "{\"requisito_socio\":\"opcional\",\"protocolo_info_reserva\":2,"
                + "\"formas_pago\":[\"tarjeta\",\"efectivo\"]}");
        assertEquals(ActivityDto.MemberRequirementType.MEMBER_OPTIONAL, activity.getMemberRequirementType());
        assertEquals(ReservationInfoProtocol.SHOW_AVATAR_AND_PROFILE, activity.getReservationInfoProtocol());
        assertEquals(Arrays.asList("tarjeta", "efectivo"), activity.getPaymentModes());

        // Unknown codes fall back differently: the member requirement becomes MEMBER_REQUIRED and
        // the protocol becomes null.
        ActivityDto unknown = parse(ActivityDto.class, "{\"requisito_socio\":\"x\",\"protocolo_info_reserva\":7}");
        assertEquals(ActivityDto.MemberRequirementType.MEMBER_REQUIRED, unknown.getMemberRequirementType());
        assertNull(unknown.getReservationInfoProtocol());
    }

    @Test
    public void passStateFollowsExpiryDateAndUnitsLeft() throws Exception {
        // The expiry date is past while units are left, and expiry wins.
        PassDto expired = parse(PassDto.class, "{\"fecha_caducidad\":\"2020-01-31\",\"unidades_disponibles\":3}");
        assertTrue(expired.isExpired());
        assertFalse(expired.isAvailable());

        // With no expiry date the pass is not expired, but 0 units left makes it used.
        PassDto usedUp = parse(PassDto.class, "{\"unidades_disponibles\":0,\"unidades_consumidas\":10}");
        assertFalse(usedUp.isExpired());
        assertTrue(usedUp.isUsed());
        assertFalse(usedUp.isAvailable());

        // A date with a time part is accepted too.
        PassDto live = parse(PassDto.class, "{\"fecha_caducidad\":\"2999-12-31 23:59:59\",\"unidades_disponibles\":2}");
        assertTrue(live.isAvailable());
    }

    @Test
    public void documentStateAndTypeComeFromSignatureAndFileName() throws Exception {
        // The extension matches regardless of case, so .PDF is a PDF; with no signature required,
        // the state is NOT_REQUIRED.
        DocumentDto free = parse(DocumentDto.class, "{\"nombre_fichero\":\"Normas.PDF\"}");
        assertEquals(DocumentDto.State.NOT_REQUIRED, free.getState());
        assertEquals(DocumentType.PDF, free.getDocumentType());

        // A required signature with no signing date is PENDING, and a jpg counts as OTHER.
        DocumentDto pending = parse(DocumentDto.class, "{\"firma_obligatoria\":true,\"nombre_fichero\":\"foto.jpg\"}");
        assertEquals(DocumentDto.State.PENDING, pending.getState());
        assertEquals(DocumentType.OTHER, pending.getDocumentType());

        // A signing date makes it SIGNED, and a missing file name gives OTHER.
        DocumentDto signed = parse(DocumentDto.class, "{\"firma_obligatoria\":true,\"fecha_firma\":\"2024-05-02 10:00:00\"}");
        assertEquals(DocumentDto.State.SIGNED, signed.getState());
        assertEquals(DocumentType.OTHER, signed.getDocumentType());
    }

    @Test
    public void formFieldsKeepTheirTypeAndAnswerAndAnsweredFormsOnlySendWhenEditable() throws Exception {
        // An answered survey without the editable flag cannot be sent.
        FormDto survey = parse(FormDto.class, "{\"tipo\":\"encuesta\",\"participado\":true,\"campos\":["
                + "{\"id_campo\":5,\"tipo\":\"puntuacion\",\"valor\":4,\"porcentajes\":[45]},"
                + "{\"id_campo\":6,\"tipo\":\"otro\",\"valor\":null}]}");
        assertEquals(FormDto.FormType.SURVEY, survey.getType());
        assertFalse(survey.canBeSent());
        FormDto.FieldDto score = survey.getFields().get(0);
        assertEquals(FormDto.FieldDto.FieldType.SCORE, score.getType());
        // The value is read as a Number, so the test does not depend on the boxed type.
        assertEquals(4, ((Number) score.getValue()).intValue());
        assertEquals(Integer.valueOf(45), score.getPercentages().get(0));
        // The unknown type "otro" falls back to TEXT, and a JSON null value stays null.
        assertEquals(FormDto.FieldDto.FieldType.TEXT, survey.getFields().get(1).getType());
        assertNull(survey.getFields().get(1).getValue());
        // The screen appends its terms check to the parsed fields.
        survey.getFields().add(new FormDto.FieldDto(-1000L, true, "", FormDto.FieldDto.FieldType.CHECK, false, new ArrayList<>(), new ArrayList<>()));
        // The field list is mutable: 2 parsed fields plus 1 appended make 3.
        assertEquals(3, survey.getFields().size());

        assertTrue(parse(FormDto.class, "{\"participado\":true,\"editable\":true}").canBeSent());
        // An empty object is neither answered nor locked, so it can be sent.
        assertTrue(parse(FormDto.class, "{}").canBeSent());
    }

    @Test
    public void amountsAndTimesAreWorkedOutFromTheirUnits() throws Exception {
        UserMacrosDto macros = parse(UserMacrosDto.class, "{\"proteinas_consumidas\":90,\"proteinas_objetivo\":120,\"grasas_consumidas\":30}");
        // 90 eaten of a 120 target gives 90 / 120 × 100 = 75.
        assertEquals(75f, macros.getProteinsPercentage(), 0.001f);
        // With no target the share is 0, whatever was eaten.
        assertEquals(0f, macros.getFatPrecentage(), 0f);

        // duracion is in seconds: 90 gives 90 × 1000 = 90000 ms, shown as 01:30.
        RoutineExerciseDto timed = parse(RoutineExerciseDto.class, "{\"duracion\":90}");
        assertEquals(90000L, timed.getDuration());
        assertEquals("01:30", timed.getFormattedDuration());

        // 3723042 ms splits into 3600000 (1 h), 120000 (2 min), 3000 (3 s) and 42 ms.
        LapDto lap = parse(LapDto.class, "{\"tiempo\":3723042}");
        assertEquals(Arrays.asList(1L, 2L, 3L, 42L), Arrays.asList(lap.getHours(), lap.getMinutes(), lap.getSeconds(), lap.getMilliseconds()));

        CuotaDto paid = parse(CuotaDto.class, "{\"estado\":\"PAGADA\"}");
        assertTrue(paid.isPaymentOk());
        assertFalse(paid.isPending());
        CuotaDto returned = parse(CuotaDto.class, "{\"estado\":\"devuelta\"}");
        // A returned fee counts as neither paid nor pending.
        assertFalse(returned.isPaymentOk() || returned.isPending());
    }
}
