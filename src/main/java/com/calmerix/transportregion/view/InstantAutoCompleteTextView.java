package com.calmerix.transportregion.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An auto-complete field that filters at any text length, empty included, and starts filtering as
 * soon as it gains focus, so suggestions can appear before anything is typed.
 */
public class InstantAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public InstantAutoCompleteTextView(Context context) {
        super(context);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        // Returns true whatever the threshold, so zero typed characters is enough to filter.
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            try {
                // Filters on the current text, which is empty when nothing is typed; keyCode 0 is
                // passed because no key press triggered it.
                performFiltering(getText(), 0);
            } catch (Exception e) {
                // Filtering failures are ignored
            }
        }
    }
}
