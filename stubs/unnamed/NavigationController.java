// Stand-in for the dialog library's navigation dialog: Cancel reports onRequestCancelled, Close onRequestResult.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ProgressBar;

public final class NavigationController implements DialogInterface.OnClickListener {
    private final Activity activity;
    private boolean progressBar, cancelButton, closeButton;
    private int requestId;

    NavigationController(Activity activity) {
        this.activity = activity;
    }

    public NavigationController showProgressBar() {
        progressBar = true;
        return this;
    }

    public NavigationController showCancelButton() {
        cancelButton = true;
        return this;
    }

    public NavigationController showCloseButton() {
        closeButton = true;
        return this;
    }

    public NavigationController setRequestId(int requestId) {
        this.requestId = requestId;
        return this;
    }

    public void show(int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false);
        if (progressBar) builder.setView(new ProgressBar(activity));
        if (cancelButton) builder.setNegativeButton("Cancel", this);
        if (closeButton) builder.setPositiveButton("Close", this);
        builder.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RequestResultListener listener = (RequestResultListener) activity;
        if (which == DialogInterface.BUTTON_NEGATIVE) listener.onRequestCancelled(requestId);
        else listener.onRequestResult(requestId);
    }
}
