package com.hb.views;

import de.halfbit.pinnedsection.PinnedSectionListView;

/** Stand-in for the pinned-section adapter interface: hands on to de.halfbit's pinned-section list. */
public interface c extends PinnedSectionListView.PinnedSectionListAdapter {
    /** Whether items of this view type are pinned section headers. */
    boolean a(int viewType);

    default boolean isItemViewTypePinned(int viewType) {
        return a(viewType);
    }
}
