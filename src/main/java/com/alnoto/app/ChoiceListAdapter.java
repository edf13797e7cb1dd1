/*
 * Adapts a checkable choice list split into pinned section headers and checkable entries. Each row
 * is a ListItem whose itemType picks the row style.
 */
package com.alnoto.app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.alnoto.R;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.List;

public final class ChoiceListAdapter extends ArrayAdapter implements PinnedSectionListView.PinnedSectionListAdapter{
	
	// Items of view type 1 are section headers
	@Override
	public final boolean isItemViewTypePinned(int viewType) { 
	      return viewType == 1;
	  }

	@SuppressWarnings("unchecked")
	public ChoiceListAdapter(Context context, List objects) {
		super(context, android.R.layout.simple_list_item_checked, android.R.id.text1, objects);
	}

	@Override
	public final int getItemViewType(int position) {
	    return ((ListItem) getItem(position)).itemType;
	}

	@Override
	public final int getViewTypeCount() {
	    // Row types are 0 and 1, so a recycled row is reused only for a row of the same type, and
	    // header styling never reaches an entry row.
	    return 2;
	}

	@Override
	public final View getView(int position, View convertView,ViewGroup parent) {


	    final CheckedTextView view = (CheckedTextView) super.getView(position, convertView, parent);

        view.setTextColor(0xff444444);


	    if(((ListItem) getItem(position)).itemType == 1)
	    {
	        view.setBackgroundColor(parent.getResources().getColor(R.color.TouchColorSen));

	        // Headers lose the check mark and are disabled, so they cannot be toggled.
	        view.setCheckMarkDrawable(null);
	        view.setClickable(false);
	        view.setEnabled(false);
	        view.setActivated(false);

	    }
	    else
	    {
	        // Entry rows take their checked state from the item; a null checked value throws when
	        // unboxed.
	        view.setChecked (((ListItem) getItem(position)).checked);
	    }

	    return view;
	}

	
}
