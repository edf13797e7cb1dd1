// Stand-in for the dialog library's helper; the activity must be a RequestResultListener.
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public final class NavigationHelper {
    public static NavigationController create(FragmentActivity activity, FragmentManager fragmentManager) {
        return new NavigationController(activity);
    }
}
