/*
 * Declares an abstract BaseAdapter subtype that adds no members of its own.
 */
package org.elvatro;

import android.widget.BaseAdapter;

public abstract class AbstractListAdapter extends BaseAdapter {}
