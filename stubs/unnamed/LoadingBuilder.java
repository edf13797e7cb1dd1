package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentManager;

/** Stand-in for the dialog library's loading dialog builder; create() shows the dialog. */
public final class LoadingBuilder {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final LoadingFragment fragment = new LoadingFragment();

    LoadingBuilder(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public LoadingBuilder setMessage(int message) {
        fragment.message = context.getString(message);
        return this;
    }

    public LoadingBuilder setOpacity(float opacity) {
        fragment.opacity = opacity;
        return this;
    }

    public LoadingBuilder showSmallProgressBar() {
        fragment.smallProgressBar = true;
        return this;
    }

    public LoadingFragment create() {
        fragment.show(fragmentManager, "loading");
        return fragment;
    }
}
