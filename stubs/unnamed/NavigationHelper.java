package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/** Stand-in for the dialog library's navigation helper. */
public final class NavigationHelper {
    /** The activity must be a RequestResultListener. */
    public static NavigationController create(FragmentActivity activity, FragmentManager fragmentManager) {
        return new NavigationController(activity);
    }
}
