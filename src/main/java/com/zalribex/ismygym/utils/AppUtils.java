/*
 * Static helpers shared across the app's screens, extending ZSAppUtils. They cover dialogs on the
 * current activity, localized text, theme colors and layered drawables, QR bitmaps, price and date
 * text, width-filling image loading, and an inner class that pads content above the soft keyboard.
 * Most helpers read shared state on every call: the selected center and franchise from
 * PreferenceUtils, the MainApplication singleton, and the variant fixed when the class loads. Text
 * goes through getString, which dialogs, form labels, month names and prices all use. Colors go
 * from getMainColorOpacity or getSecondaryColorOpacity through getColorWithOpacity to
 * intOpacityToHex.
 */
package com.zalribex.ismygym.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.activities.ParentActivity;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.custom.CustomDialog;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.FranchiseDto;
import com.zalribex.ismygym.enums.VariantProject;
import com.zalribex.zs.utils.ZSAppUtils;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AppUtils extends ZSAppUtils {

    /**
     * Resolved once when the class loads; it supplies the fallback colors, logos and notification
     * icon used by the methods below.
     */
    public static final VariantProject variantCustomValuesWrapper = VariantProject.getVariantProjectFromId("ISMYGYM");

    /**
     * Indica si un pago se realiza dentro de la app; o bien, es un pago fuera de la app
     * (uno de los modos de Constants.OUT_OF_APP_PAYMENT_MODES)
     * <p>
     * Devuelve true si el pago es online
     * <p>
     * Devuelve false si el pago es offline o no se indica modo de pago.
     */
    public static boolean isOnlinePayment(String modoPago) {
        // Null and empty both count as offline. Only a case-insensitive match against the
        // out-of-app modes also gives false, so any other string, even an unknown one, counts as
        // online.
        if (TextUtils.isEmpty(modoPago)) {
            return false;
        }
        for (int i = 0; i < Constants.OUT_OF_APP_PAYMENT_MODES.length; i++) {
            if (modoPago.equalsIgnoreCase(Constants.OUT_OF_APP_PAYMENT_MODES[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * The dialog is attached to whichever activity MainApplication reports as current, and it is
     * shown before its texts and button are set. The button label is the localized "aceptar" text.
     * The dialog is returned so the caller can dismiss it or change it further.
     */
    public static CustomDialog showDialogMessage(String title, String message, DialogInterface.OnClickListener onClickListener) {
        ParentActivity currentActivity = MainApplication.getInstance().getCurrentActivity();
        CustomDialog customDialog = new CustomDialog(currentActivity);
        customDialog.show();
        customDialog.setDialogTitle(title);
        customDialog.setDialogMessage(message);
        customDialog.setPositiveButton(getString("aceptar"), onClickListener);
        return customDialog;
    }

    /**
     * Works like showDialogMessage, but both button labels come from the caller as literal text
     * and are not translated here.
     */
    public static CustomDialog showDialogConfirm(String title, String message, String positive, String negative, DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        ParentActivity currentActivity = MainApplication.getInstance().getCurrentActivity();
        CustomDialog customDialog = new CustomDialog(currentActivity);
        customDialog.show();
        customDialog.setDialogTitle(title);
        customDialog.setDialogMessage(message);
        customDialog.setPositiveButton(positive, onPositive);
        customDialog.setNegativeButton(negative, onNegative);
        return customDialog;
    }

    public static String getCurrentCenterUrl() {
        return "trainsplant";
    }

    /**
     * A preference stored under "lang_" plus the key wins over the bundled resources. Otherwise
     * the key is looked up as a string resource name. getIdentifier returns 0 for an unknown name,
     * and getString(0) then throws, so the catch makes the method return the key itself. For
     * example, getString("aceptar") with no override and no resource returns "aceptar".
     */
    public static String getString(String clave) {
        if (PreferenceUtils.existsKey("lang_" + clave)) {
            clave = PreferenceUtils.getString("lang_" + clave);
        } else {
            try {
                int resId = MainApplication.getInstance().getResources().getIdentifier(clave, "string", MainApplication.getInstance().getPackageName());
                clave = MainApplication.getInstance().getString(resId);
            } catch (Exception ignored) {

            }
        }
        return clave;
    }

    /**
     * For example, getFormLabel("nombre", true) returns the translated text for "nombre" followed
     * by "*", and false leaves it unmarked.
     */
    public static String getFormLabel(String clave, boolean required) {
        String label = getString(clave);
        if (required) {
            label = getStringAsRequired(label);
        }
        return label;
    }

    public static String getStringAsRequired(String label) {
        return label + "*";
    }

    /**
     * LayerDrawable draws index 0 first, so the flat color is painted under the dark_gradient
     * drawable, which shades it.
     */
    public static Drawable generateDarkGradientWithColor(Context context, int backgroundColor) {
        Drawable backgroundGradientCustomPlanAsociado = new GradientDrawable();
        ((GradientDrawable) backgroundGradientCustomPlanAsociado).setColor(backgroundColor);
        Drawable darkGradient = ContextCompat.getDrawable(context, R.drawable.dark_gradient);
        Drawable[] layers = new Drawable[2];
        layers[0] = backgroundGradientCustomPlanAsociado;
        layers[1] = darkGradient;
        return new LayerDrawable(layers);
    }

    /**
     * A single solid shape; a radius of 0 gives square corners.
     */
    public static Drawable generateRoundedBoxWithColor(int backgroundColor, float cornerRadius) {
        Drawable backgroundGradientCustomPlanAsociado = new GradientDrawable();
        ((GradientDrawable) backgroundGradientCustomPlanAsociado).setColor(backgroundColor);
        ((GradientDrawable) backgroundGradientCustomPlanAsociado).setCornerRadius(cornerRadius);
        return backgroundGradientCustomPlanAsociado;
    }


    public static Drawable generateLighterBackgroundOfColor(Context context, int color) {
        return generateLighterBackgroundOfColor(context, color, 0);
    }

    /**
     * A radius of 0 or less keeps both layers square, and a positive radius is applied to both so
     * the overlay matches the base shape. The top layer is the app background color at half alpha,
     * which washes out the color underneath.
     */
    public static Drawable generateLighterBackgroundOfColor(Context context, int color, float cornerRadius) {
        Drawable colorDrawable = new GradientDrawable();
        ((GradientDrawable) colorDrawable).setColor(color);
        if (cornerRadius > 0) {
            ((GradientDrawable) colorDrawable).setCornerRadius(cornerRadius);
        }
        Drawable lighterDrawable = new GradientDrawable();
        ((GradientDrawable) lighterDrawable).setColor(AppColors.INSTANCE.applyAlpha(0.5f, AppColors.INSTANCE.getBackground()));
        if (cornerRadius > 0) {
            ((GradientDrawable) lighterDrawable).setCornerRadius(cornerRadius);
        }

        Drawable[] layers = new Drawable[2];
        layers[0] = colorDrawable;
        layers[1] = lighterDrawable;

        return new LayerDrawable(layers);
    }

    /**
     * Same as the overload below with square corners.
     */
    public static Drawable generateDarkerBackgroundColor(Context context, int color) {
        return generateDarkerBackgroundColor(context, color, 0);
    }

    /**
     * Same layering as generateLighterBackgroundOfColor, but the overlay is the
     * black_transparent_50 color resource, so the result is darker.
     */
    public static Drawable generateDarkerBackgroundColor(Context context, int color, float cornerRadius) {
        Drawable colorDrawable = new GradientDrawable();
        ((GradientDrawable) colorDrawable).setColor(color);
        if (cornerRadius > 0) {
            ((GradientDrawable) colorDrawable).setCornerRadius(cornerRadius);
        }
        Drawable darkerDrawable = new GradientDrawable();
        ((GradientDrawable) darkerDrawable).setColor(ContextCompat.getColor(context, R.color.black_transparent_50));
        if (cornerRadius > 0) {
            ((GradientDrawable) darkerDrawable).setCornerRadius(cornerRadius);
        }

        Drawable[] layers = new Drawable[2];
        layers[0] = colorDrawable;
        layers[1] = darkerDrawable;

        return new LayerDrawable(layers);
    }

    /**
     * Alpha is kept and each RGB channel is multiplied and rounded. Only the upper bound is
     * clamped. For example, 0xFF804020 with factor 1.5 gives red 192, green 96, blue 48, and with
     * factor 3 red becomes 384 and is capped at 255.
     */
    public static int manipulateColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a,
                Math.min(r, 255),
                Math.min(g, 255),
                Math.min(b, 255));
    }

    public static String getLastNotificationToken() {
        // 1. buscamos en el singleton de MainApplication
        // 2. si no está (token vacío) buscamos en preferences
        String notificationToken = MainApplication.getInstance().getNotificationToken();
        if (TextUtils.isEmpty(notificationToken)) {
            notificationToken = PreferenceUtils.getNotificationToken();
            // 3. si aún así el token de preferences está vacío y hay usuario autenticado,
            //    tomamos el token del usuario autenticado
            if (TextUtils.isEmpty(notificationToken) &&
                    MainApplication.getInstance().hayUsuarioAutenticado()) {
                notificationToken = MainApplication.getInstance().getUsuarioAutenticado().getNotificationToken();
            }
        }
        // All three sources can be empty, so callers may get an empty or null token.
        return notificationToken;
    }

    /**
     * The heavy face is what addFontTextWatcher applies while a field is empty, so the hint shows
     * in it.
     */
    public static void setHintTypeface(Context context, TextView textView) {
        CalligraphyUtils.applyFontToTextView(textView, TypefaceUtils.load(context.getAssets(), "fonts/FiraSansHeavy.otf"));
    }

    /**
     * The regular face is applied once a field holds text.
     */
    public static void setEditTypeface(Context context, TextView textView) {
        CalligraphyUtils.applyFontToTextView(textView, TypefaceUtils.load(context.getAssets(), "fonts/FiraSansRegular.otf"));
    }

    /**
     * The font is set once from the current content, so prefilled text starts in the regular face.
     * After that, each edit switches between the two faces through the watcher. Each call adds one
     * more watcher to the view.
     */
    public static void addFontTextWatcher(Context context, TextView editText) {
        if (editText.length() > 0) {
            setEditTypeface(context, editText);
        } else {
            setHintTypeface(context, editText);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    setEditTypeface(context, editText);
                } else {
                    setHintTypeface(context, editText);
                }
            }
        });
    }

    /**
     * Returns null when ZXing rejects the data or fails to encode it, so callers must handle a
     * missing bitmap.
     */
    public static Bitmap getQRCodeImageBitmap(String data) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bitMatrix;
        try {
            bitMatrix = multiFormatWriter.encode(data,
                    BarcodeFormat.QR_CODE, 512, 512);
        } catch (IllegalArgumentException | WriterException e) {
            return null;
        }

        // Pixels are stored row by row: module (x, y) goes to index y * width + x, black where the
        // matrix bit is set and white elsewhere.
        int[] pixels = new int[bitMatrix.getWidth() * bitMatrix.getHeight()];
        for (int y = 0; y < bitMatrix.getHeight(); y++) {
            int offset = y * bitMatrix.getWidth();
            for (int x = 0; x < bitMatrix.getWidth(); x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
        // The stride passed here is the row length of the pixels array when the matrix has the 512
        // width that was requested.
        bitmap.setPixels(pixels, 0, 512, 0, 0, bitMatrix.getWidth(), bitMatrix.getHeight());
        return bitmap;
    }

    /**
     * A field with only spaces counts as empty. Checking stops at the first empty field: it shows
     * the message, and when the dialog's button is pressed that field gets focus. An empty list
     * returns true. A null message falls back to the "formulario_incompleto" text.
     */
    public static boolean validateEditTexts(List<EditText> editTextList, ParentActivity activity, String message) {
        // si no se pasa message se toma como mensaje por defecto el de FORMULARIO_INCOMPLETO
        if (message == null) {
            message = AppUtils.getString("formulario_incompleto");
        }
        for (final EditText editText : editTextList) {
            if (editText.getText().toString().trim().isEmpty()) {
                activity.showDialogMessage("", message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                editText.requestFocus();
                            }
                        });
                return false;
            }
        }
        return true;
    }

    // region COLORES

    /**
     * Devuelve el color principal configurado por el centro (si existe), por la franquicia (si existe)
     * o el color principal por defecto
     */
    public static int getMainColor() {
        // Opacity 100 becomes alpha "FF", which is fully opaque.
        return getMainColorOpacity(100);
    }

    /**
     * Devuelve el color principal configurado por el centro (si existe), por la franquicia (si existe)
     * o el color principal por defecto con la opacidad indicada
     */
    public static int getMainColorOpacity(int opacity) {
        // The franchise color is used only when no center is selected. A selected center wins when
        // its main color is non-empty. In every other case, including a center with an empty
        // color, the variant's hex is used even if a franchise exists. A stored value that cannot
        // be parsed falls back to the variant's int color inside getColorWithOpacity.
        CenterDto centerDto = PreferenceUtils.getSelectedCenter();
        FranchiseDto franchiseDto = PreferenceUtils.getFranchise();
        if (franchiseDto != null && centerDto == null) {
            return getColorWithOpacity(franchiseDto.getMainColor(), opacity, AppUtils.variantCustomValuesWrapper.getMainColor());
        } else if (centerDto != null && !TextUtils.isEmpty(centerDto.getMainColor())) {
            return getColorWithOpacity(centerDto.getMainColor(), opacity, AppUtils.variantCustomValuesWrapper.getMainColor());
        } else {
            return getColorWithOpacity(AppUtils.variantCustomValuesWrapper.getMainColorHex(), opacity, AppUtils.variantCustomValuesWrapper.getMainColor());
        }
    }

    /**
     * Devuelve el color secundario configurado por el centro (si existe), por la franquicia (si existe)
     * o el color secundario por defecto
     */
    public static int getSecondaryColor() {
        return getSecondaryColorOpacity(100);
    }

    /**
     * Devuelve el color secundario configurado por el centro (si existe), por la franquicia (si existe)
     * o el color secundario por defecto con la opacidad indicada
     */
    public static int getSecondaryColorOpacity(int opacity) {
        // Uses the same branch tests as getMainColorOpacity but reads the secondary colors. A null
        // or empty secondary value in the chosen source ends in the variant's default secondary
        // color.
        CenterDto centerDto = PreferenceUtils.getSelectedCenter();
        FranchiseDto franchiseDto = PreferenceUtils.getFranchise();
        if (franchiseDto != null && centerDto == null) {
            return getColorWithOpacity(franchiseDto.getSecondaryColor(), opacity, AppUtils.variantCustomValuesWrapper.getSecondaryColor());
        } else if (centerDto != null && !TextUtils.isEmpty(centerDto.getMainColor())) {
            return getColorWithOpacity(centerDto.getSecondaryColor(), opacity, AppUtils.variantCustomValuesWrapper.getSecondaryColor());
        } else {
            return getColorWithOpacity(AppUtils.variantCustomValuesWrapper.getSecondaryColorHex(), opacity, AppUtils.variantCustomValuesWrapper.getSecondaryColor());
        }
    }

    // endregion

    // region IMPORTE CUSTOM_VALUES_WRAPPER COMUNES A VARIANTES

    public static int getLogo() {
        // These three getters pass straight through to the variant resolved at class load.
        return AppUtils.variantCustomValuesWrapper.getLogo();
    }

    public static int getLogoText() {
        return AppUtils.variantCustomValuesWrapper.getLogoText();
    }

    public static int getIconPushNotifications() {
        return AppUtils.variantCustomValuesWrapper.getIconPushNotifications();
    }

    // endregion

    public static void loadImageFillWidth(Context context, String url, ImageView imageView) {

        // Does nothing when the context, URL or view is missing.
        if (context != null && !TextUtils.isEmpty(url) && imageView != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            float bitmapWidth = bitmap.getWidth();
                            float bitmapHeight = bitmap.getHeight();

                            if (bitmapWidth > 0 && bitmapHeight > 0) {
                                // Posting to the view makes the resize run on its thread after the
                                // current layout pass, once getWidth reflects the measured width.
                                // The height keeps the aspect ratio: an 800x400 bitmap in a
                                // 1080-pixel-wide view becomes 1080x540.
                                imageView.post(() -> {
                                    int height = (int) (bitmapHeight * (imageView.getWidth() / bitmapWidth));

                                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, imageView.getWidth(), height, false);

                                    imageView.setImageBitmap(resizedBitmap);
                                });
                            } else {
                                // A bitmap with a zero dimension is shown without scaling, since
                                // the ratio would divide by zero.
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
        }
    }

    /**
     * Widens the value and uses the double overload's rules.
     */
    public static String getFormattedPrice(float price) {
        return getFormattedPrice((double) price);
    }

    /**
     * With no selected center the currency symbol stays empty, and the result ends in a trailing
     * space.
     */
    public static String getFormattedPrice(double price) {
        String currencySymbol = "";

        CenterDto centerDto = PreferenceUtils.getSelectedCenter();
        if (centerDto != null) {
            currencySymbol = centerDto.getCurrencySymbol();
        }

        // The remainder picks the pattern: 12.0 gives a remainder of 0, so the integer 12 goes
        // into "formato_precio_euros". A value like 12.5 keeps its decimals through
        // "formato_precio_euros_decimales".
        if ((price % 1) == 0) {
            return String.format("%s %s", String.format(getString("formato_precio_euros"), (int) price), currencySymbol);
        } else {
            return String.format("%s %s", String.format(getString("formato_precio_euros_decimales"), price), currencySymbol);
        }
    }

    /**
     * The day is read in the selected center's time zone when it has one, otherwise in the device
     * default. A moment just after midnight UTC can therefore report the previous day for a center
     * west of UTC. The result has no zero padding, for example "5".
     */
    public static String getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();

        CenterDto centerDto = PreferenceUtils.getSelectedCenter();
        String timeZone = centerDto != null ? centerDto.getTimeZone() : null;

        // TimeZone.getTimeZone returns GMT for an ID it does not recognize.
        if (!TextUtils.isEmpty(timeZone)) {
            calendar.setTimeZone(TimeZone.getTimeZone(timeZone));
        }

        calendar.setTime(date);

        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static String getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        CenterDto centerDto = PreferenceUtils.getSelectedCenter();
        String timeZone = centerDto != null ? centerDto.getTimeZone() : null;

        if (!TextUtils.isEmpty(timeZone)) {
            calendar.setTimeZone(TimeZone.getTimeZone(timeZone));
        }

        calendar.setTime(date);

        // Calendar.MONTH starts at zero, so January looks up "mes0" and December "mes11".
        return AppUtils.getString("mes" + calendar.get(Calendar.MONTH));
    }

    /**
     * The integer division truncates before Math.round, so 50 gives 12750 / 100 = 127, which is
     * "7F", and 100 gives "FF". Small values are padded: 5 gives 12, which is "C", and becomes
     * "0C". Values above 100 can produce three digits, which getColorWithOpacity cannot parse.
     */
    public static String intOpacityToHex(int opacity) {
        //We receive the opacity and calculate its value in hex
        final String alpha = Integer.toHexString(
                Math.round(opacity * 255 / 100));
        //Return the value having two characters at least
        return (alpha.length() < 2 ? "0" + alpha : alpha)
                .toUpperCase();
    }

    /**
     * Every "#" is removed and the alpha pair is placed in front, so "#3366CC" at 50 becomes
     * "#7F3366CC". A null input, a malformed hex, or a value that already carries alpha gives a
     * string Color.parseColor rejects, and defaultColor is returned.
     */
    public static int getColorWithOpacity(String hexColor, int opacity, int defaultColor) {
        int colorWithOpacity;
        try {
            String opacityHex = intOpacityToHex(opacity);
            hexColor = hexColor.replaceAll("#", "");
            colorWithOpacity = Color.parseColor("#" + opacityHex + hexColor);
        } catch (IllegalArgumentException | NullPointerException e) {
            colorWithOpacity = defaultColor;
        }
        return colorWithOpacity;
    }

    // region KEYBOARD UTIL

    public static class KeyboardUtil {

        /**
         * decorView is the activity window's root and is used to measure the visible frame.
         * contentView is the view whose bottom padding is adjusted.
         */
        private View decorView;
        private View contentView;
        private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // The part of the display below the visible frame's bottom, such as the space
                // taken by an open keyboard, becomes the bottom padding. Left, top and right
                // padding are set to 0 each time it is applied.
                int heightDiff = decorView.getContext().getResources().getDisplayMetrics().heightPixels - (r.bottom);

                if (heightDiff != 0) {
                    // Padding is rewritten only when it differs, so a layout pass with no change
                    // does not request another layout.
                    if (contentView.getPaddingBottom() != heightDiff) {
                        contentView.setPadding(0, 0, 0, heightDiff);
                    }
                } else {
                    // keyboard is closed
                    if (contentView.getPaddingBottom() != 0) {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };

        /**
         * The listener is registered right away. disable removes the same listener instance, so
         * callers pair it with enable when the view should stop reacting.
         */
        public KeyboardUtil(Activity act, View contentView) {
            decorView = act.getWindow().getDecorView();
            this.contentView = contentView;

            enable();
        }

        public void enable() {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        public void disable() {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        /**
         * Does nothing when there is no activity or no focused view, since hiding needs the
         * focused view's window token. A null pointer during hiding is logged rather than thrown.
         */
        public void hideKeyboard(Activity act) {
            if (act == null || act.getCurrentFocus() == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
            try {
                inputMethodManager.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
            } catch (NullPointerException nullPointerException) {
                Log.e(Constants.TAG_DEBUG, nullPointerException.getMessage());
            }
        }
    }

    // endregion
}
