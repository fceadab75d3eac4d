/*
 * Custom TextView that styles itself from an XML type attribute and the session UiConfiguration of
 * the registered factory. Each constructor calls applyAttributes after the super constructor;
 * applyAttributes maps the attribute index to a type code, sets color, size and font for the first
 * matching type, and then tints the compound drawables. Factory.registerFactory must already have
 * run with an AndroidFactory before any of these views is inflated.
 */
package org.elvatro.mss.msau.sdk.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.elvatro.AndroidFactory;
import org.elvatro.MathUtil;
import org.elvatro.UiConfiguration;
import org.elvatro.UiUtils;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.context.Factory;

@SuppressLint("AppCompatCustomView")
public class MsauTextView extends TextView {

    /**
     * Type code chosen by the text_view_type attribute; it is an entry of MathUtil.DEFAULT_ORDER,
     * not the raw attribute value.
     */
    public int textViewType;
    public UiConfiguration styleResources;


    /**
     * A view created in code passes null attrs, so obtainStyledAttributes returns only defaults
     * and the type index is 0.
     */
    public MsauTextView(Context context) {
        super(context);
        applyAttributes(null,0);
    }

    public MsauTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs,defStyle);

    }


    /**
     * defStyleRes reaches only TextView; the styleable lookup in applyAttributes uses defStyleAttr
     * with a default style resource of 0.
     */
    public MsauTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs,defStyleAttr);

    }

    public MsauTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs,0);

    }

    /**
     * Final so the constructors can call it without a subclass override running on a half-built
     * object.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables", "ResourceType"})
    public final void applyAttributes(AttributeSet attrs, int defStyle) {

        int mode = AndroidFactory.isDarkMode;
        // If no factory is registered, getInstance returns null and the field access throws; a
        // registered factory that is not an AndroidFactory throws ClassCastException.
        styleResources = ((AndroidFactory)Factory.getInstance()).sdkConfig.session;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextViewMsau, defStyle, 0);

        // map the attribute index to the text view type value
        int[] types = new int[5];
        System.arraycopy(MathUtil.DEFAULT_ORDER, 0, types, 0, 5);
        // The attribute integer must be 0 to 4, since types has five slots; a larger value throws
        // ArrayIndexOutOfBoundsException.
        textViewType = types[typedArray.getInt(R.styleable.TextViewMsau_text_view_type, 0)];

        // The branches test 5, 2, 3 and 4 in that order, and the first match wins; any other code
        // only sets the font.
        if(MathUtil.isMatching(5,textViewType)){

            super.setTextColor(getResources().getColor(styleResources.titleTextColorAlt));
            // getDimension already returns pixels, so the unit must be PX; SP here would scale the
            // size a second time.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimension(styleResources.headerTextSize));
            super.setTypeface(ResourcesCompat.getFont(getContext(),R.font.iran_yekan_medium_msau));

        } else if (MathUtil.isMatching(2, textViewType)) {

            super.setTextColor(getResources().getColor(styleResources.titleTextColor));
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(styleResources.titleTextSize));
            super.setTypeface(ResourcesCompat.getFont(getContext(),R.font.iran_yekan_medium_msau));

        }else if (MathUtil.isMatching(3, textViewType)) {

            super.setTextColor(getResources().getColor(R.color.gray_msau));
            // Seventy percent of the title size, so a 20px title gives 14px text.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(styleResources.titleTextSize) * 0.7f);
            super.setTypeface(ResourcesCompat.getFont(getContext(),R.font.iran_yekan_medium_msau));

        } else if (MathUtil.isMatching(4, textViewType)) {

            super.setTypeface(ResourcesCompat.getFont(getContext(),R.font.iran_yekan_medium_msau));
            super.setTextColor(getResources().getColor(styleResources.grayColor));
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(styleResources.inputFontSize));
            super.setBackgroundColor(getResources().getColor(styleResources.transparentColor));


            GradientDrawable shape = new GradientDrawable();
            shape.setColor(getResources().getColor(styleResources.transparentColor));
            shape.setCornerRadius(getResources().getDimension(styleResources.editTextRadius));
            shape.setStroke((int)(getResources().getDimension(styleResources.editTextBorderWidth)),getResources().getColor(styleResources.blackColor));
            super.setBackground(shape);

        } else {

            super.setTypeface(ResourcesCompat.getFont(getContext(),R.font.iran_yekan_medium_msau));

        }
        // Applies to every type; without the attribute the tint defaults to the gray_dark_msau
        // color. It must run before recycle, which invalidates typedArray.
        UiUtils.tintCompoundDrawables(this,typedArray.getColor(R.styleable.TextViewMsau_msau_drawable_color,getResources().getColor(R.color.gray_dark_msau)));

        typedArray.recycle();
    }

}
