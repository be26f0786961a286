// Stand-in for the NiftyDialogEffects library, which is not served: a small working dialog with a
// title, a message, a custom view and up to two buttons. Effect, duration and divider colour are
// ignored: nothing animates and no divider is drawn.
package com.gitonway.lee.niftymodaldialogeffects.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out a white vertical panel in code: title, message, custom-view frame, then a row of two
 * equal-width buttons, each hidden until its text is set.
 */
public class NiftyDialogBuilder extends android.app.Dialog {
    public final TextView title;
    public final TextView message;
    public final FrameLayout customPanel;
    public final Button button1;
    public final Button button2;
    public final LinearLayout panel;

    public NiftyDialogBuilder(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        title = new TextView(context);
        title.setPadding(24, 24, 24, 24);
        title.setTextSize(18);
        message = new TextView(context);
        message.setPadding(24, 24, 24, 24);
        message.setTextColor(Color.DKGRAY);
        customPanel = new FrameLayout(context);
        LinearLayout buttons = new LinearLayout(context);
        button1 = new Button(context);
        button2 = new Button(context);
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        buttons.addView(button1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(title);
        panel.addView(message);
        panel.addView(customPanel);
        panel.addView(buttons);
        setContentView(panel);
    }

    public static NiftyDialogBuilder getInstance(Context context) {
        // Every call builds a new dialog, unlike the library, whose getInstance reuses one dialog
        // while the same context is passed.
        return new NiftyDialogBuilder(context);
    }

    public NiftyDialogBuilder withTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public NiftyDialogBuilder withTitleColor(String color) {
        title.setTextColor(Color.parseColor(color));
        return this;
    }

    public NiftyDialogBuilder withDialogColor(int color) {
        panel.setBackgroundColor(color);
        return this;
    }

    public NiftyDialogBuilder withDividerColor(int color) {
        return this;
    }

    public NiftyDialogBuilder withIcon(Drawable icon) {
        title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence text) {
        message.setText(text);
        return this;
    }

    public NiftyDialogBuilder withMessageColor(String color) {
        message.setTextColor(Color.parseColor(color));
        return this;
    }

    public NiftyDialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder withDuration(int duration) {
        return this;
    }

    public NiftyDialogBuilder withEffect(Effectstype effect) {
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        button1.setText(text);
        button1.setVisibility(View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        button2.setText(text);
        button2.setVisibility(View.VISIBLE);
        return this;
    }

    /** Custom view below the message, inflated from a layout. */
    public NiftyDialogBuilder setCustomView(int layoutResId, Context context) {
        customPanel.removeAllViews();
        LayoutInflater.from(context).inflate(layoutResId, customPanel, true);
        return this;
    }

    public NiftyDialogBuilder setButton1Click(View.OnClickListener listener) {
        button1.setOnClickListener(listener);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener listener) {
        button2.setOnClickListener(listener);
        return this;
    }
}
