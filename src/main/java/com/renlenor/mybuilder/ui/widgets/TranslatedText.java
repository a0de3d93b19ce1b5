/*
 * Text view that passes every text it is given through LocalizationManager.translate and shows the
 * result instead.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlenor.mybuilder.data.managers.LocalizationManager;

public class TranslatedText extends AppCompatTextView
{

    public TranslatedText(Context context)
    {
        super(context);

        // Re-translates the text set during construction; because setText also translates, that
        // text goes through translate twice.
        translate();
    }

    public TranslatedText(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        translate();
    }

    public TranslatedText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        translate();
    }

    public void translate()
    {
        String originalText = getText().toString();

        setText(LocalizationManager.translate(originalText));
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        // Null text becomes an empty string before translation, so translate never receives null
        // from here.
        super.setText(LocalizationManager.translate((text != null ? text.toString() : "")), type);
    }
}
