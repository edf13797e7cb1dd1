// Stand-in for the loading dialog's builder; the dialog is always opaque with a small bar, create() shows it.
package unnamed;

import android.support.v4.app.FragmentManager;

public final class LoadingBuilder {
    private final FragmentManager fragmentManager;
    private final LoadingFragment fragment = new LoadingFragment();

    LoadingBuilder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public LoadingBuilder setMessage(int message) {
        fragment.message = message;
        return this;
    }

    public LoadingBuilder setOpacity(float opacity) {
        return this;
    }

    public LoadingBuilder showSmallProgressBar() {
        return this;
    }

    public LoadingFragment create() {
        fragment.show(fragmentManager, "loading");
        return fragment;
    }
}
