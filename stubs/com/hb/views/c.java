// Stand-in for the pinned-section adapter interface, handed on to de.halfbit's list: a(viewType) pins.
package com.hb.views;

import de.halfbit.pinnedsection.PinnedSectionListView;

public interface c extends PinnedSectionListView.PinnedSectionListAdapter {
    boolean a(int viewType);

    default boolean isItemViewTypePinned(int viewType) {
        return a(viewType);
    }
}
