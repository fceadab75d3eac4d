/*
 * Collects options through chained setters; show then builds a new dialog on each call. The dialog
 * holds a centred title, a PersianDatePicker and a row with confirm and cancel buttons. Year
 * bounds and the initial date reach the picker only when they are positive. The picker's change
 * listener rewrites the title through updateView on every wheel move. The button clicks go to
 * DatePickerConfirmListener and DatePickerDismissListener, which get this builder, and for confirm
 * also the picker and the dialog.
 */
package org.elvatro.android.persiandatepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.elvatro.DatePickerConfirmListener;
import org.elvatro.DatePickerDismissListener;
import org.elvatro.android.persiandatepicker.api.PersianPickerDate;
import org.elvatro.android.persiandatepicker.api.PersianPickerListener;
import org.elvatro.android.persiandatepicker.util.PersianHelper;
import org.elvatro.mss.msau.sdk.core.util.date.PersianDate;

/**
 * Builds and shows a Persian date picker: a title with the chosen date, the wheels, and the
 * confirm and cancel buttons. A year, month or day bound of zero or less means no bound.
 */
public class PersianDatePickerDialog {

    /** The typeface the wheels' texts take (PersianNumberPicker reads it as they are added). */
    public static Typeface typeFace;

    private final Context context;
    public int maxYear;
    public int minYear;
    public int maxDay;
    public PersianPickerListener listener;
    public PersianPickerListener persianPickerListener;
    /**
     * Both button labels default to empty text, so a button whose string is never set shows no
     * label.
     */
    private String positiveButtonString = "";
    private String negativeButtonString = "";
    private int initYear;
    private int initMonth;
    private int initDay;
    private int actionTextColor;
    /**
     * The default of 0 selects the numeric year/month/day title in updateView.
     */
    private int titleType;
    private boolean showInBottomSheet;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        this.positiveButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        this.negativeButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setMaxDay(int maxDay) {
        this.maxDay = maxDay;
        return this;
    }

    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        this.initYear = year;
        this.initMonth = month;
        this.initDay = day;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        this.actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeFace) {
        PersianDatePickerDialog.typeFace = typeFace;
        return this;
    }

    public PersianDatePickerDialog setTitleType(int titleType) {
        this.titleType = titleType;
        return this;
    }

    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Both dialog kinds are AppCompatDialog instances, so the code that follows is the same
        // for a bottom sheet and a centred dialog.
        final AppCompatDialog dialog = showInBottomSheet ? new BottomSheetDialog(context) : new AppCompatDialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        if (typeFace != null) title.setTypeface(typeFace);
        root.addView(title);

        final PersianDatePicker picker = new PersianDatePicker(context);
        // The bounds are applied before the initial date, and setDisplayPersianDate widens them to
        // include the initial year. Example: minYear 1350 with initial year 1340 leaves the year
        // wheel starting at 1340.
        if (minYear > 0) picker.setMinYear(minYear);
        if (maxYear > 0) picker.setMaxYear(maxYear);
        // Month and day are used only when the initial year is positive; otherwise the wheels keep
        // the values they were created with.
        if (initYear > 0) picker.setDisplayPersianDate(initYear, initMonth, initDay);
        // The listener ignores the wheel and its values and reads the whole date again, so any
        // wheel's move yields the full title.
        picker.setOnDateChangedListener((wheel, oldValue, newValue) -> updateView(title, picker.getPersianDate()));
        root.addView(picker);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button positive = actionButton(positiveButtonString);
        positive.setOnClickListener(new DatePickerConfirmListener(this, picker, dialog));
        Button negative = actionButton(negativeButtonString);
        negative.setOnClickListener(new DatePickerDismissListener(this, dialog));
        buttons.addView(positive);
        buttons.addView(negative);
        root.addView(buttons);

        // Fills the title once before display, because until then nothing has moved a wheel to
        // trigger the listener above.
        updateView(title, picker.getPersianDate());
        dialog.setContentView(root);
        dialog.show();
    }

    private Button actionButton(String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(actionTextColor);
        if (typeFace != null) button.setTypeface(typeFace);
        return button;
    }

    /**
     * Title type 2 shows "day month-name year"; the others show "year/month/day".
     */
    public void updateView(TextView view, PersianPickerDate date) {
        // Example: year 1402, month 7, day 5 gives "5", the name of month 7, then "1402" when the
        // type is 2, and "1402/7/5" otherwise. Month and day are not zero-padded, and the digits
        // then become Persian digits.
        String text = titleType == 2
                ? date.getPersianDay() + " " + new PersianDate().monthName(date.getPersianMonth()) + " " + date.getPersianYear()
                : date.getPersianYear() + "/" + date.getPersianMonth() + "/" + date.getPersianDay();
        view.setText(PersianHelper.toPersianNumber(text));
    }
}
