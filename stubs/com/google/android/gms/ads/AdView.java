// Stand-in for the ads banner: a grey placeholder strip. a(request) loads, a() destroys, b() pauses, c() resumes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffdddddd);
    }

    public void a(a request) {
        setText("Ad");
    }

    public void a() {
        setText(null);
    }

    public void b() {
    }

    public void c() {
    }
}
