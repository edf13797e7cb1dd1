/*
 * Fallback page for the trail pager. It inflates fragment_infotrail with attachToRoot false,
 * because the pager adds the view itself.
 */
package com.alnoto.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnoto.R;

public final class InfoTrailFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_infotrail, container, false);

        return rootView;
    }
}
