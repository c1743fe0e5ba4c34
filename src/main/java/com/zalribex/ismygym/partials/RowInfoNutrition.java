/*
 * Card that shows a user's protein, fat and carbohydrate intake as three ring progress views with
 * percentage and detail text. Every set overload ends in set(String, String, UserMacrosDto), which
 * stores the values and calls reloadData to redraw everything; the float overloads first pack
 * their numbers into a new UserMacrosDto. When no macro has a target, the rings are hidden and
 * only gram amounts are shown, with tighter padding. Otherwise the rings, percentages and
 * threshold colours are shown, and the wrapper's original padding, saved on first use, is
 * restored.
 */
package com.zalribex.ismygym.partials;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.timqi.sectorprogressview.ColorfulRingProgressView;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.UserMacrosDto;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;

import java.text.NumberFormat;

public class RowInfoNutrition extends IMGLinearLayout {

    private AQuery aq;
    private String textTitle;
    private String textInfo;
    private UserMacrosDto userMacros;
    /**
     * Shared formatter that init fixes to exactly one decimal place, so 12 prints as 12.0 in the
     * device locale's notation.
     */
    private NumberFormat mFormatter = NumberFormat.getInstance();

    /**
     * Colours are read from AppColors once per instance, when the view is constructed.
     */
    private int greenColor = AppColors.INSTANCE.getGreen();
    private int yellowColor = AppColors.INSTANCE.getYellow();
    private int redColor = AppColors.INSTANCE.getRed();


    private ColorfulRingProgressView ringProt;
    private ColorfulRingProgressView ringFat;
    private ColorfulRingProgressView ringHydr;
    /**
     * -1 means the wrapper's padding has not been saved yet. Once saved, this holds a pixel value
     * of zero or more.
     */
    private int ringsPaddingTop = -1;
    private int ringsPaddingBottom;

    public RowInfoNutrition(Context context) {
        super(context);
        init();
    }

    public RowInfoNutrition(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RowInfoNutrition(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void set(String title, String info, UserMacrosDto userMacros) {
        textTitle = title;
        textInfo = info;
        this.userMacros = userMacros;
        reloadData();
    }

    /**
     * Title and info are passed empty, which makes reloadData hide the title gradient and the info
     * text.
     */
    public void set(float proteins, float fat, float hydr, float maxProteins, float maxFats, float maxHydr) {
        set("", "", proteins, fat, hydr, maxProteins, maxFats, maxHydr);
    }

    public void set(String title, String info, float proteins, float fat, float hydr, float maxProteins, float maxFats, float maxHydr) {
        userMacros = new UserMacrosDto();
        userMacros.setCurrentProteins(proteins);
        userMacros.setCurrentFat(fat);
        userMacros.setCurrentHydrates(hydr);
        userMacros.setCountProteins(maxProteins);
        userMacros.setCountFat(maxFats);
        userMacros.setCountHydrates(maxHydr);

        set(title, info, userMacros);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The three macro labels use AppUtils.getString lookups and are skipped in the layout
        // editor.
        if (!isInEditMode()) {
            aq.id(R.id.textViewLabelProt).text(AppUtils.getString("proteinas_sin_valor"));
            aq.id(R.id.textViewLabelFat).text(AppUtils.getString("grasas_sin_valor"));
            aq.id(R.id.textViewLabelHydr).text(AppUtils.getString("hidratos_sin_valor"));
        }
    }

    private void init() {
        aq = new AQuery(this);
        mFormatter.setMinimumFractionDigits(1);
        mFormatter.setMaximumFractionDigits(1);
    }

    /**
     * Called on every reloadData, so it looks the rings up again and adds fresh one-shot layout
     * listeners each time. Each listener removes itself on its first call, then sets its ring's
     * height to its measured width, making the ring square.
     */
    private void initRings() {
        ringProt = (ColorfulRingProgressView) findViewById(R.id.ringProt);
        ringFat = (ColorfulRingProgressView) findViewById(R.id.ringFat);
        ringHydr = (ColorfulRingProgressView) findViewById(R.id.ringHydr);

        ringProt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ringProt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                android.view.ViewGroup.LayoutParams lp = ringProt.getLayoutParams();
                lp.height = ringProt.getMeasuredWidth();
                ringProt.setLayoutParams(lp);
            }
        });
        ringFat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ringFat.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                android.view.ViewGroup.LayoutParams lp = ringFat.getLayoutParams();
                lp.height = ringFat.getMeasuredWidth();
                ringFat.setLayoutParams(lp);
            }
        });
        ringHydr.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ringHydr.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                android.view.ViewGroup.LayoutParams lp = ringHydr.getLayoutParams();
                lp.height = ringHydr.getMeasuredWidth();
                ringHydr.setLayoutParams(lp);
            }
        });
    }

    private void reloadData() {
        aq.id(R.id.textTitle).text(textTitle);
        aq.id(R.id.viewGradientTitle).visibility(TextUtils.isEmpty(textTitle) ? GONE : VISIBLE);
        aq.id(R.id.textInfo).text(textInfo).visibility(TextUtils.isEmpty(textInfo) ? GONE : VISIBLE);

        initRings();

        // A target of zero or less is replaced with 1.0, and these values feed only the detail
        // text. For example, a target of 0 shows as 1.0, while the percentages come straight from
        // the DTO.
        float maxProteins = userMacros.getCountProteins() > 0 ? userMacros.getCountProteins() : 1.0f;
        float maxFat = userMacros.getCountFat() > 0 ? userMacros.getCountFat() : 1.0f;
        float maxHydr = userMacros.getCountHydrates() > 0 ? userMacros.getCountHydrates() : 1.0f;

        float proteins = userMacros.getCurrentProteins();
        float fat = userMacros.getCurrentFat();
        float hydr = userMacros.getCurrentHydrates();

        float protPercentage = userMacros.getProteinsPercentage();
        float fatPercentage = userMacros.getFatPrecentage();
        float hydrPercentage = userMacros.getHydratesPercentage();

        // A ring whose percentage is zero or negative is drawn at 0.5 rather than 0.
        ringProt.setPercent(protPercentage <= 0 ? 0.5f : protPercentage);
        ringFat.setPercent(fatPercentage <= 0 ? 0.5f : fatPercentage);
        ringHydr.setPercent(hydrPercentage <= 0 ? 0.5f : hydrPercentage);
        // setStrokeWidthDp takes dp, so the pixel dimension is divided by the screen density. For
        // example, a 6 px dimension at density 2.0 gives 3.
        final float strokeWidth = getResources().getDimension(R.dimen.dimen3) / getResources().getDisplayMetrics().density;
        ringProt.setStrokeWidthDp(strokeWidth);
        ringFat.setStrokeWidthDp(strokeWidth);
        ringHydr.setStrokeWidthDp(strokeWidth);
        // This branch is taken only when all three targets are zero or less. A single positive
        // target is enough to show all three rings.
        if (userMacros.getCountProteins() <= 0 && userMacros.getCountFat() <= 0 && userMacros.getCountHydrates() <= 0) {
            ringProt.setVisibility(GONE);
            ringFat.setVisibility(GONE);
            ringHydr.setVisibility(GONE);
            // Without targets, each amount is formatted to one decimal through the valor_gr string
            // and always coloured green.
            aq.id(R.id.textViewPercProt).textColor(greenColor).text(String.format(AppUtils.getString("valor_gr"), mFormatter.format(proteins)));
            aq.id(R.id.textViewPercFat).textColor(greenColor).text(String.format(AppUtils.getString("valor_gr"), mFormatter.format(fat)));
            aq.id(R.id.textViewPercHydr).textColor(greenColor).text(String.format(AppUtils.getString("valor_gr"), mFormatter.format(hydr)));
            aq.id(R.id.textViewLabelDetailProt).gone();
            aq.id(R.id.textViewLabelDetailFat).gone();
            aq.id(R.id.textViewLabelDetailHydr).gone();
            // The original top and bottom padding is saved only once, before it is first replaced,
            // so the other branch can put it back. Later calls in this branch keep the first saved
            // values.
            int paddingSub = getResources().getDimensionPixelOffset(R.dimen.dimen18);
            LinearLayout ringsWrapper = findViewById(R.id.ringsWrapper);
            if (ringsPaddingTop < 0) {
                ringsPaddingTop = ringsWrapper.getPaddingTop();
                ringsPaddingBottom = ringsWrapper.getPaddingBottom();
            }
            ringsWrapper.setPadding(ringsWrapper.getPaddingLeft(), paddingSub, ringsWrapper.getPaddingRight(), paddingSub);
        }
        else {
            ringProt.setVisibility(VISIBLE);
            ringFat.setVisibility(VISIBLE);
            ringHydr.setVisibility(VISIBLE);
            aq.id(R.id.textViewLabelDetailProt).visible();
            aq.id(R.id.textViewLabelDetailFat).visible();
            aq.id(R.id.textViewLabelDetailHydr).visible();
            // If the padding was never overridden, the layout's own values are left untouched.
            if (ringsPaddingTop >= 0) {
                LinearLayout ringsWrapper = findViewById(R.id.ringsWrapper);
                ringsWrapper.setPadding(ringsWrapper.getPaddingLeft(), ringsPaddingTop, ringsWrapper.getPaddingRight(), ringsPaddingBottom);
            }
            // Percentages above 999 are shown as >999%. For example, 1250.4 becomes >999% and
            // 87.26 becomes 87.3%.
            aq.id(R.id.textViewPercProt).text((protPercentage <= 999 ? mFormatter.format(protPercentage) : ">999") + "%");
            aq.id(R.id.textViewPercFat).text((fatPercentage <= 999 ? mFormatter.format(fatPercentage) : ">999") + "%");
            aq.id(R.id.textViewPercHydr).text((hydrPercentage <= 999 ? mFormatter.format(hydrPercentage) : ">999") + "%");
            // detalle_macro receives the current amount, capped to >999 the same way, and the
            // target, which is not capped.
            aq.id(R.id.textViewLabelDetailProt).text(String.format(AppUtils.getString("detalle_macro"), proteins <= 999 ? mFormatter.format(proteins) : ">999", mFormatter.format(maxProteins)));
            aq.id(R.id.textViewLabelDetailFat).text(String.format(AppUtils.getString("detalle_macro"), fat <= 999 ? mFormatter.format(fat) : ">999", mFormatter.format(maxFat)));
            aq.id(R.id.textViewLabelDetailHydr).text(String.format(AppUtils.getString("detalle_macro"), hydr <= 999 ? mFormatter.format(hydr) : ">999", mFormatter.format(maxHydr)));
            setColors(ringProt, R.id.textViewPercProt, protPercentage);
            setColors(ringFat, R.id.textViewPercFat, fatPercentage);
            setColors(ringHydr, R.id.textViewPercHydr, hydrPercentage);
        }
    }

    /**
     * Picks a colour from the percentage: below 75 is green, 75 up to but not including 100 is
     * yellow, and 100 or more is red. For example, 74.9 is green, 75 is yellow and 100 is red.
     * Both gradient ends get the same colour, so the ring is one solid colour that matches its
     * percentage text.
     */
    private void setColors(ColorfulRingProgressView ringView, int textColorId, float percentage) {
        if (percentage < 75) {
            ringView.setFgColorEnd(greenColor);
            ringView.setFgColorStart(greenColor);
            aq.id(textColorId).textColor(greenColor);
        }
        else if (percentage < 100) {
            ringView.setFgColorEnd(yellowColor);
            ringView.setFgColorStart(yellowColor);
            aq.id(textColorId).textColor(yellowColor);
        }
        else {
            ringView.setFgColorEnd(redColor);
            ringView.setFgColorStart(redColor);
            aq.id(textColorId).textColor(redColor);
        }
    }

}
