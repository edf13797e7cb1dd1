package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Stand-in for the dialog library's loading dialog: a message beside an optional small progress bar. */
public final class LoadingFragment extends DialogFragment {
    CharSequence message;
    float opacity = 1;
    boolean smallProgressBar;

    public static LoadingBuilder builder(Context context, FragmentManager fragmentManager) {
        return new LoadingBuilder(context, fragmentManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setPadding(24, 24, 24, 24);
        layout.setAlpha(opacity);
        if (smallProgressBar) {
            layout.addView(new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleSmall));
        }
        TextView text = new TextView(getActivity());
        text.setText(message);
        layout.addView(text);
        return layout;
    }
}
