package ru.lanvinia.argus.utils.text_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ru.lanvinia.argus.utils.Fonts;

/**
 * A TextView in Roboto Regular, for layouts; a bold or italic textStyle is kept.
 */
public class RobotoRegularTextView extends AppCompatTextView {

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(Fonts.getRobotoRegular(context), getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
        }
    }
}
