package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the mobile ads banner: a grey placeholder strip; it loads and shows no ad. */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffdddddd);
        setGravity(Gravity.CENTER);
    }

    /** Loads the request: the placeholder says so. */
    public void a(a request) {
        setText("Ad");
    }

    /** Destroys the banner. */
    public void a() {
        setText(null);
    }

    /** Pauses the banner. */
    public void b() {
    }

    /** Resumes the banner. */
    public void c() {
    }
}
