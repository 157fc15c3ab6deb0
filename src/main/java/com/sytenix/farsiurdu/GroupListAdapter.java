/*
 * Feeds an expandable list from a list of headers and a map from each header to its child strings.
 * Group lookups read the header at a position. Child lookups use that header as the key into the
 * map, so every header must have a list in listDataChild, or the map returns null and the size or
 * get call throws. Group rows and child rows are both drawn by row, which reuses or inflates the
 * same list_row layout and only sets its text.
 */
package com.sytenix.farsiurdu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows GroupList's index: group i is listDataHeader.get(i), and its children are the list that
 * listDataChild keeps under that header, in stored order.
 */
public class GroupListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> listDataHeader;
    private HashMap<String, List<String>> listDataChild;

    public GroupListAdapter(Context context, List<String> listDataHeader,
            HashMap<String, List<String>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so child 0 of every group has id 0; hasStableIds returning false
        // tells the list not to rely on these ids across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        return row((String) getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
            View convertView, ViewGroup parent) {
        return row((String) getChild(groupPosition, childPosition), convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * The cast on the setText line holds only while list_row's root view is itself a TextView. A
     * recycled convertView keeps its old text until setText overwrites it.
     */
    private View row(String text, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with false takes layout params from the list without attaching the
            // row, since the list adds the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_row, parent, false);
        }
        ((TextView) convertView).setText(text);
        return convertView;
    }
}
