/*
 * One row of the choice list. Entries (type 0) carry a description, a count and a checked flag;
 * headers (type 1) carry only a name.
 */
package com.alnoto.app;

public final class ListItem{
		private int count;
	    private String name;
	    public String description;
	    public int itemType;
	    public Boolean checked;
	    public ListItem (String name, String description, int count, Boolean checked) 
	    {
	        itemType = 0;
	        this.name = name;
	        this.count = count;
	        this.description = description;
	        this.checked = checked;
	    }
	    public ListItem(String name) {

	        itemType = 1;
	        this.name = name;
	        this.checked = false;

	    }
	    @Override
	    public final String toString () {
	    	// Capitalises the first letter and adds a nonzero count, so "rutas" with a count of 4
	    	// gives "Rutas (4)"; an empty name throws.
	    	if(this.count != 0)
	    		return Character.toUpperCase(name.charAt(0)) + name.substring(1) +" ("+count + ')';
	    	else
	    		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	    }
	}
