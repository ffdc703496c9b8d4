/*
 * Spinner adapter over a string array that uses the platform's simple spinner layouts and, for the
 * closed view and every drop-down row alike, turns off single-line mode on the returned TextView
 * so that long entries wrap.
 */
package andro.app.soft.pack.gpaandcgpa.controllers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * A spinner adapter whose long names wrap over several lines instead of being cut.
 */
public class WrapAdapter extends ArrayAdapter<String> {

    public WrapAdapter(Context context, String[] names) {
        super(context, android.R.layout.simple_spinner_item, names);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return wrap(super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return wrap(super.getDropDownView(position, convertView, parent));
    }

    /**
     * The cast holds because both platform layouts set in the constructor consist of a lone
     * TextView.
     */
    private View wrap(View view) {
        ((TextView) view).setSingleLine(false);
        return view;
    }
}
