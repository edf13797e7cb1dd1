// Stand-in for the dialog library's loading dialog: a spinning progress bar beside a message.
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

public final class LoadingFragment extends DialogFragment {
    int message;

    public static LoadingBuilder builder(Context context, FragmentManager fragmentManager) {
        return new LoadingBuilder(fragmentManager);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(message));
        return dialog;
    }
}
