/*
 * Supplies the trail detail pages: info, sheet and, when InfoTrail.hasMap is true, a map. Each
 * page it builds is stored in a static InfoTrail field and given the same InfoTrail.arguments
 * bundle. Page titles come from string resources through MainActivity.context.
 */
package com.alnoto.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alnoto.R;

public final class InfoTrailPagerAdapter extends FragmentPagerAdapter {
    public InfoTrailPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    
    @Override
    public final Fragment getItem(int position) {
    	Fragment answer;
        switch (position) {
            case 0: {
                // This is reassigned every time the pager builds page 0, so the field always
                // points to the newest instance.
                InfoTrail.infoFragment = new InfoTrailInfoFragment();
                InfoTrail.infoFragment.setArguments(InfoTrail.arguments);
                answer = InfoTrail.infoFragment;
                break;
            }
            case 1:{
            	InfoTrail.sheetFragment = new InfoTrailSheetFragment();
            	InfoTrail.sheetFragment.setArguments(InfoTrail.arguments);
            	answer = InfoTrail.sheetFragment;
            	break;
            }
            case 2:{
            	InfoTrail.mapFragment = new InfoTrailMap();
            	InfoTrail.mapFragment.setArguments(InfoTrail.arguments);
            	answer = InfoTrail.mapFragment;
            	break;
            }
            // Reached only for positions 3 and above, which getCount never reports.
            default:{
	        	Fragment fragment = new InfoTrailFragment();
	            Bundle args = new Bundle();
	            args.putInt("section_number", position + 1);
	            fragment.setArguments(args);
	            answer = fragment;
	            break;
	        	}
        }
        return answer;
    }

    @Override
    public final int getCount() {
        // This is read on every call, so hasMap must be set before the pager first asks for the
        // count.
        return InfoTrail.hasMap ? 3 : 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
    	String answer;
        switch (position) {
            case 0:
            	// MainActivity.context must already be set, or this line throws.
            	answer = MainActivity.context.getString(R.string.InfoTrail);
            	break;
            case 1:
            	answer = MainActivity.context.getString(R.string.FitxaTrail);
            	break;
            case 2:
            	answer = MainActivity.context.getString(R.string.MapTrail);
            	break; 
            default:
            	answer = "";
            	break;
        }
        return answer;
    }
}
