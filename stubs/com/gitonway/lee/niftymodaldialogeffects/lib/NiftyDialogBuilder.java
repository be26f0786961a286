// Stand-in for the NiftyDialogEffects library, which is not served: a small working dialog with a
// title bar, a message, a custom view and up to two buttons. Effect and duration are ignored:
// nothing animates.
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

import effects.EffectType;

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
        return new NiftyDialogBuilder(context);
    }

    /** Title text. */
    public NiftyDialogBuilder F(CharSequence text) {
        title.setText(text);
        return this;
    }

    /** Title text colour. */
    public NiftyDialogBuilder H(String color) {
        title.setTextColor(Color.parseColor(color));
        return this;
    }

    /** Title bar colour. */
    public NiftyDialogBuilder t(int color) {
        title.setBackgroundColor(color);
        return this;
    }

    /** Title icon resource; 0 for none. */
    public NiftyDialogBuilder v(int drawableResId) {
        title.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
        return this;
    }

    /** Title icon. */
    public NiftyDialogBuilder A(Drawable icon) {
        title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return this;
    }

    /** Message text. */
    public NiftyDialogBuilder C(CharSequence text) {
        message.setText(text);
        return this;
    }

    /** Dialog colour. */
    public NiftyDialogBuilder E(String color) {
        panel.setBackgroundColor(Color.parseColor(color));
        return this;
    }

    /** Whether a touch outside closes the dialog. */
    public NiftyDialogBuilder i(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /** Effect duration in milliseconds. */
    public NiftyDialogBuilder x(int duration) {
        return this;
    }

    /** Entry effect. */
    public NiftyDialogBuilder y(EffectType effect) {
        return this;
    }

    /** First button's text. */
    public NiftyDialogBuilder q(CharSequence text) {
        button1.setText(text);
        button1.setVisibility(View.VISIBLE);
        return this;
    }

    /** Second button's text. */
    public NiftyDialogBuilder r(CharSequence text) {
        button2.setText(text);
        button2.setVisibility(View.VISIBLE);
        return this;
    }

    /** Custom view below the message, inflated from a layout. */
    public NiftyDialogBuilder l(int layoutResId, Context context) {
        customPanel.removeAllViews();
        LayoutInflater.from(context).inflate(layoutResId, customPanel, true);
        return this;
    }

    /** First button's listener. */
    public NiftyDialogBuilder j(View.OnClickListener listener) {
        button1.setOnClickListener(listener);
        return this;
    }

    /** Second button's listener. */
    public NiftyDialogBuilder k(View.OnClickListener listener) {
        button2.setOnClickListener(listener);
        return this;
    }
}
