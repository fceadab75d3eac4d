/*
 * An EditText styled entirely from the session UiConfiguration of the AndroidFactory singleton:
 * bold font asset, gray text, input font size, and a transparent rounded background with a black
 * border. It also sets a cursor tinted with the placeholder color and fixed paddings. The
 * pincodeType layout attribute is read first and decides whether the configured pincode input type
 * is applied. The cursor tint reaches private fields of the platform TextView and its Editor
 * through reflection, and findField locates them along the class chain.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import java.lang.reflect.Field;

import org.elvatro.AndroidFactory;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

@SuppressLint("AppCompatCustomView")
public class MsauEditText extends EditText {
    /**
     * Read only inside applyAttributes during construction, so setting it afterwards does not
     * change the input type; instances built without attrs keep false.
     */
    public boolean pincodeType = false;

    public MsauEditText(Context context) {
        super(context);
        applyAttributes(null);
    }

    public MsauEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public MsauEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public MsauEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs);
    }

    /**
     * Called from every constructor. Attributes are read before styling because pincodeType
     * controls the input-type step further down.
     */
    public final void applyAttributes(AttributeSet attrs) {

        if (attrs != null) {
            // Only the pincodeType entry is taken from the styled attributes.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.EditTextMsau, 0, 0);

            if (typedArray.hasValue(R.styleable.EditTextMsau_pincodeType))
                pincodeType = typedArray.getBoolean(R.styleable.EditTextMsau_pincodeType, false);
        }

        int defaultMode = AndroidFactory.isDarkMode;
        // Factory.getInstance() has to return an AndroidFactory here or the cast fails during
        // construction; its session supplies every resource id below.
        UiConfiguration uiConfiguration = ((AndroidFactory) Factory.getInstance()).sdkConfig.session;
        super.setTypeface(Typeface.createFromAsset(getContext().getAssets(), uiConfiguration.boldFontPath));
        super.setTextColor(getResources().getColor(uiConfiguration.grayColor));
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(uiConfiguration.inputFontSize));
        // This plain color background is then replaced by the shape drawable set below.
        super.setBackgroundColor(getResources().getColor(uiConfiguration.transparentColor));

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(getResources().getColor(uiConfiguration.transparentColor));
        shape.setCornerRadius(getResources().getDimension(uiConfiguration.editTextRadius));
        // The border width is a dimension truncated to whole pixels.
        shape.setStroke((int) getResources().getDimension(uiConfiguration.editTextBorderWidth), getResources().getColor(uiConfiguration.blackColor));
        super.setBackground(shape);

        setCursorDrawable(getResources().getColor(uiConfiguration.placeholderColor));

        if (pincodeType) {
            // Only pincode fields get the configured input type; others keep the one from the
            // layout or the default.
            super.setInputType(uiConfiguration.textInputType);
        }

        // Horizontal padding comes from this library's fixed dimens, vertical padding from the
        // configuration. Relative padding puts start on the right in right-to-left layouts.
        int paddingEnd = getResources().getDimensionPixelOffset(R.dimen.edit_text_padding_end_msau);
        int paddingStart = getResources().getDimensionPixelOffset(R.dimen.edit_text_padding_start_msau);
        int paddingBottom = getResources().getDimensionPixelOffset(uiConfiguration.editTextPaddingBottom);
        int paddingTop = getResources().getDimensionPixelOffset(uiConfiguration.editTextPaddingTop);
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * Gets the Editor through the private mEditor field and reads the cursor drawable resource id
     * from mCursorDrawableRes. It tints two copies of that drawable and stores them as the
     * editor's mCursorDrawable array. Any failure, including a field that cannot be found, is
     * caught before that last assignment, so the existing cursor stays.
     */
    public void setCursorDrawable(int color) {
        try {
            final Field fEditor = findField(this.getClass(), "mEditor");
            fEditor.setAccessible(true);
            final Object editor = fEditor.get(this);

            final Field fCursorDrawable = findField(editor.getClass(), "mCursorDrawable");
            fCursorDrawable.setAccessible(true);

            Drawable[] drawables = new Drawable[2];

            final Field textSelectHandle = findField(this.getClass(), "mCursorDrawableRes");
            textSelectHandle.setAccessible(true);
            final int drawableResId = textSelectHandle.getInt(this);

            drawables[0] = getContext().getResources().getDrawable(drawableResId);
            drawables[1] = getContext().getResources().getDrawable(drawableResId);

            // SRC_IN keeps the drawable's shape and paints it in the given color.
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);

            fCursorDrawable.set(editor, drawables);
        } catch (Throwable t) {
            System.out.println();

        }
    }

    /**
     * Checks the given class, then each superclass, for a declared field of any visibility. This
     * finds fields declared in ancestors such as TextView, and returns null when no class in the
     * chain declares the name.
     */
    public static Field findField(Class clazz, String name) {
        Field field = null;
        while (clazz != null && field == null) {
            try {
                field = clazz.getDeclaredField(name);
            } catch (Exception e) {
            }
            clazz = clazz.getSuperclass();
        }
        return field;
    }
}
