// Small replacement for the click helper library: finds a view of the activity by id and sets
// its click listener.
package com.b;

import android.app.Activity;
import android.view.View;

public class ClickHelper {

    private final Activity activity;
    private View view;

    public ClickHelper(Activity activity) {
        this.activity = activity;
    }

    public ClickHelper findView(int id) {
        view = activity.findViewById(id);
        return this;
    }

    public void click(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
